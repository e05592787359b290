/*
 * Builds outgoing request packets for a networked audio host; every public method returns encoded
 * bytes and sends nothing itself. Each builder assembles a JSON envelope with an "arg" object, a
 * "cmd" name, a "recvId" target and a "sendId" taken from the static BoShengTermId, and most
 * builders also add "direction": "request". getData then turns the envelope into UTF-8 bytes
 * behind a 4-byte little-endian length header. setMediaObj flattens the three accepted media types
 * into one shared song shape for the playback, playlist and download commands. initBoShengTermId
 * has to run before any builder, because the sender id is read at the moment each packet is built.
 */
package com.obredex.data;

import com.obredex.contanst.COMMAND;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance fields; every builder reads only its arguments and the static sender id, so one
 * instance can build packets for any number of hosts.
 */
public class BoShengAction {

    /**
     * Shared logger; getData logs every outgoing envelope through it at debug level before
     * encoding.
     */
    public static final Logger Log = LoggerManager.getLogger(BoShengAction.class);
    /**
     * Sender id copied into "sendId" at build time. It is static, so one value is shared by all
     * instances. It stays null until initBoShengTermId is called, and org.json's put drops a key
     * whose value is null, so packets built before initialisation carry no sendId.
     */
    public static String BoShengTermId;

    /**
     * Call this before building any packet. Packets already built keep the id they were built
     * with, because the value is copied into their JSON when they are built, not when they are
     * sent.
     */
    public static void initBoShengTermId(String id) {
        BoShengTermId = id;
    }

    /**
     * Frames an envelope as [4-byte length][UTF-8 JSON]. The length is the payload's byte count,
     * stored least significant byte first. Returns null only when the UTF-8 encoder is reported
     * unsupported.
     */
    private byte[] getData(JSONObject json) {
        try {
            // Logs the JSON text before encoding, so the log shows exactly what goes into the
            // payload.
            Log.d("bosheng 数据包--发送：" + json);
            // The length below counts UTF-8 bytes, not characters: each Chinese character in a
            // song or channel name adds 3 bytes, so a string's length() is no substitute.
            byte[] data = json.toString().getBytes("utf-8");
            int dataLen = data.length;
            byte[] senddata = new byte[4 + dataLen];
            // Little-endian header, lowest byte first. Example: a 300-byte payload (0x012C) gives
            // header bytes 0x2C, 0x01, 0x00, 0x00, and the whole array is 304 bytes long.
            senddata[0] = (byte) (dataLen & 0xff);
            senddata[1] = (byte) ((dataLen >> 8) & 0xff);
            senddata[2] = (byte) ((dataLen >> 16) & 0xff);
            senddata[3] = (byte) ((dataLen >> 24) & 0xff);
            // The payload starts at offset 4, right after the header, and fills the rest of the
            // array exactly.
            System.arraycopy(data, 0, senddata, 4, dataLen);
            return senddata;
        } catch (UnsupportedEncodingException e) {
            Log.w("BoShengAction getData %s", e);
            // null is the only failure signal, so callers of every public builder must be ready to
            // get null back.
            return null;
        }
    }


    /**
     * Shared builder for commands that take no arguments. It still sends an empty "arg" object,
     * includes "direction": "request", and addresses the packet to targetid.
     */
    private byte[] getJosonNoParam(String targetid, String CMD) {
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            // The arg object is always present, even when empty, so the receiver never meets a
            // missing "arg" key from this path.
            object.put("arg", arg);
            object.put("cmd", CMD);
            object.put("direction", "request");
            object.put("recvId", targetid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * Copies song identity into object, choosing the field source by the media's runtime type:
     * SongInfo, DirItem or MusicBean. Any other type, null included, leaves object untouched. It
     * mutates and returns the same object it was given, so keys already in object survive unless a
     * branch writes the same key.
     */
    private <T> JSONObject setMediaObj(JSONObject object, T media) {
        try {
            // SongInfo is the only type whose mediaSrc comes straight from the item itself. Its
            // singer list is built from stored JSON text or, if none is stored, from the artist
            // name.
            if (media instanceof SongInfo) {
                SongInfo songInfo = (SongInfo) media;
                object.put("mediaSrc", songInfo.getMediaSource());
                object.put("albumId", songInfo.getAlbumID());
                object.put("albumMid", songInfo.getAlbumMid());
                object.put("albumName", songInfo.getAlbumName());
                object.put("songId", songInfo.getSongID());
                object.put("songMid", songInfo.getSongMid());
                object.put("songName", songInfo.getSongName());
                JSONArray jsonArray = new JSONArray();

                // With no stored singer data, the list gets one entry holding only the artist
                // name, with no id or mid.
                if (songInfo.getJsonObject() == null) {
                    JSONObject singerObj = new JSONObject();
                    singerObj.put("name", songInfo.getArtist());
                    jsonArray.put(singerObj);
                } else {
                    // singer data that cannot be parsed leaves the singer list empty
                    try {
                        // The stored singer data is cast to String and parsed as a JSON array, so
                        // it must hold array text such as [{"name":...}] rather than an object.
                        jsonArray = new JSONArray((String) songInfo.getJsonObject());
                    } catch (Exception e) {
                    }
                }
                object.put("singer", jsonArray);
            } else if (media instanceof DirItem) {
                DirItem dirItem = (DirItem) media;
                object.put("mediaSrc", dirItem.getMediaSource());
                // Only DirItem type 2 contributes song, album and singer fields. Every other type
                // writes mediaSrc alone, which produces an entry with no song id.
                if (dirItem.getType() == 2) {
                    object.put("albumId", dirItem.getAlbumId());
                    object.put("albumMid", dirItem.getAlbumMid());
                    object.put("albumName", dirItem.getAlbum());
                    object.put("songId", dirItem.getId());
                    object.put("songMid", dirItem.getIdMid());
                    object.put("songName", dirItem.getName());

                    JSONArray jsonArray = new JSONArray();
                    JSONObject singerObj = new JSONObject();
                    // A DirItem always gives exactly one singer entry, carrying id, mid and name.
                    singerObj.put("id", dirItem.getSingerId());
                    singerObj.put("mid", dirItem.getSingerMid());
                    singerObj.put("name", dirItem.getSinger());
                    jsonArray.put(singerObj);
                    object.put("singer", jsonArray);
                }
            } else if (media instanceof MusicBean) {
                MusicBean musicBean = (MusicBean) media;
                // LOCAL maps to "localMusic". CLOUDMUSIC and every other source map to
                // "cloudMusic". MusicBean entries carry no "singer" key.
                String mediaSrc = musicBean.getMusicSource() == MusicBean.SOUNDSOURCE.LOCAL ? "localMusic" :
                        (musicBean.getMusicSource() == MusicBean.SOUNDSOURCE.CLOUDMUSIC ? "cloudMusic" : "cloudMusic");
                object.put("mediaSrc", mediaSrc);
                object.put("albumId", musicBean.getAlbumId());
                object.put("albumMid", musicBean.getAlbumMid());
                object.put("albumName", musicBean.getAlbumName());
                object.put("songId", musicBean.getSongId());
                object.put("songMid", musicBean.getSongMid());
                object.put("songName", musicBean.getSongName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the caller's own object, so builders that pass a pre-filled object (see
        // addListToFavorite) get it back with this method's keys written over it.
        return object;
    }


    /**
     * 设置设备开关状态
     */
    public byte[] setDeviceState(String hostid, String devStat) {
        // devStat is sent as given under SET_DEVICE_OPEN_STATE; any value checking is left to the
        // host.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("devStat", devStat);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_DEVICE_OPEN_STATE.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 设置级联
     */
    // mHost: 主机情况  cascadeClientIPs:级联子主机ip  isMaster : 是否启用级联
    public byte[] setHostCascade(MusicHost mHost, ArrayList<String> cascadeClientIPs, boolean isMaster) {
        // Returns null before building anything when the host is missing or there are no client
        // IPs, so an empty cascade request is never produced.
        if (mHost == null || cascadeClientIPs == null || cascadeClientIPs.isEmpty())
            return null;
        if (mHost == null)
            return null;
        try {
            JSONObject object = new JSONObject();
            JSONObject arg = new JSONObject();
            JSONArray cascadeClientIPsarray = new JSONArray();
            // The client IPs are copied in list order, and duplicates are kept.
            for (String cascadeClientIP : cascadeClientIPs) {
                cascadeClientIPsarray.put(cascadeClientIP);
            }
            arg.put("cascadeClientIPs", cascadeClientIPsarray);
            // The host's IP goes into the payload, while recvId addresses the packet to the host's
            // id.
            arg.put("cascadeHostIP", mHost.getIp());
            // "enable" carries the isMaster flag as a JSON boolean.
            arg.put("enable", isMaster);
            // This envelope has no "direction" key, unlike most builders.
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_CASCADE.getType());
            object.put("recvId", mHost.getId());
            object.put("sendId", BoShengTermId);
            // Encoding happens inside the try, so a JSON error returns null here instead of the
            // partial envelope that the other builders encode.
            return getData(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询主机级联状态
     *
     * @param mHost 主机情况
     */
    public byte[] getHostCascadeStatus(MusicHost mHost) {
        // Returns null for a missing host. Otherwise it sends an empty arg with no "direction"
        // key, addressed to the host's id.
        if (mHost == null)
            return null;
        JSONObject object = new JSONObject();
        try {
            object.put("arg", new JSONObject());
            object.put("cmd", COMMAND.BoShengJsonCmd.GET_CASCADE.getType());
            object.put("recvId", mHost.getId());
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 修改频道名
     */
    public byte[] renameChannle(String hostid, String devName) {
        // Renaming goes out as SET_DEVICE_INFO with only "devName" in arg; no other device field
        // is sent.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("devName", devName);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_DEVICE_INFO.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查询房间广播在线状态
     */
    public byte[] getRoomStatInfo(String hostid) {
        // Asks for the channel detail with an empty arg.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_CHANNEL_DETAIL.getType());
    }

    /**
     * 获取主机播放信息
     */
    public byte[] getPlayingInfo(String hostid) {
        // The command name is a string literal here, not taken from the command enum like the
        // other builders.
        return getJosonNoParam(hostid, "GetPlayingInfo");
    }


    /**
     * 播放控制（暂停、播放）
     */
    public byte[] playCmd(String hostid, String play_cmd) {
        // play_cmd is passed through unchanged as "playCmd"; the accepted values are whatever the
        // host understands.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playCmd", play_cmd);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.PLAY_CMD.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 跳转时间
     */
    public byte[] setPlayTime(String hostid, int second) {
        // The seek target is an int count of seconds, sent as "playTime".
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playTime", second);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_PLAY_TIME.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 调整音量/低音/高音
     */
    public byte[] setVolume(String hostid, int volume, int volumeType) {
        // volumeType chooses both the arg key and the command: 0 sends "volume" with SET_VOLUME, 1
        // sends "bass" with SET_BASS, 2 sends "treb" with SET_TREBLE. Example: setVolume(id, 30,
        // 1) yields arg {"bass":30} and cmd SET_BASS.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            if (volumeType == 0) {
                arg.put("volume", volume);
                object.put("arg", arg);
                object.put("cmd", COMMAND.BoShengJsonCmd.SET_VOLUME.getType());
            } else if (volumeType == 1) {
                arg.put("bass", volume);
                object.put("arg", arg);
                object.put("cmd", COMMAND.BoShengJsonCmd.SET_BASS.getType());
            } else if (volumeType == 2) {
                arg.put("treb", volume);
                object.put("arg", arg);
                object.put("cmd", COMMAND.BoShengJsonCmd.SET_TREBLE.getType());
            }
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查询音量/低音/高音
     */
    public byte[] getVolume(String hostid, int volumeType) {
        JSONObject object = new JSONObject();
        try {
            // Queries send an empty arg. volumeType only picks the command, using the same 0/1/2
            // mapping as setVolume.
            object.put("arg", new JSONObject());
            if (volumeType == 0) {
                object.put("cmd", COMMAND.BoShengJsonCmd.GET_VOLUME.getType());
            } else if (volumeType == 1) {
                object.put("cmd", COMMAND.BoShengJsonCmd.GET_BASS.getType());
            } else if (volumeType == 2) {
                object.put("cmd", COMMAND.BoShengJsonCmd.GET_TREBLE.getType());
            }
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 播放模式
     */
    public byte[] setPlayMode(String hostid, MusicBean.PLAY_MODE play_mode) {
        // Maps the enum to the lowercase names the host expects. Example: SHUFFLE becomes
        // "shuffle".
        String play_Mod = null;
        switch (play_mode) {
            case NORMAL:
                play_Mod = "normal";
                break;
            case SINGLE:
                play_Mod = "single";
                break;
            case SHUFFLE:
                play_Mod = "shuffle";
                break;
            case CIRCLE:
                play_Mod = "circle";
                break;
        }
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playMode", play_Mod);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_PLAY_MODE.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查询播放进度
     */
    public byte[] getPlayTime(String hostid) {
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_PLAY_TIME.getType());
    }

    /**
     * 添加播放源--本地目录
     */
    public byte[] addLocalDir(String hostid, String path) {
        // arg is attached before "dest" is filled in. org.json keeps a reference, so the later put
        // still shows up in the encoded packet. No "direction" key is sent.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);
            arg.put("dest", path);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_LOCAL_DIR.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 删除播放源--本地目录
     */
    public byte[] delLocalDir(String hostid, String path) {
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);

            // The same path is sent twice, as the single element of "sourceList" and as "dest".
            JSONArray sourceList = new JSONArray();
            sourceList.put(path);
            arg.put("sourceList", sourceList);
            arg.put("dest", path);
            object.put("cmd", COMMAND.BoShengJsonCmd.DEL_LOCAL_DIR.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 删除本地文件
     */
    public byte[] delLocalFile(String hostid, String path) {
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);

            // The path is sent only as a one-element "sourceList", with no "dest" key.
            JSONArray sourceList = new JSONArray();
            sourceList.put(path);
            arg.put("sourceList", sourceList);
            object.put("cmd", COMMAND.BoShengJsonCmd.DEL_LOCAL_FILE.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 将源路径的内容移动到目标路径
     */
    public byte[] moveLocalDir(String hostid, String soucePath, String destPath) {
        // Moves a directory: the source path goes under "source" and the target under "dest". The
        // envelope has no "direction" key.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);
            arg.put("source", soucePath);
            arg.put("dest", destPath);
            object.put("cmd", COMMAND.BoShengJsonCmd.MOVE_LOCAL_DIR.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * Same payload shape as moveLocalDir; only the command differs, so the host decides file
     * handling from the cmd alone.
     */
    public byte[] moveLocalFile(String hostid, String soucePath, String destPath) {
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);

            arg.put("source", soucePath);
            arg.put("dest", destPath);
            object.put("cmd", COMMAND.BoShengJsonCmd.MOVE_LOCAL_FILE.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查询本地根目录
     */
    public byte[] getRootDir(String hostid) {
        // Asks for the root of local storage with an empty arg. Deeper directories are listed
        // through getLocalDir.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_ROOT_DIR.getType());
    }

    /**
     * 播放本地音乐
     */
    public byte[] playLocalMusic(String hostid, DirItem song) {
        // Builds the media object inline rather than through setMediaObj. The item's directory mid
        // is sent as "songMid", alongside its name and a fixed "localMusic" source.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            JSONObject media = new JSONObject();
            media.put("mediaSrc", "localMusic");
            media.put("songMid", song.getDirectoryMid());
            media.put("songName", song.getName());
            arg.put("media", media);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.PLAY_LOCAL_MUSIC.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查询电台列表
     */
    public byte[] getLocalFmFreq(String hostid, String fmid) {
        // Here fmId is a String, whereas the other FM builders take an int, so the JSON type of
        // "fmId" depends on which builder is used.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("fmId", fmid);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.GET_LOCAL_FM_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 添加电台
     */
    public byte[] addLocalFmFreq(String hostid, float freq, int fmId, String freqName) {
        // The float freq is widened to double by org.json's put, so its text may show the binary
        // rounding of the float rather than the decimal the caller typed.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("fmId", fmId);
            arg.put("freq", freq);
            arg.put("freqName", freqName);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_FM.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 删除电台
     */
    public byte[] delLocalFmFreq(String hostid, float freq, int fmId) {
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("fmId", fmId);
            // Boxing freq as a Float stores the object as is, so it is printed in Float's own text
            // form, which can differ from the double-widened form addLocalFmFreq writes.
            arg.put("freq", Float.valueOf(freq));
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.DEL_FM.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 搜索电台
     */
    public byte[] searchFm(String hostid, int fmId, String searchCmd) {
        // searchCmd is passed through as given, next to the numeric FM id.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("fmId", fmId);
            arg.put("searchCmd", searchCmd);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SEARCH_FM.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 直接播放电台
     */
    public byte[] playFm(String hostid, String freq, String fmId) {
        // Both frequency and FM id are sent as strings here, in contrast to the numeric fields in
        // the add and delete builders.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("fmId", fmId);
            arg.put("freq", freq);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.PLAY_FM.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    // ===网络云


    /**
     * 云音乐的排行榜
     */
    public byte[] getCloudTopList(String hostid) {
        // Asks for the chart list with an empty arg. Songs in a chart are fetched with
        // getCloudTopListSong.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.CLOUD_GET_TOP_LIST.getType());
    }

    /**
     * 云音乐的排行榜里的歌曲
     */
    public byte[] getCloudTopListSong(String hostid, String topListId, String topListDate) {
        // A chart is identified by its id together with a date string, and both are sent as given.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("topListId", topListId);
            arg.put("topListDate", topListDate);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_GET_TOP_LIST_SONG.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 云音乐获取类别
     */
    public byte[] getCloudSort(String hostid) {
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.CLOUD_GET_CATEGORY.getType());
    }

    /**
     * 云音乐指定类别的歌曲
     */
    public byte[] getCloudSortSong(String hostid, String categoryId, String sort, int perpage, int pageNum) {
        // Paging uses "perpage" for the page size and "pageNum" for the page index.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("categoryId", categoryId);
            arg.put("sort", sort);
            arg.put("perpage", perpage);
            arg.put("pageNum", pageNum);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_GET_CATEGORY_SONG.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 云音乐获取歌手
     */
    public byte[] getCloudSinger(String hostid, String category, String index, int pageNo) {
        // Singer paging takes only a page number; the page size is up to the host.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("category", category);
            arg.put("index", index);
            arg.put("pageNo", pageNo);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_GET_SINGER.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 云音乐获取歌手的歌曲
     */
    public byte[] getCloudSingerSong(String hostid, String singerMid, String order, int begin, int size) {
        // Singer songs page by offset: "begin" is the start index and "size" the count, not a page
        // number.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("singerMid", singerMid);
            arg.put("order", order);
            arg.put("begin", begin);
            arg.put("size", size);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_GET_SINGER_SONG.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 云音乐查询专辑
     */
    public byte[] getCloudAlbum(String hostid, int time, int area, int type, int index, int sort, int perpage, int pageNo) {
        // All seven filters are ints and are sent under their own keys in argument order. Their
        // codes are defined by the host.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("time", time);
            arg.put("area", area);
            arg.put("type", type);
            arg.put("index", index);
            arg.put("sort", sort);
            arg.put("perpage", perpage);
            arg.put("pageNo", pageNo);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_GET_ALBUM.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 云音乐查询专辑中的歌曲
     */
    public byte[] getCloudAlbumSong(String hostid, String albumMid) {
        // An album is identified by its mid only.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("albumMid", albumMid);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_GET_ALBUM_SONG.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 云音乐搜索（0：预览 1：歌词 2：歌曲 3：专辑）
     */
    public byte[] searchCloudInfo(String hostid, String songName, int searchType, int pageNo) {
        // searchType picks one of four commands: 0 preview, 1 lyric, 2 song, 3 album.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("searchText", songName);
            // Only the paged search types (1 to 3) carry "pageNo"; a preview request sends just
            // the search text.
            if (searchType > 0) {
                arg.put("pageNo", pageNo);
            }
            object.put("arg", arg);
            if (searchType == 0) {
                object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_SEARCH_PREVIEW.getType());
            } else if (searchType == 1) {
                object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_SEARCH_LYRIC.getType());
            } else if (searchType == 2) {
                object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_SEARCH_SONG.getType());
            } else if (searchType == 3) {
                object.put("cmd", COMMAND.BoShengJsonCmd.CLOUD_SEARCH_ALBUM.getType());
            }
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 播放一首云音乐
     */
    public <T> byte[] playCloudMusic(String hostid, T mediaMid) {
        // The single item is flattened by setMediaObj into arg.media, so its runtime type decides
        // which fields are sent.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("media", setMediaObj(new JSONObject(), mediaMid));
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.PLAY_CLOUD_MUSIC.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 播放多首云音乐
     */
    public <T> byte[] playCloudMusicList(String hostid, ArrayList<T> mediaMids) {
        // Splits the list: the first item becomes "media" and the rest go into "mediaList".
        // Example: three items give media = item 0 and mediaList = [item 1, item 2]. One item
        // gives an empty mediaList. An empty list sends an empty arg.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            JSONObject media = new JSONObject();
            JSONArray mediaList;
            if (mediaMids.size() > 0) {
                arg.put("media", setMediaObj(media, mediaMids.get(0)));

                mediaList = new JSONArray();
                if (mediaMids.size() > 1) {
                    // Starts at index 1 because item 0 was already sent as "media"; each remaining
                    // item gets a fresh object.
                    for (int i = 1; i < mediaMids.size(); i++) {
                        media = new JSONObject();
                        mediaList.put(setMediaObj(media, mediaMids.get(i)));
                    }
                }
                arg.put("mediaList", mediaList);
            }
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.PLAY_CLOUD_MUSIC_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 将云音乐添加到云音乐列表
     */
    public <T> byte[] addToCloudMusicList(String hostid, ArrayList<T> mediaMids) {
        // Unlike playCloudMusicList, every item, the first included, goes into "mediaList". An
        // empty list leaves the key out entirely.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            if (mediaMids.size() > 0) {

                JSONArray mediaList = new JSONArray();
                for (int i = 0; i < mediaMids.size(); i++) {
                    JSONObject media = new JSONObject();
                    mediaList.put(setMediaObj(media, mediaMids.get(i)));
                }
                arg.put("mediaList", mediaList);
            }
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_TO_CLOUD_MUSIC_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 将一首歌添加到歌单
     */
    public <T> byte[] addToSongSheet(String hostid, T mediaMids, int playListId) {
        // Wraps the single item in a one-element "mediaList" and sends ADD_TO_FAVO for the given
        // playlist id.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playListId", playListId);
            JSONArray mediaList = new JSONArray();
            JSONObject media = new JSONObject();
            media = setMediaObj(media, mediaMids);
            mediaList.put(media);
            arg.put("mediaList", mediaList);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_TO_FAVO.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 将多首歌添加到歌单
     */
    public <T> byte[] addListToFavorite(String hostid, ArrayList<T> mediaMids, int playListId) {
        // Every item goes into "mediaList", and an empty input still sends an empty array.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playListId", playListId);
            JSONArray mediaList = new JSONArray();
            for (int i = 0; i < mediaMids.size(); i++) {
                JSONObject media = new JSONObject();
                // The preset "cloudMusic" survives only for items that setMediaObj does not
                // recognise, because each of its branches writes mediaSrc over it.
                media.put("mediaSrc", "cloudMusic");
                mediaList.put(setMediaObj(media, mediaMids.get(i)));
            }
            arg.put("mediaList", mediaList);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_TO_FAVO.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    // ===网络云


    /**
     * 设置播放静音/打开
     */
    public byte[] setMute(String hostid, boolean isSys_mute) {
        // true sends "mute" and false sends "normal"; no other state can be requested here.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("muteStat", isSys_mute ? "mute" : "normal");
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_MUTE.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 获取设置播放静音状态
     */
    public byte[] getMute(String hostid) {
        // Queries the mute state with an empty arg.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_MUTE.getType());
    }

    /**
     * 获取话务间列表
     */
    public byte[] getTalkGroupList(String hostid) {
        // Lists the talk groups with an empty arg. The ids returned there feed the talk-group
        // builders below.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_TALK_GROUP_LIST.getType());
    }

    /**
     * 删除话务间
     */
    public byte[] delTalkGroup(String hostid, int talkId) {
        // A talk group is identified only by its numeric talkId.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.DEL_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 重命名话务间
     */
    public byte[] renameTalkGroup(String hostid, int talkId, String talkName) {
        // Sends the id and the new name together.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            arg.put("talkName", talkName);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.RENAME_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查看话务间内广播列表
     */
    public byte[] getRoomListInTalkGroup(String hostid, int talkId) {
        // Lists the rooms in one talk group, selected by its id.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.GET_ROOM_LIST_IN_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 获取派对状态
     */
    public byte[] getPartyState(String hostid) {
        // Queries party mode with an empty arg.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_PARTY_OPEN_STATE.getType());
    }

    /**
     * 设置派对状态
     */
    public byte[] party_open_or_close(String hostid, Boolean isopen) {
        // isopen must be non-null, because unboxing a null Boolean throws outside the
        // JSONException catch. The host id goes both into arg.hostId and into recvId. There is no
        // "direction" key.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("partyStat", isopen ? "open" : "close");
            arg.put("hostId", hostid);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_PARTY_OPEN_STATE.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 全部打开/关闭
     */
    public byte[] open_or_close_all(String hostid, Boolean isopen) {
        // arg is attached before "devStat" is set; the shared reference carries the later value.
        // There is no "direction" key, and the same null rule as party_open_or_close applies to
        // isopen.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);
            arg.put("devStat", isopen ? "open" : "close");
            object.put("cmd", COMMAND.BoShengJsonCmd.OPEN_OR_CLOSE_ALL.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 话务间功能打开关闭
     */
    public byte[] setOpenStateForTalkGroup(String hostid, int talkId, boolean isopen) {
        // true sends "open" and false sends "close" for the given talk group.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            arg.put("talkStat", isopen ? "open" : "close");
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_OPEN_STATE_FOR_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查看话务间功能打开关闭
     */
    public byte[] getOpenStateForTalkGroup(String hostid, int talkId) {
        // Queries one talk group's open state by its id.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.GET_OPEN_STATE_FOR_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 添加话务间
     */
    public byte[] addTalkGroup(String hostid, String talkName, ArrayList<String> roomIds) {
        // Each room id is wrapped in its own object. Example: ids a and b become
        // [{"roomId":"a"},{"roomId":"b"}]. An empty list sends an empty talkRoom array.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkName", talkName);
            JSONArray talkRoom = new JSONArray();
            for (String roomId : roomIds) {
                JSONObject room = new JSONObject();
                room.put("roomId", roomId);
                talkRoom.put(room);
            }
            arg.put("talkRoom", talkRoom);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    /**
     * 加入/退出派对
     */
    public byte[] jointParty(String hostid, Boolean isjoint) {
        // The host id doubles as the only room in "partyRoom". There is no "direction" key, and
        // isjoint must be non-null for the same unboxing reason as above.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);
            JSONArray partyRoom = new JSONArray();
            JSONObject room = new JSONObject();
            room.put("roomId", hostid);
            partyRoom.put(room);
            arg.put("partyRoom", partyRoom);
            //true：加入  false：退出
            object.put("cmd", isjoint ? COMMAND.BoShengJsonCmd.JOIN_PARTY.getType() : COMMAND.BoShengJsonCmd.QUIT_PARTY.getType());
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 向话务间添加广播
     */
    public byte[] addRoomsToTalkGroup(String hostid, int talkId, ArrayList<String> roomIds) {
        // Uses the same per-room object shape as addTalkGroup, plus the target talkId.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            JSONArray talkRoom = new JSONArray();
            for (String roomId : roomIds) {
                JSONObject room = new JSONObject();
                room.put("roomId", roomId);
                talkRoom.put(room);
            }
            arg.put("talkRoom", talkRoom);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_ROOMS_TO_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 从话务间删除广播
     */
    public byte[] delRoomsFromTalkGroup(String hostid, int talkId, ArrayList<String> roomIds) {
        // Payload identical to addRoomsToTalkGroup; only the command differs.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            JSONArray talkRoom = new JSONArray();
            for (String roomId : roomIds) {
                JSONObject room = new JSONObject();
                room.put("roomId", roomId);
                talkRoom.put(room);
            }
            arg.put("talkRoom", talkRoom);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.DEL_ROOMS_FROM_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 退出话务间
     */
    public byte[] quitTalk(String hostid, int talkId) {
        // Leaves one talk group, selected by its id.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("talkId", talkId);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.QUIT_TALK_GROUP.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 请求系统软件升级
     */
    public byte[] system_update_request(String targitid, String targittype) {
        // "updateType" is a fixed literal here, not taken from the arguments. The envelope has no
        // "direction" key.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);
            arg.put("updateType", "ba76Server");
            object.put("cmd", COMMAND.BoShengJsonCmd.SYSTEM_UPDATE_REQUEST.getType());
            object.put("recvId", targitid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 开始系统软件升级
     */
    public byte[] system_update_start(String targitid, String updateType, String updateVersion) {
        // Unlike the request above, both the update type and the version come from the caller.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            object.put("arg", arg);
            arg.put("updateType", updateType);
            arg.put("updateVersion", updateVersion);
            object.put("cmd", COMMAND.BoShengJsonCmd.SYSTEM_UPDATE_START.getType());
            object.put("recvId", targitid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }


    // 下载指定的云音乐
    public <T> byte[] downLoadCloudMusics(String hostid, ArrayList<T> mediaMids, String downpath) {
        // "downloadPath" is always sent, while "mediaList" is added only when there is at least
        // one item.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("downloadPath", downpath);
            JSONArray mediaList;
            if (mediaMids.size() > 0) {
                mediaList = new JSONArray();
                for (int i = 0; i < mediaMids.size(); i++) {
                    JSONObject media = new JSONObject();
                    mediaList.put(setMediaObj(media, mediaMids.get(i)));
                }
                arg.put("mediaList", mediaList);
            }
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.DOWNLOAD_MUSIC_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 播放当前播放列表里的歌曲
     */
    public byte[] playCurrentPlayList(String hostid, SongInfo song) {
        // Plays an entry of the host's current list, identified by the SongInfo fields that
        // setMediaObj writes.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("media", setMediaObj(new JSONObject(), song));
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.PLAY_CURRENT_PLAY_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 获取喜爱歌单列表
     */
    public byte[] getFavoritePlayList(String hostid) {
        // Fetches the list of song sheets with an empty arg.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_SONG_SHEETS.getType());
    }

    /**
     * 获取歌单里的歌曲
     */
    public byte[] getSongsInSheet(String hostid, int playListId, int beinIndex, int num) {
        // Paging is by start index ("beginIndex") and count ("num") within one playlist id.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playListId", playListId);
            arg.put("beginIndex", beinIndex);
            arg.put("num", num);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.GET_SONGS_IN_SHEET.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    // 获取当前播放列表
    public byte[] getCurrentPlayList(String hostid, int beinIndex, int count) {
        // Unlike getSongsInSheet, the first int is sent as "pageNum" and the second as "pageSize",
        // so callers pass page terms here, not an item offset.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("pageNum", beinIndex);
            arg.put("pageSize", count);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.GET_CURRENT_PLAY_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 添加歌单
     */
    public byte[] addSongSheet(String hostid, String playListName) {
        // Only the new sheet's name is sent; the host assigns its id.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playListName", playListName);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.ADD_SONG_SHEET.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 删除喜爱列表里的歌曲
     */
    public byte[] delSongInFavorite(String hostid, int playListId, SongInfo mediaMid) {
        // Removes one song from a sheet, sending it as a one-element "mediaList" with the same
        // shape addToSongSheet uses.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playListId", playListId);
            JSONArray mediaList = new JSONArray();
            JSONObject media = new JSONObject();
            media = setMediaObj(media, mediaMid);
            mediaList.put(media);
            arg.put("mediaList", mediaList);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.DEL_FROM_FAVO.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    // 删除播放列表里的歌曲
    public byte[] delFromCurPlayList(String hostid, SongInfo mediaMid) {
        // The song goes as a single "media" object, not a list, under the clear-from-current-list
        // command.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            JSONObject media = new JSONObject();
            media = setMediaObj(media, mediaMid);
            arg.put("media", media);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CLEAR_FROM_CURRENT_PLAY_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 清空播放列表
     */
    public byte[] clearCurPlayList(String hostid) {
        // Clears the whole current list with an empty arg, whereas delFromCurPlayList removes one
        // song.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.CLEAR_CURRENT_PLAY_LIST.getType());
    }

    /**
     * 删除歌单
     */
    public byte[] delSongSheet(String hostid, int playListId) {
        // A sheet is deleted by its id alone.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playListId", playListId);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.DEL_SONG_SHEET.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查询是否在喜爱列表
     */
    public byte[] isInFavorite(String hostid, MusicBean musicBean) {
        // arg carries a fixed "cloudMusic" source and playlist id 0, while the nested media keeps
        // the source that setMediaObj derives from the bean, which is "localMusic" for local
        // songs.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            String mediaSrc = "cloudMusic";
            arg.put("mediaSrc", mediaSrc);
            JSONObject media = new JSONObject();
            media = setMediaObj(media, musicBean);

            arg.put("playListId", 0);
            arg.put("media", media);

            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.CONTAIN_IN_FAVO.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 收藏/取消收藏歌曲
     */
    public byte[] addFavorite(String hostid, MusicBean musicBean, boolean isadd, int index) {
        // Only LOCAL and CLOUDMUSIC get a source here; any other source leaves mediaSrc null and
        // the method returns null without building a packet.
        String mediaSrc = null;
        if (musicBean.getMusicSource() == MusicBean.SOUNDSOURCE.LOCAL) {
            mediaSrc = "localMusic";
        } else if (musicBean.getMusicSource() == MusicBean.SOUNDSOURCE.CLOUDMUSIC) {
            mediaSrc = "cloudMusic";
        }
        // The media entry is built inline rather than through setMediaObj, with the same song and
        // album fields and no singer key. Adding and removing share this payload; only the command
        // changes with isadd.
        if (mediaSrc != null) {
            JSONObject object = new JSONObject();
            try {
                JSONObject arg = new JSONObject();
                arg.put("playListId", index);
                JSONArray jsonArray = new JSONArray();
                JSONObject object1 = new JSONObject();
                object1.put("mediaSrc", mediaSrc);
                object1.put("albumId", musicBean.getAlbumId());
                object1.put("albumMid", musicBean.getAlbumMid());
                object1.put("albumName", musicBean.getAlbumName());
                object1.put("songId", musicBean.getSongId());
                object1.put("songMid", musicBean.getSongMid());
                object1.put("songName", musicBean.getSongName());
                jsonArray.put(object1);
                arg.put("mediaList", jsonArray);
                object.put("arg", arg);
                object.put("cmd", isadd ? COMMAND.BoShengJsonCmd.ADD_TO_FAVO.getType() : COMMAND.BoShengJsonCmd.DEL_FROM_FAVO.getType());
                object.put("direction", "request");
                object.put("recvId", hostid);
                object.put("sendId", BoShengTermId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return getData(object);
        }
        // Reached only for sources other than LOCAL and CLOUDMUSIC.
        return null;
    }

    /**
     * 下载
     */
    public byte[] downLoad(String hostid, SongInfo songInfo, String downpath) {
        // Single-song version of downLoadCloudMusics, with the same keys; here "mediaList" always
        // holds exactly one entry.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            JSONArray mediaList;
            mediaList = new JSONArray();
            JSONObject media = new JSONObject();
            mediaList.put(setMediaObj(media, songInfo));
            arg.put("mediaList", mediaList);

            arg.put("downloadPath", downpath);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.DOWNLOAD_MUSIC_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 播放歌单里的歌曲
     */
    public byte[] playFavorite(String hostid, SongInfo songInfo, int playListId) {
        // The song's source is sent twice, at arg level and inside the media object that
        // setMediaObj fills.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("playListId", playListId);
            arg.put("mediaSrc", songInfo.getMediaSource());
            JSONObject media = new JSONObject();
            media = setMediaObj(media, songInfo);
            arg.put("media", media);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.PLAY_SONG_SHEET_LIST.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 心跳
     */
    public byte[] getHeartBeat(String hostid) {
        // Heartbeat packets carry an empty arg, the same as every other no-argument command.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.HEART_BEAT.getType());
    }

    /**
     * 查询本地目录内容（分页）
     */
    public byte[] getLocalDir(String hostid, String path, int beginIndex, int num) {
        // The path is sent under "directoryMid", with start index and count for paging.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("directoryMid", path);
            arg.put("beginIndex", beginIndex);
            arg.put("num", num);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.GET_LOCAL_DIR.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 查询音效
     */
    public byte[] getSoundEffect(String hostid) {
        // Queries the current sound effect with an empty arg.
        return getJosonNoParam(hostid, COMMAND.BoShengJsonCmd.GET_SOUND_EFFECT.getType());
    }

    /**
     * 设置音效，"eq" 为音效名称，回复与通知里读回的是同一个键
     */
    public byte[] setSoundEffect(String hostid, MusicBean.BOSHENG_SOUND_EFFECT effect) {
        // effect must be non-null, since its type string is read before the try block can catch
        // anything.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("eq", effect.getType());
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_SOUND_EFFECT.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

    /**
     * 切换音源，aux 音源的 "id" 区分 DVD(0) 与 AUX(1)，与回复里读回的键相同
     */
    public byte[] setAudioSource(String hostid, String audioSource, int id) {
        // The source name and its numeric id are passed through as given, under SET_SOURCE.
        JSONObject object = new JSONObject();
        try {
            JSONObject arg = new JSONObject();
            arg.put("audioSource", audioSource);
            arg.put("id", id);
            object.put("arg", arg);
            object.put("cmd", COMMAND.BoShengJsonCmd.SET_SOURCE.getType());
            object.put("direction", "request");
            object.put("recvId", hostid);
            object.put("sendId", BoShengTermId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getData(object);
    }

}
