/*
 * Builds the byte messages that add, edit and delete rooms and floors. Each public method checks
 * its input and returns null at once when it is missing or empty. Otherwise it fills the shared
 * dataFieldList with typed fields: a one-byte operation code under type 16, then ids, names and
 * icons. It then hands the list to msgAction.doMessage(4, 9, ...) and returns those bytes. Room
 * ids are converted by MsgDataRecode.toRoomDspBytes and floor ids by
 * StringToByte16.HexStringtoBytes.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.data.MsgDataRecode;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 操作房间的数据模型
 */
public class RoomAction {
	/**
	 * Shared by every builder method on this instance and passed whole to msgAction, so one
	 * instance should build one message at a time.
	 */
	public ArrayList<DataFieldBean> dataFieldList=new ArrayList<DataFieldBean>();
	/**
	 * Turns the field list into the final message bytes; every method here calls it with the pair
	 * 4, 9.
	 */
	public MsgExecte msgAction;
	
	public RoomAction(MsgExecte msgAction){
		this.msgAction=msgAction;
	}
	/**
	 * 编辑房间
	 */
	public byte[] room_edit(RoomBean obj){
		 if(obj==null)return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		// Operation code 17 selects a room edit; room_add uses 18, room_del 19, and the floor
		// methods 41 to 43.
		b_rc[0]=17;
		dataFieldBean_rc.setDataValue(b_rc);
		
		DataFieldBean objId=DataFields.nextField(dataFieldList, dataFieldBean_rc, 48);//房间id
		byte[] id=MsgDataRecode.toRoomDspBytes(obj.getObjItemId());
		objId.setDataValue(id);
		
		DataFieldBean name=DataFields.nextField(dataFieldList, objId, 54);//房间名称
		// UTF-8 is supported on every Java platform, so the catch is not expected to run; if it
		// did, the name field would keep no value.
		try {
			name.setDataValue(obj.getName().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		DataFieldBean imgName=DataFields.nextField(dataFieldList, name, 55);//房间图标
		// getImagePath must be non-null or trim throws; the icon name is trimmed and encoded with
		// the platform default charset, unlike the UTF-8 name.
		imgName.setDataValue(obj.getImagePath().trim().getBytes());
		dataFieldList.add(imgName);
		// The floor id field (type 153) is added only when VersionUtil.isMoreThanVersion225 is
		// true and the room has a floor id; otherwise the message carries no floor.
		if(VersionUtil.isMoreThanVersion225 && obj.getFloorId()!=null){
			DataFieldBean floorField=DataFields.newField(153);//楼层ID
			floorField.setDataValue(StringToByte16.HexStringtoBytes(obj.getFloorId()));
			dataFieldList.add(floorField);
		}
		
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	/**
	 * 增加房间
	 */
	public byte[] room_add(RoomBean obj){
		if(obj==null)return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		b_rc[0]=18;
		dataFieldBean_rc.setDataValue(b_rc);
		dataFieldList.add(dataFieldBean_rc);
		
		// The room id is optional when adding, so an empty id simply leaves out field 48.
		if(!TextUtils.isEmpty(obj.getObjItemId())) {
			DataFieldBean objId=DataFields.newField(48);//房间id
			byte[] id=MsgDataRecode.toRoomDspBytes(obj.getObjItemId());
			objId.setDataValue(id);
			dataFieldList.add(objId);
		}
		
		DataFieldBean name=DataFields.newField(54);//房间名称
		try {
			name.setDataValue(obj.getName().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// getName must be non-null, since getBytes is called on it directly; the icon follows the
		// name as field 55.
		DataFieldBean imgName=DataFields.nextField(dataFieldList, name, 55);//房间图标
		imgName.setDataValue(obj.getImagePath().trim().getBytes());
		dataFieldList.add(imgName);
		
		if(VersionUtil.isMoreThanVersion225 && obj.getFloorId()!=null){
			DataFieldBean floorField=DataFields.newField(153);//楼层ID
			floorField.setDataValue(StringToByte16.HexStringtoBytes(obj.getFloorId()));
			dataFieldList.add(floorField);
		}
		
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	
	/**
	 * 删除房间
	 */
	public byte[] room_del(String objId){
		if(TextUtils.isEmpty(objId))return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		b_rc[0]=19;
		dataFieldBean_rc.setDataValue(b_rc);
		
		DataFieldBean roomId=DataFields.nextField(dataFieldList, dataFieldBean_rc, 48);//房间id
		byte[] id=MsgDataRecode.toRoomDspBytes(objId);
		roomId.setDataValue(id);
		dataFieldList.add(roomId);
		
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	/**
	 * 编辑楼层
	 */
	public byte[] floor_edit(String floorId,String name,String imgName){
		 // All three arguments must be non-empty; a single empty one returns null without touching
		 // the list.
		 if(TextUtils.isEmpty(floorId) || TextUtils.isEmpty(name) || TextUtils.isEmpty(imgName))return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		b_rc[0]=42;
		dataFieldBean_rc.setDataValue(b_rc);
		
		DataFieldBean fieldId=DataFields.nextField(dataFieldList, dataFieldBean_rc, 153);//楼层id
		byte[] bId=StringToByte16.HexStringtoBytes(floorId);
		fieldId.setDataValue(bId);
		
		DataFieldBean fieldName=DataFields.nextField(dataFieldList, fieldId,154);//楼层名称
		try {
			fieldName.setDataValue(name.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		DataFieldBean fieldImg=DataFields.nextField(dataFieldList, fieldName,155);//楼层图标
		fieldImg.setDataValue(imgName.trim().getBytes());
		dataFieldList.add(fieldImg);
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	/**
	 * 添加楼层
	 */
	public byte[] floor_add(String name,String imgName){
		// A new floor carries no id field, only name (154) and icon (155) after operation code 41.
		if(TextUtils.isEmpty(name)|| TextUtils.isEmpty(imgName))return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		b_rc[0]=41;
		dataFieldBean_rc.setDataValue(b_rc);
		
		DataFieldBean fieldName=DataFields.nextField(dataFieldList, dataFieldBean_rc,154);//楼层名称
		try {
			fieldName.setDataValue(name.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		DataFieldBean fieldImg=DataFields.nextField(dataFieldList, fieldName,155);//楼层图标
		fieldImg.setDataValue(imgName.trim().getBytes());
		dataFieldList.add(fieldImg);
		return msgAction.doMessage(4, 9, dataFieldList);
	}
	/**
	 * 删除楼层
	 */
	public byte[] floor_del(String floorId){
		// Deleting a floor needs only its hex id under field 153 after operation code 43.
		if(TextUtils.isEmpty(floorId))return null;
		DataFieldBean dataFieldBean_rc=DataFields.firstField(dataFieldList,16);
		byte[] b_rc=new byte[1];
		b_rc[0]=43;
		dataFieldBean_rc.setDataValue(b_rc);
		
		DataFieldBean fieldId=DataFields.nextField(dataFieldList, dataFieldBean_rc, 153);//楼层id
		byte[] bId=StringToByte16.HexStringtoBytes(floorId);
		fieldId.setDataValue(bId);
		dataFieldList.add(fieldId);

		return msgAction.doMessage(4, 9, dataFieldList);
	}
	
	
}
