/*
 * Runs a UDP client on port 10081 that finds music hosts, keeps them alive with heartbeats and
 * turns their JSON replies into state on shared MusicBean objects. Outgoing frames go into
 * remoteBytelist through addSendItem, and SendUdp sends them one at a time. ReceiveUdp copies each
 * datagram into getPacketList, where HandleGetDataThread decodes it in handleMessage.
 * handleMessage updates the static maps in BackgroundMusic and posts a Message to pellezaHandler.
 * A main-looper Handler runs the search broadcasts, the heartbeat rounds and the per-host
 * timeouts. start() must run before any traffic flows, and closeAll() stops every thread, clears
 * the maps and resets the search back-off.
 */
package com.obredex.udp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND.PellezaJsonCmd;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicBean.PELLEZA_SOUND_EFFECT;
import com.obredex.data.MusicBean.SOUNDSOURCE;
import com.obredex.data.MusicBean.STATE;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
import com.obredex.main.BackgroundMusic;
import com.obredex.main.BackgroundMusic.MusicType;
import com.noveogroup.android.log.Log;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UDP client for these music hosts. It broadcasts FIND with growing gaps, sends each found host a
 * heartbeat every 60 s, drops hosts that miss a reply, and passes parsed replies to
 * BackgroundMusic.pellezaHandler.
 */
public class PellezaTransManager {
    protected final static Logger LOG = LoggerManager.getLogger(PellezaTransManager.class);
    /**
     * Outgoing queue. It is unbounded, so put in addSendItem does not wait for space, and SendUdp
     * drains it in FIFO order.
     */
    private BlockingQueue<DataPacket> remoteBytelist = new LinkedBlockingQueue<DataPacket>();
    /**
     * Incoming queue. It separates blocking socket reads in ReceiveUdp from JSON parsing in
     * HandleGetDataThread.
     */
    private BlockingQueue<DataPacket> getPacketList = new LinkedBlockingQueue<DataPacket>();
    /**
     * The same port is used to bind the local socket and as the destination port of every outgoing
     * datagram.
     */
    public final int SEND_PORT = 10081;//udp端口
    /**
     * Set in start() when a new socket is created and cleared in closeAll(), so a second start()
     * call cannot open a second socket.
     */
    private volatile boolean udpRuningFlag = false;
    private final int udp_middle_time = 200;//两次udp发送之间的间隔时间


    private DatagramSocket udpSocket;//udp socket
    private ReceiveUdp receiveUdp;//接收数据
    private SendUdp sendUdp;//发送数据
    private HandleGetDataThread handleGetDataThread;//数据处理线程

    //主机ip列表，ip的下标用作心跳超时消息的what
    private ArrayList<String> ipList = new ArrayList<String>();
    /**
     * In seconds; it is multiplied by 1000 for Handler delays and also equals the heartbeat
     * period.
     */
    private final int TIME_OUT = 60;//心跳包超时间隔
    /**
     * Both timer codes are negative, so they can never collide with ipList indices, which are 0 or
     * more and are used as timeout message codes.
     */
    private final int MSG_SEARCH_TIMER = -2;//搜索
    private final int MSG_HEAR_BEAT_TIMER = -1;//心跳包
    /**
     * Built once when the object is constructed, so every search broadcast sends the same bytes.
     */
    private byte[] search = find();
    /**
     * Seconds until the next search broadcast. It doubles after each broadcast, stops at 128, and
     * returns to 2 on a host timeout or in closeAll().
     */
    private int searchInterval = 2;

    /**
     * Starts true, so no heartbeat loop runs before start(). start() sets it false, and the first
     * FIND reply after that starts the loop once and sets it back to true.
     */
    private boolean startHearBeat = true;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this class must
     * be built on a thread that has one. Message codes: -2 search, -1 heartbeat round, 0 or more
     * timeout for the ipList entry at that index.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_SEARCH_TIMER://搜索
                    addSendItem(new DataPacket(search, "255.255.255.255"));
                    LOG.d("moorgenmusic 搜索 searchInterval：" + searchInterval);
                    // Trace from start(): the first broadcast goes out at once, then the next ones
                    // follow after 2, 4, 8, 16, 32, 64 and 128 s, and after that every 128 s.
                    sendEmptyMessageDelayed(MSG_SEARCH_TIMER, searchInterval * 1000);
                    searchInterval = searchInterval * 2;
                    if (searchInterval > 128) {
                        searchInterval = 128;
                    }
                    break;
                case MSG_HEAR_BEAT_TIMER://心跳包
                    if (BackgroundMusic.pellezaHostList != null) {
                        Collection<MusicHost> beans = BackgroundMusic.pellezaHostList.values();
                        if (beans != null) {
                            // For each known host, one heartbeat is queued and a 60 s timeout is
                            // armed under that host's ipList index. A HEART_BEAT reply cancels the
                            // timeout before it fires.
                            for (MusicHost bean : beans) {
                                addSendItem(new DataPacket(link(bean.getId()), bean.getIp()));
                                int index = ipList.indexOf(bean.getIp());
                                LOG.d("moorgenmusic 搜索 发送心跳 ip:" + bean.getIp() + " index:" + index + " id:" + bean.getId()+" beansize:"+beans.size());
                                // New IPs are appended. ipList entries are never removed here, so
                                // an index stays tied to the same IP for the life of this object.
                                if (index < 0) {
                                    ipList.add(bean.getIp());
                                    index = ipList.indexOf(bean.getIp());
                                }
                                if (index > -1) {
                                    sendEmptyMessageDelayed(index, TIME_OUT * 1000);
                                }
                            }
                        }
                        // The round is rescheduled only while pellezaHostList is non-null. A null
                        // map ends the heartbeat loop.
                        sendEmptyMessageDelayed(MSG_HEAR_BEAT_TIMER, 60 * 1000);
                    }
                    break;
                default://心跳包超时
                    int index = msg.what;
                    LOG.d("moorgenmusic 搜索 心跳包超时：" + index);
                    // Indices that were never assigned are ignored.
                    if (index < ipList.size()) {
                        String ip = ipList.get(index);
                        // iter.remove() deletes entries during iteration without
                        // ConcurrentModificationException. pellezaHandler gets one HEART_BEAT
                        // message for each host removed.
                        Iterator<Map.Entry<String, MusicHost>> iter = BackgroundMusic.pellezaHostList.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, MusicHost> entry = iter.next();
                            MusicHost msb = entry.getValue();
                            if (!TextUtils.isEmpty(ip) && ip.equals(msb.getIp())) {
                                iter.remove();
                                Message message = BackgroundMusic.pellezaHandler.obtainMessage();
                                message.obj = PellezaJsonCmd.HEART_BEAT;
                                BackgroundMusic.pellezaHandler.sendMessage(message);
                            }
                        }
                        {
                            // The MusicBean entries for that IP are dropped too. Later non-FIND
                            // replies from those UDNs are then ignored until a FIND reply adds
                            // them again.
                            Iterator<Map.Entry<String, MusicBean>> iter1 = BackgroundMusic.pellezaList.entrySet().iterator();
                            while (iter1.hasNext()) {
                                Map.Entry<String, MusicBean> entry = iter1.next();
                                MusicBean msb = entry.getValue();
                                if (!TextUtils.isEmpty(ip) && ip.equals(msb.getHostIp())) {
                                    iter1.remove();
                                }
                            }
                        }
                    }
                    // A search message that is already queued keeps its delay. Only the gap
                    // scheduled after it restarts at 2 s.
                    searchInterval = 2;
                    LOG.v("moorgenmusic 收到心跳包超时: index:" + index);
                    break;
            }
        }

        ;
    };


    public class SendUdp extends Thread {
        volatile boolean isStop = false;
        InetAddress ip;
        /**
         * Used only in the log line, to tell one sender instance from another.
         */
        private String serialnum = String.valueOf(Math.random());

        @Override
        public void run() {
            try {
                while (!isStop) {

                    // Blocks until an item arrives. closeAll() interrupts the thread, which throws
                    // here and ends the loop through the outer catch.
                    DataPacket item = remoteBytelist.take();
                    // Null items and items with empty data are skipped without a send or a pause.
                    if (item != null && item.getData() != null && item.getData().length != 0) {
                        byte[] data = item.getData();
                        ip = InetAddress.getByName(item.getIpAddress());
                        DatagramPacket dp_send = new DatagramPacket(data, data.length, ip, SEND_PORT);
                        udpSocket.send(dp_send);
                        try {
                            // Adds 200 ms between datagrams. An interrupted sleep is ignored, and
                            // the loop then checks isStop.
                            this.sleep(udp_middle_time);
                        } catch (Exception e) {

                        }
                    }
                }
            } catch (Exception e) {
                Log.w("moorgenmusic udp socket -SendUdp异常,serialnum = %s error:%s", serialnum, e);

            } finally {
                // isStop is still false only when the loop ended on an error rather than through
                // closeAll(). After 2 s, closeAll() tears everything down, including the host
                // maps, and start() builds a new socket and new threads. This thread then ends.
                if (!isStop) {
                    Log.w("moorgenmusic 数据发送异常,2000ms后重新初始化");
                    try {
                        this.sleep(2000);
                    } catch (Exception e) {

                    }
                    closeAll();
                    start();
                }
            }
        }
    }

    public class ReceiveUdp extends Thread {
        volatile boolean isStop = false;
        /**
         * A 10 KB buffer is reused for every receive, so each datagram must be copied out before
         * the next one arrives.
         */
        byte[] receive_data = new byte[1024 * 10];
        DatagramPacket dp_rec = new DatagramPacket(receive_data, receive_data.length);

        public void run() {
            try {
                while (!isStop) {
                    // Blocks until a datagram arrives. Closing the socket in closeAll() makes this
                    // throw a SocketException, which ends the loop.
                    udpSocket.receive(dp_rec);
                    String ip = dp_rec.getAddress().getHostAddress();
                    byte[] mByte = new byte[dp_rec.getLength()];
                    // Copies only the received length, so the queued packet keeps its bytes after
                    // receive_data is overwritten.
                    System.arraycopy(receive_data, 0, mByte, 0, mByte.length);
                    try {
                        getPacketList.put(new DataPacket(mByte, ip));
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                Log.w("udp socket -ReceiveUdp异常 %s", e.toString());
            } finally {
                // Same recovery as SendUdp: a failure without isStop set leads to closeAll() and
                // then start() after 2 s.
                if (!isStop) {
                    Log.w("moorgenmusic 数据接收异常,2000ms后重新初始化");
                    try {
                        sleep(2000);
                    } catch (Exception e) {

                    }
                    closeAll();
                    start();
                }
            }
        }
    }

    public class HandleGetDataThread extends Thread {
        volatile boolean isStop = false;

        public void run() {
            // The try sits inside the loop, so a bad frame only drops that packet. That includes a
            // frame too short to index, which throws ArrayIndexOutOfBoundsException. An interrupt
            // from closeAll() lands here with isStop already true, so the loop exits.
            while (!isStop) {
                try {
                    DataPacket packet = getPacketList.take();
                    if (packet != null) {
                        handleMessage(packet.getData(), packet.getIpAddress());
                    }
                } catch (Exception e) {
                    LOG.w("moorgenmusic 数据处理异常 %s", e.toString());
                }

            }
        }

    }

    /**
     * Can be called from any thread. If put is interrupted, the item is dropped after the stack
     * trace is printed.
     */
    public void addSendItem(DataPacket item) {
        if (remoteBytelist == null) {
            remoteBytelist = new LinkedBlockingQueue<DataPacket>();
        }
        try {
            remoteBytelist.put(item);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }
    }

    /**
     * Shares its lock with start() and isClosed(). The socket is closed first so that a receiver
     * blocked in receive wakes up. isStop is set before each interrupt so the threads' finally
     * blocks see a shutdown and do not restart.
     */
    public synchronized void closeAll() {
        if (udpSocket != null) {
            udpSocket.close();
            LOG.d("moorgenmusic udp socket-主动关闭");
        }
        if (sendUdp != null) {
            sendUdp.isStop = true;
            sendUdp.interrupt();
            sendUdp = null;
        }

        if (receiveUdp != null) {
            receiveUdp.isStop = true;
            receiveUdp.interrupt();
            receiveUdp = null;
        }
        if (handleGetDataThread != null) {
            handleGetDataThread.isStop = true;
            handleGetDataThread.interrupt();
            handleGetDataThread = null;
        }
        LOG.d("moorgenmusic 主动关闭 - 关闭所有线程");
        udpRuningFlag = false;
        // Passing null removes every pending search, heartbeat and timeout message.
        handler.removeCallbacksAndMessages(null);
        BackgroundMusic.pellezaHostList.clear();
        BackgroundMusic.pellezaList.clear();
        searchInterval = 2;
        // Tells pellezaHandler with a HEART_BEAT message that the host lists have been emptied.
        Message message = BackgroundMusic.pellezaHandler.obtainMessage();
        message.obj = PellezaJsonCmd.HEART_BEAT;
        BackgroundMusic.pellezaHandler.sendMessage(message);
    }

    public synchronized boolean isClosed() {
        // True when no socket has been created yet or the existing one is closed.
        return !(udpSocket != null && !udpSocket.isClosed());
    }

    public synchronized void start() {
        if (udpRuningFlag) {
            return;
        }
        LOG.d("moorgenmusic udp socket start");
        // A new socket and new threads are created only when the socket is absent or closed.
        // Otherwise this call only triggers another search.
        if (isClosed()) {
            udpRuningFlag = true;
            if (udpSocket != null && !udpSocket.isClosed()) {
                udpSocket.close();
                LOG.d("moorgenmusic udp socket close");
            }

            try {
                // Binding to port 10081 locally means replies that hosts send back to that port
                // reach this socket.
                udpSocket = new DatagramSocket(SEND_PORT);
                udpSocket.setReuseAddress(true);
                udpSocket.setBroadcast(true);
            } catch (SocketException e) {
                com.orhanobut.logger.Logger.d("moorgenmusic udp socket创建异",e);
            }

            sendUdp = new SendUdp();
            sendUdp.start();
            receiveUdp = new ReceiveUdp();
            receiveUdp.start();
            handleGetDataThread = new HandleGetDataThread();
            handleGetDataThread.start();
            // Lets the first FIND reply after this start begin the heartbeat loop.
            startHearBeat = false;
        }
        handler.sendEmptyMessage(MSG_SEARCH_TIMER);
    }

    /**
     * Maps protocol mode codes 0 to 3. Any other value falls back to NORMAL.
     */
    private MusicBean.PLAY_MODE getMode(int model) {
        if (model == 0) {
            return MusicBean.PLAY_MODE.NORMAL;
        } else if (model == 1) {
            return MusicBean.PLAY_MODE.SINGLE;
        } else if (model == 2) {
            return MusicBean.PLAY_MODE.SHUFFLE;
        } else if (model == 3) {
            return MusicBean.PLAY_MODE.CIRCLE;
        }
        return MusicBean.PLAY_MODE.NORMAL;
    }

    private PELLEZA_SOUND_EFFECT getSoundEffect(int index) {
        // Passes the protocol EQ index unchanged to the enum's lookup.
        return PELLEZA_SOUND_EFFECT.getType(index);
    }

    /**
     * Maps 0 to SDCARD and 1 to AUX; any other value falls back to SDCARD.
     */
    private SOUNDSOURCE getSoundSource(int source) {
        if (source == 0) {
            return SOUNDSOURCE.SDCARD;
        } else if (source == 1) {
            return SOUNDSOURCE.AUX;
        }
        return SOUNDSOURCE.SDCARD;
    }


    /**
     * Frame layout: byte 0 is a marker, bytes 1 and 2 hold the payload length low byte first, then
     * comes the payload, then one trailing byte. The marker bytes are not checked.
     */
    public void handleMessage(byte[] rec, String ip) {
        // The mask removes the sign extension of the byte. Example: rec[1]=0x2C and rec[2]=0x01
        // give 44 | 256 = 300, so the datagram must be exactly 304 bytes.
        int size = (rec[1] & 0xFF) | (rec[2] << 8 & 0xFF00);

        if (rec.length != 4 + size) {//数据包不完整
            return;
        }

        byte[] buffer = new byte[size];
        System.arraycopy(rec, 3, buffer, 0, buffer.length);

        String jsonStr = null;
        try {
            // Payloads are decoded as GBK, while getBytes encodes outgoing JSON with the platform
            // default charset.
            jsonStr = new String(buffer, "GBK");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        if (jsonStr == null) return;
        String UDN = null;
        JSONObject obj = null;
        JSONObject arg = null;
        try {
            obj = new JSONObject(jsonStr);
            // A missing "cmd" or "arg" throws JSONException, which is caught at the end, and the
            // packet is dropped.
            String sendcmd = obj.getString("cmd");
            arg = obj.getJSONObject("arg");
            if (arg.has("UDN")) {
                UDN = arg.getString("UDN");
            }

            // Replies with no UDN are ignored, FIND included.
            if (UDN == null) return;

            MusicBean bean = BackgroundMusic.pellezaList.get(UDN);
            if (sendcmd != null) {
                PellezaJsonCmd cmd = PellezaJsonCmd.getCmd(sendcmd);
                if (cmd != PellezaJsonCmd.HEART_BEAT) {
                    LOG.v("moorgenmusic 收到--" + cmd + ": " + obj);
                }
                // Only FIND may create entries. Every other reply, HEART_BEAT included, is dropped
                // unless its UDN is already in pellezaList.
                if (cmd != PellezaJsonCmd.FIND && bean == null) {
                    return;
                }

                // True only when FIND creates a new MusicBean. It reaches pellezaHandler as
                // IS_NEW.
                boolean isNew = false;
                Message message = null;
                Bundle bundle = null;
                switch (cmd) {
                    case FIND:
                        if (UDN != null) {
                            // An existing host is reused, so its other fields survive. IP, name
                            // and id are overwritten, and channel is overwritten only when totalCh
                            // is present.
                            MusicHost host = BackgroundMusic.pellezaHostList.get(UDN);
                            if(host == null){
                                host = new MusicHost();
                            }
                            // The host IP comes from the payload, not from the datagram source.
                            // Heartbeats and ipList use this IP, while HEART_BEAT replies are
                            // matched by source IP, so the two must agree for a timeout to be
                            // cancelled.
                            host.setIp(arg.getString("IP"));
                            host.setName(arg.getString("type"));
                            if (arg.has("totalCh")) {
                                host.setChannel(arg.getInt("totalCh"));
                            }
                            host.setId(UDN);
                            BackgroundMusic.pellezaHostList.put(UDN, host);

                            MusicBean music = BackgroundMusic.pellezaList.get(UDN);
                            if (music == null) {
                                music = new MusicBean(UDN, MusicType.PELLEZA);
                                isNew = true;
                            }
                            music.setHostIp(arg.getString("IP"));
                            BackgroundMusic.pellezaList.put(UDN, music);
                            message = BackgroundMusic.pellezaHandler.obtainMessage();
                            message.obj = cmd;
                            bundle = new Bundle();
                            bundle.putSerializable("MUSICBEAN", music);
                            bundle.putBoolean("IS_NEW", isNew);
                            message.setData(bundle);
                            BackgroundMusic.pellezaHandler.sendMessage(message);
                            // Only the first FIND after start() starts the heartbeat rounds, which
                            // then repeat on their own.
                            if (!startHearBeat) {
                                handler.sendEmptyMessage(MSG_HEAR_BEAT_TIMER);
                                startHearBeat = true;
                                LOG.d("moorgenmusic 搜索 开始 发送心跳");
                            }
                        } else {
                            return;
                        }
                        break;
                    case POWER:
                        int power = arg.getInt("state");
                        bean.setOpen(power == 1);
                        sendMessage(cmd, bean);
                        break;
                    case PLAY:
                        int state = arg.getInt("state");
                        // State 2 means play. Any other value is treated as pause.
                        bean.setState(state == 2 ? STATE.PLAY : STATE.PAUSE);
                        if (arg.has("curTime")) {
                            int curTime = arg.getInt("curTime");
                            // curTime is in seconds. Example: 135 gives minute 2 and second 135 -
                            // 120 = 15.
                            bean.setCurPlayMinute(curTime / 60);
                            bean.setCurPlaySecond(curTime - bean.getCurPlayMinute() * 60);
                        }
                        sendMessage(cmd, bean);
                        break;
                    case GET_PLAYER_STATE:
                        int mState = arg.getInt("state");
                        // Values other than 0, 1 and 2 leave the bean unchanged, but listeners are
                        // still notified.
                        if (mState == 0) {
                            bean.setState(STATE.STOP);
                            bean.setOpen(false);
                        } else if (mState == 1) {
                            bean.setState(STATE.PAUSE);
                            bean.setOpen(true);
                        } else if (mState == 2) {
                            bean.setState(STATE.PLAY);
                            bean.setOpen(true);
                        }
                        sendMessage(cmd, bean);
                        break;
                    case SET_VOLUME:
                        bean.setVolume(arg.getInt("value"));
                        sendMessage(cmd, bean);
                        break;
                    case GET_VOLUME:
                        bean.setVolume(arg.getInt("value"));
                        sendMessage(cmd, bean);
                        break;
                    case MUTE:
                        bean.setMute(arg.getInt("state") == 1 ? true : false);
                        sendMessage(cmd, bean);
                        break;
                    case TREBLE_BASS:
                        int treble = arg.getInt("treble");
                        int bass = arg.getInt("bass");
                        bean.setVolumeHigh(treble);
                        bean.setVolumeLow(bass);
                        sendMessage(cmd, bean);
                        break;
                    case GET_TREBLE_BASS:
                        int treble1 = arg.getInt("treble");
                        int bass1 = arg.getInt("bass");
                        bean.setVolumeHigh(treble1);
                        bean.setVolumeLow(bass1);
                        sendMessage(cmd, bean);
                        break;
                    case SET_EQ:
                        int eq = arg.getInt("EQ");
                        bean.setMusicStyle(getSoundEffect(eq));
                        sendMessage(cmd, bean);
                        break;
                    case GET_EQ:
                        int geteq = arg.getInt("EQ");
                        bean.setMusicStyle(getSoundEffect(geteq));
                        sendMessage(cmd, bean);
                        break;
                    case SET_SRC:
                        bean.setMusicSource(getSoundSource(arg.getInt("src")));
                        if (bean.getMusicSource() == MusicBean.SOUNDSOURCE.AUX) {
                            // Switching to AUX clears the song name, since no track is playing
                            // from the card.
                            bean.setSongName("");
                        }
                        sendMessage(cmd, bean);
                        break;
                    case GET_SRC:
                        bean.setMusicSource(getSoundSource(arg.getInt("src")));
                        sendMessage(cmd, bean);
                        break;
                    case SET_MODE:
                        bean.setPlayMode(getMode(arg.getInt("mode")));
                        sendMessage(cmd, bean);
                        break;
                    case GET_MODE:
                        bean.setPlayMode(getMode(arg.getInt("mode")));
                        sendMessage(cmd, bean);
                        break;
                    case GET_CUR_LIST:
                        // The bean is not changed here. Only the page of songs is sent, with its
                        // begin offset and total count, and the message carries no MUSICBEAN.
                        int total = arg.getInt("total");
                        int begin = arg.getInt("begin");
                        JSONArray nodeList = arg.getJSONArray("nodeList");
                        ArrayList<SongInfo> timerList1 = new ArrayList<SongInfo>();
                        for (int k = 0; k < nodeList.length(); k++) {
                            // A node that is not an object throws ClassCastException instead of
                            // JSONException. It leaves this method and is caught in
                            // HandleGetDataThread.
                            JSONObject node = (JSONObject) nodeList.get(k);
                            String title = node.getString("title");
                            String id = node.getString("ID");
                            SongInfo timerMode = new SongInfo();
                            timerMode.setSongID(id);
                            timerMode.setSongName(title);
                            timerList1.add(timerMode);
                        }
                        sendMessageSongList(cmd, timerList1, begin, total);
                        break;
                    case GET_PLAY_TIME:
                        int min = arg.getInt("value");
                        bean.setCurPlayMinute(min / 60);
                        bean.setCurPlaySecond(min - bean.getCurPlayMinute() * 60);
                        sendMessage(cmd, bean);
                        break;
                    case GET_FOLDER_LIST:
                        // The variables declared in the GET_CUR_LIST case are reused, because all
                        // cases of a switch share one scope.
                        total = arg.getInt("total");
                        begin = arg.getInt("begin");
                        nodeList = arg.getJSONArray("nodeList");
                        ArrayList<DirItem> timerList2 = new ArrayList<DirItem>();
                        for (int k = 0; k < nodeList.length(); k++) {
                            JSONObject node = (JSONObject) nodeList.get(k);
                            String title = node.getString("title");
                            String id = node.getString("ID");
                            DirItem timerMode = new DirItem();
                            timerMode.setId(id);
                            timerMode.setName(title);
                            // Folder entries are marked with type 1. File entries in GET_FILE_LIST
                            // keep DirItem's default type.
                            timerMode.setType(1);
                            timerList2.add(timerMode);
                        }
                        sendMessageDirList(bean, cmd, timerList2, begin, total);
                        break;
                    case GET_FILE_LIST:
                        total = arg.getInt("total");
                        begin = arg.getInt("begin");
                        nodeList = arg.getJSONArray("nodeList");
                        ArrayList<DirItem> timerList = new ArrayList<DirItem>();
                        String title, id;
                        JSONObject node;
                        for (int k = 0; k < nodeList.length(); k++) {
                            node = (JSONObject) nodeList.get(k);
                            title = node.getString("title");
                            id = node.getString("ID");
                            DirItem timerMode = new DirItem();
                            timerMode.setId(id);
                            timerMode.setName(title);
                            timerList.add(timerMode);
                        }
                        sendMessageDirList(bean, cmd, timerList, begin, total);
                        break;
                    case GET_ALL_STATE:
                        setMusic(arg, bean);
                        sendMessage(cmd, bean);
                        break;
                    case NOTIFY_STATE:
                        setMusic(arg, bean);
                        sendMessage(cmd, bean);
                        break;
                    case HEART_BEAT://收到心跳，取消该主机的超时消息
                        {
                            // Looked up by the datagram's source IP. removeMessages cancels every
                            // pending timeout under that index, including ones armed in earlier
                            // rounds.
                            int index = ipList.indexOf(ip);
                            LOG.v("moorgenmusic 搜索 收到心跳包:" + ip + "  index:" + index+"  ipsize:"+ipList.size());
                            if (index > -1) {
                                handler.removeMessages(index);
                            }
                        }
                        break;
                    case GET_SONG_INFO:
                    case NOTIFY_SONG_INFO:
                    case PLAY_LIST:
                    case PLAY_SONG:
                        // These four replies all carry song details in the same fields.
                        setMusicSongInfo(arg, bean);
                        sendMessage(cmd, bean);
                        break;
                    case NEW_FOLDER:
                    case DEL_FOLDER:
                    case DEL_FILE:
                    case MOVE_FILE:
                    case RENAME_FOLDER:
                        // The reply's val value is passed on as RESULT_CODE unchanged.
                        int val = arg.getInt("val");
                        message = BackgroundMusic.pellezaHandler.obtainMessage();
                        message.obj = cmd;
                        bundle = new Bundle();
                        bundle.putInt("RESULT_CODE", val);
                        bundle.putSerializable("MUSICBEAN", bean);
                        message.setData(bundle);
                        BackgroundMusic.pellezaHandler.sendMessage(message);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates only the fields present in arg. State 0 means closed and STOP. Any other state marks
     * the bean open, and only 1 and 2 also set PAUSE or PLAY. A JSONException part way through
     * keeps the fields already set.
     */
    private void setMusic(JSONObject arg, MusicBean bean) {
        try {
            if (arg.has("state")) {
                int state = arg.getInt("state");
                bean.setOpen(state != 0);
                if (state == 0) {
                    bean.setState(STATE.STOP);
                } else if (state == 1) {
                    bean.setState(STATE.PAUSE);
                } else if (state == 2) {
                    bean.setState(STATE.PLAY);
                }
            }
            if (arg.has("volume")) {
                bean.setVolume(arg.getInt("volume"));
            }
            if (arg.has("treble")) {
                bean.setVolumeHigh(arg.getInt("treble"));
            }
            if (arg.has("bass")) {
                bean.setVolumeLow(arg.getInt("bass"));
            }
            if (arg.has("EQ")) {
                bean.setMusicStyle(getSoundEffect(arg.getInt("EQ")));
            }
            if (arg.has("mute")) {
                boolean mute = arg.getInt("mute") == 1;
                bean.setMute(mute);
            }
            if (arg.has("mode")) {
                bean.setPlayMode(getMode(arg.getInt("mode")));
            }
            if (arg.has("src")) {
                // Here 0 maps to LOCAL and anything else to AUX. getSoundSource is not used for
                // this mapping.
                bean.setMusicSource(arg.getInt("src") == 0 ? SOUNDSOURCE.LOCAL : SOUNDSOURCE.AUX);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Times are in seconds. Example: totalTime 245 gives 4 minutes and 245 - 240 = 5 seconds.
     * Fields missing from arg keep their previous values.
     */
    private void setMusicSongInfo(JSONObject arg, MusicBean bean) {
        try {
            if (arg.has("title")) {
                bean.setSongName(arg.getString("title"));
            }
            if (arg.has("ID")) {
                bean.setSongId(arg.getString("ID"));
            }
            if (arg.has("artist")) {
                bean.setArtist(arg.getString("artist"));
            }
            if (arg.has("album")) {
                bean.setAlbumName(arg.getString("album"));
            }
            if (arg.has("totalTime")) {
                int totalTime = arg.getInt("totalTime");
                bean.setPlayMinuteOfTotal(totalTime / 60);
                bean.setPlaySecondOfTotal(totalTime - bean.getPlayMinuteOfTotal() * 60);
            }
            if (arg.has("curTime")) {
                int totalTime = arg.getInt("curTime");
                bean.setCurPlayMinute(totalTime / 60);
                bean.setCurPlaySecond(totalTime - bean.getCurPlayMinute() * 60);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts cmd as message.obj and the bean under MUSICBEAN. This is the common reply path for
     * state changes.
     */
    private void sendMessage(PellezaJsonCmd cmd, MusicBean bean) {
        Message message = BackgroundMusic.pellezaHandler.obtainMessage();
        message.obj = cmd;
        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", bean);
        message.setData(bundle);
        BackgroundMusic.pellezaHandler.sendMessage(message);
    }

    /**
     * Song lists are sent without a bean. TOTAL and BEGINPOS let the receiver place the page.
     */
    private void sendMessageSongList(PellezaJsonCmd cmd, ArrayList<SongInfo> timerList1, int begin, int total) {
        Message message = BackgroundMusic.pellezaHandler.obtainMessage();
        message.obj = cmd;
        Bundle bundle = new Bundle();
        bundle.putSerializable("SONGLIST", timerList1);
        bundle.putInt("TOTAL", total);
        bundle.putInt("BEGINPOS", begin);
        message.setData(bundle);
        BackgroundMusic.pellezaHandler.sendMessage(message);
    }

    /**
     * Folder and file lists carry the bean as well as the page and its position.
     */
    private void sendMessageDirList(MusicBean bean, PellezaJsonCmd cmd, ArrayList<DirItem> dirList, int begin, int total) {
        Message message = BackgroundMusic.pellezaHandler.obtainMessage();
        message.obj = cmd;
        Bundle bundle = new Bundle();
        bundle.putSerializable("TIMERLIST", dirList);
        bundle.putSerializable("MUSICBEAN", bean);
        bundle.putInt("TOTAL", total);
        bundle.putInt("BEGINPOS", begin);
        message.setData(bundle);
        BackgroundMusic.pellezaHandler.sendMessage(message);
    }

    //帧格式: 0xFF + 长度(低字节, 高字节) + json + 0xFF
    private byte[] getBytes(JSONObject obj) {
        // Example: 20 JSON bytes give a 24-byte frame: 0xFF, 20, 0, the 20 JSON bytes, 0xFF.
        // Lengths above 65535 do not fit the two-byte field.
        byte[] bs = obj.toString().getBytes();
        byte[] buffer = new byte[4 + bs.length];
        buffer[0] = -1;
        buffer[1] = (byte) (bs.length & 0xFF);
        // The cast keeps bits 8 to 15 as the high length byte.
        buffer[2] = (byte) (bs.length >> 8);
        buffer[buffer.length - 1] = -1;
        System.arraycopy(bs, 0, buffer, 3, bs.length);
        return buffer;
    }

    /**
     * Builds the search request. It is called once from the field initializer of search.
     */
    private byte[] find() {
        JSONObject obj = new JSONObject();
        JSONObject arg = new JSONObject();
        try {
            obj.put("cmd", PellezaJsonCmd.FIND.getValue());
            obj.put("tag", "001");
            arg.put("type", "MR6111");
            arg.put("client", "1");
            obj.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getBytes(obj);
    }

    /**
     * Builds a heartbeat request for one host. The handler passes the host's UDN as address.
     */
    public byte[] link(String address) {
        JSONObject obj = new JSONObject();
        JSONObject arg = new JSONObject();
        try {
            obj.put("cmd", PellezaJsonCmd.HEART_BEAT.getValue());
            obj.put("tag", "001");
            arg.put("UDN", address);
            obj.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getBytes(obj);
    }
}
