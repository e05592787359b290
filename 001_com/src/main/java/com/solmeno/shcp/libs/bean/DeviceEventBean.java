/*
 * Mutable, serializable record of a device event: its id, type, description, toggle id, and a
 * command name with integer command data, copyable through a shallow clone.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;

public class DeviceEventBean implements Serializable, Cloneable {

    public static final long serialVersionUID = 1L;

    public int eventId;
    public int eventType;
    public String eventDesc;
    public String toggleId;
    public String eventCmd;
    public int[] eventCmdData;

    public String getEventCmd() {
        return eventCmd;
    }

    public void setEventCmd(String eventCmd) {
        this.eventCmd = eventCmd;
    }

    public int[] getEventCmdData() {
        return eventCmdData;
    }

    public void setEventCmdData(int[] eventCmdData) {
        this.eventCmdData = eventCmdData;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getToggleId() {
        return toggleId;
    }

    public void setToggleId(String toggleId) {
        this.toggleId = toggleId;
    }


    @Override
    public DeviceEventBean clone() {
        DeviceEventBean deviceEvent = null;
        try {
            deviceEvent = (DeviceEventBean) super.clone();
        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return deviceEvent;
    }
}
