package com.solmeno.shcp.libs.cmd;

import java.lang.reflect.Field;

/**
 * Groups the command enums that implement Cmd. Each constant carries its command string and a DCmd
 * annotation, and toString reads that annotation.
 */
public class CmdTools {
	/**
	 * 通用命令
	 * 
	 */
	public enum GeneralCmd implements Cmd {
		/**
		 * 打开
		 */
		@DCmd(descript = "打开")
		GENERAL_ON("general-on"),
		/**
		 * 关闭
		 */
		@DCmd(descript = "关闭")
		GENERAL_OFF("general-off"),

		/**
		 * 通用反向
		 */
		@DCmd(descript = "通用反向命令", data = "")
		COMMEN_REVERSE("device-reverse-exe"),

		/**
		 *密码录入 
		 */
		@DCmd(descript = "密码", data = "Data[0~n] n 最大为 5")
		GENERAL_PW("general-pw"),
		
		/**
		 * 门铃
		 */
		@DCmd(descript = "门铃", data = "")
		GENERAL_BELL("general-bell"),

		/**
		 * 防拆报警取消
		 */
		@DCmd(descript = "取消防拆报警", data = "0x09")
		GENERAL_TAMPER_CANCEL("general-tamper-canc"),

		/**
		 * 劫持报警取消
		 */
		@DCmd(descript = "取消防拆报警", data = "0x0a")
		GENERAL_HIJACK_CANCEL("general-hijack-canc"),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow"),

		        ;

		public String cmd = null;
		/**
		 * Enum constants are single shared instances, so this field is common to every caller
		 * holding the constant.
		 */
		public byte[] data;

		private GeneralCmd(String cmd) {
			this.cmd = cmd;
		}

		@Override
		public String getCmd() {
			return cmd;
		}

		/**
		 * Scans in declaration order and the first string match wins. With null data the shared
		 * constant itself is returned. With any array, even an empty one, the result is whatever
		 * Factory.createCmd builds from this string. A null cmd throws NullPointerException; an
		 * unknown cmd yields UNKNOW and the data is dropped.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (GeneralCmd c : values()) {
				if (cmd.equals(c.getCmd())) {
					if (data == null) {
						return c;
					} else {
						return c.setData(data);
					}
				}
			}
			return UNKNOW;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		/**
		 * Nothing is stored on this constant. The string and data go to Factory.createCmd, so
		 * callers must use the returned Cmd.
		 */
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmd, data);
		}

		/**
		 * Yields "0x", the command string, ":" and the description, e.g. "0xgeneral-on:打开". The
		 * "0x" is prefixed to text, not to a number. Returns "" if the field or its DCmd
		 * annotation cannot be found.
		 */
		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd, df.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		/**
		 * These commands have no numeric code; -1 marks them as looked up by string only.
		 */
		@Override
		public int getCmdNo() {
			return -1;
		}
	}

	/**
	 * 事件命令
	 * 
	 */
	public enum TransCmd implements Cmd {

		/**
		 * 事件执行
		 */
		@DCmd(descript = "事件执行")
		TRANS_EXE("trans-exe"),

		/**
		 * 事件添加
		 */
		@DCmd(descript = "事件添加")
		TRANS_ADD("trans-it-add"),

		/**
		 * 事件删除
		 */
		@DCmd(descript = "事件删除")
		TRANS_DEL("trans-it-del"),

		/**
		 * 事件设置
		 */
		@DCmd(descript = "事件设置")
		TRANS_SET("trans-it-set"),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow"),

		        ;

		public String cmd = null;
		public byte[] data;

		private TransCmd(String cmd) {
			this.cmd = cmd;
		}

		@Override
		public String getCmd() {
			return cmd;
		}

		/**
		 * Same rules as the general lookup: null data returns the constant, other data goes
		 * through Factory.createCmd, a null cmd throws, and an unknown cmd yields UNKNOW.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (TransCmd c : values()) {
				if (cmd.equals(c.getCmd())) {
					if (data == null) {
						return c;
					} else {
						return c.setData(data);
					}
				}
			}
			return UNKNOW;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmd, data);
		}

		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd, df.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public int getCmdNo() {
			// No numeric code exists for event commands, so -1 is always returned.
			return -1;
		}

	}

	/**
	 * 家庭影院控制命令
	 * 
	 */
	public enum MeHomeTheaterCmd implements Cmd {

		/**
		 * Command strings do not follow the constant names (PLAY is sent as "ht-3d"), so match on
		 * the string, never the name. Each annotation cmdNo must equal the constructor number,
		 * because only the latter is used.
		 */
		@DCmd(descript = "播放", cmdNo = 16)
		PLAY("ht-3d", 16),
		@DCmd(descript = "暂停", cmdNo = 17)
		PAUSE("ht-color", 17),
		@DCmd(descript = "恢复", cmdNo = 18)
		RESUME("ht-zoom", 18),
		@DCmd(descript = "停止", cmdNo = 32)
		STOP("ht-stop", 32),
		@DCmd(descript = "主页", cmdNo = 10)
		HOME("ht-menu", 10),
		@DCmd(descript = "设备切换", cmdNo = 4)
		SHIFT("ht-list", 4),
		@DCmd(descript = "返回", cmdNo = 9)
		BACK("ht-back", 9),
		@DCmd(descript = "退出", cmdNo = 19)
		EXIT("ht-f1", 19),
		@DCmd(descript = "上", cmdNo = 12)
		UP("ht-up", 12),
		@DCmd(descript = "下", cmdNo = 13)
		DOWN("ht-down", 13),
		@DCmd(descript = "左", cmdNo = 14)
		LEFT("ht-left", 14),
		@DCmd(descript = "右", cmdNo = 15)
		RIGHT("ht-right", 15),
		@DCmd(descript = "确定", cmdNo = 33)
		SURE("ht-ok", 33),
		@DCmd(descript = "电视关", cmdNo = 1)
		TV_OFF("ht-off", 1),
		@DCmd(descript = "电视开", cmdNo = 2)
		TV_ON("ht-on", 2),
		@DCmd(descript = "电视音量-", cmdNo = 8)
		TV_VOLUME_DEL("ht-vol-minus", 8),
		@DCmd(descript = "电视音量+", cmdNo = 7)
		TV_VOLUME_ADD("ht-vol-plus", 7),
		@DCmd(descript = "电视源", cmdNo = 3)
		TV_SOURCE("ht-source", 3),
		@DCmd(descript = "静音", cmdNo = 11)
		TV_MUTE("ht-mute", 11),
		@DCmd(descript = "频道加", cmdNo = 6)
		TV_CHANNEL_ADD("ht-channel-plus", 6),
		@DCmd(descript = "频道减", cmdNo = 5)
		TV_CHANNEL_DEL("ht-channel-minus", 5),
		@DCmd(descript = "播放器关", cmdNo = 20)
		PLAYER_OFF("ht-f2", 20),
		@DCmd(descript = "播放器开", cmdNo = 21)
		PLAYER_ON("ht-f3", 21),
		@DCmd(descript = "上一段", cmdNo = 25)
		PLAYER_PRE("ht-prev", 25),
		@DCmd(descript = "下一段", cmdNo = 26)
		PLAYER_NEXT("ht-next", 26),
		@DCmd(descript = "出仓", cmdNo = 27)
		PLAYER_POPUP("ht-popup", 27),
		@DCmd(descript = "快退", cmdNo = 23)
		PLAYER_REWIND("ht-rewind", 23),
		@DCmd(descript = "快进", cmdNo = 24)
		PLAYER_FASTFORWARD("ht-fastforward", 24),
		@DCmd(descript = "播放", cmdNo = 22)
		PLAYER_PLAY("ht-play", 22),
		@DCmd(descript = "暂停", cmdNo = 31)
		PLAYER_PAUSE("ht-reset", 31),
		@DCmd(descript = "字幕", cmdNo = 28)
		PLAYER_SUBTITLE("ht-info", 28),
		@DCmd(descript = "声道", cmdNo = 30)
		PLAYER_SOUND_CHANNEL("ht-signal", 30),

		@DCmd(descript = "BD关", cmdNo = 29)
		BD_OFF("ht-device", 29),
		@DCmd(descript = "BD开", cmdNo = 34)
		BD_ON("ht-bd-on", 34),
		@DCmd(descript = "上一段", cmdNo = 35)
		BD_PRE("ht-bd-prev", 35),
		@DCmd(descript = "下一段", cmdNo = 36)
		BD_NEXT("ht-bd-next", 36),
		@DCmd(descript = "出仓", cmdNo = 37)
		BD_POPUP("ht-bd-popup", 37),
		@DCmd(descript = "快退", cmdNo = 38)
		BD_REWIND("ht-bd-rewind", 38),
		@DCmd(descript = "快进", cmdNo = 39)
		BD_FASTFORWARD("ht-bd-fastforward", 39),
		@DCmd(descript = "播放", cmdNo = 40)
		BD_PLAY("ht-bd-play", 40),
		@DCmd(descript = "暂停", cmdNo = 41)
		BD_PAUSE("ht-bd-suspend", 41),
		@DCmd(descript = "字幕", cmdNo = 42)
		BD_SUBTITLE("ht-bd-info", 42),
		@DCmd(descript = "声道", cmdNo = 43)
		BD_SOUND_CHANNEL("ht-bd-signal", 43),

		@DCmd(descript = "AV关", cmdNo = 44)
		AV_OFF("ht-audio-off", 44),
		@DCmd(descript = "AV开", cmdNo = 45)
		AV_ON("ht-audio-on", 45),
		@DCmd(descript = "AV音量-", cmdNo = 46)
		AV_VOLUME_DEL("ht-audio-vol-minus", 46),
		@DCmd(descript = "AV音量+", cmdNo = 47)
		AV_VOLUME_ADD("ht-audio-vol-puls", 47),
		@DCmd(descript = "AV源", cmdNo = 48)
		AV_SOURCE("ht-audio-source", 48),
		@DCmd(descript = "AV静音", cmdNo = 49)
		AV_MUTE("ht-audio-mute", 49),
		@DCmd(descript = "AV模式", cmdNo = 50)
		AV_MODE("ht-audio-mode", 50),
		@DCmd(descript = "AV睡眠", cmdNo = 51)
		AV_SLEEP("ht-audio-sleep", 51),

		@DCmd(descript = "key0", cmdNo = 52)
		KEY0("ht-key0", 52),

		@DCmd(descript = "key1", cmdNo = 53)
		KEY1("ht-key1", 53),

		@DCmd(descript = "key2", cmdNo = 54)
		KEY2("ht-key2", 54),

		@DCmd(descript = "key3", cmdNo = 55)
		KEY3("ht-key3", 55),

		@DCmd(descript = "key4", cmdNo = 56)
		KEY4("ht-key4", 56),

		@DCmd(descript = "key5", cmdNo = 57)
		KEY5("ht-key5", 57),

		@DCmd(descript = "key6", cmdNo = 58)
		KEY6("ht-key6", 58),

		@DCmd(descript = "key7", cmdNo = 59)
		KEY7("ht-key7", 59),

		@DCmd(descript = "key8", cmdNo = 60)
		KEY8("ht-key8", 60),

		@DCmd(descript = "key9", cmdNo = 61)
		KEY9("ht-key9", 61),

		@DCmd(descript = "频道查询", cmdNo = 62)
		KEY_MULTI("ht-key-multi", 62),

		@DCmd(descript = "频道回看", cmdNo = 63)
		CHANNEL_BACK("ht-channelback", 63),

		@DCmd(descript = "自定义一", cmdNo = 64)
		DEFINE_KEY1("ht-defined-key1", 64),
		@DCmd(descript = "自定义二", cmdNo = 65)
		DEFINE_KEY2("ht-defined-key2", 65),
		@DCmd(descript = "自定义三", cmdNo = 66)
		DEFINE_KEY3("ht-defined-key3", 66),
		@DCmd(descript = "自定义四", cmdNo = 67)
		DEFINE_KEY4("ht-defined-key4", 67),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeHomeTheaterCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		/**
		 * Each code appears once; 0 and unlisted codes both return UNKNOW.
		 */
		public static Cmd getValue(final int cmdNo) {
			for (MeHomeTheaterCmd c : values()) {
				if (cmdNo == c.getCmdNo()) {
					return c;
				}
			}
			return UNKNOW;
		}

		/**
		 * A null cmdStr throws NullPointerException. "unknow" and any unlisted string both return
		 * UNKNOW.
		 */
		public static Cmd getValue(final String cmdStr) {
			for (MeHomeTheaterCmd c : values()) {
				if (cmdStr.equals(c.getCmd())) {
					return c;
				}
			}
			return UNKNOW;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		/**
		 * These constants never carry a payload; only the Cmd returned by setData can hold one.
		 */
		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, data);
		}

		/**
		 * Adds the numeric code, e.g. PLAY gives "0xht-3d:播放:16".
		 */
		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, df.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

	};

	/**
	 * 媒体控制命令
	 * 
	 */
	public enum MeHaimediCmd implements Cmd {

		/**
		 * The cmdNo in each annotation repeats the constructor argument, but lookups and toString
		 * read only the constructor value, so change the two together.
		 */
		@DCmd(descript = "电视关", cmdNo = 1)
		TV_OFF("media-exe", 1),
		@DCmd(descript = "电视开", cmdNo = 2)
		TV_ON("media-exe", 2),

		@DCmd(descript = "3D", cmdNo = 3)
		THREE_D("media-exe", 3),

		@DCmd(descript = "电视音量-", cmdNo = 4)
		TV_VOLUME_DEL("media-exe", 4),
		@DCmd(descript = "电视音量+", cmdNo = 5)
		TV_VOLUME_ADD("media-exe", 5),
		@DCmd(descript = "快退", cmdNo = 6)
		REWIND("media-exe", 6),
		@DCmd(descript = "快进", cmdNo = 8)
		FASTFORWARD("media-exe", 8),
		@DCmd(descript = "播放", cmdNo = 7)
		PLAY("media-exe", 7),

		@DCmd(descript = "返回", cmdNo = 10)
		BACK("media-exe", 10),
		@DCmd(descript = "上", cmdNo = 11)
		UP("media-exe", 11),
		@DCmd(descript = "下", cmdNo = 14)
		DOWN("media-exe", 14),
		@DCmd(descript = "左", cmdNo = 12)
		LEFT("media-exe", 12),
		@DCmd(descript = "右", cmdNo = 13)
		RIGHT("media-exe", 13),
		@DCmd(descript = "确定", cmdNo = 15)
		SURE("media-exe", 15),
		@DCmd(descript = "主页", cmdNo = 16)
		HOME("media-exe", 16),
		@DCmd(descript = "菜单", cmdNo = 17)
		MENU("media-exe", 17),
		@DCmd(descript = "节目源", cmdNo = 18)
		SOURCE("media-exe", 18),
		@DCmd(descript = "后退", cmdNo = 19)
		DEL("media-exe", 19),

		@DCmd(descript = "key0", cmdNo = 20)
		KEY0("media-exe", 20),

		@DCmd(descript = "key1", cmdNo = 21)
		KEY1("media-exe", 21),

		@DCmd(descript = "key2", cmdNo = 22)
		KEY2("media-exe", 22),

		@DCmd(descript = "key3", cmdNo = 23)
		KEY3("media-exe", 23),

		@DCmd(descript = "key4", cmdNo = 24)
		KEY4("media-exe", 24),

		@DCmd(descript = "key5", cmdNo = 25)
		KEY5("media-exe", 25),

		@DCmd(descript = "key6", cmdNo = 26)
		KEY6("media-exe", 26),

		@DCmd(descript = "key7", cmdNo = 27)
		KEY7("media-exe", 27),

		@DCmd(descript = "key8", cmdNo = 28)
		KEY8("media-exe", 28),

		@DCmd(descript = "key9", cmdNo = 29)
		KEY9("media-exe", 29),

		@DCmd(descript = "字幕", cmdNo = 30)
		SUBTITLE("media-exe", 30),
		@DCmd(descript = "音轨", cmdNo = 31)
		SOUND_TRACK("media-exe", 31),

		@DCmd(descript = "解屏", cmdNo = 32)
		OPEN_SCREEN("media-exe", 32),

		@DCmd(descript = "锁屏", cmdNo = 33)
		LOCK_SCREEN("media-exe", 33),

		@DCmd(descript = "暂停", cmdNo = 34)
		PAUSE("media-exe", 34),

		@DCmd(descript = "长按press电视音量-", cmdNo = 35)
		LONG_PRESS_VOLUME_DEL("media-exe", 35),
		@DCmd(descript = "长按release电视音量-", cmdNo = 36)
		LONG_RELEASE_VOLUME_DEL("media-exe", 36),
		@DCmd(descript = "长按press电视音量+", cmdNo = 37)
		LONG_PRESS_VOLUME_ADD("media-exe", 37),
		@DCmd(descript = "长按release电视音量+", cmdNo = 38)
		LONG_RELEASE_VOLUME_ADD("media-exe", 38),

		@DCmd(descript = "长按press上", cmdNo = 39)
		LONG_PRESS_UP("media-exe", 39),
		@DCmd(descript = "长按release上", cmdNo = 40)
		LONG_RELEASE_UP("media-exe", 40),
		@DCmd(descript = "长按press下", cmdNo = 41)
		LONG_PRESS_DOWN("media-exe", 41),
		@DCmd(descript = "长按release下", cmdNo = 42)
		LONG_RELEASE_DOWN("media-exe", 42),

		@DCmd(descript = "长按press左", cmdNo = 43)
		LONG_PRESS_LEFT("media-exe", 43),
		@DCmd(descript = "长按release左", cmdNo = 44)
		LONG_RELEASE_LEFT("media-exe", 44),
		@DCmd(descript = "长按press右", cmdNo = 45)
		LONG_PRESS_RIGHT("media-exe", 45),
		@DCmd(descript = "长按release右", cmdNo = 46)
		LONG_RELEASE_RIGHT("media-exe", 46),

		/**
		 * 未知命令
		 */
		@DCmd(descript = "未知设备命令", cmdNo = 0)
		UNKNOW("UNKNOW", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeHaimediCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		/**
		 * Each code appears once, so the first match is the only match. Code 0 and any unlisted
		 * code both yield UNKNOW rather than throwing.
		 */
		public static Cmd getValue(final int cmdNo) {
			for (MeHaimediCmd c : values()) {
				if (cmdNo == c.getCmdNo()) {
					return c;
				}
			}
			return UNKNOW;
		}

		/**
		 * Every constant except UNKNOW shares the string "media-exe", so this returns the first
		 * declared match, TV_OFF, for it. Only getValue(int) tells media keys apart. A null cmdStr
		 * throws NullPointerException, and an unlisted string yields UNKNOW.
		 */
		public static Cmd getValue(final String cmdStr) {
			for (MeHaimediCmd c : values()) {
				if (cmdStr.equals(c.getCmd())) {
					return c;
				}
			}
			return UNKNOW;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, data);
		}

		/**
		 * For media keys the number is the only distinguishing part, e.g. UP gives
		 * "0xmedia-exe:上:11".
		 */
		@Override
		public String toString() {
			try {
				Field field = getClass().getField(name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd df = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, df.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

	};

}
