/*
 * Builds byte packets that carry JSON commands for a background-music device, each aimed at one
 * device by its UDN string. Every command method fills a JSONObject with a "cmd" code from
 * COMMAND.PellezaJsonCmd, a fixed "tag" of "001" and an "arg" object holding the UDN plus that
 * command's fields, then passes it to getBytes for framing. Read requests that need only the UDN
 * go through getState, and paired operations (mute, power, previous/next, treble/bass, volume
 * step) share private helpers that differ only in the numeric "action" they send. Apart from the
 * static logger no fields exist, so calls are independent and may come in any order; the class
 * returns the packets and does not send them.
 */
package com.obredex.data;

import com.obredex.contanst.COMMAND;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：背景音乐设备的 JSON 指令封装
 */
public class PellezaAction {
    /**
     * Shared by all instances; getBytes logs every outgoing JSON command here at verbose level
     * before framing it.
     */
    public static final Logger Log = LoggerManager.getLogger(PellezaAction.class);

    /**
     * Frame layout is 0xFF, length low byte, length high byte, the UTF-8 JSON bytes, then a
     * closing 0xFF, so the array is always payload length plus 4. Example: a 300-byte payload
     * gives header FF 2C 01, payload at indexes 3 to 302, and the trailer FF at index 303 of a
     * 304-byte array.
     */
    private byte[] getBytes(JSONObject json) {
        Log.v("moorgenmusic 待发送命令--" + json);
        // Starts empty so that if encoding fails the method still returns a valid four-byte frame
        // FF 00 00 FF; Java guarantees UTF-8 support, so that path is not expected in practice.
        byte[] jsonBytes = new byte[0];
        try {
            jsonBytes = json.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] bytes = new byte[jsonBytes.length + 4];
        int j = 0;
        bytes[j++] = (byte) 0xFF;
        bytes[j++] = (byte) (jsonBytes.length & 0xFF);
        // The length field has only two bytes, so it can express 0 to 65535; the byte cast keeps
        // bits 8 to 15 of the length and drops anything higher.
        bytes[j++] = (byte) (jsonBytes.length >> 8);
        // Written before the copy, which is harmless because the payload ends at index length plus
        // 2, one slot before this trailer.
        bytes[bytes.length - 1] = (byte) 0xFF;//结束符
        // Payload goes at offset 3, right after the three header bytes.
        System.arraycopy(jsonBytes, 0, bytes, 3, jsonBytes.length);
        return bytes;
    }

    /**
     * 获取指定状态
     * @param udn
     * @param cmd
     * @return
     */
    private byte[] getState(String udn, COMMAND.PellezaJsonCmd cmd) {
        // Used by every public getter that needs only the UDN; the caller picks the read command
        // and the arg object carries nothing but "UDN".
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", cmd.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    /**
     * 静音操作
     * @param udn
     * @param type 0 不静音  1 静音  2 反转
     * @return
     */
    private byte[] setMute(String udn, int type) {
        // Public callers map to the type codes: setMute(udn, true) sends 1, setMute(udn, false)
        // sends 0, and setMuteReverse sends 2.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.MUTE.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("action", type);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    /**
     * 上一曲、下一曲
     * @param udn
     * @param next 1 上一曲  2 下一曲
     * @return
     */
    private byte[] setNextPre(String udn, int next) {
        // Reached only through previousSong (action 1) and nextSong (action 2); no other value is
        // passed from this class.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.NEXT_PREV.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("action", next);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    private byte[] setPower(String udn, int power) {
        // Reached through setPowerOpen, which sends 1 or 0, and setPowerReverse, which sends 2.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.POWER.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("action", power);//0 关机, 1 开机, 2 开关机取反
            arg.put("UDN", udn);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    private byte[] setTrebleBass(String udn, int type, int value) {
        // The type code selects which band changes: setHightVolume passes 1 for treble and
        // setLowVolume passes 2 for bass; value is sent unchecked.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.TREBLE_BASS.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("action", type);// 1 treble  2 bass
            arg.put("value", value);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getBytes(json);
    }


    private byte[] stepVolume(String udn, int volume) {
        // Relative change of one step, unlike setVolume which sends an absolute level; upVolume
        // passes 1 and downVolume passes 0.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.STEP_VOLUME.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("action", volume);//0 降低音量  1 增加音量
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }


    /**
     * 删除指定目录中的文件
     *
     * @param udn      设备标识
     * @param idFolder 文件夹id
     * @param id       文件id
     * @return
     */
    public byte[] delFileLocal(String udn, String idFolder, String id) {
        // Keys are matched by name on the device side, so what matters is the mapping: the id
        // parameter goes to "ID" and idFolder to "folderID", despite the parameter order.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.DEL_FILE.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("ID", id);
            arg.put("folderID", idFolder);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }


    /**
     * 删除指定目录中的文件夹
     *
     * @param udn
     * @param idFolder
     * @return
     */
    public byte[] delFolder(String udn, String idFolder) {
        // Unlike delFileLocal, only the folder id is sent, with no file "ID" key.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.DEL_FOLDER.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("folderID", idFolder);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }


    /**
     * 降低音量
     *
     * @param udn
     * @return
     */
    public byte[] downVolume(String udn) {
        // 0 is the decrease code in stepVolume.
        return stepVolume(udn, 0);
    }

    //获取整体状态
    public byte[] getAllStates(String udn) {
        // Requests the whole device state in one reply instead of calling each specific getter.
        return getState(udn, COMMAND.PellezaJsonCmd.GET_ALL_STATE);
    }

    public byte[] getCurPlayInfo(String udn) {
        return getState(udn, COMMAND.PellezaJsonCmd.GET_SONG_INFO);
    }


    /**
     * 获取当前播放的列表中的曲目 分页显示
     *
     * @param udn
     * @param index 从第几项开始显示
     * @param size  size = 是项个数
     * @return
     */
    public byte[] getCurPlayList(String udn, int index, int size) {
        // Paging values are sent as given with no range check; for example index 20 and size 10
        // asks for ten entries starting at entry 20.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.GET_CUR_LIST.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("begin", index);
            arg.put("size", size);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    /**
     * 获取指定文件夹中的文件
     *
     * @param udn
     * @param folderID
     * @param index
     * @param size
     * @return
     */
    public byte[] getFilesInFolder(String udn, String folderID, int index, int size) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.GET_FILE_LIST.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            // Here the folder id travels under the key "ID", not "folderID" as in the delete, move
            // and rename commands.
            arg.put("ID", folderID);
            arg.put("begin", index);
            arg.put("size", size);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    /**
     * 获取文件夹目录
     *分页显示文件夹。
     * begin表示从第几项开始显示。
     * size为项个数。
     * @param udn
     * @param index
     * @param size  
     * @return
     */
    public byte[] getFolderList(String udn, int index, int size) {
        // Same paging fields as getCurPlayList, but with no folder id, so it lists folders rather
        // than the files inside one.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.GET_FOLDER_LIST.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("begin", index);
            arg.put("size", size);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] getHighLowVolume(String udn) {
        // Reads treble and bass together; the matching setters are setHightVolume and
        // setLowVolume.
        return getState(udn, COMMAND.PellezaJsonCmd.GET_TREBLE_BASS);
    }

    public byte[] getPlayMode(String udn) {
        return getState(udn, COMMAND.PellezaJsonCmd.GET_MODE);
    }

    public byte[] getPlayState(String udn) {
        return getState(udn, COMMAND.PellezaJsonCmd.GET_PLAYER_STATE);
    }

    public byte[] getPlayTime(String udn) {
        return getState(udn, COMMAND.PellezaJsonCmd.GET_PLAY_TIME);
    }

    public byte[] getSoundEffect(String udn) {
        return getState(udn, COMMAND.PellezaJsonCmd.GET_EQ);
    }

    public byte[] getSoundSource(String udn) {
        return getState(udn, COMMAND.PellezaJsonCmd.GET_SRC);
    }

    public byte[] getVolume(String udn) {
        return getState(udn, COMMAND.PellezaJsonCmd.GET_VOLUME);
    }

    //移动文件
    public byte[] moveFileLocal(String udn, String folderID, String ID, String folderID2) {
        // The file id goes to "ID", while both folder ids are sent under "folderID" and
        // "folderID2" exactly as passed, so swapping those two arguments swaps their roles on the
        // device.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.MOVE_FILE.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("ID", ID);
            arg.put("folderID", folderID);
            arg.put("folderID2", folderID2);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    //新建文件夹
    public byte[] newFolder(String udn, String title) {
        // The name is sent as given under "title", the same key renameFolder uses for the new
        // name.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.NEW_FOLDER.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("title", title);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] nextSong(String udn) {
        // 2 is the next-track code in setNextPre.
        return setNextPre(udn, 2);
    }

    public byte[] playList(String udn, String ID) {
        // Carries the same fields as playSong; the two differ only in the command code, so the ID
        // must be of the kind that command expects.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.PLAY_LIST.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("ID", ID);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getBytes(json);
    }

    public byte[] playSong(String udn, String ID) {
        // Sends the item id under "ID" with the play-song command code.
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.PLAY_SONG.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("ID", ID);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getBytes(json);
    }

    public byte[] previousSong(String udn) {
        // 1 is the previous-track code in setNextPre.
        return setNextPre(udn, 1);
    }

    public byte[] renameFolder(String udn, String newName, String folderID) {
        // The newName argument comes before folderID, and newName is written to "title" while
        // folderID is written to "folderID".
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.RENAME_FOLDER.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("title", newName);
            arg.put("folderID", folderID);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] setHightVolume(String udn, int value) {
        // Code 1 selects treble in setTrebleBass.
        return setTrebleBass(udn, 1, value);
    }

    public byte[] setLowVolume(String udn, int value) {
        // Code 2 selects bass in setTrebleBass.
        return setTrebleBass(udn, 2, value);
    }

    public byte[] setMute(String udn, boolean isMute) {
        // Converts the flag to the wire code, so true becomes 1 and false becomes 0, while 2 is
        // reserved for setMuteReverse.
        return setMute(udn, isMute ? 1 : 0);
    }

    public byte[] setMuteReverse(String udn) {
        // Code 2 asks the device to flip its current mute state.
        return setMute(udn, 2);
    }

    public byte[] setPlay(String udn, MusicBean.STATE state) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.PLAY.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            // Starts at 1 so that any state not matched below, including null, sends the pause
            // code; for example REVERSE walks past both earlier checks and sets 3.
            int action = 1;
            if (state == MusicBean.STATE.PAUSE) {
                action = 1;
            } else if (state == MusicBean.STATE.PLAY) {
                action = 2;
            } else if (state == MusicBean.STATE.REVERSE) {
                action = 3;
            }
            arg.put("action", action);//action	1: 暂停  2: 播放  3: 反转(暂停转播放, 播放转暂停)
            arg.put("UDN", udn);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] setPlayMode(String udn, MusicBean.PLAY_MODE mode) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.SET_MODE.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            // Defaults to 1, so a null or unmatched mode is sent as single-track; SHUFFLE becomes
            // 2 and CIRCLE becomes 3.
            int modeInt = 1;
            if (mode == MusicBean.PLAY_MODE.SINGLE) {
                modeInt = 1;
            } else if (mode == MusicBean.PLAY_MODE.SHUFFLE) {
                modeInt = 2;
            } else if (mode == MusicBean.PLAY_MODE.CIRCLE) {
                modeInt = 3;
            }
            arg.put("mode", modeInt);// 1 单曲，2 随机，3 列表顺序循环播放
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] setPlayTime(String udn, int value) {
        JSONObject json = new JSONObject();
        try {
            // The seek position is sent unchanged under "value" with no bounds check against the
            // track length.
            json.put("cmd", COMMAND.PellezaJsonCmd.SEEK_PLAY_TIME.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("value", value);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] setPowerOpen(String udn, boolean open) {
        // true maps to 1 and false to 0 in setPower.
        return setPower(udn, open ? 1 : 0);
    }

    public byte[] setPowerReverse(String udn) {
        // Code 2 asks the device to flip its current power state.
        return setPower(udn, 2);
    }

    public byte[] setSoundEffect(String udn, MusicBean.PELLEZA_SOUND_EFFECT soundEffect) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.SET_EQ.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            // The wire value is the enum ordinal, so the declaration order of PELLEZA_SOUND_EFFECT
            // must match the device's EQ codes, and reordering it changes what is sent. A null
            // effect throws NullPointerException, which is not caught here.
            arg.put("EQ", soundEffect.ordinal());
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }


    public byte[] setSoundSource(String udn, MusicBean.SOUNDSOURCE soundsource) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", COMMAND.PellezaJsonCmd.SET_SRC.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            // Only LOCAL maps to 0; every other value, null included, falls to the else branch and
            // sends 1.
            if (soundsource == MusicBean.SOUNDSOURCE.LOCAL) {
                arg.put("src", 0);// 0 本地   1网络
            } else {
                arg.put("src", 1);// 0 本地   1网络
            }
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] setVolume(String udn, int value) {
        JSONObject json = new JSONObject();
        try {
            // Sends an absolute level under "value" as given, with no clamping.
            json.put("cmd", COMMAND.PellezaJsonCmd.SET_VOLUME.getValue());
            json.put("tag", "001");
            JSONObject arg = new JSONObject();
            arg.put("UDN", udn);
            arg.put("value", value);
            json.put("arg", arg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBytes(json);
    }

    public byte[] upVolume(String udn) {
        // 1 is the increase code in stepVolume.
        return this.stepVolume(udn, 1);
    }
}
