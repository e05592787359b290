/*
 * Finds music hosts on the local network by multicasting a find request over UDP at growing
 * intervals, then talks to each found host over one TCP connection per IP. Incoming UDP datagrams
 * and TCP frames are queued into getPacketList, drained by HandleGetDataThread, split on newlines
 * and parsed as JSON commands that update the host and MusicBean maps in BackgroundMusic and post
 * Messages to BackgroundMusic.hopeHandler. Outgoing packets go through remoteBytelist to
 * TcpSendThread, which opens or reuses a connection and makes sure a receive thread runs for it.
 * HeartBeatHandler sends heartbeats every TIME_OUT seconds and arms a per-IP timeout message that
 * an INFO reply cancels; an expired one drops that host, its beans and its connection. start()
 * must run before anything is searched for or received, and closeAll() stops every thread and
 * empties the static connection maps.
 */
package com.obredex.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.HopeAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.obredex.util.Util;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the UDP sockets, both packet queues and all worker threads; the TCP connection and
 * receive-thread maps are static, so every instance of this class shares them.
 */
public class HopeTransManager {
    public final static Logger Log = LoggerManager.getLogger(HopeTransManager.class);
    /**
     * Keyed by host IP, so each IP has at most one connection object; filled lazily by
     * checkHostConnectOrConnectHost and emptied by start(), closeAll() or a heartbeat timeout for
     * that IP.
     */
    public static ConcurrentHashMap<String, TcpConnection> tcpConnections = new ConcurrentHashMap<String, TcpConnection>();
    /**
     * One reader per connection object; createTcpReceiveTask consults this map so a finished or
     * unhealthy reader is replaced rather than duplicated.
     */
    public static ConcurrentHashMap<TcpConnection, TcpReceiveThread> receiveThreads = new ConcurrentHashMap<TcpConnection, TcpReceiveThread>();
    /**
     * Bound by udpSendSocket and also used as the destination port of every search datagram.
     */
    public final int SEND_PORT = 19601;
    /**
     * Bound by udpReceiveSocket, which ReceiveUdp blocks on.
     */
    public final int RECEIVE_PORT = 19602;
    /**
     * Guards start() against running twice; only closeAll() sets it back to false, which lets a
     * restart go through.
     */
    public volatile boolean udpRuningFlag = false;
    /**
     * Set when the first FIND starts TcpSendThread; cleared by start() and closeAll().
     */
    public volatile boolean tcpRuningFlag = false;
    /**
     * Sent as this client's identity inside the find, heartbeat and getInfo requests built by
     * musicAction.
     */
    public static String myId = "e076d092265b";
    public final int udp_middle_time = 200;
    public SendUdp sendUdp;
    public ReceiveUdp receiveUdp;
    public MulticastSocket udpSendSocket;
    public MulticastSocket udpReceiveSocket;
    /**
     * Outgoing queue: filled by addSendItem and consumed only by TcpSendThread, so packets leave
     * in the order they were queued.
     */
    public BlockingQueue<DataPacket> remoteBytelist = new LinkedBlockingQueue<DataPacket>();
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object.
     */
    public static volatile HopeTransManager instance = null;
    /**
     * Incoming queue shared by ReceiveUdp and every TcpReceiveThread; HandleGetDataThread is its
     * only consumer, so commands from all hosts are handled one at a time in arrival order.
     */
    public BlockingQueue<DataPacket> getPacketList = new LinkedBlockingQueue<DataPacket>();

    public HandleGetDataThread handleGetDataThread;
    public HopeAction musicAction = new HopeAction();
    /**
     * The position of an IP in this list is the Message.what of its heartbeat timeout; the shown
     * code only appends to it, so an IP keeps the same index once added.
     */
    public ArrayList<String> ipList = new ArrayList<String>();
    public TcpSendThread tcpSendThread;
    /**
     * Also the delay before a host with no reply is treated as gone: 60 becomes 60 * 1000L = 60000
     * ms in both sendEmptyMessageDelayed calls.
     */
    public final int TIME_OUT = 60; //超时数据包发送时间间隔，秒为单位
    /**
     * -1 cannot collide with an ipList index, which is always 0 or more, so handleMessage can tell
     * the periodic tick from a per-host timeout.
     */
    public final int MSG_HEAR_BEAT_TIMER = -1;
    /**
     * Lets only the first FIND after start() begin the periodic heartbeat loop; start() sets it
     * back to true.
     */
    public boolean startHearBeat = true; //第一次启动心跳包
    /**
     * A Handler built with its no-argument constructor binds to the Looper of the constructing
     * thread, so the thread that creates this object must already have a Looper or construction
     * fails.
     */
    public HeartBeatHandler handler = new HeartBeatHandler();

    public HopeTransManager() {

    }


    /**
     * 检查tcp 连接是否存在，并返回对应的TcpConnection对象，如果不存在则创建
     *
     * @param ip
     * @param port
     * @return
     */


    private TcpConnection checkHostConnectOrConnectHost(String ip, int port) {
        // An empty IP gives null, which TcpSendThread reports as a send error.
        if (TextUtils.isEmpty(ip)) return null;
        // Holding the map lock while connecting stops TcpSendThread and a reader's reconnect in
        // its finally block from connecting the same IP twice; callers for any other IP wait until
        // the attempt ends.
        synchronized (tcpConnections) {
            TcpConnection conn = tcpConnections.get(ip);
            if (conn != null && conn.isConnAlive()) {
                return conn;
            }
            // A dead connection object is kept and reconnected in place, so it stays the same key
            // in receiveThreads.
            if (conn == null) {
                conn = new TcpConnection();
                tcpConnections.put(ip, conn);
            }
            conn.creatConnect(ip, port, 6000, 60000);

            // After a successful connect the reader is started or replaced and the host is marked
            // online; a failed connect marks it offline and the caller gets null.
            if (conn.isConnAlive()) {
                createTcpReceiveTask(conn);
                Util.markMusicHostOnline(ip, BackgroundMusic.MusicType.HOPE, true);
                return conn;
            } else {
                Util.markMusicHostOnline(ip, BackgroundMusic.MusicType.HOPE, false);
            }
        }
        return null;
    }

    /**
     * 创建tcp read线程,TCP连接建立后才能执行
     *
     * @param conn
     */
    private void createTcpReceiveTask(TcpConnection conn) {
        // Replaces the reader when there is none, when its connection is no longer alive, or when
        // the caller is that reader itself, which happens from its own finally block just before
        // it exits and so cannot keep reading.
        if (conn == null) return;
        synchronized (receiveThreads) {
            TcpReceiveThread thread = receiveThreads.get(conn);
            if (thread == null || thread == Thread.currentThread() || !thread.isConnectionHealthy()) {
                thread = new TcpReceiveThread(conn); //一旦这个read线程停掉(主动或掉线)就重新创建对应的TcpConnection
                receiveThreads.put(conn, thread);
                thread.start();
            }
        }
    }

    /**
     * Lazily builds the shared instance; the constructor is public, so this only guarantees one
     * instance for callers that go through here.
     */
    public static HopeTransManager getInstance() {
        if (instance == null) {
            synchronized (HopeTransManager.class) {
                if (instance == null) {
                    instance = new HopeTransManager();
                }
            }
        }
        return instance;
    }


    /**
     * Copies a status JSON into mb; every key is optional, so a partial update leaves the other
     * fields as they were, and a JSON type error silently skips all keys after it.
     */
    private void handleInfo(JSONObject obj, MusicBean mb) {
        if (obj == null || mb == null) {
            return;
        }
        try {
            // Both "currSong" and "currsong" are accepted with identical handling; if both arrive,
            // the lowercase one is applied last and wins.
            if (obj.has("currSong")) {
                JSONObject object = obj.getJSONObject("currSong");
                if (object != null) {
                    if (object.has("album")) {
                        mb.setAlbumName(object.getString("album"));
                    }
                    if (object.has("artist")) {
                        mb.setArtist(object.getString("artist"));
                    }
                    if (object.has("duration")) {
                        // Seconds are split into minutes and seconds, e.g. 245 gives 245 / 60 = 4
                        // minutes and 245 - 240 = 5 seconds.
                        int sec = object.getInt("duration");
                        mb.setPlayMinuteOfTotal(sec / 60);
                        mb.setPlaySecondOfTotal(sec - mb.getPlayMinuteOfTotal() * 60);
                    }
                    if (object.has("id")) {
                        mb.setSongId(object.getInt("id"));
                    }
                    if (object.has("title")) {
                        mb.setSongName(object.getString("title"));
                    }
                    if (object.has("favorite")) {
                        mb.setCurSongFavo(object.getBoolean("favorite"));
                    }
                }
            }
            if (obj.has("currsong")) {
                JSONObject object = obj.getJSONObject("currsong");
                if (object != null) {
                    if (object.has("album")) {
                        mb.setAlbumName(object.getString("album"));
                    }
                    if (object.has("artist")) {
                        mb.setArtist(object.getString("artist"));
                    }
                    if (object.has("duration")) {
                        int sec = object.getInt("duration");
                        mb.setPlayMinuteOfTotal(sec / 60);
                        mb.setPlaySecondOfTotal(sec - mb.getPlayMinuteOfTotal() * 60);
                    }
                    if (object.has("id")) {
                        mb.setSongId(object.getInt("id"));
                    }
                    if (object.has("title")) {
                        mb.setSongName(object.getString("title"));
                    }
                    if (object.has("favorite")) {
                        mb.setCurSongFavo(object.getBoolean("favorite"));
                    }
                }
            }
            // An effect string outside the six listed leaves the current music style unchanged.
            if (obj.has("effect")) {
                String effect = obj.getString("effect");
                if (effect != null) {

                    if (effect.equals("classical")) {
                        mb.setMusicStyle(MusicBean.SOUNDEFFECT.CLASSIC);
                    } else if (effect.equals("modern")) {
                        mb.setMusicStyle(MusicBean.SOUNDEFFECT.MODERN);
                    } else if (effect.equals("rockroll")) {
                        mb.setMusicStyle(MusicBean.SOUNDEFFECT.ROCK);
                    } else if (effect.equals("pop")) {
                        mb.setMusicStyle(MusicBean.SOUNDEFFECT.POP);
                    } else if (effect.equals("dance")) {
                        mb.setMusicStyle(MusicBean.SOUNDEFFECT.DANCE);
                    } else if (effect.equals("original")) {
                        mb.setMusicStyle(MusicBean.SOUNDEFFECT.NORMAL);
                    }
                }
            }
            if (obj.has("mode")) {

                String mode = obj.getString("mode");

                if (mode != null) {
                    if (mode.equals("random")) {
                        mb.setPlayMode(MusicBean.PLAY_MODE.SHUFFLE);
                    } else if (mode.equals("single")) {
                        mb.setPlayMode(MusicBean.PLAY_MODE.SINGLE);
                    } else if (mode.equals("cycle")) {
                        mb.setPlayMode(MusicBean.PLAY_MODE.CIRCLE);
                    } else if (mode.equals("list")) {
                        mb.setPlayMode(MusicBean.PLAY_MODE.NORMAL);
                    }
                }
            }
            // Any playstate value marks the device open; only "play" and "pause" change the state
            // itself.
            if (obj.has("playstate")) {
                String playstate = obj.getString("playstate");
                if (playstate != null) {
                    if (playstate.equals("play")) {
                        mb.setState(MusicBean.STATE.PLAY);
                    } else if (playstate.equals("pause")) {
                        mb.setState(MusicBean.STATE.PAUSE);
                    }
                    mb.setOpen(true);
                }
            }
            // "process" and "progress" are both read as the current position in seconds; when both
            // are present "progress" is applied last.
            if (obj.has("process")) {
                int process = obj.getInt("process");
                mb.setCurPlayMinute(process / 60);
                mb.setCurPlaySecond(process - mb.getCurPlayMinute() * 60);
            }
            if (obj.has("progress")) {
                int process = obj.getInt("progress");
                mb.setCurPlayMinute(process / 60);
                mb.setCurPlaySecond(process - mb.getCurPlayMinute() * 60);
            }
            // "inc", "dec" and "mute" set muted, "unmute" clears it, and any other value is parsed
            // as a volume level, e.g. "35" gives setVolume(35); a non-numeric value is ignored.
            if (obj.has("volume")) {
                String volume = obj.getString("volume");
                if (volume != null) {
                    int volumeInt = -1;
                    switch (volume) {
                        case "inc":
                            volumeInt = 0;
                            break;
                        case "dec":
                            volumeInt = 1;
                            break;
                        case "mute":
                            volumeInt = 2;
                            break;
                        case "unmute":
                            volumeInt = 3;
                            break;
                    }
                    if (volumeInt == 0 || volumeInt == 1 || volumeInt == 2) {
                        mb.setMute(true);
                    } else if (volumeInt == 3) {
                        mb.setMute(false);
                    } else {
                        try {
                            mb.setVolume(Integer.valueOf(volume));
                        } catch (Exception e) {
                        }
                    }
                }
            }
            // When "mute" is absent, a volume value leaves the mute state as the volume step set it.
            if (obj.has("mute")) {
                boolean mute = obj.getBoolean("mute");
                mb.setMute(mute);
            } else if (!obj.has("volume")) {
                mb.setMute(false);
            }
            // A source value other than local, bluetooth or linein leaves the source unchanged.
            if (obj.has("source")) {
                String source = obj.getString("source");
                if (source != null) {
                    MusicBean.SOUNDSOURCE ss;
                    if (source.equals("local")) {
                        ss = MusicBean.SOUNDSOURCE.LOCAL;
                    } else if (source.equals("bluetooth")) {
                        ss = MusicBean.SOUNDSOURCE.BLUETOOTH;
                    } else if (source.equals("linein")) {
                        ss = MusicBean.SOUNDSOURCE.AUX;
                    } else {
                        return;
                    }
                    mb.setMusicSource(ss);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills a DirItem from a media JSON; "artist" goes to the singer and "title" to the name, and
     * a JSON error stops at the failing key.
     */
    private void handleMediaObj(JSONObject obj, DirItem dirItem) {
        if (obj == null && dirItem == null) {
            return;
        }
        try {
            if (obj.has("album")) {
                dirItem.setAlbum(obj.getString("album"));
            }
            if (obj.has("artist")) {
                dirItem.setSinger(obj.getString("artist"));
            }
            if (obj.has("id")) {
                dirItem.setId(obj.getInt("id"));
            }
            if (obj.has("title")) {
                dirItem.setName(obj.getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mapping for SongInfo, but the duration is stored as raw seconds instead of being split
     * the way handleInfo does.
     */
    private void handleMediaObj(JSONObject obj, SongInfo song) {
        if (obj == null && song == null) {
            return;
        }
        try {
            if (obj.has("album")) {
                song.setAlbumName(obj.getString("album"));
            }
            if (obj.has("artist")) {
                song.setArtist(obj.getString("artist"));
            }
            if (obj.has("duration")) {
                song.setDuration(obj.getInt("duration"));
            }
            if (obj.has("id")) {
                song.setSongID(obj.getInt("id"));
            }
            if (obj.has("title")) {
                song.setSongName(obj.getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a HEART_BEAT command with no bundle so the UI side re-reads online state; does nothing
     * while hopeHandler is null.
     */
    public static void notifyOnlineStateChanged() {
        if (BackgroundMusic.hopeHandler != null) {
            Message msg = BackgroundMusic.hopeHandler.obtainMessage();
            msg.obj = COMMAND.HopeJsonCmd.HEART_BEAT;
            BackgroundMusic.hopeHandler.sendMessage(msg);
        }
    }

    /**
     * A port of 0 is replaced with the known host's terminal port; for an unknown host it stays 0
     * and TcpSendThread drops the packet. The queue has no capacity bound, so put does not block
     * for space.
     */
    public void addSendItem(DataPacket dbl) {
        if (remoteBytelist == null) {
            remoteBytelist = new LinkedBlockingQueue<DataPacket>();
        }
        try {
            MusicHost host = Util.getHost(dbl.getIpAddress(), BackgroundMusic.MusicType.HOPE);
            if (dbl.getPort() == 0 && host != null) {
                dbl.setPort(host.getTerminal());
            }
            remoteBytelist.put(dbl);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each thread's isStop is set before its socket or connection is closed, so the exception that
     * closing causes in ReceiveUdp, SendUdp or a reader finds isStop true and does not restart or
     * reconnect; interrupt wakes threads blocked in take or sleep.
     */
    public synchronized void closeAll() {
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
        if (udpSendSocket != null) {
            udpSendSocket.close();
            Log.d("udp socket-主动关闭");
        }
        if (udpReceiveSocket != null) {
            udpReceiveSocket.close();
        }
        if (handleGetDataThread != null) {
            handleGetDataThread.isStop = true;
            handleGetDataThread.interrupt();
            handleGetDataThread = null;
        }

        if (tcpSendThread != null) {
            tcpSendThread.isStop = true;
            tcpSendThread.interrupt();
            tcpSendThread = null;
        }

        // Readers are stopped before their connections are closed, for the same reason: a reader
        // whose read fails must already see isStop.
        Collection<TcpReceiveThread> c = receiveThreads.values();
        for (TcpReceiveThread r : c) {
            r.isStop = true;
            r.interrupt();
        }
        Collection<TcpConnection> c2 = tcpConnections.values();
        for (TcpConnection t : c2) {
            t.closeConnect();
        }

        receiveThreads.clear();
        tcpConnections.clear();

        udpRuningFlag = false;
        tcpRuningFlag = false;
        // Posted after both maps are cleared so listeners see every host as gone.
        notifyOnlineStateChanged();
        Log.d("主动关闭 - 关闭所有线程");
    }

    /**
     * Runs one heartbeat round now without scheduling the next; the periodic loop is driven by
     * MSG_HEAR_BEAT_TIMER.
     */
    public void doHearBeatTask() {
        if (handler != null) {
            handler.doHeartBeatTask();
        }

    }

    /**
     * Expects one JSON object with a "cmd" string and a "params" object; a missing key or
     * malformed text throws and the whole line is only logged, and commands without a case here
     * are ignored.
     */
    public void handleJsonCmd(String jsonStr, String ip) {
        try {
            JSONObject wholeObject = new JSONObject(jsonStr);
            String cmd = wholeObject.getString("cmd");
            JSONObject paramsObject = wholeObject.getJSONObject("params");
            COMMAND.HopeJsonCmd hopecmd = COMMAND.HopeJsonCmd.getCmd(cmd);
            switch (hopecmd) {
                // FIND registers the host under its IP and the bean under its id; name and id are
                // set only the first time, while port and IP are refreshed on every FIND so a
                // moved host is followed.
                case FIND:
                    String hopeid = paramsObject.getString("hopeid");
                    int port = paramsObject.getInt("hopeport");
                    String hopeip = paramsObject.getString("hopeip");
                    Log.d("hope find host ip:" + hopeip + "  port:" + port);

                    MusicHost curHost = BackgroundMusic.hopeHostList.get(hopeip); // hosts are keyed by ip, as put below
                    if (curHost == null) {
                        curHost = new MusicHost();
                        String name = paramsObject.getString("versionname");
                        curHost.setName(name);
                        BackgroundMusic.hopeHostList.put(hopeip, curHost);
                        curHost.setId(hopeid);
                    }
                    curHost.setTerminal(port);
                    curHost.setIp(hopeip);
                    MusicBean curBean = BackgroundMusic.hopeList.get(hopeid);
                    if (curBean == null) {
                        curBean = new MusicBean(hopeid, BackgroundMusic.MusicType.HOPE);
                        curBean.setHostId(hopeid);
                        BackgroundMusic.hopeList.put(hopeid, curBean);
                    }
                    curBean.setHostIp(hopeip);
                    // The TCP send thread is started on the first FIND after start(), since
                    // nothing can be sent before a host is known.
                    if (tcpSendThread == null) {
                        tcpRuningFlag = true;
                        tcpSendThread = new TcpSendThread();
                        tcpSendThread.start();
                    }
                    //保证每一次启动爱合只有一次发送心跳
                    if (startHearBeat) {
                        handler.sendEmptyMessage(MSG_HEAR_BEAT_TIMER);
                        startHearBeat = false;
                        Log.d("hope 搜索 开始 发送心跳");
                    }

                    break;
                // INFO doubles as the heartbeat reply: a message carrying "progress" is posted as
                // PROGRESS, anything else as INFO.
                case INFO:
                    MusicBean mbInfo = Util.getDevice(ip, 0, BackgroundMusic.MusicType.HOPE);
                    //判断是进度返回
                    if (paramsObject.has("progress")) {
                        handleInfo(paramsObject, mbInfo);
                        Bundle bInfo = new Bundle();
                        bInfo.putSerializable("MUSICBEAN", mbInfo);
                        sendMessage(COMMAND.HopeJsonCmd.PROGRESS, bInfo, 0);
                    } else {
                        handleInfo(paramsObject, mbInfo);
                        Bundle bInfo2 = new Bundle();
                        bInfo2.putSerializable("MUSICBEAN", mbInfo);
                        sendMessage(hopecmd, bInfo2, 0);
                    }

                    int index;
                    synchronized (ipList) {
                        index = ipList.indexOf(ip);
                    }
                    Log.v("hope 搜索 收到心跳包:" + ip + "  index:" + index + "  ipsize:" + ipList.size());
                    // Removing messages whose what is this IP's index cancels its pending timeout;
                    // -1 means no heartbeat was ever sent to this IP, so there is nothing to
                    // cancel.
                    if (index > -1) {
                        handler.removeMessages(index);
                    }

                    break;
                // CONTROL replies update the same bean and are posted as PROGRESS when they carry
                // a position, otherwise as CONTROL.
                case CONTROL:
                    MusicBean mbControl = Util.getDevice(ip, 0, BackgroundMusic.MusicType.HOPE);
                    handleInfo(paramsObject, mbControl);
                    Bundle bControl = new Bundle();
                    bControl.putSerializable("MUSICBEAN", mbControl);

                    sendMessage((paramsObject.has("progress")) ? COMMAND.HopeJsonCmd.PROGRESS : hopecmd, bControl, 0);
                    break;
                // Builds the song list of one sheet and sends it with the sheet id under "KEY" and
                // "total" under "TOTAL"; without "playlist" nothing is posted, and a missing
                // "total" aborts the message.
                case GET_SONGS_IN_SHEET:
                    MusicBean mbsong = Util.getDevice(ip, 0, BackgroundMusic.MusicType.HOPE);
                    if (paramsObject.has("playlist")) {
                        JSONObject paramsJson = paramsObject.getJSONObject("playlist");
                        String id = paramsJson.getString("id");
                        ArrayList<SongInfo> allsongs = new ArrayList<SongInfo>();
                        if (paramsJson != null && paramsJson.has("songs")) {
                            JSONArray songJsonArray = paramsJson.getJSONArray("songs");
                            for (int i = 0; i < songJsonArray.length(); i++) {
                                JSONObject songJson = songJsonArray.getJSONObject(i);
                                SongInfo song = new SongInfo();
                                handleMediaObj(songJson, song);

                                allsongs.add(song);
                            }
                        }
                        int total = paramsObject.getInt("total");
                        Bundle bsong = new Bundle();
                        bsong.putSerializable("MUSICBEAN", mbsong);
                        bsong.putSerializable("SONGLIST", allsongs);
                        bsong.putSerializable("KEY", id);
                        bsong.putInt("TOTAL", total);
                        sendMessage(hopecmd, bsong, 0);
                    }
                    break;
                // The sub-operation is chosen by which key params holds, tested in this order so
                // the first match wins; hopecmd is replaced so the UI receives the specific
                // command.
                case OPER_LIST:
                    MusicBean mbsheet = Util.getDevice(ip, 0, BackgroundMusic.MusicType.HOPE);

                    Bundle bsheet = null;
                    if (paramsObject.has(COMMAND.HopeJsonCmd.NEW_SHEET.getType())) {
                        bsheet = new Bundle();
                        bsheet.putSerializable("MUSICBEAN", mbsheet);
                        hopecmd = COMMAND.HopeJsonCmd.NEW_SHEET;
                    } else if (paramsObject.has(COMMAND.HopeJsonCmd.DELETE_SHEET.getType())) {
                        bsheet = new Bundle();
                        bsheet.putSerializable("MUSICBEAN", mbsheet);
                        hopecmd = COMMAND.HopeJsonCmd.DELETE_SHEET;
                    } else if (paramsObject.has(COMMAND.HopeJsonCmd.ADD_SONGS_TO_SHEET.getType())) {
                        JSONObject paramsJson = paramsObject.getJSONObject(COMMAND.HopeJsonCmd.ADD_SONGS_TO_SHEET.getType());
                        if (paramsJson.has("id")) {
                            String id = paramsJson.getString("id");
                            // Only changes to the "favorite" sheet touch the bean: if the current
                            // song's id is in the list, its favorite flag follows the add or
                            // delete.
                            if (id.equals("favorite")) {
                                JSONArray songJsonArray = paramsJson.getJSONArray("songs");
                                for (int i = 0; i < songJsonArray.length(); i++) {
                                    JSONObject songJson = songJsonArray.getJSONObject(i);
                                    int songid = songJson.getInt("id");
                                    if (mbsheet.getSongId().equals(songid)) {
                                        mbsheet.setCurSongFavo(true);
                                    }
                                }
                            }
                        }
                        bsheet = new Bundle();
                        bsheet.putSerializable("MUSICBEAN", mbsheet);
                        hopecmd = COMMAND.HopeJsonCmd.ADD_SONGS_TO_SHEET;
                    } else if (paramsObject.has(COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET.getType())) {
                        JSONObject paramsJson = paramsObject.getJSONObject(COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET.getType());
                        if (paramsJson.has("id")) {
                            String id = paramsJson.getString("id");
                            if (id.equals("favorite")) {
                                JSONArray songJsonArray = paramsJson.getJSONArray("songs");
                                for (int i = 0; i < songJsonArray.length(); i++) {
                                    JSONObject songJson = songJsonArray.getJSONObject(i);
                                    int songid = songJson.getInt("id");
                                    if (mbsheet.getSongId().equals(songid)) {
                                        mbsheet.setCurSongFavo(false);
                                    }
                                }
                            }
                        }
                        bsheet = new Bundle();
                        bsheet.putSerializable("MUSICBEAN", mbsheet);
                        hopecmd = COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET;
                    } else if (paramsObject.has(COMMAND.HopeJsonCmd.PLAY_SHEET.getType())) {
                        bsheet = new Bundle();
                        bsheet.putSerializable("MUSICBEAN", mbsheet);
                        hopecmd = COMMAND.HopeJsonCmd.PLAY_SHEET;
                    } else if (paramsObject.has(COMMAND.HopeJsonCmd.GET_SHEET_LIST.getType())) {
                        // Sheets travel as SongInfo objects whose id and name are the sheet's id
                        // and name; getBoolean throws when "favorite" or "isScene" is missing,
                        // which drops the whole reply.
                        JSONArray sheetJsonArray = paramsObject.getJSONArray("getplaylist");
                        ArrayList<SongInfo> allSheet = new ArrayList<SongInfo>();
                        for (int i = 0; i < sheetJsonArray.length(); i++) {
                            JSONObject sheetJson = sheetJsonArray.getJSONObject(i);
                            String id = sheetJson.getString("id");
                            String name = sheetJson.getString("name");
                            boolean favorite1 = sheetJson.getBoolean("favorite");
                            boolean isscene1 = sheetJson.getBoolean("isScene");
                            SongInfo song = new SongInfo();
                            song.setSongID(id);
                            song.setSongName(name);
                            allSheet.add(song);
                        }

                        bsheet = new Bundle();
                        bsheet.putSerializable("MUSICBEAN", mbsheet);
                        bsheet.putSerializable("SONGLIST", allSheet);
                        hopecmd = COMMAND.HopeJsonCmd.GET_SHEET_LIST;
                    } else {
                        // No known key: this break leaves the switch, so nothing is posted.
                        break;
                    }
                    sendMessage(hopecmd, bsheet, 0);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes with the platform default charset and splits on newlines, so one datagram or TCP
     * frame may carry several commands; String.split drops trailing empty pieces, so a final
     * newline adds no extra call.
     */
    public void handleMessage(byte[] data, String ip, boolean isTcp) {
        String src = new String(data);
        String[] strs = src.split("\n");
        for (String s : strs) {
            Log.d("hope %s 处理json 数据(%s)： %s", isTcp ? "tcp" : "udp", ip, s);
            handleJsonCmd(s, ip);
        }
    }

    /**
     * True before the first start() and after closeAll() has closed the send socket; start() uses
     * it to decide whether to rebuild sockets and threads.
     */
    public synchronized boolean isClosed() {
        return udpSendSocket == null || udpSendSocket.isClosed();
    }


    /**
     * Feeds a built search response through handleJsonCmd as if a FIND had arrived from the host's
     * IP, registering it without any network traffic; errors are ignored.
     */
    public void mockHopeMusicHost(MusicHost host) {
        if (host == null) return;
        try {
            String searchResp = Util.mockHopeMusicHostSearcchResponse(host);
            handleJsonCmd(searchResp, host.getIp());
        } catch (Exception e) {
        }
    }

    /**
     * Adds RESULT_CODE to the bundle when there is one; the command itself always travels in
     * msg.obj. Requires BackgroundMusic.hopeHandler to be set.
     */
    public void sendMessage(COMMAND.HopeJsonCmd cmd, Bundle data, int resultCode) {

        Message msg = BackgroundMusic.hopeHandler.obtainMessage();
        if (data != null) {
            data.putInt("RESULT_CODE", resultCode);
            msg.setData(data);
        }
        msg.obj = cmd;
        BackgroundMusic.hopeHandler.sendMessage(msg);
    }

    /**
     * Returns at once while already running; otherwise resets TCP state and the heartbeat flag,
     * and rebuilds sockets and threads only when the send socket is missing or closed.
     */
    public synchronized void start() {
        if (udpRuningFlag) {
            return;
        }
        Log.d("udp socket start");
        tcpSendThread = null;
        tcpConnections.clear();
        receiveThreads.clear();
        udpRuningFlag = false;
        tcpRuningFlag = false;
        startHearBeat = true;
        if (isClosed()) {
            udpRuningFlag = true;
            if (udpSendSocket != null && !udpSendSocket.isClosed()) {
                udpSendSocket.close();
                Log.d("udp send socket close");

            }
            if (udpReceiveSocket != null && !udpReceiveSocket.isClosed()) {
                udpReceiveSocket.close();
                Log.d("udp receive socket close");

            }

            // A failure here is only logged; the threads below still start, fail on the unusable
            // socket, and their finally blocks run closeAll() and start() again after 2 s.
            try {
                udpSendSocket = new MulticastSocket(SEND_PORT);
                udpSendSocket.joinGroup(InetAddress.getByName("224.0.0.1"));
                udpSendSocket.setReuseAddress(true);

                udpReceiveSocket = new MulticastSocket(RECEIVE_PORT);
                udpReceiveSocket.joinGroup(InetAddress.getByName("224.0.0.1"));
                udpReceiveSocket.setReuseAddress(true);
            } catch (SocketException e) {
                com.orhanobut.logger.Logger.d("Hope udp socket创建异常 %s", e.toString());
            } catch (Exception e) {
                com.orhanobut.logger.Logger.d("Hope udp socket创建异常 %s", e.toString());
            }

            sendUdp = new SendUdp();
            sendUdp.start();
            receiveUdp = new ReceiveUdp();
            receiveUdp.start();
            handleGetDataThread = new HandleGetDataThread();
            handleGetDataThread.start();

        }
    }

    /**
     * 心跳定时：定时向所有hope主机发送心跳包，超时未收到回复则认为主机掉线
     */
    public class HeartBeatHandler extends Handler {

        /**
         * Private, so the only instance is the handler field created along with the outer object.
         */
        private HeartBeatHandler() {
        }

        /**
         * For each known host, queues a heartbeat over TCP and arms a timeout whose what is the
         * host IP's index, e.g. the first IP added gets index 0 and a message with what 0 fires
         * after 60000 ms unless an INFO from that IP removes it first.
         */
        private void doHeartBeatTask() {
            ConcurrentHashMap<String, MusicHost> hostList = BackgroundMusic.hopeHostList;
            if (hostList != null) {
                Collection<MusicHost> hosts = hostList.values();
                if (hosts != null) {
                    for (MusicHost host : hosts) {
                        addSendItem(new DataPacket(musicAction.heartBeating(myId), host.getIp(), host.getTerminal(), true));
                        int index = ipList.indexOf(host.getIp());
                        Log.d("hope 搜索 发送心跳 ip:" + host.getIp() + " index:" + index + " id:" + host.getId() + " beansize:" + hosts.size());
                        if (index < 0) {
                            synchronized (ipList) {
                                ipList.add(host.getIp());
                            }
                            index = ipList.indexOf(host.getIp());
                        }
                        if (index > -1) {
                            //以ip在ipList中的位置作为超时消息的what
                            sendEmptyMessageDelayed(index, TIME_OUT * 1000L);
                        }
                    }
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // MSG_HEAR_BEAT_TIMER runs a round and reschedules itself every TIME_OUT seconds; any
            // other what is a timeout for ipList.get(what), which removes that host, every bean on
            // that IP and its TCP connection.
            int what = msg.what;
            if (what != MSG_HEAR_BEAT_TIMER) {
                Log.d("hope 搜索 心跳包超时：" + what);
                if (what < ipList.size()) {
                    String timeoutIp = ipList.get(what);
                    Iterator<Map.Entry<String, MusicHost>> hostIterator = BackgroundMusic.hopeHostList.entrySet().iterator();
                    while (hostIterator.hasNext()) {
                        Map.Entry<String, MusicHost> entry = hostIterator.next();
                        MusicHost host = entry.getValue();
                        if (!TextUtils.isEmpty(timeoutIp) && timeoutIp.equals(host.getIp())) {
                            Log.d("hope 搜索 通知掉线前 hostisze" + BackgroundMusic.hopeHostList.size());
                            hostIterator.remove();
                            notifyOnlineStateChanged();
                            Log.d("hope 搜索 通知掉线后 hostisze" + BackgroundMusic.hopeHostList.size());
                        }
                    }
                    Iterator<Map.Entry<String, MusicBean>> beanIterator = BackgroundMusic.hopeList.entrySet().iterator();
                    while (beanIterator.hasNext()) {
                        Map.Entry<String, MusicBean> entry = beanIterator.next();
                        MusicBean bean = entry.getValue();
                        if (!TextUtils.isEmpty(timeoutIp) && timeoutIp.equals(bean.getHostIp())) {
                            Log.d("hope 搜索 去掉musicbean前 size:" + BackgroundMusic.hopeList.size());
                            beanIterator.remove();
                            Log.d("hope 搜索 去掉musicbean后 size:" + BackgroundMusic.hopeList.size());
                        }
                    }
                    // The reader's isStop is set before the connection is closed so its finally
                    // block does not reconnect to the dropped host.
                    TcpConnection conn = tcpConnections.get(timeoutIp);
                    if (conn != null) {
                        Log.d("hope 搜索 关掉相关的tcp连接");
                        TcpReceiveThread thread = receiveThreads.get(conn);
                        if (thread != null) {
                            Log.d("hope 搜索 关掉相关的 receiveThread");
                            receiveThreads.remove(conn);
                            thread.isStop = true;
                        }
                        tcpConnections.remove(timeoutIp);
                        conn.closeConnect();
                    }
                }
                // Resets the search back-off to 2 s so a lost host can be found again quickly.
                if (sendUdp != null) {
                    sendUdp.initSearchInterval();
                }
            } else {
                doHeartBeatTask();
                sendEmptyMessageDelayed(MSG_HEAR_BEAT_TIMER, TIME_OUT * 1000L);
            }
        }
    }

    /**
     * Single consumer of getPacketList; any exception is logged and the loop goes on, and the
     * interrupt from closeAll wakes take so the loop can see isStop.
     */
    public class HandleGetDataThread extends Thread {
        public volatile boolean isStop = false;

        @Override
        public void run() {
            while (!isStop) {
                try {
                    DataPacket packet = getPacketList.take();
                    if (packet != null) {
                        handleMessage(packet.getData(), packet.getIpAddress(), packet.isTcp());
                    }
                } catch (Exception e) {
                    Log.d("hope 数据处理异常：%s", e.toString());
                }
            }
        }

    }

    /**
     * Repeats the multicast find request, doubling the pause after each send: 2, 4, 8, 16, 32, 64,
     * then 128 s from then on.
     */
    public class SendUdp extends Thread {

        public InetAddress search;
        public byte[] searchByte;
        public int searchInterval;
        public volatile boolean isStop = false;
        public String serialnum;

        /**
         * Called after a heartbeat timeout; the shorter interval applies once the current sleep
         * ends.
         */
        public void initSearchInterval() {
            Log.v("bosheng-搜索-udp going 初始化时长间隔");
            searchInterval = 2;
        }

        public SendUdp() {
            searchInterval = 2;
            // A random tag that only identifies this thread in its failure log line.
            serialnum = String.valueOf(Math.random());
            searchByte = musicAction.find(myId);
            try {
                search = InetAddress.getByName("224.0.0.1");
            } catch (Exception e) {

            }
        }

        /**
         * On any failure while not stopping, waits 2 s and then calls closeAll() and start() from
         * this thread, rebuilding every socket and thread.
         */
        @Override
        public void run() {
            try {
                while (!isStop) {

                    DatagramPacket packet = new DatagramPacket(searchByte,
                            searchByte.length, search, SEND_PORT);
                    udpSendSocket.send(packet);
                    Log.v("hope 搜索-udp going searchIntervel:" + searchInterval);
                    Thread.sleep(searchInterval * 1000);
                    searchInterval *= 2;
                    if (searchInterval >= 128) {
                        searchInterval = 128;
                    }

                }
            } catch (Exception e) {
                com.orhanobut.logger.Logger.d("hope socket -SendUdp异常：serialnum = %s ,%s", serialnum, e.toString());
            } finally {
                if (!isStop) {
                    com.orhanobut.logger.Logger.w("hope udp数据发送异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {

                    }
                    closeAll();
                    HopeTransManager.this.start();
                }
            }
        }
    }

    /**
     * Reads into one reusable 10240-byte buffer; each datagram is copied out at its received
     * length so the queued packet is not overwritten by the next receive.
     */
    public class ReceiveUdp extends Thread {

        public DatagramPacket dp_rec = null;
        public byte[] receive_data = new byte[10240];
        public volatile boolean isStop = false;

        public ReceiveUdp() {
            dp_rec = new DatagramPacket(receive_data, receive_data.length);
        }

        @Override
        public void run() {
            try {
                while (!isStop) {
                    udpReceiveSocket.receive(dp_rec);
                    String ip = dp_rec.getAddress().getHostAddress();
                    // Any datagram received marks its sender online.
                    Util.markMusicHostOnline(ip, BackgroundMusic.MusicType.HOPE, true);
                    byte[] buf = new byte[dp_rec.getLength()];
                    System.arraycopy(receive_data, 0, buf, 0, buf.length);
                    try {
                        getPacketList.put(new DataPacket(buf, ip));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                com.orhanobut.logger.Logger.d("hope udp socket -ReceiveUdp异常：%s", e.toString());
            } finally {
                // Same restart path as SendUdp: unless stopped on purpose, waits 2 s and rebuilds
                // everything through closeAll() and start().
                if (!isStop) {
                    com.orhanobut.logger.Logger.w("hope udp数据接收异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {

                    }
                    closeAll();
                    HopeTransManager.this.start();
                }
            }
        }
    }

    /**
     * 负责发送tcp 数据
     */
    public class TcpSendThread extends Thread {
        public volatile boolean isStop = false;

        /**
         * Drains remoteBytelist, skips packets with no data, no IP or port 0, and connects on
         * demand; a failed send is logged and the loop continues until closeAll() sets isStop,
         * while an interrupt during take is not logged.
         */
        @Override
        public void run() {
            DataPacket dp = null;
            while (!isStop) {
                try {
                    dp = remoteBytelist.take();
                    if (dp == null || dp.getData() == null || dp.getData().length == 0 || dp.getIpAddress() == null || dp.getPort() == 0) {
                        continue;
                    }
                    TcpConnection conn = checkHostConnectOrConnectHost(dp.getIpAddress(), dp.getPort());
                    if (conn != null) {
                        conn.sendByte(dp.getData());
                    } else {
                        Log.e("hope tcp data(%s) send to %s error", StringToByte16.toHexString(dp.getData()), dp.getIpAddress());
                    }

                } catch (Exception e) {
                    if (!(e instanceof InterruptedException)) {
                        Log.e("hope tcp data send to %s error: %s", dp.getIpAddress(), e.toString());
                    }
                }
            }
            Log.w("hope tcp 发送线程主动结束");
        }
    }

    /**
     * Tcp read线程
     * Tcp连接断掉也需要销毁
     */
    public class TcpReceiveThread extends Thread {

        /**
         * receive_data holds one read; buffer_data accumulates a frame split across reads, and
         * curPos is how many bytes of it are filled.
         */
        public byte[] receive_data = new byte[10240];
        public byte[] buffer_data = new byte[10240];
        public volatile boolean isStop = false;
        public byte[] buffer = null;
        public int curPos = 0;
        public TcpConnection tcpConnection;

        /**
         * 负责读tcp对应的数据，绑定tcp conn
         *
         * @param conn
         */
        public TcpReceiveThread(TcpConnection conn) {
            // The thread name carries host and port so each reader is identifiable in logs.
            tcpConnection = conn;
            setName(String.format("hope(%s:%d)", conn.getCurHostIp(), conn.getCurPort()));
        }

        /**
         * createTcpReceiveTask uses this to replace a reader whose connection has died.
         */
        public boolean isConnectionHealthy() {
            return tcpConnection != null && tcpConnection.isConnAlive();
        }

        @Override
        public void run() {
            if (tcpConnection != null) {//TCP连接建立后才能执行read
                // The first step once connected is to queue a getInfo request so the host reports
                // its state; the port of 0 is filled in by addSendItem from the host's terminal
                // port.
                addSendItem(new DataPacket(musicAction.getInfo(myId, true, null, 0, null), tcpConnection.getCurHostIp()));
                try {
                    while (!isStop && tcpConnection.isConnAlive()) {
                        int len = 0;
                        try {
                            len = tcpConnection.read(receive_data);
                        } catch (Exception e) {
                            // A read timeout only means no data arrived; the connection is still
                            // valid, so the loop reads again.
                            if (e instanceof SocketTimeoutException) {
                                Log.w("hope read from %s:%d timeout, retry", tcpConnection.getCurHostIp(), tcpConnection.getCurPort());
                                continue; //超时情况仅是读超时，连接还属于有效状态,所以retry
                            }
                            throw e;
                        }
                        if (len > 0) {
                            Util.markMusicHostOnline(tcpConnection.getCurHostIp(), BackgroundMusic.MusicType.HOPE, true);
                            //当数据流中包含/n 时,又根据拼包规则可以确认包大小时，直接对比，否则需要拼包
                            if (receive_data[len - 1] == 10) {
                                if (curPos > 0) {
                                    buffer = new byte[len + curPos];
                                    System.arraycopy(buffer_data, 0, buffer, 0, curPos);
                                    System.arraycopy(receive_data, 0, buffer, curPos, len);
                                    getPacketList.put(new DataPacket(buffer, tcpConnection.getCurHostIp(), tcpConnection.getCurPort(), true));
                                    curPos = 0;
                                } else {
                                    buffer = new byte[len];
                                    System.arraycopy(receive_data, 0, buffer, 0, buffer.length);
                                    getPacketList.put(new DataPacket(buffer, tcpConnection.getCurHostIp(), tcpConnection.getCurPort(), true));
                                }
                            } else {
                                // When the partial frame would overflow the 10240-byte buffer,
                                // both it and this read are dropped, e.g. curPos 10000 with len
                                // 500 exceeds the 240 bytes left, so the next frame starts from
                                // empty.
                                if (len > buffer_data.length - curPos) {
                                    Log.w("hope tcp(%s:%d) 数据包超过 %d 字节, 丢弃", tcpConnection.getCurHostIp(), tcpConnection.getCurPort(), buffer_data.length);
                                    curPos = 0;
                                    continue;
                                }
                                System.arraycopy(receive_data, 0, buffer_data, curPos, len); //拼tcp 数据包
                                curPos += len;
                            }
                        } else {
                            // A read of zero or less adds nothing; whether the loop goes on
                            // depends on isConnAlive.
                            Log.w("hope  tcp(%s:%d)收到数据包没有结束,读到数据长度 -1", tcpConnection.getCurHostIp(), tcpConnection.getCurPort());
                        }
                    }
                } catch (Exception e) {
                    Log.e("hope  tcp read from %s:%d error %s", tcpConnection.getCurHostIp(), tcpConnection.getCurPort(), e.toString());
                } finally { //declare 这块代码不能return ,避免finally 没有执行
                    // Unless stopped on purpose, waits 1 s and reconnects; because this thread is
                    // the current one, createTcpReceiveTask starts a new reader for the
                    // connection.
                    if (tcpConnection != null && !isStop) {
                        Log.w("hope tcp(%s:%d) read over, release related resources, 1 seconds later tcp connection will be set up again. ", tcpConnection.getCurHostIp(), tcpConnection.getCurPort());
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                        checkHostConnectOrConnectHost(tcpConnection.getCurHostIp(), tcpConnection.getCurPort());
                    }
                }
            }
        }

    }



}
