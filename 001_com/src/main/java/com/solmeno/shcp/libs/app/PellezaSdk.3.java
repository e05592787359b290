package com.solmeno.shcp.libs.app;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ItemType;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.cmd.StatusUtils;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.DeviceConfigUtil.MotorParaCmd;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class PellezaSdk {

	public PellezaSdkInterface sdkCallback;

	public ShService mService = null;

	public boolean isDemoMode = false;
	
	
	/**
	 * 添加第三方设备。
	 * 
	 * @param objId 设备的真实id.
	 * @param deviceType 设备类型。
	 * @param name 设备名称。
	 * @param room 设备房间名称。
	 */
	public void addThirdpartyDevice(String objId,DeviceType deviceType,String name,String room){
		// Empty ids, null or UNKNOW types, and a missing service are all dropped without any
		// message.
		if(TextUtils.isEmpty(objId) || deviceType == null||  deviceType == DeviceType.UNKNOW ||mService==null){
			return;
		}
		if(mService != null){
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, room, deviceType.getType(),objId);
			mService.sendData(sendData);
		}
		
	}

	/**
	 * 绑定app 消息推送服务。
	 */
	public void bandAppid(){
		// Nothing is sent until a cloud id exists. It is sent as a hex string.
		if(mService != null && SdkConfig.cloudID != null){
			String appId = StringToByte16.toHexString(SdkConfig.cloudID);
			byte[] sendMessage = CommandManager.getIstance().getMainAction().app_pushid_band(appId);
			mService.sendData(sendMessage);
		}
	}
	
	public boolean delIpCamera(IpCameraBean bean){
		// Rows are deleted only for the current host mac and logged-in user. A null bean returns
		// false.
		if(bean == null)return false;
		return DataBaseManager.getIstance().getTalbeIpCamera().delete(bean, SdkConfig.hostmac, getCurLoginUser().getObjItemId());
	}
	
	/**
	 * 删除用户uid下的配置文件。
	 * @param fileType 文件名字
	 */
	public void deleteUserConfigFile(String fileType){
		SdkHttpApiUtils.deleteUserConfigFile(this, this.mService, fileType);
	}

	/**删除主机添加的第三方设备
	 * @param objId
	 */
	public void dev_config_del(String objId){
		if(TextUtils.isEmpty(objId))return;
		if(mService != null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_del(objId);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * 添加ip可视对讲设备
	 * @param name
	 * @param ipHost
	 * @param roomName
	 */
	public void dev_oper_add_brivaro_eyehole(String name, String ipHost, String roomName) {
		if(mService != null){
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, roomName, DeviceType.EYE_HOLE_BRIVARO.getType(), ipHost);
			mService.sendData(sendData);
		} 
		
	}
	
	public void dev_oper_add_yaoguang_lock(String name, String ipHost, String roomName){
		if(mService != null){
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_add("0000000000000000", name, roomName, DeviceType.LOCK_YAOGUANG.getType(), ipHost);
			mService.sendData(sendData);
		}
	}
	
	
	
	/**
	 * 删除一个设备。
	 * @param objId:设备ID
	 */
	public void dev_oper_del(String objId){
		if(TextUtils.isEmpty(objId))return;
		if(mService != null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_del(objId);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * 强制删除设备。
	 * @param objId:设备ID
	 */
	public void dev_oper_force_del(String objId){
		if(TextUtils.isEmpty(objId))return;
		if(mService != null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_force_del(objId);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 更新设备的房间，名称信息。
	 * @param objId : 设备ID
	 * @param name ：设备名称
	 * @param roomName：房间名
	 */
	public void dev_update_some(String objId,String name,String roomName){
		if(TextUtils.isEmpty(objId))return;
		// Demo mode renames only the first matching device in the in-memory list. If nothing
		// matches, no callback fires.
		if(isDemoMode==true){
			//模拟
			for (DeviceBean deviceBean : DataSet.deviceList) {
				if(objId.equals(deviceBean.getObjItemId())){
					deviceBean.setName(name);
					deviceBean.setRoom(roomName);
					if (this.sdkCallback != null)
						this.sdkCallback.deviceUpdated(deviceBean, true);
					break;
				}
			}
			return ;
		}
		if(mService!=null){
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_edit_some(objId, name, roomName, 0);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/** 让指定的设备执行命令，媒体设备交由 device_media_exe 处理。
	 * @param deviceBean：设备对象
	 * @param cmd：指令
	 */
	public void device_cmd_exe(DeviceBean deviceBean, Cmd cmd){
		// In demo mode this returns without simulating anything. Only device_cmd_exe(String, Cmd)
		// updates demo state.
		if(isDemoMode())return;
		if (deviceBean != null && cmd != null && mService != null 
				&& ShService.socketConnection != null) {
			// 类型序号 24~42 为媒体设备
			switch (deviceBean.getType().ordinal()) {
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
				device_media_exe(deviceBean, cmd);
				break;
			default:
				device_cmd_exe(deviceBean.getObjItemId(), cmd);
				break;
			}
		}
	}
	
	
	public void device_cmd_exe(String objId, String cmd) {
		if(isDemoMode())return;
		if(!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(cmd)) {
			// modifyUseData runs before the service check, so it runs even when nothing is sent.
			modifyUseData(objId, 1);
			if(mService != null ){
				try {
					byte[] sendCmdData = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd);
					mService.sendData(sendCmdData);
					// The pending timeout for this id is removed before a new one is set, so each
					// send starts it again instead of adding a second one.
					this.removeDeviceRespTimeoutTrigger(objId);
					this.triggerDeviceRespTimeout(objId);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void device_cmd_exe(String objId, String cmd, int cmdValue){
		if(isDemoMode())return;
		if(TextUtils.isEmpty(objId)||TextUtils.isEmpty(cmd)) return ;
		// Only the low 8 bits of cmdValue are kept, so 300 is sent as 44.
		device_cmd_exe(objId, cmd, new byte[]{(byte) cmdValue});
	}
	
	public void device_cmd_exe(String objId, String cmd,int[] values){
		if(isDemoMode())return;
		if(TextUtils.isEmpty(objId)||TextUtils.isEmpty(cmd) ) return ;
		byte[] valueArray = null;
		if(values != null){
			valueArray = new byte[values.length];
			for(int i=0; i < values.length ; i++){
				// Each value is cut to its low 8 bits, the same way as in the single-value
				// overload.
				valueArray[i] =(byte)values[i];
			}
		}
		
		device_cmd_exe(objId, cmd, valueArray);
	}

	public void device_cmd_exe(String objId, String cmd, byte[] value) {
		if(isDemoMode())return;
		// A null value sends nothing here, whereas the byte[] command overload accepts a null
		// value.
		if(!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(cmd) && value != null) {
			modifyUseData(objId, 1);
			if(mService != null ){
				try {
					byte[] sendCmdData = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd, value);
					mService.sendData(sendCmdData);
					this.removeDeviceRespTimeoutTrigger(objId);
					this.triggerDeviceRespTimeout(objId);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 让指定的设备执行字节形式的命令。
	 * @param objId：设备ID
	 * @param cmd：命令字节
	 */
	public void device_cmd_exe(String objId, byte[] cmd) {
		if(TextUtils.isEmpty(objId))return;
		// The command is sent with no value bytes.
		device_cmd_exe(objId, cmd, null);
	}

	public void device_cmd_exe(String objId, byte[] cmd, byte[] value) {
		if(TextUtils.isEmpty(objId))return;
		modifyUseData(objId, 1);
		if(mService != null ){
			try {
				byte[] sendCmdData = CommandManager.getIstance().getDeviceAction().device_exe(objId, cmd, value);
				mService.sendData(sendCmdData);
				this.removeDeviceRespTimeoutTrigger(objId);
				this.triggerDeviceRespTimeout(objId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 让指定的设备执行命令。
	 * @param objId：设备ID
	 * @param cmd：指令
	 */
	public void device_cmd_exe(String objId,Cmd cmd){
		if(TextUtils.isEmpty(objId)||cmd==null)return ;
		if(isDemoMode){
			//模拟执行命令，并更新状态
			DeviceBean deviceBean = getDevice(objId, false);
			if(deviceBean != null){
				deviceBean.setDeviceStatus(StatusUtils.getDeviceStatusByCmd(deviceBean, cmd));
				if (this.sdkCallback != null)
					this.sdkCallback.deviceUpdated(deviceBean, true);
			}
			return;
		}
		modifyUseData(objId, 1);
		if(mService != null ){
			try {
				String mCmd = cmd.getCmd();
				int cmdNo = cmd.getCmdNo();
				byte[] cmdValue = cmd.getData();
				// A null command string means the command is identified by its number rather than
				// by name.
				byte[] sendCmdData = mCmd == null ? CommandManager.getIstance().getDeviceAction().device_exe(objId, cmdNo, cmdValue) : CommandManager.getIstance().getDeviceAction().device_exe(objId, mCmd, cmdValue);
				mService.sendData(sendCmdData);
				this.removeDeviceRespTimeoutTrigger(objId);
				this.triggerDeviceRespTimeout(objId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
	}


	/** 修改设备的名字。
	 * @param deviceBean ：设备对象
	 * @param newName :新的名字
	 */
	public void device_edit_name(DeviceBean deviceBean, String newName){
		// A service is required even in demo mode, so a demo edit with no service does nothing.
		if (deviceBean != null && newName != null && mService != null) {
			if(isDemoMode){
				deviceBean.setName(newName);
				DataSet.updateDevice(deviceBean);
				if (this.sdkCallback != null)
					this.sdkCallback.deviceUpdated(deviceBean, true);
			} else {
				if (deviceBean != null && deviceBean.getRoom() != null) {
					if (!deviceBean.getRoom().equals(deviceBean.getRoom())) {
						DataBaseManager.getIstance().getTableMap()
								.delete(getHostId(false), deviceBean.getObjItemId());
					}
				}
				try {
					byte[] sendData = CommandManager.getIstance().getDeviceAction().device_edit_some(deviceBean.getObjItemId(),
							newName, deviceBean.getRoom(), deviceBean.getPic());
					mService.sendData(sendData);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 *  媒体设备（电影设备），因为各家电视，播放器，以及电影设备发送的指令 会各不相同，有的通过串口发送，有的通过网口发送 直接数据  
	 *  有的又采用固定字符串发送。故此，我们不好 统一其实命令。故此对于所有媒体设备类型 我们采用 先学习，执行。和控制命令的发送分开。
	 *  所有的媒体设备 ，需要提前配置 自定义的命令。
	 *  <br/>1.添加 媒体设备。
	 *  <br/>2 .绑定 内置命令值。
	 *  <br/>3 .学习。
	 * @param deviceBean
	 * @param cmd:内置的媒体命令
	 */
	public void device_media_exe(DeviceBean deviceBean,Cmd cmd){
		// Demo mode and types that are not media send nothing.
		if(deviceBean == null ||cmd == null ||isDemoMode== true)return;
		if(mService != null && ShService.socketConnection != null && DeviceType.isMedia(deviceBean.getType())){
			switch (deviceBean.getType().ordinal()) {
			//按学习的键值发送
			case 24:
			case 25:
			case 26:
			case 27:
			{
				String cmdType = cmd.getCmd();//电影媒体设备。
				ArrayList<String> list = deviceBean.getLearnKeyName();
				if(list!= null && list.size()>0){
					// Learned key names and values are parallel lists, and the name's position
					// selects the value. Only the low byte of that value is sent, and an unlearned
					// name sends nothing.
					int index = list.indexOf(cmdType);
					if(index>-1){
						ArrayList<Integer> listValue = deviceBean.getLearnKeyValue();
						if(listValue != null && listValue.size() > index){
							Integer integer = listValue.get(index);
							if(integer != null){
								byte[] mValue = new byte[]{integer.byteValue()};
								device_cmd_exe(deviceBean.getObjItemId(), mValue);
							}
						}
					}
				}
			}
				break;
			case 28:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			{
				String cmdStr = cmd.getCmd();
				// MOVIE_EXECUTE is passed on unchanged. KEY_EXECUTE sends its data if present and
				// otherwise its command number. Any other command is sent as KEY_EXECUTE with its
				// command number.
				if(cmdStr.equals(CmdTools.MediaCmd.MOVIE_EXECUTE.getCmd())){
					device_cmd_exe(deviceBean.getObjItemId(), cmd);
				}else if(cmdStr.equals(CmdTools.MediaCmd.KEY_EXECUTE.getCmd())){
					if(cmd.getData() != null){
						device_cmd_exe(deviceBean.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getData());
					}else {
						device_cmd_exe(deviceBean.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getCmdNo());
					}
				}else {
					device_cmd_exe(deviceBean.getObjItemId(), CmdTools.MediaCmd.KEY_EXECUTE.getCmd(), cmd.getCmdNo());
				}
			}
				break;
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 42:
				// These types send only the command string, with no value bytes.
				device_cmd_exe(deviceBean.getObjItemId(), cmd.getCmd());
				break;
			default:
				break;
			}
		}
		
	}
	
	/**<br>
	 * 设置电机参数<br>
	 * 参见：MotorParaCmd
	 * @param deviceBean
	 * @param cmd
	 */
	public void device_moto_parameter_setting(DeviceBean deviceBean,MotorParaCmd cmd,byte[] cmdData){
		if(deviceBean != null && cmd!= null &&mService != null){
			byte[] cmdconfig = CommandManager.getIstance().getDeviceAction().device_config_exe(deviceBean.getObjItemId(), (byte)cmd.getCmdNo(), cmdData);
			mService.sendData(cmdconfig);
		}
		
	}
	
	/**
	 * 向设备请求 参数数据
	 * @param deviceBean：设备对象
	 */
	public void device_parameter_request(DeviceBean deviceBean){
		if(deviceBean == null)return ;
		if(isDemoMode){
			return;
		}
		if(mService != null){
			int cmdNo=0x03;
			int cmdData = 0x14; 
			// The default request is 0x03 with 0x14. The types below override it, and
			// LIGHT_COLOR_TUNING from version 37 and FRESH_AIR_SYSTEM from version 70 switch over.
			// Earlier versions keep the default.
			if(deviceBean.getType() == DeviceType.TEMP_CONTROLLER){
				cmdNo = 0x0F;
			}else if(deviceBean.getType() == DeviceType.LIGHT_COLORW_TUNING ||  ( deviceBean.getType() == DeviceType.LIGHT_COLOR_TUNING && deviceBean.getVersion()>=37)){
				cmdNo = 0x22;
				cmdData = 0x18;
			}else if(deviceBean.getType() == DeviceType.FRESH_AIR_SYSTEM && deviceBean.getVersion() >= 70){
				cmdNo = 0x01;
				cmdData = 0x01;
			}else if(deviceBean.getType() == DeviceType.EMITTER_LED_TFT_4 || deviceBean.getType() == DeviceType.EMITTER_LED_TFT_6 
					|| deviceBean.getType() == DeviceType.EMITTER_LED_TFT_9){
				cmdNo = 0x01;
				cmdData = 0x04;
			} else if(deviceBean.getType() == DeviceType.FLOOR_HEATING){
				cmdNo = 0x62;
				cmdData = 0x02;
			}
			if( cmdNo > 0){
				byte[] req = CommandManager.getIstance().getDeviceAction().device_config_request(deviceBean.getObjItemId(), (byte)cmdNo, (byte)cmdData);
				mService.sendData(req);
			}
		}
	}
	
	/**
	 * 设备设置参数
	 * @param deviceBean
	 * @param parameters
	 */
	public void device_parameter_setting(DeviceBean deviceBean,Cmd parameters){
		if(deviceBean != null && parameters!= null &&mService != null){
			byte[] sendData = CommandManager.getIstance().getDeviceAction().device_config_exe(deviceBean.getObjItemId(), (byte)parameters.getCmdNo(), parameters.getData());
			mService.sendData(sendData);
		}
		
	}

	
	/** 添加发射项。
	 * @param deviceBean ：设备
	 * @param index ：发射槽序号
	 * @param key ：按键的字符串
	 */
	public void device_transfer_add(DeviceBean deviceBean,int index,String key ){
		if(deviceBean == null || deviceBean.getObjItemId()==null ||key == null)return ;
		byte[] keyByte = key.getBytes();
		// The payload is the slot index followed by the key bytes in the default charset. For
		// example, index 2 with key "ab" gives 3 bytes.
		byte[]  send = new byte[keyByte.length+1];
		// The index is cast to a byte, so 256 wraps to 0.
		send[0]=(byte)index;
		System.arraycopy(keyByte, 0, send, 1, keyByte.length);
		Cmd cmd = CmdTools.TransCmd.TRANS_ADD.setData(send);
		this.device_cmd_exe(deviceBean.getObjItemId(), cmd);
	}
	
	/**
	 * 删除发射项
	 * @param deviceBean
	 * @param index:指定的索引
	 */
	public void device_transfer_del(DeviceBean deviceBean,int index){
		if(deviceBean == null || deviceBean.getObjItemId()==null )return ;
		byte[]  send = new byte[1];
		send[0]=(byte)index;
		Cmd cmd = CmdTools.TransCmd.TRANS_DEL.setData(send);
		this.device_cmd_exe(deviceBean.getObjItemId(), cmd);
	}
	
	
	/**
	 * 执行指定索引的发射项。
	 * @param deviceBean:执行的设备。
	 * @param index:执行的索引。
	 */
	public void device_transfer_exe(DeviceBean deviceBean,int index){
		if(deviceBean == null || deviceBean.getObjItemId()==null )return ;
		byte[]  send = new byte[1];
		send[0]=(byte)index;
		Cmd cmd = CmdTools.TransCmd.TRANS_EXE.setData(send);
		this.device_cmd_exe(deviceBean.getObjItemId(), cmd);
	}
	
	
	/**
	 * 设置发射项列表
	 * @param deviceBean
	 * @param listC
	 */
	public void device_transfer_set(DeviceBean deviceBean,ArrayList<EmitterItemBean> listC){
		if(deviceBean == null || listC == null || listC.size()==0)return ;
		byte[][] cmd = new byte[listC.size()][];
		
		for(int i= 0; i< listC.size() ;i++){
			EmitterItemBean bean = listC.get(i);
			if(bean == null) continue;
			if(bean.getType() ==ItemType.Device){
				String deviceCmd = bean.getCmd().getCmd();
				int deviceCmdSize = 0;
				int deviceDataSize = 0 ;
				if(!TextUtils.isEmpty(deviceCmd)&& deviceCmd != null){
					deviceCmdSize = deviceCmd.getBytes().length;
				}
				if(bean.getCmd()!= null && bean.getCmd().getData() != null){
					deviceDataSize = bean.getCmd().getData().length;
				}
				// A device record is 2 header bytes, 8 id bytes, a command length byte, the
				// command, a data length byte and the data, which gives cmd + 12 + data bytes. For
				// example, command "abc" with 2 data bytes makes a 17-byte record.
				byte[] cmdDate = new byte[deviceCmdSize+12+deviceDataSize];
				int offset = 0 ;
				// Slot numbers are 1-based and come from the list position. A null bean or an
				// unknown type leaves a gap in the numbering, because its record stays null and is
				// skipped below. The byte cast wraps past 255.
				cmdDate[offset++]=(byte) (i+1);//从1 开始。
				cmdDate[offset++]= 0x01;//0x01=设备
				byte[] objIdByte = StringToByte16.HexStringtoBytes(bean.getObjId());
				//设备Id内容 8 个字节
				System.arraycopy(objIdByte, 0, cmdDate, offset, objIdByte.length);
				// The offset is reset to 10 whatever the id length is. The id therefore fills a
				// fixed 8-byte field: a shorter id leaves zero bytes, and it must never be longer
				// than 8 bytes.
				offset = 10;
				//设备 指令长度 1 个字节。
				cmdDate[offset++] = (byte) deviceCmdSize;
				if(deviceCmdSize>0){
					byte[] cmdData = deviceCmd.getBytes();
					System.arraycopy(cmdData, 0, cmdDate, offset,  cmdData.length);
					offset+=cmdData.length;
				}
				//设备 指令数据长度 1 个字节。
				cmdDate[offset++]=(byte) deviceDataSize;
				
				if(deviceDataSize > 0 ){
					byte[] data = bean.getCmd().getData();
					System.arraycopy(data, 0, cmdDate, offset, data.length);
					offset+=data.length;
				}
				cmd[i]=cmdDate; //第一条指令完整的数据。 
			}else if(bean.getType() ==ItemType.Scene){
				byte[] objIdByte = StringToByte16.HexStringtoBytes(bean.getObjId());
				// Scene and sequence records are index, type and id length, followed by the id.
				// With an 8-byte id the record is 11 bytes and its third byte is 8.
				int size = 3+objIdByte.length;
				byte[] cmdDate = new byte[size];
				int offset = 0;
				cmdDate[offset++]=(byte) (i+1);//从1 开始。
				cmdDate[offset++]= 0x02;//0x02=场景
				cmdDate[offset++]=(byte)(size-3);
				System.arraycopy(objIdByte, 0, cmdDate, offset, objIdByte.length);
				cmd[i]=cmdDate;
			}else if(bean.getType() ==ItemType.Sequence){
				byte[] objIdByte = StringToByte16.HexStringtoBytes(bean.getObjId());
				int size = 3+objIdByte.length;
				byte[] cmdDate = new byte[size];
				int offset = 0;
				cmdDate[offset++]=(byte) (i+1);//从1 开始。
				cmdDate[offset++]= 0x03;//0x03=序列
				cmdDate[offset++]=(byte)(size-3);
				System.arraycopy(objIdByte, 0, cmdDate, offset, objIdByte.length);
				cmd[i]=cmdDate;
			}
		}
		
		// Records are concatenated in list order. If every entry was skipped, the total is 0 and
		// nothing is sent.
		int size = 0;
		for (int i=0; i< cmd.length ; i++) {
			if(cmd[i]==null)continue;
			size+=cmd[i].length;
		}
		if(size > 0 ){
			byte[] c = new byte[size];
			int offset =0;
			for (int i=0; i< cmd.length ; i++) {
				if(cmd[i]==null)continue;
				System.arraycopy(cmd[i], 0, c, offset, cmd[i].length);
				offset+=cmd[i].length;
			}
			Cmd setCmd = CmdTools.TransCmd.TRANS_SET.setData(c);
			device_cmd_exe(deviceBean.getObjItemId(), setCmd);
		}
	}
	
	
	
	/**
	 * 执行 修改设备某些属性。
	 * @param deviceBean
	 * @param name ：名字
	 * @param roomName  ： 房间号
	 */
	public void device_update_some(DeviceBean deviceBean,String name,String roomName){
		// The icon defaults to 0.
		device_update_some(deviceBean, name, roomName, 0);
	}
	/**
	 * 
	 * 执行命令update_some
	 * @param deviceBean ：设备
	 * @param name :名字
	 * @param roomName ： 房间号
	 * @param Pic ：图标。
	 */
	public void device_update_some(DeviceBean deviceBean,String name,String roomName,int Pic){
		// Null name or room, or no service, does nothing, and that includes demo mode.
		if(deviceBean == null ||name == null ||roomName == null||mService == null)return;
		
		// Demo mode changes only local data and reports the update through the callback.
		if(isDemoMode){
			deviceBean.setName(name);
			deviceBean.setRoom(roomName);
			DataSet.updateDevice(deviceBean);
			if (this.sdkCallback != null)
				this.sdkCallback.deviceUpdated(deviceBean, true);
		}else {
			if (deviceBean != null && deviceBean.getRoom() != null) {
				// The map entry for the device is deleted locally when the room changes, before
				// the edit is sent and whatever its outcome.
				if (!deviceBean.getRoom().equals(roomName)) {
					DataBaseManager.getIstance().getTableMap()
							.delete(getHostId(false), deviceBean.getObjItemId());
				}
			}
			try {
				byte[] sendData = CommandManager.getIstance().getDeviceAction().device_edit_some(deviceBean.getObjItemId(),
						name, roomName,Pic);
				mService.sendData(sendData);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void downloadUserConfigFile(String fileType){
		SdkHttpApiUtils.downloadUserConfigFile(this, mService, fileType);
	}
}
