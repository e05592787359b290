/*
 * Encodes timer commands as DataFieldBean lists and hands them to MsgExecte.doMessage, which
 * returns the message bytes. Add, edit and switch share buildTimerMessage: field 16 carries the
 * operation, followed by the ID and the on flag, and for add and edit also the name, repeat flag,
 * times and execution targets. Delete sends only the operation and ID, while a detail request uses
 * field 15 and different doMessage arguments. Each call clears and reuses the one dataFieldList,
 * so a single instance must not build two messages at the same time.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 定时器消息。字段与主机上报定时器时相同：20 ID、21 名称、22 开关、23 循环（2 循环，1 不循环）、
 * 25 开始时间、26 结束时间，执行对象为 2 场景、138 序列、4 设备（9 指令、10 指令数据），每个对象后跟 80 延时（0.1 秒，两字节低位在前）
 */
public class TimerAction {

    /**
     * Operation codes, written as the single byte of field 16.
     */
    public static final byte TIMER_ADD = 9;
    public static final byte TIMER_EDIT = 10;
    public static final byte TIMER_DEL = 11;
    public static final byte TIMER_SWITCH = 12;
    /** 请求单个定时器详情的数据类型：比回应类型小一（同场景 19→20、序列 29→30），回应 53 由 ShService 交给 timerDetailData */
    public static final byte DATA_TIMER_DETAIL = 52;

    public MsgExecte msgAction;
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();

    public TimerAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }

    /**
     * A null value leaves its field out of the message instead of adding an empty one.
     */
    private void addField(int type, byte[] value) {
        if (value != null) {
            dataFieldList.add(new DataFieldBean(type, value));
        }
    }

    private byte[] buildTimerMessage(TimerBean timer, byte messageType, boolean withContent) {
        if (timer == null) {
            return null;
        }
        // Clearing first keeps fields from the previous message out of this one.
        dataFieldList.clear();
        addField(16, new byte[]{messageType});
        // Field 20 is left out when the timer has no ID yet.
        if (!TextUtils.isEmpty(timer.getObjItemId())) {
            addField(20, StringToByte16.HexStringtoBytes(timer.getObjItemId()));
        }
        addField(22, new byte[]{(byte) (timer.isOn() ? 1 : 0)});
        if (withContent) {
            if (timer.getName() != null) {
                addField(21, timer.getName().getBytes(StandardCharsets.UTF_8));
            }
            // Repeat is sent as 2 and one-shot as 1, never as 0.
            addField(23, new byte[]{(byte) (timer.isRepeat() ? 2 : 1)});
            if (timer.getTimerbegin() != null) {
                // The times are sent as the bytes of their strings in the platform default
                // charset, whereas the name is explicitly UTF-8.
                addField(25, timer.getTimerbegin().getBytes());
            }
            if (timer.getTimerend() != null) {
                addField(26, timer.getTimerend().getBytes());
            }
            ArrayList<MainBean> items = timer.getItems();
            if (items != null && !items.isEmpty()) {
                // Each target writes its type field first; a device then adds command fields 9 and
                // 10, and every target ends with its field 80 delay. This keeps each delay
                // directly after the target it belongs to.
                for (MainBean item : items) {
                    if (item instanceof DeviceBean) {
                        DeviceBean device = (DeviceBean) item;
                        addField(4, StringToByte16.HexStringtoBytes(device.getObjItemId()));
                        if (device.getParal() != null) {
                            addField(9, device.getParal().getBytes());
                        }
                        addField(10, device.getParalData());
                    } else if (item instanceof SequenceBean) {
                        addField(138, StringToByte16.HexStringtoBytes(item.getObjItemId()));
                    } else {
                        addField(2, StringToByte16.HexStringtoBytes(item.getObjItemId()));
                    }
                    // Each delay comes from its subclass's own getter, and any other MainBean type
                    // gets 0.
                    int delay = item instanceof DeviceBean ? ((DeviceBean) item).getActionDelay() : item instanceof SequenceBean ? ((SequenceBean) item).getDelay() : item instanceof SceneBean ? ((SceneBean) item).getDelay() : 0;
                    // The delay is two bytes, low byte first, so 300 (30 s) becomes 0x2C then
                    // 0x01. Values above 65535 lose their higher bits.
                    addField(80, new byte[]{(byte) (delay & 0xff), (byte) (delay >> 8)});
                }
            } else if (!TextUtils.isEmpty(timer.getSceneId())) {
                addField(timer.getType() == 4 ? 138 : 2, StringToByte16.HexStringtoBytes(timer.getSceneId()));
            }
        }
        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] timer_add(TimerBean timer) {
        return buildTimerMessage(timer, TIMER_ADD, true);
    }

    public byte[] timer_edit(TimerBean timer) {
        return buildTimerMessage(timer, TIMER_EDIT, true);
    }

    /**
     * 只改变开关状态
     */
    public byte[] timer_switch(TimerBean timer) {
        // Passing withContent as false sends only the operation, the ID and the on flag.
        return buildTimerMessage(timer, TIMER_SWITCH, false);
    }

    public byte[] timer_del(String timerId) {
        // An empty ID returns null and leaves dataFieldList as it was.
        if (TextUtils.isEmpty(timerId)) {
            return null;
        }
        dataFieldList.clear();
        addField(16, new byte[]{TIMER_DEL});
        addField(20, StringToByte16.HexStringtoBytes(timerId));
        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] requestTimerDetail(String timerId) {
        if (TextUtils.isEmpty(timerId)) {
            return null;
        }
        dataFieldList.clear();
        // The detail request type goes in field 15 rather than as an operation in field 16.
        addField(15, new byte[]{DATA_TIMER_DETAIL});
        addField(20, StringToByte16.HexStringtoBytes(timerId));
        return msgAction.doMessage(3, 7, dataFieldList);
    }
}
