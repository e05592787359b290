/*
 * Runs a fake music host on two threads plus one per TCP connection. run binds the reply socket
 * and the TCP server, starts the accept loop, then blocks on multicast receives. Each connection
 * thread reads lines and passes each to answer while holding the instance lock, so requests from
 * different connections never change the shared state at the same moment. stop clears the running
 * flag and closes both sockets, which ends the blocked receive and accept calls.
 */
package com.solmeno.music;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Hope music player (not the device). It joins 224.0.0.1 on UDP 19601 (the app's
 * multicast socket there allows others beside it), answers the app's search on the sender's port
 * 19602 with its id, address and TCP port, and serves newline-ended JSON requests over TCP on its
 * own address: info (also the heartbeat), control (play/pause/next/previous, volume, mute, mode,
 * source, effect, progress, a song of its library), song lists by page and the list operations (new, delete,
 * add and remove songs, play a list, list the lists), each answered from the state it keeps.
 */
public class HopeHost implements Runnable {
    public static final int SEARCH_PORT = 19601, REPLY_PORT = 19602, TCP_PORT = 19603;
    public final String id;
    public final InetAddress address;
    public boolean playing, mute;
    public int volume = 8, song, progress;
    public String mode = "list", source = "local", effect = "original";
    /** Songs by id (their titles); song lists by id ("main" all, "curr" the one playing) and their names. */
    public final Map<Integer, String> titles = new LinkedHashMap<>();
    public final Map<String, List<Integer>> lists = new LinkedHashMap<>();
    public final Map<String, String> names = new LinkedHashMap<>();
    private MulticastSocket search;
    private ServerSocket server;
    private volatile boolean running = true;

    public HopeHost(String id, String address) throws Exception {
        this.id = id;
        this.address = InetAddress.getByName(address);
        titles.put(1, "Morning Song");
        titles.put(2, "River Road");
        titles.put(3, "Blue Night");
        lists.put("main", new ArrayList<>(titles.keySet()));
        lists.put("curr", new ArrayList<>(titles.keySet()));
        lists.put("favorite", new ArrayList<>(List.of(1)));
        names.put("favorite", "Favourites");
    }

    public Thread start() {
        Thread t = new Thread(this, "HopeHost");
        t.setDaemon(true);
        t.start();
        return t;
    }

    public void stop() {
        running = false;
        if (search != null) search.close();
        try {
            if (server != null) server.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void run() {
        try (DatagramSocket reply = new DatagramSocket(new InetSocketAddress(address, 0))) {
            server = new ServerSocket(TCP_PORT, 8, address);
            Thread tcp = new Thread(this::serveTcp, "HopeHostTcp");
            tcp.setDaemon(true);
            tcp.start();
            search = new MulticastSocket(SEARCH_PORT);
            search.joinGroup(InetAddress.getByName("224.0.0.1"));
            byte[] buf = new byte[2048];
            while (running) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                search.receive(p);
                JSONObject req = new JSONObject(new String(buf, 0, p.getLength(), StandardCharsets.UTF_8).trim());
                if (!"hopediscover".equals(req.optString("cmd"))) continue;
                byte[] out = line("hopediscover", new JSONObject().put("hopeid", id).put("hopeport", TCP_PORT)
                        .put("hopeip", address.getHostAddress()).put("versionname", "1.0"));
                reply.send(new DatagramPacket(out, out.length, p.getAddress(), REPLY_PORT));
            }
        } catch (Exception e) {
            if (running) e.printStackTrace();
        }
    }

    private void serveTcp() {
        while (running) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "HopeHostConnection");
                t.setDaemon(true);
                t.start();
            } catch (Exception e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket c = s; BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            OutputStream out = c.getOutputStream();
            for (String l; (l = in.readLine()) != null; ) {
                JSONObject req = new JSONObject(l);
                byte[] answer;
                synchronized (this) {
                    answer = answer(req.getString("cmd"), req.optJSONObject("params"));
                }
                if (answer != null) out.write(answer);
            }
        } catch (Exception ignored) {
        }
    }

    /** Applies one request and returns its answer line, or null where the app expects none. */
    byte[] answer(String cmd, JSONObject p) throws Exception {
        List<Integer> curr = lists.get("curr");
        switch (cmd) {
            case "info":
                return line("info", state());
            case "control":
                effect = p.optString("effect", effect);
                source = p.optString("source", source);
                mode = p.optString("mode", mode);
                mute = p.optBoolean("mute", mute);
                String v = p.optString("volume", String.valueOf(volume));
                volume = Math.max(0, Math.min(15, v.equals("inc") ? volume + 1 : v.equals("dec") ? volume - 1 : Integer.parseInt(v)));
                if (p.has("songid") && titles.containsKey(p.getInt("songid"))) {
                    // a song of the library: one outside the list playing makes the library the list playing
                    if (!curr.contains(p.getInt("songid"))) lists.put("curr", curr = new ArrayList<>(titles.keySet()));
                    song = curr.indexOf(p.getInt("songid"));
                }
                if (p.has("progress")) progress = p.getInt("progress");
                String state = p.optString("playstate");
                if (state.equals("next") || state.equals("prev")) {
                    song = (song + (state.equals("next") ? 1 : curr.size() - 1)) % curr.size();
                    progress = 0;
                } else if (!state.isEmpty()) {
                    playing = state.equals("play");
                }
                return line("control", state());
            case "getsonglist":
                String list = p.getJSONObject("playlist").getString("id");
                List<Integer> ids = lists.getOrDefault(list, List.of());
                int size = p.optInt("pagesize", 20), from = Math.min((p.optInt("pageindex", 1) - 1) * size, ids.size());
                JSONArray songs = new JSONArray();
                for (int i : ids.subList(from, Math.min(from + size, ids.size()))) songs.put(song(i));
                return line(cmd, new JSONObject().put("playlist", new JSONObject().put("id", list).put("songs", songs)).put("total", ids.size()));
            case "operlist":
                return line(cmd, operate(p));
            default:
                return null;
        }
    }

    /** The list operations: one key of the request names the operation, and the answer carries it back. */
    private JSONObject operate(JSONObject p) throws Exception {
        if (p.has("getplaylist")) {
            JSONArray all = new JSONArray();
            for (Map.Entry<String, String> e : names.entrySet()) {
                all.put(new JSONObject().put("id", e.getKey()).put("name", e.getValue())
                        .put("favorite", e.getKey().equals("favorite")).put("isScene", false));
            }
            return p.put("getplaylist", all);
        }
        String op = p.keys().next();
        JSONObject arg = p.getJSONObject(op);
        String list = arg.optString("id");
        switch (op) {
            case "mksonglist":
                list = "list" + (names.size() + 1);
                names.put(list, arg.getString("name"));
                lists.put(list, new ArrayList<>());
                arg.put("id", list);
                break;
            case "delsonglist":
                names.remove(list);
                lists.remove(list);
                break;
            case "addsongs":
            case "removesongs":
                List<Integer> ids = lists.computeIfAbsent(list, k -> new ArrayList<>());
                JSONArray songs = arg.getJSONArray("songs");
                for (int i = 0; i < songs.length(); i++) {
                    Integer s = songs.getJSONObject(i).getInt("id");
                    if (op.equals("removesongs")) ids.remove(s);
                    else if (!ids.contains(s)) ids.add(s);
                }
                break;
            case "selectlist":
                lists.put("curr", new ArrayList<>(lists.getOrDefault(list, List.of())));
                song = 0;
                playing = arg.optBoolean("autoplay");
                break;
        }
        return p;
    }

    private JSONObject state() throws Exception {
        List<Integer> curr = lists.get("curr");
        JSONObject s = new JSONObject().put("playstate", playing ? "play" : "pause").put("volume", String.valueOf(volume))
                .put("mute", mute).put("process", progress).put("mode", mode).put("source", source).put("effect", effect);
        return curr.isEmpty() ? s : s.put("currsong", song(curr.get(song)));
    }

    private JSONObject song(int i) throws Exception {
        return new JSONObject().put("id", i).put("title", titles.get(i)).put("artist", "").put("album", "")
                .put("duration", 200).put("favorite", lists.getOrDefault("favorite", List.of()).contains(i));
    }

    private static byte[] line(String cmd, JSONObject params) throws Exception {
        return (new JSONObject().put("cmd", cmd).put("params", params) + "\n").getBytes(StandardCharsets.UTF_8);
    }
}
