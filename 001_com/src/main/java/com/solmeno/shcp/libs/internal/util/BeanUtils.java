/*
 * Converts an emitter bean's raw parameter bytes into item beans and back again, using one of four
 * formats chosen by the emitter's device type. The first format is action-aware records with
 * optional TLV blocks. The second is generic records indexed by channel. The third is a
 * ';'-separated scene list, and the fourth is fixed 9-byte object-id slots.
 * emmiterDataTransEmitterBeanItems fills the bean's item ArrayList or item array from
 * getParalData, and getEmmiterConfigData walks the same collection to rebuild the bytes.
 * dealWithEmmiterTlv and getEmmiterItemTlvBuffer read and write the name, icon and function fields
 * on each side. Both directions pick their format through the same two isNeed predicates, so those
 * must stay in agreement.
 */
package com.solmeno.shcp.libs.internal.util;

import android.text.TextUtils;
import android.util.Log;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ActionType;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ItemType;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * All members are static; the only state they read or write is the EmitterBean passed in, plus
 * device lookups through DataSet.
 */
public class BeanUtils {
	/**
	 * Returns true only for the four channel numbers just above a 54-button or 42-button emitter's
	 * button count (55–58 or 43–46); a null bean or any other type gives false. Parsing uses this
	 * to force those channels to SingleTap.
	 */
	public static boolean isSpecialButtonChannel(EmitterBean emitterBean,int channelno) {
		if(emitterBean != null){
			DeviceType type = emitterBean.getType();
			
			if(type == DeviceType.EMITTER_54BUTTONS){
				if(channelno == 55 ||
						channelno == 56 ||
						channelno == 57 ||
						channelno == 58				
						){
					return true;
				}
			}
			else if(type == DeviceType.EMITTER_42BUTTONS){
				if(channelno == 43 ||
						channelno == 44 ||
						channelno == 45 ||
						channelno == 46				
						){
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 * Parses the TLV fields (name, icon, function) of an emitter item.
	 */
	public static void dealWithEmmiterTlv(EmitterItemBean mEmitterItemBean, byte[] tlv) {
		// Null bean, null data or empty data leaves the bean untouched.
		if(mEmitterItemBean == null || tlv == null || tlv.length == 0){
			return;
		}
		
		int length = tlv.length;
		
		// Fewer than 4 bytes cannot hold even one 2-byte type plus 2-byte length header.
		if(length < 4){
			return;
		}
		
		int tlvtype = 0;
		int tlvLength = 0;
		int dataIndex = 0;
		// Loops while a full 4-byte header remains; 1–3 trailing bytes after the last field are
		// ignored.
		while(dataIndex + 3 < length){
			//type and length are little-endian 16-bit values
			tlvtype = (0x00 | ((tlv[dataIndex + 0] & 0xFF) | ((tlv[dataIndex + 1] & 0xFF) << 8 )));
			
			tlvLength = ((tlv[dataIndex + 2] & 0xFF) | ((tlv[dataIndex + 3] & 0xFF) << 8 ));
			
			// A declared length longer than the bytes left is clamped and logged, so the field is
			// cut short rather than dropped; e.g. a 10-byte buffer at index 0 declaring 20 bytes
			// is read as 6.
			if(tlvLength > tlv.length - 4 - dataIndex){
				tlvLength = tlv.length - 4 - dataIndex;
				Logger.w("dealWithEmmiterTlv,t=%d,len=%d,data=%s",tlvtype,tlvLength,StringToByte16.toHexString(tlv));
			}
			byte[] data = new byte[tlvLength];
			// After the clamp the copy stays within the buffer; if it does throw, parsing stops
			// and fields set so far remain on the bean.
			try {
				System.arraycopy(tlv, dataIndex + 4, data, 0, tlvLength);
			} catch (Exception e) {
				Logger.e("dealWithEmmiterTlv,arraycopy exception,t=%d,len=%d,data=%s"
						,tlvtype,tlvLength,StringToByte16.toHexString(tlv));
				return;
			}
			
			// The index moves past header and data before the switch, so the next iteration starts
			// at the following header; e.g. a 3-byte field at index 0 moves it to 7.
			dataIndex += 4 + tlvLength;
			switch (tlvtype) {
			// Type 169 holds the button name as UTF-8; e.g. bytes A9 00 03 00 61 62 63 set the
			// name to "abc".
			case 169:
				try {
					String name = new String(data,"UTF-8");
					
					mEmitterItemBean.setButtonName(name);
				} catch (UnsupportedEncodingException e) {
					
				}
				
				break;
			case 173:
				
				// Zero-length icon and function fields are ignored; only the first data byte is
				// used, as an unsigned value 0–255.
				if(tlvLength > 0)
				mEmitterItemBean.setButtonIco(data[0] & 0xff);
				break;
				
			case 174:
				if(tlvLength > 0){
					mEmitterItemBean.setButtonFunc(data[0] & 0xff);
					Log.d("pageno", "\u6536\u5230,channel= "+mEmitterItemBean.getChannelno() + ",func ="+mEmitterItemBean.getButtonFunc());

				}
				break;
			default:
				break;
			}
		}
	}
	/*
	 * Parses the raw parameter data of an emitter bean into its items.
	 */
	public static void emmiterDataTransEmitterBeanItems(EmitterBean emitterBean){
		// A null bean or missing parameter data leaves the existing items untouched.
		if(emitterBean == null || emitterBean.getParalData() == null){
			return;
		}
		
		DeviceType mType = emitterBean.getType();
		ArrayList<EmitterItemBean> mEmitterItemArrayList = emitterBean.getEmitterItemArrayList();
		
		// Action-aware format: records of channel, action type and item type, followed by a
		// type-specific body, are parsed into the bean's ArrayList.
		if(isNeedDealwithEmmiterActionInfo(mType)){
			
			// Clearing first makes a re-parse replace the items rather than append to them.
			mEmitterItemArrayList.clear();
			
			byte[] data = emitterBean.getParalData();
			
			if(data != null){
				int length = data.length;
				int dataIndex = 0;
				
				// length counts the bytes still unread; dataIndex is always recomputed as
				// data.length minus length, so the two stay in step.
				while(length > 0){
					
					// Two or fewer bytes cannot hold the 3-byte record header, so parsing ends.
					if(length <= 2){
						break;
					}
					//itemType
					byte itemType = data[dataIndex + 2];
					
					EmitterItemBean bean = new EmitterItemBean();
					
					int interval = 0;
					// Extend records are the header, a 16-bit little-endian TLV length at bytes
					// 3–4, then the TLV; e.g. length bytes 07 00 give a 12-byte record whose last
					// 7 bytes go to dealWithEmmiterTlv.
					if(itemType ==ItemType.Extend.getType()){
						bean.setType(ItemType.Extend);
						
						bean.setChannelno(data[dataIndex + 0] & 0xFF);
						
						bean.setActionType(ActionType.valueOf(data[dataIndex + 1]));
						
						// With under 5 bytes left, only the 3-byte header is consumed.
						if(length <5){
							interval =3;
						}
						else{
							int tlvLen = (data[dataIndex + 3] & 0xFF) | ((data[dataIndex + 4] & 0xFF) << 8 );
							// A zero TLV length, or one longer than the bytes left, consumes just
							// the 5 header bytes; any following bytes are then read as the next
							// record.
							if(tlvLen <= 0){
								interval = 5;
							}
							else if(length < 5 +tlvLen){
								interval =5;
							}
							else{
								interval = 5 +tlvLen;
								byte[] tlv = new byte[tlvLen];
								System.arraycopy(data,dataIndex + 5, tlv, 0, tlv.length);
								dealWithEmmiterTlv(bean, tlv);
							}
						}
					}
					else if(itemType ==ItemType.Device.getType() 
							|| itemType ==ItemType.ExtendDevice.getType() ){
						//itemType
						bean.setType(ItemType.valueOf(itemType));
						// With fewer than 12 bytes left (header, id and cmd length), only the
						// 3-byte header is consumed and the item has no id or cmd.
						if(length <12){
							interval = 3;
						}
						else{
							
							//objid
							byte[] objid = new byte[8];
							
							// Device records hold the object id at bytes 3–10, the cmd length at
							// 11 and the cmd text from 12, then an optional data length byte and
							// data. Each bounds check breaks out of the whole loop, dropping this
							// item and every later one.
							if(objid.length > data.length - (dataIndex +3)){
								break;
							}
							
							System.arraycopy(data,dataIndex + 3, objid, 0, objid.length);
							
							// The id is kept as lowercase hex, and the same string is used for the
							// DataSet lookup below.
							String objidString = StringToByte16.toHexString(objid).toLowerCase();
							
							//set
							bean.setObjId(objidString);
							
							bean.setChannelno(data[dataIndex + 0] & 0xFF);
							ActionType actionType = ActionType.valueOf(data[dataIndex + 1]);
							
							byte[] cmdByte = new byte[ data[dataIndex + 11] & 0xFF ];
							
							if(cmdByte.length > data.length - (dataIndex + 12)){
								break;
							}
							System.arraycopy(data,dataIndex + 12, cmdByte, 0, cmdByte.length);
							//cmd
							String cmdString = new String(cmdByte);
							// The owning device's type lets CmdTools interpret the cmd text; when
							// the device is not in DataSet, a null type is passed.
							DeviceBean deviceBean =  DataSet.getDevice(objidString);
							DeviceType deviceType = null;
							if(deviceBean != null){
								deviceType = deviceBean.getType();
							}
							Cmd cmd = CmdTools.stringToCmd(deviceType,cmdString);
							
							// E.g. a 2-byte cmd gives a 14-byte record so far, with the data
							// length byte at offset 14 if more bytes remain.
							interval = 12+cmdByte.length;
							//optional data block: one length byte followed by the data
							if(length > interval){
								// A zero data length still consumes its length byte (interval
								// grows by 1) but attaches no data.
								int tlvLength = data[dataIndex + interval] & 0xFF;
								if(tlvLength >0){
									//data
									byte[] cmdData = new byte[tlvLength];
									
									if(cmdData.length > data.length - (dataIndex + interval + 1)){
										break;
									}
									
									System.arraycopy(data,dataIndex + interval + 1,cmdData,0, cmdData.length);
									
									// Data is attached only when the cmd text resolved to a Cmd;
									// otherwise it is read and discarded.
									if(cmd != null)
									cmd = cmd.setData(cmdData);
								}
								interval += 1 + tlvLength;
							}
							
							// The parsed action is set first so that the special-channel check
							// below can override it.
							bean.setActionType(actionType);
							bean.setCmd(cmd);
							//these channels are always single tap
							if(isSpecialButtonChannel(emitterBean, bean.getChannelno())){
								if(actionType != ActionType.SingleTap){
									bean.setActionType(ActionType.SingleTap);
								}
							}
						}
					}
					else if(itemType ==ItemType.Scene.getType()
							|| itemType ==ItemType.ExtendScene.getType()
							|| itemType ==ItemType.Sequence.getType()
							|| itemType ==ItemType.ExtendSequence.getType()
							){
						//itemType
						bean.setType(ItemType.valueOf(itemType));
						// Scene and sequence records are the header, an id length byte at 3, then
						// that many id bytes; e.g. a length of 4 consumes 8 bytes. With under 4
						// bytes left, only the header is consumed.
						if(length <4){
							interval = 3;
						}
						else{
							//objid
							byte[] objid = new byte[ data[dataIndex +3] & 0xFF ];
							
							if(objid.length > data.length - (dataIndex+4)){
								break;
							}
							
							System.arraycopy(data,dataIndex+4, objid, 0, objid.length);
							// Unlike device ids, this hex string is not lowercased.
							String objidString = StringToByte16.toHexString(objid);
							
							//set
							bean.setChannelno(data[dataIndex + 0] & 0xFF);
							bean.setObjId(objidString);
							
							bean.setActionType(ActionType.valueOf(data[dataIndex + 1]));
							
							interval = 4+objid.length;
							//these channels are always single tap
							if(isSpecialButtonChannel(emitterBean, bean.getChannelno())){
								if(bean.getActionType() != ActionType.SingleTap){
									bean.setActionType(ActionType.SingleTap);
								}
							}
						}
					}
					else{
						// An unknown item type ends parsing; items added before it are kept.
						break;
					}
					
					// Consumes this record's body and moves the index to the first byte after it.
					length -= interval;
					dataIndex = data.length -length;
					
					//extended items carry a length-prefixed TLV block after the item
					if(itemType ==ItemType.ExtendDevice.getType() 
							|| itemType ==ItemType.ExtendScene.getType()
							|| itemType ==ItemType.ExtendSequence.getType() ){
						// Extended items carry a 16-bit little-endian length and TLV after their
						// record. If that length exceeds what is left, only the 2 length bytes are
						// consumed and the rest is read as the next record; e.g. 05 00 plus 5
						// bytes consumes 7.
						if(length >= 2){
							int tlvLen = (data[dataIndex] & 0xFF) | ((data[dataIndex + 1] & 0xFF) << 8 );
							length -= 2;
							if(length >=tlvLen){
								length -= tlvLen;
								if(tlvLen > 0){
									byte[] tlv = new byte[tlvLen];
									System.arraycopy(data,dataIndex + 2, tlv, 0, tlv.length);
									dealWithEmmiterTlv(bean, tlv);
								}
							}
						}
					}
					
					// Recomputed again because the trailing block may have consumed more bytes.
					dataIndex = data.length -length;
					
					//add
					if(bean.getChannelno() > 0){
						// Records are always consumed, but items with a channel number that is not
						// positive are not kept.
						mEmitterItemArrayList.add(bean);
					}
				}
			}
		}
		else if(isNeedIgnoreEmmiterActionInfo(mType)){
			// Generic format: a fresh array sized by the bean's channel sum replaces the old one,
			// and items are placed by channel number.
			EmitterItemBean[] mEmitterItemList = new EmitterItemBean[emitterBean.getChannelSum()];
			
			emitterBean.setEmitterItemList(mEmitterItemList);
			
			byte[] data = emitterBean.getParalData();
			
			if(data != null){
				int length = data.length;
				int dataIndex = 0;
				
				while(length > 0){
					
					// Generic records have a 2-byte header of channel and item type, with no
					// action byte.
					if(length <= 1){
						break;
					}
					
					byte itemType = data[dataIndex + 1];
					
					EmitterItemBean bean = new EmitterItemBean();
					
					int interval = 0;
					
					if(itemType ==ItemType.Device.getType() ){
						//itemType
						bean.setType(ItemType.Device);
						// Device records here hold the id at bytes 2–9, the cmd length at 10 and
						// the cmd from 11. Under 11 bytes leaves interval at 0, which stops the
						// loop below.
						if(length <11){
							interval = 0;
						}
						else{
							
							//objid
							byte[] objid = new byte[8];
							
							if(objid.length > data.length - (dataIndex+2)){
								break;
							}
							
							System.arraycopy(data,dataIndex+2, objid, 0, objid.length);
							
							String objidString = StringToByte16.toHexString(objid).toLowerCase();
							
							//set
							bean.setObjId(objidString);
							
							bean.setChannelno(data[dataIndex + 0] & 0xFF);
							
							byte[] cmdByte = new byte[ data[dataIndex + 10] & 0xFF];
							
							if(cmdByte.length > data.length - (dataIndex+11)){
								break;
							}
							
							System.arraycopy(data,dataIndex + 11, cmdByte, 0, cmdByte.length);
							//cmd
							String cmdString = new String(cmdByte);
							
							DeviceBean deviceBean =  DataSet.getDevice(objidString);
							DeviceType deviceType = null;
							if(deviceBean != null){
								deviceType = deviceBean.getType();
							}
							
							Cmd cmd = CmdTools.stringToCmd(deviceType,cmdString);
							
							bean.setCmd(cmd);
							
							// E.g. a 3-byte cmd gives interval 14; a data length byte of 2 then
							// adds 3, for 17.
							interval = 11+cmdByte.length;
							//optional data block: one length byte followed by the data
							if(length > interval){
								int tlvLength = data[dataIndex + interval] & 0xFF;
								if(tlvLength >0){
									//data
									byte[] tlvData = new byte[tlvLength];
									
									if(tlvData.length > data.length - (dataIndex + interval + 1)){
										break;
									}
									
									System.arraycopy(data,dataIndex + interval + 1, tlvData, 0, tlvData.length);
									if(cmd != null)
									cmd = cmd.setData(tlvData);
									bean.setCmd(cmd);
								}
								interval += 1 + tlvLength;
							}
						}
					}
					else if(itemType ==ItemType.Scene.getType()){
						//itemType
						bean.setType(ItemType.Scene);
						// Scene records hold an id length at byte 2 and the id from byte 3,
						// consuming 3 plus the id length.
						if(length <=3){
							interval = 0;
						}
						else{
							//objid
							byte[] objid = new byte[ data[dataIndex +2] & 0xFF ];
							
							if(objid.length > data.length - (dataIndex+3)){
								break;
							}
							
							System.arraycopy(data,dataIndex+3, objid, 0, objid.length);
							
							String objidString = StringToByte16.toHexString(objid);
							
							//set
							bean.setChannelno(data[dataIndex + 0] & 0xFF);
							bean.setObjId(objidString);
							
							interval = 3+objid.length;
						}
					}
					else if(itemType ==ItemType.Sequence.getType()){
						//itemType
						bean.setType(ItemType.Sequence);
						// Sequence records use the same layout as scene records.
						if(length <=3){
							interval = 0;
						}
						else{
							//objid
							byte[] objid = new byte[ data[dataIndex +2] & 0xFF ];
							
							if(objid.length > data.length - (dataIndex+3)){
								break;
							}
							
							System.arraycopy(data,dataIndex+3, objid, 0, objid.length);
							String objidString = StringToByte16.toHexString(objid);
							//set
							bean.setChannelno(data[dataIndex + 0] & 0xFF);
							bean.setObjId(objidString);
							interval = 3+objid.length;
						}
					}
					else{
						break;
					}
					
					//a truncated item does not advance the index
					if(interval == 0){
						break;
					}
					
					length -= interval;
					dataIndex = data.length -length;
					
					// Channel n goes to slot n-1. Channel 0 and channels beyond the array are
					// dropped, and a repeated channel overwrites the earlier item.
					if(bean.getChannelno() > 0 && bean.getChannelno() - 1 < mEmitterItemList.length){
						mEmitterItemList[bean.getChannelno() - 1] = bean;
					}
				}
			}
			
		}
		else if(mType == DeviceType.EMITTER_SCENE 
				|| mType == DeviceType.EMITTER_SCENE_PANEL 
				|| mType == DeviceType.EMITTER_SCENE_WIRELESS){
			
			// Scene format: the bytes are handled as text, not binary records.
			byte[] data = emitterBean.getParalData();
			
			if(data!= null && data.length != 0){
				// Each byte becomes two uppercase hex digits before being passed to
				// StringToByte16.hexStr2Strss.
				StringBuffer buffer = new StringBuffer();
				byte b;
				for(int i = 0;i < data.length;i++){
					b = data[i];
					buffer.append(String.format("%02x", b).toUpperCase());
				} 
				
				String sceneHead = buffer.toString();
				//items are separated by ';', everything after the first ':' is ignored
				String[] saperateDataItems = Utils.splitChar(StringToByte16.hexStr2Strss(sceneHead).split(":")[0] , ';', 2);
				
				if(saperateDataItems != null && saperateDataItems.length >0){
					EmitterItemBean[] mEmitterItemList = new EmitterItemBean[saperateDataItems.length];
					
					emitterBean.setEmitterItemList(mEmitterItemList);
					
					// Channel numbers follow item positions; an empty entry leaves a null slot but
					// still advances the channel, so later items keep their positions.
					int channelno = 1;
					
					for(String str:saperateDataItems){
						if(!TextUtils.isEmpty(str)){
							EmitterItemBean bean = new EmitterItemBean();
							bean.setType(ItemType.Scene);
							
							String objIdString = StringToByte16.toHexString2(str);
							bean.setObjId(objIdString);
							bean.setChannelno(channelno);
							mEmitterItemList[bean.getChannelno()-1] = bean;
						}
						channelno++;
					}
				}
			}
		}
		else{
			// Any other type uses fixed slots: for each channel, 8 id bytes and one separator
			// byte, handled as hex text.
			byte[] data = emitterBean.getParalData();
			
			StringBuffer buffer = new StringBuffer();
			
			if(data != null){
				for (int i = 0; i < data.length; i++) {
					buffer.append(String.format("%02x", data[i]).toUpperCase());
				}
			}
			
			String cmddataString = buffer.toString();
			if(cmddataString != null){
				//everything after the first ':' is ignored
				if(cmddataString.indexOf(":") != -1){
					cmddataString = cmddataString.substring(0, cmddataString.indexOf(":"));
				}
				
				//each channel is 9 bytes: an 8-byte object id and a separator byte
				String[] saperateDataItems = new String[cmddataString.length() / 18];
				int pos = 0;
				// The array holds length/18 slots, so pos+16 always stays inside the string; e.g.
				// 38 hex characters give 2 slots, and the last 2 characters are ignored.
				for(int i = 0; pos < cmddataString.length() && i < saperateDataItems.length; i++){
					saperateDataItems[i] = cmddataString.substring(pos, pos + 16);
					pos += 18;
				}
				
				if(saperateDataItems.length >0){
					EmitterItemBean[] mEmitterItemList = new EmitterItemBean[saperateDataItems.length];
					
					emitterBean.setEmitterItemList(mEmitterItemList);
					
					int channelno = 1;
					
					for(String str:saperateDataItems){
						// A slot whose hex starts with ten zero characters is treated as empty and
						// left null; the channel number still advances.
						if(str != null && (!str.startsWith("0000000000"))){
							EmitterItemBean bean = new EmitterItemBean();
							bean.setType(ItemType.Device);
							bean.setObjId(str.toLowerCase());
							bean.setChannelno(channelno);
							mEmitterItemList[bean.getChannelno()-1] = bean;
						}
						channelno++;
					}
				}
			}
		}
	}
	
	/*
	 * Builds the configuration data of an emitter bean from its items.
	 */
	public static byte[] getEmmiterConfigData(EmitterBean emitterBean){
		
		// A null bean gives null; so does any case below that produces no bytes.
		if(emitterBean == null ){
			return null;
		}
		
		
		//emmiter
		ArrayList<EmitterItemBean> mEmitterItemArrayList = emitterBean.getEmitterItemArrayList();
		EmitterItemBean[] mEmitterItemList = emitterBean.getEmitterItemList();
		
		DeviceType mDeviceType = emitterBean.getType();

		// The branch order mirrors emmiterDataTransEmitterBeanItems, so each type is written in
		// the format it is parsed from.
		if(isNeedDealwithEmmiterActionInfo(mDeviceType)){
			// An empty or missing item list falls through to the final null return.
			if(mEmitterItemArrayList != null && mEmitterItemArrayList.size() != 0){
				//buffer
				ArrayList<byte[]> mItemByteArrayList = new ArrayList<byte[]>();
				
				for(int i = 0;i < mEmitterItemArrayList.size();i++){
					EmitterItemBean bean = mEmitterItemArrayList.get(i);
					
					if(bean.getType() == ItemType.Extend){
						byte[] tlvBuffer = getEmmiterItemTlvBuffer(bean);
						
						if(tlvBuffer != null && tlvBuffer.length>0){
							
							// E.g. a 7-byte TLV gives a 12-byte record with bytes 3–4 = 07 00. The
							// action byte is always SingleTap, whatever the bean holds, and an
							// Extend item with no TLV fields writes nothing.
							byte[] item = new byte[5 + tlvBuffer.length];
							
							item[0] = (byte) (bean.getChannelno());
							item[1] = (byte) (ActionType.SingleTap.getType());
							item[2] =(byte) ItemType.Extend.getType();
							item[3] =(byte) (tlvBuffer.length & 0xff);
							item[4] =(byte) ((tlvBuffer.length >> 8) & 0xff);
							System.arraycopy(tlvBuffer, 0,item, 5, tlvBuffer.length);
							
							mItemByteArrayList.add(item);
						}
					}
					else {
						// Non-Extend items without an object id are skipped entirely.
						if(bean.getObjId() != null){
							if(bean.getType() == ItemType.Device || bean.getType() == ItemType.ExtendDevice ){
								// Device items missing a cmd or an action type are skipped without
								// writing anything.
								if(bean.getCmd() != null && bean.getActionType() != null){
									Cmd curCmd = bean.getCmd();
									
									String curCmdString = curCmd.getCmd();
									
									if(curCmdString == null){
										// When the Cmd has no text, the bytes of its command
										// number from Utils.longToByteArray stand in as the cmd
										// text.
										curCmdString = new String(Utils.longToByteArray(curCmd.getCmdNo()));
									}
									int cmdstringByteLength = 0;
									
									if(!TextUtils.isEmpty(curCmdString)){
										cmdstringByteLength = curCmdString.getBytes().length;
									}
									
									int datalength = 0;
									if(curCmd.getData() != null){
										datalength = curCmd.getData().length;
									}
									
									//channel, action type, item type, 8-byte object id, cmd length, cmd, data length, data
									byte[] item = new byte[12 + cmdstringByteLength +datalength + 1];
									
									// E.g. cmd "on" with no data gives 15 bytes: the cmd length 2
									// at 11, "on" at 12–13, and data length 0 at 14.
									item[0] = (byte) (bean.getChannelno());
									item[1] = (byte) (bean.getActionType().getType());
									item[2] =(byte) bean.getType().getType();
									// Bytes 3–10 are reserved for the id, so the hex string is
									// expected to decode to 8 bytes; the cmd length at 11 is
									// written separately.
									byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
									
									System.arraycopy(objIdBuffer, 0,item, 3, objIdBuffer.length);
									
									item[11] = (byte) (cmdstringByteLength);
									
									if(cmdstringByteLength >0){
										byte[] cmdNameData = curCmdString.getBytes();
										System.arraycopy(cmdNameData, 0,item, 12, cmdNameData.length);
									}
									
									// The data length byte is always written, even when it is
									// zero, because the parser consumes it whenever bytes remain.
									item[12+cmdstringByteLength] = (byte) (datalength);
									if(datalength > 0){
										byte[] itemData = curCmd.getData();
										System.arraycopy(itemData, 0,item, 12+cmdstringByteLength+1, itemData.length);
									}
									mItemByteArrayList.add(item);
								}
							}
							else if(bean.getType() == ItemType.Scene || bean.getType() == ItemType.ExtendScene ){
								//objId
								String objidStr = bean.getObjId();
								if(objidStr != null){
									byte[] objIdBuffer = StringToByte16.HexStringtoBytes(objidStr);
									// E.g. a 4-byte id gives an 8-byte record whose byte 3 is 4.
									byte[] objectItemByteArray = new byte[4 + objIdBuffer.length];
									//channelno
									objectItemByteArray[0] = (byte) (bean.getChannelno());
									//actiontype
									objectItemByteArray[1] = (byte) (bean.getActionType().getType());
									//parttype
									objectItemByteArray[2] = (byte)bean.getType().getType();
									//object id length
									objectItemByteArray[3] = (byte) ((objectItemByteArray.length - 4));
									System.arraycopy(objIdBuffer,0, objectItemByteArray,4, objIdBuffer.length);
									mItemByteArrayList.add(objectItemByteArray);
								}
							}else if(bean.getType() == ItemType.Sequence || bean.getType() == ItemType.ExtendSequence ){
								//objId
								String objidStr = bean.getObjId();
								if(objidStr != null){
									byte[] objIdBuffer = StringToByte16.HexStringtoBytes(objidStr);
									byte[] objectItemByteArray = new byte[4 + objIdBuffer.length];
									//channelno
									objectItemByteArray[0] = (byte) (bean.getChannelno());
									//actiontype
									objectItemByteArray[1] = (byte) (bean.getActionType().getType());
									//parttype
									objectItemByteArray[2] = (byte)bean.getType().getType();
									//object id length
									objectItemByteArray[3] = (byte) ((objectItemByteArray.length - 4));
									System.arraycopy(objIdBuffer,0, objectItemByteArray,4, objIdBuffer.length);
									mItemByteArrayList.add(objectItemByteArray);
								}
							}
							
							//extended items get a length-prefixed TLV block appended
							if((bean.getType() == ItemType.ExtendDevice && bean.getCmd() != null && bean.getActionType() != null)
									|| bean.getType() == ItemType.ExtendScene 
									|| bean.getType() == ItemType.ExtendSequence ){
								// Removes the record added just above for this bean. The condition
								// repeats the conditions under which it was added, and getObjId is
								// already non-null here, so the last entry always belongs to this
								// bean.
								byte[] item = mItemByteArrayList.remove(mItemByteArrayList.size()-1);
								byte[] tlvBuffer = getEmmiterItemTlvBuffer(bean);
								
								// The record grows by a 16-bit little-endian length plus the TLV;
								// e.g. a 5-byte TLV appends 05 00 and the 5 bytes.
								if(tlvBuffer != null && tlvBuffer.length > 0 ){
									byte[] tlvByte = new byte[2 + tlvBuffer.length];
									tlvByte[0] = (byte) ((tlvBuffer.length) & 0xff);
									tlvByte[1] = (byte) (((tlvBuffer.length) >> 8) & 0xff);
									
									System.arraycopy(tlvBuffer, 0,tlvByte, 2, tlvBuffer.length);
									if(item != null){
										byte[] newItem = new byte[item.length + tlvByte.length];
										System.arraycopy(item, 0, newItem, 0, item.length);
										System.arraycopy(tlvByte, 0, newItem, item.length, tlvByte.length);
										
										mItemByteArrayList.add(newItem);
									}
								}
								else{
									// With no TLV fields, an extended item still gets two zero
									// length bytes, which the parser reads as an empty block.
									if(item != null){
										byte[] newItem = new byte[item.length + 2];
										System.arraycopy(item, 0, newItem, 0, item.length);
										
										//empty TLV block
										newItem[item.length + 2 -2] = (byte) 0x00;
										newItem[item.length + 2 -1] = (byte) 0x00;
										
										mItemByteArrayList.add(newItem);
									}
								}
							}
						}
					}
				}
				
				// Records are joined in list order with no separators or overall header.
				int size = 0;
				
				for(int i = 0; i < mItemByteArrayList.size();i++){
					byte[] tmpByte = mItemByteArrayList.get(i);
					size += tmpByte.length;
				}
				
				// If no record was produced, the method falls through and returns null.
				if(size > 0){
					byte[] data = new byte[size];
					int srcPos = 0;
					
					for(int i = 0; i < mItemByteArrayList.size();i++){
						byte[] tmpByte = mItemByteArrayList.get(i);
						
						if(tmpByte != null){
							System.arraycopy(tmpByte, 0, data, srcPos, tmpByte.length);
							srcPos +=tmpByte.length;
						}
					}
					
					return data;
				}
			}
		}
		else if(isNeedIgnoreEmmiterActionInfo(mDeviceType)){
			
			// Generic format: an empty or missing array gives null.
			if(mEmitterItemList == null || mEmitterItemList.length ==0){
				return null;
			}
			
			// Records are kept per slot so that the output follows channel order; null beans and
			// beans without an id leave their slot null.
			byte[][] tmpbyte = new byte[mEmitterItemList.length][];
			
			for(int i = 0;i < mEmitterItemList.length;i++){
				EmitterItemBean bean = mEmitterItemList[i];
				
				if(bean == null || bean.getObjId()==null){
					continue;
				}
				
				byte[] item = null;
				
				if(bean.getType() == ItemType.Device && bean.getCmd() != null){
					Cmd curCmd = bean.getCmd();
					String curCmdString = curCmd.getCmd();
									
					if(curCmdString == null){
						curCmdString = new String(Utils.longToByteArray(curCmd.getCmdNo()));
					}
					
					int cmdstringByteLength = 0;
					
					if(!TextUtils.isEmpty(curCmdString)){
						cmdstringByteLength = curCmdString.getBytes().length;
					}
					int datalength = 0;
					if(curCmd.getData() != null){
						datalength = curCmd.getData().length;
					}
					
					//channel, item type, 8-byte object id, cmd length, cmd, data length, data
					item = new byte[11 + cmdstringByteLength + datalength + 1];
					
					// The channel byte comes from the slot position i+1, not from the bean's
					// channel number.
					item[0] = (byte) (i+1);
					item[1] = 1;
					byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
					System.arraycopy(objIdBuffer, 0,item, 2, objIdBuffer.length);
					item[10] = (byte) (cmdstringByteLength);
					
					if(cmdstringByteLength >0){
						byte[] cmdNameData = curCmdString.getBytes();
						System.arraycopy(cmdNameData, 0,item,11, cmdNameData.length);
					}

					item[11+cmdstringByteLength] = (byte) (datalength);
					
					if(datalength > 0){
						byte[] itemData = curCmd.getData();
						System.arraycopy(itemData, 0,item, 12+cmdstringByteLength, itemData.length);
					}
					
					tmpbyte[i] = item;
					
				}
				else if(bean.getType() == ItemType.Scene){
					byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
					
					// Scene records are channel, type, id length and id bytes; e.g. a 4-byte id
					// gives 7 bytes.
					item = new byte[3 + objIdBuffer.length ];
					
					item[0] = (byte) (i+1);
					item[1] = 2;
					//object id length
					item[2] = (byte) (objIdBuffer.length);

					System.arraycopy(objIdBuffer, 0,item, 3, objIdBuffer.length);
					tmpbyte[i] = item;
				}
				else if(bean.getType() == ItemType.Sequence){
					byte[] objIdBuffer = StringToByte16.HexStringtoBytes(bean.getObjId());
					item = new byte[3 + objIdBuffer.length ];

					item[0] = (byte) (i+1);
					item[1] = 3;
					//object id length
					item[2] = (byte) (objIdBuffer.length);
					System.arraycopy(objIdBuffer, 0,item, 3, objIdBuffer.length);
					tmpbyte[i] = item;
				}
			}
			
			// Null slots are skipped when sizing and copying, so empty channels add no bytes.
			int size = 0;
			
			for(int i = 0; i < tmpbyte.length;i++){
				if(tmpbyte[i] != null){
					size += tmpbyte[i].length;
				}
			}
			
			if(size > 0){
				byte[] data = new byte[size];
				int srcPos = 0;
				
				for(int i = 0; i < tmpbyte.length;i++){
					byte[] tmpByte = tmpbyte[i];
					
					if(tmpByte != null){
						System.arraycopy(tmpByte, 0, data, srcPos, tmpByte.length);
						srcPos +=tmpByte.length;
					}
				}
				
				return data;
			}
		}
		else{
			// Scene format: each slot's id is written as text followed by ';'.
			if(mDeviceType == DeviceType.EMITTER_SCENE ||
					mDeviceType == DeviceType.EMITTER_SCENE_PANEL ||
					mDeviceType == DeviceType.EMITTER_SCENE_WIRELESS 
					){
				if(mEmitterItemList != null && mEmitterItemList.length != 0){
					String cmddataString = "";
					
					byte[] data = new byte[mEmitterItemList.length];
					
					//items are separated by ';'
					for(int i = 0;i < mEmitterItemList.length;i++){
						// A null slot writes just ';', keeping later entries at their positions;
						// e.g. [A, null, B] becomes "A;;B;" after conversion.
						if(mEmitterItemList[i] == null){
							data[i] = 0x00;
							cmddataString = cmddataString + ";";
						}else{
							// The stored hex id is turned back into text with
							// StringToByte16.hexStr2Strss.
							String itemBufferUtfString = StringToByte16.hexStr2Strss(mEmitterItemList[i].getObjId());
							
							cmddataString = cmddataString + itemBufferUtfString + ";";
						}
					}
					
					// The data array built above is replaced here by the encoded text, using the
					// platform default charset.
					data = cmddataString.getBytes();
					
					return data;
				}
			}
			else{
				if(mEmitterItemList != null && mEmitterItemList.length != 0){
					String cmddataString = "";
					
					//each channel is an 8-byte object id followed by 0x3B, empty channels are zero ids
					for(int i = 0;i < mEmitterItemList.length;i++){
						// An empty slot becomes 16 zero hex digits plus the separator, which the
						// parser reads back as an empty channel; e.g. two slots give 36 hex
						// digits, or 18 bytes.
						if(mEmitterItemList[i] == null){
							cmddataString = cmddataString + "00000000000000003B";
						}else{
							cmddataString = cmddataString + mEmitterItemList[i].getObjId() + "3B";
						}
					}
					
					Log.w("setting"," cmddataString="+cmddataString);
					
					// Each pair of hex digits becomes one byte; a pair that fails to parse leaves
					// its byte as 0.
					byte[] itemBuffer = new byte[cmddataString.length()/2];
					for(int i = 0;i < itemBuffer.length;i++){
						try {
							String tmpstring = cmddataString.substring(i*2, i*2+2);
							itemBuffer[i] = (byte) (Integer.parseInt(tmpstring,16));
						} catch (Exception e) {
							
						}
					}
					
					return itemBuffer;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Builds the TLV buffer (name, icon, function) of an emitter item.
	 */
	public static byte[] getEmmiterItemTlvBuffer(EmitterItemBean emitterItemBean){
		
		// A null item gives null.
		if(emitterItemBean == null){
			return null;
		}
		
		EmitterItemBean bean = emitterItemBean;
		
		String name = bean.getButtonName();
		int buttonICO = bean.getButtonIco();
		int buttonFunc = bean.getButtonFunc();
		
		//field
		ArrayList<DataFieldBean> dataFieldBeanArrayList = new ArrayList<DataFieldBean>();
		
		// Each field is added only when set: a non-empty name, or an icon or function greater than
		// -1.
		if(!(TextUtils.isEmpty(name))){
			try {
				DataFieldBean fieldBean = new DataFieldBean(169, name.getBytes("UTF-8"));
				dataFieldBeanArrayList.add(fieldBean);
			} catch (UnsupportedEncodingException e) {
				Logger.w("Emmiter item name error : %s",e.toString());
			}
		}
		if(buttonICO > -1){
			// Icon and function values are written as a single byte, matching the one byte
			// dealWithEmmiterTlv reads back.
			DataFieldBean fieldBean = new DataFieldBean(173, new byte[]{(byte) (buttonICO)});
			dataFieldBeanArrayList.add(fieldBean);
		}
		
		if(buttonFunc > -1){
			DataFieldBean fieldBean = new DataFieldBean(174, new byte[]{(byte) (buttonFunc)});
			dataFieldBeanArrayList.add(fieldBean);
			Log.d("pageno", "\u4e0b\u53d1,channel= "+bean.getChannelno() + ",func ="+bean.getButtonFunc());

		}
		
		// Utils.tlvsToByteArray joins the fields; callers treat a null or empty result as having
		// no TLV.
		byte[] tlv = Utils.tlvsToByteArray(dataFieldBeanArrayList);
		
		return tlv;
	}
	
	/**
	 * Types listed here use the action-aware format (item ArrayList, TLV blocks, per-item action
	 * types) in both parsing and building.
	 */
	public static boolean isNeedDealwithEmmiterActionInfo(DeviceType type){
		
		if(type == DeviceType.EMITTER_SMART ||
				type == DeviceType.EMITTER_54BUTTONS ||
				type == DeviceType.EMITTER_42BUTTONS ||
				type == DeviceType.EMITTER_SMART_12BUTTONS ||
				type == DeviceType.EMITTER_SMART_33BUTTONS ||
				type == DeviceType.EMITTER_SMART_PANEL ||
				type == DeviceType.EMITTER_SMART_WIRELESS ||
				type == DeviceType.EMITTER_FOUR_KEY_MQ8610 ||
				type == DeviceType.EMITTER_FOUR_KEY_MQ8620 ||
				type == DeviceType.EMITTER_FOUR_KEY_MQ8630 ||
				type == DeviceType.EMITTER_FOUR_KEY_MQ8650 ||
				type == DeviceType.KNX_SMART_PANEL ||
				type == DeviceType.EMITTER_16_KEY_MQ8060 ||
				type == DeviceType.EMITTER_24_KEY_MQ8601 ||
				type == DeviceType.EMITTER_35_KEY_MQ8600 ||
				type == DeviceType.EMITTER_SMART_16_KEY_MQ8028C27||
				type == DeviceType.EMITTER_LED_TFT_4||
				type == DeviceType.EMITTER_LED_TFT_6||
				type == DeviceType.EMITTER_LED_TFT_9||
				type == DeviceType.EMITTER_WIFI_VOICE_PANEL||
				type == DeviceType.EMITTER_POE_VOICE_PANEL
					){
			return true;
		}
		return false;
	}
	
	/**
	 * Types listed here use the generic channel-indexed format with no action byte; types in
	 * neither list use the scene or fixed-slot formats.
	 */
	public static boolean isNeedIgnoreEmmiterActionInfo(DeviceType type){
		if(type == DeviceType.EMITTER_GENERAL ||
				type == DeviceType.EMITTER_GENERAL_PANEL ||
				type == DeviceType.EMITTER_GENERAL_WIRELESS ||
				type == DeviceType.KNX_GENERAL_PANEL
					){
			return true;
		}
		return false;
	}
	
}
