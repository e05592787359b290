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
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.it2.solmeno.module.camera.control.CameraControlActivity;
import com.it2.solmeno.scan.CaptureActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.cynonex.weiju.WeijuServer;
import com.it2.solmeno.module.control.ControlActivity;
import com.it2.solmeno.module.control.weiju.WeijuFrag;
import com.it2.solmeno.module.control.weiju.WeijuMonitorListActivity;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.shcp.libs.app.ShConfig;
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
    private WeijuServer weiju;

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

    /** The Weiju screen signs in to the Weiju server, loads the intercom's apartment, and lists its monitors. */
    @Test
    public void weijuScreenListsTheApartmentsMonitors() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        HomeGateway.Device intercom = new HomeGateway.Device("de00000000000001", "Intercom", "0101", 0xde, 0, new byte[]{0});
        intercom.fields.put(144, "A1001".getBytes());
        gateway.devices.put(intercom.id, intercom);
        weiju = new WeijuServer(0);
        weiju.list("A1001", "monitors").add(WeijuServer.item("name", "Gate 1", "is_online", true, "device_code", "G1"));
        weiju.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("weiju_sdk", 0).edit().putString("server_url", weiju.getUrl()).commit();
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        start(2);
        waitFor(() -> DataSet.getDevice(intercom.id) != null); // the home screen opens before the gateway's devices come
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, DataSet.getDevice(intercom.id));
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WeijuFrag frag = (WeijuFrag) screen.getDeviceFrag();
        waitFor(() -> {
            idle();
            return frag.getApartment() != null;
        });
        assertEquals("A1001", frag.getApartment().getId());
        frag.getXmlModel().getSpyholeClick().onClick(null);
        WeijuMonitorListActivity monitors = Robolectric.buildActivity(WeijuMonitorListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> {
            idle();
            return WelcomeTest.texts(monitors.getWindow().getDecorView()).contains("Gate 1");
        });
    }

    @After
    public void tearDown() throws Exception {
        if (gateway != null) {
            new WelcomeTest().tearDown();
            gateway.stop();
        }
        if (weiju != null) weiju.stop();
    }

    /** Starts the stand-in gateway, speaking the given language (0 simplified Chinese, 2 English), and signs in. */
    private Application start(int language) throws Exception {
        gateway.language = (byte) language;
        gateway.start();
        Application app = RuntimeEnvironment.getApplication();
        ShConfig.instance = null; // a new process of the app: no user remembered in memory
        ShConfig.getSharedInstance(app).setHost("127.0.0.1");
        ShConfig.getSharedInstance(app).setPort(gateway.getPort());
        signIn(launch(), "admin", "secret");
        home();
        return app;
    }

    /** Adding an EZVIZ camera asks to sign in to EZVIZ; once signed in, the scanner opens. */
    @Test
    public void ezvizSignInThenTheScannerOpens() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        // EZVIZ is offered where the gateway's language is Chinese
        Application app = start(0);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        onTop(CameraListActivity.class);
        CameraListActivity list = Robolectric.buildActivity(CameraListActivity.class).setup().get();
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
