package com.it2.solmeno.module.control;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.it2.solmeno.module.control.havc.AirconditionFrag;
import com.it2.solmeno.module.control.moto.NoneRoutekaiHeFrag;
import com.it2.solmeno.module.scene.LightNormalFrag;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import skin.support.SkinCompatManager;

/**
 * The control page that ControlActivity opens for a device follows the device's type.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlActivityTest {

    /** The skin manager the app sets up at start, with the app's own resources (no skin loaded). */
    @Before
    public void setUpSkin() {
        SkinCompatManager.withoutActivity(RuntimeEnvironment.getApplication());
    }

    private Class<?> openControlPage(DeviceType type) {
        DeviceBean device = new DeviceBean();
        device.setObjItemId("device-1");
        device.setName("Device 1");
        device.setDeviceType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControlActivity.class).putExtra("object", device);
        // Created and started only: onResume asks the system for the top task, which the test
        // environment does not list.
        try (ActivityController<ControlActivity> controller = Robolectric.buildActivity(ControlActivity.class, intent).create().start()) {
            controller.get().getSupportFragmentManager().executePendingTransactions();
            Fragment page = controller.get().getSupportFragmentManager().findFragmentById(R.id.main);
            return page.getClass();
        }
    }

    @Test
    public void opensTheControlPageOfTheDeviceType() {
        assertEquals(LightNormalFrag.class, openControlPage(DeviceType.LIGHT_COMM));
        assertEquals(NoneRoutekaiHeFrag.class, openControlPage(DeviceType.ELECTRIC_CURTAIN_WINDOW));
        assertEquals(AirconditionFrag.class, openControlPage(DeviceType.AIRCONDITIONER_LEARN));
    }
}
