package com.it2.solmeno.module.service.emmiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solmeno.shcp.libs.bean.EmitterItemBean.ActionType;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartEmmiterCmdMapTest {

    /** A panel key bound to a device gets its type's command for each gesture the type has one for. */
    @Test
    public void keyGesturesGetTheDeviceTypesDefaultCommands() {
        SmartEmmiterCmdMap map = SmartEmmiterCmdMap.INSTANCE;
        assertEquals(CmdTools.SocketCmd.REVERSE, map.getEmmiterActionDefaulCmd(DeviceType.SOCKET, ActionType.SingleTap));
        assertEquals(CmdTools.MotoCmd.ANGLE_CIRCLE, map.getEmmiterActionDefaulCmd(DeviceType.ELECTRIC_BLIND_MECH_X, ActionType.LongPressStart));
        assertEquals(CmdTools.MotoCmd.STOP, map.getEmmiterActionDefaulCmd(DeviceType.ELECTRIC_BLIND_MECH_X, ActionType.LongPressEnd));
        assertNull(map.getEmmiterActionDefaulCmd(DeviceType.SOCKET, ActionType.LongPressStart));
    }
}
