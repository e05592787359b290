/*
 * Holds one device's settings and live state, and turns raw byte and JSON payloads into fields.
 * setParameter merges partial writes into a buffer that only grows, setTransEventList parses
 * id/name records into a map, and setMovieString parses a JSON movie list. getDeviceStatus
 * rebuilds one shared DeviceStatus from status and paralData, while setCmd and getCmd convert
 * between a Cmd and the paral/paralData pair through CmdTools. The cached type is derived from
 * deviceType, clone deep-copies the nested lists, and equals compares objItemId across a set of
 * related bean classes.
 */
package com.solmeno.shcp.libs.bean;

import android.text.TextUtils;

import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class DeviceBean extends MainBean implements Serializable, Cloneable {

	public String roomName;

	public String room = "PUBLIC_ROOM_ID";
	public String backMusicUdn;
	public String isFavorite; // 是否是收藏的。
	/**
	 * Cached DeviceType for deviceType. Both setDeviceType overloads keep it in step, and getType
	 * fills it lazily when it is null.
	 */
	public CmdTools.DeviceType type;

	public boolean antiLearn = false;

	/**
	 * getConfigData returns this array itself, and setConfigData replaces the reference, so
	 * callers share whatever array is stored here.
	 */
	public int[] configData = new int[] { 0, 0, 0 };

	public ArrayList<String> learnKeyName;
	public ArrayList<Integer> learnKeyValue;

	/**
	 * Created once by getDeviceStatus and then updated in place, so every caller holding the
	 * returned object sees later status changes.
	 */
	public DeviceBean.DeviceStatus dvcStatus;

	public byte[] panelStatus;
	public byte[] timerPin;

	public byte[] powerStr;

	public int actionDelay = 0; //执行命令延迟；

	public int airconN_code;
	public int airconN_brand;

	public ArrayList<MovieItem> movieItemList = new ArrayList<DeviceBean.MovieItem>();
	public int[] deviceMultyFunc;

	/**
	 * Created lazily by getTransEventList and setTransEventList, so after either call it is never
	 * null.
	 */
	public HashMap<Integer, String> transEventList;

	public String activateCode;
	public String activateUrl;

	public int getAirconN_brand() {
		return airconN_brand;
	}

	public void setAirconN_brand(int airconN_brand) {
		this.airconN_brand = airconN_brand;
	}

	public int getAirconN_code() {
		return airconN_code;
	}

	public void setAirconN_code(int airconN_code) {
		this.airconN_code = airconN_code;
	}

	public byte[] getPowerStr() {
		return powerStr;
	}

	public void setPowerStr(byte[] powerStr) {
		this.powerStr = powerStr;
	}

	public byte[] getTimerPin() {
		return timerPin;
	}

	public void setTimerPin(byte[] timerPin) {
		this.timerPin = timerPin;
	}

	public byte[] getPanelStatus() {
		return panelStatus;
	}

	public void setPanelStatus(byte[] panelStatus) {
		this.panelStatus = panelStatus;
	}

	/**
	 * This getter changes state: for XC motors it rewrites the status field itself, so getStatus
	 * also returns the remapped value afterwards. For example, status 17 with paralData {0xff,
	 * ...} becomes 20. The returned status data is the paralData array itself, not a copy.
	 */
	public DeviceStatus getDeviceStatus() {
		// XC 电机：状态数据首字节为 0xff 时，16/17/18 换成 19/20/21
		if (CmdTools.DeviceType.isXCMotor(this.getType())) {
			if (paralData != null && paralData.length > 0 && paralData[0] == (byte) 0xff) {
				if (status == 16) {
					status = 19;
				} else if (status == 17) {
					status = 20;
				} else if (status == 18) {
					status = 21;
				}
			}
		}
		// The status passed to the constructor is overwritten at once by the setStatus call below,
		// so the value given here does not matter.
		if (dvcStatus == null) {
			dvcStatus = new DeviceBean.DeviceStatus(status);
		}
		dvcStatus.setStatus(status);
		dvcStatus.setStatusData(getParalData());
		return dvcStatus;

	}

	/**
	 * The argument must be non-null because it is dereferenced at once. Its statusData array
	 * becomes paralData by reference, so later changes to either array show in both.
	 */
	public void setDeviceStatus(DeviceBean.DeviceStatus deviceStatus) {
		this.dvcStatus = deviceStatus;
		this.status = dvcStatus.getStatus();
		paralData = dvcStatus.getStatusData();
	}

	public int[] getDeviceMultyFunc() {
		return deviceMultyFunc;
	}

	public void setDeviceMultyFunc(int[] deviceMulties) {
		this.deviceMultyFunc = deviceMulties;
	}

	public ArrayList<DeviceEventBean> alarmEventList = new ArrayList<DeviceEventBean>();

	public String paral;
	
	public byte[] paralData;

	public String movieString;

	public ArrayList<DeviceBtnListBean> btnGroupList = new ArrayList<DeviceBtnListBean>();

	public String settingTime;

	public String getParal() {
		return paral;
	}

	public void setParal(String paral) {
		this.paral = paral;
	}

	public byte[] getParalData() {
		return paralData;
	}

	public void setParalData(byte[] paralData) {
		this.paralData = paralData;
	}

	public byte[] getParameter() {
		return parameter;
	}

	/**
	 * With true, the bytes go through the offset-merging setParameter(byte[]); with false, the
	 * whole buffer is replaced by the given array, which may be null.
	 */
	public void setParameter(byte[] parameter, boolean isSerializable) {
		if (isSerializable) {
			setParameter(parameter);
		} else
			this.parameter = parameter;
	}

	/**
	 * Buffer built up by setParameter(byte[]). It only ever grows, and its earlier content is kept
	 * when it does.
	 */
	public byte[] parameter = null;

	/**
	 * para[0] 为写入起点，para[1] 为数据长度，之后为数据
	 */
	public void setParameter(byte[] para) {
		if (para == null) {
			return;
		}
		if (para.length < 2) {
			Logger.w("setParameter error for (%s type = %s) , para = %s ", this.objItemId,
					this.type, Arrays.toString(para));
			return;
		}
		// Both header bytes are read as unsigned (0 to 255). Example: para {3, 2, 10, 20} gives
		// total 2 + 3 + 2 = 7.
		int total = 2 + (para[0] & 0xff) + (para[1] & 0xff);
		// The buffer is reallocated only when it is missing or too short, and the old bytes are
		// copied to the front. A shorter write keeps the larger buffer and its other bytes.
		boolean newArrayWithCopy = this.parameter == null || this.parameter.length < total;
		if (newArrayWithCopy) {
			byte[] dest = new byte[total];
			if (this.parameter != null) {
				System.arraycopy(this.parameter, 0, dest, 0, this.parameter.length);
			}
			this.parameter = dest;
		}
		try {
		// A para with only the two header bytes can still grow the buffer, but it writes nothing.
		if (para.length > 2) {
			for (int i = 0; i < (para[1] & 0xff); i++) {
					// Data byte i goes to index start + 1 + i. For {3, 2, 10, 20}, index 4 gets 10
					// and index 5 gets 20, while indexes 0 to 3 and 6 keep their old values or
					// zero. Declared lengths longer than the data skip the missing bytes instead
					// of throwing.
					if ((para[0] & 0xff) + 1 + i < this.parameter.length) {
						int pos = i + 2;
						if (pos < para.length) {
					this.parameter[(para[0] & 0xff) + 1 + i] = para[2 + i];

						}	
					}
			}
			}
		} catch (Exception e) {
			Logger.w("setParameter error %s , type = %s , para = %s ", e, this.type,
					Arrays.toString(para));
		}
	}

	public String demoRealMac;

	public int deviceNum;
	public boolean alarmFlag;
	public boolean alarmAble;

	/**
	 * A null cmd leaves paral and paralData unchanged. When the command string is empty, the
	 * command number is packed with Utils.longToByteArray, and those bytes become paral through
	 * the platform default charset.
	 */
	public void setCmd(Cmd cmd) {
		if (cmd != null) {
			if (TextUtils.isEmpty(cmd.getCmd())) {
				int no = cmd.getCmdNo();
				byte[] by = Utils.longToByteArray(no);
				paral = new String(by);
			} else {
				paral = cmd.getCmd();
			}
			// Stores the Cmd's data array by reference, not a copy.
			paralData = cmd.getData();
		}
	}

	public Cmd getCmd() {
		// getType may fill the cached type here as a side effect.
		return CmdTools.stringToCmd(this.getType(), paral, paralData);
	}

	/**
	 * 执行按钮动作时间
	 */
	public int getActionDelay() {
		return this.actionDelay;
	}

	/**
	 * 设置执行延时
	 *
	 * @param actionDelay
	 */
	public void setActionDelay(int actionDelay) {
		this.actionDelay = actionDelay;
	}

	/**
	 * @return 默认是(0,0,0)
	 */
	public int[] getConfigData() {
		return configData;
	}

	public void setConfigData(int[] configData) {
		this.configData = configData;
	}

	public int version;

	/** 界面显示标识 */
	public int deviceUICode = -1;

	public static final long serialVersionUID = 1L;

	@Override
	public int getMainType() {
		return mainType;
	}

	public int channelSum;
	public int multiChannel;
	public int netwayChannel;
	public int maxChannel;
	public int deviceId;
	public String deviceDesc;
	public int deviceType;
	public int deviceFunc;
	public int deviceSeq;
	public String netwayMac;
	public boolean isForbidByLock;
	public int deviceBak;
	public int demoChannel;
	public int pushWindowMaxAngle = 60;

	public int getPushWindowMaxAngle() {
		return pushWindowMaxAngle;
	}

	public boolean isForbidByLock() {
		return isForbidByLock;
	}

	public void setForbidByLock(boolean isForbidByLock) {
		this.isForbidByLock = isForbidByLock;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String rom) {
		this.room = rom;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public int getDeviceSeq() {
		return deviceSeq;
	}

	public void setDeviceSeq(int deviceSeq) {
		this.deviceSeq = deviceSeq;
	}

	public int getDeviceNum() {
		return deviceNum;
	}

	public void setDeviceNum(int _deviceNum) {
		this.deviceNum = _deviceNum;
	}

	public int getDemoChannel() {
		return demoChannel;
	}

	public void setDemoChannel(int _demoChannel) {
		this.demoChannel = _demoChannel;
	}

	public String getDemoRealMac() {
		return demoRealMac;
	}

	public void setDemoRealMac(String demoRealMac) {
		this.demoRealMac = demoRealMac;
	}

	public ArrayList<DeviceEventBean> getAlarmEventList() {
		return alarmEventList;
	}

	public void setAlarmEventList(ArrayList<DeviceEventBean> alarmEventList) {
		this.alarmEventList = alarmEventList;
	}

	/**
	 * Never returns null; the map it returns is the live one, so edits to it change this bean.
	 */
	public HashMap<Integer, String> getTransEventList() {
		if (transEventList == null) {
			transEventList = new HashMap<Integer, String>();
		}
		return transEventList;
	}

	/**
	 * 每项格式：事件 id、名称长度、UTF-8 名称
	 */
	public void setTransEventList(byte[] events) {
		if (transEventList == null) {
			transEventList = new HashMap<Integer, String>();
		}
		if (events != null) {
			int length = events.length;
			int position = 0;

			// Each record is one id byte, one length byte, then that many name bytes. For example,
			// {5, 2, 'h', 'i'} maps 5 to "hi". Parsing stops once two or fewer bytes remain or a
			// name would run past the end. The id byte is read as signed and the length byte as
			// unsigned, and entries add to or overwrite what the map already holds.
			while (length > 2) {
				int id = events[position++];
				byte[] name = new byte[events[position++] & 0xff];

				// Remaining bytes are recounted after the two header bytes, so the check below
				// compares what is left with the name length. For {5, 2, 'h'}, one byte remains
				// against a length of 2, so parsing returns and the map is unchanged.
				length = events.length - position;

				if (length < name.length) {
					return;
				}
				try {
					System.arraycopy(events, position, name, 0, name.length);
					transEventList.put(id, new String(name, "utf-8"));
					position += name.length;
					length = events.length - position;
				} catch (Exception e) {

				}
			}
		}
	}

	public String getNetwayMac() {
		return netwayMac;
	}

	public void setNetwayMac(String _netwayMac) {
		this.netwayMac = _netwayMac;
	}

	/**
	 * @return deviceType 转成的 CmdTools.DeviceType
	 */
	public CmdTools.DeviceType getType() {
		if (this.type == null) {
			this.type = CmdTools.DeviceType.valueOf(deviceType);
		}
		return this.type;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int type) {
		this.deviceType = type;
		this.type = CmdTools.DeviceType.valueOf(this.deviceType);
	}

	/**
	 * A null type is ignored, so deviceType and type keep their previous values.
	 */
	public void setDeviceType(CmdTools.DeviceType type) {
		if (type != null) {
			this.deviceType = type.getType();
			this.type = type;
		}
	}

	public int getDeviceFunc() {
		return deviceFunc;
	}

	public void setDeviceFunc(int _deviceFunc) {
		this.deviceFunc = _deviceFunc;
	}

	public DeviceBean() {
		// Tags the bean as a device; getMainType returns this value.
		mainType = DEVICE;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int _deviceId) {
		this.deviceId = _deviceId;
	}

	public int getChannelSum() {
		// The lock check comes first, so locks report 15 channels whatever VersionUtil says. Other
		// types report 8 when isMoreThanVersion100 is false, and the stored channelSum otherwise.
		if (CmdTools.DeviceType.isLock(this.getType())) {
			return 15;
		}
		if (!VersionUtil.isMoreThanVersion100) {
			return 8;
		}

		return this.channelSum;
	}

	public void setChannelSum(int channelSum) {
		this.channelSum = channelSum;
	}

	public String getBackMusicUdn() {
		return backMusicUdn;
	}

	public void setBackMusicUdn(String backMusicUdn) {
		this.backMusicUdn = backMusicUdn;
	}

	@Override
	public String toString() {
		// Only roomName, room, objItemId and name are included; status and payload fields are left
		// out.
		return new StringBuilder("{roomName='").append(roomName).append('\'').append(", room='")
				.append(room).append('\'').append(", objItemId='").append(objItemId).append('\'')
				.append(", name='").append(name).append('\'').append('}').toString();
	}

	public int getMultiChannel() {
		return multiChannel;
	}

	public void setMultiChannel(int multiChannel) {
		this.multiChannel = multiChannel;
	}

	public int getNetwayChannel() {
		return netwayChannel;
	}

	public void setNetwayChannel(int netwayChannel) {
		this.netwayChannel = netwayChannel;
	}

	public int getMaxChannel() {
		return maxChannel;
	}

	public void setMaxChannel(int maxChannel) {
		this.maxChannel = maxChannel;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int status;

	public String getActivateUrl() {
		return activateUrl;
	}

	public void setActivateUrl(String _activateUrl) {
		activateUrl = _activateUrl;
	}

	public String getActivateCode() {
		return activateCode;
	}

	public void setActivateCode(String _activateCode) {
		this.activateCode = _activateCode;
	}

	public String getDeviceDesc() {
		return deviceDesc;
	}

	public void setDeviceDesc(String _deviceDesc) {
		this.deviceDesc = _deviceDesc;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getMovieString() {
		return movieString;
	}

	public ArrayList<DeviceBean.MovieItem> getMovieItems() {
		return movieItemList;
	}

	public void setMovieItemList(ArrayList<DeviceBean.MovieItem> movieItemList) {
		this.movieItemList = movieItemList;
	}

	/**
	 * Expected shape: {"movie":[{"id":..., "name":...}]}. For example,
	 * {"movie":[{"id":"1","name":"A"}]} gives one MovieItem with id "1" and name "A".
	 */
	public void setMovieString(String _movieString) {
		// 新值为空或与旧值相同时不处理
		if (_movieString == null || (movieString != null && movieString.equals(_movieString))) {
			return;
		}

		try {
			JSONObject obj = new JSONObject(_movieString);
			JSONArray array = obj.getJSONArray("movie");
			// The old list is cleared only when the new array has entries, so an empty "movie"
			// array keeps the previous items.
			if (array.length() > 0) {
				movieItemList.clear();
			}
			for (int i = 0; i < array.length() ; i++) {
				MovieItem item = new MovieItem();

				JSONObject object =(JSONObject) array.get(i);
				item.setId(object.getString("id"));
				item.setName(object.getString("name"));
				movieItemList.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This runs outside the try, so the string is stored even when parsing failed, and the
		// same string is then skipped by the equality check above.
		this.movieString = _movieString;
	}

	/**
	 * One movie entry parsed from the movie JSON by setMovieString.
	 */
	public static class MovieItem implements Serializable, Cloneable {
		public String name;
		public String id;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	public String getIsFavorite() {
		return isFavorite;
	}

	public void setIsFavorite(String isFavorite) {
		this.isFavorite = isFavorite;
	}

	public int getDeviceBak() {
		return deviceBak;
	}

	public void setDeviceBak(int deviceBak) {
		this.deviceBak = deviceBak;
	}

	public ArrayList<String> getLearnKeyName() {
		return learnKeyName;
	}

	public void setLearnKeyName(ArrayList<String> _learnKeyName) {
		this.learnKeyName = _learnKeyName;
	}

	public ArrayList<Integer> getLearnKeyValue() {
		return learnKeyValue;
	}

	public void setLearnKeyValue(ArrayList<Integer> _learnKeyValue) {
		this.learnKeyValue = _learnKeyValue;
	}

	public ArrayList<DeviceBtnListBean> getBtnGroupList() {
		return btnGroupList;
	}

	public void setBtnGroupList(ArrayList<DeviceBtnListBean> btnGroupList) {
		this.btnGroupList = btnGroupList;
	}

	public String getSettingTime() {
		return settingTime;
	}

	public void setSettingTime(String settingTime) {
		this.settingTime = settingTime;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public boolean isVirtual() {
		return this.isVirtual;
	}

	public void setVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}

	/**
	 * Devices start as online and not virtual until a setter says otherwise.
	 */
	public boolean isOnline = true;
	public boolean isVirtual = false;

	public int getDeviceUICode() {
		return deviceUICode;
	}

	public void setDeviceUICode(int deviceUICode) {
		this.deviceUICode = deviceUICode;
	}

	@Override
	public DeviceBean clone() {
		DeviceBean dProduct = (DeviceBean) super.clone();
		ArrayList<DeviceEventBean> alarmEventList = dProduct.getAlarmEventList();
		ArrayList<DeviceEventBean> alarmEventListCopy = new ArrayList<DeviceEventBean>();
		for (DeviceEventBean item : alarmEventList) {
			alarmEventListCopy.add(item.clone());
		}
		dProduct.setAlarmEventList(alarmEventListCopy);

		ArrayList<DeviceBtnListBean> btnGroupList = dProduct.getBtnGroupList();
		ArrayList<DeviceBtnListBean> btnGroupListCopy = new ArrayList<DeviceBtnListBean>();
		for (DeviceBtnListBean devicelist : btnGroupList) {
			btnGroupListCopy.add(devicelist.clone());
		}
		dProduct.setBtnGroupList(btnGroupListCopy);

		ArrayList<String> name = dProduct.getLearnKeyName();
		if (name != null) {
			ArrayList<String> tttName = new ArrayList<String>();
			for (String _name : name) {
				String tttt = _name;
				tttName.add(tttt);
			}
			dProduct.setLearnKeyName(tttName);

			ArrayList<Integer> value = dProduct.getLearnKeyValue();
			ArrayList<Integer> valueList = new ArrayList<Integer>();

			for (Integer _value : value) {

				// Unboxing throws NullPointerException on a null element.
				int tttt = _value.intValue();
				valueList.add(tttt);
			}
			dProduct.setLearnKeyValue(valueList);
		}

		// Strings are immutable, so sharing the reference is enough.
		if (paral != null)
			dProduct.paral = paral;

		if (paralData != null)
			dProduct.paralData = paralData.clone();

		return dProduct;
	}

	/**
	 * Pairs a status code with its raw data bytes; DeviceBean hands out one shared instance
	 * through getDeviceStatus.
	 */
	public static class DeviceStatus implements Serializable, Cloneable {
		public static final long serialVersionUID = 1L;
		public int status;
		public byte[] statusData;

		public DeviceStatus(int status) {
			super();
			this.status = status;
		}

		public DeviceStatus(int status, byte[] statusData) {
			super();
			this.status = status;
			this.statusData = statusData;
		}

		public int getStatus() {
			return this.status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public byte[] getStatusData() {
			return statusData;
		}

		public void setStatusData(byte[] statusData) {
			this.statusData = statusData;
		}

		@Override
		public DeviceStatus clone() {
			DeviceStatus obj = null;
			try {
				obj = (DeviceStatus) super.clone();
				if (statusData != null)
					obj.setStatusData(statusData.clone());
			} catch (CloneNotSupportedException e) {
				throw new Error("DeviceStatus.clone()", e);
			}
			return obj;
		}
	}

	@Override
	public boolean equals(Object o) {

		if (o == null)
			return false;
		if (this == o)
			return true;
		if (!isEqualClass(o))
			return false;
		MainBean bean = (MainBean) o;
		if (getObjItemId() != null && bean.getObjItemId() != null) {
			if (!getObjItemId().equals(bean.getObjItemId()))
				return false;
		} else {
			return false;
		}

		return true;
	}

	private boolean isEqualClass(Object o) {

		if (this instanceof SensorBean && o instanceof DeviceBean)
			return true;

		if (o instanceof SensorBean)
			return true;
		if (o instanceof EmitterBean)
			return true;

		if (this instanceof EmitterBean && o instanceof DeviceBean)
			return true;
		if (this instanceof SecurityBean && o instanceof DeviceBean)
			return true;
		if (o instanceof SecurityBean)
			return true;
			
		return !(getClass() != o.getClass());
	}
}
