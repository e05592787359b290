package com.solmeno.music;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a BoSheng background music host (not the device): one room (channel). It answers
 * the app's search on UDP 18090 and its requests on TCP 20090 (one request a connection; frames are
 * a 4-byte little-endian length and UTF-8 JSON), keeps the room's power, play state, song, volume
 * and play mode and its talk groups, applies what it is sent and answers from what it holds.
 * The app binds 0.0.0.0:18090 and sends its search there; the port is shared as YodarHost does
 * (SO_REUSEADDR on the host's own loopback address and on 255.255.255.255, once the app holds it).
 */
public class BoShengHost implements Runnable {
    public static final int SEARCH_PORT = 18090, TCP_PORT = 20090;
    public final String id;
    public final InetAddress address;
    public boolean open = true, playing;
    public int volume = 20, song;
    public String playMode = "normal";
    public final List<String> songs = new ArrayList<>(List.of("Morning Song", "River Road", "Blue Night"));
    /** Talk groups by id: name and rooms. */
    public final Map<Integer, List<String>> talkRooms = new LinkedHashMap<>();
    public final Map<Integer, String> talkNames = new LinkedHashMap<>();
    private DatagramSocket unicast, broadcast;
    private ServerSocket server;
    private volatile boolean running = true;

    public BoShengHost(String id, String address) throws Exception {
        this.id = id;
        this.address = InetAddress.getByName(address);
    }

    /** The room's UDN (its room id), which the gateway's music device carries. */
    public String udn() {
        return id + "01";
    }

    public Thread start() {
        Thread t = new Thread(this, "BoShengHost");
        t.setDaemon(true);
        t.start();
        return t;
    }

    public void stop() {
        running = false;
        try {
            if (server != null) server.close();
        } catch (Exception ignored) {
        }
        if (unicast != null) unicast.close();
        if (broadcast != null) broadcast.close();
    }

    @Override
    public void run() {
        try {
            server = new ServerSocket(TCP_PORT, 8, address);
        } catch (Exception e) {
            return;
        }
        Thread tcp = new Thread(this::serveTcp, "BoShengHostTcp");
        tcp.setDaemon(true);
        tcp.start();
        while (running && unicast == null) {
            try {
                unicast = SharedPort.bind(address, SEARCH_PORT);
                broadcast = SharedPort.bind(InetAddress.getByName("255.255.255.255"), SEARCH_PORT);
            } catch (Exception notYet) {
                if (unicast != null) unicast.close();
                unicast = null;
                SharedPort.sleep(200);
            }
        }
        Thread b = new Thread(() -> serveSearch(broadcast), "BoShengHostSearch");
        b.setDaemon(true);
        b.start();
        serveSearch(unicast);
    }

    private void serveSearch(DatagramSocket socket) {
        byte[] buf = new byte[4096];
        while (running) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                JSONObject req = new JSONObject(new String(p.getData(), 4, p.getLength() - 4, StandardCharsets.UTF_8));
                if (!"SearchHost".equals(req.optString("cmd"))) continue;
                byte[] out = frame(reply(req, id, new JSONObject().put("deviceId", id).put("deviceName", "BoSheng host")
                        .put("deviceVersion", "1.0.0").put("deviceType", "M3")));
                unicast.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
            } catch (Exception e) {
                if (!running) return;
            }
        }
    }

    private void serveTcp() {
        while (running) {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                byte[] len = new byte[4];
                in.readFully(len);
                byte[] body = new byte[(len[0] & 0xff) | (len[1] & 0xff) << 8 | (len[2] & 0xff) << 16 | (len[3] & 0xff) << 24];
                in.readFully(body);
                OutputStream out = s.getOutputStream();
                synchronized (this) {
                    for (JSONObject o : answer(new JSONObject(new String(body, StandardCharsets.UTF_8)))) out.write(frame(o));
                }
                out.flush();
            } catch (Exception e) {
                if (!running) return;
            }
        }
    }

    /** The replies to one request, computed from the room's state and what the request changes. */
    List<JSONObject> answer(JSONObject req) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        String cmd = req.getString("cmd");
        JSONObject arg = req.optJSONObject("arg");
        switch (cmd) {
            case "GetHostRoomList":
                out.add(reply(req, id, new JSONObject().put("hostId", id).put("roomList", new JSONArray()
                        .put(new JSONObject().put("roomId", udn()).put("roomName", "Living room").put("devStat", open ? "open" : "close")))));
                return out;
            case "PlayCmd":
                String play = arg.getString("playCmd");
                if (play.equals("next")) song = (song + 1) % songs.size();
                else if (play.equals("prev")) song = (song + songs.size() - 1) % songs.size();
                else playing = !play.equals("pause");
                break;
            case "SetVolume":
                volume = arg.getInt("volume");
                break;
            case "SetPlayMode":
                playMode = arg.getString("playMode");
                break;
            case "GetTalkList":
                JSONArray list = new JSONArray();
                for (Map.Entry<Integer, String> t : talkNames.entrySet()) {
                    list.put(new JSONObject().put("talkId", t.getKey()).put("talkName", t.getValue()).put("talkStat", "close"));
                }
                out.add(reply(req, id, new JSONObject().put("talkList", list)));
                return out;
            case "AddTalk":
                int talkId = talkNames.size() + 1;
                talkNames.put(talkId, arg.getString("talkName"));
                List<String> rooms = new ArrayList<>();
                JSONArray talkRoom = arg.optJSONArray("talkRoom");
                for (int i = 0; talkRoom != null && i < talkRoom.length(); i++) rooms.add(talkRoom.getJSONObject(i).getString("roomId"));
                talkRooms.put(talkId, rooms);
                out.add(reply(req, id, new JSONObject().put("talkId", talkId).put("talkName", talkNames.get(talkId))));
                return out;
            case "GetRoomStatInfo":
            case "GetPlayingInfo":
                break;
            default:
                out.add(reply(req, req.optString("recvId", id), new JSONObject().put("resultCode", 1)));
                return out;
        }
        JSONObject state = new JSONObject().put("devStat", open ? "open" : "close").put("roomStat", open ? "inNormal" : "inClosed")
                .put("volume", volume).put("playMode", playMode).put("playStat", playing ? "playing" : "pause").put("mediaSrc", "localMusic")
                .put("media", new JSONObject().put("mediaSrc", "localMusic").put("songName", songs.get(song)).put("songMid", "" + song));
        out.add(reply(new JSONObject(req.toString()).put("cmd", "GetRoomStatInfo"), udn(), state));
        return out;
    }

    private static JSONObject reply(JSONObject req, String sendId, JSONObject arg) throws Exception {
        return new JSONObject().put("cmd", req.getString("cmd")).put("direction", "response").put("sendId", sendId)
                .put("recvId", req.optString("sendId")).put("arg", arg.has("resultCode") ? arg : arg.put("resultCode", 0));
    }

    static byte[] frame(JSONObject o) {
        byte[] j = o.toString().getBytes(StandardCharsets.UTF_8);
        byte[] f = new byte[j.length + 4];
        for (int i = 0; i < 4; i++) f[i] = (byte) (j.length >> (8 * i));
        System.arraycopy(j, 0, f, 4, j.length);
        return f;
    }
}
