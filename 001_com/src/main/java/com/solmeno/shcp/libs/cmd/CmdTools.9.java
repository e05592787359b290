package com.solmeno.shcp.libs.cmd;

import android.text.TextUtils;

import com.solmeno.shcp.libs.internal.util.Utils;

import java.lang.reflect.Field;

/**
 * Groups the command sets by device type. Each constant carries its command name and a DCmd
 * annotation that gives its data layout and label.
 */
public class CmdTools {

	
	/**
	 * 门锁命令
	 */
	public enum LockCmd implements Cmd {

		@DCmd(data = "", descript = "锁开")
		OPEN("lock-open"), // 锁开

		@DCmd(data = "", descript = "锁关")
		CLOSE("lock-close"), // 锁关

		@DCmd(data = "n个字节的密码)", descript = "锁设置密码")
		SET_PSW("lock-set-pw"), // 锁设置密码

		@DCmd(data = "n个字节的密码)", descript = "锁确认密码")
		CHECK_PSW("lock-check-pw"), // 锁确认密码

		@DCmd(data = "n个字节的密码)", descript = "锁添加指纹")
		ADD_PRINT("lock-add-finger"), // 锁添加指纹

		@DCmd(data = "n个字节的密码)", descript = "锁删除指纹")
		DEL_PRINT("lock-del-finger"), // 锁删除指纹

		@DCmd(data = "", descript = "设防")
		SET_DEFENCE("lock-set-defense"), // 设防

		@DCmd(data = "", descript = "撤防")
		CANCEL_DEFENCE("lock-cancel-defense"), // 撤防

		@DCmd(data = "0x00:关闭推送 0x01:打开推送 ", descript = "推送开关")
		PUSH_SET("lock-push-set"), // 推送开关

		@DCmd(data = "", descript = "重置密码 ")
		RESET_PASSWORD("lock-reset-password"), // 重置密码

		@DCmd(data = "", descript = "通用反向命令")
		COMMEN_REVERSE("device-reverse-exe"), // 通用反向命令

		@DCmd(data = "", descript = "锁定设备")
		LOCK_DEVICE("device-lock"), // 锁定设备

		@DCmd(data = "", descript = "解除锁定设备")
		UNLOCK_DEVICE("device-unlock"), // 解除锁定设备

		@DCmd(data = "", descript = "取消防拆报警")
		TAMPER_CANCEL("lock-tamper-canc"), // 取消防拆

		@DCmd(data = "", descript = "取消劫持")
		HIJACK_CANCEL("lock-hijack-canc"), // 取消劫持

		
		@DCmd(data = "" +
		          "Data[0]: 起始时间小时字节 " +
				  "Data[1]: 起始时间分钟字节 " +
				  "Data[2]: 结束时间小时字节 " +
				  "Data[3]: 结束时间分钟字节 " +
				  "Data[4~n]: 临时密钥（密钥最大长度 10字节）",
				  
				  
				  descript = "设置零时密钥 （三星锁特有功能）")
		TEMP_PWD_SET(0xB), // 三星锁特有功能
		
		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;
		public Cmd cmdShadow;
		public int cmdNo;

		LockCmd(String cmd) {
			this.cmd = cmd;
		}
		
		LockCmd(int cmd) {
			this.cmdNo = cmd;
		}
		/**
		 * The created command is stored in cmdShadow on the shared enum constant, so getData on
		 * this constant returns the data last set by any caller. Null data leaves cmdShadow as it
		 * is and returns the constant itself.
		 */
		public Cmd setData(byte[] data) {
			if (data != null) {
				// Only TEMP_PWD_SET is built from a number with a null name, so only it takes the
				// numeric factory path.
				if (TextUtils.isEmpty(cmd)) {
					cmdShadow = Cmd.Factory.createCmd(cmdNo, data);
				} else {
					cmdShadow = Cmd.Factory.createCmd(cmd, data);
				}
				return cmdShadow;
			} else {
				return this;
			}
		}
		public String getCmd() {
			return cmd;
		}
		
		/**
		 * Always -1, even for TEMP_PWD_SET, whose number is kept in cmdNo.
		 */
		public int getCmdNo() {
			return -1;
		}
		
		public byte[] getData() {
			return cmdShadow != null ? cmdShadow.getData() : data;
		}
		
		public byte[] data;


		public static Cmd getValue(String cmd, byte[] data) {
			// A null or empty name maps to UNKNOW without data, while the other command sets here
			// throw on a null name.
			if (TextUtils.isEmpty(cmd)) {
				return UNKNOW;
			}
			Cmd lockCmd = null;
			// There is no break, so the last match would win, but the names are distinct and at
			// most one constant matches.
			for (LockCmd a : LockCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data != null) {
						lockCmd = a.setData(data);
					} else {
						lockCmd = a; 
					}
				}
			}
			// When no name matches, the bytes of the text are turned into an int and looked up by
			// number. With null data and no numeric match this returns null.
			return lockCmd != null ? lockCmd : valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
		}
		
		public static Cmd valueOf(String name, byte[] data) {
			return getValue(name, data);
		}
		
		public static Cmd valueOf(int cmd, byte[] data) {
			Cmd output = null;
			for (LockCmd a : LockCmd.values()) {
				// getCmdNo returns -1 for every constant, so a constant is found here only when
				// cmd is -1. Any other number goes to the factory, or yields null when data is
				// null.
				if (a.getCmdNo() == cmd) {
					output = a;
					break;
				}
			}
			if (data != null){
				if (output != null) {
					output = output.setData(data);
				} else {
					output = Cmd.Factory.createCmd(cmd, data);
				}
			}
			return output;
		}
		/**
		 * getField finds the public field behind the constant, which is where the DCmd annotation
		 * sits. OPEN prints as "0xlock-open:锁开", and TEMP_PWD_SET has no name, so it prints
		 * "0xnull:" and then its text. The result is empty only when the field or annotation is
		 * missing.
		 */
		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", this.cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}
	
	
	/**
	 * 灯光命令
	 */
	public enum LightCmd implements Cmd {
		@DCmd(data = "", descript = "打开灯光设备")
		OPEN("light-on"), // 打开灯光设备

		@DCmd(data = "", descript = "关闭灯光设备")
		CLOSE("light-off"), // 关闭灯光设备

		@DCmd(data = "命令数据里面用 1 个字 节,(0-100%)", descript = "调光")
		TUNING("light-move"), // 调光

		@DCmd(data = "3Bytes:"+
				"BYTE0_BIT0=1,R=Enable; "+
				"BYTE0_BIT0=0,R=Disable; "+
				"BYTE1: R(0-255) "+
				"BYTE2:G(0-255)" +
				"BYTE3: B(0-255)", descript = "调色")
		COLOR("light-color"), // 调色

		@DCmd(data = "Data[0]:调光值，" +
				"Data[1]延时时间高字节，" +
				"Data[2]延时时间低字节 " +
				"（时间值单位秒）", descript = "调光值")
		DIMMING("light-dimming"), // 调光值

		@DCmd(data = "", descript = "单步递增")
		STEP_UP("light-step-up"), // 单步递增

		@DCmd(data = "", descript = "单步递减")
		STEP_DOWN("light-step-down"), // 单步递减

		@DCmd(data = "", descript = "开始递增")
		DIMMING_INC("light-dimming-inc"), // 开始递增

		@DCmd(data = "", descript = "开始递减")
		DIMMING_DEC("light-dimming-dec"), // 开始递减

		@DCmd(data = "", descript = "结束")
		DIMMING_END("light-dimming-end"), // 结束

		@DCmd(data = "", descript = "循环调光")
		DIMMING_CIRCLE("light-dimming-circle"), // 循环调光

		@DCmd(data = "", descript = "暂停循环调光")
		CIRCLE_STOP("light-circle-stop"), // 暂停循环调光

		@DCmd(data = "", descript = "灯光反向")
		REVERSE("light-reverse-exe"), // 灯光反向

		@DCmd(data = "Data[0]:0x33 ," +
				"0X34," +
				"0X35,"+
				"0X37", descript = "调光曲线时间设置," +
				"调光曲线起始和终止点设置," +
				"调光曲线类型设置," +
				"调光曲线脉冲设置")
		ATTRIBUTE("light-attribute"), // 灯属性

		@DCmd(data = "Data[0]", descript = "色温条件")
		TEMPERATURE("light-temp"), // 色温条件

		@DCmd(descript = "色温连续递增调光")
		TEMPERATURE_INC("light-temp-inc"), // 色温连续递增调光

		@DCmd(descript = "色温连续递减调光")
		TEMPERATURE_DEC("light-temp-dec"), // 色温连续递减调光

		@DCmd(descript = "色温连续调节结束")
		TEMPERATURE_END("light-temp-end"), // 色温连续调节结束

		@DCmd(data="Data[0~1]:色温值[2400-6000](单位K)", descript = "色温值调节")
		TEMPERATURE_VALUE("light-temp-val"), // 色温值调节

		@DCmd(data="Data[0]", descript = "呼吸道频率")
		FREQUENCY("light-freq"), // 呼吸道频率

		@DCmd(data="Data[0]", descript = "GRGW调色灯:" +
				"RGBW调色灯" +
				"Data[0]:R[0-255]" +
				"Data[1]:G[0-255]" +
				"Data[2]:B[0-255]" +
				"Data[3]:W[0-100]\r\n" +
				"， Ct灯带" +
				"Data[0]:亮度[0-100]" +
				"Data[1]:色温[0-100]\r\n" +
				",KNXCt灯带" +
				"Data[0]:亮度[0-100]" +
				"Data[1~2]:色温[2400-6000]")
		RGBW("light-rgbw"), // RGBW

		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;

		LightCmd(String cmd) {
			this.cmd = cmd;
		}

		/**
		 * cmd must not be null, or the equals call throws NullPointerException. An unknown name
		 * returns UNKNOW even when data is given, so that data is dropped.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (LightCmd a : LightCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data == null) {
						return a;
					} else {
						return a.setData(data);
					}
				}
			}
			return LightCmd.UNKNOW;
		}

		public String getCmd() {
			return cmd;
		}

		public int getCmdNo() {
			return -1;
		}

		public byte[] getData() {
			return data;
		}

		/**
		 * Returns a new Cmd from the factory and leaves this constant unchanged, so getData here
		 * still returns the field data.
		 */
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(cmd, data);
		}

		public byte[] data;

		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}
	
	/**
	 * 插座命令
	 */
	public enum SocketCmd implements Cmd {
		@DCmd(data = "", descript = "打开插座设备")
		OPEN("outlet-on"), // 插座开
		
		@DCmd(data = "", descript = "关闭插座设备")
		CLOSE("outlet-off"), // 插座关
		
		@DCmd(data = "", descript = "反向")
		REVERSE("outlet-reverse-exe"), // 插座反向
		
		@DCmd(data = "", descript = "温度设置")
		TEM_SET("outlet-tem-set"), // 温度设置
		
		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;
		
		SocketCmd(String cmd) {
			this.cmd = cmd;
		}

		/**
		 * Same rules as the light lookup: cmd must not be null, and an unknown name returns UNKNOW
		 * without the data.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (SocketCmd a : SocketCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data == null) {
						return a;
					} else {
						return a.setData(data);
					}
				}
			}
			return SocketCmd.UNKNOW;
		}

		public String getCmd() {
			return cmd;
		}
		
		public int getCmdNo() {
			return -1;
		}
		
		public byte[] getData() {
			return data;
		}
		
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(cmd, data);
		}
		
		public byte[] data;

		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}
	
	/**
	 * 干接点命令
	 */
	public enum DryContactCmd implements Cmd {
		@DCmd(data = "", descript = "干触点开")
		OPEN("drycontact-on"), // 干触点开
		
		@DCmd(data = "", descript = "干触点关")
		CLOSE("drycontact-off"), // 干触点关
		
		@DCmd(data= "命令数据中三个自己，分别代表输出模式（电平输出，脉冲输出），秒冲时间，稳态输出（通断）", descript = "干触点设置")
		SET("drycontact-set"), // 干触点设置
		
		@DCmd(data = "", descript = "反向命令")
		REVERSE("drycontact-reverse-exe"), // 反向命令
		
		@DCmd(data = "", descript = "未知命令")
		UNKNOW("unknow"); // 未知命令

		public String cmd = null;
		
		DryContactCmd(String cmd) {
			this.cmd = cmd;
		}

		/**
		 * Same rules as the light lookup: cmd must not be null, and an unknown name returns UNKNOW
		 * without the data.
		 */
		public static Cmd getValue(String cmd, byte[] data) {
			for (DryContactCmd a : DryContactCmd.values()) {
				if (cmd.equals(a.getCmd())) {
					if (data == null) {
						return a;
					} else {
						return a.setData(data);
					}
				}
			}
			return DryContactCmd.UNKNOW;
		}

		public String getCmd() {
			return cmd;
		}
		
		public int getCmdNo() {
			return -1;
		}
		
		public byte[] getData() {
			return data;
		}
		
		public Cmd setData(byte[] data) {
			return Cmd.Factory.createCmd(cmd, data);
		}
		
		public byte[] data;

		public String toString() {

			try {
				Field f = getClass().getField(name());
				if (f.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = f.getAnnotation(DCmd.class);
					return String.format("0x%s:%s", cmd,dcmd.descript());
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}

			return "";
		}
	}
}
