/*
 * Defines the command vocabularies of several device protocols as enums nested in one holder
 * class. SendType and ReceiveType key each constant by an int code. HopeJsonCmd, PellezaJsonCmd,
 * BoShengJsonCmd and YodarJsonCmd key each constant by a JSON command string. In every enum a
 * static lookup scans values() for a matching code and falls back to UNKNOW, so callers can turn a
 * received code into a constant without a null check. Each toString reads the DCmd or MCmd
 * annotation on its own constant by reflection and prints the code next to the annotation's
 * descript. The enums share no state and need no calls in any set order.
 */
package com.obredex.contanst;

import java.lang.reflect.Field;

/**
 * Holds nested enums and nothing else, so COMMAND.SendType, COMMAND.ReceiveType and the JSON enums
 * are reached through it.
 */
public class COMMAND {


    /************************************** sendtype ***********************************************/
    public enum SendType {
        /**
         * The constructor argument is the code that valueOf matches and toString prints. The DCmd
         * value repeats it, in decimal here (206 is 0xCE) or in hex further down, but toString
         * formats the field and not the annotation element.
         */
        @DCmd(descript = "主机信息搜索", value = 206)
        HOST_SEARCH(0xCE),
        @DCmd(descript = "主机名称设置", value = 238)
        HOST_SET_NAME(0xEE),
        @DCmd(descript = "心跳", value = 207)
        HEART_BEAT(0xCF),
        @DCmd(descript = "上下曲,播放,开机或者关机或者设置音源", value = 163)
        OPEN_OR_CLOSE_SOURCE_NEXT_PRE_PLAY_STOP(0xA3),
        @DCmd(descript = "获取主机时间", value = 165)
        GET_HOST_TIME(0xA5),
        @DCmd(descript = "获取主机时间", value = 166)
        SET_HOST_TIME(0xA6),
        @DCmd(descript = "获取高低音命令", value = 175)
        GET_HIGH_LOW_VOICE(0xAF),
        @DCmd(descript = "设置高低音命令,设置音量", value = 192)
        SET_HIGH_LOW_VOICE_OR_SET_VOLUME(0xC0),
        @DCmd(descript = "设置EQ", value = 164)
        SET_EQ(0xA4),
        @DCmd(descript = "开始选曲,翻页,获取电台列表", value = 229)
        CHOOSE_SONG_START_OR_FLIP_OR_FLIPBACK(0xE5),
        @DCmd(descript = "选择目录", value = 226)
        CHOOSE_DIR(0xE2),
        @DCmd(descript = "上下翻页歌曲列表,返回到目录列表", value = 237)
        FLIP_LIST_OR_BACK_TO_DIR(0xED),
        @DCmd(descript = "选曲", value = 227)
        CHOOSE_SONG(0xE3),
        @DCmd(descript = "静音、解除静音命令", value = 171)
        MUTE_OR_CANCEL(0xAB),
        @DCmd(descript = "单曲循环与否", value = 234)
        SONG_SINGLE_LOOP_OR_CANCEL(0xEA),
        @DCmd(descript = "定时开机", value = 161)
        OPEN_ONTIME(0xA1),
        @DCmd(descript = "定时关机", value = 162)
        CLOSE_ONTIME(0xA2),
        @DCmd(descript = "歌曲收藏", value = 250)
        SONG_FAVO(0xFA),
        @DCmd(descript = "全开,全关,party全开", value = 0x90)
        OPEN_CLOSE_PARTY_ALL(0x90),
        @DCmd(descript = "获取通道状态", value = 0xCC)
        GET_CHANNEL(0xCC),
        @DCmd(descript = "指定fm频率播放命令", value = 0xA0)
        PLAY_IN_FM(0xA0),
        @DCmd(descript = "电台操作", value = 0xF3)
        FM_OPER(0xF3),
        @DCmd(descript = "JSON命令", value = 0x0f)
        JSON_TYPE(0x0F),
        @DCmd(descript = "开始搜台命令", value = 0xBA)
        SEARCH_RADIOSTATION(0xBA),

        /**
         * Shares 0xF3 with FM_OPER. valueOf returns the first constant in declaration order whose
         * code matches, so valueOf(0xF3) gives FM_OPER, and this constant is reached only by
         * naming it directly.
         */
        @DCmd(descript = "电台操作,播放，删除，修改，添加", value = 0xF3)
        OPER_RADIOSTATION(0xF3),

        @DCmd(descript = "设置歌曲播放进度", value = 0xD5)
        SET_PLAY_TIME(0xD5),

        /**
         * DCmd omits value here, so it takes the annotation's default. The code -0x01 is -1, which
         * lies outside the 0x00..0xFF span of the other codes, so no real command can collide with
         * it.
         */
        @DCmd(descript = "未知设备类型")
        UNKNOW(-0x01);


        /**
         * Public and not final, so reassigning it on a constant changes what valueOf matches and
         * what toString prints for every user of that constant.
         */
        public int type;

        /**
         * Enum constructors run once per constant during class initialisation, storing the code
         * given in the constant's declaration.
         */
        SendType(int type){
            this.type = type;
        }


        /**
         * Overloads the compiler-generated valueOf(String); that one looks up by constant name and
         * throws on a miss, while this one looks up by code and returns UNKNOW. For example,
         * valueOf(0xCF) gives HEART_BEAT and valueOf(0x00) gives UNKNOW. A sign-extended byte such
         * as -50 does not equal 206, so such a byte yields UNKNOW unless it is masked with 0xFF
         * first.
         */
        public static SendType valueOf(int type){

            // values() returns a fresh array on each call, and the scan is linear over it,
            // stopping at the first constant whose code is equal.
            for (SendType sType : SendType.values()) {
                if (sType.getType() == type) {
                    return sType;
                }
            }
            // Serves as the fallback for every unmatched code, so the result is never null.
            // valueOf(-1) also lands here, either by matching UNKNOW's own code or through this
            // return.
            return UNKNOW;
        }

        /**
         * Builds the text from the constant's own DCmd annotation, not from the enum name.
         */
        @Override
        public String toString() {
            Field annotationDescript = null;
            try {
                // getClass() is the enum class itself because no constant declares a body.
                // getField(name()) then finds the public static field that backs this constant,
                // and that field carries the annotation.
                annotationDescript = this.getClass().getField(this.name());
                if (annotationDescript.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = annotationDescript.getAnnotation(DCmd.class);
                    // %X formats the int in upper-case hex, so HOST_SEARCH prints "0xCE:主机信息搜索".
                    // UNKNOW prints "0xFFFFFFFF:未知设备类型", because -1 formats as its 32-bit two's
                    // complement.
                    return String.format("0x%X:%s", type, dCmd.descript());
                }
            }catch (NoSuchFieldException e){

            }
            // Reached when the constant has no DCmd or the field lookup fails.
            // NoSuchFieldException is swallowed, so the caller gets an empty string instead of an
            // exception.
            return "";
        }

        /**
         * Returns the raw code, which is the same value that valueOf compares against.
         */
        public int getType() {
            return type;
        }
    }

    /************************************** receivetype ***********************************************/
    public enum ReceiveType {
        /**
         * Reply codes live in their own enum. A reply can reuse a request's code, as HEART_BEAT
         * 0xCF and HOST_SET_NAME 0xEE do, without clashing, and ReceiveType.valueOf(0xCF) resolves
         * within this enum only. The host-search reply uses 0xEF, while the request uses 0xCE.
         */
        @DCmd(descript = "主机信息返回", value = 239)
        HOST_SEARCH(0XEF),
        @DCmd(descript = "主机名称设置返回", value = 238)
        HOST_SET_NAME(0XEE),
        @DCmd(descript = "心跳返回", value = 207)
        HEART_BEAT(0XCF),
        @DCmd(descript = "开关机返回", value = 205)
        OPEN_OR_CLOSE(0XCD),
        @DCmd(descript = "主机时间", value = 165)
        HOST_TIME(0XA5),
        @DCmd(descript = "高低音返回", value = 175)
        HIGH_LOW_VOICE(0XAF),
        @DCmd(descript = "音量、音源、EQ返回", value = 163)
        SOUND(0XA3),

        /**
         * toString formats the constructor argument, so this constant prints as "0xF4:选曲返回"
         * whatever its DCmd value holds.
         */
        @DCmd(descript = "选曲返回", value = 163)
        CHOOSE_SONG_START(0XF4),
        @DCmd(descript = "目录下歌名返回", value = 251)
        LIST_SONG(0XFB),
        @DCmd(descript = "静音状态返回", value = 171)
        MUTE(0XAB),
        @DCmd(descript = "单曲状态返回,蓝牙音源返回，播放暂停返回", value = 233)
        SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY(0XE9),
        @DCmd(descript = "定时开机返回", value = 161)
        OPEN_ONTIME(0XA1),
        @DCmd(descript = "定时关机返回", value = 162)
        CLOSE_ONTIME(0XA2),
        @DCmd(descript = "频率返回", value = 215)
        FREQUENCE(0XD7),
        @DCmd(descript = "USB信息返回", value = 247)
        INFO_USB(0XF7),
        @DCmd(descript = "歌曲总播放时间返回", value = 248)
        INFO_PLAYTIME_ALL(0XF8),
        @DCmd(descript = "歌曲播放时间返回", value = 245)
        INFO_PLAYTIME(0XF5),
        @DCmd(descript = "通道状态返回", value = 252)
        GET_CHANNEL(0XFC),
        @DCmd(descript = "歌名返回", value = 241)
        SONG_NAME(0XF1),
        @DCmd(descript = "歌曲收藏列表返回", value = 250)
        SONG_FAVO(0XFA),

        @DCmd(descript = "JSON命令", value = 0x0f)
        JSON_TYPE(0x0F),

        @DCmd(descript = "频率列表返回", value = 0xf6)
        FREQUENCE_LIST(0xF6),

        @DCmd(descript = "开始搜台返回", value = 0xba)
        SEARCH_RADIO_START(0xBA),

        @DCmd(descript = "开始搜台结束", value = 0xbc)
        SEARCH_RADIO_END(0xBC),

        /**
         * Lacks a DCmd value like SendType.UNKNOW. Its toString yields "0xFFFFFFFF:未知状态类型[接收]".
         */
        @DCmd(descript = "未知状态类型[接收]")
        UNKNOW(-0x01);

        /**
         * Public and mutable in the same way as SendType.type, and read directly by valueOf
         * through getType().
         */
        public int type;

        /**
         * Stores the reply code given in each constant's declaration.
         */
        ReceiveType(int type){
            this.type = type;
        }


        /**
         * Works like SendType.valueOf but over reply codes. For example, valueOf(0xFB) gives
         * LIST_SONG, and any code not listed, such as 0xCE, gives UNKNOW.
         */
        public static ReceiveType valueOf(int type){

            // Linear first-match scan. The reply codes here are pairwise distinct, so the result
            // does not depend on declaration order.
            for (ReceiveType sType : ReceiveType.values()) {
                if (sType.getType() == type) {
                    return sType;
                }
            }
            // Fallback for unmatched codes, so callers can switch on the result without a null
            // check.
            return UNKNOW;
        }

        /**
         * Same reflective lookup as SendType.toString, producing "0x<hex code>:<descript>" or an
         * empty string.
         */
        @Override
        public String toString() {
            Field annotationDescript = null;
            try {
                // Resolves the public static field backing this constant so its annotations can be
                // read.
                annotationDescript = this.getClass().getField(this.name());
                if (annotationDescript.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = annotationDescript.getAnnotation(DCmd.class);
                    // For example, SEARCH_RADIO_END prints "0xBC:开始搜台结束".
                    return String.format("0x%X:%s", type, dCmd.descript());
                }
            }catch (NoSuchFieldException e){

            }
            // Returned when the annotation is absent or the field lookup throws.
            return "";
        }

        /**
         * Raw reply code, used by valueOf for matching.
         */
        public int getType() {
            return type;
        }
    }


    /**
     * Maps JSON command strings to constants. The MCmd annotation carries a descript, which
     * toString prints, and a mark, which no method here reads.
     */
    public enum HopeJsonCmd {



        /**
         * The constructor argument is the exact command string that getCmd compares. The enum name
         * is only the Java identifier and is never matched.
         */
        @MCmd(descript = "发现"   ,mark = "返回udn和ip信息")
        FIND("hopediscover"),
        @MCmd(descript = "控制"   ,mark = "")
        CONTROL("control"),
        @MCmd(descript = "心跳或者当前信息"   ,mark = "")
        INFO("info"),
        @MCmd(descript = "获取歌单中歌曲列表"   ,mark = "传入歌单id")
        GET_SONGS_IN_SHEET("getsonglist"),
        @MCmd(descript = "查询歌曲信息"   ,mark = "")
        QUERY_SONG_INFO("querysonginfo"),
        @MCmd(descript = "操作歌单列表"   ,mark = "")
        OPER_LIST("operlist"),
        @MCmd(descript = "添加歌单，协议无此命令，为了回调方便添加"   ,mark = "")
        NEW_SHEET("mksonglist"),
        @MCmd(descript = "删除歌单，协议无此命令，为了回调方便添加"   ,mark = "")
        DELETE_SHEET("delsonglist"),
        @MCmd(descript = "添加歌曲到歌单，协议无此命令，为了回调方便添加"   ,mark = "")
        ADD_SONGS_TO_SHEET("addsongs"),
        @MCmd(descript = "从歌单中删除歌曲，协议无此命令，为了回调方便添加"   ,mark = "")
        DELETE_SONGS_IN_SHEET("removesongs"),
        @MCmd(descript = "play歌单，协议无此命令，为了回调方便添加"   ,mark = "")
        PLAY_SHEET("selectlist"),
        @MCmd(descript = "获取歌单列表，协议无此命令，为了回调方便添加"   ,mark = "")
        GET_SHEET_LIST("getplaylist"),
        @MCmd(descript = "进度，协议无此命令，为了回调方便添加"   ,mark = "")
        PROGRESS("progress"),
        @MCmd(descript = "退出"   ,mark = "")
        EXIT("exit"),
        @MCmd(descript = "静音"   ,mark = "")
        OPER_TUNNEL("opertunnel"),
        @MCmd(descript = "高低音设置"   ,mark = "1.高音 2.低音")
        DEVICE_INFO("deviceinfo"),
        /**
         * getCmd("heartbeat") resolves to this constant. The Pelleza and BoSheng enums use
         * different strings for their heartbeats ("link" and "Heartbeat").
         */
        @MCmd(descript = "非真实命令"   ,mark = "1.高音 2.低音")
        HEART_BEAT("heartbeat"),






        /**
         * This constant carries MCmd, which toString below looks for. So UNKNOW.toString()
         * returns "unknow:未知设备类型".
         */
        @MCmd(descript = "未知设备类型"   ,mark = "")
        UNKNOW("unknow");


        /**
         * Public and not final, holding the string that getCmd compares and toString prints.
         */
        public  String type;


        /**
         * Stores the command string declared with each constant.
         */
        HopeJsonCmd(String type){
            this.type = type;
        }

        /**
         * Compares with String.equals, so matching is exact and case-sensitive: getCmd("info")
         * gives INFO, while getCmd("Info") gives UNKNOW. A null argument also gives UNKNOW,
         * because equals is called on the constant's string, not on the argument.
         */
        public static HopeJsonCmd getCmd(String cmd){

            // Linear scan in declaration order. The first constant whose string equals cmd wins.
            for (HopeJsonCmd hCmd : HopeJsonCmd.values()) {
                if (hCmd.getType().equals(cmd)) {
                    return hCmd;
                }
            }
            // Any unrecognised or null command maps here, so the method does not return null.
            return UNKNOW;
        }

        /**
         * Returns the wire string, for example "getsonglist" for GET_SONGS_IN_SHEET.
         */
        public String getType() {
            return type;
        }

        /**
         * Formats "<command string>:<descript>" from the constant's MCmd annotation, falling back
         * to an empty string.
         */
        @Override
        public String toString() {
            Field annotationDescript = null;
            try {
                // Locates the public static field backing this constant, since annotations on enum
                // constants sit on those fields.
                annotationDescript = this.getClass().getField(this.name());
                if (annotationDescript.isAnnotationPresent(MCmd.class)) {
                    MCmd mCmd = annotationDescript.getAnnotation(MCmd.class);
                    // For example, FIND prints "hopediscover:发现". The mark element is left out of
                    // the output.
                    return String.format("%s:%s", type, mCmd.descript());
                }
            }catch (NoSuchFieldException e){

            }
            // Reached when MCmd is absent or getField throws.
            return "";
        }
    }


    /**
     * Another string-keyed vocabulary, organised like HopeJsonCmd. Its field is named value
     * instead of type, so callers read it through getValue().
     */
    public enum PellezaJsonCmd {



        /**
         * The string is matched exactly by getCmd. The MCmd mark text documents argument or reply
         * codes for people reading the source, and this enum does not interpret it.
         */
        @MCmd(descript = "发现"   ,mark = "返回udn和ip信息")
        FIND("find"),
        @MCmd(descript = "开关机"   ,mark = "0:关机 1：开机 2：反向")
        POWER("power"),
        @MCmd(descript = "播放"   ,mark = "1:播放 2：暂停 3：反向，返回状态0：播放 1：暂停 反向无应答")
        PLAY("play"),
        @MCmd(descript = "获取当前设备状态"   ,mark = "状态0:关机 1：播放 2：暂停")
        GET_PLAYER_STATE("getPlayerState"),
        @MCmd(descript = "设置音量0-100"   ,mark = "0-100")
        SET_VOLUME("setVolume"),
        @MCmd(descript = "音量加减"   ,mark = "0:减少 1：增加，无应答")
        STEP_VOLUME("stepVolume"),
        @MCmd(descript = "获取当前音量"   ,mark = "0-100")
        GET_VOLUME("getVolume"),
        @MCmd(descript = "静音"   ,mark = "0:恢复 1：静音 2：反向  返回0：正常 1：静音 反向无应答")
        MUTE("mute"),
        @MCmd(descript = "高低音设置"   ,mark = "1.高音 2.低音")
        TREBLE_BASS("trebleBass"),
        @MCmd(descript = "获取高低音"   ,mark = "0-100")
        GET_TREBLE_BASS("getTrebBass"),
        @MCmd(descript = "设置音效"   ,mark = "0:normal 1:pop 2:soft 3:classic 4:jazz 5:rock 6:uer define")
        SET_EQ("setEQ"),
        @MCmd(descript = "获取音效"   ,mark = "0:normal 1:pop 2:soft 3:classic 4:jazz 5:rock 6:uer define")
        GET_EQ("getEQ"),
        @MCmd(descript = "音源选择 "   ,mark = "0：sdcard 1：auxin")
        SET_SRC("setSrc"),
        @MCmd(descript = "获取音源"   ,mark = "0：sdcard 1：auxin")
        GET_SRC("getSrc"),
        @MCmd(descript = "上一曲下一曲"   ,mark = "1：上一曲 2：下一曲")
        NEXT_PREV("nextPrev"),
        @MCmd(descript = "播放模式切换"   ,mark = "0：顺序 1：单曲 2：随机 3：循环")
        SET_MODE("setMode"),
        @MCmd(descript = "获取播放模式"   ,mark = "0：顺序 1：单曲 2：随机 3：循环")
        GET_MODE("getMode"),
        @MCmd(descript = "播放制定歌曲"   ,mark = "ID为歌曲的hash值")
        PLAY_SONG("playSong"),
        @MCmd(descript = "播放指定文件夹"   ,mark = "ID为文件夹的hash值")
        PLAY_LIST("playList"),
        @MCmd(descript = "获取当前播放歌曲信息"   ,mark = "")
        GET_SONG_INFO("getSongInfo"),
        @MCmd(descript = "获取当前播放列表"   ,mark = "最多请求10个")
        GET_CUR_LIST("getCurList"),
        @MCmd(descript = "设置当前播放进度"   ,mark = "value为指定时间，单位为秒，不超过播放总时间")
        SEEK_PLAY_TIME("seekPlayTime"),
        @MCmd(descript = "获取当前播放进度"   ,mark = "value为获取时间，单位为秒，不超过播放总时间")
        GET_PLAY_TIME("getPlayTime"),
        @MCmd(descript = "获取文件夹列表"   ,mark = "不超过10个")
        GET_FOLDER_LIST("getFolderList"),
        @MCmd(descript = "获取文件夹内歌曲列表"   ,mark = "不超过10个")
        GET_FILE_LIST("getFileList"),
        @MCmd(descript = "新建文件夹"   ,mark = "val 0 成功 -1：同名文件夹已存在  -2其他原因失败")
        NEW_FOLDER("newFolder"),
        @MCmd(descript = "删除文件夹"   ,mark = "val 0 成功 -1不存在文件夹 -2其他原因失败")
        DEL_FOLDER("rmFolder"),
        @MCmd(descript = "重命名文件夹"   ,mark = "val 0 成功 -1不存在文件夹 -2其他原因失败")
        RENAME_FOLDER("renameFolder"),
        @MCmd(descript = "删除文件"   ,mark = "val 0 成功 -1：不存在该文件夹 -2：不存在该文件  -3: 其他原因删除失败")
        DEL_FILE("rmFile"),
        @MCmd(descript = "移动文件"   ,mark = "val 0 成功 -1：不存在该源文件夹 -2：不存在该文件  -3：不存在该目标文件夹 -4: 其他原因移动失败\n")
        MOVE_FILE("mvFile"),
        @MCmd(descript = "获取一系列状态值"   ,mark = "0：关机 1：播放 2：暂停")
        GET_ALL_STATE("getAllState"),
        /**
         * The wire string is "link", so getCmd("link") resolves to HEART_BEAT and
         * getCmd("heartbeat") resolves to UNKNOW.
         */
        @MCmd(descript = "连接心跳"   ,mark = "")
        HEART_BEAT("link"),


 /*广播相关*/
        @MCmd(descript = "播放器状态通知 "   ,mark = "")
        NOTIFY_STATE("notifyState"),
        @MCmd(descript = " 播放歌曲属性通知"   ,mark = "")
        NOTIFY_SONG_INFO("notifySongInfo"),
        @MCmd(descript = "播放器连网后上线通知"   ,mark = "")
        NOTIFY_SYS_START("notifySysStart"),





        /**
         * Carries MCmd, which toString below looks for, so this constant prints "unknow:未知设备类型".
         */
        @MCmd(descript = "未知设备类型"   ,mark = "")
        UNKNOW("unknow");


        /**
         * Public and not final, holding the command string that getCmd compares and toString
         * prints.
         */
        public  String value;


        /**
         * Stores the command string declared with each constant.
         */
        PellezaJsonCmd(String value){
            this.value = value;
        }

        /**
         * Exact, case-sensitive match. For example, getCmd("getTrebBass") gives GET_TREBLE_BASS,
         * while "getTrebleBass" gives UNKNOW, and null gives UNKNOW.
         */
        public static PellezaJsonCmd getCmd(String cmd){

            // The first constant in declaration order whose value equals cmd is returned. The
            // strings here are distinct, so order does not change the result.
            for (PellezaJsonCmd hCmd : PellezaJsonCmd.values()) {
                if (hCmd.getValue().equals(cmd)) {
                    return hCmd;
                }
            }
            // Fallback for unmatched or null input, so the result is non-null.
            return UNKNOW;
        }

        /**
         * Returns the raw command string, for example "setVolume" for SET_VOLUME.
         */
        public String getValue() {
            return value;
        }

        /**
         * Prints the command string and the MCmd descript, or an empty string when the annotation
         * cannot be read.
         */
        @Override
        public String toString() {
            Field annotationDescript = null;
            try {
                // Looks up this constant's backing field by its enum name to reach the annotation
                // on it.
                annotationDescript = this.getClass().getField(this.name());
                if (annotationDescript.isAnnotationPresent(MCmd.class)) {
                    MCmd mCmd = annotationDescript.getAnnotation(MCmd.class);
                    // For example, HEART_BEAT prints "link:连接心跳" and UNKNOW prints
                    // "unknow:未知设备类型".
                    return String.format("%s:%s", value, mCmd.descript());
                }
            }catch (NoSuchFieldException e){

            }
            // Returned when the lookup throws NoSuchFieldException or the field has no MCmd.
            return "";
        }
    }



    /*************************************** BOSHENG ******************************************/




    public enum BoShengJsonCmd {

        /**
         * Uses DCmd instead of MCmd. Many constants share a DCmd value such as 0xEF or 0xf8, but
         * getCmd matches on the string argument and toString prints that string, so repeated
         * values do not affect lookup or output.
         */
        @DCmd(descript = "udp通知系统启动", value = 0xf8)
        NOTIFY_SYSTEM_START("NotifySystemStart"),
        @DCmd(descript = "udp搜寻主机", value = 0xf8)
        SEARCH_HOST("SearchHost"),
        @DCmd(descript = "获取通道列表", value = 0xef)
        GET_CHANNEL_LIST("GetHostRoomList"),
        @DCmd(descript = "获取通道简单信息", value = 0xee)
        GET_PLAYING_INFO("GetPlayingInfo"),
        @DCmd(descript = "udp通知通道播放简单信息", value = 0xcf)
        NOTIFY_PLAYING_INFO("NotifyPlayingInfo"),
        @DCmd(descript = "获取通道详细信息", value = 0xcd)
        GET_CHANNEL_DETAIL("GetRoomStatInfo"),

        //2 获取设备信息
        @DCmd(descript = "获取设备信息version等", value = 0xA5)
        GET_DEVICE_INFO("GetDevInfo"),
        @DCmd(descript = "设置设备信息", value = 0xA3)
        SET_DEVICE_INFO("SetDevInfo"),
        @DCmd(descript = "udp通知设备信息更改", value = 0xFB)
        NOTIFY_DEVICE_INFO("NotifyDevInfo"),

        //3 获取通道开关状态
        @DCmd(descript = "获取通道开关状态", value = 0xAB)
        GET_DEVICE_OPEN_STATE("GetDevStat"),
        @DCmd(descript = "设置通道开关状态", value = 0xAB)
        SET_DEVICE_OPEN_STATE("SetDevStat"),
        @DCmd(descript = "udp通知设备开关状态", value = 0xE9)
        NOTIFY_DEVICE_OPEN_STATE("NotifyDevStat"),

        //4 音量
        @DCmd(descript = "获取音量", value = 0xaf)
        GET_VOLUME("GetVolume"),
        @DCmd(descript = "设置音量 ", value = 0xa3)
        SET_VOLUME("SetVolume"),
        @DCmd(descript = "udp通知音量改变", value = 0xa1)
        NOTIFY_VOLUME("NotifyVolume"),

        //5 音效
        @DCmd(descript = "获取音效", value = 0xa2)
        GET_SOUND_EFFECT("GetEq"),
        @DCmd(descript = "设置音效", value = 0xd7)
        SET_SOUND_EFFECT("SetEq"),
        @DCmd(descript = "udp通知音效", value = 0xF7)
        NOTIFY_SOUND_EFFECT("NotifyEq"),

        //6 低音
        @DCmd(descript = "获取低音", value = 0xF8)
        GET_BASS("GetBass"),
        @DCmd(descript = "设置低音", value = 0xF8)
        SET_BASS("SetBass"),
        @DCmd(descript = "udp通知低音", value = 0xEF)
        NOTIFY_BASS("NotifyBass"),

        //7 高音
        @DCmd(descript = "获取高音", value = 0xEF)
        GET_TREBLE("GetTreble"),
        @DCmd(descript = "设置高音", value = 0xEF)
        SET_TREBLE("SetTreble"),
        @DCmd(descript = "udp通知高音变化", value = 0xEF)
        NOTIFY_TREBLE("NotifyTreble"),

        //8静音
        @DCmd(descript = "获取静音", value = 0xEF)
        GET_MUTE("GetMute"),
        @DCmd(descript = "设置静音", value = 0xEF)
        SET_MUTE("SetMute"),
        @DCmd(descript = "udp通知静音变化", value = 0xEF)
        NOTIFY_MUTE("NotifyMute"),

        //9播放模式
        @DCmd(descript = "获取播放模式", value = 0xEF)
        GET_PLAY_MODE("GetPlayMode"),
        @DCmd(descript = "设置播放模式", value = 0xEF)
        SET_PLAY_MODE("SetPlayMode"),
        @DCmd(descript = "udp通知播放模式", value = 0xEF)
        NOTIFY_PLAY_MODE("NotifyPlayMode"),
        @DCmd(descript = "udp通知播放时长", value = 0xEF)
        NOTIFY_MEDIA_TOTAL_TIME("NotifyPlayingMediaDuration"),

        //10在线音乐
        @DCmd(descript = "播放本地音乐", value = 0xEF)
        PLAY_LOCAL_MUSIC("PlayLocalMusic"),
        @DCmd(descript = "播放云音乐", value = 0xEF)
        PLAY_CLOUD_MUSIC("PlayCloudMusic"),
        @DCmd(descript = "播放云音乐列表", value = 0xEF)
        PLAY_CLOUD_MUSIC_LIST("PlayCloudMusicList"),
        @DCmd(descript = "添加到云音乐列表", value = 0xEF)
        ADD_TO_CLOUD_MUSIC_LIST("AddToCloudMusicList"),
        @DCmd(descript = "播放云电台", value = 0xEF)
        PLAY_CLOUD_RADIO("PlayCloudRadio"),
        @DCmd(descript = "媒体播放、暂停、上一曲、下一曲控制", value = 0xEF)
        PLAY_CMD("PlayCmd"),
        @DCmd(descript = "", value = 0xEF)
        SET_SOURCE("SetAudioSource"),
        @DCmd(descript = "", value = 0xEF)
        SET_PLAY_PAUSE("GetPlayStat"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_PLAY_PAUSE("NotifyPlayStat"),
        @DCmd(descript = "", value = 0xEF)
        GET_PLAY_TIME("GetPlayTime"),
        @DCmd(descript = "", value = 0xEF)
        SET_PLAY_TIME("SetPlayTime"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_PLAY_TIME("NotifyPlayTime"),


        //11.播放列表
        @DCmd(descript = "", value = 0xEF)
        PLAY_CURRENT_PLAY_LIST("PlayCurrentPlayList"),
        @DCmd(descript = "获取当前播放列表", value = 0xEF)
        GET_CURRENT_PLAY_LIST("GetCurrentPlayList"),
        @DCmd(descript = "清除当前播放列表", value = 0xEF)
        CLEAR_CURRENT_PLAY_LIST("ClearPlayMediaList"),
        @DCmd(descript = "从当前播放列表删除歌曲", value = 0xEF)
        CLEAR_FROM_CURRENT_PLAY_LIST("DelMediaFromPlayMediaList"),


        //12 本地文件
        @DCmd(descript = "获取本地目录目录", value = 0xEF)
        GET_LOCAL_DIR("GetLocalDirectory"),
        @DCmd(descript = "获取本地根目录", value = 0xEF)
        GET_ROOT_DIR("GetLocalRootDir"),
        @DCmd(descript = "添加目录", value = 0xEF)
        ADD_LOCAL_DIR("MkLocalDiskDir"),
        @DCmd(descript = "删除目录", value = 0xEF)
        DEL_LOCAL_DIR("RmLocalDiskDir"),
        @DCmd(descript = "移动目录", value = 0xEF)
        MOVE_LOCAL_DIR("MoveLocalDiskDir"),
        @DCmd(descript = "删除本地文件", value = 0xEF)
        DEL_LOCAL_FILE("RmLocalDiskFile"),
        @DCmd(descript = "移动文件", value = 0xEF)
        MOVE_LOCAL_FILE("MoveLocalDiskFile"),


        //13FM
        @DCmd(descript = "", value = 0xEF)
        SET_SOURCE_FM("SwitchToFm"),
        @DCmd(descript = "", value = 0xEF)
        PLAY_FM("PlayLocalFm"),
        @DCmd(descript = "", value = 0xEF)
        GET_LOCAL_FM_LIST("GetLocalFmFreq"),
        @DCmd(descript = "", value = 0xEF)
        ADD_FM("AddLocalFmFreq"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_ADD_FM("NotifyAddLocalFmFreq"),
        @DCmd(descript = "", value = 0xEF)
        DEL_FM("DelLocalFmFreq"),
        @DCmd(descript = "", value = 0xEF)
        RENAME_FM("RenameLocalFmFreq"),
        @DCmd(descript = "搜索fm", value = 0xEF)
        SEARCH_FM("AutoSearchFm"),
        @DCmd(descript = "通知搜索fm", value = 0xEF)
        NOTIFY_SEARCH_FM("NotifyFmStat"),

        //14 歌单
        @DCmd(descript = "", value = 0xEF)
        GET_SONG_SHEETS("GetFavoritePlayList"),
        @DCmd(descript = "", value = 0xEF)
        ADD_SONG_SHEET("AddFavoritePlayList"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_ADD_SONG_SHEET("NotifyAddFavoritePlayList"),
        @DCmd(descript = "", value = 0xEF)
        DEL_SONG_SHEET("DelFavoritePlayList"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_DEL_SONG_SHEET("NotifyDelFavoritePlayList"),
        @DCmd(descript = "", value = 0xEF)
        RENAME_SONG_SHEET("RenameFavoritePlayList"),
        @DCmd(descript = "", value = 0xEF)
        ADD_TO_FAVO("AddFavoriteMedia"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_ADD_FAVO("NotifyAddFavoriteMedia"),
        @DCmd(descript = "", value = 0xEF)
        DEL_FROM_FAVO("DelFavoriteMedia"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_DEL_FAVO("NotifyDelFavoriteMedia"),
        @DCmd(descript = "获取歌单内列表", value = 0xEF)
        GET_SONGS_IN_SHEET("GetFavoriteMedia"),
        @DCmd(descript = "", value = 0xEF)
        CONTAIN_IN_FAVO("ContainFavoriteMedia"),
        @DCmd(descript = "", value = 0xEF)
        PLAY_SONG_SHEET_LIST("PlayFavoriteMedia"),

        //15 party相关
        @DCmd(descript = "", value = 0xEF)
        SET_PARTY_OPEN_STATE("SetUniquePartyStat"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_PARTY_OPEN_STATE("NotifyPartyStat"),
        @DCmd(descript = "", value = 0xEF)
        GET_PARTY_OPEN_STATE("GetUniquePartyStat"),
        /**
         * DCmd omits value here, as it does on the other party-join and cascade constants, so
         * these take the annotation's default.
         */
        @DCmd(descript = "临时加入正在播放的party")
        JOIN_PARTY("JoinParty"),
        /**
         * getCmd matches the string exactly as written, so an incoming command must be spelled
         * "NotifyJoinPary" to resolve here.
         */
        @DCmd(descript = "广播临时加入party的通道")
        NOTIFY_JOIN_PARTY("NotifyJoinPary"),
        @DCmd(descript = "临时退出正在播放的party")
        QUIT_PARTY("QuitParty"),
        @DCmd(descript = "广播临时退出party的通道")
        NOTIFY_QUICK_PARTY("NotifyQuitPary"),


        //16 定时开机关机
        @DCmd(descript = "", value = 0xEF)
        GET_TIMER_LIST("GetTimerList"),
        @DCmd(descript = "", value = 0xEF)
        ADD_TIMER("AddTimer"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_ADD_TIMER("NotifyAddTimer"),
        @DCmd(descript = "", value = 0xEF)
        DEL_TIMER("DelTimer"),
        @DCmd(descript = "", value = 0xEF)
        NOTIFY_DEL_TIMER("NotifyDelTimer"),


        //17 歌曲下载
        @DCmd(descript = "下载", value = 0xEF)
        DOWNLOAD_MUSIC_LIST("DownloadMusicList"),
        @DCmd(descript = "下载完成通知", value = 0xEF)
        NOTIFY_DOWNLOAD_MUSIC_LIST("NotifyDownloadMusicFinished"),

        //18获取歌手
        @DCmd(descript = "获取歌手", value = 0xEF)
        CLOUD_GET_SINGER("GetSinger"),
        @DCmd(descript = "获取歌手的歌曲", value = 0xEF)
        CLOUD_GET_SINGER_SONG("GetSingerSong"),
        @DCmd(descript = "获取歌手的专辑", value = 0xEF)
        CLOUD_GET_SINGER_ALBUM("GetSingerAlbum"),
        @DCmd(descript = "获取排行榜", value = 0xEF)
        CLOUD_GET_TOP_LIST("GetTopList"),
        @DCmd(descript = "获取排行榜的歌曲", value = 0xEF)
        CLOUD_GET_TOP_LIST_SONG("GetTopListSong"),
        @DCmd(descript = "获取分类", value = 0xEF)
        CLOUD_GET_CATEGORY("GetCategory"),
        @DCmd(descript = " 获取分类下面的歌曲", value = 0xEF)
        CLOUD_GET_CATEGORY_SONG("GetCategorySong"),
        @DCmd(descript = "获取分类下面的歌单", value = 0xEF)
        CLOUD_GET_CATEGORY_DISS("GetCategoryDiss"),
        @DCmd(descript = "获取分类下面的专辑", value = 0xEF)
        CLOUD_GET_CATEGORY_ALBUM("GetCategoryAlbum"),
        @DCmd(descript = "获取歌单分类", value = 0xEF)
        CLOUD_GET_DISS_CATEGORY("GetDissCategory"),
        @DCmd(descript = "获取分类下的歌单", value = 0xEF)
        CLOUD_GET_DISS("GetDiss"),
        @DCmd(descript = "获取歌单下的歌曲", value = 0xEF)
        CLOUD_GET_SONG("GetDissSong"),
        @DCmd(descript = "获取专辑", value = 0xEF)
        CLOUD_GET_ALBUM("GetAlbum"),
        @DCmd(descript = "获取专辑下的歌曲", value = 0xEF)
        CLOUD_GET_ALBUM_SONG("GetAlbumSong"),
        @DCmd(descript = "获取云音乐中提示，例如歌手", value = 0xEF)
        CLOUD_SEARCH_PREVIEW("SearchPreView"),
        @DCmd(descript = "获取云音乐中提示，例如歌手", value = 0xEF)
        CLOUD_SEARCH_LYRIC("SearchLyric"),
        @DCmd(descript = "获取云音乐中歌曲", value = 0xEF)
        CLOUD_SEARCH_SONG("SearchSong"),
        @DCmd(descript = "获取云音乐中专辑", value = 0xEF)
        CLOUD_SEARCH_ALBUM("SearchAlbum"),

        /**
         * Annotated with DCmd like the rest of this enum. Because toString checks DCmd,
         * PROGRESS prints its wire string and descript.
         */
        @DCmd(descript = "进度，协议无此命令，为了回调方便添加")
        PROGRESS("progress"),

        @DCmd(descript = "全开全关", value = 0xEF)
        OPEN_OR_CLOSE_ALL("SetAllDevStat"),
        /**
         * Matching is case-sensitive, so only "Heartbeat" resolves here. HopeJsonCmd's "heartbeat"
         * would give UNKNOW in this enum.
         */
        @DCmd(descript = "心跳报文", value = 0xEF)
        HEART_BEAT("Heartbeat"),

        @DCmd(descript = "获取升级信息", value = 0xEF)
        SYSTEM_UPDATE_REQUEST("GetSystemUpdate"),
        @DCmd(descript = "开始升级", value = 0xEF)
        SYSTEM_UPDATE_START("StartSystemUpdate"),
        @DCmd(descript = "开始升级的广播", value = 0xEF)
        NOTIFY_SYSTEM_UPDATE_START("NotifySystemStartUpdate"),
        @DCmd(descript = "有升级信息的广播", value = 0xEF)
        NOTIFY_CHECK_SYSTEM_UPDATE("NotifyCheckSystemUpdate"),
        @DCmd(descript = "升级成功的广播", value = 0xEF)
        NOTIFY_SYSTEM_UPDATE_FINISH("NotifySystemUpdateFinished"),


        //对讲组
        @DCmd(descript = "获取对讲组列表", value = 0xEF)
        GET_TALK_GROUP_LIST("GetTalkList"),
        @DCmd(descript = "添加对讲组", value = 0xEF)
        ADD_TALK_GROUP("AddTalk"),
        @DCmd(descript = "通知添加对讲组", value = 0xEF)
        NOTIFY_ADD_TALK_GROUP("NotifyAddTalk"),
        @DCmd(descript = "删除对讲组", value = 0xEF)
        DEL_TALK_GROUP("DelTalk"),
        @DCmd(descript = "通知删除对讲组", value = 0xEF)
        NOTIFY_DEL_TALK_GROUP("NotifyDelTalk"),
        @DCmd(descript = "重命名对讲组", value = 0xEF)
        RENAME_TALK_GROUP("RenameTalk"),
        @DCmd(descript = "通知重命名对讲组", value = 0xEF)
        NOTIFY_RENAME_TALK_GROUP("NotifyRenameTalk"),
        @DCmd(descript = "获取对讲组房间成员", value = 0xEF)
        GET_ROOM_LIST_IN_TALK_GROUP("GetTalkRoomList"),
        @DCmd(descript = "将指定房间加入指定对讲组", value = 0xEF)
        ADD_ROOMS_TO_TALK_GROUP("AddTalkRoom"),
        @DCmd(descript = "指定房间加入指定对讲组的通知", value = 0xEF)
        NOTIFY_ADD_ROOMS_TO_TALK_GROUP("NotifyAddTalkRoom"),
        @DCmd(descript = "将指定房间从指定对讲组中删除", value = 0xEF)
        DEL_ROOMS_FROM_TALK_GROUP("DelTalkRoom"),
        @DCmd(descript = "指定房间从指定对讲组中删除的通知", value = 0xEF)
        NOTIFY_DEL_ROOMS_FROM_TALK_GROUP("NotifyDelTalkRoom"),
        @DCmd(descript = "开启/关闭对讲组", value = 0xEF)
        SET_OPEN_STATE_FOR_TALK_GROUP("SetTalkStat"),
        @DCmd(descript = "对讲组开启/关闭通知", value = 0xEF)
        NOTIFY_OPEN_STATE_FOR_TALK_GROUP("NotifyTalkStat"),
        @DCmd(descript = "获取对讲组开启/关闭状态", value = 0xEF)
        GET_OPEN_STATE_FOR_TALK_GROUP("GetTalkStat"),
        @DCmd(descript = "申请成为麦主（申请成为发言者）", value = 0xEF)
        SET_TALKING("SetTalking"),
        @DCmd(descript = "房间对讲状态改变通知", value = 0xEF)
        NOTIFY_TALKING_STATE("NotifyTalkingStat"),
        @DCmd(descript = "退出当前对讲组（离开当前正在进行的对讲）", value = 0xEF)
        QUIT_TALK_GROUP("QuitTalk"),

        //20 级联相关
        @DCmd(descript = "级联多台中央级")
        SET_CASCADE("SetCascade"),
        /**
         * Like SET_CASCADE and NOTIFY_CASCADE, this constant declares no DCmd value and relies on
         * the default.
         */
        @DCmd(descript = "获取级联状态")
        GET_CASCADE("GetCascade"),
        @DCmd(descript = "广播级联状态")
        NOTIFY_CASCADE("NotifyCascade"),

        /**
         * The fallback of getCmd, which prints "unknow:未知设备类型". getCmd("unknow") also returns it
         * by a direct match.
         */
        @DCmd(descript = "未知设备类型")
        UNKNOW("unknow");


        /**
         * Public and not final, holding the command string used for both matching and printing.
         */
        public  String type;


        /**
         * Stores the command string declared with each constant.
         */
        BoShengJsonCmd(String type){
            this.type = type;
        }

        /**
         * Exact, case-sensitive comparison over about a hundred constants. For example,
         * getCmd("GetVolume") gives GET_VOLUME, while "getVolume" or null gives UNKNOW.
         */
        public static BoShengJsonCmd getCmd(String cmd){

            // Linear scan in declaration order. Each string is compared with equals until one
            // matches.
            for (BoShengJsonCmd hCmd : BoShengJsonCmd.values()) {
                if (hCmd.getType().equals(cmd)) {
                    return hCmd;
                }
            }
            // Unmatched input ends here, so callers always receive a constant.
            return UNKNOW;
        }

        /**
         * Returns the wire string, for example "SetAllDevStat" for OPEN_OR_CLOSE_ALL.
         */
        public String getType() {
            return type;
        }

        /**
         * Prints the command string with the DCmd descript. The DCmd value plays no part in the
         * output.
         */
        @Override
        public String toString() {
            Field annotationDescript = null;
            try {
                // Finds this constant's public static field so that its DCmd annotation can be
                // read.
                annotationDescript = this.getClass().getField(this.name());
                if (annotationDescript.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = annotationDescript.getAnnotation(DCmd.class);
                    // For example, HEART_BEAT prints "Heartbeat:心跳报文". Constants with an empty
                    // descript, such as SET_SOURCE, print "SetAudioSource:" with nothing after the
                    // colon.
                    return String.format("%s:%s", type, dCmd.descript());
                }
            }catch (NoSuchFieldException e){

            }
            // Returned when the annotation is absent or getField throws.
            return "";
        }
    }



    /*************************************** Yodar ******************************************/




    public enum YodarJsonCmd {

        /**
         * The command strings take a dotted "group.action" form. getCmd compares the whole string,
         * so "list.dirNodeList" and "system.dirNodeList" resolve to different constants.
         */
        @DCmd(descript = "云音乐列表", value = 0xf8)
        LIST_LISTNODE("list.dirNodeList"),
        @DCmd(descript = "创建文件或文件夹", value = 0xef)
        CREEATE_FILE("system.createFile"),
        @DCmd(descript = "重命名文件或文件夹", value = 0xee)
        RENAME_FILE("system.renameFile"),
        @DCmd(descript = "删除文件或文件夹", value = 0xcf)
        REMOVE_FILE("system.removeFile"),
        @DCmd(descript = "移动文件或文件夹", value = 0xcd)
        MOVE_FILE("system.moveFile"),
        @DCmd(descript = "文件夹目录结构", value = 0xa5)
        DIRNODE_LIST("system.dirNodeList"),
        @DCmd(descript = "播放指定歌曲", value = 0xa3)
        PLAYER_PLAY("player.play"),
        @DCmd(descript = "收藏", value = 0xfb)
        PLAYER_LIKE("player.like"),
        @DCmd(descript = "取消收藏", value = 0xab)
        PLAYER_UNLIKE("player.unlike"),
        @DCmd(descript = "播放信息", value = 0xab)
        PLAYER_INFO("player.info"),
        @DCmd(descript = "下载", value = 0xE9)
        PLAYER_DOWNLOAD("player.download"),
        @DCmd(descript = "歌单列表", value = 0xaf)
        ALBUM_LIST("list.albumList"),
        @DCmd(descript = "歌单内歌曲列表 ", value = 0xa3)
        ALBUM_NODELIST("list.albumNodeList"),
        @DCmd(descript = "创建歌单", value = 0xa1)
        CREATE_LIST("list.createList"),
        @DCmd(descript = "清除歌单", value = 0xa2)
        REMOVE_LIST("list.removeList"),
        @DCmd(descript = "重新命名歌单", value = 0xD7)
        RENAME_LIST("list.renameList"),
        @DCmd(descript = "歌单中添加", value = 0xF7)
        ADD_LISTNODE("list.addListNode"),
        @DCmd(descript = "歌单中删除", value = 0xF8)
        DEL_LISTNODE("list.delListNode"),
        @DCmd(descript = "歌曲搜索", value = 0xF8)
        LIST_SEARCH("list.search"),
        @DCmd(descript = "播放列表", value = 0xEF)
        MEDIA_LIST("list.mediaList"),
        @DCmd(descript = "PARTY信息", value = 0xEF)
        PARTY_INFO("party.info"),
        @DCmd(descript = "PARTY设置", value = 0xEF)
        PARTY_SET("party.set"),
        @DCmd(descript = "修改通道名称", value = 0xEF)
        CHANNEL_SETNAME("channel.setName"),
        @DCmd(descript = "歌曲下载（暂时仅支持下载当前播放歌曲至默认文件夹）", value = 0xEF)
        SHARE_ADD("share.add"),
        @DCmd(descript = "定时器列表", value = 0xEF)
        TIMER_LIST("timer.list"),
        @DCmd(descript = "定时器设置", value = 0xEF)
        TIMER_SET("timer.set"),
        @DCmd(descript = "定时器添加", value = 0xEF)
        TIMER_ADD("timer.add"),
        @DCmd(descript = "定时器删除", value = 0xEF)
        TIMER_DEL("timer.del"),


        /**
         * Fallback constant with no DCmd value, which prints "unknow:未知设备类型".
         */
        @DCmd(descript = "未知设备类型")
        UNKNOW("unknow");


        /**
         * Public and not final, holding the dotted command string that getCmd matches.
         */
        public  String type;


        /**
         * Stores the command string declared with each constant.
         */
        YodarJsonCmd(String type){
            this.type = type;
        }

        /**
         * Exact, case-sensitive match of the full dotted string. For example,
         * getCmd("player.play") gives PLAYER_PLAY, while "play" alone or null gives UNKNOW.
         */
        public static YodarJsonCmd getCmd(String cmd){

            // Scans values() in declaration order and returns on the first equal string.
            for (YodarJsonCmd hCmd : YodarJsonCmd.values()) {
                if (hCmd.getType().equals(cmd)) {
                    return hCmd;
                }
            }
            // Ensures a non-null result for any command not listed above.
            return UNKNOW;
        }

        /**
         * Returns the dotted wire string, for example "timer.add" for TIMER_ADD.
         */
        public String getType() {
            return type;
        }

        /**
         * Builds "<command string>:<descript>" from the constant's DCmd annotation.
         */
        @Override
        public String toString() {
            Field annotationDescript = null;
            try {
                // Locates the public static field backing this constant, where its DCmd annotation
                // is attached.
                annotationDescript = this.getClass().getField(this.name());
                if (annotationDescript.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = annotationDescript.getAnnotation(DCmd.class);
                    // For example, TIMER_ADD prints "timer.add:定时器添加".
                    return String.format("%s:%s", type, dCmd.descript());
                }
            }catch (NoSuchFieldException e){

            }
            // Returned when no DCmd is present or the field lookup fails.
            return "";
        }
    }

}
