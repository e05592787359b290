/*
 * Builds the JSON commands sent to a Hope device and returns them as bytes ready to send. Each
 * public method assembles an object with a "cmd" type taken from COMMAND.HopeJsonCmd and a
 * "params" object. It then hands the object to getData, which logs it and encodes it as one UTF-8
 * line ending in a newline. List and sheet operations share the OPER_LIST command and differ only
 * by the single key placed inside params. The class keeps no state besides the shared logger, so
 * one instance can build any number of messages in any order.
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

public class HopeAction {

    public static final Logger Log = LoggerManager.getLogger(HopeAction.class);

    /**
     * Appends a newline so each command forms one newline-terminated line. UTF-8 is a charset
     * every Java platform must support, so the null return is not reached in practice.
     */
    private byte[] getData(JSONObject json) {
        Log.d("hope 数据包--发送：" + json);
        try {
            return (json.toString() + "\n").getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.w("HopeAction getData:%s", e);
        }
        return null;
    }

    public byte[] addSongSheet(String name) {
        JSONObject json = new JSONObject();

        // In every builder a JSONException is only printed, and the message is still encoded with
        // whatever keys were added before the failure.
        try {
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            // Params holds exactly one key naming the sheet operation, here a new sheet whose
            // object carries only its name.
            param.put(COMMAND.HopeJsonCmd.NEW_SHEET.getType(), new JSONObject().put("name", name));
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    /**
     * @param sheetId 目标列表的id
     * @param songId  歌曲id
     * @return
     */
    public byte[] addSongToSheet(String sheetId, int songId) {
        JSONObject json = new JSONObject();

        try {
            // Adding and deleting songs share OPER_LIST. The operation key under params,
            // ADD_SONGS_TO_SHEET or DELETE_SONGS_IN_SHEET, decides which one is done.
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            JSONObject sheet = new JSONObject();
            sheet.put("id", sheetId);
            JSONArray songArray = new JSONArray();
            JSONObject songObj = new JSONObject();
            songObj.put("id", songId);
            // The song goes in as a one-element array, the same shape addSongsToSheet produces for
            // a list of one.
            songArray.put(songObj);
            sheet.put("songs", songArray);
            param.put(COMMAND.HopeJsonCmd.ADD_SONGS_TO_SHEET.getType(), sheet);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] addSongsToSheet(String sheetId, ArrayList<SongInfo> songList) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            JSONObject sheet = new JSONObject();
            sheet.put("id", sheetId);
            JSONArray songArray = new JSONArray();
            // An empty list yields an empty songs array. A null list throws NullPointerException,
            // which the JSONException handler does not catch.
            for (SongInfo songInfo : songList) {
                JSONObject songObj = new JSONObject();
                songObj.put("id", songInfo.getSongID());
                songArray.put(songObj);
            }
            sheet.put("songs", songArray);
            param.put(COMMAND.HopeJsonCmd.ADD_SONGS_TO_SHEET.getType(), sheet);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    /**
     * iManager发送给被控的指令
     * <p>
     * ==============控制命令================ 接收端返回 cmd:type 控制类型 params: effect
     * 生效范围 source对象 volume(可选） 音量 min max mode(仅mainbs可用) 播放模式 loop(默认，整个播放列表中文循环播放)
     * once(按照曲目依次播放到列表结束) random(随机播放曲目) state(可选）播放状态 play（播放）pause（暂停） progress
     * 播放进度 单位：秒 运行中，增量进行处理 songid(仅mainbs可用) 歌曲id
     *
     * @param source
     * @param range
     * @param volume
     * @param mode
     * @param state
     * @param progress
     * @param songId
     * @return
     */
    public byte[] control(String source, String range, String volume, String mode, String state, int progress, String songId) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.CONTROL.getType());
            JSONObject param = new JSONObject();
            // The effect key is filled from the source argument and the source key from range, so
            // callers must pass these two arguments in that order.
            param.put("effect", source);
            param.put("source", range);
            // Volume has several meanings. Null sends nothing, "mute" sends mute true, and
            // "unmute" sends mute false. Any other string, for example "8", goes out as volume
            // "8".
            if (volume != null) {
                if (volume.equals("mute")) {
                    param.put("mute", true);
                } else if (volume.equals("unmute")) {
                    param.put("mute", false);
                } else {
                    param.put("volume", volume);
                }
            }
            // With org.json, putting a null value removes the key, so a null mode, state or songId
            // is left out of params.
            param.put("mode", mode);
            param.put("playstate", state);
            // Progress of 0 or below is omitted, so a position of zero seconds cannot be sent this
            // way.
            if (progress > 0)
                param.put("progress", progress);
            param.put("songid", songId);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    /**
     * 从歌单中删除歌曲
     *
     * @param sheetId
     * @param songId
     * @return
     */
    public byte[] delSongInSheet(String sheetId, int songId) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            JSONObject sheet = new JSONObject();
            sheet.put("id", sheetId);
            JSONArray songArray = new JSONArray();
            JSONObject songObj = new JSONObject();
            songObj.put("id", songId);
            songArray.put(songObj);
            sheet.put("songs", songArray);
            param.put(COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET.getType(), sheet);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] delSongSheet(String id) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            // The sheet to delete is named only by its id, in a one-key object under the
            // delete-sheet operation.
            param.put(COMMAND.HopeJsonCmd.DELETE_SHEET.getType(), new JSONObject().put("id", id));
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] delSongsInSheet(String sheetId, ArrayList<SongInfo> songList) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            JSONObject sheet = new JSONObject();
            sheet.put("id", sheetId);
            JSONArray songArray = new JSONArray();
            // Same shape as addSongsToSheet, but under the delete operation key; an empty list
            // sends an empty songs array.
            for (SongInfo songInfo : songList) {
                JSONObject songObj = new JSONObject();
                songObj.put("id", songInfo.getSongID());
                songArray.put(songObj);
            }
            sheet.put("songs", songArray);
            param.put(COMMAND.HopeJsonCmd.DELETE_SONGS_IN_SHEET.getType(), sheet);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] exit(String deviceId) {
        JSONObject json = new JSONObject();

        try {
            // Same shape as find, with only deviceid in params; the two differ only in the cmd
            // type.
            json.put("cmd", COMMAND.HopeJsonCmd.EXIT.getType());
            JSONObject param = new JSONObject();
            param.put("deviceid", deviceId);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] find(String deviceId) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.FIND.getType());
            JSONObject param = new JSONObject();
            param.put("deviceid", deviceId);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] getInfo(String deviceId, boolean getinfo, String model, int versionCode, String versionName) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.INFO.getType());
            JSONObject param = new JSONObject();
            param.put("deviceid", deviceId);
            // getinfo and versioncode are sent only when true or positive, and a null model or
            // versionname is dropped. heartBeating's call therefore yields params holding deviceid
            // alone.
            if (getinfo) {
                param.put("getinfo", getinfo);
            }
            param.put("model", model);
            if (versionCode > 0) {
                param.put("versioncode", versionCode);
            }
            param.put("versionname", versionName);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] getSheetsList() {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            // The value is an empty array; the operation key alone asks for the list.
            param.put(COMMAND.HopeJsonCmd.GET_SHEET_LIST.getType(), new JSONArray());
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    /**
     * params: pageindex 分页页数0，从0-N pagesize 分页单页条数 范围0-100 sequence 是否按序返回歌曲
     * true按序，false不按序 playlist 曲目来源 id 列表id 具体id
     *
     * @param pageIndex
     * @param pageSize
     * @param sheetId
     * @return
     */
    public byte[] getSongsInSheet(int pageIndex, int pageSize, String sheetId) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.GET_SONGS_IN_SHEET.getType());
            JSONObject param = new JSONObject();
            // Paging values are not range-checked here.
            param.put("pageindex", pageIndex);
            param.put("pagesize", pageSize);
            JSONObject songSheet = new JSONObject();
            songSheet.put("id", sheetId);
            param.put("playlist", songSheet);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] heartBeating(String deviceId) {
        // A heartbeat is the INFO command whose params contain only deviceid, for example params
        // {"deviceid":"d1"}, followed by a newline.
        return getInfo(deviceId, false, null, 0, null);
    }

    public byte[] playSheet(String sheetId, boolean autoPlay) {
        JSONObject json = new JSONObject();

        try {
            json.put("cmd", COMMAND.HopeJsonCmd.OPER_LIST.getType());
            JSONObject param = new JSONObject();
            JSONObject sheet = new JSONObject();
            sheet.put("id", sheetId);
            // autoPlay is sent as a JSON boolean next to the sheet id under the play-sheet
            // operation.
            sheet.put("autoplay", autoPlay);
            param.put(COMMAND.HopeJsonCmd.PLAY_SHEET.getType(), sheet);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

    public byte[] querySongInfo(int songId) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.HopeJsonCmd.QUERY_SONG_INFO.getType());
            JSONObject param = new JSONObject();
            // Unlike control, which takes the song id as a String, this method puts it as a
            // number.
            param.put("songid", songId);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getData(json);
    }

}
