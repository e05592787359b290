package com.it2.solmeno.module.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.it2.solmeno.app.PellezaApplication;
import com.it2.solmeno.module.control.havc.AirconditionFrag;
import com.it2.solmeno.module.control.light.LightCTFrag;
import com.it2.solmeno.module.control.moto.NoneRoutekaiHeFrag;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = PellezaApplication.class)
public class ControlActivityTest {

    /** The screens bind the gateway SDK's service when they resume. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShService service = Robolectric.buildService(ShService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ShService.class),
                service.onBind(new Intent(app, ShService.class)));
    }

    /** Opens a device as a list row does, and returns the control fragment that the screen shows. */
    private static ControlBaseFragment<?> open(DeviceType type, String name) {
        DeviceBean device = new DeviceBean();
        device.setObjItemId("10000000000000" + type.ordinal());
        device.setName(name);
        device.setDeviceType(type);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, device);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The screen takes the SDK callbacks only as the top activity of the task, as it is on a phone.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = intent.getComponent();
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ControlBaseFragment<?> frag = screen.getDeviceFrag();
        assertNotNull(name, frag);
        assertSame(frag, screen.getSupportFragmentManager().findFragmentById(R.id.main));
        assertEquals(name, ((TextView) frag.getView().findViewById(R.id.titleName)).getText().toString());
        return frag;
    }

    /** A light, a curtain and an air conditioner each open their own control fragment, titled with the device. */
    @Test
    public void opensTheControlFragmentOfTheDevice() {
        assertEquals(LightCTFrag.class, open(DeviceType.LIGHT_CT, "Desk lamp").getClass());
        assertEquals(NoneRoutekaiHeFrag.class, open(DeviceType.ELECTRIC_CURTAIN_WINDOW, "Curtain").getClass());
        assertEquals(AirconditionFrag.class, open(DeviceType.AIRCONDITIONER_LEARN, "Air conditioner").getClass());
    }
}
