/*
 * Finds music hosts on the local network by UDP broadcast and keeps a live record of each one in
 * BackgroundMusic.pellezaHostList and pellezaList. Every reply is decoded from a length-framed
 * JSON datagram, applied to that host's MusicBean, and passed on to BackgroundMusic.pellezaHandler
 * as a Message whose obj is the command. start() opens the socket, starts the worker threads and
 * an immediate search broadcast. The broadcast then repeats on a doubling interval, and the first
 * FIND reply starts a 60-second heartbeat round. A host whose address misses a heartbeat reply for
 * 60 seconds is dropped from both maps, and closeAll() clears everything; an I/O failure in the
 * sender or receiver runs closeAll() and then start() again after 2000 ms.
 */
package com.obredex.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND.PellezaJsonCmd;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicBean.PELLEZA_SOUND_EFFECT;
import com.obredex.data.MusicBean.PLAY_MODE;
import com.obredex.data.MusicBean.SOUNDSOURCE;
import com.obredex.data.MusicBean.STATE;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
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
 * Singleton that runs UDP discovery, heartbeats and command replies over one socket on SEND_PORT.
 * It uses three threads: SendUdp drains remoteBytelist, ReceiveUdp fills getPacketList, and
 * HandleGetDataThread parses frames and posts results to BackgroundMusic.pellezaHandler.
 */
public class PellezaTransManager {

    public static final Logger LOG = LoggerManager.getLogger(
            PellezaTransManager.class);

    /**
     * The socket binds this port locally and SendUdp also addresses every datagram to it, so
     * replies from hosts are expected back on the same port.
     */
    public final int SEND_PORT = 10081;
    //udp
    public DatagramSocket udpSocket;
    public SendUdp sendUdp;
    public ReceiveUdp receiveUdp;

    /**
     * Set by start() and cleared by closeAll(); while it is true, further start() calls return at
     * once.
     */
    public volatile boolean udpRuningFlag = false;
    /**
     * Pause in milliseconds after each datagram is sent, so a queue of five packets takes at least
     * one second to drain.
     */
    public final int udp_middle_time = 200;
    /**
     * Outgoing packets, produced by addSendItem from any thread and consumed only by SendUdp.
     */
    public BlockingQueue<DataPacket> remoteBytelist = new LinkedBlockingQueue<>();
    /**
     * Incoming datagrams copied out of the receive buffer by ReceiveUdp and consumed only by
     * HandleGetDataThread.
     */
    public BlockingQueue<DataPacket> getPacketList = new LinkedBlockingQueue<>();
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a reference to
     * a partly built object.
     */
    public static volatile PellezaTransManager instance;
    public HandleGetDataThread handleGetDataThread;
    /**
     * Each host address's position in this list doubles as the Handler message code for that
     * host's heartbeat timeout, which is why the two timer codes are negative. The shown code only
     * appends to it, so an address keeps its index even after closeAll().
     */
    public ArrayList<String> ipList = new ArrayList<>();


    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from both creating one.
     */
    public static PellezaTransManager getInstance() {

        if (instance == null) {
            synchronized (PellezaTransManager.class) {
                if (instance == null) {
                    instance = new PellezaTransManager();
                }
            }
        }
        return instance;
    }

    public PellezaTransManager() {

    }

    /**
     * Hands a packet to SendUdp. The queue is an unbounded LinkedBlockingQueue, so put does not
     * wait in practice; if it is interrupted anyway, the packet is dropped and only the stack
     * trace is printed.
     */
    public void addSendItem(DataPacket dataPacket) {

        if (remoteBytelist == null) {
            remoteBytelist = new LinkedBlockingQueue<>();
        }
        try {
            remoteBytelist.put(dataPacket);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭所有线程
     */
    public synchronized void closeAll() {
        LOG.d("moorgenmusic 主动关闭 - 关闭所有线程");
        // Cleared first so that a later start() is allowed to rebuild the socket and threads.
        udpRuningFlag = false;
        if (handler != null) {
            // Passing null removes every pending message: the search timer, the heartbeat timer,
            // and each per-host timeout keyed by its ipList index.
            handler.removeCallbacksAndMessages(null);
        }
        BackgroundMusic.pellezaHostList.clear();
        BackgroundMusic.pellezaList.clear();
        // Resets the search back-off so the next start() broadcasts again at 2, 4, 8 seconds
        // rather than at the capped 128.
        searchInterval = 2;
        if (sendUdp != null) {
            // isStop is set before interrupt() so that the thread's finally block sees it and does
            // not schedule another restart. interrupt() wakes SendUdp out of take() with an
            // InterruptedException.
            sendUdp.isStop = true;
            sendUdp.interrupt();
            sendUdp = null;
        }
        if (receiveUdp != null) {
            receiveUdp.isStop = true;
            receiveUdp.interrupt();
            receiveUdp = null;
        }
        if (udpSocket != null) {
            // Closing the socket is what makes ReceiveUdp's blocking receive() throw. Its isStop
            // is already true at this point, so it exits without restarting. The field is not
            // nulled, but isClosed() still reports true afterwards.
            udpSocket.close();
            LOG.d("moorgenmusic udp socket-主动关闭");
        }
        if (handleGetDataThread != null) {
            handleGetDataThread.isStop = true;
            handleGetDataThread.interrupt();
            handleGetDataThread = null;
        }
        // Posts HEART_BEAT, the same signal the timeout path sends when a host is dropped, so the
        // pellezaHandler receiver learns that the host lists have just been emptied.
        Message msg = BackgroundMusic.pellezaHandler.obtainMessage();
        msg.obj = PellezaJsonCmd.HEART_BEAT;
        BackgroundMusic.pellezaHandler.sendMessage(msg);
    }

    /**
     * 开启udp
     */
    public synchronized void start() {
        // Returning here also skips queuing MSG_SEARCH_TIMER, so repeated start() calls do not
        // stack several search timers.
        if (udpRuningFlag) return;
        LOG.d("moorgenmusic udp socket start");
        // After closeAll() the socket is closed, so this branch rebuilds it. If creating the
        // socket fails, the exception is only logged and the threads still start; the first socket
        // call in SendUdp or ReceiveUdp then throws and takes its 2000 ms restart path.
        if (isClosed()) {
            udpRuningFlag = true;
            if (udpSocket != null && !udpSocket.isClosed()) {
                udpSocket.close();
                LOG.d("moorgenmusic udp socket close");
            }
            try {
                udpSocket = new DatagramSocket(SEND_PORT);
                udpSocket.setReuseAddress(true);
                udpSocket.setBroadcast(true);
            } catch (SocketException e) {
                com.orhanobut.logger.Logger.d("moorgenmusic udp socket创建异", e);
            }

            sendUdp = new SendUdp();
            sendUdp.start();
            receiveUdp = new ReceiveUdp();
            receiveUdp.start();

            handleGetDataThread = new HandleGetDataThread();
            handleGetDataThread.start();
            // Arms heartbeat start-up for this session: the first FIND reply that handleMessage
            // sees will start MSG_HEAR_BEAT_TIMER once.
            startHearBeat = false;

        }
        // Sends the first search broadcast immediately; the Handler then reschedules it itself.
        handler.sendEmptyMessage(MSG_SEARCH_TIMER);
    }

    /**
     * udp socket是否关闭
     */
    public synchronized boolean isClosed() {
        return udpSocket == null || udpSocket.isClosed();
    }

    /**
     * udp发送类 - 添加一个队列收发分离
     */
    public class SendUdp extends Thread {
        public  InetAddress ip;

        /**
         * Random text that tells one SendUdp instance from its replacements in the log after a
         * restart.
         */
        public String serialnum = String.valueOf(Math.random());
        public volatile boolean isStop = false;

        public void run() {
            try {

                while (!isStop) {
                    // Blocks until a packet arrives. Null or empty payloads are skipped instead of
                    // sent.
                    DataPacket dataPacket = remoteBytelist.take();
                    if (dataPacket == null || dataPacket.getData() == null || dataPacket.getData().length == 0) {
                        continue;
                    }
                    byte[] data = dataPacket.getData();
                    // A literal address resolves without a lookup. A name that cannot be resolved
                    // throws, which ends the loop and, unless the thread was stopped, goes through
                    // the restart path below.
                    ip = InetAddress.getByName(dataPacket.getIpAddress());
                    DatagramPacket dp = new DatagramPacket(data,data.length ,ip,SEND_PORT);
                    udpSocket.send(dp);
                    try {
                        Thread.sleep(udp_middle_time); // UDP 发送的时间间隔
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                Log.w("moorgenmusic udp socket -SendUdp异常,serialnum = %s error:%s", serialnum, e);
            }finally {
                // Reached after any exception while not stopped. closeAll() sets this thread's own
                // isStop and drops the references to it, then start() builds a fresh socket and
                // three new threads. Both calls are synchronized, so a failure in the sender and
                // one in the receiver at the same time run one after the other.
                if (!isStop) {
                    Log.w("moorgenmusic 数据发送异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    closeAll();
                    PellezaTransManager.this.start();
                }
            }
        }
    }

    /**
     * udp接收类
     */
    public class ReceiveUdp extends Thread {
        /**
         * One reusable 10240-byte buffer; a longer datagram is cut to this size and will then fail
         * the frame length check.
         */
        public byte[] receive_data = new byte[10 * 1024];
        public DatagramPacket dp_rec = new DatagramPacket(receive_data, receive_data.length);
        public volatile boolean isStop = false;

        @Override
        public void run() {
            try {
                while (!isStop) { // 消息接受循环
                    udpSocket.receive(dp_rec);
                    String ip = dp_rec.getAddress().getHostAddress();
                    // The buffer is overwritten by the next receive(), so only the received length
                    // is copied into a new array before the packet is queued.
                    byte[] receiveData = new byte[dp_rec.getLength()];
                    System.arraycopy(receive_data, 0, receiveData, 0, receiveData.length);
                    try {
                        getPacketList.put(new DataPacket(receiveData, ip));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                Log.w("udp socket -ReceiveUdp异常 %s", e.toString());
            } finally {
                // Same recovery as in SendUdp: a closed socket or other error while not stopped
                // leads to closeAll() and then start() after 2000 ms.
                if (!isStop) {
                    Log.w("moorgenmusic 数据接收异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    closeAll();
                    PellezaTransManager.this.start();
                }
            }
        }
    }

    /**
     * 数据处理类
     */
    public class HandleGetDataThread extends Thread {
        public volatile boolean isStop = false;

        @Override
        public void run() {
            // Each packet is handled inside its own try, so a bad frame is logged and the loop
            // goes on. An interrupt from closeAll() during take() is caught the same way, and the
            // loop then exits because isStop is already true.
            while (!isStop) {
                try {
                    DataPacket dp = getPacketList.take();
                    if (dp != null) {
                        handleMessage(dp.getData(), dp.getIpAddress());
                    }

                } catch (Exception e) {
                    LOG.w("moorgenmusic 数据处理异常 %s", e.toString());
                }
            }

        }
    }

    /**
     * Runs on HandleGetDataThread. It checks the frame, decodes the JSON, and finds the host's
     * MusicBean by the UDN field. It then updates that bean for the command and posts it to
     * pellezaHandler. A datagram shorter than three bytes throws here, and the calling loop logs
     * it.
     */
    public void handleMessage(byte[] data, String ipAddress) {

        // 帧格式: 0xFF + 长度(低字节,高字节) + JSON 数据 + 0xFF
        int len = ((data[2] << 8) & 0x0000ff00) | (data[1] & 0x000000ff);
        // The frame is accepted only when its size is the payload length plus four framing bytes.
        // For example, a 300-byte payload has data[1] = 0x2C and data[2] = 0x01, which rebuilds to
        // 0x012C = 300, so the datagram must be 304 bytes long. The payload is then copied from
        // offset 3.
        if (data.length == len + 4) {
            byte[] r_data = new byte[len];
            System.arraycopy(data, 3, r_data, 0, r_data.length);
            String str = null;
            try {
                // Replies are decoded as GBK text. A missing charset leaves str null, and the
                // frame is then ignored.
                str = new String(r_data, "GBK");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (str == null) {
                return;
            }
            JSONObject json;
            try {
                json = new JSONObject(str);
                String cmdString = json.getString("cmd");
                JSONObject argJson = json.getJSONObject("arg");
                String uuid = null;
                // Every handled reply, heartbeats included, must carry UDN in arg; without it the
                // frame is dropped before the command is even read.
                if (argJson.has("UDN")) {
                    uuid = argJson.getString("UDN");
                }

                if (uuid == null) {
                    return;
                }

                MusicBean musicBean = BackgroundMusic.pellezaList.get(uuid);
                if (cmdString != null) {
                    PellezaJsonCmd cmd = PellezaJsonCmd.getCmd(cmdString);
                    if(cmd != PellezaJsonCmd.HEART_BEAT){
                        LOG.v("moorgenmusic 收到--" + cmd + ": " + json);
                    }

                    // Only FIND may create a host. Any other command from a UDN that has not been
                    // discovered, or has already timed out, is ignored.
                    if (cmd != PellezaJsonCmd.FIND && musicBean == null) {
                        return;
                    }

                    int pos, total;
                    ArrayList<DirItem> dirList;
                    ArrayList<SongInfo> songInfoList;
                    switch (cmd) { // 不同的命令处理
                        case FIND: {
                                if (uuid != null) {// 扫描到设备
                                    // An existing host entry is updated in place, so a repeated
                                    // FIND reply refreshes its IP, name and channel count instead
                                    // of replacing it.
                                    MusicHost musicHost = BackgroundMusic.pellezaHostList.get(uuid);
                                    if (musicHost == null) {
                                        musicHost = new MusicHost();
                                    }
                                    musicHost.setIp(argJson.getString("IP"));
                                    musicHost.setName(argJson.getString("type"));
                                    if (argJson.has("totalCh")) {
                                        musicHost.setChannel(argJson.getInt("totalCh"));
                                    }
                                    musicHost.setId(uuid);
                                    BackgroundMusic.pellezaHostList.put(uuid, musicHost);

                                    MusicBean bean =  BackgroundMusic.pellezaList.get(uuid);
                                    // IS_NEW tells the pellezaHandler receiver whether this UDN
                                    // was seen for the first time or is a rediscovery of a known
                                    // bean.
                                    boolean isNew = false;
                                    if (bean == null) {
                                        bean = new MusicBean<>(uuid, BackgroundMusic.MusicType.PELLEZA);
                                        isNew = true;
                                    }
                                    bean.setHostIp(argJson.getString("IP"));
                                    BackgroundMusic.pellezaList.put(uuid, bean);

                                    Message msg = BackgroundMusic.pellezaHandler.obtainMessage();
                                    msg.obj = cmd;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("MUSICBEAN", bean);
                                    bundle.putBoolean("IS_NEW", isNew);
                                    msg.setData(bundle);
                                    BackgroundMusic.pellezaHandler.sendMessage(msg);
                                    if (!startHearBeat) { // 第一次收到设备后启动心跳包的发送
                                        handler.sendEmptyMessage(MSG_HEAR_BEAT_TIMER);
                                        startHearBeat = true;
                                        LOG.d("moorgenmusic 搜索 开始 发送心跳");
                                    }
                                }
                        }
                        break;
                        case TREBLE_BASS: { // 设置高低音
                            int high = argJson.getInt("treble");
                            int low = argJson.getInt("bass");
                            musicBean.setVolumeHigh(high);
                            musicBean.setVolumeLow(low);
                            sendMessage(cmd, musicBean);
                        }
                        break;
                        case GET_TREBLE_BASS: { // 设置高低音
                            int high = argJson.getInt("treble");
                            int low = argJson.getInt("bass");
                            musicBean.setVolumeHigh(high);
                            musicBean.setVolumeLow(low);
                            sendMessage(cmd, musicBean);
                        }
                        break;
                        case SET_EQ:
                            musicBean.setMusicStyle(getSoundEffect(argJson.getInt("EQ")));
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_EQ:
                            musicBean.setMusicStyle(getSoundEffect(argJson.getInt("EQ")));
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_VOLUME:
                            musicBean.setVolume(argJson.getInt("value"));
                            sendMessage(cmd, musicBean);
                            break;
                        case SET_VOLUME:
                            musicBean.setVolume(argJson.getInt("value"));
                            sendMessage(cmd, musicBean);
                            break;
                        case MUTE:
                            musicBean.setMute(argJson.getInt("state") == 1);
                            sendMessage(cmd, musicBean);
                            break;
                        case POWER:
                            musicBean.setOpen(argJson.getInt("state") == 1);
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_PLAY_TIME:
                            int second = argJson.getInt("value");
                            // Splits whole seconds into minutes and remainder, for example 125
                            // gives minute 2 and second 125 - 120 = 5.
                            musicBean.setCurPlayMinute(second / 60);
                            musicBean.setCurPlaySecond(second - musicBean.getCurPlayMinute() * 60);
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_SONG_INFO:
                        case NOTIFY_SONG_INFO:
                        case PLAY_SONG:
                        case PLAY_LIST:
                            setMusicSongInfo(argJson, musicBean);
                            sendMessage(cmd, musicBean);
                            break;
                        case SET_SRC:
                            musicBean.setMusicSource(getSoundSource(argJson.getInt("src")));
                            // Only a source change made through SET_SRC clears the song name for
                            // AUX; the GET_SRC reply below leaves it alone.
                            if (musicBean.getMusicSource() == SOUNDSOURCE.AUX) {
                                musicBean.setSongName("");
                            }
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_SRC:
                            musicBean.setMusicSource(getSoundSource(argJson.getInt("src")));
                            sendMessage(cmd, musicBean);
                            break;
                        case SET_MODE:
                            musicBean.setPlayMode(getMode(argJson.getInt("mode")));
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_MODE:
                            musicBean.setPlayMode(getMode(argJson.getInt("mode")));
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_CUR_LIST:
                            total = argJson.getInt("total");
                            pos = argJson.getInt("begin");
                            JSONArray array = argJson.getJSONArray("nodeList");
                            songInfoList = new ArrayList<>();
                            for (int i = 0; i < array.length(); ++i) {
                                JSONObject songInfo = (JSONObject) array.get(i);
                                String name = songInfo.getString("title");
                                String id = songInfo.getString("ID");
                                SongInfo songInfoItem = new SongInfo();
                                songInfoItem.setSongID(id);
                                songInfoItem.setSongName(name);
                                songInfoList.add(songInfoItem);
                            }
                            // Song lists are posted without the MusicBean, unlike folder and file
                            // lists.
                            sendMessageSongList(cmd, songInfoList, pos, total);
                            break;
                        case DEL_FOLDER:
                        case DEL_FILE:
                        case NEW_FOLDER:
                        case RENAME_FOLDER:
                        case MOVE_FILE:
                            // The device's result value is passed on unchanged under RESULT_CODE,
                            // and the receiver interprets it for all five file operations.
                            int resultCode = argJson.getInt("val");
                            Message msg = BackgroundMusic.pellezaHandler.obtainMessage();
                            msg.obj = cmd;
                            Bundle bundle = new Bundle();
                            bundle.putInt("RESULT_CODE", resultCode);
                            bundle.putSerializable("MUSICBEAN", musicBean);
                            msg.setData(bundle);
                            BackgroundMusic.pellezaHandler.sendMessage(msg);
                            break;
                        case GET_FOLDER_LIST:
                            total = argJson.getInt("total");
                            pos = argJson.getInt("begin");
                            JSONArray dirArray = argJson.getJSONArray("nodeList");
                            dirList = new ArrayList<>();
                            for (int i = 0; i < dirArray.length(); ++i) {
                                JSONObject dirobj = (JSONObject) dirArray.get(i);
                                String name = dirobj.getString("title");
                                String id = dirobj.getString("ID");
                                DirItem item = new DirItem();
                                item.setId(id);
                                item.setName(name);
                                // Folder entries are marked with type 1; file entries below leave
                                // DirItem's type unset. Both kinds go to the receiver under the
                                // same Bundle keys.
                                item.setType(1);
                                dirList.add(item);
                            }
                            sendMessageDirList(musicBean, cmd, dirList, pos, total);
                            break;
                        case GET_FILE_LIST:
                            total = argJson.getInt("total");
                            pos = argJson.getInt("begin");
                            JSONArray fileArray = argJson.getJSONArray("nodeList");
                            dirList = new ArrayList<>();
                            for (int i = 0; i < fileArray.length(); ++i) {
                                JSONObject fileObj = (JSONObject) fileArray.get(i);
                                String name = fileObj.getString("title");
                                String id = fileObj.getString("ID");
                                DirItem item = new DirItem();
                                item.setId(id);
                                item.setName(name);
                                dirList.add(item);
                            }
                            sendMessageDirList(musicBean, cmd, dirList, pos, total);
                            break;
                        case GET_ALL_STATE:
                            setMusic(argJson, musicBean);
                            sendMessage(cmd, musicBean);
                            break;
                        case NOTIFY_STATE:
                            setMusic(argJson, musicBean);
                            sendMessage(cmd, musicBean);
                            break;
                        case PLAY:
                            // Only state 2 counts as playing; any other value, 0 included, is
                            // stored as PAUSE. GET_PLAYER_STATE below maps 0 to STOP instead.
                            musicBean.setState(argJson.getInt("state") == 2 ? STATE.PLAY : STATE.PAUSE);
                            if (argJson.has("curTime")) {
                                int curPlayTime = argJson.getInt("curTime");
                                musicBean.setCurPlayMinute(curPlayTime / 60);
                                musicBean.setCurPlaySecond(curPlayTime
                                        - musicBean.getCurPlayMinute() * 60);
                            }
                            sendMessage(cmd, musicBean);
                            break;
                        case GET_PLAYER_STATE:
                            int state = argJson.getInt("state");
                            // Any value other than 0, 1 or 2 leaves the bean unchanged, but it is
                            // still posted.
                            if (state == 0) {
                                musicBean.setState(STATE.STOP);
                                musicBean.setOpen(false);
                            } else if (state == 1) {
                                musicBean.setState(STATE.PAUSE);
                                musicBean.setOpen(true);
                            } else if (state == 2) {
                                musicBean.setState(STATE.PLAY);
                                musicBean.setOpen(true);
                            }
                            sendMessage(cmd, musicBean);
                            break;
                        case HEART_BEAT:
                            int index;
                            synchronized (ipList) {
                                index = ipList.indexOf(ipAddress);
                            }
                            LOG.v("moorgenmusic 搜索 收到心跳包:" + ipAddress + "  index:" + index + "  ipsize:" + ipList.size());
                            if(index > -1){
                                // Cancels the 60-second timeout that the last heartbeat round
                                // queued for this address under its ipList index, so the host
                                // stays listed. removeMessages drops every pending message with
                                // that code.
                                handler.removeMessages(index);
                            }
                            break;
                        default:
                            break;
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the device's mode number 0 to 3 onto PLAY_MODE; any other value falls back to NORMAL.
     */
    private PLAY_MODE getMode(int mode) {
        if (mode == 0) {
            return PLAY_MODE.NORMAL;
        } else if (mode == 1) {
            return PLAY_MODE.SINGLE;
        } else if (mode == 2) {
            return PLAY_MODE.SHUFFLE;
        } else if (mode == 3) {
            return PLAY_MODE.CIRCLE;
        }
        return PLAY_MODE.NORMAL;
    }

    /**
     * Source 1 is AUX; 0 and any unknown value become SDCARD.
     */
    private SOUNDSOURCE getSoundSource(int index) {
        if (index == 0) {
            return SOUNDSOURCE.SDCARD;
        } else if (index == 1) {
            return SOUNDSOURCE.AUX;
        }
        return SOUNDSOURCE.SDCARD;
    }

    private PELLEZA_SOUND_EFFECT getSoundEffect(int position) {
        return PELLEZA_SOUND_EFFECT.getType(position);
    }

    /**
     * Builds the same frame that handleMessage checks: 0xFF, length low byte, length high byte,
     * the JSON bytes and a closing 0xFF. For example, a 45-byte JSON gives FF 2D 00, then the 45
     * bytes, then FF, 49 bytes in total. Only the low 16 bits of the length fit in the two bytes.
     */
    private byte[] getBytes(JSONObject json) {

        byte[] bytes = json.toString().getBytes();
        byte[] ret = new byte[bytes.length + 4];
        ret[0] = (byte) 0xFF;
        ret[1] = (byte) (bytes.length & 0xff);
        ret[2] = (byte) (bytes.length >> 8);
        ret[ret.length - 1] = (byte) 0xFF;
        System.arraycopy(bytes, 0, ret, 3, bytes.length);
        return ret;
    }

    /**
     * Built once when the manager is constructed, because field initializers run then; every
     * search broadcast reuses this array.
     */
    public byte[] search = find();

    private byte[] find() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmd", PellezaJsonCmd.FIND.getValue());
            jsonObject.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("type", "MR6111");
            arg.put("client", "1");
            jsonObject.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(jsonObject);
    }

    /**
     * Used both as the heartbeat period and as each host's reply deadline.
     */
    public final int TIME_OUT = 60; //秒
    public final int MSG_SEARCH_TIMER = -2;
    public final int MSG_HEAR_BEAT_TIMER = -1;

    /**
     * Builds the heartbeat frame for one host. Its UDN is what lets the reply pass the UDN check
     * in handleMessage.
     */
    public byte[] link(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cmd", PellezaJsonCmd.HEART_BEAT.getValue());
            jsonObject.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", id);
            jsonObject.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(jsonObject);
    }

    public int searchInterval = 2;// 第一次发送间隔时间
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * the manager, and all three cases below run there rather than on the UDP threads.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEARCH_TIMER: {
                    addSendItem(new DataPacket(search,"255.255.255.255"));
                    LOG.d("moorgenmusic 搜索 searchInterval："+searchInterval);
                    // The delay uses the value before doubling, so searches go out at 0, then
                    // after 2, 4, 8, 16, 32 and 64 seconds, and every 128 seconds after that.
                    sendEmptyMessageDelayed(MSG_SEARCH_TIMER, searchInterval * 1000);
                    searchInterval = searchInterval * 2; // 搜索间隔时间成倍增加
                    if (searchInterval > 128)
                        searchInterval = 128;
                }
                break;
                case MSG_HEAR_BEAT_TIMER: { // 发送心跳包到所有设备
                    Map<String, MusicHost> list =
                            BackgroundMusic.pellezaHostList;
                    if (list != null) {
                        Collection<MusicHost> bean = list.values();
                        if (bean != null) {
                            for (MusicHost spotifyHost : bean) {
                                // Each round queues a heartbeat to every known host and arms a
                                // 60-second timeout coded with that host's ipList index. Addresses
                                // not yet in ipList are appended first to get an index.
                                addSendItem(new DataPacket(link(spotifyHost.getId()),spotifyHost.getIp()));
                                int index = ipList.indexOf(spotifyHost.getIp());
                                LOG.d("moorgenmusic 搜索 发送心跳 ip:"+spotifyHost.getIp()+" index:"+index+" id:"+spotifyHost.getId()+" beansize:"+bean.size());
                                if (index < 0) {
                                    synchronized (ipList) {
                                        ipList.add(spotifyHost.getIp());
                                    }
                                    index = ipList.indexOf(spotifyHost.getIp());
                                }
                                if (index > -1) {
                                    sendEmptyMessageDelayed(index, TIME_OUT * 1000);
                                }

                            }
                        }
                        // The round reschedules itself only while it runs, so closeAll() stops it
                        // for good; only a later FIND reply after start() restarts it.
                        sendEmptyMessageDelayed(MSG_HEAR_BEAT_TIMER, TIME_OUT * 1000);
                    }
                }
                break;
                default: {
                    // Any non-negative code is a host timeout: no heartbeat reply came back from
                    // that ipList address in time.
                    LOG.d("moorgenmusic 搜索 心跳包超时：" + msg.what);
                    // The bounds check guards against a code left over from a list that is no
                    // longer that long.
                    if (msg.what < ipList.size()) {
                        String spotifyHostIp = ipList.get(msg.what);
                        Iterator<Map.Entry<String, MusicHost>> it =
                                BackgroundMusic.pellezaHostList
                                        .entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, MusicHost> entry = it.next();
                            MusicHost musicBean = entry.getValue();
                            // Every host entry with the silent address is removed, and
                            // pellezaHandler is told once per removed host.
                            if (!TextUtils.isEmpty(spotifyHostIp)
                                    && spotifyHostIp
                                    .equals(musicBean.getIp())) {
                                it.remove();
                                Message msg1 = BackgroundMusic.pellezaHandler.obtainMessage();
                                msg1.obj = PellezaJsonCmd.HEART_BEAT;
                                BackgroundMusic.pellezaHandler.sendMessage(msg1);
                            }
                        }
                        Iterator<Map.Entry<String, MusicBean>> iterator =
                                BackgroundMusic.pellezaList
                                        .entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, MusicBean> next = iterator.next();
                            MusicBean value = next.getValue();
                            // Beans are matched by their stored host IP rather than by UDN, so
                            // every bean on the silent address goes too, and a later FIND reply
                            // will report it as new again.
                            if (!TextUtils.isEmpty(spotifyHostIp)
                                    && spotifyHostIp.equals(value.getHostIp())) {
                                iterator.remove();
                            }
                        }
                    }
                    // After a loss, the next search reschedule falls back to 2 seconds, so a host
                    // that comes back is found again quickly. The search already pending still
                    // waits out its old delay.
                    searchInterval = 2;
                    LOG.v("moorgenmusic 收到心跳包超时: index:" + msg.what);
                }
                break;
            }

        }
    };

    /**
     * Starts true so that no heartbeat round begins before start() has armed it by setting it
     * false.
     */
    public boolean startHearBeat = true;

    /**
     * Standard reply: the command as obj and the updated bean under MUSICBEAN, the key the
     * receiver reads.
     */
    private void sendMessage(PellezaJsonCmd cmd, MusicBean musicBean) {
        Message msg = BackgroundMusic.pellezaHandler.obtainMessage();
        msg.obj = cmd;
        Bundle bundle = new Bundle();
        bundle.putSerializable("MUSICBEAN", musicBean);
        msg.setData(bundle);
        BackgroundMusic.pellezaHandler.sendMessage(msg);
    }

    /**
     * Applies only the fields present in a full state report. For example, state 1 marks the bean
     * open and PAUSE, while a state above 2 marks it open and leaves its playing state as it was.
     * A value of the wrong type throws part-way, and the fields set before it are kept.
     */
    private void setMusic(JSONObject argJson, MusicBean musicBean) {
        try {
            if (argJson.has("state")) {
                int state = argJson.getInt("state");
                musicBean.setOpen(state != 0);
                if (state == 0) {
                    musicBean.setState(STATE.STOP);
                } else if (state == 1) {
                    musicBean.setState(STATE.PAUSE);
                } else if (state == 2) {
                    musicBean.setState(STATE.PLAY);
                }
            }
            if (argJson.has("volume")) {
                musicBean.setVolume(argJson.getInt("volume"));
            }
            if (argJson.has("treble")) {
                musicBean.setVolumeHigh(argJson.getInt("treble"));
            }
            if (argJson.has("bass")) {
                musicBean.setVolumeLow(argJson.getInt("bass"));
            }
            if (argJson.has("EQ")) {
                musicBean.setMusicStyle(getSoundEffect(argJson.getInt("EQ")));
            }
            if (argJson.has("mute")) {
                musicBean.setMute(argJson.getInt("mute") == 1);
            }
            if (argJson.has("mode")) {
                musicBean.setPlayMode(getMode(argJson.getInt("mode")));
            }
            if (argJson.has("src")) {
                // Decoded the same way as the source query replies.
                musicBean.setMusicSource(getSoundSource(argJson.getInt("src")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies whichever song fields are present, splitting both times into minutes and seconds; for
     * example, totalTime 245 gives 4 minutes and 245 - 240 = 5 seconds. On a JSONException, the
     * fields already set stay set.
     */
    private void setMusicSongInfo(JSONObject argJson, MusicBean musicBean) {
        try {
            if (argJson.has("title")) {
                musicBean.setSongName(argJson.getString("title"));
            }
            if (argJson.has("ID")) {
                musicBean.setSongId(argJson.getString("ID"));
            }
            if (argJson.has("artist")) {
                musicBean.setArtist(argJson.getString("artist"));
            }
            if (argJson.has("album")) {
                musicBean.setAlbumName(argJson.getString("album"));
            }
            if (argJson.has("totalTime")) {
                int totalTime = argJson.getInt("totalTime");
                musicBean.setPlayMinuteOfTotal(totalTime / 60);
                musicBean.setPlaySecondOfTotal(totalTime - musicBean.getPlayMinuteOfTotal() * 60);
            }
            if (argJson.has("curTime")) {
                int curPlayTime = argJson.getInt("curTime");
                musicBean.setCurPlayMinute(curPlayTime / 60);
                musicBean.setCurPlaySecond(curPlayTime - musicBean.getCurPlayMinute() * 60);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Bundle keys are read by pellezaHandler's receiver, so renaming them breaks delivery.
     */
    private void sendMessageDirList(MusicBean bean, PellezaJsonCmd cmd, ArrayList<DirItem> dirList, int pos, int total) {
        Message msg = BackgroundMusic.pellezaHandler.obtainMessage();
        msg.obj = cmd;
        Bundle bundle = new Bundle();
        bundle.putSerializable("TIMERLIST", dirList);
        bundle.putSerializable("MUSICBEAN", bean);
        // TOTAL and BEGINPOS are passed as the device reported them and are not checked against
        // the size of the list.
        bundle.putInt("TOTAL", total);
        bundle.putInt("BEGINPOS", pos);
        msg.setData(bundle);
        BackgroundMusic.pellezaHandler.sendMessage(msg);
    }

    /**
     * Same layout as the directory message, but the entries travel under SONGLIST and no MusicBean
     * is attached.
     */
    private void sendMessageSongList(PellezaJsonCmd cmd, ArrayList<SongInfo> infoArrayList, int pos, int total) {
        Message msg = BackgroundMusic.pellezaHandler.obtainMessage();
        msg.obj = cmd;
        Bundle bundle = new Bundle();
        bundle.putSerializable("SONGLIST", infoArrayList);
        bundle.putInt("TOTAL", total);
        bundle.putInt("BEGINPOS", pos);
        msg.setData(bundle);
        BackgroundMusic.pellezaHandler.sendMessage(msg);
    }

}
