/*
 * Parses a binary emitter configuration table into EmitterItemBean entries. setParalData stores
 * the raw bytes and hands getTransConfigs to a static executor, so parsing runs on the executor's
 * thread. getTransConfigs clears emitterItemArrayList and refills it record by record. It and the
 * snapshot getter are both synchronized on the bean, so a reader never sees a half-filled list.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.util.ExecutorFactory;
import com.solmeno.shcp.libs.internal.util.StringToByte16;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * 解析发射器配置表的设备
 */
    public class BoOrC4Bean extends DeviceBean implements Serializable {
	 /**
	 * serial ID
	 */
	public static final long serialVersionUID = 1L;
		// 配置表中每一项：
		// Byte 0: 通道号, Byte 1: 类型 (1 设备, 2 场景, 3 序列)
		// 设备: Byte 2-9 Object ID, Byte 10 Command长度, Command, Data长度, Data
		// 场景/序列: Byte 2 ID长度, ID

	    public ArrayList<EmitterItemBean> emitterItemArrayList=new ArrayList<EmitterItemBean>();
	    /**
	     * Synchronized with getTransConfigs, so the copy holds either the previous table or the
	     * complete new one.
	     */
	    synchronized public ArrayList<EmitterItemBean> getEmitterItemArrayList()
	    {
	    		// Returns a snapshot of the list, which the executor thread clears and refills on
	    		// every setParalData.
	    		return new ArrayList<EmitterItemBean>(emitterItemArrayList);
	    }
	    
	    
	    /**
	     * 解析配置表中的所有发射项
	     */
	    synchronized private ArrayList<EmitterItemBean> getTransConfigs(byte[] data)
	    {
    			// dataIndex marks the start of the current record, and length counts the unread
    			// bytes. After each record, dataIndex is recomputed as data.length - length.
    			int dataIndex=0;
    			emitterItemArrayList.clear();
			    if (data != null && data.length > 0) {
			    		int length=data.length;    	
					while (length > 0){			
							// A record needs at least its channel and type bytes, so a single
							// trailing byte ends parsing.
							if(length<=1){
								break;
							}					
							byte[]	mDatapack = new byte[0];
							EmitterItemBean BD=new EmitterItemBean();					
							// A value other than 1, 2 or 3 ends the loop, and the items already
							// parsed are kept.
							byte deviceType=data[dataIndex+1];			
							if(deviceType==1){			    					    						    					    						  					    					
								BD.setType(EmitterItemBean.ItemType.Device);
								// A device record needs 11 bytes before its command: channel,
								// type, an 8-byte ID and the command length. With 10 or fewer
								// left, the record is abandoned.
								if(length<=0x0a){break;}				    							
								mDatapack = new byte[8];//分离出obejct id
								System.arraycopy(data,dataIndex+2,mDatapack,0,mDatapack.length);					    							
								// Lowercased here, unlike the scene and sequence IDs below, which
								// keep the case that toHexString gives.
								String objId=StringToByte16.toHexString(mDatapack).toLowerCase();
								BD.setObjId(objId);
								BD.setChannelno(data[dataIndex]);														
								// The & 0xff mask reads the length as 0-255 instead of as a
								// negative byte.
								int cmdLen=(data[dataIndex+10]&0xff);
								if(length<11+cmdLen){break;}
								mDatapack = new byte[cmdLen];
								System.arraycopy(data,dataIndex+10+1,mDatapack,0,mDatapack.length);//截取command
								String cmdStr=new String(mDatapack);
								CmdTools.DeviceType devType=null;
								// The device type is looked up by object ID, and an unknown device
								// passes a null type to stringToCmd.
								DeviceBean devicebean=DataSet.getDevice(objId);
								if(devicebean!=null){devType=devicebean.getType();}
								Cmd cmd=CmdTools.stringToCmd(devType, cmdStr);
								BD.setCmd(cmd);	
								// Example: a 2-byte command followed by 3 data bytes gives
								// packlength 13 here, and 13 + 3 + 1 = 17 after the data.
								int packlength=11+cmdLen;
								// The data-length byte is optional: if the record ends right after
								// the command, none is read. A zero data length still consumes its
								// one byte.
								if(length>packlength){
									int datalen=(data[dataIndex+11+cmdLen]&0xff);
									if(datalen>0){
										if(length<packlength+1+datalen){break;}
										mDatapack=new byte[datalen];
										System.arraycopy(data,dataIndex+11+cmdLen+1,mDatapack,0,mDatapack.length);//截取datas
										if(cmd!=null){
											// The value returned by setData replaces cmd, and BD
											// then receives that value.
											cmd=cmd.setData(mDatapack);//设置data
										}
										BD.setCmd(cmd);
									}
									packlength+=datalen+1;
								}
								length-=packlength;
								dataIndex=data.length-length;
								// A record whose channel is not above zero is still consumed, but
								// it is not added.
								if(BD.getChannelno()>0){//>0才能添加
									emitterItemArrayList.add(BD);
								}
							}						
							else if(deviceType==2){
								BD.setType(EmitterItemBean.ItemType.Scene);
								if(length<=0x03){break;}										
								// Scene layout is channel, type, ID length, then the ID. For
								// example, a 16-byte ID consumes 19 bytes.
								int cmdLen=(data[dataIndex+2]&0xff);
								if(length<3+cmdLen){break;}
								mDatapack = new byte[cmdLen];
								System.arraycopy(data,dataIndex+3,mDatapack,0,mDatapack.length);//分离guid					    											    							
								String objId=StringToByte16.toHexString(mDatapack);
								BD.setChannelno(data[dataIndex]);	
								BD.setObjId(objId);																			
								length-=3+cmdLen;
								dataIndex=data.length-length;											
								if(BD.getChannelno()>0){//>0才能添加	
									emitterItemArrayList.add(BD);
								}
							}					  
							else if(deviceType==3){
								// Sequence records use the same layout as scenes.
								BD.setType(EmitterItemBean.ItemType.Sequence);
								if(length<=0x03){break;}										
								int cmdLen=(data[dataIndex+2]&0xff);
								if(length<3+cmdLen){break;}
								mDatapack = new byte[cmdLen];
								System.arraycopy(data,dataIndex+3,mDatapack,0,mDatapack.length);//分离guid					    											    							
								String objId=StringToByte16.toHexString(mDatapack);
								BD.setChannelno(data[dataIndex]);
								BD.setObjId(objId);
								length-=3+cmdLen;
								dataIndex=data.length-length;
								if(BD.getChannelno()>0){//>0才能添加	
									emitterItemArrayList.add(BD);
								}
							}
							else{
								break;
							}		
					}						    
			    }	  	    		
			    // Returns the field itself, and setParalData ignores the result.
			    return emitterItemArrayList;
	    }
	    
		/**
		 * Static, so all beans share one executor, created on the first setParalData call.
		 */
		public static ExecutorService executor;

	    /**
  	     * 配置二进制信息,改变byte数据
  	     */
  	    @Override
  	    public void setParalData(final byte[] data)
  	    {

  	        // paralData changes immediately while the list is rebuilt later, so the two can
  	        // briefly disagree.
  	        paralData=data;
  	         if (executor == null) {
		        executor = ExecutorFactory.getSingleThreadExecutor();//单一线程
		    }
		    executor.execute(new Runnable() {
		        @Override
		        public void run() {		       	
					// Uses the final parameter, so a later setParalData call does not change what
					// this task parses.
					getTransConfigs(data);		
		        }
		    });
  	     
  	    }
	}
