/*
 * Builds binary request payloads for scene sequences. Add, update and basic-info update share
 * buildSequenceMessage with type codes 34, 36 and 56; delete and execute send only a type and the
 * sequence id. The detail request differs, using field type 15 and doMessage(3, 7, ...) where the
 * others use 16 and doMessage(4, 9, ...). Each method fills the shared dataFieldList and returns
 * the bytes msgAction gives back, or null for an empty id or null bean.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.data.MsgDataRecode;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.VersionUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class SequenceAction {
    public MsgExecte msgAction;
    /**
     * Reused across calls; requestSequenceDetail clears it itself, while the other builders pass
     * it to DataFields.firstField first.
     */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();
    
    public SequenceAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }
    
    /**
     * Writes type, optional id, name, cover, optional room, then each scene with its delay; the
     * name must be non-null, and the item list too unless the type is 56.
     */
    private byte[] buildSequenceMessage(SequenceBean sequence, int messageType) {
        if(sequence == null) {
            return null;
        }

        DataFieldBean temDataFieldBean;
        // 消息类型
        temDataFieldBean = DataFields.firstField(dataFieldList, 16);
        temDataFieldBean.setDataValue(new byte[]{(byte)messageType});
        dataFieldList.add(temDataFieldBean);
        // 场景序列Id
        if (!TextUtils.isEmpty(sequence.getObjItemId())) {
            temDataFieldBean = DataFields.newField(138);
            temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(sequence.getObjItemId()));
            dataFieldList.add(temDataFieldBean);
        }
        // 场景序列名字
        String name = sequence.getName();
        temDataFieldBean = DataFields.newField(139);
        try {
            // UTF-8 is always available in Java, so the catch is not reached in practice; if it
            // were, the field would still be added without a value.
            temDataFieldBean.setDataValue(name.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataFieldList.add(temDataFieldBean);

        // 图片字段
        if(sequence.getImagePath() != null){
            temDataFieldBean = DataFields.newField(140);
            temDataFieldBean.setDataValue(sequence.getImagePath().getBytes());
        }
        else{
            temDataFieldBean = DataFields.newField(140);
            temDataFieldBean.setDataValue(String.valueOf(sequence.getPic()).getBytes());
        }

        dataFieldList.add(temDataFieldBean);

        // 区域显示
        if(VersionUtil.isSupportSceneRoom()) {
            // The room field is left out for an empty room id and for the PUBLIC_ROOM_ID marker.
            if (!TextUtils.isEmpty(sequence.getRoomId()) &&
                    (!sequence.getRoomId().equals("PUBLIC_ROOM_ID"))) {
                temDataFieldBean = DataFields.newField(48);
                temDataFieldBean.setDataValue(MsgDataRecode.toRoomDspBytes(sequence.getRoomId()));
                dataFieldList.add(temDataFieldBean);
            }
        }



        // 设备序列场景,需要设置场景延时时间
        if(messageType != 56) {
    		ArrayList<MainBean> itemList = sequence.getItemList();
    		for (int i = 0; i < itemList.size(); i++) {
    			MainBean tmp = itemList.get(i);
        		// Only SceneBean items are written; each id field is passed to nextField rather
        		// than added here, and the delay field follows it.
        		if(tmp instanceof SceneBean) {
        			SceneBean scene = (SceneBean) tmp;
                    temDataFieldBean = DataFields.newField(2);
                    temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(tmp.getObjItemId()));
                    // 场景延时时间
                    temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 141);
                    int delay = scene.getDelay();
                    // Delay goes as two bytes, low first: 300 becomes {0x2C, 0x01}, and values
                    // above 65535 lose their high bits.
                    temDataFieldBean.setDataValue(new byte[]{(byte) (delay & 0xFF), (byte) (delay >> 8)});
                    dataFieldList.add(temDataFieldBean);
        		}
    		}
        }

    	return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * 请求场景序列详情
     * 
     * @param sequenceId 场景序列ID
     */
    public byte[] requestSequenceDetail(String sequenceId) {
        if (TextUtils.isEmpty(sequenceId)) {
            return null;
        }
        // Clears the list itself and builds the type field by hand with type 15 and length 1,
        // unlike the firstField-based builders.
        dataFieldList.clear();
        DataFieldBean temDataFieldBean;
        // 消息类型
        temDataFieldBean = new DataFieldBean();
        temDataFieldBean.setDataType(15);
        temDataFieldBean.setDataLength(1);
        temDataFieldBean.setDataValue(new byte[]{(byte) 29});
        // 场景序列Id
        temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 138);
        temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(sequenceId));
        dataFieldList.add(temDataFieldBean);
        // 发送消息
        return msgAction.doMessage(3, 7, dataFieldList);
    }

    /**
     * 删除场景序列
     * 
     * @param sequenceId 场景序列ID
     */
    public byte[] sequence_del(String sequenceId) {
        if (TextUtils.isEmpty(sequenceId)) {
            return null;
        }
        DataFieldBean temDataFieldBean;
        // 消息类型
        temDataFieldBean = DataFields.firstField(dataFieldList, 16);
        temDataFieldBean.setDataValue(new byte[]{(byte) 35});
        // 场景序列Id
        temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 138);
        temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(sequenceId));

        dataFieldList.add(temDataFieldBean);
        // 发送消息
        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * 执行场景序列
     * 
     * @param sequenceId 场景序列ID
     */
    public byte[] sequence_exe(String sequenceId) {
        if (TextUtils.isEmpty(sequenceId)) {
            return null;
        }
        DataFieldBean temDataFieldBean;
        // 消息类型
        temDataFieldBean = DataFields.firstField(dataFieldList, 16);
        // Same shape as delete, with type 33 instead of 35.
        temDataFieldBean.setDataValue(new byte[]{(byte) 33});
        // 场景序列Id
        temDataFieldBean = DataFields.nextField(dataFieldList, temDataFieldBean, 138);
        temDataFieldBean.setDataValue(StringToByte16.HexStringtoBytes(sequenceId));
        dataFieldList.add(temDataFieldBean);
        // 发送消息
        return msgAction.doMessage(4, 9, dataFieldList);
    }

    /**
     * 新增场景序列
     */
    public byte[] sequence_exe_add(SequenceBean sequence) {
        return buildSequenceMessage(sequence, (byte) 34);
    }

    /**
     * 修改场景序列
     */
    public byte[] sequence_exe_update(SequenceBean sequence) {
        return buildSequenceMessage(sequence, (byte) 36);
    }

    /**
     * 修改设备场景序列信息(名称和封面)
     */
    public byte[] sequence_exe_basic_info_update(SequenceBean sequence) {
        return buildSequenceMessage(sequence, (byte) 56);
    }
}
