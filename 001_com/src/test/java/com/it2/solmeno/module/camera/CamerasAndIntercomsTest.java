package com.it2.solmeno.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.it2.solmeno.module.camera.control.CameraControlActivity;
import com.it2.solmeno.scan.CaptureActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.shcp.libs.app.ShConfig;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.moogen.ui.R;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CamerasAndIntercomsTest {

    private HomeGateway gateway;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void chooseEzviz(CameraListActivity list) {
        list.findViewById(R.id.titleright).performClick();
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.camera_ez));
        idle();
    }

    @After
    public void tearDown() throws Exception {
        if (gateway != null) {
            new WelcomeTest().tearDown();
            gateway.stop();
        }
    }

    /** Adding an EZVIZ camera asks to sign in to EZVIZ; once signed in, the scanner opens. */
    @Test
    public void ezvizSignInThenTheScannerOpens() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        gateway.start();
        Application app = RuntimeEnvironment.getApplication();
        ShConfig.getSharedInstance(app).setHost("127.0.0.1");
        ShConfig.getSharedInstance(app).setPort(gateway.getPort());
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        signIn(launch(), "admin", "secret");
        home();
        onTop(CameraListActivity.class);
        CameraListActivity list = Robolectric.buildActivity(CameraListActivity.class).setup().get();
        // EZVIZ is offered where the gateway's language is Chinese; the stand-in gateway answers English
        Thread.sleep(1000);
        idle();
        DataSet.language = CmdTools.Language.CHINESE_SIMPLE;
        chooseEzviz(list);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_OK).performClick();
        idle();
        assertNotNull(EZOpenSDK.getInstance().getEZAccessToken());
        chooseEzviz(list);
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && CaptureActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** A camera's live view opens its settings from the title bar; the name set there becomes its title. */
    @Test
    public void liveViewTitleTakesTheEditedName() throws Exception {
        EZOpenSDK.getInstance().addDevice("C00000001", "ABCDEF");
        EZDeviceInfo device = EZOpenSDK.getInstance().getDeviceList(0, 10).get(0);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CameraControlActivity.Companion.start(list, device, device.getCameraInfoList().get(0));
        CameraControlActivity live = Robolectric.buildActivity(CameraControlActivity.class,
                shadowOf(list).getNextStartedActivity()).create().start().postCreate(null).get();
        live.findViewById(R.id.titleRightImg).performClick();
        Intent edit = shadowOf(live).getNextStartedActivity();
        assertEquals(EzCameraEditActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(live).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("object", "Front door"));
        assertEquals("Front door", ((TextView) live.findViewById(R.id.titleName)).getText().toString());
    }
}
