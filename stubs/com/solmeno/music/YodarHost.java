package com.solmeno.music;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Yodar background music host (not the device): one channel on UDP port 10071 that
 * answers the app's search and heartbeat, keeps its power, play state, mute, volume, source, loop,
 * current song and the list it plays from, applies the commands it is sent and reports the new
 * state; it lists its folders, song sheets, cloud directories, play list and liked songs from what
 * it holds, plays a song picked from any of them, likes songs and opens or joins a party.
 *
 * The app binds 0.0.0.0:10071 and sends to host:10071 (see SharedPort): the host binds that port on
 * a loopback address of its own (e.g. 127.0.0.2) for the app's unicast, and on 255.255.255.255 for
 * its search broadcast.
 */
public class YodarHost implements Runnable {
    public static final int PORT = 10071;
    public final String id;
    public final InetAddress address;
    public boolean open = true, playing, mute, loop;
    /** The song that plays, as its position in songs (its id less one). */
    public int volume = 12, song;
    /** The source as the host reports it (2 local, 15 cloud, 0 AUX, 1 radio, 3 DVD, 5 web radio). */
    public int source = 15;
    private static final Map<Integer, Integer> SOURCES = Map.of(0x0b, 2, 0x0f, 15, 0x06, 0, 0x0a, 1, 0x0c, 3, 0x04, 5);
    /** The songs the host knows (a song's id is its position + 1); the list it plays from and the liked songs. */
    public final List<String> songs = new ArrayList<>(List.of("Morning Song", "River Road", "Blue Night"));
    public List<String> playList = new ArrayList<>(songs);
    public final List<String> liked = new ArrayList<>();
    /** Folders and cloud directories by path ("/" is the root): entries ending in "/" are folders (type 1), others songs (type 0). */
    public final Map<String, List<String>> folders = new LinkedHashMap<>();
    public final Map<String, List<String>> cloud = new LinkedHashMap<>();
    /** Song sheets by name, each a list of songs. */
    public final Map<String, List<String>> sheets = new LinkedHashMap<>();
    /** The ids that name a list: a cloud directory's position in cloud (the root 0), a sheet's from SHEETS on, the liked songs, the play list. */
    private static final int SHEETS = 1000, LIKED = 2000, PLAY_LIST = 2001;
    /** The party: whether one is open on the host, and whether this channel is in it. */
    public boolean party, inParty;
    private volatile boolean running = true;

    public YodarHost(String id, String address) throws Exception {
        this.id = id;
        this.address = InetAddress.getByName(address);
        folders.put("/", new ArrayList<>(List.of("sda1/")));
        folders.put("/sda1", new ArrayList<>(songs));
        sheets.put("Evening", new ArrayList<>(List.of(songs.get(2), songs.get(0))));
        cloud.put("/", new ArrayList<>(List.of("歌手/", "排行/", "分类/", "专辑/")));
        cloud.put("/歌手", new ArrayList<>(List.of("Singer A/")));
        cloud.put("/歌手/Singer A", new ArrayList<>(List.of("First Album/")));
        cloud.put("/歌手/Singer A/First Album", new ArrayList<>(List.of(songs.get(1), songs.get(2))));
        cloud.put("/排行", new ArrayList<>(List.of("Top 10/")));
        cloud.put("/排行/Top 10", new ArrayList<>(List.of(songs.get(2), songs.get(1), songs.get(0))));
        cloud.put("/分类", new ArrayList<>(List.of("Pop/", "Jazz/")));
        cloud.put("/专辑", new ArrayList<>(List.of("Album One/")));
    }

    /** The UDN of the channel, as the app builds it: host id and channel number. */
    public String udn() {
        return id + "00";
    }

    /** Serves the port beside the app's socket whenever the app holds it (with SO_REUSEADDR; see SharedPort.serve). */
    public Thread start() {
        Thread t = new Thread(this, "YodarHost");
        t.setDaemon(true);
        t.start();
        return t;
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        SharedPort.serve(address, PORT, () -> running, in -> {
            synchronized (this) {
                return answer(in);
            }
        });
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
                int at = playList.indexOf(songs.get(song)), n = playList.size();
                if (op == 2) playing = !playing;
                else if (op == 9 && n > 0) song = id(playList.get((at + 1) % n)) - 1;
                else if (op == 5 && n > 0) song = id(playList.get((at + n - 1) % n)) - 1;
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
            case 0xEA: // single loop on or off
                loop = in[3] == 1;
                break;
            case 0x0F:
                JSONObject req = new JSONObject(new String(in, 4, in.length - 5, StandardCharsets.UTF_8));
                out.add(json(auth, call(req)));
                String call = req.getString("call");
                if (call.equals("party.set")) out.add(json(auth, new JSONObject().put("notify", "party.info").put("arg", partyInfo())));
                if (!call.equals("player.play")) return out;
                out.add(json(auth, new JSONObject().put("notify", "player.info").put("arg", info())));
                break;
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
        f[3] = (byte) ((loop ? 8 : 0) | (mute ? 4 : 0) | (playing ? 2 : 0) | (open ? 1 : 0));
        f[4] = (byte) volume;
        f[12] = (byte) (source & 0x0f);
        return f;
    }

    private JSONObject call(JSONObject req) throws Exception {
        String call = req.getString("call");
        JSONObject arg = req.optJSONObject("arg");
        if (arg == null) arg = new JSONObject();
        JSONObject a = new JSONObject();
        JSONArray nodes = new JSONArray();
        int begin = arg.optInt("begin"), size = arg.optInt("size", 16);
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
            case "list.dirNodeList": // a cloud directory: sub directories (type 1, their id) and songs (type 0, their id)
                int dir = arg.getInt("id");
                List<String> paths = new ArrayList<>(cloud.keySet());
                String at = dir < paths.size() ? paths.get(dir) : "";
                items = cloud.getOrDefault(at, List.of());
                for (String n : page(items, begin, size)) {
                    boolean folder = n.endsWith("/");
                    nodes.put(new JSONObject().put("name", n.replace("/", "")).put("type", folder ? 1 : 0)
                            .put("id", folder ? paths.indexOf((at.equals("/") ? "" : at) + "/" + n.replace("/", "")) : id(n)));
                }
                a.put("id", dir).put("begin", begin);
                break;
            case "list.albumList": // the song sheets
                items = new ArrayList<>(sheets.keySet());
                for (String n : page(items, begin, size)) nodes.put(new JSONObject().put("name", n).put("id", SHEETS + items.indexOf(n)));
                a.put("id", 0);
                break;
            case "list.albumNodeList": // the songs of a sheet
            case "list.mediaList": // the play list or the liked songs
                int list = call.equals("list.mediaList") ? Map.of("play", PLAY_LIST, "like", LIKED).getOrDefault(arg.optString("name"), -1) : arg.getInt("id");
                items = list(list);
                for (String n : page(items, begin, size)) nodes.put(new JSONObject().put("name", n).put("id", id(n)));
                a.put("id", list).put("name", arg.optString("name"));
                break;
            case "list.createList":
                sheets.putIfAbsent(arg.getString("name"), new ArrayList<>());
                items = new ArrayList<>(sheets.keySet());
                break;
            case "player.play": // a song of a list (id, the list's albumId) or of a folder (url, albumUrl): the list becomes the play list
                String url = arg.optString("url");
                if (!url.isEmpty() && url.startsWith("/")) {
                    String folder = url.substring(0, url.lastIndexOf('/'));
                    playList = new ArrayList<>(folders.getOrDefault(folder, List.of()));
                    playList.removeIf(n -> n.endsWith("/"));
                    song = id(url.substring(url.lastIndexOf('/') + 1)) - 1;
                } else if (arg.has("id") && arg.getInt("id") > 0 && arg.getInt("id") <= songs.size()) {
                    if (arg.has("albumId")) playList = new ArrayList<>(list(arg.getInt("albumId")));
                    song = arg.getInt("id") - 1;
                }
                playing = open = true;
                return new JSONObject().put("ack", call).put("code", 0);
            case "player.info":
                return new JSONObject().put("ack", call).put("arg", info());
            case "player.like": // the song playing, or the one named by id
            case "player.unlike":
                String name = songs.get(arg.has("id") ? arg.getInt("id") - 1 : song);
                liked.remove(name);
                if (call.equals("player.like")) liked.add(name);
                return new JSONObject().put("ack", call).put("arg", new JSONObject().put("id", id(name)).put("like", liked.contains(name) ? 1 : 0));
            case "party.set": // 3 opens a party, 1 joins the open one, 0 leaves it, 2 ends it
                int action = arg.getInt("action");
                if (action == 3 || action == 1 && party) party = inParty = true;
                else if (action == 0) inParty = false;
                else if (action == 2) party = inParty = false;
                return new JSONObject().put("ack", call).put("code", 0);
            case "party.info":
                return new JSONObject().put("ack", call).put("arg", partyInfo());
            default:
                items = List.of();
        }
        return new JSONObject().put("ack", call).put("arg", a.put("total", items.size()).put("nodeList", nodes));
    }

    /** The songs of the list with this id (see SHEETS); none for another id. */
    private List<String> list(int id) {
        if (id == PLAY_LIST) return playList;
        if (id == LIKED) return liked;
        List<List<String>> lists = new ArrayList<>(id >= SHEETS ? sheets.values() : cloud.values());
        int at = id >= SHEETS ? id - SHEETS : id;
        return at >= 0 && at < lists.size() ? lists.get(at).stream().filter(n -> !n.endsWith("/")).collect(java.util.stream.Collectors.toList()) : List.of();
    }

    /** A song's id: its position in songs + 1 (a song the host did not know yet joins them). */
    private int id(String name) {
        if (!songs.contains(name)) songs.add(name);
        return songs.indexOf(name) + 1;
    }

    /** What plays: the song, its id, play state (3 playing, 4 paused), mute and like. */
    private JSONObject info() throws Exception {
        String name = songs.get(song);
        return new JSONObject().put("name", name).put("id", song + 1).put("state", playing ? 3 : 4)
                .put("mute", mute ? 1 : 0).put("like", liked.contains(name) ? 1 : 0);
    }

    /** The channel's party state: 2 in the party, 1 a party is open to join, 0 none. */
    private JSONObject partyInfo() throws Exception {
        return new JSONObject().put("state", inParty ? 2 : party ? 1 : 0);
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
