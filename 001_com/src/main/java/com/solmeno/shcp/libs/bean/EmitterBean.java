/*
 * Device bean for an emitter. Setting its raw parameter bytes turns them into button items, and
 * getData turns the bean back into config bytes, both through BeanUtils. The shake-channel getters
 * map the 54-button and 42-button emitter types to fixed channel numbers and return 0 for any
 * other type. Items are kept in two places: an array filled from the parameter data, and a
 * separate list that its setter copies into.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.util.BeanUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class EmitterBean extends DeviceBean implements Serializable {

    public static final long serialVersionUID = 1L;
    public EmitterItemBean[] emitterItemList = null;
    public ArrayList<EmitterItemBean> emitterItemArrayList = new ArrayList<>();

    public EmitterBean(){
        this.mainType = EMITTER;
    }

    /**
     * For EMITTER_54BUTTONS the four shake channels are 55 left, 56 right, 57 down and 58 up; for
     * EMITTER_42BUTTONS they are 43, 44, 45 and 46 in the same order.
     */
    public int getDownShakeChannel() {
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 57;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 45;
        } else {
            return 0;
        }
    }

    public int getUpShakeChannel() {
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 58;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 46;
        } else {
            return 0;
        }
    }

    public int getLeftShakeChannel() {
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 55;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 43;
        } else {
            return 0;
        }
    }

    public int getRightShakeChannel() {
        if (getType() == CmdTools.DeviceType.EMITTER_54BUTTONS) {
            return 56;
        } else if (getType() == CmdTools.DeviceType.EMITTER_42BUTTONS) {
            return 44;
        } else {
            return 0;
        }
    }


    private void setEmitterList() {
        BeanUtils.emmiterDataTransEmitterBeanItems(this);
    }

    public byte[] getData(){
        return BeanUtils.getEmmiterConfigData(this);
    }


    public EmitterItemBean[] getEmitterItemList() {
        return emitterItemList;
    }

    public EmitterItemBean[] getEmitterItemListFromCmdData() {
        return emitterItemList;
    }

    public void setEmitterItemList(EmitterItemBean[] emitterItemList) {
        this.emitterItemList = emitterItemList;
    }

    @Override
    public void setParalData(byte[] paralData) {
        // The field is assigned before setEmitterList runs, so the conversion in BeanUtils reads
        // the new bytes.
        this.paralData = paralData;
        setEmitterList();
    }

    public ArrayList<EmitterItemBean> getEmitterItemArrayList() {
        return emitterItemArrayList;
    }

    public void setEmitterItemArrayList(ArrayList<EmitterItemBean> emitterItemArrayList) {
        // Copies the elements into the list this bean already owns instead of keeping the caller's
        // list; passing null leaves it empty.
        this.emitterItemArrayList.clear();
        if(emitterItemArrayList == null){
            return;
        }
        this.emitterItemArrayList.addAll(emitterItemArrayList);
    }
}
