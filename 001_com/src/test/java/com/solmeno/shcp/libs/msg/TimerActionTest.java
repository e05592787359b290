/*
 * Encodes a timer holding a light with delay 57 and a scene with delay 2480 through
 * TimerAction.timer_add. It then parses the frame back with LocalMsgExcute and records fields 4, 2
 * and 80 in frame order as lowercase hex.
 */
package com.solmeno.shcp.libs.msg;

import static org.junit.Assert.assertEquals;

import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerActionTest {

    /** Each timer target's delay (tenths of a second) follows that target as two bytes, low first. */
    @Test
    public void aTimerCarriesEachTargetsDelayAfterIt() {
        SdkConfig.isEncrypt = false;
        DeviceBean light = new DeviceBean();
        light.setObjItemId("1000000000000001");
        light.setParal("light-on");
        light.setActionDelay(57);
        SceneBean scene = new SceneBean();
        scene.setObjItemId("2001");
        scene.setDelay(2480);
        TimerBean timer = new TimerBean();
        timer.setName("Morning");
        timer.putItem(light);
        timer.putItem(scene);
        LocalMsgExcute frames = new LocalMsgExcute();
        StringBuilder sent = new StringBuilder();
        for (DataFieldBean f : frames.splitMessage(new TimerAction(frames).timer_add(timer)).getDataField()) {
            // Only the device id (4), scene id (2) and delay (80) fields are kept, so the string
            // shows each delay directly after its target.
            if (f.getDataType() == 4 || f.getDataType() == 2 || f.getDataType() == 80) {
                sent.append(f.getDataType()).append('=').append(StringToByte16.toHexString(f.getDataValue()).toLowerCase()).append(' ');
            }
        }
        // 57 is 0x0039 and 2480 is 0x09B0; sent low byte first, they read 3900 and b009. The
        // device id's 16 hex digits go as 8 bytes.
        assertEquals("4=1000000000000001 80=3900 2=2001 80=b009 ", sent.toString());
    }
}
