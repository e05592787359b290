/*
 * Holds one emitter button's setup: its name and icon, the target object id, the channel, the
 * action that triggers it, the kind of target and a command. Two nested enums map integer codes to
 * item kinds and actions, and each lookup falls back to a default entry. The clean-mode flag is
 * stored in buttonFunc, and setting it also rewrites type, objId and buttonName.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.cmd.Cmd;

import java.io.Serializable;

public class EmitterItemBean implements Serializable {

    public enum ItemType{
        Device(1),Scene(2),Sequence(3),ExtendDevice(4),ExtendScene(5),ExtendSequence(6),Extend(7),
        Default(-1),;

        public int type;

        private ItemType(int type){
            this.type = type;
        }

        public int getType(){
            return this.type;
        }

        /**
         * Overloads the enum's built-in valueOf(String) and scans every constant in turn:
         * valueOf(5) gives ExtendScene, and an unknown code such as 9 gives Default.
         */
        static public ItemType valueOf(int type){
            for (ItemType item : ItemType.values()) {
                if (item.getType() == type) {
                    return item;
                }
            }
            return Default;
        }
    }

    public enum ActionType{
        SingleTap(1),
        DoubleTap(2),
        LongPressStart(3),
        LongPressEnd(4),
        LeftRotate(5),
        RightRotate(6),
        Stop(7),
        WaggleHorizontal(8),
        WaggleVertical(9),
        UNKNOW(-1),
        ;

        public int type;

        private ActionType(int type){
            this.type = type;
        }

        public int getType(){
            return this.type;
        }

        /**
         * Same lookup for actions: valueOf(8) gives WaggleHorizontal, and a code with no match,
         * such as 0, gives UNKNOW instead of null.
         */
        static public ActionType valueOf(int type){
            for (ActionType item : ActionType.values()) {
                if (item.getType() == type) {
                    return item;
                }
            }
            return UNKNOW;
        }
    }

    public static final long serialVersionUID = 1L;

    public String buttonName;
    public int buttonIco = -1;

    public String objId;
    /**
     * -1 means no function is set; 1 is the only value that isCleanMode treats as clean mode.
     */
    public int buttonFunc = -1;
    public int channelno;
    public ActionType actionType;
    public ItemType type;
    public Cmd cmd;



    public boolean isCleanMode() {
        return buttonFunc == 1;
    }

    public ItemType getType() {
        return type;
    }
    /**
     * Turning clean mode on clears objId and sets type Extend with buttonFunc 1; turning it off
     * sets buttonFunc -1 and type Default but keeps objId. Either way buttonName is cleared.
     */
    public void setCleanMode(boolean isCleanMode) {
        if (isCleanMode) {
            this.objId = null;
            this.type = ItemType.Extend;
            this.buttonFunc = 1;
        } else {
            this.buttonFunc = -1;
            this.type = ItemType.Default;
        }
        this.buttonName = null;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getButtonIco() {
        return buttonIco;
    }

    public void setButtonIco(int buttonIco) {
        this.buttonIco = buttonIco;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public int getButtonFunc() {
        return buttonFunc;
    }

    public void setButtonFunc(int buttonFunc) {
        this.buttonFunc = buttonFunc;
    }

    public int getChannelno() {
        return channelno;
    }

    public void setChannelno(int channelno) {
        this.channelno = channelno;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public ActionType getActionType() {
        // Stores SingleTap on first read, so an unset action reads as a single tap and the field
        // is no longer null afterwards.
        if (actionType == null) {
            actionType = ActionType.SingleTap;
        }
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public Cmd getCmd() {
        return cmd;
    }

    public void setCmd(Cmd cmd) {
        this.cmd = cmd;
    }


}
