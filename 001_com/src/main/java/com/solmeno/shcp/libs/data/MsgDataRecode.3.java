package com.solmeno.shcp.libs.data;

import com.solmeno.shcp.libs.bean.BoOrC4Bean;
import com.solmeno.shcp.libs.bean.DataFieldBean;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.ProtocolBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.util.StringToByte16;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.util.ArrayList;

public class MsgDataRecode {
	
	private static Logger Log = LoggerManager.getLogger(MsgDataRecode.class);

	
	
	/**
	 * With duplicate types the first matching field wins. Returns null for a null bean or no
	 * match.
	 */
	public static byte[] getValueByTypeInMsg(ProtocolBean bean, int type){
		
		
		if(bean == null){
			return null;
		}
		
		ArrayList<DataFieldBean> dataFields = bean.getDataField();
		
		for(int i = 0; i < dataFields.size(); i ++ ){
			DataFieldBean dataField = dataFields.get(i);
			if(dataField.getDataType() == type){
				return dataField.getDataValue();
			}
		}
		
		
		return null;
	}
	
	
	private static void print(String pMsg){
		Log.d(pMsg);
	}
	
	private static void print(String pMsg, Object value){
		Log.d(pMsg, value);
	}
	
	
	/**
	 * 
	 * @return room display string
	 */
	public static String getRoomDsp(byte[] value){
		// A null value yields "" rather than null.
		return value != null ? StringToByte16.toHexString(value) : ""; //default
	}
	
	/**
	 * translate room display string to bytes
	 */
	public static byte[] toRoomDspBytes(String value){
		return value != null ? StringToByte16.HexStringtoBytes(value) : null; 
	}
	
	
	/**
	 * Copies the shared fields into a BoOrC4Bean or EmitterBean chosen by device type, and returns
	 * a new object. Any other type comes back as the same instance, unconverted.
	 */
	private static DeviceBean transToEmitter(DeviceBean e){
		
		//special device type need trans
			if(e.getType() == CmdTools.DeviceType.BO||e.getType() == CmdTools.DeviceType.C4 ||e.getType() == CmdTools.DeviceType.KNX
			||e.getType() == CmdTools.DeviceType.KNX_SCENE ){
				
				BoOrC4Bean bo = new BoOrC4Bean();
				
				if(e.getObjItemId() != null){
				
					bo.setObjItemId(e.getObjItemId());
				}
				
				bo.setDeviceType(e.getDeviceType());
				
				if(e.getName() != null ){
					bo.setName(e.getName());
				}
				
				bo.setChannelSum(e.getChannelSum());
				
				// Room is only copied when non-null here, whereas the emitter branch copies it
				// even when null.
				if(e.getRoom() != null){
					bo.setRoom(e.getRoom());
				}
				
				bo.setPic(e.getPic());
				bo.setOnline(e.isOnline());
				bo.setDeviceDesc(e.getDeviceDesc());
				bo.setVersion(e.getVersion());
				
				return bo;
				
			}else if(CmdTools.DeviceType.isEmitter(e.getType())){
				EmitterBean emitter = new EmitterBean();
				
				if(e.getObjItemId() != null){
					emitter.setObjItemId(e.getObjItemId());
				}
				
				emitter.setDeviceType(e.getDeviceType());
				
				if(e.getName() != null){
					emitter.setName(e.getName());
				}
				
				emitter.setChannelSum(e.getChannelSum());
				
				emitter.setPic(e.getPic());
				
				emitter.setDeviceDesc(e.getDeviceDesc());
				
				emitter.setRoom(e.getRoom());
				
				emitter.setOnline(e.isOnline());
				
				emitter.setVersion(e.getVersion());
				
				return emitter;
			}
			
			return e;
	}
}
