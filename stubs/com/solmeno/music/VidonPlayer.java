package com.solmeno.music;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a Vidon video player (not the device): it answers the app's SDDP search
 * ("SEARCH * SDDP/1.0" to 239.255.255.250:1902) with its address and identity, keeps a small movie
 * library and its play state, answers the JSON-RPC calls on HTTP port 32080 ("POST /jsonrpc":
 * server info, heartbeat, libraries, disk space, movie lists with filters, sort and limits, search,
 * details, favourites, deletion, years, genres, types, countries) and the control channel on TCP
 * port 41000 (one JSON message a line: play, play/pause, seek, volume, mute, modes, status), and
 * pushes its new status ("VideoPlayer.PlayerStatus") to the control channel after each change.
 *
 * Its ports are not the app's, so it binds them on a loopback address of its own (e.g. 127.0.0.8),
 * which its search reply names; the search arrives by multicast with loopback on (the machine needs
 * a multicast route, as any with a default route).
 */
public class VidonPlayer {
    public static final int SEARCH_PORT = 1902, CONTROL_PORT = 41000, HTTP_PORT = 32080;
    public final String id;
    public final InetAddress address;
    public final List<Movie> movies = new CopyOnWriteArrayList<>();
    /** "stop", "playing" or "pause"; the movie playing and when its position was last set. */
    public volatile String playState = "stop";
    public volatile Movie playing;
    public volatile int volume = 8;
    public volatile boolean mute;
    public String playMode = "auto", ratio = "original";
    private long position, since;
    private final List<Socket> controls = new CopyOnWriteArrayList<>();
    private MulticastSocket search;
    private ServerSocket control;
    private HttpServer http;
    private volatile boolean running = true;

    /** One movie of the library. */
    public static class Movie {
        public final int idFile, year;
        public final String title, genre, country, type;
        public final double rating;
        public boolean favorite;

        public Movie(int idFile, String title, int year, String genre, String country, String type, double rating) {
            this.idFile = idFile;
            this.title = title;
            this.year = year;
            this.genre = genre;
            this.country = country;
            this.type = type;
            this.rating = rating;
        }

        String path() {
            return "/mnt/sda1/movies/" + title + ".mkv";
        }

        JSONObject json() throws Exception {
            // Runtime, audio codec, audio channels and poster path are fixed here, the same for
            // every movie; a real player's library gives each file's own values.
            return new JSONObject().put("idFile", idFile).put("idMovie", 1000 + idFile).put("title", title).put("year", year)
                    .put("genre", genre).put("country", country).put("rating", String.valueOf(rating)).put("runtime", "100")
                    .put("path", path()).put("poster", "/posters/" + idFile + ".jpg").put("fileCount", 1)
                    .put("overview", title + ", " + genre + " (" + year + ")")
                    .put("meta", new JSONObject().put("3DType", "film3d".equals(type) ? "SBS" : "").put("AudioChannel", "5.1").put("AudioCodec", "aac"));
        }
    }

    /** The id as the app's search parser takes it: it begins with VIDONPLAYER. */
    public VidonPlayer(String id, String address) throws Exception {
        this.id = id;
        this.address = InetAddress.getByName(address);
        movies.add(new Movie(1, "Harbour Lights", 2018, "Drama", "France", null, 7.5));
        movies.add(new Movie(2, "Red Canyon", 2020, "Action", "USA", "film4K", 6.8));
        movies.add(new Movie(3, "Paper Moon Garden", 2015, "Animation", "Japan", "film3d", 8.1));
        movies.get(0).favorite = true;
    }

    public void start() throws Exception {
        search = new MulticastSocket(SEARCH_PORT);
        search.joinGroup(InetAddress.getByName("239.255.255.250"));
        control = new ServerSocket();
        control.setReuseAddress(true);
        control.bind(new InetSocketAddress(address, CONTROL_PORT));
        http = HttpServer.create(new InetSocketAddress(address, HTTP_PORT), 0);
        http.createContext("/jsonrpc", exchange -> {
            byte[] out;
            try {
                JSONObject req = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                out = reply(req, rpc(req.getString("method"), req.optJSONObject("params"))).toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                out = ("{\"jsonrpc\":\"2.0\",\"error\":{\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}}")
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream o = exchange.getResponseBody()) {
                o.write(out);
            }
        });
        http.start();
        thread(this::answerSearch, "VidonPlayerSearch");
        thread(this::acceptControl, "VidonPlayerControl");
    }

    public void stop() {
        running = false;
        if (search != null) search.close();
        if (http != null) http.stop(0);
        try {
            if (control != null) control.close();
            for (Socket s : controls) s.close();
        } catch (Exception ignored) {
        }
    }

    private static void thread(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void answerSearch() {
        byte[] buf = new byte[2048];
        while (running) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                search.receive(p);
                if (!new String(buf, 0, p.getLength(), StandardCharsets.UTF_8).startsWith("SEARCH * SDDP/1.0")) continue;
                byte[] out = ("SDDP/1.0 200 OK\r\nFrom: " + address.getHostAddress() + ":" + SEARCH_PORT + "\r\nHost: " + id
                        + "\r\nType: vidon:player\r\nMax-Age: 1800\r\nPrimary-Proxy: vidonplayer\r\nProxies: vidonplayer\r\n"
                        + "Model: VidonBox\r\nDriver: vidon\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                search.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
            } catch (Exception e) {
                if (!running) return;
            }
        }
    }

    private void acceptControl() {
        while (running) {
            try {
                Socket s = control.accept();
                controls.add(s);
                thread(() -> serveControl(s), "VidonPlayerClient");
            } catch (Exception e) {
                if (!running) return;
            }
        }
    }

    private void serveControl(Socket s) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject req = new JSONObject(line);
                String state = playState + playing + volume + mute;
                JSONObject result = command(req.getString("method"), req.optJSONObject("params"));
                send(s, reply(req, result));
                if (!state.equals(playState + playing + volume + mute)) {
                    JSONObject push = new JSONObject().put("jsonrpc", "2.0").put("method", "VideoPlayer.PlayerStatus")
                            .put("type", "notification").put("result", status());
                    for (Socket c : controls) send(c, push);
                }
            }
        } catch (Exception ignored) {
        }
        controls.remove(s);
    }

    private static void send(Socket s, JSONObject o) {
        try {
            synchronized (s) {
                OutputStream out = s.getOutputStream();
                out.write((o.toString() + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (Exception ignored) {
        }
    }

    private static JSONObject reply(JSONObject req, Object result) throws Exception {
        return new JSONObject().put("jsonrpc", "2.0").put("id", req.opt("id")).put("method", req.getString("method"))
                .put("type", "response").put("result", result);
    }

    /** A message of the control channel; the play state changes here. */
    synchronized JSONObject command(String method, JSONObject params) throws Exception {
        JSONObject ok = new JSONObject().put("flag", true);
        String value = params == null ? "" : params.optString("value");
        switch (method) {
            case "player.GetPlayerStatusInfo":
                return new JSONObject().put("ret", status());
            case "VideoPlayer.GetMediaAudio":
                return new JSONObject().put("ret", new JSONObject().put("maxAudio", 15).put("audio", volume).put("isMute", mute));
            case "VideoPlayer.GetAudioChannels":
                JSONObject audio = new JSONObject().put("stream_id", 1).put("index", 0).put("language", "eng");
                return new JSONObject().put("ret", new JSONObject().put("audiochannels", new JSONArray().put(audio)).put("currentAudio", audio));
            case "VideoPlayer.GetSubtitles":
                return new JSONObject().put("ret", new JSONObject().put("disable", true).put("subtitles", new JSONArray()));
            case "VideoPlayer.Control": // start play: the request names the movie by its title and its file's stream id
                for (Movie m : movies) {
                    if (m.title.equals(params.optString("title")) && params.optString("url").endsWith("stream_id=" + m.idFile)) {
                        playing = m;
                        playState = "playing";
                        seek(0);
                        return ok;
                    }
                }
                return ok.put("flag", false);
            case "VideoPlayer.ControlPlay":
                switch (params.optString("command")) {
                    case "standby":
                        playState = "stop";
                        playing = null;
                        break;
                    case "key":
                        int key = Integer.parseInt(value);
                        if (key == 23 && playing != null) {
                            seek(position());
                            playState = "playing".equals(playState) ? "pause" : "playing";
                        } else if (key == 164) mute = !mute;
                        else if (key == 24) volume = Math.min(15, volume + 1);
                        else if (key == 25) volume = Math.max(0, volume - 1);
                        else if (key == 4) {
                            playState = "stop";
                            playing = null;
                        }
                        break;
                    case "seek":
                        seek(Long.parseLong(value));
                        break;
                    case "volume":
                        volume = Integer.parseInt(value);
                        mute = volume == 0;
                        break;
                    case "ratio":
                        ratio = value;
                        break;
                    case "displayMode":
                        playMode = value;
                        break;
                }
                return ok;
            default:
                return ok;
        }
    }

    private void seek(long ms) {
        position = ms;
        since = System.currentTimeMillis();
    }

    private long position() {
        return "playing".equals(playState) ? position + System.currentTimeMillis() - since : position;
    }

    synchronized JSONObject status() throws Exception {
        // Every movie reports the same 100-minute duration and the same device name here; a real
        // player reports the length of the file it is playing.
        JSONObject info = new JSONObject().put("position", playing == null ? 0 : position()).put("duration", 100 * 60 * 1000)
                .put("displayMode", playMode).put("ratio", ratio).put("deviceName", "Vidon player");
        if (playing != null) {
            info.put("title", playing.title).put("file", playing.path()).put("idMovie", 1000 + playing.idFile);
        }
        return new JSONObject().put("playState", playState).put("playDeviceName", "Vidon player").put("playInfo", info);
    }

    /** A JSON-RPC call over HTTP. */
    synchronized Object rpc(String method, JSONObject params) throws Exception {
        JSONObject p = params == null ? new JSONObject() : params;
        Movie movie = find(p.optInt("idFile", -1));
        switch (method) {
            case "Server.GetServerInfo":
                return new JSONObject().put("devicename", "Vidon player").put("deviceuuid", id).put("protocol", "jsonrpc")
                        .put("tcpport", String.valueOf(CONTROL_PORT)).put("version", "1.0");
            case "Server.PlayHeartbeat":
                return new JSONObject().put("flag", true);
            case "Server.GetLibraries":
                return new JSONObject().put("libraries", new JSONArray().put(new JSONObject().put("Library", 1).put("name", "Movies")));
            case "Server.GetDiskFreeSpace":
                // Total space here is a fixed 2 TB, and each movie counts as 8 GB of used space; a
                // real player reports the actual space on its disk.
                return new JSONObject().put("disk_space", new JSONObject().put("totalspace", 2000000000000L)
                        .put("freespace", 2000000000000L - movies.size() * 8000000000L));
            case "VLibrary.GetMovies":
            case "VLibrary.SearchMovies":
            case "VLibrary.GetFavoritesMovies":
            case "VLibrary.SearchFavoritesMovies":
                return list(method.contains("Favorites"), p);
            case "VLibrary.GetMovieDetails":
                if (movie == null) throw new IllegalArgumentException("no movie " + p.opt("idFile"));
                return movie.json();
            case "VLibrary.GetIdFileByPath":
                for (Movie m : movies) if (m.path().equals(p.optString("path"))) return new JSONObject().put("idFile", m.idFile);
                throw new IllegalArgumentException("no movie at " + p.optString("path"));
            case "VLibrary.IsFavoritesMovie":
                return new JSONObject().put("isFavorites", movie != null && movie.favorite);
            case "VLibrary.AddFavoritesMovie":
            case "VLibrary.DelFavoritesMovie":
                if (movie != null) movie.favorite = method.startsWith("VLibrary.Add");
                return new JSONObject().put(method.startsWith("VLibrary.Add") ? "addFavorites" : "deleteFavorites", movie != null);
            case "VLibrary.DeleteMovie":
                return new JSONObject().put("delete", movie != null && movies.remove(movie));
            case "VLibrary.DeleteFewMovies":
                JSONArray deleted = new JSONArray();
                for (String f : p.optString("FileIds").split("\\|")) {
                    Movie m = f.isEmpty() ? null : find(Integer.parseInt(f));
                    deleted.put(m != null && movies.remove(m));
                }
                return new JSONObject().put("delete", deleted);
            case "VLibrary.GetYears":
                return distinct("years", "year");
            case "VLibrary.GetGenres":
                return distinct("genres", "genre");
            case "VLibrary.GetCountries":
                return distinct("countries", "country");
            case "VLibrary.GetTypes":
                JSONArray types = new JSONArray();
                Set<String> seen = new TreeSet<>();
                for (Movie m : movies) {
                    if (m.type != null && seen.add(m.type)) types.put(new JSONObject().put("value", m.type).put("title", m.type.substring(4).toUpperCase()));
                }
                return new JSONObject().put("type", types);
            default:
                throw new IllegalArgumentException("unknown method " + method);
        }
    }

    /** The values of one field over the library, each once. */
    private JSONObject distinct(String key, String field) throws Exception {
        Set<String> values = new TreeSet<>();
        for (Movie m : movies) values.add(String.valueOf(m.json().get(field)));
        return new JSONObject().put(key, new JSONArray(values));
    }

    private Movie find(int idFile) {
        for (Movie m : movies) if (m.idFile == idFile) return m;
        return null;
    }

    /** A page of the library or the favourites, filtered, searched and sorted as asked. */
    private JSONObject list(boolean favorites, JSONObject p) throws Exception {
        List<Movie> found = new ArrayList<>();
        JSONArray and = p.optJSONObject("filter") == null ? new JSONArray() : p.getJSONObject("filter").optJSONArray("and");
        String pattern = p.optString("pattern").toLowerCase();
        for (Movie m : movies) {
            boolean keep = (!favorites || m.favorite) && m.title.toLowerCase().contains(pattern);
            for (int i = 0; and != null && i < and.length(); i++) {
                JSONObject f = and.getJSONObject(i);
                String field = f.getString("field");
                keep &= field.startsWith("film") ? field.equals(m.type) : String.valueOf(m.json().opt(field)).contains(f.optString("value"));
            }
            if (keep) found.add(m);
        }
        JSONObject sort = p.optJSONObject("sort");
        if (sort != null) {
            String by = sort.optString("method");
            Comparator<Movie> c = by.equals("title") ? Comparator.comparing(m -> m.title)
                    : by.equals("year") ? Comparator.comparingInt(m -> m.year)
                    : by.equals("rating") ? Comparator.comparingDouble(m -> m.rating) : Comparator.comparingInt(m -> m.idFile);
            found.sort("ascending".equals(sort.optString("order")) ? c : c.reversed());
        }
        JSONObject limits = p.optJSONObject("limits");
        int start = limits == null ? 0 : Math.min(limits.optInt("start"), found.size());
        int end = limits == null ? found.size() : Math.max(start, Math.min(limits.optInt("end", found.size()), found.size()));
        JSONArray page = new JSONArray();
        for (Movie m : found.subList(start, end)) page.put(m.json());
        return new JSONObject().put("movieList", page).put("movieTotal", found.size())
                .put("limits", new JSONObject().put("start", start).put("end", end).put("total", found.size()));
    }
}
