/*
 * Discovers music hosts over UDP, keeps each alive with heartbeats, and turns their binary and
 * JSON replies into Android Messages for BackgroundMusic.yodarHandler. start() binds one socket on
 * port 10071 and launches three threads: SendUdp drains remoteBytelist and sends each packet,
 * ReceiveUdp copies each datagram into getPacketList, and HandleGetDataThread takes from that
 * queue and calls handleMessage. handleMessage dispatches on the first byte and hands JSON frames
 * to handleJsonCmd. The handler field schedules search broadcasts, 60-second heartbeats and per-IP
 * timeouts. closeAll() stops the threads and clears the shared host maps, and a send or receive
 * failure runs closeAll() then start() after two seconds.
 */
package com.obredex.main;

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
import com.obredex.util.PrintUtil;
import com.obredex.util.Util;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getInstance() lazily creates one shared instance. The inner thread classes are non-static, so
 * they read and write this object's socket, queues and flags directly, and they restart it through
 * YodarTransManager.this.
 */
public class YodarTransManager {
    public static final Logger logger = LoggerManager
            .getLogger(YodarTransManager.class);
    /**
     * Used twice: start() binds the local socket to this port, and SendUdp addresses every
     * outgoing datagram to the same port on the host, so replies sent back to that port arrive on
     * the same socket.
     */
    public final int SEND_PORT = 10071;
    /**
     * Set to true by start() when it opens the socket and set to false by closeAll(). While it is
     * true, start() returns at once, so calling start() twice without a closeAll() in between
     * launches no second set of threads.
     */
    public volatile boolean udpRuningFlag = false;
    /**
     * Shared by SendUdp and ReceiveUdp. closeAll() closes it but does not null it, and isClosed()
     * treats a closed socket the same as a missing one.
     */
    public DatagramSocket udpSocket;
    public ReceiveUdp receiveUdp;// 接收线程
    public SendUdp sendUdp;// 发送线程
    public static volatile YodarTransManager instance;
    /**
     * Milliseconds SendUdp sleeps after each datagram, which paces the outgoing queue to roughly
     * five packets per second at most.
     */
    public final int udp_middle_time = 200;
    /**
     * Outgoing queue. addSendItem() fills it from any thread and SendUdp is its consumer. A
     * LinkedBlockingQueue built without a capacity is bounded only by Integer.MAX_VALUE, so put()
     * does not block in practice.
     */
    public BlockingQueue<DataPacket> remoteBytelist = new LinkedBlockingQueue<DataPacket>();
    /**
     * Incoming queue between ReceiveUdp and HandleGetDataThread. Parsing runs on its own thread,
     * so a slow handler never holds up socket reads.
     */
    public BlockingQueue<DataPacket> getPacketList = new LinkedBlockingQueue<DataPacket>();
    /**
     * Builds outgoing command bytes; this class uses it for the search packet and the heartbeat
     * packets.
     */
    public MusicAction musicAction = new MusicAction();
    public HandleGetDataThread handleGetDataThread;
    /**
     * Gives each host IP a fixed position, and that position is also used as the Handler message
     * code for the host's heartbeat timeout. This class only appends to the list, so an IP keeps
     * its index across timeouts and reconnections.
     */
    public ArrayList<String> ipList = new ArrayList<String>();
    /**
     * Seconds. Used both as the heartbeat period and as the delay after which a host that has not
     * answered is dropped.
     */
    public final int TIME_OUT = 60;
    /**
     * The two timer codes are negative because non-negative message codes are reserved for ipList
     * indices in the handler's default branch.
     */
    public final int MSG_SEARCH_TIMER = -2;
    public final int MSG_HEAR_BEAT_TIMER = -1;
    /**
     * Search packet built once in the constructor and queued again on every search tick.
     */
    public byte[] search;
    /**
     * Seconds until the next search broadcast. It starts at 2, doubles on each tick up to 128, and
     * is set back to 2 by closeAll() and by any heartbeat timeout.
     */
    public int searchInterval = 2;// 搜索包间隔时间
    public YodarTransManager() {
        search = musicAction.search();
    }

    /**
     * Double-checked locking. The field is volatile, so a thread that sees it non-null also sees
     * the fully built object. Because the handler field is created in the constructor, the first
     * call must come from a thread that has a Looper.
     */
    public static YodarTransManager getInstance() {
        if (instance == null) {
            synchronized (YodarTransManager.class) {
                if (instance == null) {
                    instance = new YodarTransManager();
                }
            }
        }
        return instance;
    }

    /**
     * Queues a packet for SendUdp. If the calling thread is interrupted while putting, the packet
     * is dropped and only a stack trace is printed.
     */
    public void addSendItem(DataPacket item) {
        if (remoteBytelist == null)
            remoteBytelist = new LinkedBlockingQueue<DataPacket>();
        try {
            remoteBytelist.put(item);
        } catch (InterruptedException e) {

            e.printStackTrace();
        }
    }

    /**
     * start() sets this to false and the first HOST_SEARCH reply afterwards sets it back to true,
     * so the heartbeat loop is started once per start() rather than once per reply.
     */
    public boolean startHearBeat = true;
    /**
     * 主动关闭所有
     */
    public synchronized void closeAll() {
        // Stops the threads, closes the socket and empties the host and device maps. It is
        // synchronized with start(), so a restart from a failing thread cannot interleave with a
        // shutdown.
        logger.d("myyodar 主动关闭 - 关闭所有线程");

        // Cancels every pending search tick, heartbeat tick and per-IP timeout. Without this, a
        // timer left over from the old session would keep broadcasting or would drop hosts after
        // the close.
        handler.removeCallbacksAndMessages(null);
        searchInterval = 2;
        // Cleared so that a later start() is allowed to reopen the socket.
        udpRuningFlag = false;
        if (sendUdp != null) {
            // isStop is set before the interrupt so that the thread's finally block sees it and
            // skips its own restart. The interrupt wakes SendUdp from remoteBytelist.take().
            sendUdp.isStop = true;
            sendUdp.interrupt();
            sendUdp = null;
        }
        if (receiveUdp != null) {
            receiveUdp.isStop = true;
            // Interrupting does not unblock DatagramSocket.receive(). Closing the socket below is
            // what makes receive() throw, and the already-set isStop then keeps ReceiveUdp from
            // restarting.
            receiveUdp.interrupt();
            receiveUdp = null;
        }
        if (udpSocket != null) {
            udpSocket.close();
            logger.d("myyodar udp socket-主动关闭");
        }


        // The interrupt wakes the parser from getPacketList.take(), and because isStop is already
        // true its loop then exits.
        if (handleGetDataThread != null) {
            handleGetDataThread.isStop = true;
            handleGetDataThread.interrupt();
            handleGetDataThread = null;
        }
        // Hosts and devices found in this session are forgotten, so a new start() has to
        // rediscover them by searching.
        BackgroundMusic.yodarHostList.clear();
        BackgroundMusic.yodarList.clear();

        // 通知主机列表已清空
        Message msg = BackgroundMusic.yodarHandler.obtainMessage();
        // HEART_BEAT is used as the signal that the host list has changed; the heartbeat-timeout
        // branch of the handler sends the same code after removing a host.
        msg.what = COMMAND.ReceiveType.HEART_BEAT.getType();
        BackgroundMusic.yodarHandler.sendMessage(msg);
    }

    //************************************处理get数据***************************************
    public class HandleGetDataThread extends Thread {
        /**
         * Checked once per loop pass; closeAll() sets it and then interrupts the thread.
         */
        public volatile boolean isStop = false;

        @Override
        public void run() {
            // Any exception, including the InterruptedException from take(), is only logged and
            // the loop re-checks isStop. A bad frame therefore costs one packet, not the thread.
            while (!isStop) {
                try {
                    DataPacket p = getPacketList.take();
                    if (p != null) {
                        // All parsing and every MusicBean update run on this thread. Results reach
                        // the UI only through messages sent to BackgroundMusic.yodarHandler.
                        handleMessage(p.getData(), p.getIpAddress());
                    }
                } catch (Exception e) {
                    logger.d("myyodar  -HandleGetData 异常 %s", e.toString());
                }
            }
        }
    }

    /**
     * 接收udp
     */
    public class ReceiveUdp extends Thread {
        /**
         * One DatagramPacket and one 10240-byte buffer are reused for every receive. A larger
         * datagram is cut to the buffer length by DatagramPacket.
         */
        public DatagramPacket dp_rec = null;
        public byte receive_data[] = new byte[10240];
        public volatile boolean isStop = false;

        public ReceiveUdp() {
            dp_rec = new DatagramPacket(receive_data, receive_data.length);
        }

        @Override
        public void run() {
            try {
                // Loops until closeAll() sets isStop. Closing the socket during receive() throws,
                // and that ends the loop.
                while (!isStop) {
                    // 接收data
                    udpSocket.receive(dp_rec);
                    // 接收ip
                    String ReceiveHostAddress = dp_rec.getAddress().getHostAddress();

                    // receive() sets the packet length to the size of the datagram just read. The
                    // bytes must be copied out because the next receive overwrites the shared
                    // buffer, and without the copy every queued packet would end up showing the
                    // latest datagram.
                    byte[] data = new byte[dp_rec.getLength()];
                    System.arraycopy(receive_data, 0, data, 0, data.length);
                    try {
                        getPacketList.put(new DataPacket(data, ReceiveHostAddress));
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {

                // Any exception ends the loop, whether the socket was closed on purpose or failed.
                Log.w("myyodar udp socket -ReceiveUdp异常  %s", e.toString());
            } finally {
                // Restart only when the stop was not requested. After a 2000 ms pause, closeAll()
                // tears down the whole session, including the other two threads and the host maps,
                // and start() opens a fresh socket and threads from this dying thread.
                if (!isStop) {
                    Log.w("myyodar 数据接收异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {

                    }

                    // closeAll() also marks this thread stopped and interrupts it. This thread is
                    // already leaving run(), so the only effect is that it ends after start()
                    // returns.
                    closeAll();
                    YodarTransManager.this.start();
                }
            }
        }
    }



    /**
     * 发送udp，搜索包广播发送，其余发往指定ip
     */
    public class SendUdp extends Thread {
        /**
         * Destination for HOST_SEARCH packets: the limited broadcast address 255.255.255.255.
         */
        public InetAddress search;
        public InetAddress ip;
        public volatile boolean isStop = false;
        public String serialnum = String.valueOf(Math.random());

        public SendUdp() {
            try {
                // If resolving the address throws, the exception is swallowed and search stays
                // null.
                search = InetAddress.getByName("255.255.255.255");
            } catch (Exception e) {

            }
        }

        public void run() {
            try {
                while (!isStop) {
                    // Blocks until a packet is queued. closeAll() interrupts the wait, and the
                    // InterruptedException leaves the loop through the outer catch with isStop
                    // already true.
                    DataPacket data = remoteBytelist.take();
                    // The first byte is needed to pick the command type, so empty packets are
                    // skipped without sending anything.
                    if (data.getData() == null || data.getData().length == 0)
                        continue;
                    int dataLength = data.getData().length;
                    // The unsigned first byte selects the SendType. Here it is used only to choose
                    // between broadcast and unicast and to label the log line.
                    COMMAND.SendType type = COMMAND.SendType.valueOf(data.getData()[0] & 0xFF);

                    DatagramPacket sendUdpPacket;
                    // Search packets go to the broadcast address whatever IP the packet carries.
                    // Every other type is sent to the IP stored in its DataPacket.
                    if (type == COMMAND.SendType.HOST_SEARCH) {
                        sendUdpPacket = new DatagramPacket(
                                data.getData(), dataLength, search,
                                SEND_PORT);
                        PrintUtil.BytesPrint(data.getData(), "myyodar 发送--" + type.toString() + " ip:" + search + "：");
                    } else {
                        // getByName on an IP literal only parses it; a host name here would be
                        // resolved through DNS on this thread before sending.
                        ip = InetAddress.getByName(data.getIpAddress());
                        sendUdpPacket = new DatagramPacket(
                                data.getData(), dataLength, ip,
                                SEND_PORT);
                        PrintUtil.BytesPrint(data.getData(), "myyodar 发送--" + type.toString() + " ip:" + data.getIpAddress() + "：");
                    }

                    // Sending needs the broadcast flag set in start() for search packets. After
                    // each send the thread sleeps udp_middle_time, so packets queued in a burst
                    // leave about 200 ms apart.
                    udpSocket.send(sendUdpPacket);
                    try {
                        Thread.sleep(udp_middle_time);
                    } catch (Exception e) {

                    }
                }
            } catch (Exception e) {

                // Any send error or unexpected exception ends the sender, as in ReceiveUdp.
                Log.w("myyodar udp socket -SendUdp  %s", e.toString());
            } finally {
                // Same recovery as in ReceiveUdp: wait 2000 ms, tear the whole session down and
                // start again, unless closeAll() asked this thread to stop.
                if (!isStop) {
                    Log.w("myyodar 数据发送异常,2000ms后重新初始化");
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {

                    }
                    closeAll();
                    YodarTransManager.this.start();
                }
            }
        }
    }

    /**
     * 处理收到的JSON指令
     */
    public void handleJsonCmd(byte getByte[], String ip) {
        // JSON frames are laid out as byte 0 command, low nibble of byte 1 terminal, bytes 2 and 3
        // the big-endian total frame length, then the JSON text, then one trailing byte. A frame
        // of four bytes or fewer has no length field and is ignored.
        if (getByte == null || getByte.length <= 3) {
            return;
        }
        // The masks undo Java's signed bytes. For bytes 0x01 and 0x2C: (1 << 8) & 0xFF00 = 0x100,
        // and 0x100 | 0x2C = 300. Without & 0xFF, a low byte such as 0x90 would sign-extend and
        // corrupt the high bits.
        int length = ((getByte[2] << 8) & 0xFF00) | (getByte[3] & 0xFF);
        // The declared length must equal the datagram size exactly, so truncated frames and frames
        // with extra bytes are dropped without any message.
        if (getByte.length != length) {
            return;
        }

        // The IP together with the terminal nibble identifies one device through Util.getDevice.
        // Frames from a device that is not known yet are ignored.
        int terminal = getByte[1] & 0x0F;
        MusicBean musicBean = Util.getDevice(ip, terminal, BackgroundMusic.MusicType.YODAR);
        if (musicBean == null) {
            return;
        }

        // Four header bytes and one trailing byte are excluded. For length 30, jsonLength is 25
        // and the text is bytes 4 to 28; byte 29 is left out.
        int jsonLength = length - 5;
        if (jsonLength <= 0) {
            return;
        }
        byte jsonByte[] = new byte[jsonLength];
        // 4~length-2 为json字符串
        System.arraycopy(getByte, 4, jsonByte, 0, jsonByte.length);
        // Decoded with the platform default charset, which is UTF-8 on Android, unlike the binary
        // SONG_NAME frame, which is decoded as GBK.
        String json = new String(jsonByte);
        logger.d("myyodar[%s:%s] 收到json：%s", ip, musicBean.getUdn(), json);
        try {
            JSONObject msg = new JSONObject(json);
            String arg = null;
            JSONArray nodeList = null;//从json接收的list数据
            String index = "";
            // A message may name its command under ack or under notify. If both are present, ack
            // is read second and so wins.
            String ack = (msg.has("ack") ? msg.getString("ack") : null);
            // 音乐播放器收到的信息（比如，当前播放的状态（名称，url，播放第几分钟（小时），专辑名称）等）
            // 音乐播放器主动信息
            String notify = (msg.has("notify") ? msg.getString("notify")
                    : null);
            JSONObject objarg = (msg.has("arg") ? msg
                    .getJSONObject("arg") : null);
            COMMAND.YodarJsonCmd notifyCmd = null;
            if (notify != null) {
                notifyCmd = COMMAND.YodarJsonCmd.getCmd(notify);
            }
            if (ack != null) {
                notifyCmd = COMMAND.YodarJsonCmd.getCmd(ack);
            }
            // An absent or unrecognised command name skips the switch, so nothing is sent to the
            // UI.
            if (notifyCmd != null) {
                switch (notifyCmd) {
                    // 收藏列表/播放列表-（notify）
                    case MEDIA_LIST:
                        // Each case that needs arg returns when it is missing. Nothing follows the
                        // switch, so this return has the same effect as a break.
                        if (objarg == null) {
                            return;
                        }
                        // getString and getInt throw JSONException when the key is absent. The
                        // list's name and each node's name and id are therefore required, and one
                        // bad node discards the whole frame through the catch at the end.
                        arg = objarg.getString("name");
                        nodeList = objarg.optJSONArray("nodeList");
                        int total = objarg.has("total") ? objarg.getInt("total") : 0;
                        // 列表id
                        int albumId = objarg.has("id") ? objarg.getInt("id") : 0;

                        // A nodeList element that is not a JSON object makes the cast throw
                        // ClassCastException, which the JSONException catch does not cover.
                        // HandleGetDataThread's loop logs it instead.
                        ArrayList<SongInfo> list = new ArrayList<SongInfo>();
                        if (nodeList != null) {
                            for (int ni = 0; ni < nodeList.length(); ni++) {
                                JSONObject temps = (JSONObject) nodeList.get(ni);
                                String name = temps.getString("name");
                                int strid = temps.getInt("id");
                                String strAlbum = temps.has("album") ? temps
                                        .getString("album") : null;
                                String strArtist = temps.has("artist") ? temps
                                        .getString("artist") : null;

                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongID(strid);
                                songInfo.setAlbumName(strAlbum);
                                songInfo.setSongName(name);
                                // Every song gets the list's id as its album id rather than a
                                // value of its own.
                                songInfo.setAlbumID(albumId);
                                songInfo.setArtist(strArtist);

                                list.add(songInfo);
                            }
                        }
                        // 发送请求广播
                        Message msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        // arg1 encodes the list name: play is 0, like is 1 and history is 2. Any
                        // other name leaves arg1 at Message's default of 0, the same value as
                        // play.
                        if (arg != null && arg.equals("play")) {
                            msg2.arg1 = 0;
                        } else if (arg != null && arg.equals("like")) {
                            msg2.arg1 = 1;
                        } else if (arg != null && arg.equals("history")) {
                            msg2.arg1 = 2;
                        }
                        // Every JSON reply is posted with the single what JSON_TYPE, so receivers
                        // tell the sub-commands apart by the YodarJsonCmd in obj.
                        msg2.obj = notifyCmd;
                        Bundle bunde2 = new Bundle();
                        // ArrayList is Serializable, which lets the song list travel in the
                        // Bundle.
                        bunde2.putSerializable("SONGLIST", list);
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        bunde2.putInt("TOTAL", total);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    // 文件列表-（notify）
                    case DIRNODE_LIST:
                        // Directory listing: arg.path is the folder that was listed and nodeList
                        // holds its entries.
                        if (objarg == null) {
                            return;
                        }
                        // A missing path becomes an empty string, so child ids are built as "/" +
                        // name.
                        index = objarg.has("path") ? objarg.getString("path") : "";
                        int totalFiles = objarg.has("total") ? objarg.getInt("total") : 0;
                        ArrayList<DirItem> fileList = new ArrayList<DirItem>();//文件列表

                        if (objarg.has("nodeList")) {
                            nodeList = objarg.getJSONArray("nodeList");
                            for (int ni = 0; ni < nodeList.length(); ni++) {

                                JSONObject temps = (JSONObject) nodeList.get(ni);
                                String name = temps.getString("name");
                                int t = temps.has("type") ? temps.getInt("type") : 0;
                                //将获取到的文件内容放到file中
                                DirItem dir = new DirItem(t, name);
                                // Child ids are full paths. For path "/sd" and name "music" the id
                                // is "/sd/music". At the root, "/" + "sd" gives "/sd" instead of
                                // "//sd".
                                String idPath = index + "/" + name;
                                if (index.equals("/")) {
                                    idPath = index + name;
                                }
                                logger.v("yodar 路径拼接 path:" + index + "  name:" + name + "  id:" + idPath);
                                dir.setId(idPath);
                                fileList.add(dir);
                            }
                        }
                        // Looked up again with the same ip and terminal used for musicBean above.
                        MusicBean bean = Util.getDevice(
                                ip,
                                getByte[1] & 0x0F,
                                BackgroundMusic.MusicType.YODAR);

                        // Only a listing of "/" registers storage roots: entries whose names start
                        // with "sd" or "mmc" are added to the device as "/" + name.
                        if (index != null && index.equals("/") && fileList.size() > 0) {
                            for (DirItem item : fileList) {
                                if (item.getName().startsWith("sd") || item.getName().startsWith("mmc")) {
                                    bean.addRootPath("/" + item.getName());
                                }
                            }
                        }

                        // 发送请求广播
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("DIR", fileList);//文件列表信息
                        bunde2.putSerializable("MUSICBEAN", bean);//存放实体类信息，带有设备Id等信息
                        bunde2.putString("PATH", index);//当前路径信息
                        bunde2.putInt("TOTAL", totalFiles);//当前子文件数目信息
                        // ID is put only when a device was found; the receiver must cope with it
                        // being absent.
                        if (bean != null)
                            bunde2.putString("ID", bean.getUdn());//存放设备id
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    // json---响应
                    /**
                     * 播放器信息（播放状态），
                     * 如：{"ack":"player_info","arg":{"source":5,"state":3,"name":"大鱼","album":"",
                     *         "artist":"崔健","duration":264,"playTime":146,"mute":0,"id":26280114,"like":1}}
                     */
                    case PLAYER_INFO:
                        // Player status. Each field updates the shared MusicBean in place. Because
                        // getString and getInt throw on a wrong type, a failure part way through
                        // leaves the earlier fields already updated with no message sent.
                        if (objarg == null) {
                            return;
                        }
                        // A missing name clears the song name to an empty string, whereas a
                        // missing album, artist or picUrl below clears those fields to null.
                        String madeUp = (objarg.has("name") ? objarg
                                .getString("name") : "");
                        musicBean.setSongName(madeUp);

                        // Source codes 0 to 9 and 11 map to sound sources. Codes 2 and 11 become
                        // AUX when the host found by this device's udn has type 119, and DVD
                        // otherwise. Codes such as 7 or 10 leave the previous source unchanged.
                        if (objarg.has("source")) {
                            int source = objarg.getInt("source");
                            MusicBean.SOUNDSOURCE soundsource;
                            switch (source) {
                                case 0:
                                    soundsource = MusicBean.SOUNDSOURCE.LOCAL;
                                    musicBean.setMusicSource(soundsource);
                                    break;

                                case 1:
                                    soundsource = MusicBean.SOUNDSOURCE.FM;
                                    musicBean.setMusicSource(soundsource);
                                    break;

                                case 2:
                                case 11:
                                    MusicHost musicHost = Util.getHostFromUdn(musicBean.getUdn(), BackgroundMusic.MusicType.YODAR);
                                    if (musicHost != null && musicHost.getType() == 119) {
                                        soundsource = MusicBean.SOUNDSOURCE.AUX;
                                    } else {
                                        soundsource = MusicBean.SOUNDSOURCE.DVD;
                                    }
                                    musicBean.setMusicSource(soundsource);
                                    break;

                                case 3:
                                    soundsource = MusicBean.SOUNDSOURCE.WEBRADIO;
                                    musicBean.setMusicSource(soundsource);
                                    break;

                                case 4:
                                    soundsource = MusicBean.SOUNDSOURCE.AUX;
                                    musicBean.setMusicSource(soundsource);
                                    break;

                                case 5:
                                    soundsource = MusicBean.SOUNDSOURCE.CLOUDMUSIC;
                                    musicBean.setMusicSource(soundsource);
                                    break;
                                case 6:
                                    soundsource = MusicBean.SOUNDSOURCE.AIRPLAY;
                                    musicBean.setMusicSource(soundsource);
                                    break;
                                case 8:
                                    soundsource = MusicBean.SOUNDSOURCE.BLUETOOTH;
                                    musicBean.setMusicSource(soundsource);
                                    break;
                                case 9:
                                    soundsource = MusicBean.SOUNDSOURCE.SDCARD;
                                    musicBean.setMusicSource(soundsource);
                                    break;

                                default:
                                    break;
                            }
                        }
                        logger.v("myyodar  收到音源（PLAYER_INFO）：" + musicBean.getMusicSource());

                        index = objarg.has("album") ? objarg
                                .getString("album") : null;
                        musicBean.setAlbumName(index);

                        index = objarg.has("artist") ? objarg.getString("artist")
                                : null;
                        musicBean.setArtist(index);

                        int playTime = objarg.has("playTime") ? objarg
                                .getInt("playTime") : 0;
                        // playTime is in seconds and is split into minute and second. For 146: 146
                        // / 60 = 2, and 146 - 2 * 60 = 26, giving 2:26.
                        musicBean.setCurPlayMinute(playTime / 60);
                        musicBean.setCurPlaySecond(playTime
                                - musicBean.getCurPlayMinute() * 60);

                        // For a duration of 264 the total is 4:24. A duration of 0 keeps the
                        // previous total, while an absent duration resets it to 0:00.
                        if (objarg.has("duration")) {
                            int duration = objarg.getInt("duration");
                            if (duration != 0) {
                                musicBean.setPlayMinuteOfTotal(duration / 60);
                                musicBean
                                        .setPlaySecondOfTotal(duration
                                                - musicBean.getPlayMinuteOfTotal() * 60);
                            }
                        } else {
                            musicBean.setPlayMinuteOfTotal(0);
                            musicBean.setPlaySecondOfTotal(0);
                        }

                        // 播放状态
                        int statecode = objarg.has("state") ? objarg.getInt("state") : 0;
                        // Only codes 2, 3 and 4 change the state (buffer, play, pause). Zero, an
                        // absent state and any other code keep the previous state.
                        if (statecode != 0) {
                            if (statecode == 2) {// 状态是缓冲
                                musicBean.setState(MusicBean.STATE.BUFFER);
                            } else if (statecode == 3) {
                                musicBean.setState(MusicBean.STATE.PLAY);
                            } else if (statecode == 4) {
                                musicBean.setState(MusicBean.STATE.PAUSE);
                            }

                        }

                        // Mute is updated only when the key is present; 1 means muted and any
                        // other value means not muted.
                        if (objarg.has("mute")) {
                            int getmute = objarg.getInt("mute");// 获取当前是否静音
                            musicBean.setMute(getmute == 1 ? true : false);
                        }
                        // 返回song的Id

                        int mid = objarg.has("id") ? objarg.getInt("id") : 0;
                        // A missing song id is stored as 0.
                        musicBean.setSongId(mid);

                        // An absent like flag clears the favourite mark here, unlike PLAYER_LIKE,
                        // which treats a missing flag as liked.
                        int like = objarg.has("like") ? objarg.getInt("like") : 0;
                        musicBean.setCurSongFavo(like == 1 ? true : false);

                        musicBean.setCurSongDownloadState(objarg.has("download") ? objarg.getInt("download") : 0);

                        index = (objarg.has("picUrl") ? objarg.getString("picUrl") : null);
                        musicBean.setPicUrl(index);

                        logger.d("myyodar PLAYER_INFO：" + musicBean);
                        // Only the updated MusicBean is sent; the UI reads every field it needs
                        // from it.
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    /*播放列表（LIST_LISTNODE）：{”ack”:”list_listNode”,”arg”:{“begin”:1,”total”:48,”id”:10001,”nodeList”:[{“name”:李克勤-红日 ,”id”:9120188},
                       {“name”:那英-征服,”id”:260016},{“name”:那英-征服,”id”:260016},{“name”:崔健-一无所有,”id”:446917},{“name”:崔健-无能的力量,”id”:446926},
                       {“name”:那英-征服,”id”:260016},{“name”:崔健-一无所有,”id”:446917},{“name”:那英-征服,”id”:260016},{“name”:那英-征服,”id”:260016},
                       {“name”:崔健-一无所有,”id”:446917}]}}
                     */
                    case LIST_LISTNODE:
                        // One page of a play list: begin is the position of the first entry and id
                        // is the list it belongs to.
                        if (objarg == null) {
                            return;
                        }
                        // begin and id are required, so a reply without either is dropped whole
                        // through the JSONException catch.
                        int begin = objarg.getInt("begin");
                        int id_play = objarg.getInt("id");//列表Id
                        totalFiles = objarg.has("total") ? objarg.getInt("total") : 0;
                        fileList = new ArrayList<DirItem>();//文件列表
                        if (objarg.has("nodeList")) {
                            nodeList = objarg.getJSONArray("nodeList");
                            for (int ni = 0; ni < nodeList.length(); ni++) {
                                JSONObject temps = (JSONObject) nodeList.get(ni);
                                String name = temps.getString("name");
                                int t = temps.has("type") ? temps.getInt("type") : 0;
                                String album = temps.has("album") ? temps.getString("album") : null;
                                String singer = temps.has("artist") ? temps.getString("artist") : null;
                                String picUrl = temps.has("picUrl") ? temps.getString("picUrl") : null;
                                // Each node needs name and id, while type, album, artist and
                                // picUrl are optional.
                                int songId = temps.getInt("id");

                                DirItem dir = new DirItem(t, name, songId);
                                dir.setAlbum(album);
                                dir.setSinger(singer);
                                dir.setPicUrl(picUrl);
                                // Every entry records the list id so a later action can name both
                                // the list and the song.
                                dir.setAlbumId(id_play);
                                fileList.add(dir);
                            }
                        }
                        // 发送列表信息到UI
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("DIR", fileList);
                        // BEGINPOS lets the receiver place this page inside a longer list of TOTAL
                        // entries.
                        bunde2.putInt("BEGINPOS", begin);
                        bunde2.putInt("ID", id_play);
                        bunde2.putInt("TOTAL", totalFiles);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    case ALBUM_LIST:
                        // Album list. The device is looked up only to supply its udn as ID; when
                        // no device is found, ID is left out.
                        if (objarg == null) {
                            return;
                        }
                        MusicBean bean_album = Util.getDevice(
                                ip,
                                getByte[1] & 0x0F,
                                BackgroundMusic.MusicType.YODAR);
                        totalFiles = objarg.has("total") ? objarg.getInt("total") : 0;
                        nodeList = objarg.has("nodeList") ? objarg.getJSONArray("nodeList") : null;
                        albumId = objarg.has("id") ? objarg.getInt("id") : 0;
                        list = new ArrayList<SongInfo>();//文件列表
                        if (nodeList != null) {
                            for (int ni = 0; ni < nodeList.length(); ni++) {
                                JSONObject temps = (JSONObject) nodeList.get(ni);
                                // name and id are required for each node here, unlike
                                // ALBUM_NODELIST and LIST_SEARCH, which default missing fields.
                                String name = temps.getString("name");
                                int strid = temps.getInt("id");
                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongID(strid);
                                songInfo.setSongName(name);
                                songInfo.setAlbumID(albumId);
                                list.add(songInfo);
                            }
                        }
                        // 发送请求广播
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("SONGLIST", list);
                        if (bean_album != null)
                            bunde2.putString("ID", bean_album.getUdn());
                        bunde2.putInt("TOTAL", totalFiles);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    case ALBUM_NODELIST:
                        // Songs of one album. Every node field is optional and defaults to null or
                        // 0, so an incomplete node still produces a SongInfo.
                        if (objarg == null) {
                            return;
                        }

                        nodeList = objarg.has("nodeList") ? objarg.getJSONArray("nodeList") : null;
                        albumId = objarg.has("id") ? objarg.getInt("id") : 0;
                        totalFiles = objarg.has("total") ? objarg.getInt("total") : 0;
                        list = new ArrayList<SongInfo>();//文件列表
                        if (nodeList != null) {
                            for (int ni = 0; ni < nodeList.length(); ni++) {
                                JSONObject temps = (JSONObject) nodeList.get(ni);
                                String name = temps.has("name") ? temps.getString("name") : null;
                                int strid = temps.has("id") ? temps.getInt("id") : 0;
                                String strArtist = temps.has("artist") ? temps.getString("artist") : null;
                                String strAlbum = temps.has("album") ? temps.getString("album") : null;
                                int strduration = temps.has("duration") ? temps.getInt("duration") : 0;
                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongID(strid);
                                songInfo.setSongName(name);
                                songInfo.setArtist(strArtist);
                                songInfo.setAlbumName(strAlbum);
                                songInfo.setDuration(strduration);
                                // Each song carries the album id taken from arg.id, or 0 when
                                // arg.id is absent.
                                songInfo.setAlbumID(albumId);
                                list.add(songInfo);
                            }
                        }
                        // 发送请求广播
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("SONGLIST", list);
                        bunde2.putInt("TOTAL", totalFiles);
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    case ADD_LISTNODE://添加一首歌（到列表中）
                        // The result code is read from the top-level message, not from arg. When
                        // it is absent, 0 is passed in arg1, and no Bundle or MusicBean is
                        // attached.
                        int code = 0;
                        code = msg.has("code") ? msg.getInt("code") : 0;
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.arg1 = code;
                        msg2.obj = notifyCmd;
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    case CREEATE_FILE://创建文件或文件夹
                    case RENAME_FILE://文件更名
                    case REMOVE_FILE://删除文件夹
                    case MOVE_FILE://剪切文件夹
                    case CREATE_LIST://创建列表
                    case REMOVE_LIST://删除列表
                    case RENAME_LIST://重命名列表
                    case DEL_LISTNODE://删除列表中一个节点
                    case TIMER_SET:
                    case TIMER_ADD:
                        // Replies to file, list and timer edits share one shape: the result code
                        // from the top-level message in arg1 and the device in the Bundle.
                        code = 0;
                        code = msg.has("code") ? msg.getInt("code") : 0;
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        msg2.arg1 = code;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    //收藏歌曲信息（PLAYER_LIKE）
                    case PLAYER_LIKE:
                        // With arg holding like, the song is a favourite only when like is 1;
                        // optInt returns -1 for a non-numeric value, which counts as not liked.
                        // With arg missing, or arg lacking like, the reply itself counts as liked.
                        boolean like_ =( objarg !=null && objarg.has("like") ? objarg.optInt("like",-1) ==1:true);
                        musicBean.setCurSongFavo(like_);
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    //取消收藏歌曲信息（PLAYER_UNLIKE）
                    case PLAYER_UNLIKE:
                        // An unlike reply clears the favourite mark without reading arg.
                        musicBean.setCurSongFavo(false);
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    //播放歌曲是否下载
                    case PLAYER_DOWNLOAD:
                        // Three outcomes: arg with download gives that value, arg without download
                        // gives 0, and no arg at all gives 1.
                        int downState =( objarg != null && objarg.has("download") ? objarg.getInt("download"):0);
                        downState =( objarg ==null ?1:downState);
                        musicBean.setCurSongDownloadState(downState);
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putInt("DOWNLOAD",downState);
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    //当前模式信息（PARTY_INFO）
                    case PARTY_INFO:
                        // The party state is passed in arg1, with 0 when arg lacks state.
                        if(objarg ==null)   return;
                        int  state_party =( objarg.has("state") ? objarg.getInt("state") :0);
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        msg2.arg1 =state_party;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("MUSICBEAN", musicBean);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    //当前定时列表信息(TIMER_LIST)
                    case TIMER_LIST:
                        // Timer list. Every node field is optional; enable must be a JSON boolean
                        // when present, or getBoolean throws.
                        if(objarg ==null)   return;
                        boolean enable;
                        nodeList = objarg.has("nodeList") ? objarg.getJSONArray("nodeList") : null;
                        totalFiles = objarg.has("total") ? objarg.getInt("total") : 0;
                        ArrayList<MusicTimer> listTimer = new ArrayList<MusicTimer>();//定时任务
                        if (nodeList != null) {
                            for (int ni = 0; ni < nodeList.length(); ni++) {
                                JSONObject temps = (JSONObject) nodeList.get(ni);
                                int idt = temps.has("id") ? temps.getInt("id") : 0;
                                enable = temps.has("enable") ? temps.getBoolean("enable") : false;
                                String time = temps.has("time") ? temps.getString("time") : null;
                                int type_time = temps.has("type") ? temps.getInt("type") : 0;
                                MusicTimer timer = new MusicTimer();
                                timer.setId(idt);
                                timer.setType(type_time);
                                timer.setEnable(enable);
                                if(time!=null){
                                    // Hour and minute are set only when time splits on ":" into at
                                    // least three parts. "07:30:00" gives hour 7 and minute 30,
                                    // while "07:30" leaves the timer's defaults. A non-numeric
                                    // part throws NumberFormatException, which is outside the
                                    // JSONException catch.
                                    String [] times = time.split(":");
                                    if(times!=null&&times.length>2){
                                        timer.setHour(Integer.valueOf(times[0]));
                                        timer.setMinute(Integer.valueOf(times[1]));
                                    }
                                }

                                listTimer.add(timer);
                            }
                        }
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("TIMERLIST", listTimer);
                        bunde2.putInt("TOTAL", totalFiles);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    case LIST_SEARCH:
                        // Search results. Fields default as in ALBUM_NODELIST, and the search key
                        // is echoed back to the receiver as KEY.
                        if(objarg ==null)   return;
                        nodeList = objarg.has("nodeList") ? objarg.getJSONArray("nodeList") : null;
                        totalFiles = objarg.has("total") ? objarg.getInt("total") : 0;
                        int typeF = objarg.has("type") ? objarg.getInt("type") : 0;
                        albumId = objarg.has("id") ? objarg.getInt("id") : 0;
                        String key = objarg.has("key") ? objarg.getString("key") : null;
                        list = new ArrayList<SongInfo>();
                        //文件列表
                        if (nodeList != null) {
                            for (int ni = 0; ni < nodeList.length(); ni++) {
                                JSONObject temps = (JSONObject) nodeList.get(ni);
                                String name = temps.has("name") ? temps.getString("name") : null;
                                int strid = temps.has("id") ? temps.getInt("id") : 0;
                                String strArtist = temps.has("artist") ? temps.getString("artist") : null;
                                String strAlbum = temps.has("album") ? temps.getString("album") : null;
                                int strduration = temps.has("duration") ? temps.getInt("duration") : 0;
                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongID(strid);
                                songInfo.setSongName(name);
                                songInfo.setArtist(strArtist);
                                songInfo.setAlbumName(strAlbum);
                                songInfo.setDuration(strduration);
                                songInfo.setAlbumID(albumId);
                                list.add(songInfo);
                            }
                        }
                        // 发送请求广播
                        msg2 = new Message();
                        msg2.what = COMMAND.ReceiveType.JSON_TYPE.getType();
                        msg2.obj = notifyCmd;
                        bunde2 = new Bundle();
                        bunde2.putSerializable("SONGLIST", list);
                        bunde2.putString("KEY", key);
                        bunde2.putInt("TOTAL", totalFiles);
                        msg2.setData(bunde2);
                        BackgroundMusic.yodarHandler.sendMessage(msg2);
                        break;
                    default:
                        break;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析收到的数据，并发送到handler
     */
    public void handleMessage(byte getByte[], String ip) {
        // Byte 0 is the command and byte 1 usually carries the terminal in its low nibble. Frames
        // of two bytes or fewer are ignored. Each case checks its own minimum length before
        // reading payload bytes.
        if (getByte == null || getByte.length <= 2) {
            return;
        }

        final int Command = getByte[0] & 0xFF;
        // The unsigned first byte selects the ReceiveType that drives the switch below.
        COMMAND.ReceiveType receiveType = COMMAND.ReceiveType.valueOf(Command);
        logger.v("myyodar[%s] 收到--%s", ip, receiveType.toString());
        switch (receiveType) {
            case HOST_SEARCH:
                // 控制器搜索返回（搜到主机后）
                if (getByte.length > 8) {
                    int idLength = getByte[7];
                    byte id[] = new byte[8];
                    // For idLength 6, idStart is 7 + 6 + 3 = 16, so the frame must be at least 24
                    // bytes. A byte of 0x80 or more reads as negative and is rejected.
                    int idStart = 7 + idLength + 3;
                    if (idLength < 0 || idStart + id.length > getByte.length) {
                        return;
                    }
                    System.arraycopy(getByte, idStart, id, 0, id.length);
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < id.length; i++) {
                        // Each id byte becomes two lower-case hex digits, so the id is a
                        // 16-character string.
                        sb.append(String.format("%02x", id[i] & 0xFF));
                    }
                    String macAddress = sb.toString();
                    MusicHost bean = new MusicHost();
                    bean.setId(macAddress);// 主机mac地址
                    bean.setType(getByte[3] & 0xFF);
                    logger.v("myyodar 搜到主机信息-主机名称-设备类型：" + bean.getType());
                    bean.setTerminal(getByte[5] & 0xFF);// 终端数据
                    bean.setChannel(getByte[4] & 0xFF);// 通道数据
                    bean.setIp(ip);// 当前的ip地址
                    // 发送请求到UI
                    Message msg1 = BackgroundMusic.yodarHandler.obtainMessage();
                    msg1.what = COMMAND.ReceiveType.HOST_SEARCH.getType();
                    msg1.obj = bean;
                    BackgroundMusic.yodarHandler.sendMessage(msg1);

                    // The first reply after start() starts the heartbeat loop; later replies only
                    // refresh the host on the UI side.
                    if (startHearBeat == false) {
                        handler.sendEmptyMessage(MSG_HEAR_BEAT_TIMER);
                        startHearBeat = true;
                        logger.d("myyodar 搜索 开始 发送心跳");
                    }
                }
                break;
            // 收到主机的心跳包
            case HEART_BEAT:
                int index;
                // The IP's position in ipList is the message code of its pending timeout.
                synchronized (ipList) {
                    index = ipList.indexOf(ip);
                }
                logger.v("myyodar 搜索 收到心跳包:" + ip + "  index:" + index + "  ipsize:" + ipList.size());
                // Removing the messages coded with this index cancels the host's pending timeout
                // or timeouts. The next heartbeat tick schedules a new one, so a host stays listed
                // as long as it answers within TIME_OUT seconds.
                if (index > -1) {
                    handler.removeMessages(index);
                }
                break;
            case SEARCH_RADIO_START:
            case SEARCH_RADIO_END:
                // Start and end of a radio scan carry no payload; only the type is forwarded.
                Message msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                BackgroundMusic.yodarHandler.sendMessage(msg);
                break;
            //解析歌曲名
            case SONG_NAME:
                // The total length is a single signed byte, so a frame matches only when it is at
                // most 127 bytes long and its length equals that byte exactly.
                int getlength = getByte[2];
                if (getByte.length != getlength) {
                    return;
                }
                int terminal = getByte[1] & 0x0F;
                MusicBean musicBean = Util.getDevice(ip, terminal, BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Same framing as JSON frames: four header bytes and one trailing byte. For a
                // 20-byte frame the name is the 15 bytes 4 to 18.
                int slength = getlength - 5;
                if (slength <= 0) {
                    return;
                }
                byte[] nameByte = new byte[slength];
                //字符数组赋值
                System.arraycopy(getByte, 4, nameByte, 0, nameByte.length);
                String getName;//经过编码获取到的歌曲名
                try {
                    // The song name is decoded as GBK; the catch covers only a runtime without
                    // that charset.
                    getName = new String(nameByte, "GBK");
                    musicBean.setSongName(getName);
                    logger.v("歌名（f1）：" + getName);
                    msg = BackgroundMusic.yodarHandler.obtainMessage();
                    msg.what = receiveType.getType();
                    msg.obj = musicBean;
                    BackgroundMusic.yodarHandler.sendMessage(msg);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            // 主机设置名称
            case HOST_SET_NAME:
                // Same framing as SONG_NAME, but the name is decoded with the default charset and
                // stored without sending a message to the UI.
                getlength = getByte[2];
                if (getByte.length != getlength) {
                    return;
                }

                terminal = getByte[1] & 0x0F;
                musicBean = Util.getDevice(ip, terminal, BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                slength = getlength - 5;
                if (slength <= 0) {
                    return;
                }

                nameByte = new byte[slength];
                // 4~getlength-2 为名称字符串
                System.arraycopy(getByte, 4, nameByte, 0, nameByte.length);
                getName = new String(nameByte);
                musicBean.setName(getName);
                break;
            // 主机时间设置
            case HOST_TIME: {
                // Byte 2 is the host's hour and byte 3 its minute.
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                musicBean.setHour(getByte[2] & 0xFF);
                musicBean.setMinute(getByte[3] & 0xFF);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 高低音
            case HIGH_LOW_VOICE: {
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Byte 2 selects the band: 0 sets the low (bass) level and any other value sets
                // the high (treble) level, both from byte 3.
                if (getByte[2] == 0) {// 0低音设置，其他为高音设置
                    musicBean.setVolumeLow(getByte[3] & 0xFF);
                } else {
                    musicBean.setVolumeHigh(getByte[3] & 0xFF);
                }

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;

            // 主机点播开关
            case OPEN_OR_CLOSE: {
                if (getByte.length <= 2) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Byte 2 equal to 1 means open; any other value means closed.
                musicBean.setOpen(getByte[2] == 0x01 ? true : false);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;

            // 主机音量设置
            case SOUND: {
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Byte 2 is the volume. Byte 3 packs the sound effect in its high nibble and the
                // source in its low nibble. For 0x23 the effect is 2 and the source is 3, which
                // maps to LOCAL.
                musicBean.setVolume(getByte[2] & 0xFF);// 声音大小
                int mstyle = (getByte[3] >> 4) & 0x0F;
                int source = getByte[3] & 0x0F;
                // 音效
                musicBean.setMusicStyle(MusicBean.SOUNDEFFECT.valueOf(mstyle));
                // 音源

                MusicBean.SOUNDSOURCE soundsource = MusicBean.SOUNDSOURCE.UNKNOW;
                // These source codes differ from the numbers used in the PLAYER_INFO JSON. Codes
                // not listed here store UNKNOW, replacing the previous source.
                switch (source) {
                    case 0x03:
                        soundsource = MusicBean.SOUNDSOURCE.LOCAL;
                        break;
                    case 13:
                        soundsource = MusicBean.SOUNDSOURCE.SDCARD;
                        break;
                    case 4:
                        soundsource = MusicBean.SOUNDSOURCE.WEBRADIO;
                        break;
                    case 0x05:
                        soundsource = MusicBean.SOUNDSOURCE.FM;
                        break;
                    case 0x06:
                        soundsource = MusicBean.SOUNDSOURCE.AUX;
                        break;
                    case 7:
                        soundsource = MusicBean.SOUNDSOURCE.DVD;
                        MusicHost musicHost = Util.getHostFromUdn(musicBean.getUdn(), BackgroundMusic.MusicType.YODAR);
                        // As in PLAYER_INFO, a host of type 119 reports DVD input as AUX.
                        if (musicHost != null && musicHost.getType() == 119) {
                            soundsource = MusicBean.SOUNDSOURCE.AUX;
                        }

                        break;
                    case 14:
                        soundsource = MusicBean.SOUNDSOURCE.BLUETOOTH;
                        break;
                    case 15:
                        soundsource = MusicBean.SOUNDSOURCE.CLOUDMUSIC;
                        break;
                    default:
                        break;
                }
                logger.v("myyodar  收到音源（SOUND）：" + soundsource);
                musicBean.setMusicSource(soundsource);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 静音
            case MUTE: {
                if (getByte.length <= 2) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Byte 2 equal to 1 means muted.
                musicBean.setMute(getByte[2] == 0x01 ? true : false);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 播放状态/循环模式/蓝牙
            case SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY: {
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }
                //播放，暂停
                if (getByte[2] == 0x06) {
                    // Sub-type 0x06 is a play/pause report and also marks the device open. Byte 3
                    // equal to 0x03 means playing, and any other value means paused.
                    musicBean.setOpen(true);
                    if (getByte[3] == 0x03) {
                        musicBean.setState(MusicBean.STATE.PLAY);
                    } else {
                        musicBean.setState(MusicBean.STATE.PAUSE);
                    }

                } else if (getByte[2] == 0x05) {// 当前是单曲循环，或列表循环
                    // Under sub-type 0x05, byte 3 equal to 0x0E switches the source to Bluetooth,
                    // 0x05 selects single-track loop and 0x07 selects list loop. Other values, and
                    // other sub-types, change nothing, but the device is still sent to the UI.
                    if (getByte[3] == 0x0E) {
                        musicBean.setMusicSource(MusicBean.SOUNDSOURCE.BLUETOOTH);
                    } else {
                        if (getByte[3] == 0x05) {// 单曲循环
                            musicBean.setSingleMode(true);
                        } else if (getByte[3] == 0x07) {// 列表循环
                            musicBean.setSingleMode(false);
                        }
                    }

                }

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            case OPEN_ONTIME: {
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Scheduled power-on time: byte 2 is the hour and byte 3 the minute.
                musicBean.setHourOpenOnTime(getByte[2] & 0xFF);
                musicBean.setMinOpenOnTime(getByte[3] & 0xFF);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 定时关机
            case CLOSE_ONTIME: {
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Scheduled power-off time, with the same layout as OPEN_ONTIME.
                musicBean.setHourCloseOnTime(getByte[2] & 0xFF);
                musicBean.setMinCloseOnTime(getByte[3] & 0xFF);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 电台频率
            case FREQUENCE: {
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                int index1 = getByte[2] & 0xFF;
                int index2 = getByte[3] & 0xFF;
                // Bytes 2 and 3 form a big-endian raw value, which is shifted left 13 bits,
                // offset, divided and incremented. For 0x04 0x1A the raw value is 1050; 1050 << 13
                // = 8601600, plus 225000 gives 8826600, divided by 100000 gives 88, and adding 1
                // stores 89. The largest raw value, 65535 << 13, still fits in an int.
                int index3 = (index1 << 8) + index2;
                index3 = ((index3 << 13) + 225000) / 100000;
                musicBean.setFrequence(index3 + 1);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 外接usb
            case INFO_USB: {
                if (getByte.length <= 3) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // Only byte 3 is read; 1 means a USB device is present.
                musicBean.setUsbIn(getByte[3] == 0x01 ? true : false);

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 当前全部时长
            case INFO_PLAYTIME_ALL: {
                if (getByte.length <= 5) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                // The total duration comes as minute and second in bytes 4 and 5, so at least six
                // bytes are needed.
                musicBean.setPlayMinuteOfTotal(getByte[4] & 0xFF);
                musicBean.setPlaySecondOfTotal(getByte[5] & 0xFF);
                logger.v("播放时长（INFO_PLAYTIME_ALL） duration：");

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 搜索电台列表
            case FREQUENCE_LIST: {
                // A signed one-byte length as in SONG_NAME; byte 3 holds the number of stations
                // and every station takes two bytes after it.
                int listSize = getByte[2];
                if (getByte.length != listSize) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                ArrayList<Float> frequencylist = new ArrayList<Float>();
                if (getByte.length <= 3) {
                    return;
                }
                int num = getByte[3] & 0xFF;
                // Rejects a count that would read past the end; for 3 stations the frame needs at
                // least 4 + 6 = 10 bytes.
                if (4 + num * 2 > getByte.length) {
                    return;
                }
                for (int i = 0; i < num; i++) {
                    // Each pair is little-endian, low byte first, and the result is divided by 10.
                    // Bytes 0x6F and 0x03 give 0x036F = 879, stored as 87.9.
                    float frequency = (getByte[4 + i * 2] & 0xFF)
                            | ((getByte[5 + i * 2] << 8) & 0xFF00);

                    frequencylist.add(frequency / 10f);

                }

                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                // The station list travels in obj and the device in the Bundle, unlike the other
                // binary cases, which put the device in obj.
                msg.obj = frequencylist;
                Bundle bunde = new Bundle();
                bunde.putSerializable("MUSICBEAN", musicBean);
                msg.setData(bunde);
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            // 主机通道状态数据
            case GET_CHANNEL: {
                // A full channel snapshot needs bytes 2 to 12, so frames of 12 bytes or fewer are
                // skipped.
                if (getByte.length <= 12) {
                    return;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null) {
                    return;
                }

                int returnType = getByte[2];
                int controlStatus = getByte[3];
                // Control byte bits: bit 3 single-track loop, bit 2 mute, bit 1 play (0 means
                // pause), bit 0 open. For 0x0B (1011) the device is in single loop, not muted,
                // playing and open.
                musicBean.setSingleMode(((controlStatus >> 3) & 0x01) == 0x01? true : false);
                musicBean.setMute(((controlStatus >> 2) & 0x01) == 0x01 ? true: false);
                musicBean.setState((((controlStatus >> 1) & 0x01) == 0x01)? MusicBean.STATE.PLAY : MusicBean.STATE.PAUSE);
                musicBean.setOpen((controlStatus & 0x01) == 0x01 ? true : false);
                int volumeValue = getByte[4];// 音量
                musicBean.setVolume(volumeValue & 0xFF);

                int trebleValue = getByte[5];// 高低音
                // Treble sits in the high nibble and bass in the low nibble; 0x75 gives treble 7
                // and bass 5.
                musicBean.setVolumeHigh((trebleValue >> 4) & 0x0F);
                musicBean.setVolumeLow(trebleValue & 0x0F);

                int hour_open= getByte[6];//定时开机时hour
                musicBean.setHourOpenOnTime(hour_open & 0xFF);

                int min_open= getByte[7];//定时开机时minute
                musicBean.setMinOpenOnTime(min_open & 0xFF);

                int hour_close= getByte[8];//定时关机时hour
                musicBean.setHourCloseOnTime(hour_close & 0xFF);

                int min_close= getByte[9];//定时关机时minute
                musicBean.setMinCloseOnTime(min_close & 0xFF);
                // 系统时间
                int hour = getByte[10] & 0xFF;// 时
                int minutes = getByte[11] & 0xFF;// 分
                musicBean.setHour(hour);
                musicBean.setMinute(minutes);

                // 音效，音源
                int mstyle = (getByte[12] >> 4) & 0x0F;
                int source = getByte[12] & 0x0F;
                // Here the low nibble is mapped through SOUNDSOURCE.valueOf, whereas SOUND uses
                // its own switch for the same nibble.
                musicBean.setMusicStyle(MusicBean.SOUNDEFFECT.valueOf(mstyle));
                musicBean.setMusicSource(MusicBean.SOUNDSOURCE.valueOf(source));
                MusicHost musicHost = Util.getHostFromUdn(musicBean.getUdn(), BackgroundMusic.MusicType.YODAR);
                // The same type-119 rule as in SOUND turns a DVD source into AUX.
                if (musicHost != null && musicHost.getType() == 119 && musicBean.getMusicSource() == MusicBean.SOUNDSOURCE.DVD) {
                    musicBean.setMusicSource(MusicBean.SOUNDSOURCE.AUX);
                }



                logger.v("音效（getchannle）：" + musicBean.getMusicStyle());
                // 发送请求广播
                logger.d("GET_CHANNEL：" + musicBean);
                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
            }
            break;
            //音乐信息
            case JSON_TYPE:
                // The JSON framing, with its two-byte length, is checked in handleJsonCmd.
                handleJsonCmd(getByte, ip);
                break;
            case INFO_PLAYTIME:
                if(getByte.length<=4){
                    return ;
                }
                musicBean = Util.getDevice(
                        ip,
                        getByte[1] & 0x0F,
                        BackgroundMusic.MusicType.YODAR);
                if (musicBean == null)
                    return;

                // The current play position comes as minute and second in bytes 3 and 4.
                musicBean.setCurPlayMinute(getByte[3] & 0xFF);

                musicBean.setCurPlaySecond(getByte[4] & 0xFF);
                // 发送请求广播
                msg = BackgroundMusic.yodarHandler.obtainMessage();
                msg.what = receiveType.getType();
                msg.obj = musicBean;
                BackgroundMusic.yodarHandler.sendMessage(msg);
                break;
            // Types without a case are logged above and otherwise ignored.
            default:
                break;
        }
    }

    /**
     * socket是否已关闭
     */

    public synchronized boolean isClosed() {
        // True before the first start() and after closeAll(), because closeAll() closes the socket
        // without nulling it.
        return (udpSocket == null || udpSocket.isClosed());

    }

    public synchronized void start() {
        // Synchronized with closeAll(), so a restart from a failing thread and a shutdown from the
        // UI run one after the other.
        if (udpRuningFlag)
            return;
        logger.d("myyodar udp socket start");
        // When the flag is false but the socket is still open, nothing is started.
        if (isClosed()) {
            udpRuningFlag = true;
            if (udpSocket != null && !udpSocket.isClosed()) {
                udpSocket.close();
                logger.d("myyodar udp socket close");
            }
            try {
                udpSocket = new DatagramSocket(SEND_PORT);
                udpSocket.setReuseAddress(true);
                udpSocket.setBroadcast(true);

            } catch (SocketException e) {
                com.orhanobut.logger.Logger.d("myyodar udp socket创建异常 %s", e.toString());
            }
            // All three threads start before the first search is queued, so the sender is already
            // waiting on the queue when the packet arrives.
            sendUdp = new SendUdp();
            sendUdp.start();
            receiveUdp = new ReceiveUdp();
            receiveUdp.start();
            handleGetDataThread = new HandleGetDataThread();
            handleGetDataThread.start();
            // The first search broadcast is queued at once; later ones are scheduled by the
            // handler itself.
            handler.sendEmptyMessage(MSG_SEARCH_TIMER);
            // Heartbeats stay off until the first host answers the search, which the HOST_SEARCH
            // case detects through this flag.
            startHearBeat = false;

        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object and throws
     * if that thread has none. The negative codes are timers, and any code of 0 or more is the
     * ipList index of a host whose heartbeat timed out.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Each tick queues one broadcast and schedules the next. Starting from 2, the gaps
                // between searches are 2, 4, 8, 16, 32, 64 and then 128 seconds, repeating at 128.
                case MSG_SEARCH_TIMER://广播搜索包，间隔逐次加倍
                    addSendItem(new DataPacket(search, "255.255.255.255"));
                    logger.d("myyodar 搜索 searchInterval：" + searchInterval);
                    this.sendEmptyMessageDelayed(MSG_SEARCH_TIMER, searchInterval * 1000);
                    searchInterval = searchInterval * 2;
                    if (searchInterval > 128 * 1) {    //搜索间隔上限
                        searchInterval = 128 * 1;
                    }

                    break;
                case MSG_HEAR_BEAT_TIMER:
                    // Every TIME_OUT seconds each known host gets a heartbeat packet and a timeout
                    // message, coded by its ipList index and due TIME_OUT seconds later.
                    if (BackgroundMusic.yodarHostList != null) {
                        //******************向每台主机发送心跳包，并开始超时计时**************************
                        Collection<MusicHost> c = BackgroundMusic.yodarHostList
                                .values();
                        if (c != null) {
                            for (MusicHost bean : c) {
                                short terminal = (short) bean.getTerminal();
                                // The terminal number goes in the high nibble of the heartbeat's
                                // argument byte: terminal 3 gives 0x30. Values above 15 lose their
                                // upper bits, so 0x13 also gives 0x30.
                                short data = (short) ((terminal << 4) & 0x00F0);
                                DataPacket packet = new DataPacket(
                                        musicAction.heartBeating((byte) data),
                                        bean.getIp());
                                addSendItem(packet);
                                int index = ipList.indexOf(bean.getIp());
                                logger.d("myyodar 搜索 发送心跳 ip:" + bean.getIp() + " index:" + index + " id:" + bean.getId() + " beansize:" + c.size());
                                // The first heartbeat to an IP appends it to ipList, and its
                                // position becomes its permanent timeout code.
                                if (index < 0) {
                                    synchronized (ipList) {
                                        ipList.add(bean.getIp());
                                    }
                                    index = ipList.indexOf(bean.getIp());
                                }
                                if (index > -1) {
                                    // Every tick posts another timeout for the host. A HEART_BEAT
                                    // reply removes all of them at once, because removeMessages
                                    // matches on the code.
                                    handler.sendEmptyMessageDelayed(index, TIME_OUT * 1000);
                                }
                            }
                        }
                        // The next tick is scheduled only while yodarHostList is non-null, so
                        // without it the heartbeat loop stops.
                        this.sendEmptyMessageDelayed(MSG_HEAR_BEAT_TIMER, TIME_OUT * 1000);
                    }
                    break;
                default:
                    // A host missed its heartbeat: its IP is found by the index, every host with
                    // that IP is removed from yodarHostList with one HEART_BEAT notice per
                    // removal, and every device whose host IP matches is removed from yodarList.
                    int index = msg.what;
                    logger.d("myyodar 搜索 心跳包超时：" + index);
                    // An index with no matching entry in ipList is ignored.
                    if (index < ipList.size()) {
                        String ip=ipList.get(index);
                        Iterator<Map.Entry<String, MusicHost>> it_host = BackgroundMusic.yodarHostList
                                .entrySet().iterator();

                        while (it_host.hasNext()) {
                            Map.Entry<String, MusicHost> entry = it_host.next();
                            MusicHost bean_host = entry.getValue();

                            if (!TextUtils.isEmpty(ip)&& ip.equals(bean_host.getIp())) {
                                it_host.remove();
                                Message msg1 = BackgroundMusic.yodarHandler
                                        .obtainMessage();
                                msg1.what = COMMAND.ReceiveType.HEART_BEAT.getType();
                                BackgroundMusic.yodarHandler.sendMessage(msg1);
                            }
                        }

                        Iterator<Map.Entry<String, MusicBean>> it = BackgroundMusic.yodarList
                                .entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, MusicBean> entry = it.next();
                            MusicBean musicitem = entry.getValue();
                            if (!TextUtils.isEmpty(ip)&& ip.equals(musicitem.getHostIp())) {
                                it.remove();
                            }
                        }
                        // The next search delay falls back to 2 seconds. A search already
                        // scheduled still fires at its old time; after it fires, searches speed up
                        // again so the lost host can be found quickly.
                        searchInterval = 2;//心跳超时后重置搜索间隔
                        logger.v("收到心跳包超时: index:" + index);
                    }

                    break;
            }
        }

    };

}
