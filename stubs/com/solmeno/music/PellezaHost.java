/*
 * Handles framed JSON requests for one speaker. run gives SharedPort.serve a handler that reads
 * the JSON length from bytes 1 and 2, parses the request and calls answer while holding the
 * instance lock, then returns the frames that answer built. An answer can be followed by a
 * notifyState frame, a notifySongInfo frame, or both. stop only clears the running flag that serve
 * reads through its supplier and closes no socket itself.
 */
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
 * Stand-in for a Pelleza music host (not the device): one speaker on UDP port 10081 that answers
 * the app's search and heartbeat and its `{"cmd":...,"tag":...,"arg":{"UDN":...}}` requests
 * (frames 0xFF, length low byte first, JSON, 0xFF). It keeps power, play state, volume, mute, mode,
 * source, sound effect, treble and bass, its folders of songs and the list it plays, applies what
 * it is sent and answers from what it holds, with a notifyState/notifySongInfo after each change.
 * The app binds 0.0.0.0:10081 and sends to host:10081; the port is shared (SharedPort.serve).
 */
public class PellezaHost implements Runnable {
    public static final int PORT = 10081;
    public final String udn;
    public final InetAddress address;
    public boolean open = true, playing, mute;
    public int volume = 30, mode, src, eq, treble = 50, bass = 50, song, time;
    /** Songs by ID (their titles), folders by ID (their names and songs), the list being played. */
    public final Map<String, String> titles = new LinkedHashMap<>();
    public final Map<String, String> folders = new LinkedHashMap<>();
    public final Map<String, List<String>> folderSongs = new LinkedHashMap<>();
    public List<String> list;
    private volatile boolean running = true;

    public PellezaHost(String udn, String address) throws Exception {
        this.udn = udn;
        this.address = InetAddress.getByName(address);
        titles.put("101", "Morning Song");
        titles.put("102", "River Road");
        titles.put("103", "Blue Night");
        folders.put("1", "Favourites");
        folderSongs.put("1", new ArrayList<>(titles.keySet()));
        list = folderSongs.get("1");
    }

    public Thread start() {
        Thread t = new Thread(this, "PellezaHost");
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
            int len = (in[1] & 0xff) | (in[2] & 0xff) << 8;
            JSONObject req = new JSONObject(new String(in, 3, len, StandardCharsets.UTF_8));
            List<byte[]> out = new ArrayList<>();
            synchronized (this) {
                answer(req.getString("cmd"), req.optString("tag", "001"), req.getJSONObject("arg"), out);
            }
            return out;
        });
    }

    /** Applies one request and gives its answer, then the new state where it changed. */
    void answer(String cmd, String tag, JSONObject arg, List<byte[]> to) throws Exception {
        JSONObject a = new JSONObject();
        int action = arg.optInt("action", -1);
        boolean songChanged = false;
        if (cmd.equals("find")) a.put("IP", address.getHostAddress()).put("type", "MR6111").put("totalCh", 1);
        else if (!udn.equals(arg.optString("UDN"))) return;
        switch (cmd) {
            case "power":
                open = action == 2 ? !open : action == 1;
                if (!open) playing = false;
                a.put("state", open ? 1 : 0);
                break;
            case "play":
                playing = action == 3 ? !playing : action == 2;
                open |= playing;
                a.put("state", playing ? 2 : 1).put("curTime", time);
                break;
            case "getPlayerState":
                a.put("state", state());
                break;
            case "setVolume":
            case "stepVolume":
                volume = Math.max(0, Math.min(100, cmd.equals("setVolume") ? arg.getInt("value") : volume + (action == 1 ? 1 : -1)));
            case "getVolume":
                a.put("value", volume);
                break;
            case "mute":
                mute = action == 2 ? !mute : action == 1;
                a.put("state", mute ? 1 : 0);
                break;
            case "trebleBass":
                if (action == 1) treble = arg.getInt("value");
                else bass = arg.getInt("value");
            case "getTrebBass":
                a.put("treble", treble).put("bass", bass);
                break;
            case "setEQ":
                eq = arg.getInt("EQ");
            case "getEQ":
                a.put("EQ", eq);
                break;
            case "setSrc":
                src = arg.getInt("src");
            case "getSrc":
                a.put("src", src);
                break;
            case "setMode":
                mode = arg.getInt("mode");
            case "getMode":
                a.put("mode", mode);
                break;
            case "nextPrev":
                song = (song + (action == 2 ? 1 : list.size() - 1)) % list.size();
                time = 0;
                songChanged = true;
                break;
            case "playList":
                list = folderSongs.getOrDefault(arg.getString("ID"), list);
                song = 0;
                playing = true;
            case "playSong":
                if (list.contains(arg.getString("ID"))) song = list.indexOf(arg.getString("ID"));
                else if (titles.containsKey(arg.getString("ID"))) {
                    list = new ArrayList<>(List.of(arg.getString("ID")));
                    song = 0;
                }
                playing = true;
                time = 0;
            case "getSongInfo":
                songInfo(a);
                break;
            case "seekPlayTime":
                time = arg.getInt("value");
                songChanged = true;
                break;
            case "getPlayTime":
                a.put("value", time);
                break;
            case "getCurList":
                nodes(a, list, arg, titles);
                break;
            case "getFolderList":
                nodes(a, new ArrayList<>(folders.keySet()), arg, folders);
                break;
            case "getFileList":
                nodes(a, folderSongs.getOrDefault(arg.getString("ID"), List.of()), arg, titles);
                break;
            case "newFolder":
                String title = arg.getString("title");
                a.put("val", folders.containsValue(title) ? -1 : 0);
                if (!folders.containsValue(title)) {
                    String id = String.valueOf(folders.size() + 1);
                    folders.put(id, title);
                    folderSongs.put(id, new ArrayList<>());
                }
                break;
            case "renameFolder":
                a.put("val", folders.replace(arg.getString("folderID"), arg.getString("title")) == null ? -1 : 0);
                break;
            case "rmFolder":
                a.put("val", folders.remove(arg.getString("folderID")) == null ? -1 : 0);
                folderSongs.remove(arg.getString("folderID"));
                break;
            case "rmFile":
                List<String> in = folderSongs.get(arg.getString("folderID"));
                a.put("val", in == null ? -1 : in.remove(arg.getString("ID")) ? 0 : -2);
                break;
            case "mvFile":
                List<String> from = folderSongs.get(arg.getString("folderID")), to2 = folderSongs.get(arg.getString("folderID2"));
                boolean moved = from != null && to2 != null && from.remove(arg.getString("ID"));
                if (moved) to2.add(arg.getString("ID"));
                a.put("val", moved ? 0 : -2);
                break;
            case "getAllState":
                allState(a);
                break;
        }
        send(cmd, tag, a, to);
        if (!cmd.startsWith("get") && !cmd.equals("find") && !cmd.equals("link") && !a.has("val")) send("notifyState", tag, allState(new JSONObject()), to);
        if (songChanged) send("notifySongInfo", tag, songInfo(new JSONObject()), to);
    }

    private int state() {
        return open ? playing ? 2 : 1 : 0;
    }

    private JSONObject allState(JSONObject a) throws Exception {
        return a.put("state", state()).put("volume", volume).put("treble", treble).put("bass", bass).put("EQ", eq)
                .put("mute", mute ? 1 : 0).put("mode", mode).put("src", src);
    }

    private JSONObject songInfo(JSONObject a) throws Exception {
        String id = list.isEmpty() ? "" : list.get(song);
        return a.put("title", titles.getOrDefault(id, "")).put("ID", id).put("artist", "").put("album", "")
                .put("totalTime", id.isEmpty() ? 0 : 200).put("curTime", time);
    }

    /** One page (begin, size) of the given IDs, each with its title or name. */
    private static void nodes(JSONObject a, List<String> ids, JSONObject arg, Map<String, String> names) throws Exception {
        int begin = arg.optInt("begin"), size = arg.optInt("size", 10);
        JSONArray nodes = new JSONArray();
        for (String id : ids.subList(Math.min(begin, ids.size()), Math.min(begin + size, ids.size()))) {
            nodes.put(new JSONObject().put("title", names.get(id)).put("ID", id));
        }
        a.put("nodeList", nodes).put("total", ids.size()).put("begin", begin);
    }

    /** A frame: 0xFF, the JSON's length low byte first, the JSON (GBK, as the app reads it), 0xFF. */
    private void send(String cmd, String tag, JSONObject arg, List<byte[]> to) throws Exception {
        byte[] j = new JSONObject().put("cmd", cmd).put("tag", tag).put("arg", arg.put("UDN", udn)).toString()
                .getBytes(Charset.forName("GBK"));
        byte[] f = new byte[j.length + 4];
        f[0] = f[f.length - 1] = (byte) 0xFF;
        f[1] = (byte) j.length;
        f[2] = (byte) (j.length >> 8);
        System.arraycopy(j, 0, f, 3, j.length);
        to.add(f);
    }
}
