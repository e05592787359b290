package com.solmeno.music;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Yodar background music host (not the device): one channel on UDP port 10071 that
 * answers the app's search and heartbeat, keeps its power, play state, mute, volume, source and
 * current song, applies the commands it is sent and reports the new state; it lists its folders,
 * song sheets and cloud directories from what it holds.
 *
 * The app binds 0.0.0.0:10071 and sends to host:10071 (see SharedPort): the host binds that port on
 * a loopback address of its own (e.g. 127.0.0.2) for the app's unicast, and on 255.255.255.255 for
 * its search broadcast.
 */
public class YodarHost implements Runnable {
    public static final int PORT = 10071;
    public final String id;
    public final InetAddress address;
    public boolean open = true, playing, mute;
    public int volume = 12, song;
    /** The source as the host reports it (2 local, 15 cloud, 0 AUX, 1 radio, 3 DVD, 5 web radio). */
    public int source = 15;
    private static final Map<Integer, Integer> SOURCES = Map.of(0x0b, 2, 0x0f, 15, 0x06, 0, 0x0a, 1, 0x0c, 3, 0x04, 5);
    public final List<String> songs = new ArrayList<>(List.of("Morning Song", "River Road", "Blue Night"));
    /** Folders by path ("/" is the root): the entries are folders (type 1) or songs (type 0). */
    public final Map<String, List<String>> folders = new LinkedHashMap<>();
    /** Song sheets by name, and the cloud directories by id (0 the root), each entry a name. */
    public final Map<String, List<String>> sheets = new LinkedHashMap<>();
    public final Map<Integer, List<String>> cloud = new LinkedHashMap<>();
    private DatagramSocket unicast, broadcast;
    private volatile boolean running = true;

    public YodarHost(String id, String address) throws Exception {
        this.id = id;
        this.address = InetAddress.getByName(address);
        folders.put("/", new ArrayList<>(List.of("sda1/")));
        folders.put("/sda1", new ArrayList<>(songs));
        sheets.put("Favourites", new ArrayList<>(List.of(songs.get(0))));
        cloud.put(0, new ArrayList<>(List.of("歌手", "排行", "分类", "专辑")));
        cloud.put(1, new ArrayList<>(List.of("Singer A", "Singer B")));
        cloud.put(2, new ArrayList<>(List.of("Top 10")));
        cloud.put(3, new ArrayList<>(List.of("Pop", "Jazz")));
        cloud.put(4, new ArrayList<>(List.of("Album One")));
    }

    /** The UDN of the channel, as the app builds it: host id and channel number. */
    public String udn() {
        return id + "00";
    }

    /** Waits until the app holds the port (with SO_REUSEADDR), then binds beside it and serves. */
    public Thread start() {
        Thread t = new Thread(this, "YodarHost");
        t.setDaemon(true);
        t.start();
        return t;
    }

    public void stop() {
        running = false;
        if (unicast != null) unicast.close();
        if (broadcast != null) broadcast.close();
    }

    @Override
    public void run() {
        while (running && unicast == null) {
            try {
                unicast = SharedPort.bind(address, PORT);
                broadcast = SharedPort.bind(InetAddress.getByName("255.255.255.255"), PORT);
            } catch (Exception notYet) {
                if (unicast != null) unicast.close();
                unicast = null;
                SharedPort.sleep(200);
            }
        }
        Thread b = new Thread(() -> serve(broadcast), "YodarHostSearch");
        b.setDaemon(true);
        b.start();
        serve(unicast);
    }

    private void serve(DatagramSocket socket) {
        byte[] buf = new byte[4096];
        while (running) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                byte[] in = java.util.Arrays.copyOf(p.getData(), p.getLength());
                synchronized (this) {
                    for (byte[] out : answer(in)) {
                        unicast.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
                    }
                }
            } catch (Exception e) {
                if (!running) return;
            }
        }
    }

    /** The frames that answer one frame of the app. */
    List<byte[]> answer(byte[] in) throws Exception {
        List<byte[]> out = new ArrayList<>();
        int type = in[0] & 0xff;
        byte auth = in.length > 1 ? in[1] : 0;
        switch (type) {
            case 0xCE: { // search: type, channel count, terminal, then the 8 id bytes 3 past byte 7's length
                byte[] f = new byte[19];
                f[0] = (byte) 0xEF;
                f[2] = 19;
                f[3] = 1;
                f[4] = 1;
                for (int i = 0; i < 8; i++) f[10 + i] = (byte) Integer.parseInt(id.substring(2 * i, 2 * i + 2), 16);
                out.add(f);
                return out;
            }
            case 0xCF:
                out.add(new byte[]{(byte) 0xCF, auth, 0});
                return out;
            case 0xA3: // power, play/pause, previous/next, or a source
                int op = in[2];
                if (op == 2) playing = !playing;
                else if (op == 9) song = (song + 1) % songs.size();
                else if (op == 5) song = (song + songs.size() - 1) % songs.size();
                else if (op == 3) open = false;
                else if (op == 7) open = true;
                else source = SOURCES.getOrDefault(op, source);
                break;
            case 0xC0:
                if ((in[3] & 0xff) != 0xff) volume = in[3] & 0xff;
                break;
            case 0xAB:
                mute = !mute;
                break;
            case 0x0F:
                out.add(json(auth, call(new JSONObject(new String(in, 4, in.length - 5, StandardCharsets.UTF_8)))));
                return out;
            case 0xCC:
                break;
            default:
                return out;
        }
        out.add(state(auth));
        byte[] name = songs.get(song).getBytes(Charset.forName("GBK"));
        byte[] f = new byte[name.length + 5];
        f[0] = (byte) 0xF1;
        f[1] = auth;
        f[2] = (byte) f.length;
        System.arraycopy(name, 0, f, 4, name.length);
        out.add(f);
        return out;
    }

    /** The channel's state frame: loop/mute/play/power bits, volume, effect and source. */
    private byte[] state(byte auth) {
        byte[] f = new byte[14];
        f[0] = (byte) 0xFC;
        f[1] = auth;
        f[3] = (byte) ((mute ? 4 : 0) | (playing ? 2 : 0) | (open ? 1 : 0));
        f[4] = (byte) volume;
        f[12] = (byte) (source & 0x0f);
        return f;
    }

    private JSONObject call(JSONObject req) throws Exception {
        String call = req.getString("call");
        JSONObject arg = req.optJSONObject("arg");
        JSONObject a = new JSONObject();
        JSONArray nodes = new JSONArray();
        int begin = arg == null ? 0 : arg.optInt("begin"), size = arg == null ? 16 : arg.optInt("size", 16);
        List<String> items;
        switch (call) {
            case "system.dirNodeList": // folders and songs under a path
                String path = arg.getString("path");
                items = folders.getOrDefault(path.isEmpty() ? "/" : path, List.of());
                for (String n : page(items, begin, size)) {
                    nodes.put(new JSONObject().put("name", n.replace("/", "")).put("type", n.endsWith("/") ? 1 : 0));
                }
                a.put("path", path.isEmpty() ? "/" : path);
                break;
            case "list.dirNodeList": // a cloud directory: sub directories (type 1) at the root, songs below
                int dir = arg.getInt("id");
                items = cloud.getOrDefault(dir, List.of());
                List<String> root = cloud.get(0);
                for (String n : page(items, begin, size)) {
                    nodes.put(new JSONObject().put("name", n).put("type", dir == 0 ? 1 : 0)
                            .put("id", dir == 0 ? root.indexOf(n) + 1 : 100 * dir + items.indexOf(n)));
                }
                a.put("id", dir).put("begin", begin);
                break;
            case "list.albumList": // the song sheets
                items = new ArrayList<>(sheets.keySet());
                for (String n : page(items, begin, size)) nodes.put(new JSONObject().put("name", n).put("id", items.indexOf(n) + 1));
                a.put("id", 0);
                break;
            case "list.createList":
                sheets.putIfAbsent(arg.getString("name"), new ArrayList<>());
                items = new ArrayList<>(sheets.keySet());
                break;
            default:
                items = List.of();
        }
        return new JSONObject().put("ack", call).put("arg", a.put("total", items.size()).put("nodeList", nodes));
    }

    private static List<String> page(List<String> items, int begin, int size) {
        return items.subList(Math.min(begin, items.size()), Math.min(begin + size, items.size()));
    }

    /** A JSON frame: type, auth, the frame's length high byte first, the JSON, a check byte. */
    private static byte[] json(byte auth, JSONObject o) {
        byte[] j = o.toString().getBytes(StandardCharsets.UTF_8);
        byte[] f = new byte[j.length + 5];
        f[0] = 0x0F;
        f[1] = auth;
        f[2] = (byte) (f.length >> 8);
        f[3] = (byte) f.length;
        System.arraycopy(j, 0, f, 4, j.length);
        return f;
    }
}
