/*
 * Builds the byte messages that query, create, update, delete and run manual scenes. Each public
 * method fills the shared dataFieldList with typed fields and passes it to msgAction.doMessage.
 * The detail query uses the pair 3, 7; all the other methods use 4, 9. Create, full update and
 * basic-info update share buildSceneMessage, which differs only by the operation byte and, for 55,
 * by leaving out the action list. Scene, device, zone and timer ids are hex strings turned into
 * bytes by StringToByte16, and room ids go through MsgDataRecode.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.data.MsgDataRecode;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 操作手动场景的消息体
 */
public class ScenceAction {
	/**
	 * Shared by every builder method on this instance and reused from call to call, so one
	 * instance should build one message at a time.
	 */
	public ArrayList<DataFieldBean> dataFieldList=new ArrayList<DataFieldBean>();
	public MsgExecte msgAction;
	
	public ScenceAction(MsgExecte msgAction){
		this.msgAction=msgAction;
	}
	
	/**
	 * 获取手动场景详情
	 */
	public byte[] requestSceneDetail(String id){
		if(TextUtils.isEmpty(id)) return null;
		
		// Emptied first so that fields left from an earlier call on this instance do not leak into
		// the query.
		dataFieldList.clear();
		
    	// Built by hand with type 15 and the one-byte value 19 rather than through firstField; it
    	// is only the anchor passed to nextField for the scene id.
    	DataFieldBean dataFieldBean_rf=new DataFieldBean();
		dataFieldBean_rf.setDataType(15);
		dataFieldBean_rf.setDataLength(1);
		byte[] b_rf=new byte[1];
		b_rf[0]=19;
		dataFieldBean_rf.setDataValue(b_rf);
		
		DataFieldBean sceneId=DataFields.nextField(dataFieldList,dataFieldBean_rf,2);//场景的ID
		byte[] id_b=StringToByte16.HexStringtoBytes(id);
		sceneId.setDataValue(id_b);
		dataFieldList.add(sceneId);
		
		// The detail query uses the pair 3, 7 instead of the 4, 9 used by every scene change here.
		return msgAction.doMessage(3, 7, dataFieldList);
	}
	
	/**
	 * 构造创建、更新场景的信息
	 * 
	 * @param operation 更新/新建操作,55代表只更新基本信息
	 */
	private byte[] buildSceneMessage(SceneBean obj,int operation){
		// obj and its name must be non-null; getName is encoded without a null check.
		if(obj==null)return null;
		
		DataFieldBean dataFieldBean_rc = DataFields.firstField(dataFieldList, 16);
		byte[] b_rc = new byte[1];
		// The operation is narrowed to one byte: 6 creates, 8 updates everything, and 55 updates
		// only name, icon, mode and room.
		b_rc[0] = (byte)operation;
		dataFieldBean_rc.setDataValue(b_rc);
		dataFieldList.add(dataFieldBean_rc);
		
		//添加scene id
		if(!TextUtils.isEmpty(obj.getObjItemId())){
			DataFieldBean sceneId_d=DataFields.newField(2);//场景ID
			byte[] sceneId_d_b=StringToByte16.HexStringtoBytes(obj.getObjItemId());
			sceneId_d.setDataValue(sceneId_d_b);
			dataFieldList.add(sceneId_d);
		}

		DataFieldBean sceneName_d=DataFields.newField(1);// 场景名称
		try {
			sceneName_d.setDataValue(obj.getName().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		dataFieldList.add(sceneName_d);
		
		if (obj.getImagePath() != null) {
			DataFieldBean icon = DataFields.newField(94);
			icon.setDataValue(obj.getImagePath().getBytes());
			dataFieldList.add(icon);
		}
		
		// Field 38 with value 1 marks all-device mode; scene_exe_step reuses type 38 with value 16
		// for single-step execution.
		if(obj.isAllDeviceMode()) {//全部设备模式
			DataFieldBean mode = DataFields.newField(38);
			byte[] value=new byte[1];
			value[0]=1;
			mode.setDataValue(value);
			dataFieldList.add(mode);
		}
	
		// The room is attached only when VersionUtil allows scene rooms and the id is neither
		// empty nor the literal PUBLIC_ROOM_ID, so scenes in the public room carry no field 48.
		if((VersionUtil.isSupportSceneRoom() && !TextUtils.isEmpty(obj.getRoomId()) && !obj.getRoomId().equals("PUBLIC_ROOM_ID"))) {
			DataFieldBean roomId = DataFields.newField(48);
			byte[] id_b = MsgDataRecode.toRoomDspBytes(obj.getRoomId());
			roomId.setDataValue(id_b);
			dataFieldList.add(roomId);
		}
		
		// The basic-info update (55) ends after these header fields; every other operation appends
		// the action count and then the action list.
		if(operation!=55){
			ArrayList<MainBean> list=obj.getBeanList();
			int count=0;
			// A zone or timer counts as one action. A device counts once per comma-separated
			// command in getParal, or once if it has none. For example, a zone, a timer and a
			// device with "on,dim" give 4.
			for(int i=0;i<list.size();i++){ //取出有效的字段总个数
				MainBean object=list.get(i);
				if(object instanceof SecurityBean||object instanceof TimerBean){
					count++;
					continue;
				}else if(object instanceof DeviceBean){
					DeviceBean db=(DeviceBean)object;
					String cmd=db.getParal();
					if(cmd==null){
						count++;
						continue;
					}
					String[] cmds=cmd.split(",");
					for(int j=0;j<cmds.length;j++){
						count++;
					}
				}
		    	
			}
			DataFieldBean sceneDeviceActCnt_d = null ;
			// With isMoreThanVersion100 set, field 17 is declared two bytes long but gets an empty
			// value, so the count is not sent. Otherwise it holds only the count's low byte, so
			// 300 actions would go out as 44.
			if(VersionUtil.isMoreThanVersion100){
				sceneDeviceActCnt_d=new DataFieldBean();
				sceneDeviceActCnt_d.setDataType(17);
				sceneDeviceActCnt_d.setDataLength(2);
				byte[] b= new byte[0];
				sceneDeviceActCnt_d.setDataValue(b);
				
			}else{
				sceneDeviceActCnt_d=new DataFieldBean();
				sceneDeviceActCnt_d.setDataType(17);
				sceneDeviceActCnt_d.setDataLength(1);
				byte[] b= new byte[1];
				b[0] = (byte)(count&0xff);
				sceneDeviceActCnt_d.setDataValue(b);
				
			}
			dataFieldList.add(sceneDeviceActCnt_d);
			for(int i=0;i<list.size();i++){
				MainBean object=list.get(i);
				// Each security zone becomes its id (82), an on/off byte (84, 1 or 0) and its
				// delay (80).
				if(object instanceof SecurityBean){
					SecurityBean sb=(SecurityBean)object;
					
						DataFieldBean secId=DataFields.newField(82);//防区ID
						byte[] b=StringToByte16.HexStringtoBytes(sb.getObjItemId());
						secId.setDataValue(b);
						
						DataFieldBean secOnoff=DataFields.nextField(dataFieldList,secId,84);//防区操作
						if(sb.isOnoff()){
							byte[] value={1};
							secOnoff.setDataValue(value);
						}else{
							byte[] value={0};
							secOnoff.setDataValue(value);
						}
						
						DataFieldBean secDelay=DataFields.nextField(dataFieldList,secOnoff,80);//自动控制的该对象延时值
						int delay=sb.getActionDelay();
						// Delays go out as two bytes, low byte first: 300 becomes {0x2C, 0x01},
						// and any bits above the lowest 16 are dropped.
						byte[] delay_b={(byte)(delay&0xff),(byte)(delay>>8)};
						secDelay.setDataValue(delay_b);
						
					 dataFieldList.add(secDelay);
				}else if(object instanceof TimerBean){
					// Timers follow the same three-field layout as zones, with id type 20 and
					// operation type 22.
					TimerBean tb=(TimerBean)object;
					DataFieldBean secId=DataFields.newField(20);//定时任务ID
					byte[] b=StringToByte16.HexStringtoBytes(tb.getObjItemId());
					secId.setDataValue(b);
					
					DataFieldBean secOnoff=DataFields.nextField(dataFieldList,secId,22);//定时任务操作
					if(tb.isOn()){
						byte[] value={1};
						secOnoff.setDataValue(value);
					}else{
						byte[] value={0};
						secOnoff.setDataValue(value);
					}
					
					DataFieldBean secDelay=DataFields.nextField(dataFieldList,secOnoff,80);//自动控制的该对象延时值
					int delay=tb.getDelay();
					byte[] delay_b={(byte)(delay&0xff),(byte)(delay>>8)};
					secDelay.setDataValue(delay_b);
					
					dataFieldList.add(secDelay);
				}else if(object instanceof DeviceBean){
					DeviceBean db=(DeviceBean)object;
					String dev=db.getParal(); 
					if(dev==null)continue;
					String[] deVices=dev.split(",");
					byte[] paralDatas = db.getParalData() ;
					if(deVices==null||deVices.length<=0)continue;
					for(int j=0;j<deVices.length;j++){
						DataFieldBean deviceId=DataFields.newField(4);//设备的ID
						String objItemId = db.getObjItemId() ;
						// getObjItemId must hold at least 16 characters or substring throws; the
						// first 16 form the device id (field 4), and an 18-character id adds its
						// last two as a sub-id under field 95.
						byte[] id_b=StringToByte16.HexStringtoBytes(objItemId.substring(0, 16));//转为字节
						deviceId.setDataValue(id_b);
						dataFieldList.add(deviceId);
						
						if (objItemId.length() == 18) {
							byte[] id_p = StringToByte16.HexStringtoBytes(objItemId.substring(16, 18));
							DataFieldBean deviceSubId = null;
							deviceSubId = new DataFieldBean();
							deviceSubId.setDataType(95);
							deviceSubId.setDataValue(id_p);
							dataFieldList.add(deviceSubId);
						}
						
						// The delay (80) is written once per device, right after the first
						// command's id.
						if(j==0){
							DataFieldBean action_d=DataFields.newField(80);//操作时间的延时
							int delay=db.getActionDelay();
							byte[] delay_b={(byte)(delay&0xff),(byte)(delay>>8)};
							action_d.setDataValue(delay_b);
							dataFieldList.add(action_d);
						}
						
						DataFieldBean action_c=DataFields.newField(9);//操作的指令
						byte[] action_c_b=deVices[j].getBytes();
						action_c.setDataValue(action_c_b);
						dataFieldList.add(action_c);
						
						// With several commands, command j > 0 takes paralDatas[j-1] as its
						// one-byte parameter (field 10) when that entry exists and is not
						// negative, and the first command gets none. For example, "on,dim" with
						// {50} sends dim with 50. With a single command, the whole paralDatas
						// array becomes its parameter.
						if(paralDatas==null||paralDatas.length<=0)continue;
						
						if(deVices.length>1){
							if(j>0&&paralDatas.length>j-1&&paralDatas[j-1]>=0) {
								DataFieldBean paral_d = DataFields.newField(10);//操作的参数
								byte[] paral_d_b = new byte[1];
								paral_d_b[0] = paralDatas[j-1];
								paral_d.setDataValue(paral_d_b);
								dataFieldList.add(paral_d);
							}
						} else {
								DataFieldBean paral_d = null;
								paral_d = new DataFieldBean();
								paral_d.setDataType(10);
								paral_d.setDataValue(paralDatas);
								dataFieldList.add(paral_d);
						}
					}
				}else{
					continue ;
				}
				
				
		    }
				
		}
    
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	
	/**
	 * 编辑某个场景的信息
	 */
	public byte[] scene_basic_info_update(SceneBean obj){
		// Operation 55 sends only the scene header, with no count and no actions.
		return buildSceneMessage(obj,55);
	}
	/**
	 * 创建场景
	 */
	public byte[] scene_exe_add(SceneBean obj){
		return buildSceneMessage(obj,6);
	}
	
	/**
	 * 编辑某个场景的信息
	 */
	public byte[] scene_exe_update(SceneBean obj){
		return buildSceneMessage(obj,8);
	}
	
	/**
	 * 删除某个场景的信息
	 */
	public byte[] scene_del(String obj){
		if(TextUtils.isEmpty(obj))return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		// Operation code 7 deletes the scene named by the hex id string.
		b_rc[0]=7;
		dataFieldBean_rc.setDataValue(b_rc);

		DataFieldBean sceneId=DataFields.nextField(dataFieldList,dataFieldBean_rc,2);//场景的ID
		byte[] id_b=StringToByte16.HexStringtoBytes(obj);
		sceneId.setDataValue(id_b);
		dataFieldList.add(sceneId);
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	
	/**
	 * 执行某个场景
	 */
	public byte[] scene_exe(String obj){
		if(TextUtils.isEmpty(obj))return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		// Code 5 runs the scene; scene_exe_step sends the same code plus an optional mode field.
		b_rc[0]=5;
		dataFieldBean_rc.setDataValue(b_rc);

		DataFieldBean sceneId=DataFields.nextField(dataFieldList,dataFieldBean_rc,2);//场景的ID
		byte[] id_b=StringToByte16.HexStringtoBytes(obj);
		sceneId.setDataValue(id_b);
		dataFieldList.add(sceneId);
		
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	/**
	 * 执行某个场景
	 */
	public byte[] scene_exe_step(SceneBean obj){
		if(obj==null)return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		b_rc[0]=5;
		dataFieldBean_rc.setDataValue(b_rc);

		DataFieldBean sceneId=DataFields.nextField(dataFieldList,dataFieldBean_rc,2);//场景的ID
		byte[] id_b=StringToByte16.HexStringtoBytes(obj.getObjItemId());
		sceneId.setDataValue(id_b);
		dataFieldList.add(sceneId);
		// Field 38 set to 16 asks for single-step execution; without it the message matches
		// scene_exe for the same id.
		if(obj.isSingleExec()){//执行单项模式
			DataFieldBean mode = DataFields.newField(38);
			byte[] value=new byte[1];
			value[0]=16;
			mode.setDataValue(value);
			dataFieldList.add(mode);
		}
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	
	
	
   
}
