package com.it2.solmeno.module.service.emmiter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ActionType;
import com.solmeno.shcp.libs.bean.EmitterItemBean.ItemType;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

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

    /** A KNX colour-white light's commands are the list with dimming, whichever key the map's order reaches first. */
    @Test
    public void aKnxColourWhiteLightsCommandsHoldDimming() {
        for (Map.Entry<DeviceType[], Cmd[]> entry : SmartEmmiterCmdMap.emmiterCmdMap.entrySet())
            if (Arrays.asList(entry.getKey()).contains(DeviceType.KNX_LIGHT_COLORW_TUNING))
                assertTrue(Arrays.asList(entry.getValue()).contains(CmdTools.LightCmd.DIMMING_INC));
    }

    /** An ELECTRIC_ROLLER_ELECTRIC_X roller gets the travel-roller commands, as the other travel rollers do. */
    @Test
    public void anElectricRollerElectricGetsTheTravelRollerCommands() {
        assertArrayEquals(SmartEmmiterCmdMap.INSTANCE.getEmmiterCmds(DeviceType.ELECTRIC_ROLLER_X),
                SmartEmmiterCmdMap.INSTANCE.getEmmiterCmds(DeviceType.ELECTRIC_ROLLER_ELECTRIC_X));
    }

    /** A general panel's key bound to a device the app does not know (no command) leaves its other keys in the settings sent. */
    @Test
    public void aKeyOnAnUnknownDeviceLeavesTheOtherKeysInTheSettings() {
        EmitterBean panel = new EmitterBean();
        panel.setDeviceType(DeviceType.EMITTER_GENERAL);
        EmitterItemBean unknown = new EmitterItemBean();
        unknown.setType(ItemType.Device);
        unknown.setObjId("0102030405060708");
        EmitterItemBean scene = new EmitterItemBean();
        scene.setType(ItemType.Scene);
        scene.setObjId("0a0b");
        panel.setEmitterItemList(new EmitterItemBean[]{unknown, scene});
        assertArrayEquals(new byte[]{2, 2, 2, 0x0a, 0x0b}, panel.getData());
    }
}
