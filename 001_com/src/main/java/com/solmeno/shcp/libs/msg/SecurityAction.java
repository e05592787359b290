/*
 * Builds the binary request payloads for adding, editing, deleting and switching a security mode.
 * Each public method fills the shared dataFieldList with typed fields, hands it to
 * msgAction.doMessage(4, 9, ...) and returns the bytes that call gives back. Add and edit share
 * buildSecurityMessage and differ only in the message-type byte, 20 or 22. Every builder starts by
 * passing the list to DataFields.firstField, and a null bean or empty id returns null before any
 * field is built.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.DeviceCondition;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.util.ArrayList;
import java.util.List;

public class SecurityAction {
    public MsgExecte msgAction;
    /**
     * Scratch list reused by every builder on this instance instead of being allocated per
     * message, so calls on one instance must not overlap.
     */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<>();
    
    public SecurityAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }

    /**
     * Serializes a whole mode in a fixed order: type, optional id, name and on/off, optional
     * repeat and push fields, the condition count, sensor conditions, device conditions, then
     * actions. Returns null for a null bean, while a null name, condition list or result list
     * throws.
     */
    private byte[] buildSecurityMessage(SecurityBean security, byte messageType) {
        DataFieldBean temDataFieldBean;
        if(security == null) {
            return null;
        }

        // 消息类型
        temDataFieldBean = DataFields.firstField(dataFieldList, 16);
        temDataFieldBean.setDataValue(new byte[]{messageType});
        dataFieldList.add(temDataFieldBean);
        
        // 安全模式Id
        if (!TextUtils.isEmpty(security.getObjItemId())) {
            // Sent only when the id is non-empty; the id is hex text turned into bytes.
            temDataFieldBean = DataFields.newField(82);
            temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(security.getObjItemId()));
            dataFieldList.add(temDataFieldBean);
        }

        // 安全模型名字
        temDataFieldBean = DataFields.newField(83);
        temDataFieldBean.setDataValue(security.getName().getBytes());
        // The name field is not added directly here but passed to nextField along with the list
        // before the on/off field is built; on/off is 1 when on and 0 when off.
        temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 84);
        temDataFieldBean.setDataValue(new byte[] {(byte) (security.isOnoff() ? 1 : 0 ) });
        dataFieldList.add(temDataFieldBean);

        // The repeat field is sent only when SdkConfig.isHostForSolmeno is false.
        if(!SdkConfig.isHostForSolmeno){

            temDataFieldBean = DataFields.newField(145);
            // Inverted encoding: a repeating mode sends 0 and a non-repeating mode sends 1.
            temDataFieldBean.setDataValue(new byte[] {(byte) (security.isRepeat() ? 0 : 1) });
            dataFieldList.add(temDataFieldBean);
        }
        
        //增加安全场景语音推送所用参数
        if(VersionUtil.isMoreThanVersion100) {
        	// Fields 121 and 122 are built by hand with an explicit length of 1; 122 is 1 only for
        	// English and 0 for any other language.
        	temDataFieldBean = new DataFieldBean();
        	temDataFieldBean.setDataType(121);
        	temDataFieldBean.setDataLength(1);
        	temDataFieldBean.setDataValue(new byte[] { (byte) (security.isPushOn() ? 1 : 0) });
        	dataFieldList.add(temDataFieldBean);

        	temDataFieldBean = new DataFieldBean();
        	temDataFieldBean.setDataType(122);
        	temDataFieldBean.setDataLength(1);
        	temDataFieldBean.setDataValue(new byte[] { security.getPushLanguageType() == SecurityBean.LanguageType.English ? (byte) 1 : (byte) 0 });
        	dataFieldList.add(temDataFieldBean);
        	
        	if(security.getPushContent() != null) {
	        	temDataFieldBean = DataFields.newField(135);
	        	// Length and value both come from getBytes in the default charset, so they agree
	        	// even for multi-byte text.
	        	temDataFieldBean.setDataLength(security.getPushContent().getBytes().length);
	        	temDataFieldBean.setDataValue(security.getPushContent().getBytes());
	        	dataFieldList.add(temDataFieldBean);
        	}
        }
        
        // Copying into a new list means appending the time sensor below leaves the bean's own
        // condition list unchanged.
        ArrayList<Object> conditionList = new ArrayList<>(security.getConditionList());
        if (null != security.getTimeSensorBean() && VersionUtil.isMoreThanVersion100) {
            SensorBean temSensorBean = security.getTimeSensorBean();
            // The time sensor bean itself is modified: it gets a fixed id and both range flags, so
            // the sensor loop always emits fields 87 and 88 for it from its larger and smaller
            // values.
            temSensorBean.setObjItemId("0000000000000000");
            temSensorBean.setValueLarger(true);
            temSensorBean.setValueSmaller(true);
            conditionList.add(temSensorBean);
        }
        
        // 安全模型包含的条件
        temDataFieldBean = DataFields.newField(85);
        // The count covers every element, including any that are neither SensorBean nor
        // DeviceCondition and so emit nothing; the byte cast wraps, so 256 conditions send 0.
        temDataFieldBean.setDataValue(new byte[]{(byte) conditionList.size()});
        dataFieldList.add(temDataFieldBean);
        
        // Sensors are written in one pass and device conditions in a second, so all sensors
        // precede all device conditions whatever their order in the list.
        for (Object conditionBean : conditionList) {
            if (conditionBean instanceof SensorBean) {
                SensorBean condition = (SensorBean) conditionBean;
                temDataFieldBean = DataFields.newField(4);
                temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(condition.getObjItemId()));
                dataFieldList.add(temDataFieldBean);

                // Each comparison is sent only if its flag is set, in the order equal, larger,
                // smaller.
                if (condition.isValueEqual()) {
                    temDataFieldBean = DataFields.newField(86);
                    temDataFieldBean.setDataValue(condition.getEqualValue());
                    dataFieldList.add(temDataFieldBean);
                }
                
                if (condition.isValueLarger()) {
                    temDataFieldBean = DataFields.newField(87);
                    temDataFieldBean.setDataLength(condition.getLargerValue().length);
                    temDataFieldBean.setDataValue(condition.getLargerValue());
                    dataFieldList.add(temDataFieldBean);
                }
                
                if (condition.isValueSmaller()) {
                    temDataFieldBean = DataFields.newField(88);
                    temDataFieldBean.setDataLength(condition.getSmallerValue().length);
                    temDataFieldBean.setDataValue(condition.getSmallerValue());
                    dataFieldList.add(temDataFieldBean);
                }
            }
        }

        for (Object conditionBean : conditionList) {
                if (conditionBean instanceof DeviceCondition) {
                    DeviceCondition condition = (DeviceCondition) conditionBean;
                    temDataFieldBean = DataFields.newField(4);
                    temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(condition.getDeviceId()));
                    dataFieldList.add(temDataFieldBean);

                    List<DeviceCondition.Condition> temList = condition.getConditions();
                    // Each sub-condition starts with its value type, then only the comparisons not
                    // equal to -100, which marks an unused comparison, so -100 itself can never be
                    // sent.
                    for (DeviceCondition.Condition temCondition : temList) {
                        temDataFieldBean = DataFields.newField(158);
                        temDataFieldBean.setDataValue(new byte[]{(byte)temCondition.getValueType()});
                        dataFieldList.add(temDataFieldBean);

                        if (temCondition.getEqualValue() != -100) {
                            temDataFieldBean = DataFields.newField(86);
                            // intToBytes gives one byte below 256 and two bytes, low first, from
                            // 256 up: 25 sends {0x19}, 300 sends {0x2C, 0x01}.
                            byte[] tem = intToBytes(temCondition.getEqualValue());
                            temDataFieldBean.setDataLength(tem.length);
                            temDataFieldBean.setDataValue(tem);
                            dataFieldList.add(temDataFieldBean);
                        }

                        // Here smaller is written before larger, the reverse of the sensor loop
                        // above.
                        if (temCondition.getSmallerThanValue() != -100) {
                            temDataFieldBean = DataFields.newField(88);
                            byte[] tem = intToBytes(temCondition.getSmallerThanValue());
                            temDataFieldBean.setDataLength(tem.length);
                            temDataFieldBean.setDataValue(tem);
                            dataFieldList.add(temDataFieldBean);
                        }

                        if (temCondition.getLargerThanValue() != -100) {
                            temDataFieldBean = DataFields.newField(87);
                            byte[] tem = intToBytes(temCondition.getLargerThanValue());
                            temDataFieldBean.setDataLength(tem.length);
                            temDataFieldBean.setDataValue(tem);
                            dataFieldList.add(temDataFieldBean);
                        }
                    }
                }
        }
        
        // 安全模型包含的动作
        ArrayList<MainBean> resultList = security.getResultList();
        // Scenes emit field 2 and sequences field 138 with their hex id, devices emit groups per
        // attribute, and any other MainBean type emits nothing.
        for (MainBean tmpBean : resultList) {
            if (tmpBean instanceof SceneBean) {
                temDataFieldBean = DataFields.newField(2);
                temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(tmpBean.getObjItemId()));

                dataFieldList.add(temDataFieldBean);
            } else if (tmpBean instanceof SequenceBean) {
                temDataFieldBean = DataFields.newField(138);
                temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(tmpBean.getObjItemId()));

                dataFieldList.add(temDataFieldBean);
            } else if (tmpBean instanceof DeviceBean) {
                DeviceBean device = (DeviceBean) tmpBean;
                String paralList = device.getParal();
                byte[] paralData = device.getParalData();
                
                if (paralList != null) {
                    // Every comma-separated attribute repeats the device id and any sub-device
                    // field before its own attribute field, so "a,b" yields two full groups.
                    String[] parals = paralList.split(",");
                    for (int i = 0; i < parals.length; i++) {
                        // 同一个作用的多条属性
                        
                        // 设备id
                        temDataFieldBean = DataFields.newField(4);
                        String deviceId = device.getObjItemId();
                        // The id needs at least 16 characters or substring throws; only the first
                        // 16 form the device id field.
                        temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(deviceId.substring(0, 16)));
                        dataFieldList.add(temDataFieldBean);

                        // 选择子设备
                    	if(deviceId.length() == 18) {
                            // The two trailing characters are the sub-id's hex byte, so "0a"
                            // gives 10.
                            String subDeviceId = deviceId.substring(16, 18);
                            byte[] tem = StringToByte16.HexStringtoBytes(subDeviceId);
                            temDataFieldBean = new DataFieldBean();
                            temDataFieldBean.setDataType(95);
                            temDataFieldBean.setDataValue(tem);
                            dataFieldList.add(temDataFieldBean);
                        }

                        // 命令属性字
                    	temDataFieldBean = DataFields.newField(9);
                    	temDataFieldBean.setDataValue(parals[i].getBytes());
                    	dataFieldList.add(temDataFieldBean);

                        // 命令属性参数
                    	if(paralData != null && paralData.length > 0) {
                            if(parals.length > 1) {
                                // 多条属性命令相同参数一样； 一个属性一个参数
                                // 多条命令属性参数
                                if(i > 0 && paralData.length > (i - 1) && paralData[i - 1] >= 0) {
                                    temDataFieldBean = DataFields.newField(10);
                                    temDataFieldBean.setDataValue(new byte[] {paralData[i - 1]});
                                } else {
                                    continue;
                                }
                            } else {
                                // 单条命令属性参数
                                temDataFieldBean = new DataFieldBean();
                                // A single attribute gets the whole paralData array as its
                                // parameter.
                                temDataFieldBean.setDataType(10);
                                temDataFieldBean.setDataValue(paralData);
                            }

                            dataFieldList.add(temDataFieldBean);
                    	}
                    }
                }
            }
        }
        
        return msgAction.doMessage(4, 9, dataFieldList);
    }
    
    /**
     * 新增安全模式
     */
    public byte[] security_add(SecurityBean security) {
        // Type 20; the id field is included only when the bean already has a non-empty id.
        return buildSecurityMessage(security, (byte) 20);
    }

    /**
     * 删除安全模式
     * 
     * @param securityId 安全模式ID
     */
    public byte[] security_del(String securityId) {
        if (TextUtils.isEmpty(securityId)) {
            return null;
        }
        DataFieldBean temDataFieldBean;
        // 消息类型
        temDataFieldBean = DataFields.firstField(dataFieldList, 16);
        // Only the type 21 and id 82 fields are built; the type field is not added directly but
        // passed to nextField with the list.
        temDataFieldBean.setDataValue(new byte[]{(byte) 21});
        // 安全模型Id
        temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 82);
        temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(securityId));

        dataFieldList.add(temDataFieldBean);
        // 发送消息
        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * 修改安全模式
     */
    public byte[] security_edit(SecurityBean security) {
        // Same body as add, with type 22.
        return buildSecurityMessage(security, (byte)22);
    }

    /**
     * 开关安全模式
     */
    public byte[] security_switch(SecurityBean security) {

    	// Sends only type 46, the mode id and the on/off byte; unlike edit, no name, conditions or
    	// actions are included.
    	if(security == null)
    		return null;

        DataFieldBean temDataFieldBean;
        // 消息类型
        temDataFieldBean = DataFields.firstField(dataFieldList, 16);
        temDataFieldBean.setDataValue(new byte[]{(byte) 46});
        // 安全模型Id
        temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 82);
        temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(security.getObjItemId()));
        // 开关值
        temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 84);
        temDataFieldBean.setDataValue(new byte[] {(byte) (security.isOnoff() ? 1 : 0 ) });

        dataFieldList.add(temDataFieldBean);
        // 发送消息
        return msgAction.doMessage(4, 9, dataFieldList);
    }
    
    /**
     * One byte below 256, negatives included (-1 gives 0xFF); two bytes low first from 256 up,
     * dropping higher bits, so 65536 sends {0, 0}.
     */
    private byte[] intToBytes(int b) {
        if(b >= 256) {
            return new byte[]{(byte)(b & 0xFF), (byte)((b >> 8) & 0xFF)};
        }
        return new byte[]{(byte)b};
    }
}
