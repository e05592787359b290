package com.solmeno.shcp.libs.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenceActionTest {

    /** A scene member's delay (tenths of a second) picked in the scene editor goes to the gateway as two bytes, low first. */
    @Test
    public void aSceneUpdateCarriesEachDevicesDelay() {
        SdkConfig.isEncrypt = false;
        DeviceBean light = new DeviceBean();
        light.setObjItemId("1000000000000001");
        light.setParal("light-on");
        light.setActionDelay(300);
        SceneBean scene = new SceneBean();
        scene.setObjItemId("2001");
        scene.setName("Home");
        scene.getBeanList().add(light);
        LocalMsgExcute frames = new LocalMsgExcute();
        byte[] frame = new ScenceAction(frames).scene_exe_update(scene);
        byte[] delay = null;
        for (DataFieldBean f : frames.splitMessage(frame).getDataField()) {
            if (f.getDataType() == 80) delay = f.getDataValue();
        }
        assertArrayEquals(new byte[]{0x2C, 0x01}, delay);
    }

    /** A member with a sub-id (the 18-character id's last hex byte) goes to the gateway with that byte in field 95. */
    @Test
    public void aSceneMembersHexSubIdGoesAsItsByte() {
        SdkConfig.isEncrypt = false;
        DeviceBean light = new DeviceBean();
        light.setObjItemId("10000000000000010a");
        light.setParal("light-on");
        SceneBean scene = new SceneBean();
        scene.setObjItemId("2001");
        scene.setName("Home");
        scene.getBeanList().add(light);
        LocalMsgExcute frames = new LocalMsgExcute();
        byte[] subId = null;
        for (DataFieldBean f : frames.splitMessage(new ScenceAction(frames).scene_exe_update(scene)).getDataField()) {
            if (f.getDataType() == 95) subId = f.getDataValue();
        }
        assertArrayEquals(new byte[]{0x0a}, subId);
    }

    /** A delay changed on a copy of a scene, as the scene editor edits one, leaves the scene itself as it was. */
    @Test
    public void aDelayChangedOnACopyOfASceneLeavesTheSceneAlone() {
        DeviceBean light = new DeviceBean();
        light.setObjItemId("1000000000000001");
        light.setActionDelay(300);
        SceneBean scene = new SceneBean();
        scene.getBeanList().add(light);
        SceneBean copy = scene.clone();
        ((DeviceBean) copy.getBeanList().get(0)).setActionDelay(50);
        assertEquals(300, ((DeviceBean) scene.getBeanList().get(0)).getActionDelay());
    }
}
