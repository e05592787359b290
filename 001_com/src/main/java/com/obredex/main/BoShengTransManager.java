/*
 * Runs the client side of a JSON-over-socket protocol with music hosts on the local network. A UDP
 * broadcast loop finds hosts, short TCP exchanges send requests and read their replies, and
 * per-host long TCP links carry heartbeats and pushed notices. Every outgoing JSON object is
 * framed by getData with a 4-byte little-endian length, and every frame read from the network is
 * queued on getPacketList. HandleGetDataThread then passes each frame to handleMessage, which
 * dispatches on the cmd field. Handlers update the shared MusicBean and MusicHost maps in
 * BackgroundMusic and post results to BackgroundMusic.boshengHandler as Bundles. start opens the
 * sockets and threads; closeAll stops them, and the UDP threads call closeAll and start themselves
 * after an unexpected failure.
 */
package com.obredex.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.obredex.contanst.COMMAND;
import com.obredex.contanst.COMMAND.BoShengJsonCmd;
import com.obredex.data.BoShengAction;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicBean.PLAY_MODE;
import com.obredex.data.MusicBean.SOUNDSOURCE;
import com.obredex.data.MusicBean.STATE;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
import com.obredex.data.TalkGroup;
import com.obredex.main.BackgroundMusic.MusicType;
import com.obredex.util.Util;
import com.obredex.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 博声数据管理类
 */
public class BoShengTransManager {
    public static final Logger Log = LoggerManager.getLogger(BoShengTransManager.class);

    /**
     * Fixed ports. The search socket is bound to 18090 and broadcasts to 18090 too. The audio
     * socket is bound to 30090. Short request/reply TCP goes to 20090, and long links that carry
     * heartbeats and notices go to 22090.
     */
    public final int SEND_UDP_PORT_SEARCH = 18090;
    public final int SEND_UDP_PORT_AUDIO = 30090;
    public final int TCP_PORT = 20090;
    public final int TCP_PORT_LONG = 22090;
    public final int udp_middle_time = 200;
    /**
     * Set by start when it begins opening sockets and cleared only by closeAll. start returns at
     * once while it is true, so a second start without a closeAll in between does nothing. The
     * field is static, so every instance shares it.
     */
    public static volatile boolean runingFlag = false;
    /**
     * Outgoing requests for the short TCP path. sentTcpData fills it through addTcpSendItem, and
     * TcpShortHandleThread drains it one packet at a time. closeAll empties it, and
     * handleSearcchHostPack rewrites the target IP of packets already queued when a host reports
     * from a new address.
     */
    public BlockingQueue<DataPacket> sendTcpBytelist = new LinkedBlockingQueue<>();
    /**
     * Audio datagrams queued by addUdpSendItem. SendUdpAudio sends each one to the IP and port
     * carried by the packet itself.
     */
    public BlockingQueue<DataPacket> sendUdpBytelist = new LinkedBlockingQueue<>();
    /**
     * Incoming frames with the length header already removed, filled by ReceiveUdp,
     * TcpShortHandleThread and every TcpReceiveThread. HandleGetDataThread is the only consumer,
     * so frames are handled strictly in the order they were queued.
     */
    public BlockingQueue<DataPacket> getPacketList = new LinkedBlockingQueue<>();
    /**
     * Terminal id placed in the sendId of every request built here. The constructor replaces this
     * initial value with a random one before any request can be built through an instance.
     */
    public static String myId = "BA76EC00112233445566";
    public DatagramSocket udpSocket;
    public DatagramSocket udpAudioSocket;
    public SendUdp sendUdp;
    public ReceiveUdp receiveUdp;
    public SendUdpAudio sendUdpAudio;
    /**
     * Builds further request payloads, such as the room status query that handleChannelListPack
     * sends for each open room.
     */
    public BoShengAction boShengAction = new BoShengAction();

    /**
     * The single connection reused by TcpShortHandleThread for every short request. It is
     * reconnected to the packet's IP on TCP_PORT whenever it is not alive, and it is closed once a
     * reply has been read completely.
     */
    public TcpConnection tcpConnection = new TcpConnection();

    public TcpShortHandleThread tcpShortHandleThread;
    public HandleGetDataThread handleGetDataThread;

    public static volatile BoShengTransManager instance;

    /**
     * Lazily creates the shared instance with double-checked locking. The volatile field makes
     * sure other threads see a fully built object. The constructor is public, so further instances
     * can still be created, and each of those would overwrite the static myId.
     */
    public static BoShengTransManager getInstance() {
        if (instance == null) {
            synchronized (BoShengTransManager.class) {
                if (instance == null) {
                    instance = new BoShengTransManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a 20-character terminal id from the fixed 8-character prefix and 12 random hex
     * digits. Each nextInt(16) result is formatted with %x, so the draws 3, 10 and 15 add "3af".
     * The id is stored in the static myId and handed to BoShengAction, so requests built there
     * carry the same sender.
     */
    public BoShengTransManager() {
        String prefix = "MGANECDR";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        for (int i = 0; i < 12; i++) {
            sb.append(String.format("%x", random.nextInt(16)));
        }
        myId = sb.toString();
        BoShengAction.initBoShengTermId(myId);
    }

    /**
     * Builds the SearchHost request with a protocol version in arg, a fixed recvId and this
     * terminal as sender. SendUdp calls it once and resends the same bytes on every round.
     */
    private byte[] search() {
        JSONObject jsonObj = new JSONObject();
        try {
            JSONObject jsonInnDta = new JSONObject();
            jsonInnDta.put("version", "1.0.3");
            jsonObj.put("arg", jsonInnDta);
            jsonObj.put("cmd", "SearchHost");
            jsonObj.put("direction", "request");
            jsonObj.put("recvId", "BA760400FFFFFFFFFFFF");
            jsonObj.put("sendId", myId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[] data = getData(jsonObj);

        return data;
    }

    /**
     * GetHostRoomList request naming the host both in arg.hostId and in recvId.
     * handleSearcchHostPack sends it over short TCP, and handleMessage dispatches the reply by its
     * cmd.
     */
    private byte[] getChannleList(String hostId) {
        JSONObject jsonObj = new JSONObject();
        try {
            JSONObject jsonInnDta = new JSONObject();
            jsonInnDta.put("hostId", hostId);
            jsonObj.put("arg", jsonInnDta);
            jsonObj.put("cmd", "GetHostRoomList");
            jsonObj.put("direction", "request");
            jsonObj.put("recvId", hostId);
            jsonObj.put("sendId", myId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(jsonObj);
    }

    /**
     * Heartbeat request with an empty arg. TcpHeartBeatSendThread sends it on each long link,
     * addressed to the host id that the link is stored under in tcpLongConnectList.
     */
    private byte[] getHeartBeant(String hostId) {
        JSONObject jsonObj = new JSONObject();
        try {
            JSONObject jsonInnDta = new JSONObject();
            jsonObj.put("arg", jsonInnDta);
            jsonObj.put("cmd", "Heartbeat");
            jsonObj.put("direction", "request");
            jsonObj.put("recvId", hostId);
            jsonObj.put("sendId", myId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(jsonObj);
    }

    /***
     * 设置协议头长度->指令长度-指令的字节流
     */
    private byte[] getData(JSONObject jsonObj) {
        Log.d("bosheng 发送数据包：" + jsonObj);

        // The body is the JSON text's bytes in the platform default charset, and its byte length
        // is written in front of it. The frame is therefore four bytes longer than the body.
        // TcpShortHandleThread and TcpReceiveThread split incoming streams by reading the same
        // header back.
        byte[] jsonData = jsonObj.toString().getBytes();
        byte[] data = new byte[jsonData.length + 4];
        // Low byte first. For example, a 300-byte body is 0x012C, which gives header bytes 0x2C,
        // 0x01, 0x00, 0x00. The receiving threads rebuild the length in the same order.
        data[0] = (byte) (jsonData.length & 0x000000FF);
        data[1] = (byte) ((jsonData.length & 0x0000FF00) >> 8);
        data[2] = (byte) ((jsonData.length & 0x00FF0000) >> 16);
        data[3] = (byte) ((jsonData.length & 0xFF000000) >> 24);
        System.arraycopy(jsonData, 0, data, 4, jsonData.length);

        return data;
    }

    /**
     * Appends to the short-TCP queue without starting anything. The queue is unbounded, so put
     * returns at once. Callers that need the packet actually sent go through sentTcpData, which
     * also makes sure a TcpShortHandleThread is running.
     */
    public void addTcpSendItem(DataPacket pack) {
        if (sendTcpBytelist == null) {
            sendTcpBytelist = new LinkedBlockingQueue<>();
        }
        try {
            sendTcpBytelist.put(pack);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues an audio datagram. It leaves only while a SendUdpAudio thread started by
     * startAudioResource is running; otherwise it waits in the queue.
     */
    public void addUdpSendItem(DataPacket pack) {
        if (sendUdpBytelist == null) {
            sendUdpBytelist = new LinkedBlockingQueue<>();
        }
        try {
            sendUdpBytelist.put(pack);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * IPs that have sent a heartbeat. An IP's position in this list is the what code of its
     * pending timeout message in handler. Entries are only ever appended, so each IP keeps its
     * position and its timer code for the life of the manager.
     */
    public ArrayList<String> ipList = new ArrayList<>();
    //超时时长（秒）
    public final int TIME_OUT = 60;

    /**
     * Posts a message to the UI-side handler whose obj is HEART_BEAT and which has no data Bundle.
     * It is used after a host is dropped for missing heartbeats and at the end of closeAll. It
     * does nothing if that handler has not been set.
     */
    public static void notifyOnlineStateChanged() {
        Handler handler = BackgroundMusic.boshengHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.obj = COMMAND.BoShengJsonCmd.HEART_BEAT;
            BackgroundMusic.boshengHandler.sendMessage(msg);
        }
    }

    /**
     * 受到心跳包，发送延时消息，如果超时，将主机从主机列表去掉
     */
    private void handleHeartbeatPack(String ip) {
        // Each heartbeat restarts a timeout for its IP. The IP's index in ipList serves as the
        // message code, so removeMessages cancels only that IP's previous timer. A new timer is
        // then posted TIME_OUT * 1000 = 60000 ms later. If no heartbeat arrives before it fires,
        // handler removes the host and its rooms.
        if (ip == null) return;
        Log.v("bosheng tcp long HEART_BEAT 收到");
        if (ipList.indexOf(ip) < 0) {
            ipList.add(ip);
        }
        int index = ipList.indexOf(ip);
        handler.removeMessages(index);
        handler.sendEmptyMessageDelayed(index, TIME_OUT * 1000);
    }

    /**
     * Asks the heartbeat thread to run one round now instead of waiting for the next 25-second
     * tick. The field is read once into a local, so a concurrent closeAll setting it to null
     * cannot cause a failure between the check and the call. Before any long-link host has been
     * found there is no thread, and this does nothing.
     */
    public void doHeartBeatTask() {
        TcpHeartBeatSendThread heartBeatThread = this.tcpHeartBeatSendThread;
        if (heartBeatThread != null) {
            heartBeatThread.doHeartBeatTaskImmediately();
        }
    }

    /**
     * 处理心跳包超时
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper of the thread that created the manager, which is what the
            // no-argument Handler constructor binds to. msg.what is an ipList index set by
            // handleHeartbeatPack. An index beyond the list is ignored, and an IP with no matching
            // host still clears that IP's rooms below.
            int index = msg.what;
            Log.v("bosheng 搜索 收到心跳包超时: index:" + index + " size:" + ipList.size());
            if (index < ipList.size()) {
                String ipToFine = ipList.get(index);
                if (ipToFine != null) {
                    Iterator<Entry<String, MusicHost>> boshengHostsIterator = BackgroundMusic.boShengHostList
                            .entrySet().iterator();
                    while (boshengHostsIterator.hasNext()) {
                        Entry<String, MusicHost> musicHostEntry = boshengHostsIterator.next();
                        MusicHost musicHost = musicHostEntry.getValue();

                        // Every host registered under the timed-out IP is handled. Its long link
                        // is closed, its receive thread is flagged to stop, and it leaves
                        // boShengHostList. Listeners are then notified, and the UDP search is
                        // reset to its shortest interval so the host can be found again quickly if
                        // it returns.
                        if (musicHost.getIp().equals(ipToFine)) {
                            Log.v("bosheng 搜索 收到心跳包超时-去掉host:" + musicHost.getId() + " longlinksize:" + tcpLongConnectList.size());

                            TcpConnection connection = tcpLongConnectList.get(musicHost.getId());
                            if(connection != null){
                                connection.closeConnect();
                                TcpReceiveThread receiveThread = tcpReceiveThreadList.get(musicHost.getId());
                                if(receiveThread != null){
                                    // Only the flag is set here; the receive thread checks it
                                    // between reads and then exits.
                                    receiveThread.isStop = true;
                                }
                            }

                            // 心跳包超时，做一下清理
                            Log.v("bosheng 搜索 去掉主机前 size： " + BackgroundMusic.boShengHostList.size());
                            // Removing through the iterator is what allows deleting entries while
                            // walking the map.
                            boshengHostsIterator.remove();
                            Log.v("bosheng 搜索 去掉主机后 size： " + BackgroundMusic.boShengHostList.size());
                            notifyOnlineStateChanged();

                            if (sendUdp != null) {
                                sendUdp.initSearchInterval();
                            }
                        }
                    }

                    Iterator<Entry<String, MusicBean>> boShengIterator = BackgroundMusic.boShengList.entrySet().iterator();
                    while (boShengIterator.hasNext()) {
                        Entry<String, MusicBean> entry = boShengIterator.next();
                        MusicBean musicBean = entry.getValue();
                        // Rooms are tied to a host only through the stored host IP, so every room
                        // whose host IP equals the timed-out IP is removed from boShengList.
                        if (!TextUtils.isEmpty(ipToFine) && ipToFine.equals(musicBean.getHostIp())) {
                            Log.v("bosheng 搜索 去掉音乐前 size： " + BackgroundMusic.boShengList.size());
                            boShengIterator.remove();
                            Log.v("bosheng 搜索 去掉音乐后 size： " + BackgroundMusic.boShengList.size());
                        }
                    }


                }
            }
        }
    };

    /**
     * Long connections keyed by host id. handleSearcchHostPack adds them for hosts that support
     * long links. TcpHeartBeatSendThread walks them every round and removes any that fail to
     * reconnect.
     */
    public ConcurrentHashMap<String, TcpConnection> tcpLongConnectList = new ConcurrentHashMap<>();
    /**
     * Receive thread per host id, registered by the heartbeat thread when it opens a long link. A
     * newer thread for the same host replaces the older entry. closeAll stops every thread and
     * clears the map.
     */
    public ConcurrentHashMap<String, TcpReceiveThread> tcpReceiveThreadList = new ConcurrentHashMap<>();
    /**
     * Created by the first search reply from a host that supports long links. One thread serves
     * every entry of tcpLongConnectList.
     */
    public TcpHeartBeatSendThread tcpHeartBeatSendThread;

    /**
     * 搜索主机回复的包
     */
    private void handleSearcchHostPack(String fromSever, JSONObject jsonInnDta) {
        // Handles a SearchHost reply from fromSever; a reply without deviceId is ignored. An
        // unknown host is built from the reply fields and stored. A known host is re-examined only
        // if its IP changed or no rooms are known for the replying IP. Both of these cases set
        // needSearch, and the room list is then requested, so repeated search replies from a
        // settled host cause no extra traffic.
        if (jsonInnDta.has("deviceId")) {
            String hostId = jsonInnDta.optString("deviceId");
            String hostName = jsonInnDta.optString("deviceName");
            String version = jsonInnDta.optString("deviceVersion");
            String devType = jsonInnDta.optString("deviceType");
            // Accepts the device type under either key, preferring deviceType.
            if (TextUtils.isEmpty(devType)) {
                devType = jsonInnDta.optString("devType");
            }
            boolean needSearch = false;
            MusicHost musicHost = BackgroundMusic.boShengHostList.get(hostId);
            if (musicHost == null) {
                Log.w("bosheng 搜索主机成功-主机名称：" + hostName + " 设备版本号：" + version + " 设备类型：" + devType);
                musicHost = new MusicHost();
                musicHost.setName(hostName);
                musicHost.setHostType(devType);
                musicHost.setVersion(version);
                musicHost.setCascadeType(jsonInnDta.optString("cascadeType", ""));
                musicHost.setCascadeMode(jsonInnDta.optBoolean("isCascadeMode", false));
                // cascadeHostIP defaults to null, and the cascadaClients list below is set only
                // when the reply carries one. Entries that are not strings are skipped.
                musicHost.setCascadeHostIP(jsonInnDta.optString("cascadeHostIP", null));

                JSONArray cascadaClients = jsonInnDta.optJSONArray("cascadaClients");
                if (cascadaClients != null) {
                    List<String> clients = new ArrayList<>();
                    for (int i = 0; i < cascadaClients.length(); i++) {
                        String clientIP = cascadaClients.optString(i, null);
                        if (clientIP != null) {
                            clients.add(clientIP);
                        }
                    }
                    musicHost.setCascadaClients(clients.toArray(new String[clients.size()]));
                }

                BackgroundMusic.boShengHostList.put(hostId, musicHost);
                needSearch = true;
                Log.v("bosheng 搜索-支持长连接类型 id:" + hostId + " version:" + version);

            } else {
                // Util.getDevices returns the rooms already known for the replying IP. An empty or
                // null result also triggers a fresh room list request, even when the IP is
                // unchanged.
                List<MusicBean> beans = Util.getDevices(fromSever, MusicType.BOSHENG);
                if (!fromSever.equals(musicHost.getIp()) || beans == null || beans.isEmpty()) {
                    needSearch = true;

                    // 待发送的包改用新的主机ip
                    for (DataPacket dataPacket : sendTcpBytelist) {
                        if (dataPacket.getIpAddress().equals(musicHost.getIp())) {
                            dataPacket.setIpAddress(fromSever);
                        }
                    }
                }
            }

            Log.v("bosheng 搜索主机命令 hostid:" + hostId + " needSearch:" + needSearch + " oldip:" + musicHost.getIp() + " newip:" + fromSever);

            // The id and IP are set only after the comparison above, because that comparison needs
            // the previously stored IP.
            musicHost.setId(hostId);
            musicHost.setIp(fromSever);

            //支持长连接的博声类型
            if (VersionUtil.isBoshengSupportTcpLongLink(hostId, devType, version)) {
                Log.d("bosheng 搜索处理，主机支持长连接 ");
                // A long link is registered once per host id, aimed at port 22090 of the IP seen
                // in that first reply. Later replies from the same host reuse the existing entry.
                TcpConnection connection = tcpLongConnectList.get(hostId);
                if (connection == null) {
                    connection = new TcpConnection();
                    tcpLongConnectList.put(hostId, connection);
                    connection.setCurHostIp(fromSever);
                    connection.setCurPort(TCP_PORT_LONG);
                }

                // The thread's first round runs as soon as its looper is ready. That round opens
                // any link that is not alive yet, including the one just registered.
                if (tcpHeartBeatSendThread == null) {
                    tcpHeartBeatSendThread = new TcpHeartBeatSendThread();
                    tcpHeartBeatSendThread.start();
                }
            }

            // After an IP change, every room belonging to this host id is pointed at the new IP,
            // so requests built from those rooms reach the host.
            Collection<MusicBean> beans = BackgroundMusic.boShengList.values();
            if (beans != null && needSearch) {
                for (MusicBean bean : beans) {
                    if (bean.getHostId() != null && bean.getHostId().equals(hostId)) {
                        bean.setHostIp(fromSever);
                        Log.v("bosheng 搜索 主机  设置新主机ip beanid：" + bean.getUdn() + " ip:" + bean.getHostIp());
                    }
                }
            }

            Log.v("bosheng   %s是否需要获取子通道设备 needSearch: %b", hostId, needSearch);

            // The reply to this request is parsed by handleChannelListPack, which creates or
            // refreshes the room beans.
            if (needSearch) {
                byte[] data = getChannleList(hostId);
                sentTcpData(new DataPacket(data, fromSever));
            }
        }
    }

    /**
     * 获取主机子通道的回复的包
     */
    private void handleChannelListPack(String fromSever, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) throws JSONException {
        // Creates or refreshes one MusicBean per room, keyed by roomId in boShengList and bound to
        // the replying host's IP and arg.hostId. After the loop, a message with no bean is posted
        // to signal that the room list changed. A missing roomList still posts that message.
        JSONArray roomList = jsonInnDta.optJSONArray("roomList");

        String hostId = jsonInnDta.optString("hostId");
        for (int k = 0; roomList != null && k < roomList.length(); k++) {
            JSONObject room = (JSONObject) roomList.get(k);
            String roomId = room.optString("roomId");
            String roomName = room.optString("roomName");

            MusicBean bean = BackgroundMusic.boShengList.get(roomId);
            if (bean == null) {
                bean = new MusicBean<>(roomId, MusicType.BOSHENG);
                BackgroundMusic.boShengList.put(roomId, bean);
            }
            bean.setHostIp(fromSever);
            bean.setHostId(hostId);
            bean.setName(roomName);

            // channelStat goes through setDeviceState, which also sets isOpen. devStat is applied
            // afterwards, so when both are present devStat decides the open flag.
            if (room.has("channelStat")) {
                String channelState = room.optString("channelStat");
                if (channelState != null) {
                    setDeviceState(channelState, bean);
                }
            }

            if (room.has("devStat")) {
                String devStat = room.optString("devStat");
                if (devStat != null) {
                    // An open room is shown as paused until a room status request, sent right
                    // away, brings back its real playback state. Closed rooms become STOP and
                    // unconnected rooms become UNCONNECTED; any other devStat leaves the state as
                    // it was.
                    if (devStat.equals("open")) {
                        bean.setState(STATE.PAUSE);
                        bean.setOpen(true);


                        byte[] data = boShengAction.getRoomStatInfo(roomId);
                        sentTcpData(new DataPacket(data, fromSever));
                    } else if (devStat.equals("close")) {
                        bean.setState(STATE.STOP);
                        bean.setOpen(false);
                    } else if (devStat.equals("unconnected")) {
                        bean.setState(STATE.UNCONNECTED);
                        bean.setOpen(false);
                    }
                }
            }
        }

        sendMessage((MusicBean) null, cmd, resultCode);
    }

    /**
     * Handles both the reply to a playing-info query and the pushed notice. The download and
     * favourite flags are reset first, because they describe the song that was playing before.
     */
    private void handlePlayInfoPack(MusicBean bean, int resultCode,
                                    JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        boolean isInfoUpdate = false;
        bean.setCurSongDownloadState(0);
        bean.setCurSongFavo(false);

        // Media fields are read only when roomStat is present. A media object is copied by
        // handleMediaObj, whose return value becomes IS_UPDATE_PLAYTIME. When media is missing,
        // the song fields are cleared instead.
        String roomState = jsonInnDta.optString("roomStat");
        if (!TextUtils.isEmpty(roomState)) {
            setDeviceState(roomState, bean);

            if (jsonInnDta.has("media")) {
                JSONObject media = jsonInnDta.optJSONObject("media");
                if (media != null) {
                    isInfoUpdate = handleMediaObj(media, bean);
                }
            } else {
                setMusicBeanNull(bean);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);

        sendMessage(cmd, bundle, resultCode, isInfoUpdate);
    }

    /**
     * 获取频道的回复的包
     */
    private void handleChannelDetailInfoPack(MusicBean bean, int resultCode,
                                             JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {

        if (bean == null) {
            return;
        }

        // Applies a full room snapshot in this order: open flag, volume, roomStat, play mode,
        // media, media source, and finally playStat. playStat must come last, because
        // handlePlayingStatus reads the open flag and the music source set by the earlier steps. A
        // roomStat also rewrites the open flag, so it overrides devStat.
        boolean isInfoUpdate = false;
        bean.setCurSongDownloadState(0);
        bean.setCurSongFavo(false);

        String devStat = jsonInnDta.optString("devStat");
        if (devStat != null) {
            if (devStat.equals("open")) {
                bean.setOpen(true);
            } else if (devStat.equals("close")) {
                bean.setOpen(false);
            }
        }

        // optInt defaults to 0, so a reply without volume sets the volume to 0.
        int volume = jsonInnDta.optInt("volume");
        bean.setVolume(volume);
        String roomState = jsonInnDta.optString("roomStat");
        if (!TextUtils.isEmpty(roomState)) {
            setDeviceState(roomState, bean);
        }

        String playMode = jsonInnDta.optString("playMode");
        if (playMode != null) {
            //顺序播放
            if (playMode.equals("normal")) {
                bean.setPlayMode(PLAY_MODE.NORMAL);
            }
            //列表循环
            else if (playMode.equals("circle")) {
                bean.setPlayMode(PLAY_MODE.CIRCLE);
            }
            //随机播放
            else if (playMode.equals("shuffle")) {
                bean.setPlayMode(PLAY_MODE.SHUFFLE);
            }
            //单曲循环
            else if (playMode.equals("single")) {
                bean.setPlayMode(PLAY_MODE.SINGLE);
            }
        }

        if (jsonInnDta.has("media")) {
            JSONObject media = jsonInnDta.optJSONObject("media");
            if (media != null) {
                isInfoUpdate = handleMediaObj(media, bean);
            } else {
                setMusicBeanNull(bean);
            }
        }

        // A top-level mediaSrc is applied after the media object, so it decides the source when
        // both are present.
        if (jsonInnDta.has("mediaSrc")) {
            setDeviceMusicSource(jsonInnDta, bean);
        }

        bean.setCurSongFavo(false);

        String playStat = jsonInnDta.optString("playStat");
        if (playStat != null) {
            handlePlayingStatus(playStat, bean);
        }

        // Any playTime marks the message as a play-time update, even when no media was parsed. For
        // example, 125 seconds gives 125 / 60 = 2 minutes and 125 - 120 = 5 seconds.
        if (jsonInnDta.has("playTime")) {
            isInfoUpdate = true;
            int curPlayTime = jsonInnDta.optInt("playTime");
            bean.setCurPlayMinute(curPlayTime / 60);
            bean.setCurPlaySecond(curPlayTime - bean.getCurPlayMinute() * 60);
        }

        sendMessage(bean, cmd, resultCode, isInfoUpdate);
    }

    /**
     * 房间当前播放状态
     */
    private void handleOpenStatePack(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // Shared by the get, set and notify variants. open means PLAY and close means STOP.
        // optString returns an empty string rather than null for a missing key, so any other value
        // still posts the bean unchanged.
        String devStat = jsonInnDta.optString("devStat");
        if (devStat != null) {
            if (devStat.equals("open")) {
                bean.setOpen(true);
                bean.setState(STATE.PLAY);
                Log.v("bosheng 播放1");
            } else if (devStat.equals("close")) {
                bean.setOpen(false);
                bean.setState(STATE.STOP);
            }

            sendMessage(bean, cmd, resultCode);
        }
    }

    /**
     * 处理房间音效回复的包
     */
    private void handleSoudEffectPack(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // BOSHENG_SOUND_EFFECT.getType maps the eq string to a style; a missing eq passes the
        // empty string to it.
        String eq = jsonInnDta.optString("eq");
        bean.setMusicStyle(MusicBean.BOSHENG_SOUND_EFFECT.getType(eq));
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 处理房间设置音量回复
     */
    private void handleVolumePack(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Used for get, set and notify replies alike. A reply without volume sets the bean's
        // volume to 0 and still posts it.
        bean.setVolume(jsonInnDta.optInt("volume"));
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 处理房间设置低音回复
     */
    private void handleBassInfoPack(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Bass is read from the bass key; a missing key sets 0.
        bean.setVolumeLow(jsonInnDta.optInt("bass"));
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 处理房间设置高音回复
     */
    private void handleTrebleInfoPack(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Treble is read from the shorter key treb; a missing key sets 0.
        bean.setVolumeHigh(jsonInnDta.optInt("treb"));
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 处理房间静音回复
     */
    private void handleMutePackInfo(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Only the exact value mute counts as muted. Any other or missing muteStat unmutes the
        // bean.
        String mute = jsonInnDta.optString("muteStat");
        boolean state = mute.equals("mute") ? true : false;
        bean.setMute(state);
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 根据播放状态设置设备状态
     */
    private void handlePlayingStatus(String curState, MusicBean bean) {
        if (curState == null) {
            return;
        }

        // A closed room is always STOP. In an open room, playing gives PLAY and any other value
        // gives PAUSE. The exception is an FM, AUX, DVD, AIRPLAY or DLAN source, which is shown as
        // PLAY whatever playStat says.
        if (bean.isOpen()) {
            if (curState.equals("playing")) {
                bean.setState(STATE.PLAY);
            } else {
                SOUNDSOURCE soundSource = bean.getMusicSource();
                bean.setState(STATE.PAUSE);
                // 这些音源不论播放状态如何都按播放处理
                if (soundSource == SOUNDSOURCE.FM || soundSource == SOUNDSOURCE.AUX
                        || soundSource == SOUNDSOURCE.DVD
                        || soundSource == SOUNDSOURCE.AIRPLAY
                        || soundSource == SOUNDSOURCE.DLAN) {
                    bean.setState(STATE.PLAY);
                }
            }
        } else {
            bean.setState(STATE.STOP);
        }
    }

    /**
     * 处理本地获取FM
     */
    private void handleFmListRspPack(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // Each fmList entry's freq string is parsed as a float, so "98.5" becomes 98.5f. The list
        // is sent under FMLIST together with the bean. A freq that is missing or not numeric makes
        // parseFloat throw; the packet is then dropped, and HandleGetDataThread logs the
        // exception.
        List<Float> fmList = new ArrayList<>();
        JSONArray listFm = jsonInnDta.optJSONArray("fmList");
        if (listFm != null) {
            for (int i = 0; i < listFm.length(); i++) {
                JSONObject fmObj = listFm.optJSONObject(i);
                String freq = fmObj.optString("freq");
                if (freq != null) {
                    fmList.add(Float.parseFloat(freq));
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("FMLIST", (Serializable) fmList);

        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 处理播放模式获取的消息
     */
    private void handlePlayModeInfoPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                        COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // normal, circle, shuffle and single map to the four PLAY_MODE values. Any other value
        // keeps the current mode, and the bean is posted either way.
        String playMode = jsonInnDta.optString("playMode");
        //顺序播放
        if (playMode.equals("normal")) {
            bean.setPlayMode(PLAY_MODE.NORMAL);
        }
        //列表循环
        else if (playMode.equals("circle")) {
            bean.setPlayMode(PLAY_MODE.CIRCLE);
        }
        //随机播放
        else if (playMode.equals("shuffle")) {
            bean.setPlayMode(PLAY_MODE.SHUFFLE);
        }
        //单曲循环
        else if (playMode.equals("single")) {
            bean.setPlayMode(PLAY_MODE.SINGLE);
        }

        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 处理返回的歌曲列表
     */
    private void handleGetSongListPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                       COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // 获取歌曲列表
        JSONArray jsonArr = jsonInnDta.optJSONArray("list");
        // Builds one SongInfo per list entry, copying only the fields that are present and tagging
        // each as cloudMusic. Singer names are joined with commas, so singers A and B give "A,B",
        // and the raw singer array is also kept as JSON text.
        List<SongInfo> songList = new ArrayList<>();
        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject objTemp = jsonArr.optJSONObject(i);
                SongInfo songInfo = new SongInfo();
                if (objTemp.has("songId")) {
                    songInfo.setSongID(objTemp.optInt("songId"));
                }
                if (objTemp.has("songMid")) {
                    songInfo.setSongMid(objTemp.optString("songMid"));
                }
                if (objTemp.has("songName")) {
                    String songName = objTemp.optString("songName");
                    songInfo.setSongName(songName);
                }
                if (objTemp.has("albumId")) {
                    songInfo.setAlbumID(objTemp.optInt("albumId"));
                }
                if (objTemp.has("albumName")) {
                    songInfo.setAlbumName(objTemp.optString("albumName"));
                }
                if (objTemp.has("albumMid")) {
                    songInfo.setAlbumMid(objTemp.optString("albumMid"));
                }
                songInfo.setMediaSource("cloudMusic");
                // The item is added before its singer fields are filled. Because the list holds
                // the same object, those later changes still show in the list.
                songList.add(songInfo);
                if (objTemp.has("singer")) {
                    JSONArray singerArray = objTemp.optJSONArray("singer");
                    if (singerArray != null) {
                        songInfo.setJsonObject(singerArray.toString());
                    }
                    if (singerArray != null && singerArray.length() > 0) {
                        String singer = "";
                        for (int k = 0; k < singerArray.length(); k++) {
                            JSONObject jsonSinger = singerArray.optJSONObject(k);
                            String singerName = jsonSinger.optString("name");
                            if (k != 0) {
                                singer += "," + singerName;
                            } else {
                                singer += singerName;
                            }
                        }
                        songInfo.setArtist(singer);
                    } else {
                        String singerName = "";
                        songInfo.setArtist(singerName);
                    }

                }

            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("SONGLIST", (Serializable) songList);
        // BEGINPOS carries the offset of the first song. total_song_num is written after total, so
        // it wins when both keys are present.
        if (jsonInnDta.has("begin")) {
            bundle.putInt("BEGINPOS", jsonInnDta.optInt("begin"));
        }
        if (jsonInnDta.has("total")) {
            bundle.putInt("TOTAL", jsonInnDta.optInt("total"));
        }
        if (jsonInnDta.has("total_song_num")) {
            bundle.putInt("TOTAL", jsonInnDta.optInt("total_song_num"));
        }
        bundle.putSerializable("MUSICBEAN", bean);
        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 处理播放进度更新回复的包
     */
    private void handlePlayTimeRspPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                       COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Splits seconds with / and %, so 200 gives 3 minutes and 20 seconds. The message is
        // always flagged as a play-time update.
        int curPlayTime = jsonInnDta.optInt("playTime");
        bean.setCurPlayMinute(curPlayTime / 60);
        bean.setCurPlaySecond(curPlayTime % 60);
        sendMessage(bean, cmd, resultCode, true);
    }

    /**
     * 处理播放状态的消息
     */
    private void handlePlayPauseRspPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                        COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        //player state
        String state = jsonInnDta.optString("playStat", "");
        // This direct mapping is then refined by handlePlayingStatus, which has the final say. A
        // closed room becomes STOP, and a paused room with an FM, AUX, DVD, AIRPLAY or DLAN source
        // becomes PLAY.
        if (state.equals("playing")) {
            bean.setState(STATE.PLAY);
        } else if (state.equals("pause")) {
            bean.setState(STATE.PAUSE);
        }

        handlePlayingStatus(state, bean);
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 处理播放命令的包
     */
    private void handlePlatCmdRspPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                      COMMAND.BoShengJsonCmd cmd) {
        // Failed commands are dropped without any message. pause and resume set the state
        // directly. next and prev reset the position to 0:00 and flag a play-time update, because
        // a different song starts.
        if (bean == null || resultCode != 0) {
            return;
        }
        boolean isUpdate = false;
        String state = jsonInnDta.optString("playCmd", "");
        if (state.equals("pause")) {
            bean.setState(STATE.PAUSE);
        } else if (state.equals("resume")) {
            bean.setState(STATE.PLAY);
        } else if (state.equals("next") || state.equals("prev")) {
            isUpdate = true;
            bean.setCurPlaySecond(0);
            bean.setCurPlayMinute(0);
        }

        sendMessage(bean, cmd, resultCode, isUpdate);
    }

    /**
     * 获取分区音乐来源-回复
     */
    private void handleMusicSourceRspPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                          COMMAND.BoShengJsonCmd cmd) {
        // The previous source is read before the null check so it can be compared after the
        // update. storyTelling and newsCenter leave the source unchanged, and aux id 0 becomes DVD
        // while any other id becomes AUX. The picture is cleared in every case, but only a change
        // of source clears the song fields and posts a message.
        SOUNDSOURCE preSource = bean != null ? bean.getMusicSource() : null;
        if (bean == null || resultCode != 0) {
            return;
        }
        String source = jsonInnDta.optString("audioSource", "");
        if (source.equals("cloudMusic")) {
            bean.setMusicSource(SOUNDSOURCE.CLOUDMUSIC);
        } else if (source.equals("storyTelling") || source.equals("newsCenter")) {
            // 不改变音源
        } else if (source.equals("localMusic")) {
            bean.setMusicSource(SOUNDSOURCE.LOCAL);
        } else if (source.equals("fm")) {
            bean.setMusicSource(SOUNDSOURCE.FM);
        } else if (source.equals("aux")) {
            int id = jsonInnDta.optInt("id");
            if (id == 0) {
                bean.setMusicSource(SOUNDSOURCE.DVD);
            } else {
                bean.setMusicSource(SOUNDSOURCE.AUX);
            }
        }
        bean.setPicUrl(null);
        if (preSource != null && preSource != bean.getMusicSource()) {
            //更新媒体源后把上个media里的东西清空
            setMusicBeanNull(bean);
            sendMessage(bean, cmd, resultCode, true);
        }
    }

    /**
     * 歌单增删-回复
     */
    private void handleSongSheetEditRspPack(MusicBean bean, int resultCode,
                                            COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // No fields are parsed; the room bean and the result code are forwarded for add and
        // delete, whether requested or notified.
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 获取歌单列表-回复
     */
    private void handleSongSheetRspPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                        COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Sheets whose playListId is 0 are inserted at the front; the rest keep the reply's order.
        // Each sheet reuses SongInfo, holding its id and name in the song fields.
        JSONArray array = jsonInnDta.optJSONArray("playList");
        List<SongInfo> songSheets = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                String name = obj.optString("playListName");
                int id = obj.optInt("playListId");
                if (name != null) {
                    SongInfo item = new SongInfo();
                    item.setSongID(id);
                    item.setSongName(name);
                    if (id == 0) {
                        songSheets.add(0, item);
                    } else {
                        songSheets.add(item);
                    }
                }
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("SONGLIST", (Serializable) songSheets);

        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 获取歌单中的歌曲-回复
     */
    private void handleGetFavoriteMediaPack(MusicBean bean, int resultCode,
                                            JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {

        if (bean == null) {
            return;
        }
        // Each mediaList entry is filled by the SongInfo overload of handleMediaObj. An entry is
        // added even when that method copies nothing, which happens for sources other than
        // cloudMusic and localMusic. TOTAL is 0 when the reply has no total.
        JSONArray fmList = jsonInnDta.optJSONArray("mediaList");
        List<SongInfo> list = new ArrayList<>();
        if (fmList != null) {
            for (int i = 0; i < fmList.length(); i++) {
                JSONObject obj = fmList.optJSONObject(i);
                SongInfo item = new SongInfo();
                handleMediaObj(obj, item);
                list.add(item);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("SONGLIST", (Serializable) list);
        bundle.putInt("TOTAL", jsonInnDta.optInt("total"));
        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 把media对象的内容设置到歌曲信息上
     */
    private void handleMediaObj(JSONObject jsonInnDta, SongInfo info) {
        // Fills a list item from a media object, only for cloudMusic and localMusic. picUrl
        // arrives Base64-encoded and is decoded with NO_PADDING into a string using the default
        // charset. Missing fields become 0 or the empty string. Any exception is printed, which
        // leaves the item only partly filled.
        try {
            String audioSource = jsonInnDta.optString("mediaSrc");
            if (audioSource == null) {
                return;
            }
            if (audioSource.equals("cloudMusic") || audioSource.equals("localMusic")) {
                String picUrl = jsonInnDta.optString("picUrl");
                info.setUrl(new String(Base64.decode(picUrl, Base64.NO_PADDING)));
                info.setSongID(jsonInnDta.optInt("songId"));
                info.setSongMid(jsonInnDta.optString("songMid"));
                info.setSongName(jsonInnDta.optString("songName"));
                info.setAlbumID(jsonInnDta.optInt("albumId"));
                info.setAlbumMid(jsonInnDta.optString("albumMid"));
                info.setAlbumName(jsonInnDta.optString("albumName"));
                info.setMediaSource(audioSource);

                JSONArray singerArray = jsonInnDta.optJSONArray("singer");
                String singer = "";
                if (singerArray != null && singerArray.length() > 0) {
                    for (int k = 0; k < singerArray.length(); k++) {
                        String singerName = singerArray.optJSONObject(k).optString("name");
                        if (k != 0) {
                            singer = singer + "," + singerName;
                        } else {
                            singer = singer + singerName;
                        }
                    }
                }
                info.setArtist(singer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定当前MediaObject对象到指定实例上
     */
    private boolean handleMediaObj(JSONObject jsonInnDta, MusicBean bean) {
        // Copies a media object onto a room. It returns true only for cloudMusic, localMusic and
        // netRadio, where song, duration and position are refreshed; callers forward the result as
        // IS_UPDATE_PLAYTIME. cloudStoryTelling and cloudNews change nothing. localFm and localAux
        // set the source and clear the song fields. Unknown sources, and any exception, return
        // false.
        try {
            String audioSource = jsonInnDta.optString("mediaSrc");
            if (audioSource == null) {
                return false;
            }
            if (audioSource.equals("cloudMusic") || audioSource.equals("localMusic")
                    || audioSource.equals("netRadio")) {
                // picUrl为空时取picURL
                if (jsonInnDta.has("picUrl") || jsonInnDta.has("picURL")) {
                    // The picUrl key wins; picURL is read only when picUrl is missing or empty.
                    // The chosen value is Base64-decoded like the other pictures.
                    String picUrl = jsonInnDta.optString("picUrl");
                    if (TextUtils.isEmpty(picUrl)) {
                        picUrl = jsonInnDta.optString("picURL");
                    }
                    // Only the song fields present in the reply are overwritten. Any field that is
                    // absent keeps the value left from the previous song.
                    bean.setPicUrl(new String(Base64.decode(picUrl, Base64.NO_PADDING)));
                }
                if (jsonInnDta.has("songMid")) {
                    bean.setSongMid(jsonInnDta.optString("songMid"));
                }
                if (jsonInnDta.has("songName")) {
                    String songName = jsonInnDta.optString("songName");
                    bean.setSongName(songName);
                }
                if (jsonInnDta.has("albumMid")) {
                    bean.setAlbumMid(jsonInnDta.optString("albumMid"));
                }
                if (jsonInnDta.has("albumName")) {
                    bean.setAlbumName(jsonInnDta.optString("albumName"));
                }

                if (audioSource.equals("cloudMusic")) {
                    bean.setMusicSource(SOUNDSOURCE.CLOUDMUSIC);
                } else if (audioSource.equals("netRadio")) {
                    bean.setMusicSource(SOUNDSOURCE.WEBRADIO);
                } else {
                    bean.setMusicSource(SOUNDSOURCE.LOCAL);
                }

                if (jsonInnDta.has("singer")) {
                    JSONArray singerArray = null;
                    // A single singer object is wrapped into a one-element array, so both shapes
                    // go through the same comma join. A singer key holding anything else clears
                    // the artist.
                    Object object = jsonInnDta.opt("singer");
                    if (object instanceof JSONObject) {
                        singerArray = new JSONArray();
                        singerArray.put(object);
                    } else {
                        singerArray = jsonInnDta.optJSONArray("singer");
                    }
                    if (singerArray != null && singerArray.length() > 0) {
                        String singer = "";
                        for (int k = 0; k < singerArray.length(); k++) {
                            JSONObject jsonSinger = singerArray.optJSONObject(k);
                            String singerName = jsonSinger.optString("name");
                            if (k != 0) {
                                singer = singer + "," + singerName;
                            } else {
                                singer = singer + singerName;
                            }
                        }
                        bean.setArtist(singer);
                    } else {
                        String singer = "";
                        bean.setArtist(singer);
                    }
                }
                // Total length is split into minutes and seconds, so 245 seconds gives 4 minutes
                // and 5 seconds.
                if (jsonInnDta.has("duration")) {
                    int durationTime = jsonInnDta.optInt("duration");
                    bean.setPlayMinuteOfTotal(durationTime / 60);
                    bean.setPlaySecondOfTotal(durationTime - bean.getPlayMinuteOfTotal() * 60);
                }
                // Without playTime the position is reset to 0:00 rather than kept.
                if (jsonInnDta.has("playTime")) {
                    int curPlayTime = jsonInnDta.optInt("playTime");
                    bean.setCurPlayMinute(curPlayTime / 60);
                    bean.setCurPlaySecond(curPlayTime - bean.getCurPlayMinute() * 60);
                } else {
                    bean.setCurPlayMinute(0);
                    bean.setCurPlaySecond(0);
                }
                try {
                    if (jsonInnDta.has("songId")) {
                        bean.setSongId(jsonInnDta.optInt("songId"));
                    }
                    if (jsonInnDta.has("albumId")) {
                        bean.setAlbumId(jsonInnDta.optInt("albumId"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            } else if (audioSource.equals("cloudStoryTelling") || audioSource.equals("cloudNews")) {
                return false;
            } else if (audioSource.equals("localFm")) {
                bean.setMusicSource(SOUNDSOURCE.FM);
                String freq = jsonInnDta.optString("freq");
                setMusicBeanNull(bean);
                if (!TextUtils.isEmpty(freq)) {
                    bean.setSongName(freq + "Mhz");
                }
            } else if (audioSource.equals("localAux")) {
                // auxId defaults to -1, so only an explicit 0 selects DVD, and then only if
                // VersionUtil.checkPermission(7, ...) allows it for this room. Every other case
                // falls back to AUX.
                int id = jsonInnDta.optInt("auxId", -1);
                if (id == 0) {
                    bean.setMusicSource(SOUNDSOURCE.DVD);
                    boolean canUseBuiltInBluetooth = VersionUtil.checkPermission(7, bean.getUdn(), MusicType.BOSHENG);
                    if (!canUseBuiltInBluetooth) {
                        bean.setMusicSource(SOUNDSOURCE.AUX);
                    }
                } else {
                    bean.setMusicSource(SOUNDSOURCE.AUX);
                }

                setMusicBeanNull(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 处理获取默认播放列表的包
     */
    private void handleCurrentPlayListRspPack(MusicBean bean, int resultCode,
                                              JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // On success, each mediaList entry becomes a SongInfo through handleMediaObj and the list
        // is posted with TOTAL. On failure, only the bean and the result code are posted.
        if (resultCode == 0) {
            int total = jsonInnDta.optInt("total");
            int pageNum = jsonInnDta.optInt("pageNum");
            int pageSize = jsonInnDta.optInt("pageSize");

            JSONArray mediaArray = jsonInnDta.optJSONArray("mediaList");
            List<SongInfo> songList = new ArrayList<>();


            for (int i = 0; i < mediaArray.length(); i++) {
                JSONObject mediaObj = mediaArray.optJSONObject(i);
                SongInfo item = new SongInfo();
                songList.add(item);
                handleMediaObj(mediaObj, item);
            }
            Bundle b = new Bundle();
            b.putSerializable("MUSICBEAN", bean);
            b.putSerializable("SONGLIST", (Serializable) songList);
            b.putInt("TOTAL", total);
            sendMessage(cmd, b, resultCode);
        } else {
            sendMessage(bean, cmd, resultCode);
        }
    }

    /**
     * 音乐是否存在收藏夹的回复
     */
    private void handleContainFavoriteMediaPack(MusicBean bean, int resultCode,
                                                JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // Only the value contain marks the current song as a favourite; any other or missing value
        // clears the mark.
        String contain = jsonInnDta.optString("contain", "");
        bean.setCurSongFavo(contain.equals("contain"));
        sendMessage(bean.clone(), cmd, resultCode);
    }

    /**
     * 添加音乐至收藏夹的回复
     */
    private void handleFavAddRspPack(MusicBean bean, int resultCode, COMMAND.BoShengJsonCmd cmd) {
        // Unlike most handlers this one posts even when bean is null, with a null MUSICBEAN in the
        // Bundle. The favourite mark is set only on success.
        if (bean != null && resultCode == 0) {
            bean.setCurSongFavo(true);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);

        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 删除音乐至收藏夹的回复
     */
    private void handleFavDeleteRspPack(MusicBean bean, int resultCode, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // The mark is cleared whatever the result code, and the result is forwarded with the bean.
        bean.setCurSongFavo(false);
        sendMessage(bean, cmd, resultCode);
    }

    /**
     * 获取回复的本地文件夹列表
     */
    private void handleLocalDirRspPack(MusicBean bean, int resultCode,
                                       JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // 获取歌曲列表
        List<DirItem> dirList = new ArrayList<>();
        // Folders and files go into one list with folders first. Folders get type 1 and use
        // directoryMid as id; files get type 0 and use songMid as id. PATH is the directoryMid of
        // the folder being listed. TOTAL is 0 when absent.
        JSONArray jsonDirArr = jsonInnDta.optJSONArray("directoryList");
        int pageNum = jsonInnDta.optInt("num");
        int total = jsonInnDta.optInt("total");
        String path = jsonInnDta.optString("directoryMid");

        if (jsonDirArr != null) {
            for (int i = 0; i < jsonDirArr.length(); i++) {
                JSONObject objTemp = jsonDirArr.optJSONObject(i);
                String directoryMid = objTemp.optString("directoryMid");
                String directoryName = objTemp.optString("directoryName");

                DirItem item = new DirItem();
                item.setId(directoryMid);
                item.setName(directoryName);
                item.setDirectoryMid(directoryMid);
                item.setType(1);
                dirList.add(item);
            }
        }

        JSONArray jsonArr = jsonInnDta.optJSONArray("mediaList");
        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject objTemp = jsonArr.optJSONObject(i);
                String songMid = objTemp.optString("songMid");
                String songName = objTemp.optString("songName");

                DirItem item = new DirItem();
                item.setId(songMid);
                item.setName(songName);
                item.setDirectoryMid(songMid);
                item.setType(0);
                dirList.add(item);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("DIR", (Serializable) dirList);
        bundle.putInt("TOTAL", total);
        bundle.putString("PATH", path);
        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 处理返回的本地文件根目录
     */
    private void handleGetLocalRootDirPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                           COMMAND.BoShengJsonCmd cmd) throws JSONException {
        if (bean == null) {
            return;
        }

        // Each rootDir element is appended to the bean through addRootPath on every reply.
        // Elements are cast to String.
        if (jsonInnDta.has("rootDir")) {
            JSONArray dirArray = jsonInnDta.optJSONArray("rootDir");
            for (int i = 0; i < dirArray.length(); i++) {
                String dir = (String) dirArray.get(i);
                Log.v("泊声根目录：dir" + dir);
                bean.addRootPath(dir);
            }
        }
        sendMessage(bean, cmd, resultCode);
    }

    private void handleNotifyFmStatPack(MusicBean bean, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Only the normal state is forwarded; any other fmStat is dropped without a message.
        String fmStat = jsonInnDta.optString("fmStat");
        if (fmStat.equals("normal")) {
            sendMessage(bean, cmd, resultCode);
        }
    }

    private void handleGetTopListPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                      COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // Flattens the List of every category into one DirItem list. The date string is stored in
        // the directoryMid field, and TOTAL is added only when the reply has it.
        JSONArray topList = jsonInnDta.optJSONArray("TopListCate");

        List<DirItem> dirList = new ArrayList<>();
        for (int i = 0; i < topList.length(); i++) {
            JSONArray radioArray = topList.optJSONObject(i).optJSONArray("List");
            if (radioArray != null) {
                for (int k = 0; k < radioArray.length(); k++) {
                    JSONObject jsObject = radioArray.optJSONObject(k);
                    DirItem item = new DirItem();
                    item.setId(jsObject.optString("id"));
                    item.setName(jsObject.optString("name"));
                    // The picture field arrives Base64-encoded and is decoded with NO_PADDING into
                    // a string.
                    String pic = new String(Base64.decode(jsObject.optString("picurl"), Base64.NO_PADDING));
                    String date = jsObject.optString("date");
                    item.setDirectoryMid(date);
                    item.setPicUrl(pic);
                    dirList.add(item);
                }
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);
        if (jsonInnDta.has("total")) {
            bundle.putSerializable("TOTAL", jsonInnDta.optInt("total"));
        }
        bundle.putSerializable("DIR", (Serializable) dirList);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleGetSingerPack(MusicBean bean, int resultCode,
                                     JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Each singer's id, mid, name and Base64-decoded picture become one DirItem. A missing
        // list produces an empty result.
        JSONArray jsonArr = jsonInnDta.optJSONArray("list");
        List<DirItem> dirList = new ArrayList<>();
        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject objTemp = jsonArr.optJSONObject(i);
                DirItem item = new DirItem();
                item.setId(objTemp.optString("Fsinger_id"));
                item.setIdMid(objTemp.optString("Fsinger_mid"));
                item.setName(objTemp.optString("Fsinger_name"));
                item.setPicUrl(new String(Base64.decode(objTemp.optString("pic_url"), Base64.NO_PADDING)));
                dirList.add(item);
            }
        }
        Bundle bundle = new Bundle();
        if (jsonInnDta.has("total")) {
            bundle.putSerializable("TOTAL", jsonInnDta.optInt("total"));
        }
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("DIR", (Serializable) dirList);

        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 获取分类回复
     */
    private void handleGetCategoryPack(MusicBean bean, int resultCode,
                                       JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {

        if (bean == null) {
            return;
        }
        // Builds a two-level list. Each category becomes a DirItem whose id holds the List of its
        // tag items, whose name is its title and whose idMid is its group_id. Tag pictures are
        // Base64-decoded.
        JSONArray groupArray = jsonInnDta.optJSONArray("categories");
        List<DirItem> dirList = new ArrayList<DirItem>();

        for (int i = 0; i < groupArray.length(); i++) {
            JSONObject objTemp = groupArray.optJSONObject(i);

            JSONArray tagArray = objTemp.optJSONArray("items");
            String title = objTemp.optString("title");
            String mid = objTemp.optString("group_id");

            List<DirItem> items = new ArrayList<>();
            Log.a("bosheng 大分类title：" + title);
            if (tagArray != null) {
                for (int k = 0; k < tagArray.length(); k++) {
                    JSONObject tagObj = tagArray.optJSONObject(k);
                    DirItem item = new DirItem();

                    item.setId(tagObj.optString("tag_id"));
                    item.setName(tagObj.optString("title"));
                    String picUrl = tagObj.optString("pic");
                    item.setPicUrl(new String(Base64.decode(picUrl, Base64.NO_PADDING)));
                    items.add(item);
                }
            }
            DirItem item = new DirItem();
            item.setId(items);
            item.setName(title);
            item.setIdMid(mid);
            dirList.add(item);
        }
        Bundle bundle = new Bundle();
        // TOTAL falls back to the number of categories when the reply has no total; three
        // categories give 3.
        int total = jsonInnDta.has("total") ? jsonInnDta.optInt("total") : dirList.size();
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("TOTAL", total);
        bundle.putSerializable("DIR", (Serializable) dirList);

        sendMessage(cmd, bundle, resultCode);
    }

    //云音乐专辑
    private void handleGetAlbumPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                    COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // Each album's id, mid, name, singer and Base64-decoded picture become a DirItem.
        JSONArray jsonArr = jsonInnDta.optJSONArray("list");
        List<DirItem> dirList = new ArrayList<>();

        if (jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject objTemp = jsonArr.optJSONObject(i);
                DirItem item = new DirItem();

                item.setId(objTemp.optString("id"));
                item.setAlbumMid(objTemp.optString("albumMID"));
                item.setName(objTemp.optString("name"));

                String singerId = objTemp.optString("singer_mid");
                item.setSingerMid(singerId);
                String singerName = objTemp.optString("singer_name");
                item.setSinger(singerName);
                String picUrl = objTemp.optString("pic_url");
                item.setPicUrl(new String(Base64.decode(picUrl, Base64.NO_PADDING)));


                dirList.add(item);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("DIR", (Serializable) dirList);
        // order is sent under BEGINPOS, the same offset key that handleGetSongListPack uses.
        if (jsonInnDta.has("order")) {
            bundle.putInt("BEGINPOS", jsonInnDta.optInt("order"));
        }
        if (jsonInnDta.has("total")) {
            bundle.putInt("TOTAL", jsonInnDta.optInt("total"));
        }
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleSearchPreViewPack(MusicBean bean, int resultCode,
                                         JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Merges album, singer and song results into one list in that order, tagged as types 4, 3
        // and 2 so the receiver can tell them apart. Album items reuse their own name and mid as
        // album name and album mid.
        List<DirItem> dirList = new ArrayList<DirItem>();
        JSONObject albumObj = jsonInnDta.optJSONObject("album");
        JSONArray jsonArr = albumObj.optJSONArray("itemList");

        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject objTemp = jsonArr.optJSONObject(i);
            DirItem item = new DirItem();
            item.setType(4);
            item.setId(objTemp.optString("id"));
            item.setIdMid(objTemp.optString("mid"));
            item.setName(objTemp.optString("name"));
            // Pictures in search results are stored exactly as received, with no Base64 decoding.
            item.setPicUrl((objTemp.optString("pic")));
            item.setSinger(objTemp.optString("singer"));
            item.setAlbum(item.getName());
            item.setAlbumMid(item.getIdMid());
            item.setMediaSource("cloudMusic");
            dirList.add(item);
        }

        JSONObject singerObj = jsonInnDta.optJSONObject("singer");
        jsonArr = singerObj.optJSONArray("itemList");
        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject objTemp = jsonArr.optJSONObject(i);
            DirItem item = new DirItem();
            item.setType(3);
            item.setId(objTemp.optString("id"));
            item.setIdMid(objTemp.optString("mid"));
            item.setName(objTemp.optString("name"));
            item.setPicUrl((objTemp.optString("pic")));
            item.setSinger(objTemp.optString("singer"));
            item.setMediaSource("cloudMusic");
            dirList.add(item);
        }

        JSONObject songObj = jsonInnDta.optJSONObject("song");
        jsonArr = songObj.optJSONArray("itemList");

        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject objTemp = jsonArr.optJSONObject(i);
            DirItem item = new DirItem();
            item.setType(2);
            item.setId(objTemp.optString("id"));
            item.setIdMid(objTemp.optString("mid"));
            item.setName(objTemp.optString("name"));
            if (objTemp.has("pic")) {
                item.setPicUrl((objTemp.optString("pic")));
            }
            item.setSinger(objTemp.optString("singer"));
            item.setAlbumMid(objTemp.optString("albummid"));
            item.setMediaSource("cloudMusic");
            dirList.add(item);
        }

        Bundle bundle = new Bundle();
        if (jsonInnDta.has("totalNum")) {
            bundle.putInt("TOTAL", jsonInnDta.optInt("totalNum"));
        }
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("DIR", (Serializable) dirList);

        sendMessage(cmd, bundle, resultCode);
    }

    private void handleSearchSongPack(MusicBean bean, int resultCode,
                                      JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {

        if (bean == null) {
            return;
        }
        List<DirItem> dirList = new ArrayList<DirItem>();
        // Song results use type 2, as in the preview. Singer names are joined with commas. TOTAL
        // is added only when totalNum is present.
        JSONArray jsonArr = jsonInnDta.optJSONArray("list");
        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject objTemp = jsonArr.optJSONObject(i);
            DirItem item = new DirItem();
            item.setType(2);
            item.setId(objTemp.optInt("songId"));
            item.setIdMid(objTemp.optString("songMid"));
            item.setName(objTemp.optString("songName"));
            item.setAlbumMid(objTemp.optString("albumMid"));
            item.setAlbum(objTemp.optString("albumName"));
            item.setAlbumId(objTemp.optInt("albumId"));
            item.setMediaSource("cloudMusic");

            if (objTemp.has("singer")) {
                JSONArray singerArray = objTemp.optJSONArray("singer");
                if (singerArray != null && singerArray.length() > 0) {
                    String singer = "";
                    for (int k = 0; k < singerArray.length(); k++) {
                        JSONObject jsonSinger = singerArray.optJSONObject(k);

                        String singerName = jsonSinger.optString("name");
                        if (k != 0) {
                            singer = singer + "," + singerName;
                        } else {
                            singer = singer + singerName;
                        }

                    }
                    item.setSinger((singer));
                }
            }
            dirList.add(item);
        }
        Bundle bundle = new Bundle();
        if (jsonInnDta.has("totalNum")) {
            bundle.putInt("TOTAL", jsonInnDta.optInt("totalNum"));
        }
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("DIR", (Serializable) dirList);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleSearchAlbumPack(MusicBean bean, int resultCode,
                                       JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        List<DirItem> dirList = new ArrayList<DirItem>();
        JSONArray jsonArr = jsonInnDta.optJSONArray("list");
        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject objTemp = jsonArr.optJSONObject(i);
            DirItem item = new DirItem();
            // Album results use type 4 and repeat their name and mid in the album fields, as the
            // preview does.
            item.setType(4);
            item.setId(objTemp.optString("albumId"));
            item.setIdMid(objTemp.optString("albumMid"));
            item.setName(objTemp.optString("albumName"));
            item.setAlbum(item.getName());
            item.setAlbumMid(item.getIdMid());
            item.setSingerId(objTemp.optInt("singerId"));
            item.setSinger(objTemp.optString("singerName"));
            item.setSingerMid(objTemp.optString("singerMid"));
            item.setMediaSource("cloudMusic");
            dirList.add(item);
        }
        Bundle bundle = new Bundle();
        if (jsonInnDta.has("totalNum")) {
            bundle.putInt("TOTAL", jsonInnDta.optInt("totalNum"));
        }
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putSerializable("DIR", (Serializable) dirList);
        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 获取数据之后，处理数据的线程
     */
    public class HandleGetDataThread extends Thread {
        /**
         * The only consumer of getPacketList, so packets are handled one at a time in queue order
         * on this thread. closeAll sets isStop and interrupts the thread. That ends the blocking
         * take, and the loop then exits.
         */
        public volatile boolean isStop = false;

        @Override
        public void run() {
            while (!isStop) {
                try {
                    // take blocks until a frame arrives, so an idle manager uses no CPU here.
                    DataPacket packet = getPacketList.take();
                    if (packet == null) {
                        continue;
                    }
                    handleMessage(packet);
                } catch (Exception e) {
                    // An exception from any handler is logged and the next packet is taken, so one
                    // malformed packet does not stop processing.
                    Log.v("bosheng HandleGetDataThread error %s", e.toString());
                }
            }
            Log.w("bosheng 数据处理任务结束!");
        }
    }

    /**
     * 发送UDP数据线程
     */
    public class SendUdp extends Thread {
        /**
         * Set by closeAll before it interrupts the thread. The finally block below uses this flag
         * to tell a requested stop from a failure.
         */
        public volatile boolean isStop = false;
        /**
         * Random tag used only in log lines, to tell successive SendUdp threads apart.
         */
        public String serialnum = String.valueOf(Math.random());
        public InetAddress search;
        public int searchInterval = 2;      //搜索间隔时长，单位：秒

        public SendUdp() {
            try {
                // The limited broadcast address, so the search reaches every host on the local
                // segment.
                search = InetAddress.getByName("255.255.255.255");
            } catch (Exception e) {
            }
            com.orhanobut.logger.Logger.d("bosheng SendUdp Thread init  serialnum:" + serialnum);
        }

        /**
         * Called when hosts may have changed: a system start notice, a heartbeat timeout or a lost
         * long link. The reset takes effect when the current sleep ends. The loop then doubles it
         * at once, so the next wait is 4 seconds.
         */
        public void initSearchInterval() {
            Log.v("bosheng-搜索-udp going 初始化时长间隔");
            searchInterval = 2;
        }

        @Override
        public void run() {
            //发送主机指令
            try {
                // The request bytes are built once, so every round resends the same packet with
                // the myId that was current at this moment.
                byte[] data = search();
                DatagramPacket dp_send = new DatagramPacket(data, data.length, search, SEND_UDP_PORT_SEARCH);
                // Waits grow 2, 4, 8, 16, 32 and 64 seconds, then stay at 128. Sends therefore
                // happen at 0, 2, 6, 14, 30, 62 and 126 seconds, and every 128 seconds after that.
                while (!isStop) {
                    udpSocket.send(dp_send);
                    Log.v("bosheng 搜索-udp going searchIntervel:" + searchInterval + "  serialnum:" + serialnum);

                    Thread.sleep(searchInterval * 1000);
                    searchInterval *= 2;
                    if (searchInterval >= 128) {
                        searchInterval = 128;
                    }
                }
            } catch (Exception e) {
                com.orhanobut.logger.Logger.d("bosheng socket -SendUdp异常  serialnum:%s---%s", serialnum, e.toString());
            } finally {
                // Getting here with isStop false means the loop failed, for example on a closed or
                // missing socket. After 2 seconds everything is torn down and start rebuilds it.
                // closeAll clears runingFlag, which start needs before it will run again.
                if (!isStop) {
                    com.orhanobut.logger.Logger.w("bosheng udp数据发送异常,2000ms后重新初始化  serialnum:" + serialnum);
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    closeAll();
                    BoShengTransManager.this.start();
                }
            }
            Log.v("bosheng-搜索主机-结束");
        }
    }

    /**
     * 接收UDP数据包线程
     */
    public class ReceiveUdp extends Thread {
        public DatagramPacket dp_rec = null;
        /**
         * One 10 KiB buffer and one DatagramPacket are reused for every datagram.
         */
        public byte[] receive_data = new byte[1024 * 10];
        public volatile boolean isStop = false;

        public ReceiveUdp() {
            dp_rec = new DatagramPacket(receive_data, receive_data.length);
        }

        @Override
        public void run() {
            try {
                while (!isStop) {
                    // Datagrams shorter than the 4-byte header are skipped. Any other datagram
                    // marks its sender online before it is parsed.
                    udpSocket.receive(dp_rec);
                    if (dp_rec.getLength() < 4) {
                        continue;
                    }
                    String ipAddress = dp_rec.getAddress().getHostAddress();
                    Util.markMusicHostOnline(ipAddress, MusicType.BOSHENG, true);

                    // 去掉4字节的长度头
                    byte[] data1 = new byte[dp_rec.getLength() - 4];
                    // The length field is not read here, because a datagram arrives whole;
                    // everything after the first 4 bytes is taken as the body.
                    System.arraycopy(receive_data, 4, data1, 0, data1.length);

                    try {
                        getPacketList.put(new DataPacket(data1, ipAddress, false));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                com.orhanobut.logger.Logger.w("udp socket -ReceiveUdp异常 %s", e.toString());
            } finally {
                // Same recovery as SendUdp: an unexpected end waits 2 seconds, then calls closeAll
                // and start.
                if (!isStop) {
                    com.orhanobut.logger.Logger.w("bosheng ReceiveUdp数据接收异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    closeAll();
                    BoShengTransManager.this.start();
                }
            }
        }
    }

    /**
     * A search socket that is missing or closed counts as closed, which is the condition start
     * requires before it builds anything.
     */
    public synchronized boolean isClosed() {
        if (udpSocket == null || udpSocket.isClosed()) {
            return true;
        }

        return false;
    }

    /**
     * Opens the search socket on 18090 with broadcast enabled, then starts the sender and the
     * receiver. It also starts a packet handler if none is running. If the socket cannot be
     * created, the threads still start, fail, and schedule another start 2 seconds later, so
     * creation is retried.
     */
    public synchronized void start() {
        if (runingFlag) {
            return;
        }
        com.orhanobut.logger.Logger.d("bosheng socket start call start");
        if (isClosed()) {
            runingFlag = true;
            if (udpSocket != null && !udpSocket.isClosed()) {
                udpSocket.close();
                com.orhanobut.logger.Logger.d("bosheng call udpSocket close");
            }
            try {
                udpSocket = new DatagramSocket(SEND_UDP_PORT_SEARCH);
                udpSocket.setReuseAddress(true);
                udpSocket.setBroadcast(true);
                Log.v("bosheng 本机ip：" + udpSocket.getInetAddress());
                com.orhanobut.logger.Logger.d("bosheng udpSocket create success");
            } catch (SocketException e) {
                com.orhanobut.logger.Logger.d("bosheng udpSocket创建异常 %s", e.toString());
            }
            sendUdp = new SendUdp();
            sendUdp.start();
            receiveUdp = new ReceiveUdp();
            receiveUdp.start();
            if (handleGetDataThread == null || handleGetDataThread.isStop) {
                handleGetDataThread = new HandleGetDataThread();
                handleGetDataThread.start();
                handleGetDataThread.setName("HandleGetDataThread");
                Log.d("bosheng 数据处理任务启动！");
            }
        }
    }

    /**
     * Stops everything in one pass and clears runingFlag first, so a following start can run. It
     * cancels heartbeat timeouts, flags and interrupts the UDP threads, and closes the search
     * socket, which unblocks receive. It then stops the packet handler, the heartbeat and
     * short-TCP threads, empties the TCP queue, closes all TCP connections and stops the receive
     * threads. The audio socket is left to stopAudioResource.
     */
    public synchronized void closeAll() {
        runingFlag = false;
        com.orhanobut.logger.Logger.d("bosheng 主动关闭 - 关闭所有线程");
        handler.removeCallbacksAndMessages(null);
        if (receiveUdp != null) {
            receiveUdp.isStop = true;
            receiveUdp.interrupt();
            receiveUdp = null;
        }
        if (sendUdp != null) {
            sendUdp.isStop = true;
            sendUdp.interrupt();
            sendUdp = null;
        }
        if (udpSocket != null) {
            udpSocket.close();
            com.orhanobut.logger.Logger.d("bosheng udp socket-主动关闭");
        }

        if (handleGetDataThread != null) {
            handleGetDataThread.isStop = true;
            handleGetDataThread.interrupt();
            handleGetDataThread = null;
        }

        if (tcpHeartBeatSendThread != null) {
            tcpHeartBeatSendThread.isStop = true;
            // quit ends the heartbeat looper, so no further 25-second rounds run.
            tcpHeartBeatSendThread.quit();
            tcpHeartBeatSendThread.interrupt();
            tcpHeartBeatSendThread = null;
        }
        sendTcpBytelist.clear();

        if (tcpShortHandleThread != null) {
            tcpShortHandleThread.interrupt();
            tcpShortHandleThread.isStop = true;
        }
        if (tcpConnection != null) {
            tcpConnection.closeConnect();
        }
        Iterator<Entry<String, TcpReceiveThread>> iterator = tcpReceiveThreadList.entrySet().iterator();
        while (iterator.hasNext()) {
            TcpReceiveThread thread = iterator.next().getValue();
            thread.isStop = true;
            thread.interrupt();
        }
        tcpReceiveThreadList.clear();

        Iterator<Entry<String, TcpConnection>> list = tcpLongConnectList.entrySet().iterator();
        while (list.hasNext()) {
            TcpConnection item = list.next().getValue();
            item.closeConnect();
        }
        tcpLongConnectList.clear();

        notifyOnlineStateChanged();
    }

    /**
     * Closes any earlier audio socket and binds a new one to 30090 with broadcast enabled, then
     * starts a SendUdpAudio thread. That thread's loop runs only while the socket is open.
     */
    public void startAudioResource() {
        stopAudioResource();
        try {
            udpAudioSocket = new DatagramSocket(SEND_UDP_PORT_AUDIO);
            udpAudioSocket.setReuseAddress(true);
            udpAudioSocket.setBroadcast(true);
            com.orhanobut.logger.Logger.d("bosheng startAudioResource udp is ok 本机ip：" + udpAudioSocket.getInetAddress());
        } catch (SocketException e) {
            e.printStackTrace();
            com.orhanobut.logger.Logger.d("bosheng startAudioResource socket创建异常：" + e.toString());
        }

        if (udpAudioSocket != null) {
            sendUdpAudio = new SendUdpAudio();
            sendUdpAudio.start();
        }
    }

    /**
     * Neither step wakes a sender blocked in take on an empty queue. That sender ends only after
     * the next packet arrives, when the closed socket or isStop stops its loop.
     */
    public void stopAudioResource() {
        if (udpAudioSocket != null && !udpAudioSocket.isClosed()) {
            udpAudioSocket.close();
            com.orhanobut.logger.Logger.d("bosheng stopAudioResource socket close");
        }
        if (sendUdpAudio != null) {
            sendUdpAudio.isStop = true;
        }
    }

    /**
     * 发送UDP语音数据包
     */
    public class SendUdpAudio extends Thread {
        public volatile boolean isStop = false;
        public String serialnum = String.valueOf(Math.random());

        @Override
        public void run() {
            try {
                // Sends each queued packet to its own IP and port and skips empty ones. Any
                // failure ends the thread, including an address that cannot be resolved.
                while (!isStop && !udpAudioSocket.isClosed()) {
                    DataPacket pack = sendUdpBytelist.take();                   //阻塞
                    if (pack != null && pack.getData() != null && pack.getData().length != 0) {
                        DatagramPacket dp_send = new DatagramPacket(pack.getData(), pack.getData().length,
                                InetAddress.getByName(pack.getIpAddress()), pack.getPort());
                        udpAudioSocket.send(dp_send);
                        Log.d("bosheng SendUdpAudio -发送音频！！！");
                    }
                }
            } catch (Exception e) {
                Log.d("bosheng socket -SendUdpAudio异常：" + e);
                e.printStackTrace();
            }

            Log.v("bosheng-SendUdpAudio-结束");
            // Clears the shared field only if no newer sender has replaced this one in the
            // meantime.
            if (sendUdpAudio == this) {
                sendUdpAudio = null;
            }
        }
    }

    /**
     * Decodes a frame body as UTF-8 JSON and dispatches on cmd. A frame that is not valid JSON is
     * printed and dropped. Cases that return handle everything themselves. Cases that break fall
     * through to one generic message carrying the bean and the result code.
     */
    public void handleMessage(DataPacket pack) {
        if (pack == null || pack.isEmpty()) {
            return;
        }
        byte[] data = pack.getData();
        String arg;
        try {
            arg = new String(data, "utf-8");

        } catch (UnsupportedEncodingException e) {
            return;
        }
        if (pack.isTcp()) {
            Log.d("bosheng 数据包 IP：%s收到 TCP：%s", pack.getIpAddress(), arg);
        } else {
            Log.d("bosheng 数据包 IP:%s收到 UDP：%s", pack.getIpAddress(), arg);
        }
        final String ipAddress = pack.getIpAddress();
        try {
            JSONObject jsonObj = new JSONObject(arg);
            String direction = null;
            if (jsonObj.has("direct")) {
                direction = jsonObj.optString("direct");
            }
            if (direction == null) {
                direction = jsonObj.optString("direction");
            }
            final String cmd = jsonObj.optString("cmd");
            String hostId = jsonObj.optString("sendId");

            // The sender id is also the room key. bean is the boShengList entry for sendId, and it
            // is null when the sender is a host or unknown; most room handlers then do nothing.
            MusicBean bean = BackgroundMusic.boShengList.get(hostId);
            JSONObject jsonInnDta = jsonObj.has("arg") ? jsonObj.optJSONObject("arg") : null;
            if (jsonInnDta == null) {
                return;
            }

            // Defaults to -1 when arg carries no resultCode. Packets without an arg object were
            // already dropped above.
            int resultCode = -1;
            if (jsonInnDta.has("resultCode")) {
                resultCode = jsonInnDta.optInt("resultCode");
            }

            if (cmd != null) {
                COMMAND.BoShengJsonCmd cmds = COMMAND.BoShengJsonCmd.getCmd(cmd);
                switch (cmds) {
                    case SEARCH_HOST:
                        handleSearcchHostPack(ipAddress, jsonInnDta);
                        return;
                    case NOTIFY_SYSTEM_START:
                        if (sendUdp != null) {
                            sendUdp.initSearchInterval();
                        }
                        Log.v("bosheng 搜索  NOTIFY_SYSTEM_START");
                        return;

                    case GET_CHANNEL_LIST:
                        handleChannelListPack(ipAddress, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_PLAYING_INFO:
                    case NOTIFY_PLAYING_INFO:
                        handlePlayInfoPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_CHANNEL_DETAIL:
                        handleChannelDetailInfoPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case NOTIFY_DEVICE_OPEN_STATE:
                    case SET_DEVICE_OPEN_STATE:
                    case GET_DEVICE_OPEN_STATE:
                        handleOpenStatePack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_SOUND_EFFECT:
                    case SET_SOUND_EFFECT:
                    case NOTIFY_SOUND_EFFECT:
                        handleSoudEffectPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_VOLUME:
                    case SET_VOLUME:
                    case NOTIFY_VOLUME:
                        handleVolumePack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_BASS:
                    case SET_BASS:
                    case NOTIFY_BASS:
                        handleBassInfoPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_TREBLE:
                    case SET_TREBLE:
                    case NOTIFY_TREBLE:
                        handleTrebleInfoPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_MUTE:
                    case SET_MUTE:
                    case NOTIFY_MUTE:
                        handleMutePackInfo(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case SET_PARTY_OPEN_STATE:
                    case NOTIFY_PARTY_OPEN_STATE:
                    case GET_PARTY_OPEN_STATE:
                        handlePartyStateInfoPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case JOIN_PARTY:
                    case QUIT_PARTY:
                    case NOTIFY_JOIN_PARTY:
                    case NOTIFY_QUICK_PARTY:
                        handleChannelJoinPartyStatusPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_PLAY_MODE:
                    case SET_PLAY_MODE:
                    case NOTIFY_PLAY_MODE:
                        handlePlayModeInfoPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case PLAY_CMD:
                        handlePlatCmdRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case SET_PLAY_PAUSE:
                    case NOTIFY_PLAY_PAUSE:
                        handlePlayPauseRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_PLAY_TIME:
                    case SET_PLAY_TIME:
                    case NOTIFY_PLAY_TIME:
                        handlePlayTimeRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;

                    case GET_CURRENT_PLAY_LIST:
                        handleCurrentPlayListRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case SET_SOURCE:
                        handleMusicSourceRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;

                    case ADD_SONG_SHEET:
                    case NOTIFY_ADD_SONG_SHEET:
                    case DEL_SONG_SHEET:
                    case NOTIFY_DEL_SONG_SHEET:
                        handleSongSheetEditRspPack(bean, resultCode, cmds);
                        return;
                    case ADD_TO_FAVO:
                    case NOTIFY_ADD_FAVO:
                        handleFavAddRspPack(bean, resultCode, cmds);
                        return;
                    case DEL_FROM_FAVO:
                    case NOTIFY_DEL_FAVO:
                        handleFavDeleteRspPack(bean, resultCode, cmds);
                        return;
                    case CONTAIN_IN_FAVO:
                        handleContainFavoriteMediaPack(bean, resultCode, jsonInnDta, cmds);
                        return;

                    // A download request only sets download state 2 and then posts the generic
                    // message below. The matching notice later sets 1 on success or 3 otherwise.
                    case DOWNLOAD_MUSIC_LIST:
                        if (bean == null) {
                            return;
                        }
                        bean.setCurSongDownloadState(2);
                        break;
                    case NOTIFY_DOWNLOAD_MUSIC_LIST:
                        handleNotifyDownloadMusicFinishedPack(bean, jsonInnDta, cmds);
                        return;

                    case GET_LOCAL_FM_LIST:
                        handleFmListRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case GET_SONG_SHEETS:
                        handleSongSheetRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;

                    case GET_LOCAL_DIR:
                        handleLocalDirRspPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    //获取歌单中的音乐
                    case GET_SONGS_IN_SHEET:
                        handleGetFavoriteMediaPack(bean, resultCode, jsonInnDta, cmds);
                        return;

                    //云音乐内容
                    case CLOUD_GET_SINGER:
                        handleGetSingerPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case CLOUD_GET_TOP_LIST:
                        handleGetTopListPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case CLOUD_GET_CATEGORY:
                        handleGetCategoryPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case CLOUD_GET_ALBUM:
                        handleGetAlbumPack(bean, resultCode, jsonInnDta, cmds);
                        return;

                    //云音乐歌曲
                    case CLOUD_GET_ALBUM_SONG:
                    case CLOUD_GET_CATEGORY_SONG:
                    case CLOUD_GET_SINGER_SONG:
                    case CLOUD_GET_TOP_LIST_SONG:
                        handleGetSongListPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    //搜索
                    case CLOUD_SEARCH_PREVIEW:
                        handleSearchPreViewPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case CLOUD_SEARCH_SONG:
                        handleSearchSongPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case CLOUD_SEARCH_ALBUM:
                        handleSearchAlbumPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    // These commands have nothing to parse; they break out to the generic message
                    // after the switch.
                    case SEARCH_FM:
                    case CLEAR_FROM_CURRENT_PLAY_LIST:
                    case CLEAR_CURRENT_PLAY_LIST:
                    case ADD_TO_CLOUD_MUSIC_LIST:
                    case ADD_FM:
                    case DEL_FM:
                    case RENAME_FM:
                    case ADD_LOCAL_DIR:
                    case DEL_LOCAL_DIR:
                    case MOVE_LOCAL_DIR:
                    case DEL_LOCAL_FILE:
                    case MOVE_LOCAL_FILE:
                        break;
                    case NOTIFY_SEARCH_FM:
                        handleNotifyFmStatPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    // Only the total length is updated, and the generic message follows. For
                    // example, duration 185 gives 3 minutes and 5 seconds.
                    case NOTIFY_MEDIA_TOTAL_TIME:
                        if (bean == null) {
                            return;
                        }
                        int time = jsonInnDta.optInt("duration");
                        bean.setPlayMinuteOfTotal(time / 60);
                        bean.setPlaySecondOfTotal(time - bean.getPlayMinuteOfTotal() * 60);

                        break;
                    case GET_ROOT_DIR:
                        handleGetLocalRootDirPack(bean, resultCode, jsonInnDta, cmds);
                        return;
                    case HEART_BEAT:
                        handleHeartbeatPack(ipAddress);
                        return;

                    case SYSTEM_UPDATE_REQUEST:
                        Log.v("bosheng ui cmd 协议1：  " + cmds + "arg:" + arg);
                        handleGetSystemUpdatePack(resultCode, jsonInnDta, cmds);
                        return;
                    case SYSTEM_UPDATE_START:
                    case NOTIFY_SYSTEM_UPDATE_START:
                    case NOTIFY_CHECK_SYSTEM_UPDATE:
                        Log.v("bosheng ui cmd 协议2： " + cmds + "arg:" + arg);
                        handleSystemUpdateStateRspPack(resultCode, jsonInnDta, cmds);
                        return;
                    case NOTIFY_SYSTEM_UPDATE_FINISH:
                        Log.v("bosheng ui cmd 协议3  ：" + cmds + "arg:" + arg);
                        handleNotifySystemUpdateFinishedPack(jsonInnDta, cmds);
                        return;

                    case GET_TALK_GROUP_LIST:
                        handleGetTalkListRspPack(resultCode, jsonInnDta, cmds);
                        return;
                    // Each notify case sets resultCode to 0 and falls through into its request
                    // case, so pushed talk-group notices are always reported as success, whatever
                    // arg holds.
                    case NOTIFY_ADD_TALK_GROUP:
                        resultCode = 0;
                    case ADD_TALK_GROUP:
                        handleAddTalkRspPack(resultCode, jsonInnDta, cmds);
                        return;
                    case NOTIFY_DEL_TALK_GROUP:
                        resultCode = 0;
                    case DEL_TALK_GROUP:
                        handleDelTalkRspPack(resultCode, jsonInnDta, cmds);
                        return;
                    case NOTIFY_RENAME_TALK_GROUP:
                        resultCode = 0;
                    case RENAME_TALK_GROUP:
                        handleRenameTalkRspPack(resultCode, jsonInnDta, cmds);
                        return;
                    case NOTIFY_ADD_ROOMS_TO_TALK_GROUP:
                    case NOTIFY_DEL_ROOMS_FROM_TALK_GROUP:
                        resultCode = 0;
                    case GET_ROOM_LIST_IN_TALK_GROUP:
                    case ADD_ROOMS_TO_TALK_GROUP:
                    case DEL_ROOMS_FROM_TALK_GROUP:
                        handleTalkGroupEditRspPack(resultCode, jsonInnDta, cmds);
                        return;
                    case NOTIFY_OPEN_STATE_FOR_TALK_GROUP:
                        resultCode = 0;
                    case SET_OPEN_STATE_FOR_TALK_GROUP:
                    case GET_OPEN_STATE_FOR_TALK_GROUP:
                        handleTalkGroupOpenStatePack(resultCode, jsonInnDta, cmds);
                        return;
                    case NOTIFY_TALKING_STATE:
                        resultCode = 0;
                    case SET_TALKING:
                        handleSetTalkingRspPack(resultCode, jsonInnDta, cmds);
                        return;
                    case QUIT_TALK_GROUP:
                        handleQuitTalkRspPack(resultCode, jsonInnDta, cmds);
                        return;

                    // Cascade settings belong to a host, not a room, so the sender id is used to
                    // look up boShengHostList instead of a room bean.
                    case GET_CASCADE:
                    case NOTIFY_CASCADE:
                    case SET_CASCADE:
                        handleHostCascadeInfoPack(hostId, resultCode, jsonInnDta, cmds);
                        return;
                    default:
                        return;
                }

                // Generic message for the cases that break: the bean, if any, with the result
                // code.
                sendMessage(bean, cmds, resultCode);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new short-TCP sender if none exists or the last one stopped, then queues the
     * packet. The method is synchronized, so two callers cannot each start a sender.
     */
    public synchronized void sentTcpData(DataPacket pack) {
        if (tcpShortHandleThread == null || tcpShortHandleThread.isStop) {
            tcpShortHandleThread = new TcpShortHandleThread();
            tcpShortHandleThread.setName("TcpShortHandleThread");
            tcpShortHandleThread.start();
            Log.d("bosheng tcp  数据发送任务启动,job Id = %d", tcpShortHandleThread.getId());
        }
        addTcpSendItem(pack);
    }

    public void sendMessage(BoShengJsonCmd cmd, Bundle b, int resultCode) {
        // Every sendMessage overload posts to BackgroundMusic.boshengHandler with the command as
        // obj. This one adds RESULT_CODE to a Bundle the caller built. With a null Bundle, the
        // message carries only the command. The handler must already exist, because it is used
        // here without a check.
        Message msg = BackgroundMusic.boshengHandler.obtainMessage();
        if (b != null) {
            b.putInt("RESULT_CODE", resultCode);
            msg.setData(b);
        }

        msg.obj = cmd;

        BackgroundMusic.boshengHandler.sendMessage(msg);
    }

    public void sendMessage(BoShengJsonCmd cmd, Bundle b, int resultCode, boolean isUpdatePlayTime) {
        // Same as above, and it also adds IS_UPDATE_PLAYTIME so the receiver knows whether the
        // position fields were refreshed.
        Message msg = BackgroundMusic.boshengHandler.obtainMessage();
        if (b != null) {
            b.putInt("RESULT_CODE", resultCode);
            b.putBoolean("IS_UPDATE_PLAYTIME", isUpdatePlayTime);
            msg.setData(b);
        }

        msg.obj = cmd;

        BackgroundMusic.boshengHandler.sendMessage(msg);
    }

    public void sendMessage(MusicBean bean, BoShengJsonCmd cmd, int resultCode) {
        // Wraps a room bean in a new Bundle. A null bean sends the command alone, which
        // handleChannelListPack uses to signal a refreshed room list.
        Message msg = BackgroundMusic.boshengHandler.obtainMessage();
        if (bean != null) {
            Bundle b = new Bundle();
            b.putSerializable("MUSICBEAN", bean);
            b.putInt("RESULT_CODE", resultCode);
            msg.setData(b);
        }

        msg.obj = cmd;

        BackgroundMusic.boshengHandler.sendMessage(msg);
    }

    public void sendMessage(MusicHost host, BoShengJsonCmd cmd, int resultCode) {
        // Host variant used by handleHostCascadeInfoPack; the host goes under MUSICHOST instead of
        // MUSICBEAN.
        Message msg = BackgroundMusic.boshengHandler.obtainMessage();
        if (host != null) {
            Bundle b = new Bundle();
            b.putSerializable("MUSICHOST", host);
            b.putInt("RESULT_CODE", resultCode);
            msg.setData(b);
        }

        msg.obj = cmd;

        BackgroundMusic.boshengHandler.sendMessage(msg);
    }

    public void sendMessage(MusicBean bean, BoShengJsonCmd cmd, int resultCode, boolean isUpdatePlayTime) {
        // Room bean plus IS_UPDATE_PLAYTIME, used by the handlers that may change the play
        // position.
        Message msg = BackgroundMusic.boshengHandler.obtainMessage();
        if (bean != null) {
            Bundle b = new Bundle();
            b.putSerializable("MUSICBEAN", bean);
            b.putInt("RESULT_CODE", resultCode);
            b.putBoolean("IS_UPDATE_PLAYTIME", isUpdatePlayTime);
            msg.setData(b);
        }

        msg.obj = cmd;

        BackgroundMusic.boshengHandler.sendMessage(msg);
    }

    /**
     * 加入或退出派对的回复
     */
    private void handleChannelJoinPartyStatusPack(MusicBean bean, int resultCode, JSONObject jsonInnDta,
                                                  COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // partyId is -1 when absent. Rooms without a roomId are skipped, and the rest are sent as
        // channel_ids with the bean.
        int partyId = jsonInnDta.optInt("partyId", -1);
        JSONArray roomArray = jsonInnDta.optJSONArray("partyRoom");
        List<String> channelIds = new ArrayList();
        if (roomArray != null) {
            for (int i = 0; i < roomArray.length(); i++) {
                JSONObject object = roomArray.optJSONObject(i);
                if (object != null) {
                    String roomId = object.optString("roomId", null);
                    if (roomId != null) {
                        channelIds.add(roomId);
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("party_id", partyId);
        bundle.putSerializable("channel_ids", (Serializable) channelIds);
        bundle.putSerializable("MUSICBEAN", bean);

        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 派对开关状态的回复
     */
    private void handlePartyStateInfoPack(MusicBean bean, int resultCode,
                                          JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }
        // Builds the message itself rather than through sendMessage, so it can add IS_PARTY_OPEN,
        // which is true only for the value open.
        String partyStat = jsonInnDta.optString("partyStat");

        Message msg = BackgroundMusic.boshengHandler.obtainMessage();
        Bundle b = new Bundle();
        b.putSerializable("MUSICBEAN", bean);
        b.putInt("RESULT_CODE", resultCode);
        b.putBoolean("IS_PARTY_OPEN", partyStat.equals("open"));
        msg.setData(b);
        msg.obj = cmd;
        BackgroundMusic.boshengHandler.sendMessage(msg);
    }

    /**
     * TCP 收到请求数据后，就发送数据并等待回复。
     */
    public class TcpShortHandleThread extends Thread {

        /**
         * receive_data holds each read, merge_buffer joins a leftover partial frame with new
         * bytes, and cache_data keeps that leftover between reads, with cachePos as its length.
         * The merge and cache buffers grow when a frame needs more room and are never shrunk.
         */
        public byte[] receive_data = new byte[1024 * 50];
        public byte[] merge_buffer = new byte[1024 * 30];
        public byte[] cache_data = new byte[1024 * 30];
        public volatile boolean isStop = false;
        public int cachePos = 0;
        public byte[] buffer = null;

        @Override
        public void run() {
            int length;
            // Handles one request at a time. It takes a packet, connects to its IP on TCP_PORT
            // with a 6-second timeout when no connection is alive, and sends the packet. It then
            // reads until every received byte forms a complete frame, closes the connection and
            // takes the next packet.
            if (tcpConnection != null) {
                while (!isStop) {
                    try {
                        DataPacket pack = sendTcpBytelist.take();
                        if (pack == null) {
                            continue;
                        }
                        if (pack.getIpAddress() == null || pack.isEmpty()) {
                            Log.w("bosheng ,send pack error ,ip = %s", pack.getIpAddress());
                            continue;
                        }
                        // A packet without an IP, or with no data, was already skipped above, so
                        // creatConnect always receives an address.
                        if (!tcpConnection.isConnAlive()) {
                            tcpConnection.creatConnect(pack.getIpAddress(), TCP_PORT, 6 * 1000);
                        }
                        // If connecting fails, the host is marked offline and the packet is
                        // dropped. A closed search socket triggers a full start; otherwise the
                        // search is reset so the host's current IP can be found.
                        if (!tcpConnection.isConnAlive()) {
                            Util.markMusicHostOnline(pack.getIpAddress(), MusicType.BOSHENG, false);
                            Log.w("bosheng tcp 链路问题7-连不上现有 ip = %s", pack.getIpAddress());
                            if (!isStop) {
                                if (isClosed()) {
                                    BoShengTransManager.this.start();
                                } else {
                                    if (sendUdp != null) {
                                        sendUdp.initSearchInterval();
                                    }
                                }
                            }
                            continue;
                        }
                        tcpConnection.sendByte(pack.getData());
                        Util.markMusicHostOnline(pack.getIpAddress(), MusicType.BOSHENG, true);
                        while (!isStop) {
                            try {
                                length = tcpConnection.read(this.receive_data);
                            } catch (IOException e) {
                                // A read error or the end of the stream closes the connection and
                                // drops any cached partial frame before the next packet is taken.
                                tcpConnection.closeConnect();
                                cachePos = 0;
                                Log.w("bosheng tcp short tcp read error ", e);
                                break;
                            }
                            if (length < 0) {
                                tcpConnection.closeConnect();
                                cachePos = 0;
                                Log.w("bosheng tcp short tcp read error , streaming end . read count = %d", length);
                                break;
                            }
                            // A leftover partial frame is put in front of the new bytes. For
                            // example, 6 cached bytes and a 100-byte read give 106 bytes to parse.
                            if (cachePos > 0) {
                                if (cachePos + length > merge_buffer.length) {
                                    merge_buffer = new byte[cachePos + length];
                                }
                                System.arraycopy(cache_data, 0, merge_buffer, 0, cachePos);
                                System.arraycopy(receive_data, 0, merge_buffer, cachePos, length);
                                length += cachePos;
                                cachePos = 0;
                            } else {
                                if (length > merge_buffer.length) {
                                    merge_buffer = new byte[length];
                                }
                                System.arraycopy(receive_data, 0, merge_buffer, 0, length);
                            }
                            // 按4字节小端长度头拆包
                            int i = 0;
                            // The loop needs at least 4 bytes for a header. For example, the
                            // header 0x10 0x00 0x00 0x00 announces a 16-byte body.
                            while (true) {
                                if (i < length && i + 4 <= length) {
                                    int size = (merge_buffer[i++] & 0xff) | ((merge_buffer[i++] & 0xff) << 8)
                                            | ((merge_buffer[i++] & 0xff) << 16) | ((merge_buffer[i++] & 0xff) << 24);
                                    // A length with the top bit set reads as negative and cannot
                                    // be a frame, so the rest of the buffer is discarded by moving
                                    // i to the end.
                                    if (size < 0) {
                                        // 长度头无效，丢弃本次数据
                                        i = length;
                                        break;
                                    }
                                    // When fewer bytes remain than announced, i steps back over
                                    // the header, so the partial frame is cached header and all
                                    // for the next read.
                                    if (length - i < size) {
                                        i -= 4;
                                        break;
                                    }
                                    buffer = new byte[size];
                                    System.arraycopy(merge_buffer, i, buffer, 0, size);
                                    // Each frame is tagged with the connection's current IP and
                                    // marked as TCP before it is queued for handleMessage.
                                    getPacketList.put(new DataPacket(buffer, tcpConnection.getCurHostIp(), true));
                                    i += size;
                                } else {
                                    break;
                                }
                            }
                            // Leftover bytes mean the reply is still incomplete, so reading
                            // continues. Once nothing is left the exchange is finished, and the
                            // connection is closed.
                            if (i < length) {
                                int needCacheLen = length - i;
                                if (needCacheLen > cache_data.length) {
                                    cache_data = new byte[needCacheLen];
                                }
                                System.arraycopy(merge_buffer, i, cache_data, 0, needCacheLen);
                                cachePos = needCacheLen;
                            } else {
                                tcpConnection.closeConnect();
                                break;
                            }
                        }
                    } catch (InterruptedException ex) {
                        Log.v("bosheng TcpHandleThread1 error", ex);
                    }
                }
                Log.w("bosheng tcp 数据发送任务结束,isStop = %b ,jobId = %d", isStop, Thread.currentThread().getId());
            }
        }
    }

    /**
     * 长连接：定时发送心跳包，未连接时重新建立连接并启动接收线程，连接失败则移除该连接
     */
    public class TcpHeartBeatSendThread extends HandlerThread {
        /**
         * Created in onLooperPrepared on this thread's own looper, so it stays null until the
         * thread has started running.
         */
        public Handler heartBeatHandler;
        public volatile boolean isStop = false;

        /**
         * Posts message 0, which runs one heartbeat round at once on this thread.
         */
        private void doHeartBeatTaskImmediately() {
            Handler heartBeatHandler = this.heartBeatHandler;
            if (heartBeatHandler != null) {
                heartBeatHandler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onLooperPrepared() {
            // Each message runs one round and schedules the next one 25 seconds later, so
            // heartbeats repeat for as long as the looper runs.
            heartBeatHandler = new Handler(getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Returning without rescheduling ends the chain once closeAll has set isStop.
                    if (isStop) {
                        Log.w("bosheng TcpHeartBeatSendThread 任务结束");
                        return;
                    }
                    TcpHeartBeatSendThread.this.doHeartBeatTask();
                    sendEmptyMessageDelayed(0, 25000);
                }
            };

            doHeartBeatTaskImmediately();
        }

        public TcpHeartBeatSendThread() {
            super("TcpHeartBeatSendThread");
        }

        /**
         * Walks every long link. A live link gets a heartbeat and its host is marked online. A
         * dead link gets one connection attempt with a 6-second timeout. On success it gets a
         * heartbeat and a new TcpReceiveThread; on failure its host is marked offline and the link
         * is removed until a later search reply adds it again.
         */
        private void doHeartBeatTask() {
            Iterator<Entry<String, TcpConnection>> linkList = tcpLongConnectList.entrySet().iterator();
            while (linkList.hasNext()) {
                Entry<String, TcpConnection> entry = linkList.next();
                TcpConnection tcpLink = entry.getValue();
                String hostId = entry.getKey();
                // Connection attempts run on this thread one after another, so several unreachable
                // hosts delay the round for every other host.
                if (tcpLink.isConnAlive()) {
                    tcpLink.sendByte(getHeartBeant(hostId));
                    Util.markMusicHostOnline(tcpLink.getCurHostIp(), MusicType.BOSHENG, true);
                    Log.v("bosheng 搜索tcp long send发送心跳包:" + tcpLink.getCurHostIp());
                } else {
                    tcpLink.creatConnect(tcpLink.getCurHostIp(), tcpLink.getCurPort(), 6 * 1000);
                    if (tcpLink.isConnAlive()) {
                        Log.v("bosheng 搜索tcp long send 连接成功 ip:" + tcpLink.getCurHostIp());
                        tcpLink.sendByte(getHeartBeant(hostId));
                        Util.markMusicHostOnline(tcpLink.getCurHostIp(), MusicType.BOSHENG, true);
                        TcpReceiveThread receiveThread = new TcpReceiveThread(tcpLink);
                        receiveThread.start();
                        tcpReceiveThreadList.put(hostId, receiveThread);
                    } else {
                        Log.v("bosheng 搜索tcp long send 连接失败 ip:" + tcpLink.getCurHostIp());
                        Util.markMusicHostOnline(tcpLink.getCurHostIp(), MusicType.BOSHENG, false);
                        // Removing through the iterator is supported by ConcurrentHashMap and
                        // leaves the other entries in place.
                        linkList.remove();
                    }
                }
            }
        }
    }

    /**
     * 长连接接收数据线程
     */
    public class TcpReceiveThread extends Thread {

        /**
         * Reads pushed frames from one long link, splitting them by the same 4-byte length header
         * as TcpShortHandleThread. Unlike that thread it keeps the link open after complete
         * frames. It reads until the stream ends, an IO error occurs, a negative length arrives or
         * isStop is set.
         */
        public byte[] receive_data = new byte[1024 * 10];
        public byte[] cache_data = new byte[1024 * 10];
        public byte[] merge_buffer = new byte[1024 * 10];
        public volatile boolean isStop = false;
        public int cachePos = 0;
        public byte[] buffer = null;
        public TcpConnection tcpLink;

        public TcpReceiveThread(TcpConnection tcpLink) {
            super();
            this.tcpLink = tcpLink;
            com.orhanobut.logger.Logger.d("bosheng TcpReceiveThread init  ip:%s port:%d", this.tcpLink.getCurHostIp(), this.tcpLink.getCurPort());
        }

        @Override
        public void run() {
            // Every read marks the host online, and leaving the loop marks it offline.
            if (tcpLink == null) {
                return;
            }
            int length;
            while (!isStop) {
                try {
                    length = tcpLink.read(this.receive_data);
                    // A negative count means the peer closed the stream, so the link is closed and
                    // the loop ends.
                    if (length < 0) {
                        Log.w("bosheng tcp long receive  count = %d ,streaming finished .", length);
                        isStop = true;
                        tcpLink.closeConnect();
                    } else {
                        Util.markMusicHostOnline(tcpLink.getCurHostIp(), MusicType.BOSHENG, true);
                        if (cachePos > 0) {
                            if (cachePos + length > merge_buffer.length) {
                                merge_buffer = new byte[cachePos + length];
                            }
                            System.arraycopy(cache_data, 0, merge_buffer, 0, cachePos);
                            System.arraycopy(receive_data, 0, merge_buffer, cachePos, length);
                            length += cachePos;
                            cachePos = 0;
                        } else {
                            // Without a leftover the read is copied as it is. merge_buffer starts
                            // at 10 KiB and only grows, and a single read is at most 10 KiB, so
                            // the copy always fits.
                            System.arraycopy(receive_data, 0, merge_buffer, 0, length);
                        }
                        // 按4字节小端长度头拆包
                        int i = 0;
                        while (true) {
                            if (i < length && i + 4 <= length) {
                                int size = (merge_buffer[i++] & 0xff) | ((merge_buffer[i++] & 0xff) << 8)
                                        | ((merge_buffer[i++] & 0xff) << 16) | ((merge_buffer[i++] & 0xff) << 24);
                                // An invalid length closes the whole link instead of skipping
                                // data, because the stream's frame boundaries can no longer be
                                // trusted.
                                if (size < 0) {
                                    // 长度头无效，断开连接
                                    isStop = true;
                                    tcpLink.closeConnect();
                                    i = length;
                                    break;
                                }
                                if (length - i < size) {
                                    i -= 4;
                                    break;
                                }
                                buffer = new byte[size];
                                System.arraycopy(merge_buffer, i, buffer, 0, size);
                                getPacketList.put(new DataPacket(buffer, tcpLink.getCurHostIp(), true));
                                i += size;
                            } else {
                                break;
                            }
                        }
                        if (i < length) {
                            int needCacheLen = length - i;
                            if (needCacheLen > cache_data.length) {
                                cache_data = new byte[needCacheLen];
                            }
                            System.arraycopy(merge_buffer, i, cache_data, 0, needCacheLen);
                            cachePos = needCacheLen;
                        }
                    }
                } catch (Exception e) {
                    // Only IO errors end the thread. Other exceptions, such as an interrupt during
                    // put, are logged and reading continues.
                    if (e instanceof IOException) {
                        isStop = true;
                        tcpLink.closeConnect();
                    }
                    Log.v("bosheng tcp long receive for %s TcpHandleThread2 error", tcpLink.getCurHostIp(), e);
                } finally {
                    // Whenever this thread is stopping, including after closeAll, the UDP search
                    // is reset so the host can be found again.
                    if (isStop) {
                        Log.e("bosheng tcp long received error, so reset search level. ");
                        if (sendUdp != null) {
                            sendUdp.initSearchInterval();
                        }
                    }
                }
            }
            Util.markMusicHostOnline(tcpLink.getCurHostIp(), MusicType.BOSHENG, false);
            Log.w("bosheng TcpReceiveThread 线程结束 ip:" + tcpLink.getCurHostIp() + " port:" + tcpLink.getCurPort());
        }
    }

    /**
     * Feeds a host into discovery as if it had answered a search. The reply is built by
     * Util.mockBoshengMusicHostSearcchResponse and the host's own IP is used. Any exception is
     * ignored.
     */
    public void mockBoshengMusicHost(MusicHost musicHost) {
        if (musicHost == null) {
            return;
        }
        try {
            JSONObject jsonInnDta = Util.mockBoshengMusicHostSearcchResponse(musicHost);
            String fromSever = musicHost.getIp();
            handleSearcchHostPack(fromSever, jsonInnDta);
        } catch (Exception e) {

        }
    }

    private void handleHostCascadeInfoPack(String hostId, int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Updates a known host only on success, and only the cascade fields present in the reply;
        // client entries that are not strings are skipped. The host is posted with the result code
        // either way. Replies from unknown hosts are dropped.
        MusicHost host = BackgroundMusic.boShengHostList.get(hostId);
        if (host != null) {
            if (resultCode == 0) {
                JSONArray cascadaClients = jsonInnDta.optJSONArray("cascadeClientIPs");
                if (cascadaClients != null) {
                    List<String> clients = new ArrayList<>();
                    for (int i = 0; i < cascadaClients.length(); i++) {
                        String clientIP = cascadaClients.optString(i, null);
                        if (clientIP != null) {
                            clients.add(clientIP);
                        }
                    }
                    host.setCascadaClients(clients.toArray(new String[clients.size()]));
                }
                String hostIP = jsonInnDta.optString("cascadeHostIP", null);
                if (hostIP != null) {
                    host.setCascadeHostIP(hostIP);
                }
                if (jsonInnDta.has("enable")) {
                    host.setCascadeMode(jsonInnDta.optBoolean("enable", false));
                }
            }
            sendMessage(host, cmd, resultCode);
        }
    }

    private void handleTalkGroupEditRspPack(int resultCode,
                                            JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Builds one TalkGroup from talkId and talkRoom; the id is 0 when absent. Each room first
        // gets the group id and then its own talkId if it carries one. Without talkRoom, no room
        // list is set on the group.
        TalkGroup talkGroup = new TalkGroup();
        int id = 0;
        if (jsonInnDta.has("talkId")) {
            id = jsonInnDta.optInt("talkId");
            talkGroup.setId(id);
        }
        if (jsonInnDta.has("talkRoom")) {
            List<TalkGroup.Room> roomIds = new ArrayList<>();
            talkGroup.setRoomIdList(roomIds);
            JSONArray array = jsonInnDta.optJSONArray("talkRoom");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    String roomId = item.optString("roomId");
                    TalkGroup.Room room = talkGroup.new Room(roomId);
                    room.setTalkGroupId(id);
                    roomIds.add(room);
                    if (item.has("roomName")) {
                        room.setName(item.optString("roomName"));
                    }
                    if (item.has("talkStat")) {
                        String state = item.optString("talkStat");
                        room.setOpen(state.equals("open"));
                    }
                    if (item.has("talkId")) {
                        room.setTalkGroupId(item.optInt("talkId"));
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("TALK_GROUP_LIST", (Serializable) talkGroup);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleTalkGroupOpenStatePack(int resultCode,
                                              JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // ID is 0 and IS_OPEN is false when the fields are missing; only the value open counts as
        // open.
        int id = 0;
        if (jsonInnDta.has("talkId")) {
            id = jsonInnDta.optInt("talkId");
        }
        boolean open = false;
        if (jsonInnDta.has("talkStat")) {
            String state = jsonInnDta.optString("talkStat");
            open = state.equals("open");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putBoolean("IS_OPEN", open);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleAddTalkRspPack(int resultCode,
                                      JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Unlike the edit handler, this one always sets a room list, which stays empty when
        // talkRoom is missing. The rooms are parsed the same way.
        String name = jsonInnDta.optString("talkName");
        int id = jsonInnDta.optInt("talkId");
        List<TalkGroup.Room> roomIds = new ArrayList<>();
        TalkGroup talkGroup = new TalkGroup();
        talkGroup.setId(id);
        talkGroup.setName(name);
        talkGroup.setRoomIdList(roomIds);
        if (jsonInnDta.has("talkRoom")) {
            JSONArray array = jsonInnDta.optJSONArray("talkRoom");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    String roomId = item.optString("roomId");
                    TalkGroup.Room room = talkGroup.new Room(roomId);
                    room.setTalkGroupId(id);
                    roomIds.add(room);
                    if (item.has("roomName")) {
                        room.setName(item.optString("roomName"));
                    }
                    if (item.has("talkStat")) {
                        String state = item.optString("talkStat");
                        room.setOpen(state.equals("open"));
                    }
                    if (item.has("talkId")) {
                        room.setTalkGroupId(item.optInt("talkId"));
                    }
                }
            }
            Log.v("泊声对讲-添加group：talkGroup：" + talkGroup);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("TALK_GROUP_LIST", (Serializable) talkGroup);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleSetTalkingRspPack(int resultCode,
                                         JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // IS_OPEN reuses the open-state key here and is true only for talkingStat talking.
        int id = 0;
        if (jsonInnDta.has("talkId")) {
            id = jsonInnDta.optInt("talkId");
        }
        boolean open = false;
        if (jsonInnDta.has("talkingStat")) {
            String state = jsonInnDta.optString("talkingStat");
            open = state.equals("talking");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putBoolean("IS_OPEN", open);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleQuitTalkRspPack(int resultCode,
                                       JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Only the group id is forwarded, 0 when absent.
        int id = 0;
        if (jsonInnDta.has("talkId")) {
            id = jsonInnDta.optInt("talkId");
        }

        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleDelTalkRspPack(int resultCode,
                                      JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Only the group id is forwarded, 0 when absent.
        int id = 0;
        if (jsonInnDta.has("talkId")) {
            id = jsonInnDta.optInt("talkId");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleRenameTalkRspPack(int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // NAME defaults to the empty string and ID to 0 when the reply omits them.
        int id = 0;
        if (jsonInnDta.has("talkId")) {
            id = jsonInnDta.optInt("talkId");
        }

        String name = "";
        if (jsonInnDta.has("talkName")) {
            name = jsonInnDta.optString("talkName");
        }

        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putString("NAME", name);
        sendMessage(cmd, bundle, resultCode);
    }

    private void handleGetTalkListRspPack(int resultCode,
                                          JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Posts nothing when talkList is absent. Each entry becomes a group with its id, name and
        // open flag, without rooms.
        if (jsonInnDta.has("talkList")) {
            List<TalkGroup> list = new ArrayList<>();
            JSONArray array = jsonInnDta.optJSONArray("talkList");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    String name = item.optString("talkName");
                    int id = item.optInt("talkId");
                    boolean isOpen = false;
                    String state = item.optString("talkStat");
                    isOpen = state.equals("open");
                    list.add(new TalkGroup(id, name, isOpen));
                }
            }
            Log.v("泊声对讲：获取group列表：" + array);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TALK_GROUP_LIST", (Serializable) list);
            sendMessage(cmd, bundle, resultCode);
        }
    }

    private void handleNotifyDownloadMusicFinishedPack(MusicBean bean, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        if (bean == null) {
            return;
        }

        // Builds its own result code and ignores any resultCode in arg. success gives result 0 and
        // download state 1; anything else gives result 1 and state 3.
        int resultCode = 1;

        String downloadResult = jsonInnDta.optString("downloadResult", "");
        if (downloadResult.equals("success")) {
            bean.setCurSongDownloadState(1);
            resultCode = 0;
        } else {
            bean.setCurSongDownloadState(3);
        }

        sendMessage(bean, cmd, resultCode);
    }

    private void handleGetSystemUpdatePack(int resultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Posts only when hasUpdate is present. The version comes from updateusrVersion and falls
        // back to the empty string.
        if (jsonInnDta.has("hasUpdate")) {
            int hasUpdate = jsonInnDta.optInt("hasUpdate");
            String updateType = jsonInnDta.optString("updateType");
            String version = jsonInnDta.has("updateusrVersion") ? jsonInnDta.optString("updateusrVersion") : "";

            Bundle bundle = new Bundle();
            bundle.putSerializable("SYSTEM_UPDATE_FLAG", hasUpdate);
            bundle.putSerializable("SYSTEM_UPDATE_TYPE", updateType);
            bundle.putSerializable("SYSTEM_UPDATE_VERSION", version);
            sendMessage(cmd, bundle, resultCode);
        }
    }

    private void handleSystemUpdateStateRspPack(int orgResultCode, JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // 通知类命令按成功处理
        int resultCode = orgResultCode;
        // Pushed start and check notices are reported as success. SYSTEM_UPDATE_START keeps the
        // code from its reply.
        if (cmd == COMMAND.BoShengJsonCmd.NOTIFY_SYSTEM_UPDATE_START || cmd == COMMAND.BoShengJsonCmd.NOTIFY_CHECK_SYSTEM_UPDATE) {
            resultCode = 0;
        }
        String updateType = jsonInnDta.optString("updateType");
        String version = jsonInnDta.optString("updateVersion");

        Bundle bundle = new Bundle();
        bundle.putSerializable("SYSTEM_UPDATE_TYPE", updateType);
        bundle.putSerializable("SYSTEM_UPDATE_VERSION", version);


        sendMessage(cmd, bundle, resultCode);
    }

    private void handleNotifySystemUpdateFinishedPack(JSONObject jsonInnDta, COMMAND.BoShengJsonCmd cmd) {
        // Always reported with result 0. Success or failure travels as the updateflg string under
        // SYSTEM_UPDATE_SUCCESS, and the version comes from appVersion.
        int resultCode = 0;

        String updateType = jsonInnDta.optString("updateType");
        String version = jsonInnDta.optString("appVersion");
        String updateflg = jsonInnDta.optString("updateflg");

        Bundle bundle = new Bundle();
        bundle.putSerializable("SYSTEM_UPDATE_TYPE", updateType);
        bundle.putSerializable("SYSTEM_UPDATE_VERSION", version);
        bundle.putSerializable("SYSTEM_UPDATE_SUCCESS", updateflg);

        sendMessage(cmd, bundle, resultCode);
    }

    /**
     * 根据mediaSrc设置设备的音源
     */
    private void setDeviceMusicSource(JSONObject jsonInnDta, MusicBean bean) {
        // Maps the top-level mediaSrc to a source, using the same auxId rule as handleMediaObj.
        // Unknown values leave the source unchanged. Unlike handleMediaObj, this never clears the
        // song fields.
        if (bean == null) {
            return;
        }
        String mediaSrc = jsonInnDta.optString("mediaSrc");
        if (mediaSrc == null) {
            return;
        }
        if (mediaSrc.equals("cloudMusic")) {
            bean.setMusicSource(SOUNDSOURCE.CLOUDMUSIC);
        } else if (mediaSrc.equals("localMusic")) {
            bean.setMusicSource(SOUNDSOURCE.LOCAL);
        } else if (mediaSrc.equals("localFm")) {
            bean.setMusicSource(SOUNDSOURCE.FM);
        } else if (mediaSrc.equals("netRadio")) {
            bean.setMusicSource(SOUNDSOURCE.WEBRADIO);
        } else if (mediaSrc.equals("localAux")) {
            if (jsonInnDta.optInt("auxId", -1) == 0) {
                bean.setMusicSource(SOUNDSOURCE.DVD);
                if (!VersionUtil.checkPermission(7, bean.getUdn(), MusicType.BOSHENG)) {
                    bean.setMusicSource(SOUNDSOURCE.AUX);
                }
            } else {
                bean.setMusicSource(SOUNDSOURCE.AUX);
            }
        }
    }

    /**
     * 根据房间状态设置通道状态
     */
    private void setDeviceState(String roomState, MusicBean bean) {
        if (bean == null) {
            return;
        }
        // Sets the channel state from roomStat. Unknown values leave the channel state as it was.
        if (roomState.equals("inClosed")) {
            bean.setChannelState(MusicBean.CHANNEL_STATE.CLOSED);
        } else if (roomState.equals("inNormal")) {
            bean.setChannelState(MusicBean.CHANNEL_STATE.NORMAL);
        } else if (roomState.equals("inParty")) {
            bean.setChannelState(MusicBean.CHANNEL_STATE.PARTY);
        } else if (roomState.equals("inTalk")) {
            bean.setChannelState(MusicBean.CHANNEL_STATE.TALK);
        } else if (roomState.equals("inDlna")) {
            bean.setChannelState(MusicBean.CHANNEL_STATE.DLNA);
            // DLNA and AirPlay states also switch the music source and clear the song fields.
            bean.setMusicSource(SOUNDSOURCE.DLAN);
            setMusicBeanNull(bean);
        } else if (roomState.equals("inAirplay")) {
            bean.setChannelState(MusicBean.CHANNEL_STATE.AIRPLAY);
            bean.setMusicSource(SOUNDSOURCE.AIRPLAY);
            setMusicBeanNull(bean);
        }
        // isOpen becomes true for every roomStat other than inClosed, including unknown values.
        bean.setOpen(!roomState.equals("inClosed"));
    }

    private void setMusicBeanNull(MusicBean bean) {
        // Clears the current song: empty strings, a null song id, a zero album id, zero times and
        // download state 0. It also sets the state to PLAY, so a caller that needs another state
        // must set it afterwards, as handleChannelDetailInfoPack does through handlePlayingStatus.
        bean.setSongName("");
        bean.setSongId(null);
        bean.setSongMid("");
        bean.setArtist("");
        bean.setPicUrl("");
        bean.setAlbumName("");
        bean.setAlbumId(0);
        bean.setAlbumMid("");
        bean.setCurPlayMinute(0);
        bean.setCurPlaySecond(0);
        bean.setCurSongDownloadState(0);
        bean.setPlayMinuteOfTotal(0);
        bean.setPlayMinuteOfTotal(0);
        bean.setPlayMinuteOfTotal(0);
        bean.setPlaySecondOfTotal(0);
        bean.setState(STATE.PLAY);
    }
}
