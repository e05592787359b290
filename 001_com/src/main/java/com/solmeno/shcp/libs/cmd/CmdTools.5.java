package com.solmeno.shcp.libs.cmd;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Holds one command enum per device type. Each enum maps a command string, and optionally a
 * number, to a Cmd, and falls back to its UNKNOW constant when a lookup finds nothing.
 */
public class CmdTools {


	/**
	 * 上下左右
	 * 局域网媒体服务器下发
	 *
	 */
	public enum MeVidonCmd implements Cmd{
		@DCmd(cmdNo = 1, descript = "开")
		ON("media-exe", 1),
		@DCmd(cmdNo = 2, descript = "关")
		OFF("media-exe", 2),
		@DCmd(cmdNo = 3, descript = "音量加")
		VOLUME_UP("media-exe", 3),
		@DCmd(cmdNo = 4, descript = "音量减")
		VOLUME_DOWN("media-exe", 4),
		@DCmd(cmdNo = 5, descript = "桌面")
		HOME("media-exe", 5),
		@DCmd(cmdNo = 6, descript = "菜单")
		MENU("media-exe", 6),
		@DCmd(cmdNo = 7, descript = "返回")
		BACK("media-exe", 7),
		@DCmd(cmdNo = 8, descript = "确定")
		OK("media-exe", 8),
		@DCmd(cmdNo = 9, descript = "左")
		LEFT("media-exe", 9),
		@DCmd(cmdNo = 10, descript = "右")
		RIGHT("media-exe", 10),
		@DCmd(cmdNo = 11, descript = "上")
		UP("media-exe", 11),
		@DCmd(cmdNo = 12, descript = "下")
		DOWN("media-exe", 12),
		@DCmd(cmdNo = 13, descript = "向左长按按下")
		LEFT_LONG_PRESS_DOWN("media-exe", 13),
		@DCmd(cmdNo = 14, descript = "向左长按弹起")
		LEFT_LONG_PRESS_RELEASE("media-exe", 14),
		@DCmd(cmdNo = 15, descript = "向右长按按下")
		RIGHT_LONG_PRESS_DOWN("media-exe", 15),
		@DCmd(cmdNo = 16, descript = "向右长按弹起")
		RIGHT_LONG_PRESS_RELEASE("media-exe", 16),
		@DCmd(cmdNo = 17, descript = "静音")
		MUTE("media-exe", 17),
		@DCmd(cmdNo = 18, descript = "影片信息")
		MOVIE_INFO("media-exe", 18),

		@DCmd(descript = "音量设置,Data[0]:音量[0～100]")
		MEDIA_VOLUME("media-vol", -1),
		@DCmd(descript = "指定目录播放,比如:/mnt/sata/sata1/1.mp4")
		MEDIA_PLAY("media-play", -1),

		UNKNOW("unknow", -1);

		public String cmdStr = null;
		public int cmdNo = -1;
		public byte[] data;
		public Cmd shawnDownCmd;

		/**
		 * Only "media-exe" constants get a prebuilt Cmd here. MEDIA_VOLUME, MEDIA_PLAY and UNKNOW
		 * keep a null shawnDownCmd until setData is called on them.
		 */
		MeVidonCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
			if ("media-exe".equals(cmdStr)) {
				// the command number alone is sent as the data byte
				shawnDownCmd = Cmd.Factory.createCmd(cmdStr, new byte[]{(byte) cmdNo});
			}

		}

		/**
		 * Lookups scan in declaration order and stop at the first match. When nothing matches, the
		 * result is UNKNOW.
		 */
		public static Cmd getValue(String cmdStr,byte[] data){
			Cmd cmd = MeVidonCmd.UNKNOW;
			for (MeVidonCmd cd:values()) {
				// For "media-exe" the constant is chosen by comparing its data field with the
				// given bytes, not by name or number. For any other string the constant is matched
				// by cmdStr.
				if("media-exe".equals(cmdStr)){
					if (Arrays.equals(cd.data,data)){
						cmd = cd;
						break;
					}
				} else {
					if (cd.cmdStr.equals(cmdStr)){
						cmd = cd;

						// The result is then the Cmd built by setData rather than the enum
						// constant. A null data returns the bare constant.
						if (data != null) cmd = cd.setData(data);
						break;
					}
				}
			}
			return  cmd;
		}

		/**
		 * This overload takes two arguments, so it is separate from the enum's own
		 * valueOf(String), which looks up by constant name.
		 */
		public static Cmd valueOf(String cmdStr,byte[] data){
			return  getValue(cmdStr,data);
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		/**
		 * This prefers the data held by the attached Cmd. For example, OK yields {8}, while
		 * MEDIA_VOLUME yields its data field until setData is called.
		 */
		@Override
		public byte[] getData() {
			return shawnDownCmd != null ? shawnDownCmd.getData() : data;
		}


		/**
		 * This stores the new Cmd on the constant itself, and constants are shared. Every later
		 * getData on this constant, from any caller, returns these bytes until the next setData.
		 */
		@Override
		public Cmd setData(byte[] data) {
			shawnDownCmd = Cmd.Factory.createCmd(this.cmdStr, data);
			return shawnDownCmd;
		}

		/**
		 * Enum constants are public static fields, so getField(name()) finds the constant and its
		 * DCmd annotation. For ON the output is "0xmedia-exe:开:1". The "0x" is literal text and
		 * the command string follows it.
		 */
		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			// This is reached when a constant has no DCmd annotation, such as MeVidonCmd.UNKNOW.
			return "";
		}
	}



	/**
	 * 局域网TvBox服务器下发
	 *
	 */
	public enum MeTvBoxCmd implements Cmd {
		@DCmd(cmdNo = 1, descript = "电视关")
		TV_ON("tv-off", 1),
		@DCmd(cmdNo = 2, descript = "电视开")
		TV_OFF("tv-on", 2),
		@DCmd(cmdNo = 3, descript = "电视音量-")
		TV_VOLUME_DEL("tv-vol-minus", 3),
		@DCmd(cmdNo = 4, descript = "电视音量+")
		TV_VOLUME_ADD("tv-vol-plus", 4),
		@DCmd(cmdNo = 5, descript = "AV/TV")
		AV_TV("tv-av/tv", 5),

		@DCmd(cmdNo=6,descript = "SET")
		SET("tv-set",6),


		@DCmd(cmdNo=7,descript="盒子关")
		BOX_OFF("tvbox-off",7),

		@DCmd(cmdNo=8,descript="盒子开")
		BOX_ON("tvbox-on",8),

		@DCmd(cmdNo=9,descript="盒子音量-")
		BOX_VOLUME_ADD("tvbox-vol-minus",9),

		@DCmd(cmdNo=10,descript ="盒子音量+")
		BOX_VOLUME_DEL("tvbox-vol-puls",10),

		@DCmd(cmdNo=11,descript="3d")
		THREE_D("tvbox-3d",11),

		@DCmd(cmdNo = 12,descript ="快退")
		REWIND("tvbox-rewind",12),

		@DCmd(cmdNo = 13,descript ="快进")
		FASTFORWARD("tvbox-fastforward",13),

		@DCmd(cmdNo=14,descript="播放")
		PLAY("tvbox-paly",14),

		@DCmd(cmdNo=15,descript="主页")
		HOME("tvbox-home",15),

		@DCmd(cmdNo=16,descript="切换")
		SHIFT("tvbox-change",16),

		@DCmd(cmdNo=17,descript="返回")
		BACK("tvbox-back",17),

		@DCmd(cmdNo=18,descript="退出")
		EXIT("tvbox-exit",18),

		@DCmd(cmdNo=19,descript="上")
		UP("tvbox-up",19),

		@DCmd(cmdNo=22,descript="下")
		DOWN("tvbox-dwon",22),

		@DCmd(cmdNo=20,descript="左")
		LEFT("tvbox-left",20),

		@DCmd(cmdNo=21,descript="右")
		RIGHT("tvbox-right",21),

		@DCmd(cmdNo=23,descript="确定")
		SURE("tvbox-ok",23),

		@DCmd(cmdNo = 24,descript="key0")
		KEY0("tvbox-key0",24),

		@DCmd(cmdNo=25,descript ="key1")
		KEY1("tvbox-key1",25),

		@DCmd(cmdNo=26,descript="key2")
		KEY2("tvbox-key2",26),

		@DCmd(cmdNo=27,descript="key3")
		KEY3("tvbox-key3",27),

		@DCmd(cmdNo=28,descript="key4")
		KEY4("tvbox-key4",28),

		@DCmd(cmdNo=29,descript="key5")
		KEY5("tvbox-key5",29),

		@DCmd(cmdNo=30,descript="key6")
		KEY6("tvbox-key6",30),

		@DCmd(cmdNo=31,descript="key7")
		KEY7("tvbox-key7",31),

		@DCmd(cmdNo=32,descript="key8")
		KEY8("tvbox-key8",32),

		@DCmd(cmdNo=33,descript="key9")
		KEY9("tvbox-key9",33),

		@DCmd(cmdNo=34,descript = "频道查询")
		KEY_MULTI("tvbox-key-multi", 34),

		@DCmd(cmdNo= 35,descript="频道回看")
		CHANNEL_BACK("tvbox-channelback",35),

		@DCmd(cmdNo= 36,descript="字幕")
		SUBTITLE("tvbox-info",36),

		@DCmd(cmdNo= 37,descript="输出")
		OUTPUT("tvbox-export",37),

		@DCmd(cmdNo= 38,descript="声道")
		SOUND_CHANNEL("tvbox-signal",38),

		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow",0);



		public String cmdStr = null;
		public int cmdNo = -1;


		MeTvBoxCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;

		}

		/**
		 * Declaration order does not follow the numbers (DOWN is 22 and comes before LEFT at 20).
		 * This has no effect because the whole list is scanned. A number of 0 or one not listed
		 * yields UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			MeTvBoxCmd cmd = MeTvBoxCmd.UNKNOW;
			for (MeTvBoxCmd cd:values()) {
				if (cmdNo == cd.getCmdNo()){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		/**
		 * A null cmdStr throws a NullPointerException, because equals is called on the argument.
		 */
		public static Cmd getValue(String cmdStr){
			MeTvBoxCmd cmd = MeTvBoxCmd.UNKNOW;
			for (MeTvBoxCmd cd:values()) {
				if (cmdStr.equals(cd.getCmd())){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		/**
		 * TV box commands never carry data from the constant itself.
		 */
		@Override
		public byte[] getData() {
			return null;
		}


		/**
		 * Unlike MeVidonCmd, this leaves the constant unchanged and returns a separate Cmd.
		 */
		@Override
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}


	/**
	 * 简单的音乐播放器下发命令
	 */
	public enum MeSimpleMusicCmd implements Cmd {

		@DCmd(data = "",descript = "播放")
		PLAY("ql-k1"),

		@DCmd(data = "",descript = "暂停")
		PAUSE("ql-k17"),

		@DCmd(data = "",descript = "开")
		START("ql-k18"),

		@DCmd(data = "",descript = "关")
		STOP("ql-k19"),

		@DCmd(data = "",descript = "音量+")
		VOLUME_ADD("ql-k8"),

		@DCmd(data = "",descript = "音量-")
		VOLUME_SUB("ql-k7"),

		@DCmd(data = "",descript = "播放下一首")
		PLAY_NEXT("ql-k3"),

		@DCmd(data = "",descript = "播放上一首")
		PLAY_PREVIOUS("ql-k2"),

		@DCmd(data = "",descript = "本地音源")
		SOURCE_LOCAL("ql-k4"),

		@DCmd(data = "",descript = "蓝牙音源")
		SOURCE_BLUETOOTH("ql-k5"),

		@DCmd(data = "",descript = "外部音源")
		SOURCE_OUTER("ql-k6"),

		@DCmd(data = "",descript = "随机播放")
		RANNDAN("ql-k14"),

		@DCmd(data = "",descript = "单曲循环播放")
		SINGLE("ql-k16"),

		@DCmd(data = "",descript = "循环播放")
		LOOP("ql-k15"),

		@DCmd(data = "",descript = "音效经典")
		EFFECT_CLASSIC("ql-k9"),

		@DCmd(data = "",descript = "音效摩登")
		EFFECT_MORDEN("ql-k10"),

		@DCmd(data = "",descript = "音效摇滚")
		EFFECT_ROCK("ql-k11"),

		@DCmd(data = "",descript = "音效流行")
		EFFECT_POP("ql-k12"),

		@DCmd(data = "",descript = "音效舞曲")
		EFFECT_DANCE("ql-k13"),

		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow");

		public String cmdStr = null;
		public int cmdNo = -1;
		public byte[] data;

		/**
		 * cmdNo is never set here, so every constant keeps -1.
		 */
		MeSimpleMusicCmd(String cmdStr) {
			this.cmdStr = cmdStr;

		}

		/**
		 * Because every cmdNo is -1, an input of -1 returns PLAY, the first constant. Any other
		 * number returns UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			MeSimpleMusicCmd cmd = MeSimpleMusicCmd.UNKNOW;
			for (MeSimpleMusicCmd cd:values()) {
				if (cmdNo == cd.getCmdNo()){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		/**
		 * A null cmdStr throws a NullPointerException. A non-null data makes the result a new Cmd
		 * instead of the constant.
		 */
		public static Cmd getValue(String cmdStr,byte[] data){
			Cmd cmd = MeSimpleMusicCmd.UNKNOW;
			for (MeSimpleMusicCmd cd:values()) {
				if (cmdStr.equals(cd.getCmd())){
					cmd = cd;

					if (data != null) cmd = cd.setData(data);
					break;
				}
			}
			return  cmd;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}


		@Override
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}

	}

	/**
	 * 背景音乐播放器下发命令
	 *
	 */
	public enum MePellezaMusicCmd implements Cmd {
		@DCmd(data = "",descript = "播放")
		PLAY("bgm-play"),

		@DCmd(data = "",descript = "暂停")
		PAUSE("bgm-pause"),

		@DCmd(data = "0~100",descript = "音量设置")
		VOLUME("bgm-volume"),

		@DCmd(data = "0:打开静音 1:关闭静音",descript = "静音")
		MUTE("bgm-volume-mute"),


		@DCmd(data = "0:stereo,1:left,2:right",descript = "切换声道")
		CHANNEL("bgm-channel"),

		@DCmd(data = "",descript = "播放下一首")
		PLAY_NEXT("bgm-play-next"),

		@DCmd(data = "",descript = "播放上一首")
		PLAY_PREVIOUS("bgm-play-previous"),

		/**
		 * The second is sent as two bytes, low byte first. For example, 300 s = 0x012C is sent as
		 * {0x2C, 0x01}.
		 */
		@DCmd(data = "歌曲时长的第几秒,两个字节，小端",descript = "调节进度")
		SEEK("bgm-seek"),

		@DCmd(data = "0 列表循环，1 单曲循环，2 随机",descript = "模式切换")
		QUEUE_MODE("queue-mode"),

		@DCmd(data = "0-7字节列表名HASH，0 列表循环，1 单曲循环，2 随机",descript = "播放列表(场景专用)")
		QUEUE_PLAY("bgm-queue-play"),

		@DCmd(data = "",descript = "停止")
		STOP("bgm-stop"),

		/**
		 * Four bytes are sent: start volume, end volume, then the duration in seconds, low byte
		 * first. For example, 50 to 0 over 600 s is {50, 0, 0x58, 0x02}.
		 */
		@DCmd(data = "Data[0]:起始音量Data[1]:结束音量 Data[2]:时间低位 Data[3] 时间高位（以秒为单位）",descript = "音量渐变(场景专用)")
		VOLUME_AUTO("bgm-volume-auto"),

		@DCmd(data = "",descript = "开机")
		ON("bgm-on"),

		@DCmd(data = "",descript = "关机")
		OFF("bgm-off"),

		@DCmd(data = "",descript = "播放usb文件夹")
		QUENE_USB_PLAY("bgm-queue-usb"),

		@DCmd(data = "",descript = "播放收藏列表")
		FAVO_PLAY("bgm-fav-play"),

		@DCmd(data = "",descript = "音量加")
		VOLUME_ADD("bgm-vol-add"),

		@DCmd(data = "",descript = "音量减")
		VOLUME_DEC("bgm-vol-del"),

		@DCmd(data = "0x01:MP3 0x02:收音机 0x03:云音乐 0x04:Aux1 0x05:Aux2 0x06:网络电台 0x07:蓝牙 0x08:本地",descript = "音源设置")
		SOURCE("bgm-source-set"),

		@DCmd(data = "",descript = "打开所有通道")
		OPEN_ALL_CHANEL("bgm-open-allch"),

		@DCmd(data = "",descript = "关闭所有通道")
		CLOSE_ALL_CHANEL("bgm-close-allch"),
		@DCmd(data = "",descript = "创建 party")
		CREAT_PARTY("bgm-create-party"),

		@DCmd(data = "",descript = "解散 party")
		DISMISS_PARTY("bgm-dismiss-party"),

		@DCmd(data = "",descript = "加入 party")
		JOIN_PARTY("bgm-join-party"),

		@DCmd(data = "",descript = "退出 party")
		EXIT_PARTY("bgm-detach-party"),

		@DCmd(data = "",descript = "播放模式")
		PLAY_MODE("bgm-queue-mode"),

		@DCmd(data = "",descript = "音量步进加（旋转遥控器专用）")
		VOLUME_STEP_INC("bgm-vol-add-step"),

		@DCmd(data = "",descript = "音量步进减（旋转遥控器专用）")
		VOLUME_STEP_DEC("bgm-vol-del-step"),


		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow");

		public String cmdStr = null;
		public int cmdNo = -1;
		public byte[] data;

		MePellezaMusicCmd(String cmdStr) {
			this.cmdStr = cmdStr;

		}

		/**
		 * As in MeSimpleMusicCmd, every cmdNo here is -1. An input of -1 returns PLAY, and any
		 * other number returns UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			MePellezaMusicCmd cmd = MePellezaMusicCmd.UNKNOW;
			for (MePellezaMusicCmd cd:values()) {
				if (cmdNo == cd.getCmdNo()){
					cmd = cd;
					break;
				}
			}
			return  cmd;
		}

		/**
		 * A null cmdStr throws a NullPointerException. A non-null data returns a new Cmd, so the
		 * constant's own data field is not changed.
		 */
		public static Cmd getValue(String cmdStr,byte[] data){
			Cmd cmd = MePellezaMusicCmd.UNKNOW;
			for (MePellezaMusicCmd cd:values()) {
				if (cmdStr.equals(cd.getCmd())){
					cmd = cd;
					if (data != null) cmd = cd.setData(data);
					break;
				}
			}
			return  cmd;
		}

		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}


		@Override
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(this.cmdStr, data);
		}

		@Override
		public String toString() {
			Field field = null;
			try {
				field = this.getClass().getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)){
					DCmd desc = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d",cmdStr
							,desc.descript(), this.cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}

}
