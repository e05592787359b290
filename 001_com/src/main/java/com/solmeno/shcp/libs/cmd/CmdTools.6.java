package com.solmeno.shcp.libs.cmd;

import java.lang.reflect.Field;

/**
 * Holds one command enum per media-centre device. Each pairs a command string with a number and
 * falls back to UNKNOW.
 */
public class CmdTools {
	/**
	 * <h3>媒体中心-投影仪,投影仪用到的指令</h3>
	 */
	public enum MeProjectorCmd implements Cmd {
		@DCmd(descript = "开", cmdNo = 1)
		ON("proj-power-on", 1),

		@DCmd(descript = "关", cmdNo = 2)
		OFF("proj-power-off", 2),

		@DCmd(descript = "放大", cmdNo = 11)
		ZOOMOUT("proj-zoomout", 11),

		@DCmd(descript = "输入", cmdNo = 3)
		SOURCE("proj-power", 3),

		@DCmd(descript = "缩小", cmdNo = 12)
		ZOOMIN("proj-zoomin", 12),

		@DCmd(descript = "音量减", cmdNo = 8)
		VOL_DEL("proj-left", 8),

		@DCmd(descript = "静音", cmdNo = 5)
		MUTE("proj-sourcesearch", 5),

		@DCmd(descript = "音量加", cmdNo = 9)
		VOL_ADD("proj-right", 9),

		@DCmd(descript = "上", cmdNo = 6)
		UP("proj-up", 6),

		@DCmd(descript = "下", cmdNo = 7)
		DOWN("proj-down", 7),

		@DCmd(descript = "左", cmdNo = 18)
		LEFT("proj-forward", 18),

		@DCmd(descript = "右", cmdNo = 19)
		RIGHT("proj-backward", 19),

		@DCmd(descript = "确定", cmdNo = 15)
		SURE("proj-ok", 15),

		@DCmd(descript = "菜单", cmdNo = 4)
		MENU("proj-menu", 4),

		@DCmd(descript = "设备切换", cmdNo = 20)
		SHIFT("proj-change", 20),

		@DCmd(descript = "返回", cmdNo = 21)
		BACK("proj-back", 21),

		@DCmd(descript = "退出", cmdNo = 17)
		EXIT("proj-exit", 17),

		@DCmd(descript = "自动", cmdNo = 16)
		AUTO("proj-automode", 16),

		@DCmd(descript = "色彩", cmdNo = 13)
		COLOR("proj-colormode", 13),

		@DCmd(descript = "2D／3D切换", cmdNo = 14)
		TWO_THREE_D("proj-aspect", 14),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		/**
		 * Public and not final: assigning either field changes the constant for every user and for
		 * both getValue lookups.
		 */
		public String cmdStr = null;
		public int cmdNo = -1;

		/**
		 * Both values come from the constant declarations. The annotation's cmdNo is not read
		 * here, so keep the two numbers equal by hand.
		 */
		private MeProjectorCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * Linear scan in declaration order that returns the first constant whose constructor
		 * number matches. Numbers are unique within this enum, so order only matters if a
		 * duplicate is added. Any unmatched number, and 0 itself, yields UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		/**
		 * Exact, case-sensitive match on the command string. A null value throws
		 * NullPointerException. "unknow" and any unmatched string both yield UNKNOW.
		 */
		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		/**
		 * Constants carry no payload. Data only exists on the Cmd returned by setData.
		 */
		@Override
		public byte[] getData() {
			return null;
		}

		/**
		 * The constant itself is left unchanged. The payload goes only into whatever
		 * Factory.createCmd builds from this constant's command string.
		 */
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				// Each constant is a public static field named after it, so looking up name() on
				// the enum's class finds the field that carries this constant's @DCmd annotation.
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					// The 0x prefix is put before the command string itself, not a hex number: ON
					// gives "0xproj-power-on:开:1". The number shown is the constructor value, not
					// the annotation's cmdNo.
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			// Reached when the annotation is not visible on the field at run time or the lookup
			// threw, so callers may get an empty string instead of a label.
			return "";
		}

	}

	/**
	 * <h3>媒体中心-中央控制</h3>
	 */
	public enum MeMatrixCmd implements Cmd {
		@DCmd(descript = "开", cmdNo = 2)
		ON("matrix-on", 2),

		@DCmd(descript = "关", cmdNo = 1)
		OFF("matrix-off", 1),

		@DCmd(descript = "DVD/BD", cmdNo = 3)
		DVD_BD("matrix-source", 3),

		@DCmd(descript = "SAT/CBL", cmdNo = 4)
		SAT_CBL("matrix-sat/cbl", 4),

		@DCmd(descript = "DVR", cmdNo = 5)
		DVR("matrix-dvr", 5),

		@DCmd(descript = "GAME", cmdNo = 6)
		GAME("matrix-game", 6),

		@DCmd(descript = "PC", cmdNo = 7)
		PC("matrix-pc", 7),

		@DCmd(descript = "AUX", cmdNo = 8)
		AUX("matrix-aux", 8),

		@DCmd(descript = "TV", cmdNo = 9)
		TV("matrix-tv", 9),

		@DCmd(descript = "VGA", cmdNo = 10)
		VGA("matrix-vga", 10),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeMatrixCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * Same scan as in MeProjectorCmd: the first match wins, and 0 or an unmatched number gives
		 * UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		/**
		 * A null value throws NullPointerException. Unmatched strings give UNKNOW.
		 */
		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					// Gives, for example, "0xmatrix-on:开:2" for ON.
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-蓝光</h3>
	 */
	public enum MePlayerCmd implements Cmd {
		@DCmd(descript = "开", cmdNo = 2)
		ON("mp-on", 2),

		@DCmd(descript = "关", cmdNo = 1)
		OFF("mp-off", 1),

		@DCmd(descript = "音量-", cmdNo = 5)
		VOLUME_DEL("mp-vol-minus", 5),

		@DCmd(descript = "输入", cmdNo = 3)
		SOURCE("mp-source", 3),

		@DCmd(descript = "音量+", cmdNo = 6)
		VOLUME_ADD("mp-vol-plus", 6),

		@DCmd(descript = "静音", cmdNo = 9)
		MUTE("mp-mute", 9),

		@DCmd(descript = "模式", cmdNo = 4)
		MODE("mp-list", 4),

		@DCmd(descript = "休眠", cmdNo = 25)
		SLEEP("mp-sleep", 25),

		@DCmd(descript = "上", cmdNo = 10)
		UP("mp-up", 10),

		@DCmd(descript = "下", cmdNo = 13)
		DOWN("mp-down", 13),

		@DCmd(descript = "左", cmdNo = 12)
		LEFT("mp-left", 12),

		@DCmd(descript = "右", cmdNo = 11)
		RIGHT("mp-right", 11),

		@DCmd(descript = "确定", cmdNo = 14)
		SURE("mp-ok", 14),

		@DCmd(descript = "菜单", cmdNo = 8)
		MENU("mp-menu", 8),

		@DCmd(descript = "设备切换", cmdNo = 26)
		SHIFT("mp-device-change", 26),

		@DCmd(descript = "返回", cmdNo = 7)
		BACK("mp-back", 7),

		@DCmd(descript = "退出", cmdNo = 27)
		EXIT("mp-exit", 27),

		@DCmd(descript = "上一段", cmdNo = 19)
		PREVIOUS("mp-prev", 19),

		@DCmd(descript = "下一段", cmdNo = 21)
		NEXT("mp-next", 21),

		@DCmd(descript = "出仓", cmdNo = 20)
		POPUP("mp-popup", 20),

		@DCmd(descript = "快退", cmdNo = 16)
		REWIND("mp-rewind", 16),

		@DCmd(descript = "快进", cmdNo = 18)
		FASTFORWARD("mp-fastforward", 18),

		@DCmd(descript = "播放", cmdNo = 15)
		PLAY("mp-play", 15),

		@DCmd(descript = "字幕", cmdNo = 22)
		INFO("mp-info", 22),

		@DCmd(descript = "暂停", cmdNo = 17)
		STOP("mp-stop", 17),

		@DCmd(descript = "声道", cmdNo = 24)
		SIGNAL("mp-signal", 24),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MePlayerCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * The first match wins, and 0 or an unmatched number gives UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		/**
		 * A null value throws NullPointerException. Unmatched strings give UNKNOW.
		 */
		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-dvd</h3>
	 */
	public enum MeDvdCmd implements Cmd {
		@DCmd(descript = "开", cmdNo = 1)
		ON("dvd-power-on", 1),

		@DCmd(descript = "关", cmdNo = 2)
		OFF("dvd-power-off", 2),

		@DCmd(descript = "音量-", cmdNo = 24)
		VOLUME_DEL("dvd-volume-del", 24),

		@DCmd(descript = "输入", cmdNo = 17)
		SOURCE("dvd-stop", 17),

		@DCmd(descript = "音量+", cmdNo = 23)
		VOLUME_ADD("dvd-volume-add", 23),

		@DCmd(descript = "静音", cmdNo = 3)
		MUTE("dvd-mute", 3),

		@DCmd(descript = "模式", cmdNo = 4)
		MODE("dvd-mode", 4),

		@DCmd(descript = "休眠", cmdNo = 18)
		SLEEP("dvd-slow-forward", 18),

		@DCmd(descript = "菜单", cmdNo = 26)
		MENU("dvd-menu", 26),

		@DCmd(descript = "设备切换", cmdNo = 19)
		SHIFT("dvd-slow-backup", 19),

		@DCmd(descript = "返回", cmdNo = 27)
		BACK("dvd-back", 27),

		@DCmd(descript = "退出", cmdNo = 22)
		EXIT("dvd-loop", 22),

		@DCmd(descript = "上", cmdNo = 6)
		UP("dvd-up", 6),

		@DCmd(descript = "下", cmdNo = 7)
		DOWN("dvd-down", 7),

		@DCmd(descript = "左", cmdNo = 8)
		LEFT("dvd-left", 8),

		@DCmd(descript = "右", cmdNo = 9)
		RIGHT("dvd-right", 9),

		@DCmd(descript = "确定", cmdNo = 5)
		SURE("dvd-ok", 5),

		@DCmd(descript = "上一段", cmdNo = 14)
		PREVIOUS("dvd-prev", 14),

		@DCmd(descript = "下一段", cmdNo = 15)
		NEXT("dvd-next", 15),

		@DCmd(descript = "出仓", cmdNo = 10)
		POPUP("dvd-popup", 10),

		@DCmd(descript = "快退", cmdNo = 12)
		REWIND("dvd-backup", 12),

		@DCmd(descript = "快进", cmdNo = 11)
		FASTFORWARD("dvd-forward", 11),

		@DCmd(descript = "播放", cmdNo = 13)
		PLAY("dvd-play", 13),

		@DCmd(descript = "字幕", cmdNo = 21)
		INFO("dvd-subtitle", 21),

		@DCmd(descript = "暂停", cmdNo = 16)
		STOP("dvd-pause", 16),

		@DCmd(descript = "声道", cmdNo = 20)
		SIGNAL("dvd-channel", 20),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeDvdCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * The first match wins, and 0 or an unmatched number gives UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		/**
		 * A null value throws NullPointerException. Unmatched strings give UNKNOW.
		 */
		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-功放</h3>
	 */
	public enum MeAudioCmd implements Cmd {
		@DCmd(descript = "开", cmdNo = 1)
		ON("audio-power-on", 1),

		@DCmd(descript = "关", cmdNo = 2)
		OFF("audio-power-off", 2),

		@DCmd(descript = "音量+", cmdNo = 7)
		VOLUME_ADD("audio-volume-add", 7),

		@DCmd(descript = "音量-", cmdNo = 6)
		VOLUME_DEL("audio-volume-del", 6),

		@DCmd(descript = "上", cmdNo = 4)
		UP("audio-up", 4),

		@DCmd(descript = "下", cmdNo = 5)
		DOWN("audio-down", 5),

		@DCmd(descript = "左", cmdNo = 27)
		LEFT("audio-left", 27),

		@DCmd(descript = "右", cmdNo = 28)
		RIGHT("audio-right", 28),

		@DCmd(descript = "确定", cmdNo = 3)
		SURE("audio-ok", 3),

		@DCmd(descript = "返回", cmdNo = 16)
		BACK("audio-cd", 16),

		@DCmd(descript = "退出", cmdNo = 17)
		EXIT("audio-game", 17),

		@DCmd(descript = "静音", cmdNo = 9)
		MUTE("audio-mute", 9),

		@DCmd(descript = "输入", cmdNo = 14)
		SOURCE("audio-dvd", 14),

		@DCmd(descript = "菜单", cmdNo = 8)
		MENU("audio-menu", 8),

		@DCmd(descript = "模式", cmdNo = 25)
		MODE("audio-mode", 25),

		@DCmd(descript = "休眠", cmdNo = 12)
		SLEEP("audio-sleep", 12),

		@DCmd(descript = "设备切换", cmdNo = 15)
		SHIFT("audio-bd", 15),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		public int cmdNo = -1;

		private MeAudioCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * The first match wins, and 0 or an unmatched number gives UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		/**
		 * A null value throws NullPointerException. Unmatched strings give UNKNOW.
		 */
		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

	/**
	 * <h3>媒体中心-收音机</h3>
	 */
	public enum MeRadioCmd implements Cmd {
		@DCmd(descript = "开", cmdNo = 2)
		ON("radio-on", 2),

		@DCmd(descript = "关", cmdNo = 1)
		OFF("radio-off", 1),

		@DCmd(descript = "音量+", cmdNo = 6)
		VOLUME_ADD("radio-vol-plus", 6),

		@DCmd(descript = "音量-", cmdNo = 5)
		VOLUME_DEL("radio-vol-minus", 5),

		@DCmd(descript = "key1", cmdNo = 10)
		KEY1("radio-key1", 10),

		@DCmd(descript = "key2", cmdNo = 11)
		KEY2("radio-key2", 11),

		@DCmd(descript = "key3", cmdNo = 12)
		KEY3("radio-key3", 12),

		@DCmd(descript = "key4", cmdNo = 13)
		KEY4("radio-key4", 13),

		@DCmd(descript = "key5", cmdNo = 14)
		KEY5("radio-key5", 14),

		@DCmd(descript = "key6", cmdNo = 15)
		KEY6("radio-key6", 15),

		@DCmd(descript = "key7", cmdNo = 16)
		KEY7("radio-key7", 16),

		@DCmd(descript = "key8", cmdNo = 17)
		KEY8("radio-key8", 17),

		@DCmd(descript = "key9", cmdNo = 18)
		KEY9("radio-key9", 18),

		@DCmd(descript = "key0", cmdNo = 19)
		KEY0("radio-key0", 19),

		@DCmd(descript = "点", cmdNo = 20)
		POINT("radio-point", 20),

		@DCmd(descript = "返回", cmdNo = 21)
		BACK("radio-back", 21),

		@DCmd(descript = "静音", cmdNo = 9)
		MUTE("radio-sound", 9),

		@DCmd(descript = "调频左", cmdNo = 3)
		FM_LEFT("radio-freq-minus", 3),

		@DCmd(descript = "调频右", cmdNo = 4)
		FM_RIGHT("radio-freq-plus", 4),

		@DCmd(descript = "AM／FM切换", cmdNo = 7)
		AM_FM("radio-am", 7),

		// 自定义未知命令
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow", 0);

		public String cmdStr = null;
		/**
		 * The initial value is always overwritten by the constructor, so 0 here differs from the
		 * -1 in the other enums in appearance only.
		 */
		public int cmdNo = 0;

		private MeRadioCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

		/**
		 * The first match wins, and 0 or an unmatched number gives UNKNOW.
		 */
		public static Cmd getValue(int number) {
			for (Cmd cmd : values()) {
				if (number == cmd.getCmdNo()) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		/**
		 * A null value throws NullPointerException. Unmatched strings give UNKNOW.
		 */
		public static Cmd getValue(String value) {
			for (Cmd cmd : values()) {
				if (value.equals(cmd.getCmd())) {
					return cmd;
				}
			}
			return UNKNOW;
		}

		@Override
		public int getCmdNo() {
			return this.cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dCmd = f.getAnnotation(DCmd.class);
					// Gives, for example, "0xradio-key1:key1:10" for KEY1.
					return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}

	}

}
