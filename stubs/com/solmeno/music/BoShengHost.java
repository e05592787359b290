/*
 * Holds one room's state in memory, seeded by the constructor with four songs, a play list of the
 * first three and two sheets, and answers the app from that state. run binds the TCP server,
 * starts the request and talk threads, then serves the UDP search through SharedPort; if the bind
 * fails it returns and starts nothing. serveTcp reads one length-prefixed JSON request per
 * connection and sends every reply from answer in a single write, with answer run while holding
 * the object's lock. Commands that break out of the switch (play, volume, mode, source and the two
 * status queries) end with a GetRoomStatInfo reply built from the current fields. serveTalk only
 * counts the talk bytes it receives while a group is open.
 */
package com.solmeno.music;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a BoSheng background music host (not the device): one room (channel). It answers
 * the app's search on UDP 18090 and its requests on TCP 20090 (one request a connection; frames are
 * a 4-byte little-endian length and UTF-8 JSON), keeps the room's power, play state, song, volume,
 * mute, source and play mode, its cloud library (singers, albums and their songs), the list it
 * plays, its song sheets (sheet 0 the liked songs) and its talk groups, applies what it is sent and
 * answers from what it holds (lists, searches by the text sent, filters, sheets). While a talk
 * group is open it takes the talk audio that the app sends to UDP 30090.
 * The app binds 0.0.0.0:18090 (and 30090 while it talks) and sends there; the ports are shared as
 * YodarHost does (SO_REUSEADDR on the host's own loopback address, and on 255.255.255.255 for the
 * search, once the app holds them).
 */
public class BoShengHost implements Runnable {
    public static final int SEARCH_PORT = 18090, TCP_PORT = 20090, TALK_PORT = 30090, PAGE = 16;
    /** The index letters of the app's filters: position 1 is A, 27 the names that start with no letter. */
    private static final String INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    public final String id;
    public final InetAddress address;
    public boolean open = true, playing, mute;
    public int volume = 20, song, sourceId;
    public String playMode = "normal", source = "cloudMusic", eq = "Flat";
    public int bass = 5, treble = 5;
    /**
     * The cloud library: singers {id, mid, name, kind male/female/band}, albums {id, mid, name,
     * singer, year, zone 1 Asia/2 Europe/3 America, type 1 album/2 single/3 EP/4 live} and songs in
     * the media form the app sends and reads, with a genre and a play count.
     */
    public final List<JSONObject> singers = new ArrayList<>(), albums = new ArrayList<>(), library = new ArrayList<>();
    /** The list it plays (song is the index of the one playing) and the song sheets by id, with their names. */
    public final List<JSONObject> songs = new ArrayList<>();
    public final Map<Integer, List<JSONObject>> sheets = new LinkedHashMap<>();
    public final Map<Integer, String> sheetNames = new LinkedHashMap<>();
    /** Talk groups by id: name, rooms and whether open; and the bytes of talk audio received. */
    public final Map<Integer, List<String>> talkRooms = new LinkedHashMap<>();
    public final Map<Integer, String> talkNames = new LinkedHashMap<>();
    public final Map<Integer, Boolean> talkOpen = new LinkedHashMap<>();
    public volatile long talkBytes;
    private ServerSocket server;
    private volatile boolean running = true;

    public BoShengHost(String id, String address) throws Exception {
        this.id = id;
        this.address = InetAddress.getByName(address);
        JSONObject ann = singer("Ann Lee", "female"), rivers = singer("The Rivers", "band"), tom = singer("Tom Gray", "male");
        JSONObject morning = album("Morning", ann, 2015, 1, 1), road = album("Road Trip", rivers, 2008, 2, 2);
        song("Morning Song", morning, "Pop", 215);
        song("River Road", road, "Folk", 241);
        song("Blue Night", morning, "Jazz", 198);
        song("Rain Walk", album("Gray Days", tom, 1995, 3, 3), "Folk", 187);
        songs.addAll(library.subList(0, 3));
        sheets.put(0, new ArrayList<>(List.of(library.get(2))));
        sheetNames.put(0, "Favourites");
        sheets.put(1, new ArrayList<>(List.of(library.get(1), library.get(3))));
        sheetNames.put(1, "Evening");
    }

    private JSONObject singer(String name, String kind) throws Exception {
        JSONObject s = new JSONObject().put("id", singers.size() + 1).put("mid", "singer" + (singers.size() + 1)).put("name", name).put("kind", kind);
        singers.add(s);
        return s;
    }

    private JSONObject album(String name, JSONObject singer, int year, int zone, int type) throws Exception {
        JSONObject a = new JSONObject().put("id", albums.size() + 1).put("mid", "album" + (albums.size() + 1)).put("name", name)
                .put("singer", singer).put("year", year).put("zone", zone).put("type", type);
        albums.add(a);
        return a;
    }

    private void song(String name, JSONObject album, String genre, int duration) throws Exception {
        JSONObject singer = album.getJSONObject("singer");
        library.add(new JSONObject().put("mediaSrc", "cloudMusic").put("songId", library.size() + 1).put("songMid", "song" + (library.size() + 1))
                .put("songName", name).put("albumId", album.getInt("id")).put("albumMid", album.getString("mid")).put("albumName", album.getString("name"))
                .put("singer", new JSONArray().put(new JSONObject().put("id", singer.getInt("id")).put("mid", singer.getString("mid")).put("name", singer.getString("name"))))
                .put("genre", genre).put("duration", duration).put("plays", 0));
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
        Thread talk = new Thread(this::serveTalk, "BoShengHostTalk");
        talk.setDaemon(true);
        talk.start();
        SharedPort.serve(address, SEARCH_PORT, () -> running, in -> {
            JSONObject req = new JSONObject(new String(in, 4, in.length - 4, StandardCharsets.UTF_8));
            if (!"SearchHost".equals(req.optString("cmd"))) return List.of();
            return List.of(frame(reply(req, id, new JSONObject().put("deviceId", id).put("deviceName", "BoSheng host")
                    .put("deviceVersion", "1.0.0").put("deviceType", "M3"))));
        });
    }

    private void serveTcp() {
        while (running) {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                byte[] len = new byte[4];
                in.readFully(len);
                byte[] body = new byte[(len[0] & 0xff) | (len[1] & 0xff) << 8 | (len[2] & 0xff) << 16 | (len[3] & 0xff) << 24];
                in.readFully(body);
                // all the replies in one write: the app reads them as one and then closes
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                synchronized (this) {
                    for (JSONObject o : answer(new JSONObject(new String(body, StandardCharsets.UTF_8)))) out.writeBytes(frame(o));
                }
                s.getOutputStream().write(out.toByteArray());
            } catch (Exception e) {
                if (!running) return;
            }
        }
    }

    /**
     * Takes the talk audio that the app sends to UDP 30090 while a talk group is open and the app
     * holds that port; lets the port go when the app does, so that its next bind there succeeds.
     */
    private void serveTalk() {
        byte[] buf = new byte[4096];
        while (running) {
            if (!talking()) {
                SharedPort.sleep(200);
                continue;
            }
            try (DatagramSocket s = SharedPort.bind(address, TALK_PORT)) {
                s.setSoTimeout(200);
                while (running && talking() && SharedPort.held(TALK_PORT)) {
                    try {
                        DatagramPacket p = new DatagramPacket(buf, buf.length);
                        s.receive(p);
                        talkBytes += p.getLength();
                    } catch (SocketTimeoutException quiet) {
                    }
                }
            } catch (Exception notYet) {
                SharedPort.sleep(200);
            }
        }
    }

    private synchronized boolean talking() {
        return talkOpen.containsValue(true);
    }

    /** The replies to one request, computed from the room's state and what the request changes. */
    List<JSONObject> answer(JSONObject req) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        String cmd = req.getString("cmd"), room = req.optString("recvId", id);
        JSONObject arg = req.optJSONObject("arg");
        JSONObject ok = new JSONObject(), fail = new JSONObject().put("resultCode", 1);
        List<JSONObject> found = new ArrayList<>();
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
            case "SetMute":
                mute = arg.getString("muteStat").equals("mute");
                out.add(reply(req, room, new JSONObject().put("muteStat", mute ? "mute" : "normal")));
                return out;
            case "SetAudioSource":
                source = arg.getString("audioSource");
                sourceId = arg.optInt("id");
                out.add(reply(req, room, new JSONObject().put("audioSource", source).put("id", sourceId)));
                break;
            case "SetEq":
                eq = arg.getString("eq");
            case "GetEq":
                out.add(reply(req, room, new JSONObject().put("eq", eq)));
                return out;
            case "SetBass":
                bass = arg.getInt("bass");
            case "GetBass":
                out.add(reply(req, room, new JSONObject().put("bass", bass)));
                return out;
            case "SetTreble":
                treble = arg.getInt("treb");
            case "GetTreble":
                out.add(reply(req, room, new JSONObject().put("treb", treble)));
                return out;
            // the library, its songs by singer, album, genre and plays, and searches by the text sent
            case "GetSinger":
                for (JSONObject s : singers) {
                    if ((arg.optString("category").startsWith("all") || arg.optString("category").equals(s.getString("kind")))
                            && initial(arg.optString("index"), s.getString("name"))) found.add(s);
                }
                JSONArray list = new JSONArray();
                for (JSONObject s : page(found, arg.optInt("pageNo"), PAGE)) {
                    list.put(new JSONObject().put("Fsinger_id", s.get("id")).put("Fsinger_mid", s.get("mid")).put("Fsinger_name", s.get("name")).put("pic_url", ""));
                }
                out.add(reply(req, room, new JSONObject().put("list", list).put("total", found.size())));
                return out;
            case "GetAlbum":
                int index = arg.optInt("index"), time = arg.optInt("time");
                for (JSONObject a : albums) {
                    if ((time == 0 || a.getInt("year") / 10 * 10 == 2020 - 10 * time) && (arg.optInt("area") == 0 || arg.optInt("area") == a.getInt("zone"))
                            && (arg.optInt("type") == 0 || arg.optInt("type") == a.getInt("type"))
                            && initial(index == 0 ? "all" : INDEX.substring(index - 1, index), a.getString("name"))) found.add(a);
                }
                list = new JSONArray();
                for (JSONObject a : page(found, arg.optInt("pageNo"), arg.optInt("perpage", PAGE))) {
                    list.put(new JSONObject().put("id", a.get("id")).put("albumMID", a.get("mid")).put("name", a.get("name"))
                            .put("singer_mid", a.getJSONObject("singer").get("mid")).put("singer_name", a.getJSONObject("singer").get("name")).put("pic_url", ""));
                }
                out.add(reply(req, room, new JSONObject().put("list", list).put("total", found.size())));
                return out;
            case "GetTopList":
                out.add(reply(req, room, new JSONObject().put("TopListCate", new JSONArray().put(new JSONObject().put("List", new JSONArray()
                        .put(new JSONObject().put("id", "plays").put("name", "Most played").put("picurl", "").put("date", java.time.LocalDate.now().toString())))))));
                return out;
            case "GetCategory":
                Set<String> genres = new LinkedHashSet<>();
                for (JSONObject s : library) genres.add(s.getString("genre"));
                JSONArray categories = new JSONArray();
                for (String g : genres) categories.put(new JSONObject().put("title", g).put("group_id", g).put("items", new JSONArray()));
                out.add(reply(req, room, new JSONObject().put("categories", categories)));
                return out;
            case "GetSingerSong":
            case "GetAlbumSong":
            case "GetCategorySong":
            case "GetTopListSong":
            case "SearchSong":
                for (JSONObject s : library) if (listed(cmd, arg, s)) found.add(s);
                if (cmd.equals("GetTopListSong")) found.sort((a, b) -> b.optInt("plays") - a.optInt("plays"));
                List<JSONObject> part = cmd.equals("GetSingerSong") ? slice(found, arg.optInt("begin"), arg.optInt("size", PAGE))
                        : cmd.equals("GetCategorySong") ? page(found, arg.optInt("pageNum"), arg.optInt("perpage", PAGE))
                        : cmd.equals("SearchSong") ? page(found, arg.optInt("pageNo"), PAGE) : found;
                out.add(reply(req, room, new JSONObject().put("list", new JSONArray(part)).put("total", found.size()).put("totalNum", found.size())));
                return out;
            case "SearchAlbum":
                for (JSONObject a : albums) {
                    if ((a.getString("name") + "\n" + a.getJSONObject("singer").getString("name")).toLowerCase().contains(arg.optString("searchText").toLowerCase())) found.add(a);
                }
                list = new JSONArray();
                for (JSONObject a : page(found, arg.optInt("pageNo"), PAGE)) {
                    JSONObject singer = a.getJSONObject("singer");
                    list.put(new JSONObject().put("albumId", a.get("id")).put("albumMid", a.get("mid")).put("albumName", a.get("name"))
                            .put("singerId", singer.get("id")).put("singerMid", singer.get("mid")).put("singerName", singer.get("name")));
                }
                out.add(reply(req, room, new JSONObject().put("list", list).put("totalNum", found.size())));
                return out;
            // what it plays: a song of a list, the list played, songs added to it; its song sheets
            case "PlayCloudMusic":
            case "PlayCurrentPlayList":
            case "PlayCloudMusicList":
            case "PlayFavoriteMedia":
                JSONObject media = find(arg.getJSONObject("media"));
                List<JSONObject> played = new ArrayList<>(cmd.equals("PlayFavoriteMedia") ? sheets.getOrDefault(arg.getInt("playListId"), songs) : songs);
                if (cmd.equals("PlayCloudMusicList")) {
                    played.clear();
                    played.add(media);
                    JSONArray more = arg.optJSONArray("mediaList");
                    for (int i = 0; more != null && i < more.length(); i++) played.add(find(more.getJSONObject(i)));
                }
                if (!played.contains(media)) played.add(media);
                if (played.contains(null)) {
                    out.add(reply(req, room, fail));
                    return out;
                }
                songs.clear();
                songs.addAll(played);
                song = songs.indexOf(media);
                media.put("plays", media.optInt("plays") + 1);
                playing = true;
                source = "cloudMusic";
                break;
            case "GetCurrentPlayList":
                int size = arg.optInt("pageSize", PAGE);
                out.add(reply(req, room, new JSONObject().put("mediaList", new JSONArray(page(songs, arg.optInt("pageNum"), size)))
                        .put("total", songs.size()).put("pageNum", arg.optInt("pageNum")).put("pageSize", size)));
                return out;
            case "AddToCloudMusicList":
            case "AddFavoriteMedia":
            case "DelFavoriteMedia":
            case "DownloadMusicList":
                // the songs named, added to or taken from the list played or a sheet (a download takes them)
                List<JSONObject> to = cmd.equals("AddToCloudMusicList") ? songs : cmd.equals("DownloadMusicList") ? found : sheets.get(arg.optInt("playListId"));
                JSONArray medias = arg.optJSONArray("mediaList");
                for (int i = 0; to != null && medias != null && i < medias.length(); i++) {
                    JSONObject s = find(medias.getJSONObject(i));
                    if (s == null) to = null;
                    else if (cmd.equals("DelFavoriteMedia")) to.remove(s);
                    else if (!to.contains(s)) to.add(s);
                }
                out.add(reply(req, room, to == null ? fail : ok));
                if (cmd.equals("DownloadMusicList")) {
                    out.add(reply(new JSONObject(req.toString()).put("cmd", "NotifyDownloadMusicFinished"), room,
                            new JSONObject().put("downloadResult", to == null ? "fail" : "success")));
                }
                return out;
            case "ContainFavoriteMedia":
                // whether the song sent is in the sheet named (0, the liked songs)
                List<JSONObject> in = sheets.get(arg.optInt("playListId"));
                out.add(reply(req, room, in == null ? fail : new JSONObject().put("contain", in.contains(find(arg.getJSONObject("media"))) ? "contain" : "notContain")));
                return out;
            case "GetFavoritePlayList":
                JSONArray playList = new JSONArray();
                for (Map.Entry<Integer, String> e : sheetNames.entrySet()) {
                    playList.put(new JSONObject().put("playListId", e.getKey()).put("playListName", e.getValue()));
                }
                out.add(reply(req, room, new JSONObject().put("playList", playList)));
                return out;
            case "GetFavoriteMedia":
                List<JSONObject> sheet = sheets.get(arg.optInt("playListId"));
                out.add(reply(req, room, sheet == null ? fail : new JSONObject().put("total", sheet.size())
                        .put("mediaList", new JSONArray(slice(sheet, arg.optInt("beginIndex"), arg.optInt("num", PAGE))))));
                return out;
            case "AddFavoritePlayList":
                int sheetId = 1;
                while (sheets.containsKey(sheetId)) sheetId++;
                sheets.put(sheetId, new ArrayList<>());
                sheetNames.put(sheetId, arg.getString("playListName"));
                out.add(reply(req, room, ok));
                return out;
            case "DelFavoritePlayList":
                sheetNames.remove(arg.getInt("playListId"));
                out.add(reply(req, room, sheets.remove(arg.getInt("playListId")) == null ? fail : ok));
                return out;
            // talk groups: their rooms, whether open, and the rooms added and removed
            case "GetTalkList":
                list = new JSONArray();
                for (Map.Entry<Integer, String> t : talkNames.entrySet()) {
                    list.put(new JSONObject().put("talkId", t.getKey()).put("talkName", t.getValue()).put("talkStat", talkOpen.get(t.getKey()) ? "open" : "close"));
                }
                out.add(reply(req, id, new JSONObject().put("talkList", list)));
                return out;
            case "AddTalk":
                int talkId = 1;
                while (talkNames.containsKey(talkId)) talkId++;
                talkNames.put(talkId, arg.getString("talkName"));
                talkRooms.put(talkId, new ArrayList<>());
                talkOpen.put(talkId, false);
                rooms(arg, talkRooms.get(talkId), true);
                out.add(reply(req, id, new JSONObject().put("talkId", talkId).put("talkName", talkNames.get(talkId))));
                return out;
            case "GetTalkRoomList":
            case "AddTalkRoom":
            case "DelTalkRoom":
            case "GetTalkStat":
            case "SetTalkStat":
            case "DelTalk":
                talkId = arg.getInt("talkId");
                if (!talkNames.containsKey(talkId)) {
                    out.add(reply(req, room, fail));
                    return out;
                }
                if (cmd.equals("SetTalkStat")) talkOpen.put(talkId, arg.getString("talkStat").equals("open"));
                if (cmd.endsWith("TalkRoom")) rooms(arg, talkRooms.get(talkId), cmd.startsWith("Add"));
                JSONObject talk = new JSONObject().put("talkId", talkId).put("talkStat", talkOpen.get(talkId) ? "open" : "close");
                if (cmd.equals("DelTalk")) {
                    talkNames.remove(talkId);
                    talkRooms.remove(talkId);
                    talkOpen.remove(talkId);
                } else if (!cmd.endsWith("TalkStat")) {
                    JSONArray talkRoom = new JSONArray();
                    for (String r : talkRooms.get(talkId)) talkRoom.put(new JSONObject().put("roomId", r).put("talkId", talkId).put("talkStat", talk.get("talkStat")));
                    talk.put("talkRoom", talkRoom);
                }
                out.add(reply(req, room, talk));
                return out;
            case "GetRoomStatInfo":
            case "GetPlayingInfo":
                break;
            default:
                out.add(reply(req, room, fail));
                return out;
        }
        boolean music = source.equals("cloudMusic") || source.equals("localMusic");
        String mediaSrc = music ? source : source.equals("fm") ? "localFm" : source.equals("aux") ? "localAux" : source;
        JSONObject state = new JSONObject().put("devStat", open ? "open" : "close").put("roomStat", open ? "inNormal" : "inClosed")
                .put("volume", volume).put("playMode", playMode).put("playStat", playing ? "playing" : "pause").put("mediaSrc", mediaSrc).put("auxId", sourceId)
                .put("media", music ? new JSONObject(songs.get(song).toString()).put("mediaSrc", source) : new JSONObject().put("mediaSrc", mediaSrc).put("auxId", sourceId));
        out.add(reply(new JSONObject(req.toString()).put("cmd", "GetRoomStatInfo"), udn(), state));
        return out;
    }

    /** The library's song that a media the app sends names (by its mid), or null. */
    private JSONObject find(JSONObject media) {
        for (JSONObject s : library) if (s.optString("songMid").equals(media.optString("songMid"))) return s;
        return null;
    }

    /**
     * Whether a library song is one that a song list request asks for: the singer's, the album's,
     * the genre's, one whose name, album or singer holds the text searched, or any (most played).
     */
    private static boolean listed(String cmd, JSONObject arg, JSONObject song) throws Exception {
        JSONObject singer = song.getJSONArray("singer").getJSONObject(0);
        switch (cmd) {
            case "GetSingerSong":
                return singer.getString("mid").equals(arg.optString("singerMid"));
            case "GetAlbumSong":
                return song.getString("albumMid").equals(arg.optString("albumMid"));
            case "GetCategorySong":
                return song.getString("genre").equals(arg.optString("categoryId"));
            case "SearchSong":
                return (song.getString("songName") + "\n" + song.getString("albumName") + "\n" + singer.getString("name")).toLowerCase()
                        .contains(arg.optString("searchText").toLowerCase());
            default:
                return true;
        }
    }

    /** Whether a name is under the index letter of a filter ("all" or empty: any; "#": no letter first). */
    private static boolean initial(String index, String name) {
        char first = Character.toUpperCase(name.charAt(0));
        return index.isEmpty() || index.equals("all") || (index.equals("#") ? !Character.isLetter(first) : index.charAt(0) == first);
    }

    /** Page pageNo (from 1; 0 is taken as 1) of a list, size a page. */
    private static List<JSONObject> page(List<JSONObject> list, int pageNo, int size) {
        return slice(list, (Math.max(pageNo, 1) - 1) * size, size);
    }

    private static List<JSONObject> slice(List<JSONObject> list, int from, int size) {
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** Adds or removes the rooms a talk request names. */
    private static void rooms(JSONObject arg, List<String> rooms, boolean add) throws Exception {
        JSONArray talkRoom = arg.optJSONArray("talkRoom");
        for (int i = 0; talkRoom != null && i < talkRoom.length(); i++) {
            String room = talkRoom.getJSONObject(i).getString("roomId");
            rooms.remove(room);
            if (add) rooms.add(room);
        }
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
