/*
 * Runs a UDP link to Yodar music hosts on port 10071 and turns their replies into updates of
 * shared device and host objects. start() binds one broadcast-capable socket and launches three
 * threads. SendUdp drains the outgoing queue filled by addSendItem. ReceiveUdp copies each
 * datagram into an incoming queue, and HandleGetDataThread feeds that queue to handleMessage,
 * which decodes binary or JSON frames, updates MusicBean objects and posts Messages to
 * BackgroundMusic.yodarHandler. A Handler repeats a broadcast search at growing intervals and,
 * once a host answers, sends heartbeats and drops hosts that stop replying. closeAll() stops all
 * of it and clears the shared host and device maps.
 */
package com.obredex.udp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.MusicAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.data.MusicTimer;
import com.obredex.data.SongInfo;
import com.obredex.main.BackgroundMusic;
import com.obredex.util.PrintUtil;
import com.obredex.util.Util;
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
 * Owns one socket and three worker threads; start() and closeAll() are synchronized on the
 * instance, so a restart from a failing worker cannot interleave with another start or stop.
 */
public class YodarTransManager {
    protected final static Logger Log = LoggerManager.getLogger(YodarTransManager.class);

    /**
     * Used both as the local port the socket binds to and as the destination port of every
     * outgoing datagram, so hosts answer back to this same port.
     */
    public final int SEND_PORT = 10071;

    /**
     * Shared by SendUdp and ReceiveUdp; replaced by start() and closed but not nulled by
     * closeAll(), so isClosed() covers both the never-started and the stopped case.
     */
    private DatagramSocket udpSocket;

    /**
     * Worker threads live between start() and closeAll(); each is stopped by setting its isStop
     * flag and interrupting it, and the reference is dropped so the next start() creates fresh
     * ones.
     */
    private SendUdp sendUdp;

    private ReceiveUdp receiveUdp;

    private HandleGetDataThread handleGetDataThread;

    /**
     * Set at the top of start() and cleared only by closeAll(); while it is true a second start()
     * returns at once, so no second socket or thread set is opened.
     */
    private volatile boolean udpRuningFlag = false;

    /**
     * Pause in milliseconds after every send, so ten queued packets take at least two seconds to
     * leave.
     */
    private final int udp_middle_time = 200;

    /**
     * Outgoing packets; the queue is unbounded, so put() in addSendItem does not wait for space.
     * closeAll() leaves it untouched, so packets still queued when the link restarts are sent by
     * the next SendUdp.
     */
    private BlockingQueue<DataPacket> remoteBytelist = new LinkedBlockingQueue<DataPacket>();

    /**
     * Hand-off from ReceiveUdp to HandleGetDataThread, so decoding a frame never delays the next
     * socket receive.
     */
    private BlockingQueue<DataPacket> getPacketList = new LinkedBlockingQueue<DataPacket>();

    /**
     * Builds the outgoing command bytes for the search and heartbeat packets.
     */
    private MusicAction musicAction = new MusicAction();

    /**
     * Host IPs in first-heartbeat order; an IP's index is the message code of its timeout in the
     * Handler. Nothing here removes entries, so an index stays tied to the same IP for the life of
     * the manager and is found again when a HEART_BEAT reply arrives.
     */
    private ArrayList<String> ipList = new ArrayList<>();

    /**
     * Seconds, used both as the heartbeat period and as the delay after which a host without a
     * reply is treated as gone.
     */
    private final int TIME_OUT = 60;

    /**
     * Negative codes for the two timers keep them apart from the timeout messages, whose codes are
     * ipList indices starting at 0.
     */
    private final int MSG_SEARCH_TIMER = -2;

    private final int MSG_HEAR_BEAT_TIMER = -1;

    /**
     * Queues a packet for SendUdp from any thread. If the calling thread is interrupted while
     * putting, the stack trace is printed and the packet is dropped.
     */
    public void addSendItem(DataPacket item) {
        if (remoteBytelist == null) {
            remoteBytelist = new LinkedBlockingQueue<>();
        }
        try {
            remoteBytelist.put(item);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the link. The send thread, blocked in take() or sleep(), sees isStop after the
     * interrupt and ends without restarting; the data thread's take() throws, is caught inside its
     * loop, and the loop ends on isStop. Afterwards the shared host and device maps are emptied
     * and a HEART_BEAT message tells the app that hosts are gone, the same signal a heartbeat
     * timeout sends.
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
        if (udpSocket != null) {
            // Closed after the threads' isStop is set: a blocked receive in ReceiveUdp then throws,
            // and that thread leaves its loop without restarting the manager.
            udpSocket.close();
            Log.d("myyodar udp socket-主动关闭");
        }
        if (handleGetDataThread != null) {
            handleGetDataThread.isStop = true;
            handleGetDataThread.interrupt();
            handleGetDataThread = null;
        }
        Log.d("myyodar 主动关闭 - 关闭所有线程");
        // Passing null clears every callback and message of this Handler, so no pending search,
        // heartbeat or timeout can fire after the stop and queue new packets.
        handler.removeCallbacksAndMessages(null);
        // Reset so that after the next start() the search repeats after 2 s again instead of at
        // the grown interval.
        searchInterval = 2;
        // Cleared only after the threads are stopped, so a following start() builds a complete new
        // set.
        udpRuningFlag = false;
        BackgroundMusic.yodarHostList.clear();
        BackgroundMusic.yodarList.clear();
        //断开连接
        Message message = BackgroundMusic.yodarHandler.obtainMessage();
        message.what = COMMAND.ReceiveType.HEART_BEAT.getType();
        BackgroundMusic.yodarHandler.sendMessage(message);
    }

    /* JSON消息类型 */

    public void handleJsonCmd(byte[] data, String ip) {
        //1.获取长度
        int mLen = data[2];
        // Frame layout: byte 0 is the type, the low nibble of byte 1 the terminal, bytes 2 and 3
        // the big-endian total length including the header, and the JSON text runs from byte 4 up
        // to but not including the last byte. Masking with 0xFF00 after the shift drops the sign
        // of byte 2, so 0x81 yields 0x8100. Example: bytes 0x01 0x2C give 300, a 300-byte frame
        // whose 295 bytes of JSON sit at bytes 4 to 298.
        mLen = mLen << 8 & 0xFF00;
        mLen = mLen | (data[3] & 0xFF);
        //2.校验长度
        if (data.length != mLen) {
            return;
        }
        //3.获取设备
        int terminal = data[1] & 0xF;
        // Only frames from a host address and terminal already known as a device are handled; all
        // others end here.
        MusicBean device = Util.getDevice(ip, terminal, BackgroundMusic.MusicType.YODAR);
        if (device == null) {
            return;
        }
        //4.获取json对象
        if (mLen - 5 > 0) {
            byte[] buf = new byte[mLen - 5];
            System.arraycopy(data, 4, buf, 0, buf.length);
            // Decoded with the platform default charset, unlike binary SONG_NAME frames, which are
            // decoded as GBK.
            String jsonString = new String(buf);
            Log.d("myyodar[%s:%s] 收到json：%s", ip, device.getUdn(), jsonString);
            try {
                JSONObject json;
                Message message;
                JSONObject arg;
                JSONArray nodeList;
                JSONArray list;
                JSONObject obj;
                JSONObject jNode;
                COMMAND.YodarJsonCmd cmd = null;
                String notify;
                String ack;
                JSONObject jObj;
                // Malformed JSON throws here and is caught at the end of the method, so nothing is
                // posted.
                json = new JSONObject(jsonString);
                // ack, notify and arg are each optional; a missing one stays null and is checked
                // before use below.
                ack = json.has("ack") ? json.getString("ack") : null;
                notify = json.has("notify") ? json.getString("notify") : null;
                jObj = json.has("arg") ? json.getJSONObject("arg") : null;
                //状态类型json数据
                if (notify != null) {
                    cmd = COMMAND.YodarJsonCmd.getCmd(notify);
                }
                //响应类型的json数据
                if (ack != null) {
                    // Checked after notify, so when a frame carries both keys the ack command
                    // wins.
                    cmd = COMMAND.YodarJsonCmd.getCmd(ack);
                }
                // Frames that carry neither key, or a command YodarJsonCmd does not know, end
                // here.
                if (cmd == null) {
                    return;
                }
                // Every case that posts sets what to JSON_TYPE and obj to the command, so the
                // receiving handler dispatches on obj; the payload travels in arg1 or in the
                // Bundle under the keys shown.
                switch (cmd) {
                    case MEDIA_LIST:
                        if (jObj != null) {
                            // name is required: without it getString throws, the catch below ends
                            // the frame and nothing is posted. The same holds for name and id on
                            // each node of the list.
                            String listName = jObj.getString("name");
                            JSONArray array = jObj.optJSONArray("nodeList");
                            int total = jObj.has("total") ? jObj.getInt("total") : 0;
                            int id = jObj.has("id") ? jObj.getInt("id") : 0;
                            ArrayList<SongInfo> songInfos = new ArrayList<>();
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject node = (JSONObject) array.get(i);
                                    String name = node.getString("name");
                                    int sid = node.getInt("id");
                                    String album = node.has("album") ? node.getString("album") : null;
                                    String artist = node.has("artist") ? node.getString("artist") : null;
                                    SongInfo info = new SongInfo();
                                    info.setSongID(sid);
                                    info.setAlbumName(album);
                                    info.setSongName(name);
                                    // Each song carries the list id as its album id, so the
                                    // receiver can tell which list a page belongs to.
                                    info.setAlbumID(id);
                                    info.setArtist(artist);
                                    songInfos.add(info);
                                }
                            }
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            //列表类型
                            if (listName.equals("play")) {
                                message.arg1 = 0;
                            } else if (listName.equals("like")) {
                                message.arg1 = 1;
                            } else if (listName.equals("history")) {
                                message.arg1 = 2;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("SONGLIST", songInfos);
                            bundle.putSerializable("MUSICBEAN", device);
                            bundle.putInt("TOTAL", total);
                            message.setData(bundle);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    case PLAYER_INFO://播放信息通知
                        if (jObj != null) {
                            // The device found above is updated in place; fields missing from arg
                            // are reset to empty defaults, except source, state and mute, which
                            // keep their last values.
                            device.setSongName(jObj.has("name") ? jObj.getString("name") : "");
                            //修改音源
                            if (jObj.has("source")) {
                                MusicBean.SOUNDSOURCE mSource;
                                // JSON source codes differ from the nibble codes of binary SOUND
                                // frames; codes not listed here, such as 7 or 10, leave the
                                // current source unchanged.
                                switch (jObj.getInt("source")) {
                                    case 11:
                                    case 2://DVD
                                        // Codes 2 and 11 are treated as DVD, but hosts of type
                                        // 0x77 report them as AUX instead; the same swap is made
                                        // for SOUND and GET_CHANNEL frames.
                                        MusicHost host = Util.getHostFromUdn(device.getUdn(), BackgroundMusic.MusicType.YODAR);
                                        if (host != null && host.getType() == 0x77) {
                                            mSource = MusicBean.SOUNDSOURCE.AUX;
                                        } else {
                                            mSource = MusicBean.SOUNDSOURCE.DVD;
                                        }
                                        device.setMusicSource(mSource);
                                        break;
                                    case 0://本地音乐
                                        mSource = MusicBean.SOUNDSOURCE.LOCAL;
                                        device.setMusicSource(mSource);
                                        break;
                                    case 1://收音机
                                        mSource = MusicBean.SOUNDSOURCE.FM;
                                        device.setMusicSource(mSource);
                                        break;
                                    case 3://网络收音机
                                        mSource = MusicBean.SOUNDSOURCE.WEBRADIO;
                                        device.setMusicSource(mSource);
                                        break;
                                    case 4: //辅助输入
                                        mSource = MusicBean.SOUNDSOURCE.AUX;
                                        device.setMusicSource(mSource);
                                        break;
                                    case 5://网络音乐
                                        mSource = MusicBean.SOUNDSOURCE.CLOUDMUSIC;
                                        device.setMusicSource(mSource);
                                        break;
                                    case 6: //AIRPLAY
                                        mSource = MusicBean.SOUNDSOURCE.AIRPLAY;
                                        device.setMusicSource(mSource);
                                        break;
                                    case 8:
                                        mSource = MusicBean.SOUNDSOURCE.BLUETOOTH;
                                        device.setMusicSource(mSource);
                                        break;
                                    case 9:
                                        mSource = MusicBean.SOUNDSOURCE.SDCARD;
                                        device.setMusicSource(mSource);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            Log.v("myyodar  收到音源（PLAYER_INFO）：" + device.getMusicSource());
                            if (jObj.has("album")) {
                                device.setAlbumName(jObj.getString("album"));
                            } else {
                                device.setAlbumName(null);
                            }
                            if (jObj.has("artist")) {
                                device.setArtist(jObj.getString("artist"));
                            } else {
                                device.setArtist(null);
                            }
                            //修改事件
                            if (jObj.has("playTime")) {
                                // Seconds are split into minutes and seconds: 245 gives 4 min 5 s.
                                int time = jObj.getInt("playTime");//当前播放时间
                                device.setCurPlayMinute(time / 60);
                                device.setCurPlaySecond(time - device.getCurPlayMinute() * 60);
                            } else {
                                device.setCurPlayMinute(0);
                                device.setCurPlaySecond(0);
                            }
                            //修改总时长
                            if (jObj.has("duration")) {
                                int duration = jObj.getInt("duration");//总时间
                                // A duration of 0 leaves the previous total as it was, while a
                                // missing key clears it to 0:00.
                                if (duration != 0) {
                                    device.setPlayMinuteOfTotal(duration / 60);
                                    device.setPlaySecondOfTotal(duration - device.getPlayMinuteOfTotal() * 60);
                                }
                            } else {
                                device.setPlayMinuteOfTotal(0);
                                device.setPlaySecondOfTotal(0);
                            }
                            if (jObj.has("state")) {
                                int state = jObj.getInt("state");//播放状态
                                // Only 2 (buffering), 3 (playing) and 4 (paused) change the state;
                                // 0 and any other code keep the last one.
                                if (state != 0) {
                                    if (state == 2) {
                                        device.setState(MusicBean.STATE.BUFFER);
                                    } else if (state == 3) {
                                        device.setState(MusicBean.STATE.PLAY);
                                    } else if (state == 4) {
                                        device.setState(MusicBean.STATE.PAUSE);
                                    }
                                }
                            }
                            if (jObj.has("mute")) {
                                device.setMute(jObj.getInt("mute") == 1);//是否静音
                            }
                            if (jObj.has("id")) {
                                device.setSongId(jObj.getInt("id"));//歌id
                            } else {
                                device.setSongId(0);
                            }
                            if (jObj.has("like")) {
                                device.setCurSongFavo(jObj.getInt("like") == 1);//喜欢
                            } else {
                                device.setCurSongFavo(false);
                            }
                            if (jObj.has("download")) {
                                device.setCurSongDownloadState(jObj.getInt("download"));//下载状态
                            } else {
                                device.setCurSongDownloadState(0);
                            }
                            if (jObj.has("picUrl")) {
                                device.setPicUrl(jObj.getString("picUrl"));//图片地址
                            } else {
                                device.setPicUrl(null);
                            }

                            Log.d("myyodar PLAYER_INFO：" + device.toString());
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            //数据传递-----设备
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("MUSICBEAN", device);
                            message.setData(bundle);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    case DIRNODE_LIST:
                        message = new Message();
                        if (jObj != null) {
                            // A missing path counts as empty, which gives entry ids of the form
                            // "/name".
                            String path = "";
                            if (jObj.has("path")) {
                                path = jObj.getString("path");
                            }
                            int total = jObj.has("total") ? jObj.getInt("total") : 0;
                            ArrayList<DirItem> items = new ArrayList<DirItem>();
                            if (jObj.has("nodeList")) {
                                list = jObj.getJSONArray("nodeList");
                                for (int i = 0; i < list.length(); i++) {
                                    arg = (JSONObject) list.get(i);
                                    String name = arg
                                            .getString("name");
                                    int type = arg.has("type") ? arg.getInt("type") : 0;
                                    DirItem item = new DirItem(
                                            type, name);
                                    // The id is the entry's full path: path "/sda1" with name
                                    // "music" gives "/sda1/music", while at the root "/" the extra
                                    // slash is skipped, so "sda1" gives "/sda1".
                                    String s = path + "/" + name;
                                    if (path.equals("/")) {
                                        s = path + name;
                                    }
                                    Log.v("yodar 路径拼接 path:" + path + "  name:" + name + "  id:" + s);
                                    item.setId(s);
                                    items.add(item);
                                }
                            }
                            // Looked up again with the same address and terminal as the device
                            // above; byte & byte widens to int, so this equals data[1] & 0xF.
                            MusicBean mbean = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR);
                            //获取根设备名
                            if (path != null && path.equals("/") && items.size() > 0) {
                                for (DirItem item : items) {
                                    if (item.getName().startsWith("sd") || item.getName().startsWith("mmc")) {
                                        mbean.addRootPath("/" + item.getName());
                                    }
                                }
                            }


                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            //数据传递-----文件夹列表
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DIR", items);
                            bundle.putSerializable("MUSICBEAN", mbean);
                            bundle.putString("PATH", path);
                            bundle.putInt("TOTAL", total);
                            // ID carries the device udn only when the lookup succeeds.
                            if (mbean != null) {
                                bundle.putString("ID", mbean.getUdn());
                            }
                            message.setData(bundle);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    case ALBUM_LIST: //响应的-----专辑列表
                        if (jObj != null) {
                            // Album list replies are read for name and id only, both required per
                            // node, and each song gets the reply's id as its album id. The bundle
                            // holds the device udn under ID rather than the device itself.
                            MusicBean mb = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR);
                            int total = jObj.has("total") ? jObj.getInt("total") : 0;
                            JSONArray array;//专辑列表
                            array = jObj.has("nodeList") ? jObj.getJSONArray("nodeList") : null;

                            int id = jObj.has("id") ? jObj.getInt("id") : 0;
                            ArrayList<SongInfo> songInfos = new ArrayList<>();
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = (JSONObject) array.get(i);
                                    String name = object.getString("name");
                                    int sid = object.getInt("id");
                                    SongInfo info = new SongInfo();
                                    info.setSongID(sid);
                                    info.setSongName(name);
                                    info.setAlbumID(id);
                                    songInfos.add(info);
                                }
                            }
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("SONGLIST", songInfos);
                            if (mb != null) {
                                bundle.putString("ID", mb.getUdn());
                            }
                            bundle.putInt("TOTAL", total);
                            message.setData(bundle);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    case TIMER_LIST://响应的-----定时列表
                        if (jObj != null) {
                            // Every timer field is optional, with defaults id 0, disabled, type 0
                            // and no time.
                            list = jObj.has("nodeList") ? jObj.getJSONArray("nodeList") : null;
                            int total = jObj.has("total") ? jObj.getInt("total") : 0;
                            ArrayList<MusicTimer> items = new ArrayList<MusicTimer>();
                            if (list != null) {
                                for (int i = 0; i < list.length(); i++) {
                                    obj = (JSONObject) list.get(i);
                                    int id = obj.has("id") ? obj.getInt("id") : 0;
                                    boolean enable = obj.has("enable") ? obj.getBoolean("enable") : false;
                                    String time = obj.has("time") ? obj.getString("time") : null;
                                    int type = obj.has("type") ? obj.getInt("type") : 0;
                                    MusicTimer item = new MusicTimer();
                                    item.setId(id);
                                    item.setType(type);
                                    item.setEnable(enable);
                                    if (time != null) {
                                        // Hour and minute are set only when the time splits into
                                        // more than two parts: "07:30:00" gives 7 and 30, while
                                        // "07:30" leaves both unset. A non-numeric part throws
                                        // NumberFormatException, which the JSONException catch
                                        // here does not take; it reaches the data thread's catch,
                                        // and the frame is dropped.
                                        String[] t = time.split(":");
                                        if (t != null && t.length > 2) {
                                            item.setHour(Integer.valueOf(t[0]));
                                            item.setMinute(Integer.valueOf(t[1]));
                                        }
                                    }
                                    items.add(item);
                                }
                            }
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("TIMERLIST", items);
                            bundle.putInt("TOTAL", total);
                            message.setData(bundle);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    case LIST_LISTNODE://通知的-----播放列表的song
                        if (jObj != null) {
                            // begin and id are required; begin is the offset of this page in the
                            // list and is passed on as BEGINPOS so the receiver can place the
                            // nodes. Each node also needs name and id.
                            int begin = jObj.getInt("begin");//返回数据的起始点
                            int id = jObj.getInt("id");//列表id
                            int total = jObj.has("total") ? jObj.getInt("total") : 0;

                            ArrayList<DirItem> items = new ArrayList<>();
                            if (jObj.has("nodeList")) {//list
                                list = jObj.getJSONArray("nodeList");
                                for (int i = 0; i < list.length(); i++) {
                                    arg = (JSONObject) list.get(i);
                                    String name = arg.getString("name");
                                    int type = arg.has("type") ? arg.getInt("type") : 0;
                                    String album = arg.has("album") ? arg.getString("album") : null;
                                    String artist = arg.has("artist") ? arg.getString("artist") : null;
                                    String picUrl = arg.has("picUrl") ? arg.getString("picUrl") : null;
                                    DirItem item = new DirItem(
                                            type, name, arg.getInt("id"));
                                    item.setAlbum(album);
                                    item.setSinger(artist);
                                    item.setPicUrl(picUrl);
                                    item.setAlbumId(id);
                                    items.add(item);
                                }
                            }
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            //数据传递-----文件夹列表
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DIR", items);
                            bundle.putInt("BEGINPOS", begin);
                            bundle.putInt("ID", id);
                            bundle.putInt("TOTAL", total);
                            message.setData(bundle);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    case ALBUM_NODELIST:
                        if (jObj != null) {
                            // All node fields are optional here, with null names and zero ids or
                            // durations as defaults.
                            nodeList = jObj.has("nodeList") ? jObj.getJSONArray("nodeList") : null;
                            int id = jObj.has("id") ? jObj.getInt("id") : 0;
                            int total = jObj.has("total") ? jObj.getInt("total") : 0;
                            ArrayList<SongInfo> infos = new ArrayList<>();
                            if (nodeList != null) {
                                for (int i = 0; i < nodeList.length(); i++) {
                                    jNode = (JSONObject) nodeList.get(i);
                                    String name = jNode.has("name") ? jNode.getString("name") : null;
                                    int fid = jNode.has("id") ? jNode.getInt("id") : 0;
                                    String a = jNode.has("artist") ? jNode.getString("artist") : null;
                                    String al = jNode.has("album") ? jNode.getString("album") : null;
                                    int d = jNode.has("duration") ? jNode.getInt("duration") : 0;
                                    SongInfo f = new SongInfo();
                                    f.setSongID(fid);
                                    f.setSongName(name);
                                    f.setArtist(a);
                                    f.setAlbumName(al);
                                    f.setDuration(d);
                                    f.setAlbumID(id);
                                    infos.add(f);
                                }
                            }
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("SONGLIST", infos);
                            bundle.putInt("TOTAL", total);
                            bundle.putSerializable("MUSICBEAN", device);
                            message.setData(bundle);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    // Plain result replies: the top-level code, 0 when absent, is passed in arg1
                    // together with the device.
                    case CREEATE_FILE:
                    case RENAME_FILE:
                    case REMOVE_FILE:
                    case MOVE_FILE:
                    case CREATE_LIST:
                    case REMOVE_LIST:
                    case RENAME_LIST:
                    case DEL_LISTNODE:
                    case TIMER_SET:
                    case TIMER_ADD:
                        // code is read from the top level of the reply, not from arg.
                        int code = json.has("code") ? json.getInt("code") : 0;
                        message = new Message();
                        message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        message.obj = cmd;
                        message.arg1 = code;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("MUSICBEAN", device);
                        message.setData(bundle);
                        BackgroundMusic.yodarHandler.sendMessage(message);
                        break;
                    // Adding to a list passes the top-level code in arg1 and posts no Bundle, so
                    // the receiver gets no device with it.
                    case ADD_LISTNODE:
                        int addIndex = 0;
                        if (json.has("code")) {
                            addIndex = json.getInt("code");
                        }
                        message = new Message();
                        message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        message.arg1 = addIndex;
                        message.obj = cmd;
                        BackgroundMusic.yodarHandler.sendMessage(message);
                        break;
                    // The like flag becomes false only when arg holds a like value other than 1; a
                    // reply without arg or without the key counts as liked, and a non-integer
                    // value reads as -1, so as not liked.
                    case PLAYER_LIKE://返回喜欢是否成功
                        if (jObj != null) {
                            if (jObj.has("like")) {
                                int like = jObj.optInt("like", -1);
                                if (like == 1) {
                                    device.setCurSongFavo(true);
                                } else {
                                    device.setCurSongFavo(false);
                                }
                            } else {
                                device.setCurSongFavo(true);
                            }
                        } else {//正确
                            device.setCurSongFavo(true);
                        }

                        message = new Message();
                        message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        message.obj = cmd;
                        Bundle bd = new Bundle();
                        bd.putSerializable("MUSICBEAN", device);
                        message.setData(bd);
                        BackgroundMusic.yodarHandler.sendMessage(message);
                        break;
                    case PLAYER_UNLIKE://返回不喜欢是否成功
                        // Any unlike reply clears the flag, whatever it carries.
                        device.setCurSongFavo(false);
                        message = new Message();
                        message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        message.obj = cmd;
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("MUSICBEAN", device);
                        message.setData(bundle1);
                        BackgroundMusic.yodarHandler.sendMessage(message);
                        break;
                    case PLAYER_DOWNLOAD:
                        //设置状态
                        int mDownLoad = 0;
                        if (jObj != null && jObj.has("download")) {
                            mDownLoad = jObj.getInt("download");
                        }
                        if (jObj == null) {
                            mDownLoad = 1;
                        }
                        device.setCurSongDownloadState(mDownLoad);//设置下载状态
                        message = new Message();
                        message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        message.obj = cmd;
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("DOWNLOAD", mDownLoad);
                        bundle2.putSerializable("MUSICBEAN", device);
                        message.setData(bundle2);
                        BackgroundMusic.yodarHandler.sendMessage(message);
                        break;
                    // The party state from arg, 0 when absent, goes in arg1; nothing is posted
                    // without arg.
                    case PARTY_INFO:
                        if (jObj != null) {
                            int state = jObj.has("state") ? jObj.getInt("state") : 0;
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            message.arg1 = state;
                            Bundle bundle3 = new Bundle();
                            bundle3.putSerializable("MUSICBEAN", device);
                            message.setData(bundle3);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                    // Search results echo the search key under KEY so the receiver can match them
                    // to its request; every node field is optional and each song takes the list id
                    // as its album id.
                    case LIST_SEARCH:
                        String key = null;
                        if (jObj != null) {
                            list = jObj.has("nodeList") ? jObj.getJSONArray("nodeList") : null;
                            int total = jObj.has("total") ? jObj.getInt("total") : 0;
                            int type = jObj.has("type") ? jObj.getInt("type") : 0;
                            int listId = jObj.has("id") ? jObj.getInt("id") : 0;
                            key = jObj.has("key") ? jObj.getString("key") : null;
                            ArrayList<SongInfo> infos = new ArrayList<SongInfo>();
                            if (list != null) {
                                for (int i = 0; i < list.length(); i++) {
                                    obj = (JSONObject) list.get(i);

                                    String name = obj.has("name") ? obj.getString("name") : null;
                                    int sid = obj.has("id") ? obj.getInt("id") : 0;
                                    String artist = obj.has("artist") ? obj.getString("artist") : null;
                                    String album = obj.has("album") ? obj.getString("album") : null;
                                    int duration = obj.has("duration") ? obj.getInt("duration") : 0;

                                    SongInfo info = new SongInfo();
                                    info.setSongID(sid);
                                    info.setSongName(name);
                                    info.setArtist(artist);
                                    info.setAlbumName(album);
                                    info.setDuration(duration);
                                    info.setAlbumID(listId);
                                    infos.add(info);
                                }
                            }
                            message = new Message();
                            message.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                            message.obj = cmd;
                            Bundle bundle4 = new Bundle();
                            bundle4.putSerializable("SONGLIST", infos);
                            bundle4.putString("KEY", key);
                            bundle4.putInt("TOTAL", total);
                            message.setData(bundle4);
                            BackgroundMusic.yodarHandler.sendMessage(message);
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Arms the heartbeat: start() sets it false, and the first host search reply sets it true
     * again after starting the heartbeat timer, so one heartbeat loop runs per start.
     */
    private boolean startHearBeat = true;

    //处理声音消息
    public void handleMessage(byte[] data, String ip) {
        // Decodes one received frame by its first byte. Frames of two bytes or fewer are dropped
        // here, so every case may read bytes 0 to 2. Most cases then check their own minimum
        // length, look up the device by sender address and terminal nibble, update it and post a
        // message with what set to the frame type and obj set to the device.
        if (data == null || data.length <= 2) {
            return;
        }
        // Byte 0 is masked to 0..255 before the lookup, so codes above 0x7F are not read as
        // negative.
        COMMAND.ReceiveType type = COMMAND.ReceiveType.valueOf(data[0] & 0xFF);
        Log.v("myyodar[%s] 收到--%s", ip, type.toString());
        // The terminal is the low nibble of byte 1; the other cases compute the same value as
        // data[1] & (byte) 0x0F.
        int terminal = data[1] & 0xF;
        MusicBean device;
        Message message;
        switch (type) {
            case JSON_TYPE://收发json类型
                handleJsonCmd(data, ip);
                break;
            // Radio scan start and end carry no payload; only the type is forwarded.
            case SEARCH_RADIO_START:
            case SEARCH_RADIO_END:
                message = BackgroundMusic.yodarHandler.obtainMessage();
                message.what = type.getType();
                BackgroundMusic.yodarHandler.sendMessage(message);
                break;
            case HOST_SEARCH://搜索主机响应
                // Byte 7 is an offset: the 8-byte system id starts at offset + 10 and becomes 16
                // lowercase hex digits, e.g. offset 6 takes bytes 16 to 23. A negative offset
                // (byte 7 at 0x80 or above) or an id running past the end drops the reply.
                if (data.length > 8) {
                    int hmac_offset = data[7];

                    byte[] sys_id = new byte[8];
                    if (hmac_offset < 0 || hmac_offset + 10 + sys_id.length > data.length) {
                        break;
                    }
                    System.arraycopy(data, hmac_offset + 10,
                            sys_id, 0, sys_id.length);

                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < sys_id.length; i++) {
                        buffer.append(String.format("%02x", sys_id[i] & 0xFF));
                    }
                    String id = buffer.toString();

                    MusicHost mHost = new MusicHost();
                    mHost.setId(id);
                    // Byte 3 is the host type, the value 0x77 being the one that triggers the
                    // DVD-to-AUX swap elsewhere; byte 4 is stored as the channel and byte 5 as the
                    // terminal value.
                    mHost.setType(data[3] & 0xFF);
                    Log.v("myyodar 搜到主机信息-主机名称-设备类型：" + mHost.getType());
                    mHost.setTerminal(data[5] & 0xFF);
                    mHost.setChannel(data[4] & 0xFF);
                    mHost.setIp(ip);
                    //通知应用层
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = COMMAND.ReceiveType.HOST_SEARCH.getType();
                    message.obj = mHost;
                    BackgroundMusic.yodarHandler.sendMessage(message);

                    // Only the first reply after start() starts the heartbeat timer; later replies
                    // only forward the host.
                    if (!startHearBeat) {
                        handler.sendEmptyMessage(MSG_HEAR_BEAT_TIMER);//发送心跳定时开始
                        startHearBeat = true;
                        Log.d("myyodar 搜索 开始 发送心跳");
                    }
                }
                break;
            case HEART_BEAT://心跳包
                // A heartbeat reply cancels every pending timeout whose code is this IP's ipList
                // index, e.g. removeMessages(0) for the first host; the next heartbeat round
                // schedules a new one. Replies from IPs not in ipList change nothing.
                int index0 = ipList.indexOf(ip);
                Log.v("myyodar 搜索 收到心跳包:" + ip + "  index:" + index0 + "  ipsize:" + ipList.size());
                if (index0 > -1) {
                    handler.removeMessages(index0);
                }
                break;
            case HOST_SET_NAME:////获取/设置 主机名称
                // Byte 2 holds the frame length and must equal the datagram length; read as a
                // signed byte it only matches frames shorter than 128 bytes. The name is bytes 4
                // to length - 2, decoded with the default charset; the device is renamed but
                // nothing is posted.
                if (data[2] == data.length && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null && data[2] - 5 > 0) {
                    byte[] name = new byte[data[2] - 5];
                    System.arraycopy(data, 4, name, 0, name.length);
                    device.setName(new String(name));
                }
                break;
            case HOST_TIME:
                // Bytes 2 and 3 are the hour and minute of the host clock.
                if (data.length > 3 && (device = Util.getDevice(ip, terminal,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    device.setHour(data[2] & 0xFF);
                    device.setMinute(data[3] & 0xFF);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case HIGH_LOW_VOICE://获取/设置 高低音
                if (data.length > 3 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    // Byte 2 selects the tone band: 0 sets the low value, anything else the high
                    // value, both taken from byte 3.
                    if (data[2] == (byte) 0x00) {
                        device.setVolumeLow(data[3] & 0xFF);
                    } else {
                        device.setVolumeHigh(data[3] & 0xFF);
                    }
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case OPEN_OR_CLOSE://开机/关机
                if (data.length > 2 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR)) != null) {
                    // Power counts as on only when byte 2 is exactly 1.
                    device.setOpen(data[2] == 1);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case SOUND:
                // Byte 2 is the volume; byte 3 packs the sound effect in its high nibble and the
                // source in its low nibble, e.g. 0x23 gives effect 2 and source 3, LOCAL.
                if (data.length > 3 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    device.setVolume(data[2] & 0xFF);
                    // The shift runs on the sign-extended byte, and the 0xF mask afterwards
                    // removes the extension: 0xF3 gives 15.
                    int effect = data[3];
                    effect = effect >> 4 & 0xF;
                    int source = data[3] & 0xF;
                    device.setMusicStyle(MusicBean.SOUNDEFFECT.valueOf(effect));
                    MusicBean.SOUNDSOURCE mSource = MusicBean.SOUNDSOURCE.UNKNOW;
                    // Source codes not listed, such as 0 to 2 or 8 to 12, stay UNKNOW.
                    switch (source) {
                        case 3://本地
                            mSource = MusicBean.SOUNDSOURCE.LOCAL;
                            break;
                        case 4://网络广播
                            mSource = MusicBean.SOUNDSOURCE.WEBRADIO;
                            break;
                        case 5://收音机
                            mSource = MusicBean.SOUNDSOURCE.FM;
                            break;
                        case 6://线路输入
                            mSource = MusicBean.SOUNDSOURCE.AUX;
                            break;
                        case 7://DVD
                            mSource = MusicBean.SOUNDSOURCE.DVD;
                            // Hosts of type 0x77 report this input as AUX.
                            MusicHost host = Util.getHostFromUdn(device.getUdn(), BackgroundMusic.MusicType.YODAR);
                            if (host != null && host.getType() == 0x77) {
                                mSource = MusicBean.SOUNDSOURCE.AUX;
                            }
                            break;
                        default:
                            // The nested switch handles 13 to 15 exactly as extra cases of the
                            // outer switch would.
                            switch (source) {
                                case 13://SD卡
                                    mSource = MusicBean.SOUNDSOURCE.SDCARD;
                                    break;
                                case 14://蓝牙
                                    mSource = MusicBean.SOUNDSOURCE.BLUETOOTH;
                                    break;
                                case 15://网络音乐
                                    mSource = MusicBean.SOUNDSOURCE.CLOUDMUSIC;
                                    break;
                                default:
                                    break;
                            }
                            break;
                    }
                    Log.v("myyodar  收到音源（SOUND）：" + mSource);
                    device.setMusicSource(mSource);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case MUTE:
                if (data.length > 2 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    device.setMute(data[2] == 1);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY:
                if (data.length > 3 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    // Byte 2 picks the report. 6 is the play status: any such reply means the
                    // device is on, and byte 3 of 3 means playing, else paused. 5 carries byte 3
                    // of 14 for Bluetooth, 5 for single-track repeat or 7 for list repeat. Other
                    // values change nothing, yet the device is still posted.
                    if (data[2] == 6) {//开关机
                        device.setOpen(true);//获取状态，说明已开机
                        if (data[3] == 3) {
                            device.setState(MusicBean.STATE.PLAY);
                        } else {
                            device.setState(MusicBean.STATE.PAUSE);
                        }
                    } else if (data[2] == 5) {
                        if (data[3] == 14) {//是否打开了蓝牙
                            device.setMusicSource(MusicBean.SOUNDSOURCE.BLUETOOTH);
                        } else if (data[3] == 5) {//单曲循环
                            device.setSingleMode(true);
                        } else if (data[3] == 7) {//列表循环
                            device.setSingleMode(false);
                        }
                    }
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case OPEN_ONTIME://设置定时开机
                if (data.length > 3 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    // Bytes 2 and 3 are the hour and minute of the timed power-on.
                    device.setHourOpenOnTime(data[2] & 0xFF);
                    device.setMinOpenOnTime(data[3] & 0xFF);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case CLOSE_ONTIME://设置定时关机
                if (data.length > 3
                        && (device = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR)) != null) {
                    // Bytes 2 and 3 are the hour and minute of the timed power-off.
                    device.setHourCloseOnTime(data[2] & 0xFF);
                    device.setMinCloseOnTime(data[3] & 0xFF);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case FREQUENCE://收音机频点设置
                if (data.length > 3 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    // Bytes 2 and 3 form a big-endian 16-bit value that is multiplied by 8192,
                    // offset by 225000, divided by 100000 with truncation and raised by one.
                    // Example: 0x2A 0x00 is 10752, times 8192 is 88080384, plus 225000 is
                    // 88305384, divided gives 883, stored as 884. The largest input, 65535, still
                    // fits in an int after these steps.
                    int fre = (data[2] & 0xFF) << 8;
                    fre = fre + (data[3] & 0xFF);
                    fre <<= 13;
                    int fre_res = (fre + 225000) / 100000;
                    device.setFrequence(fre_res + 1);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case INFO_USB:
                if (data.length > 3 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR)) != null) {
                    // The USB flag is set only when byte 3 is 1; byte 2 is not read.
                    device.setUsbIn(data[3] == 1);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case INFO_PLAYTIME_ALL://总时间
                if (data.length > 5 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR)) != null) {
                    // The total length sits in bytes 4 and 5 as minutes and seconds, one byte
                    // further on than the current time in INFO_PLAYTIME.
                    device.setPlayMinuteOfTotal(data[4] & 0xFF);
                    device.setPlaySecondOfTotal(data[5] & 0xFF);
                    Log.v("播放时长（INFO_PLAYTIME_ALL） duration：");
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case INFO_PLAYTIME:
                if (data.length > 4 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null) {
                    // The current play time is the minutes in byte 3 and the seconds in byte 4.
                    device.setCurPlayMinute(data[3] & 0xFF);
                    device.setCurPlaySecond(data[4] & 0xFF);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case GET_CHANNEL://获取音量 事件 音源
                // Full status snapshot of at least 13 bytes. Byte 3 is a bit field: bit 3 single
                // repeat, bit 2 mute, bit 1 playing (else paused), bit 0 power, so 0x0B means
                // single repeat, not muted, playing and on. Byte 4 is the volume, byte 5 holds
                // high and low tone in its two nibbles, bytes 6 to 9 the timed on and off hour and
                // minute, bytes 10 and 11 the clock, and byte 12 the effect and source nibbles as
                // in SOUND.
                if (data.length > 12 && (device = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR)) != null) {
                    int len = data[2];
                    device.setSingleMode((data[3] >> 3 & 1) == 1);
                    device.setMute((data[3] >> 2 & 1) == 1);
                    if (((data[3] >> 1) & 1) == 1) {
                        device.setState(MusicBean.STATE.PLAY);
                    } else {
                        device.setState(MusicBean.STATE.PAUSE);
                    }
                    device.setOpen((data[3] & 1) == 1);

                    device.setVolume(data[4] & 0xFF);

                    device.setVolumeHigh(data[5] >> 4 & 0x0F);
                    device.setVolumeLow(data[5] & 0x0F);

                    device.setHourOpenOnTime(data[6] & 0xFF);
                    device.setMinOpenOnTime(data[7] & 0xFF);
                    device.setHourCloseOnTime(data[8] & 0xFF);
                    device.setMinCloseOnTime(data[9] & 0xFF);
                    device.setHour(data[10] & 0xFF);
                    device.setMinute(data[11] & 0xFF);

                    int effect = data[12];
                    effect = effect >> 4 & 0x0F;
                    int source = data[12] & 0x0F;
                    device.setMusicStyle(MusicBean.SOUNDEFFECT.valueOf(effect));
                    // Unlike SOUND, the source nibble goes straight to SOUNDSOURCE.valueOf, and
                    // then the DVD-to-AUX swap for type 0x77 hosts is applied.
                    device.setMusicSource(MusicBean.SOUNDSOURCE.valueOf(source));
                    MusicHost host = Util.getHostFromUdn(device.getUdn(), BackgroundMusic.MusicType.YODAR);
                    if (host != null && host.getType() == 0x77 && device.getMusicSource() == MusicBean.SOUNDSOURCE.DVD) {
                        device.setMusicSource(MusicBean.SOUNDSOURCE.AUX);
                    }
                    Log.v("音效（getchannle）：" + device.getMusicStyle());
                    Log.d("GET_CHANNEL：" + device);
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = device;
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case FREQUENCE_LIST://获取收音机频点列表
                // Byte 2 must equal the frame length and byte 3 is the station count; each station
                // is a little-endian 16-bit pair from byte 4 on, divided by 10, e.g. 0x6E 0x03 is
                // 878 and gives 87.8. The loop stops early when a pair's high byte would lie past
                // the end. The list goes in obj and the device in the Bundle.
                if (data.length == data[2] && (device = Util.getDevice(ip, data[1] & (byte) 0x0F, BackgroundMusic.MusicType.YODAR)) != null) {
                    ArrayList<Float> f = new ArrayList<>();
                    float fre = 0;
                    int count = data[3] & 0xFF;
                    for (int i = 0; i < count && 5 + i * 2 < data.length; i++) {
                        fre = (data[4 + i * 2] & 0xFF) | ((data[5 + i * 2] << 8) & 0xFF00);
                        fre /= 10;
                        f.add(fre);
                    }
                    message = BackgroundMusic.yodarHandler.obtainMessage();
                    message.what = type.getType();
                    message.obj = f;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MUSICBEAN", device);
                    message.setData(bundle);
                    BackgroundMusic.yodarHandler.sendMessage(message);
                }
                break;
            case SONG_NAME:
                // Uses the same length rule and name position as HOST_SET_NAME, but the bytes are
                // decoded as GBK and the device is posted.
                if (data[2] == data.length && (device = Util.getDevice(ip, data[1] & (byte) 0x0F,
                        BackgroundMusic.MusicType.YODAR)) != null && data[2] - 5 > 0) {
                    byte[] name = new byte[data[2] - 5];
                    System.arraycopy(data, 4, name, 0, name.length);
                    try {
                        String mSongName = new String(name, "GBK");
                        device.setSongName(mSongName);
                        Log.v("歌名（f1）：" + mSongName);
                        message = BackgroundMusic.yodarHandler.obtainMessage();
                        message.what = type.getType();
                        message.obj = device;
                        BackgroundMusic.yodarHandler.sendMessage(message);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * True before the first start() and after closeAll(), which closes the socket without clearing
     * the field.
     */
    public synchronized boolean isClosed() {
        return udpSocket == null || udpSocket.isClosed();
    }

    /**
     * Opens the socket, starts the three workers and the search timer, and arms the heartbeat.
     * udpRuningFlag is set before the socket is made, so even a failed bind blocks a second start
     * until closeAll(). If the bind throws, the error is logged and the threads start anyway; the
     * first receive on the missing or closed socket then fails, and ReceiveUdp calls closeAll()
     * and start() after 2 s, so binding is tried again every couple of seconds.
     */
    public synchronized void start() {
        if (udpRuningFlag) {
            return;
        }
        Log.d("myyodar udp socket start");
        if (isClosed()) {
            udpRuningFlag = true;
            try {
                if (udpSocket != null && !udpSocket.isClosed()) {
                    udpSocket.close();
                    Log.d("myyodar udp socket close");
                }
                // Bound to the same port the hosts are sent to; broadcast must be enabled because
                // search packets go to the limited broadcast address.
                udpSocket = new DatagramSocket(SEND_PORT);
                udpSocket.setReuseAddress(true);
                udpSocket.setBroadcast(true);
            } catch (SocketException e) {
                com.orhanobut.logger.Logger.d("myyodar udp socket创建异常 %s", e.toString());
            }
            sendUdp = new SendUdp();
            sendUdp.start();
            receiveUdp = new ReceiveUdp();
            receiveUdp.start();
            handleGetDataThread = new HandleGetDataThread();
            handleGetDataThread.start();
            // The first search goes out at once; later ones follow the growing interval.
            handler.sendEmptyMessage(MSG_SEARCH_TIMER);
            startHearBeat = false;
        }
    }

    //用于接收数据
    public class ReceiveUdp extends Thread {
        /**
         * One 10240-byte buffer and one packet are reused for every receive; longer datagrams are
         * cut to the buffer size.
         */
        DatagramPacket dp_rec = null;
        byte[] receive_data = new byte[10240];
        volatile boolean isStop = false;

        public ReceiveUdp() {
            dp_rec = new DatagramPacket(receive_data, receive_data.length);
        }

        @Override
        public void run() {
            try {
                while (!isStop) {
                    //接收客户端传过来的数据
                    udpSocket.receive(dp_rec);

                    // The sender's address is what identifies the host and device in
                    // handleMessage.
                    String ip = dp_rec.getAddress().getHostAddress();

                    // Copied out at the received length because the next receive overwrites the
                    // shared buffer.
                    byte[] data = new byte[dp_rec.getLength()];
                    System.arraycopy(receive_data, 0, data, 0, data.length);
                    try {
                        getPacketList.put(new DataPacket(data, ip));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                com.noveogroup.android.log.Log.w("myyodar udp socket -ReceiveUdp异常  %s", e.toString());
            } finally {
                // Reached on any exit. When isStop is still false, the exit came from a socket
                // failure rather than closeAll(), so after 2 s the whole link is torn down and
                // rebuilt; when closeAll() closed the socket, isStop is already set and the thread
                // just ends.
                if (!isStop) {
                    com.noveogroup.android.log.Log.w("myyodar 数据接收异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {

                    }
                    YodarTransManager.this.closeAll();
                    YodarTransManager.this.start();
                }
            }
        }
    }

    //用于发送数据
    public class SendUdp extends Thread {
        volatile boolean isStop = false;
        //发送地址
        InetAddress ip, search;

        private String serialnum = String.valueOf(Math.random());

        public SendUdp() {
            try {
                // Target of every HOST_SEARCH packet, whatever address the queued item names.
                search = InetAddress.getByName("255.255.255.255");
            } catch (Exception e) {
            }
        }

        @Override
        public void run() {
            try {
                while (!isStop) {
                    // Blocks until a packet is queued; an interrupt from closeAll() throws here
                    // and ends the loop through the outer catch.
                    DataPacket item = remoteBytelist.take();
                    byte[] data = item.getData();
                    // Empty items are skipped because byte 0 decides how the packet is sent.
                    if (data == null || data.length == 0) {
                        continue;
                    }
                    // A HOST_SEARCH packet goes to the broadcast address; every other packet goes
                    // to the IP stored in its item, resolved again for each send.
                    COMMAND.SendType sendType = COMMAND.SendType.valueOf(data[0] & 255);
                    DatagramPacket send_packet = null;
                    if (sendType == COMMAND.SendType.HOST_SEARCH) {
                        send_packet = new DatagramPacket(data,
                                data.length, search, SEND_PORT);
                        PrintUtil.BytesPrint(data, "myyodar 发送--" + sendType.toString() + " ip:" + search + "：");
                    } else {
                        ip = InetAddress.getByName(item.getIpAddress());
                        send_packet = new DatagramPacket(data,
                                data.length, ip, SEND_PORT);
                        PrintUtil.BytesPrint(data, "myyodar 发送--" + sendType.toString() + " ip:" + item.getIpAddress() + "：");
                    }
                    //发送
                    udpSocket.send(send_packet);
                    //延时
                    try {
                        // An interrupt during this pause is swallowed, and the loop then stops on
                        // isStop.
                        sleep(udp_middle_time);
                    } catch (Exception e) {

                    }
                }
            } catch (Exception e) {
                com.noveogroup.android.log.Log.w("myyodar udp socket -SendUdp  %s", e.toString());
            } finally {
                // As in ReceiveUdp, an unresolvable address or a failed send ends up here and
                // restarts the link after 2 s; the failing packet is lost, but the rest of the
                // queue is kept for the new sender.
                if (!isStop) {
                    com.noveogroup.android.log.Log.w("myyodar 数据发送异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {

                    }
                    YodarTransManager.this.closeAll();
                    YodarTransManager.this.start();
                }
            }
        }
    }

    //数据处理线程
    public class HandleGetDataThread extends Thread {
        volatile boolean isStop = false;

        public HandleGetDataThread() {

        }

        @Override
        public void run() {
            // Each packet is decoded on this thread; any exception from a malformed frame is
            // logged and the loop moves on to the next packet. An interrupt from closeAll() throws
            // out of take(), is logged, and the loop ends on isStop.
            while (!isStop) {
                try {
                    DataPacket recPacket = getPacketList.take();
                    if (recPacket != null) {
                        handleMessage(recPacket.getData(), recPacket.getIpAddress());
                    }
                } catch (Exception e) {
                    Log.d("myyodar  -HandleGetData 异常 %s", e.toString());
                }
            }
        }
    }

    /**
     * Built once when the manager is constructed; musicAction is declared above, so it is already
     * initialized when this runs.
     */
    private byte[] search = musicAction.search();

    /**
     * Seconds until the next search; doubles after each search up to 128 and is reset to 2 by
     * closeAll() and by a host timeout.
     */
    private int searchInterval = 2;

    /**
     * Created without a Looper argument, so it runs on the Looper of the thread that builds the
     * manager, and that thread must have one. Timer callbacks, the ipList bookkeeping for
     * heartbeats and host removal all run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            Message message;
            switch (what) {
                case MSG_HEAR_BEAT_TIMER:
                    // Each round queues one heartbeat per known host, with the host's terminal in
                    // the high nibble of the command argument (terminal 2 gives 0x20), and
                    // schedules that host's timeout 60 s later. A reply before then removes the
                    // timeout; otherwise the default case below removes the host.
                    if (BackgroundMusic.yodarHostList != null) {
                        Collection<MusicHost> hosts = BackgroundMusic.yodarHostList.values();
                        if (hosts != null) {
                            int index;
                            for (MusicHost host : hosts) {
                                //发送心跳
                                addSendItem(new DataPacket(musicAction.heartBeating((byte) (host.getTerminal() << 4 & 0xF0)), host.getIp()));
                                index = ipList.indexOf(host.getIp());
                                Log.d("myyodar 搜索 发送心跳 ip:" + host.getIp() + " index:" + index + " id:" + host.getId() + " beansize:" + hosts.size());
                                // A host seen for the first time is appended, so its index equals
                                // the size ipList had before.
                                if (index < 0) {
                                    ipList.add(host.getIp());
                                    index = ipList.indexOf(host.getIp());
                                }
                                if (index > -1) {
                                    sendEmptyMessageDelayed(index, TIME_OUT * 1000);//开启设备定时
                                }
                            }
                        }
                        // The next round follows 60 s later for as long as the host map exists.
                        sendEmptyMessageDelayed(MSG_HEAR_BEAT_TIMER, TIME_OUT * 1000);//发送心跳定时
                    }
                    break;
                case MSG_SEARCH_TIMER:
                    // The search keeps running as long as the link is up: the delays go 2, 4, 8,
                    // 16, 32, 64 and then 128 s for every later round.
                    addSendItem(new DataPacket(search, "255.255.255.255"));
                    Log.d("myyodar 搜索 searchInterval：" + searchInterval);
                    sendEmptyMessageDelayed(MSG_SEARCH_TIMER, searchInterval * 1000);//发送搜索定时
                    // The delay just scheduled uses the old value; doubling prepares the next one.
                    searchInterval *= 2;
                    if (searchInterval > 128) {//搜索间隔最长为128s
                        searchInterval = 128;
                    }
                    break;
                default:
                    // Any other code is a heartbeat timeout whose value is the ipList index of the
                    // silent host.
                    Log.d("myyodar 搜索 心跳包超时：" + what);
                    if (what < ipList.size()) {
                        String ip = ipList.get(what);
                        //查找主机
                        Iterator<Map.Entry<String, MusicHost>> iteratorMost = BackgroundMusic.yodarHostList.entrySet().iterator();
                        Map.Entry<String, MusicHost> nextMost;

                        MusicBean mbean;

                        MusicHost host;

                        // Every host with that IP is removed from the shared host map, with one
                        // HEART_BEAT message to the app per removed host.
                        while (iteratorMost.hasNext()) {
                            nextMost = iteratorMost.next();
                            host = nextMost.getValue();
                            if (TextUtils.isEmpty(ip)) {
                                continue;
                            }
                            if (ip.equals(host.getIp())) {//找到对应主机，删除该机
                                iteratorMost.remove();
                                //通知应用层
                                message = BackgroundMusic.yodarHandler.obtainMessage();
                                message.what = COMMAND.ReceiveType.HEART_BEAT.getType();
                                BackgroundMusic.yodarHandler.sendMessage(message);
                            }
                        }
                        //查找设备
                        Iterator<Map.Entry<String, MusicBean>> it = BackgroundMusic.yodarList.entrySet().iterator();
                        Map.Entry<String, MusicBean> next;
                        // Devices whose host IP matches are removed as well, so their data is gone
                        // until the host is found again by a search.
                        while (it.hasNext()) {
                            next = it.next();
                            mbean = next.getValue();
                            if (TextUtils.isEmpty(ip)) {
                                continue;
                            }
                            if (ip.equals(mbean.getHostIp())) {//查到对应主机所对应的设备
                                it.remove();
                            }
                        }
                        // Speeds the search up again, but only from the next search round on: the
                        // round already scheduled keeps its old delay.
                        searchInterval = 2;//超时后恢复为2s
                        Log.v("收到心跳包超时: index:" + what);
                    }
                    break;
            }
        }
    };

}
