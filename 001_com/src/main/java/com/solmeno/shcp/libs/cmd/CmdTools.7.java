package com.solmeno.shcp.libs.cmd;

import java.lang.reflect.Field;

/**
 * Groups the command enums for each device type. Each enum maps a command string to a constant and
 * falls back to its UNKNOW constant when nothing matches.
 */
public class CmdTools {

	/*************************		电视设备命令开始			*****************************/
	public enum MeTvCmd implements Cmd{
		
		/**
		 * TV commands. Each constant carries a command string and a number. The numbers have gaps
		 * and do not follow declaration order, so lookups compare values instead of using
		 * ordinal().
		 */
		@DCmd(cmdNo=1,descript = "开")
		ON("tv-power-on",1), @DCmd(cmdNo=2,descript = "关")
		OFF("tv-power-off",2),
		@DCmd(cmdNo=5,descript = "频道+")
		CHANNEL_ADD("tv-channel-add",5), 
		@DCmd(cmdNo=6,descript = "频道-")
		CHENNEL_DEL("tv-channel-del",6),
		@DCmd(cmdNo=7,descript = "音量+")
		VOLUME_ADD("tv-volume-add",7),
		@DCmd(cmdNo=8,descript = "音量-")
		VOLUME_DEL("tv-volume-del",8),
		@DCmd(cmdNo=30,descript = "上")
		UP("tv-up",30),
		@DCmd(cmdNo=31,descript = "下")
		DOWN("tv-down",31),
		@DCmd(cmdNo=32,descript = "左")
		LEFT("tv-left",32),
		@DCmd(cmdNo=33,descript = "右")
		RIGHT("tv-right",33),
		@DCmd(cmdNo=20,descript = "确定")
		SURE("tv-ok",20),
		@DCmd(cmdNo=25,descript = "返回")
		BACK("tv-back",25),
		@DCmd(cmdNo=27,descript = "退出")
		EXIT("tv-exit",27),
		@DCmd(cmdNo=10,descript = "key0")
		KEY0("tv-key0",10),
		@DCmd(cmdNo=11,descript = "key1")
		KEY1("tv-key1",11),
		@DCmd(cmdNo=12,descript = "key2")
		KEY2("tv-key2",12),
		@DCmd(cmdNo=13,descript = "key3")
		KEY3("tv-key3",13),
		@DCmd(cmdNo=14,descript = "key4")
		KEY4("tv-key4",14),
		@DCmd(cmdNo=15,descript = "key5")
		KEY5("tv-key5",15),
		@DCmd(cmdNo=16,descript = "key6")
		KEY6("tv-key6",16),
		@DCmd(cmdNo=17,descript = "key7")
		KEY7("tv-key7",17),
		@DCmd(cmdNo=18,descript = "key8")
		KEY8("tv-key8",18),
		@DCmd(cmdNo=19,descript = "key9")
		KEY9("tv-key9",19),
		@DCmd(cmdNo=28,descript = "输入")
		SOURCE("tv-source",28),
		@DCmd(cmdNo=3,descript = "静音")
		MUTE("tv-mute",3),
		@DCmd(cmdNo=24,descript = "菜单")
		MENU("tv-menu",24),
		@DCmd(cmdNo=26,descript = "设备切换")
		SHIFT("tv-tool",26),
		@DCmd(cmdNo=22,descript = "频道回看")
		CHANNEL_BACK("tv-channelback",22),
		@DCmd(cmdNo = 9,descript = "频道查询")
		KEY_MULTI("tv-key-multi",9),
		/**
		 * Number 0 belongs to UNKNOW, so getValue(0) returns the same constant as an unmatched
		 * number.
		 */
		@DCmd(cmdNo = 0,descript = "未知设备命令")
		UNKNOW("unknow",0);

		public String cmdStr = null;
		public int cmdNo = 0;
		private MeTvCmd(String cmd,int cmdNo) {
			this.cmdStr = cmd;
			this.cmdNo = cmdNo;
		}
		/**
		 * Linear search over all constants. If two constants shared a number, the one declared
		 * first would win. A number that is not listed yields UNKNOW, never null.
		 */
		public static Cmd getValue(int cmdNo) {
			Cmd _cmd = MeTvCmd.UNKNOW;
			for (MeTvCmd cmd : MeTvCmd.values()) {
				if (cmdNo == cmd.getCmdNo()) {
					_cmd = cmd;
					break;
				}
			}
			return _cmd;
		}
		/**
		 * cmdStr must not be null, since equals is called on it. The match is exact and case
		 * sensitive.
		 */
		public static Cmd getValue(String cmdStr) {
			Cmd _cmd = MeTvCmd.UNKNOW;
			for (MeTvCmd cmd : MeTvCmd.values()) {
				if (cmdStr.equals(cmd.getCmd())) {
					_cmd = cmd;
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmdStr;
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
			return  Cmd.Factory.createCmd(this.cmdStr, data);
		}
		@Override
		public String toString() {
			try {
				// Enum constants are public static fields named by name(), so the DCmd annotation
				// is read from that field. Example: ON gives "0xtv-power-on:开:1"; the "0x" is
				// literal text before the command string, not a hex number.
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					String out = String.format("0x%s:%s:%d", this.cmdStr,dCmd.descript(),this.cmdNo);
					return out;
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			// Reached only when the constant has no DCmd annotation or the field lookup throws.
			return "";
		}
	}
	/*************************		电视设备命令结束			*****************************/


	/*************************		多媒体主机设备命令开始			****************************/
	public enum MediaCmd implements Cmd {
		
		/**
		 * Media host commands. They have no number, so getCmdNo always returns 0.
		 */
		@DCmd(data = "对应键值",descript = "Key-exe 执行")
		KEY_EXECUTE("media-exe"),
		
		@DCmd(data = "对应影片id 4字节",descript = "影片执行")
		MOVIE_EXECUTE("media-movie"),
		
		@DCmd(data = "",descript = "开关反向")
		REVERSE("media-reverse-exe"),
		
		@DCmd(data = "",descript = "未知多媒体设备命令")
		UNKNOW("unknow");

		public String cmd = null;
		public byte[] data; 

		private MediaCmd(String cmd) {
			this.cmd = cmd;
		}
		/**
		 * name must not be null. With null data the shared constant itself is returned. Otherwise
		 * the result comes from setData, which goes through Cmd.Factory.createCmd.
		 */
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = MediaCmd.UNKNOW;
			for (MediaCmd cmd : MediaCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else {
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			return 0;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					String out = String.format("0x%s:%s", this.cmd,dCmd.descript());
					return out;
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/*************************		多媒体主机设备命令结束			****************************/


/*************************		新风设备命令开始			****************************/
	public enum FreshAirCmd implements Cmd {
		/**
		 * Fresh air commands. getCmdNo always returns -1.
		 */
		@DCmd(data="",descript = "开命令")
		FRESHAIR_POWER_ON("freshair-open"), 
		@DCmd(data="",descript = "关命令")
		FRESHAIR_POWER_OFF("freshair-close"),
		/**
		 * The description puts the low byte first. For example, 800 = 0x0320 gives data[0] = 0x20
		 * and data[1] = 0x03.
		 */
		@DCmd(data = "二氧化碳浓度(data[0]低八位，data[1]高八位)",descript = "二氧化碳浓度设置")
		AIRCON_SET("freshair-set"),
		@DCmd(data = "风速 (00:自动   01 低速,02 中速,03 高速)",descript = "新风风速")
		AIRCON_WIND("freshair-wind"),
		@DCmd(data = "data[0](0:关背光，1：自动，2：强背光，3：中等背光，4：弱背光，5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持))",descript = "背光等级")
		AIRCON_BACKLIGHT("freshair-backlight"), 
		@DCmd(data = "Cmddata[0]：高4位表示开关（0x21开，0x22关），低4位风速（00自动,01低速,02中速,03高速） Cmddata[1]：CO2浓度低8位，Cmddata[2]：O2浓度高8位 （范围0-999）", descript = "场景设置")
		AIRCON_SCENE("freshair-scene-exe"),
		
		/**
		 * Same command string as REVERSE in TemperControlCmd and AirConditonCmd. Each getValue
		 * searches only its own enum, so the string resolves to whichever enum is asked.
		 */
		@DCmd(data = "",descript = "反向命令")
		REVERSE("aircon-reverse-exe"),
		
		@DCmd(data = "",descript = "未知新风设备命令")
		UNKNOW("unknow");

		public String cmd = null;
		public byte[] data; 
		public Cmd shadownCmd;
		
		private FreshAirCmd(String cmd) {
			this.cmd = cmd;
		}
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = FreshAirCmd.UNKNOW;
			for (FreshAirCmd cmd : FreshAirCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else{
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			return -1;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					String out = String.format("0x%s:%s", this.cmd,dCmd.descript());
					return out;
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/*************************		新风设备命令结束			****************************/
			
/*************************		操控设备命令开始			****************************/
	public enum TemperControlCmd implements Cmd {
		/**
		 * Shares many command strings with AirConditonCmd, but the data codes differ. Mode is 0-3
		 * here and 1-4 there; wind speed is 1-4 here and 0-3 there. Choose the enum by device type
		 * before encoding data.
		 */
		@DCmd(data = "",descript = "空调开")
		AIRCON_POWER_ON("aircon-power-on"),
		
		@DCmd(data = "",descript = "空调关")
		AIRCON_POWER_OFF("aircon-power-off"),
		
		@DCmd(data = "空调模式选择(制冷/制热/除湿/送风) 对于的 cmddata 分别是 0、1、2、3", descript = "空调模式选择")
		AIRCON_MODE("aircon-mode"),
		
		@DCmd(data = "空调温度加 cmddata 对于一个温度值", descript = "空调温度加")
		AIRCON_TEMP_ADD("aircon-temp-add"),
		
		@DCmd(data = "空调温度减 cmddata 对于一个温度值", descript = "空调温度减")
		AIRCON_TEMP_DEL("aircon-temp-del"),
		
		/**
		 * The step count range of 1 to 125 fits in a single signed byte.
		 */
		@DCmd(data = "Data [0]：步进数[1-125]", descript = "温度加（温度增加值= 步进值*步进数),0x09 及以上版本支持温度加")
		AIRCON_ADD("aircon-add"),
		
		@DCmd(data = "Data [0]：步进数[1-125]", descript = "温度减（温度减少值= 步进值*步进数）,0x09 及以上版本支持温度减")
		AIRCON_DEL("aircon-del"),
		
		@DCmd(data = "空调摆风:cmddata:00 是定向,01 是自动", descript = "空调摆风")
		AIRCON_WIND_DIRECT("aircon-wind"),
		
		@DCmd(data = "空调风速调节 有自动、低风、中风、高风四 种,cmdata 分别是 1、2、3、4", descript = "空调风速调节")
		AIRCON_WIND_ADJUST("aircon-wind-adjust"),
		
		@DCmd(descript = "空调设备单独场景命令")
		AIRCON_SCENE_SET("aircon-scne-exec"),
		
		@DCmd(data = "data[0](0:关背光，1：自动，2：强背光，3：中等背光，4：弱背光,5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持))", descript = "背光等级")
		AIRCON_BACKLIGHT("aircon-backlight"),
		
		@DCmd(data = "Data[0]: 高 4 位表示垂直风向 0：无效 1：垂直自动 2：垂直向下 3：垂直向上 低 4 位表示水平风向 0：无效 1：水平自动 2：水平向左 3：水平向右", descript = "风向调节")
		AIRCON_WIND_DIRECTION("aircon-wind-direction"),
		
		@DCmd(data = "",descript = "反向命令")
		REVERSE("aircon-reverse-exe"),
		
		@DCmd(data = "",descript = "未知新风设备命令")
		UNKNOW("unknow");
		

		public String cmd = null;
		public byte[] data; 

		private TemperControlCmd(String cmd) {
			this.cmd = cmd;
		}
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = TemperControlCmd.UNKNOW;
			for (TemperControlCmd cmd : TemperControlCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else {
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			return -1;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					String out = String.format("0x%s:%s", this.cmd,dCmd.descript());
					return out;
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
/*************************		操控设备命令结束			****************************/



/*************************		空调设备命令开始			****************************/
	public enum AirConditonCmd implements Cmd {
		@DCmd(data = "",descript = "空调开")
		AIRCON_POWER_ON("aircon-power-on"), 
		
		@DCmd(data = "",descript = "空调关")
		AIRCON_POWER_OFF("aircon-power-off"),
		
		@DCmd(data = "空调模式选择 1 制冷 2 除湿 3 通风 4 制热", descript = "空调模式选择")
		AIRCON_MODE("aircon-mode"),
		
		@DCmd(data = "空调温度加 cmddata 对于一个温度值", descript = "空调温度加")
		AIRCON_TEMP_ADD("aircon-temp-add"),
		
		@DCmd(data = "空调温度减 cmddata 对于一个温度值", descript = "空调温度减")
		AIRCON_TEMP_DEL("aircon-temp-del"),
		
		@DCmd(data = "风类 0 平行,1 垂直", descript = "空调摆风")
		AIRCON_WIND_DIRECT("aircon-wind"),
		
		@DCmd(data = "风速 0 自动 1 低速 2 中速 3 高速", descript = "空调风速调节")
		AIRCON_WIND_ADJUST("aircon-wind-adjust"),
		
		/**
		 * Pairing sends two data bytes and learning sends three, both under this one command
		 * string.
		 */
		@DCmd(descript = "空调设备单独场景命令-对码(data2个字节)和学码（三个字节）都用此命令,")
		AIRCON_SCENE_SET("aircon-scne-exec"),
		
		@DCmd(data = "",descript = "空调反向命令")
		REVERSE("aircon-reverse-exe"),
		
		@DCmd(data = "",descript = "对码型号空调命令")
		AIRCON_EXE("aircon-exe"),
		
		@DCmd(data = "Cmddata[0]:0x01：comfort 0x02：standy 0x03：economy", descript = "HVAC模式")
		AIRCON_HVAC("aircon-hvacmode"),
		
		@DCmd(data="",descript = "未知空调设备命令")
		UNKNOW("unknow");

		public String cmd = null;
		public byte[] data; 
		private AirConditonCmd(String cmd) {
			this.cmd = cmd;
		}
		/**
		 * Works like the other lookups. The first constant with an equal string wins and unmatched
		 * names give UNKNOW. "unknow" matches UNKNOW itself, so with data it also goes through
		 * setData.
		 */
		public static Cmd getValue(String name,byte[] data) {
			Cmd _cmd = AirConditonCmd.UNKNOW;
			for (AirConditonCmd cmd : AirConditonCmd.values()) {
				if (name.equals(cmd.getCmd())) {
					if (data == null) {
						_cmd = cmd;
					}else {
						_cmd = cmd.setData(data);
					}
					break;
				}
			}
			return _cmd;
		}
		@Override
		public String getCmd() {
			return this.cmd;
		}
		@Override
		public int getCmdNo() {
			return -1;
		}
		@Override
		public byte[] getData() {
			return this.data;
		}
		@Override
		public Cmd setData(byte[] data) {
			return  Cmd.Factory.createCmd(cmd, data);
		}
		@Override
		public String toString() {
			try {
				Field field = this.getClass().getField(this.name());
				if(field.isAnnotationPresent(DCmd.class)){
					DCmd dCmd = field.getAnnotation(DCmd.class);
					String out = String.format("0x%s:%s", this.cmd,dCmd.descript());
					return out;
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/*************************		空调设备命令结束			****************************/
}
