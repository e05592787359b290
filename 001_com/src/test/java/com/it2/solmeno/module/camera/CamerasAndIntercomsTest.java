package com.it2.solmeno.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.it2.solmeno.welcome.WelcomeTest.click;
import static com.it2.solmeno.welcome.WelcomeTest.find;
import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.it2.solmeno.module.camera.control.CameraControlActivity;
import com.it2.solmeno.module.camera.message.EzMsgEditActivity;
import com.it2.solmeno.module.camera.playbacklist.YSPlayBackFragment;
import com.it2.solmeno.scan.CaptureActivity;
import com.it2.solmeno.views.ruler.RulerBar;
import com.it2.solmeno.welcome.WelcomeTest;
import com.brivaro.icvss.PeepholeCloud;
import com.brivaro.icvss.api.ICVSSInstanceCreator;
import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.module.wireless.WirelessSpyholeAddActivity;
import com.it2.solmeno.module.wireless.WirelessSpyholeAddVPActivity;
import com.it2.solmeno.module.wireless.WirelessWifiChannelAddActivity;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cynonex.weiju.WeijuServer;
import com.it2.solmeno.module.control.spyhole.SpyHoleCallDialog;
import com.it2.solmeno.spyhole.module.ICVSSUserModule;
import com.it2.solmeno.module.control.ControlActivity;
import com.it2.solmeno.module.control.vtalkingyutong.VTalkActivity;
import com.it2.solmeno.module.control.vtalkingyutong.VTalkYuTongCallDialog;
import com.cynonex.voip.sdk.EVVoipManager;
import com.cynonex.weiju.info.voip.MonitorInfo;
import com.it2.solmeno.module.control.weiju.WeijuAddQRActivity;
import com.it2.solmeno.module.control.weiju.WeijuAlarmListActivity;
import com.it2.solmeno.module.control.weiju.WeijuCallActivity;
import com.it2.solmeno.module.control.weiju.WeijuFrag;
import com.it2.solmeno.module.control.weiju.WeijuMonitorListActivity;
import com.it2.solmeno.module.wireless.WeijuCaptureActivity;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.shcp.libs.app.ShConfig;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.moogen.ui.R;
import com.solmeno.moogen.ui.databinding.ActivityWeijuAddQrBinding;
import com.solmeno.moogen.ui.databinding.ActivityWeijuCallBinding;
import com.solmeno.moogen.ui.databinding.FragmentYsCloudPanelBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewCameraCloudBottomBindingImpl;
import com.solmeno.moogen.ui.databinding.ViewCameraCloudFullScreenBinding;
import com.it2.solmeno.utils.WeijuUtils;
import com.obtavex.libppuser.PPUserAccount;
import com.obtavex.libppuser.PPUserManager;
import com.obtavex.libppuser.PPUserService;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.mg.core.LinphoneAddress;
import org.linphone.mg.core.LinphoneCall;
import org.linphone.mg.core.LinphoneCallParams;
import org.linphone.mg.core.LinphoneCore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CamerasAndIntercomsTest {

    private HomeGateway gateway;
    private WeijuServer weiju;
    private PeepholeCloud cloud;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static void chooseEzviz(CameraListActivity list) {
        list.findViewById(R.id.titleright).performClick();
        idle();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.camera_ez)));
        idle();
    }

    /** The Weiju screen signs in to the Weiju server, loads the intercom's apartment, and lists its monitors. */
    @Test
    public void weijuScreenListsTheApartmentsMonitors() throws Exception {
        HomeGateway.Device intercom = startWithIntercom(WeijuServer.item("name", "Gate 1", "is_online", true, "device_code", "G1"));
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

    /** The alarm tile tapped before the apartment's detail arrives opens the alarm list, which has no apartment yet. */
    @Test
    public void weijuAlarmListOpensBeforeTheApartmentArrives() {
        Activity weijuScreen = Robolectric.buildActivity(Activity.class).setup().get();
        WeijuAlarmListActivity.Companion.start(weijuScreen, null);
        WeijuAlarmListActivity alarms = Robolectric.buildActivity(WeijuAlarmListActivity.class,
                shadowOf(weijuScreen).getNextStartedActivity()).create().get();
        assertFalse(alarms.isFinishing());
    }

    /** The apartment's alarm list, come back to from another screen, still shows the day, its two alarms and its ends once. */
    @Test
    public void weijuAlarmListComingBackKeepsOneRowAnAlarm() throws Exception {
        HomeGateway.Device intercom = startWithIntercom(WeijuServer.item("name", "Gate 1", "is_online", true, "device_code", "G1"));
        long time = System.currentTimeMillis() / 1000;
        weiju.list("A1001", "alarms").add(WeijuServer.item("id", 1, "device_name", "Door", "type", 1, "position", "Hall", "time", time));
        weiju.list("A1001", "alarms").add(WeijuServer.item("id", 2, "device_name", "Window", "type", 1, "position", "Hall", "time", time));
        waitFor(() -> DataSet.getDevice(intercom.id) != null);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, DataSet.getDevice(intercom.id));
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WeijuFrag frag = (WeijuFrag) screen.getDeviceFrag();
        waitFor(() -> {
            idle();
            return frag.getApartment() != null;
        });
        frag.getXmlModel().getMsgAlarmClick().onClick(null);
        ActivityController<WeijuAlarmListActivity> alarms = Robolectric.buildActivity(WeijuAlarmListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        waitFor(() -> !alarms.get().getLoadingDialog().isShowing());
        alarms.pause().stop().restart().resume(); // back from another screen
        waitFor(() -> !alarms.get().getLoadingDialog().isShowing());
        assertEquals(5, alarms.get().getBaseAdapter().getItemCount()); // the day, its top, two alarms, its bottom
    }

    /** The alarm list scrolled to its end loads the next page's alarm under the same day, and lays out its rows. */
    @Test
    public void weijuAlarmListNextPageGoesOnUnderTheDay() throws Exception {
        HomeGateway.Device intercom = startWithIntercom(WeijuServer.item("name", "Gate 1", "is_online", true, "device_code", "G1"));
        long time = System.currentTimeMillis() / 1000;
        for (int id = 1; id <= 21; id++) { // a page holds 20
            weiju.list("A1001", "alarms").add(WeijuServer.item("id", id, "device_name", "Door " + id, "type", 1, "position", "Hall", "time", time));
        }
        waitFor(() -> DataSet.getDevice(intercom.id) != null);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, DataSet.getDevice(intercom.id));
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WeijuFrag frag = (WeijuFrag) screen.getDeviceFrag();
        waitFor(() -> {
            idle();
            return frag.getApartment() != null;
        });
        frag.getXmlModel().getMsgAlarmClick().onClick(null);
        WeijuAlarmListActivity alarms = Robolectric.buildActivity(WeijuAlarmListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> !alarms.getLoadingDialog().isShowing());
        idle();
        android.support.v4.widget.NestedScrollView scroll = alarms.findViewById(R.id.scrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> {
            idle();
            return alarms.getBaseAdapter().getItemCount() == 24; // the day, its top, 21 alarms, its bottom
        });
        assertTrue(WelcomeTest.texts(scroll).contains("Door 21"));
    }

    /** The app signs in to the Weiju server's SIP registrar; a monitor called from its call screen answers and talks, and unlock there becomes an unlock record. */
    @Test
    public void weijuMonitorCallTalksAndUnlocks() throws Exception {
        startWithIntercom(WeijuServer.item("name", "Gate", "is_online", true, "voip_username", "gate@127.0.0.1:5070", "device_code", "G1", "community_id", 1));
        org.linphone.core.LinphoneCore gate = new org.linphone.core.LinphoneCore(5070); // the monitor
        waitFor(() -> WeijuUtils.INSTANCE.evManagerInitOk() && EVVoipManager.isRegistered());
        MonitorInfo monitor = new MonitorInfo();
        monitor.voip_username = "gate@127.0.0.1:5070";
        monitor.device_code = "G1";
        monitor.community_id = 1;
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WeijuCallActivity.Companion.start(list, monitor, monitor.voip_username, "A1001");
        WeijuCallActivity call = Robolectric.buildActivity(WeijuCallActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> {
            gate.iterate();
            return gate.getCallsNb() == 1 && gate.getCurrentCall().getState() == org.linphone.core.LinphoneCall.State.IncomingReceived;
        });
        gate.acceptCallWithParams(gate.getCurrentCall(), new org.linphone.core.LinphoneCallParams(true));
        waitFor(() -> call.getEvVoipCall().getCall().getState() == org.linphone.core.LinphoneCall.State.StreamsRunning);
        ((ActivityWeijuCallBinding) call.getBinding()).getXmlmodel().getUnLockClick().onClick(null);
        waitFor(() -> !weiju.list("A1001", "unlocks").isEmpty());
        assertEquals("G1", weiju.list("A1001", "unlocks").get(0).get("area"));
        gate.destroy();
    }

    /** A Weiju unlock code scanned from a QR link, the code ending in '=', unlocks with the whole code: it becomes an unlock record. */
    @Test
    public void weijuScannedCodeWithEqualsUnlocks() throws Exception {
        startWithIntercom(WeijuServer.item("name", "Gate 1", "is_online", true, "device_code", "G1"));
        weiju.list("A1001", "passwords").add(WeijuServer.item("id", 1, "password", "QUJD="));
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> com.cynonex.weiju.AccessTokenStore.getInstance().getAccessToken(app) != null);
        WeijuCaptureActivity capture = Robolectric.buildActivity(WeijuCaptureActivity.class, new Intent(app, WeijuCaptureActivity.class)
                .putExtra("INTENT_TAG_WEIJU_ALARMMODE", WeijuCaptureActivity.UNLOCK_BY_QCODE).putExtra("DEVICE", "A1001")).setup().get();
        capture.doQrResult("http://weiju.example/unlock?type=2&str=QUJD=");
        waitFor(() -> {
            idle();
            return !weiju.list("A1001", "unlocks").isEmpty();
        });
        assertEquals("QUJD=", weiju.list("A1001", "unlocks").get(0).get("area"));
    }

    /** A Weiju QR pass shared to another app goes as a content URI that reads the picture written (a file URI throws on Android 7 and later). */
    @Test
    public void weijuQrPassSharedToAnotherAppReadsItsPicture() throws Exception {
        startWithIntercom(WeijuServer.item("name", "Gate 1", "is_online", true, "device_code", "G1"));
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> com.cynonex.weiju.AccessTokenStore.getInstance().getAccessToken(app) != null);
        com.cynonex.weiju.info.apartment.ApartmentInfo apartment = new com.cynonex.weiju.info.apartment.ApartmentInfo();
        apartment.id = "A1001";
        WeijuAddQRActivity add = Robolectric.buildActivity(WeijuAddQRActivity.class, new Intent(app, WeijuAddQRActivity.class)
                .putExtra("ApartmentInfo", apartment).putExtra("tag", 1)).setup().get();
        ((ActivityWeijuAddQrBinding) add.getBinding()).getXmlmodel().getPassNumText().set("1");
        ((ActivityWeijuAddQrBinding) add.getBinding()).getXmlmodel().getPassUseTimeText().set("Today");
        add.findViewById(R.id.titleComplete).performClick();
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.whether_share_qr)) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_sms).performClick();
        android.net.Uri picture = shadowOf(add).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(app.getContentResolver().openInputStream(picture).read() != -1);
    }

    /** The peephole cloud signs the app in and lists the peephole online; its call opens the call dialog, which shows the call's picture. */
    @Test
    public void peepholeCallOpensTheCallDialogWithItsPicture() throws Exception {
        Application app = startWithPeephole(new PeepholeCloud.Peephole("ph1", "PH0001"));
        cloud.call("ph1");
        Intent[] call = new Intent[1];
        waitFor(() -> (call[0] = shadowOf(app).getNextStartedActivity()) != null
                && SpyHoleCallDialog.class.getName().equals(call[0].getComponent().getClassName()));
        SpyHoleCallDialog dialog = Robolectric.buildActivity(SpyHoleCallDialog.class, call[0]).setup().get();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        cloud.callPicture("ph1", picture.toByteArray());
        waitFor(() -> ((ImageView) dialog.findViewById(R.id.iv_doorbell_pic)).getDrawable() instanceof GlideBitmapDrawable);
    }

    /** A lock paired with the peephole shows Unlock on its page, whose pad opens the lock with its password. */
    @Test
    public void peepholePageUnlocksItsPairedLock() throws Exception {
        PeepholeCloud.Peephole door = new PeepholeCloud.Peephole("ph1", "PH0001");
        door.locks.add(new PeepholeCloud.Lock("lock1", "Front door", "123456"));
        Application app = startWithPeephole(door);
        waitFor(() -> !ICVSSUserModule.getLockList("ph1").isEmpty());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, DataSet.getDevice("d200000000000001"));
        ControlActivity page = Robolectric.buildActivity(ControlActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ib_lock).getVisibility());
        page.findViewById(R.id.ib_lock).performClick();
        for (String digit : "123456".split("")) click(find(page.findViewById(R.id.view_password), digit));
        waitFor(() -> ShadowToast.getLatestToast() != null && find(ShadowToast.getLatestToast().getView(), app.getString(R.string.eye_unlock_ok)) != null);
    }

    /** A new peephole's bind request, allowed on the add screen, whose result never comes: the binding ends in the bind error dialog. */
    @Test
    public void peepholeBindWithoutResultEndsInTheBindError() throws Exception {
        startWithPeephole(new PeepholeCloud.Peephole("ph1", "PH0001"));
        for (Class<? extends BaseActivity<?>> screen : List.of(WirelessSpyholeAddActivity.class, WirelessSpyholeAddVPActivity.class)) {
            onTop(screen);
            BaseActivity<?> add = Robolectric.buildActivity(screen).setup().get();
            ICVSSInstanceCreator.mICVSSCoreImple.engine.dispatchMessage(null, null,
                    "{\"method\":\"on_addbdy_req\",\"reqid\":\"r1\",\"bdyname\":\"PH0002\",\"oldbdy\":\"\"}");
            waitFor(() -> add.getLoadingDialog() != null && add.getLoadingDialog().isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(BaseActivity.Companion.getDATA_TIME_OUT()));
            Dialog error = ShadowDialog.getLatestDialog();
            assertFalse(add.getLoadingDialog().isShowing());
            assertNotNull(find(error.getWindow().getDecorView(), add.getString(R.string.spyhole_bind_error_attention)));
        }
    }

    /** The Wi-Fi channel add screen's next at the Wi-Fi step, tapped twice with Bluetooth off, listens for Bluetooth once, and no more once closed. */
    @Test
    public void wifiChannelAddListensForBluetoothOnceWhileOpen() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        Application app = start(2);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ActivityController<WirelessWifiChannelAddActivity> add = Robolectric.buildActivity(WirelessWifiChannelAddActivity.class).setup();
        for (int tap = 0; tap < 3; tap++) add.get().findViewById(R.id.nextBtn).performClick(); // to the Wi-Fi step, then next twice there
        Intent bluetooth = new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED);
        assertEquals(1, shadowOf(app).getReceiversForIntent(bluetooth).size());
        add.pause().stop().destroy();
        assertEquals(0, shadowOf(app).getReceiversForIntent(bluetooth).size());
    }

    /** Signs in to a gateway whose home holds the peephole PH0001 (0xd2), the peephole cloud listing this one online. */
    private Application startWithPeephole(PeepholeCloud.Peephole online) throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        HomeGateway.Device peephole = new HomeGateway.Device("d200000000000001", "Door eye", "0101", 0xd2, 0, new byte[]{0});
        peephole.fields.put(144, "PH0001".getBytes());
        gateway.devices.put(peephole.id, peephole);
        cloud = new PeepholeCloud(0, "com.pelleza.smarthome");
        cloud.accounts.put(HomeGateway.MAC, List.of(online));
        cloud.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ICVSSConfig", 0).edit().putString("distribute_url", cloud.getHost()).commit();
        ICVSSUserModule.closeIcvss(); // a new process of the app: not signed in to an earlier cloud
        start(2);
        waitFor(() -> ICVSSUserModule.isEyeHoleDeviceOnline("PH0001"));
        return app;
    }

    @After
    public void tearDown() throws Exception {
        if (cloud != null) {
            ICVSSUserModule.closeIcvss();
            cloud.stop();
        }
        if (gateway != null) {
            new WelcomeTest().tearDown();
            gateway.stop();
        }
        if (weiju != null) weiju.stop();
    }

    /** Signs in to a gateway whose home holds a Weiju intercom (apartment A1001), the Weiju server knowing the apartment and this monitor. */
    private HomeGateway.Device startWithIntercom(java.util.Map<String, Object> monitor) throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        HomeGateway.Device intercom = new HomeGateway.Device("de00000000000001", "Intercom", "0101", 0xde, 0, new byte[]{0});
        intercom.fields.put(144, "A1001".getBytes());
        gateway.devices.put(intercom.id, intercom);
        weiju = new WeijuServer(0);
        weiju.list("A1001", "monitors").add(monitor);
        weiju.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("weiju_sdk", 0).edit().putString("server_url", weiju.getUrl()).commit();
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front); // the phone's camera: the intercom's VoIP core starts on it
        WeijuUtils.INSTANCE.setDoVoipLogin(false); // a new process of the app: not signed in to VoIP
        start(2);
        return intercom;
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

    /** The live view of an EZVIZ camera added to the account, started as its list starts it. */
    private static CameraControlActivity liveView() throws Exception {
        EZOpenSDK.getInstance().addDevice("C00000001", "ABCDEF");
        EZDeviceInfo device = EZOpenSDK.getInstance().getDeviceList(0, 10).get(0);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CameraControlActivity.Companion.start(list, device, device.getCameraInfoList().get(0));
        CameraControlActivity live = Robolectric.buildActivity(CameraControlActivity.class,
                shadowOf(list).getNextStartedActivity()).create().start().postCreate(null).get();
        return live;
    }

    /** A scanned camera's add screen starts at its probe step; back closes it. */
    @Test
    public void scannedCameraAddClosesOnBack() throws Exception {
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        onTop(AddCameraActivity.class);
        AddCameraActivity.Companion.start(scanner, AddCameraActivity.autoCode, "C00000001", "ABCDEF", "CS-C6");
        AddCameraActivity add = Robolectric.buildActivity(AddCameraActivity.class, shadowOf(scanner).getNextStartedActivity()).create().start().postCreate(null).get();
        add.onBackPressed();
        assertTrue(add.isFinishing());
    }

    /** A camera's live view opens its settings from the title bar; the name set there becomes its title. */
    @Test
    public void liveViewTitleTakesTheEditedName() throws Exception {
        CameraControlActivity live = liveView();
        live.findViewById(R.id.titleRightImg).performClick();
        Intent edit = shadowOf(live).getNextStartedActivity();
        assertEquals(EzCameraEditActivity.class.getName(), edit.getComponent().getClassName());
        shadowOf(live).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("object", "Front door"));
        assertEquals("Front door", ((TextView) live.findViewById(R.id.titleName)).getText().toString());
    }

    /** The recordings calendar opens on today; the moment chosen there opens its recordings of that day in the control screen, the rulers at its time. */
    @Test
    public void calendarDayOpensItsPlayback() throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -1);
        start.set(Calendar.HOUR_OF_DAY, 10);
        Calendar stop = (Calendar) start.clone();
        stop.add(Calendar.MINUTE, 30);
        EZOpenSDK.getInstance().cloudRecords.put("C00000001", List.of(new EZDeviceRecordFile(start, stop)));
        CameraControlActivity live = liveView();
        live.findViewById(R.id.iv_right_1).performClick();
        Intent calendar = shadowOf(live).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), calendar.getIntExtra("ezVideoDateDay", 0));
        shadowOf(live).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("Date", start.getTime()));
        waitFor(() -> {
            RulerBar ruler = live.findViewById(R.id.rulerbar);
            return ruler != null && ruler.rangeDataList.size() == 1;
        });
        YSPlayBackFragment playback = (YSPlayBackFragment) live.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        assertEquals(String.format("%tF %<tT", start), playback.getXmlModel().getDateAndTimeString().get());
    }

    /** A day whose recordings cannot be searched (the camera is gone from the account) says that loading failed, not that the day has none. */
    @Test
    public void playbackSearchFailureIsShown() throws Exception {
        CameraControlActivity live = liveView();
        EZOpenSDK.getInstance().deleteDevice("C00000001");
        live.findViewById(R.id.iv_right_1).performClick();
        shadowOf(live).receiveResult(shadowOf(live).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("Date", new java.util.Date()));
        waitFor(() -> ShadowToast.getLatestToast() != null && find(ShadowToast.getLatestToast().getView(), live.getString(R.string.loading_failure)) != null);
    }

    /** The playback's Full screen turns it to its full-screen pane, and its Calendar opens the day picker. */
    @Test
    public void playbackFullScreenAndCalendar() throws Exception {
        CameraControlActivity live = liveView();
        live.findViewById(R.id.iv_right_1).performClick();
        shadowOf(live).receiveResult(shadowOf(live).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("Date", new java.util.Date()));
        waitFor(() -> live.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof YSPlayBackFragment);
        YSPlayBackFragment playback = (YSPlayBackFragment) live.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        ViewCameraCloudBottomBindingImpl bottom = (ViewCameraCloudBottomBindingImpl) playback.getBinding().bottom;
        playback.getBinding().executePendingBindings(); // the page is not on a window here
        bottom.quitFullScreen.performClick();
        playback.getBinding().executePendingBindings();
        assertEquals(View.VISIBLE, playback.getBinding().fullCntLay.getRoot().getVisibility());
        bottom.calendarBtn.performClick();
        assertEquals(CalendarActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }

    /** The playback page of a day whose cloud keeps two recordings, 10:00 and 11:00 for half an hour, picked on the calendar at midnight. */
    private static YSPlayBackFragment playbackOfTwoRecordings() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        List<EZDeviceRecordFile> records = new java.util.ArrayList<>();
        for (int hour = 10; hour < 12; hour++) {
            Calendar start = (Calendar) day.clone();
            start.set(Calendar.HOUR_OF_DAY, hour);
            Calendar stop = (Calendar) start.clone();
            stop.add(Calendar.MINUTE, 30);
            records.add(new EZDeviceRecordFile(start, stop));
        }
        EZOpenSDK.getInstance().cloudRecords.put("C00000001", records);
        CameraControlActivity live = liveView();
        live.findViewById(R.id.iv_right_1).performClick();
        shadowOf(live).receiveResult(shadowOf(live).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("Date", day.getTime()));
        waitFor(() -> live.findViewById(R.id.rulerbar) != null && ((RulerBar) live.findViewById(R.id.rulerbar)).rangeDataList.size() == 2);
        YSPlayBackFragment playback = (YSPlayBackFragment) live.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        playback.getBinding().executePendingBindings(); // the page is not on a window here
        return playback;
    }

    /** With no ruler drag, Play in the video plays the day's first recording; Play/Pause pauses it and plays it again. */
    @Test
    public void playbackPlaysWithoutARulerDrag() throws Exception {
        YSPlayBackFragment playback = playbackOfTwoRecordings();
        ((FragmentYsCloudPanelBindingImpl) playback.getBinding()).mboundView6.performClick();
        idle();
        assertTrue(playback.getXmlModel().isPlaying().get());
        assertEquals(10, playback.getBinding().bottom.rulerbar.middleHour);
        playback.getBinding().bottom.playbtn.performClick();
        assertTrue(playback.getXmlModel().isPlayingPaused().get());
        playback.getBinding().bottom.playbtn.performClick();
        idle();
        assertTrue(playback.getXmlModel().isPlaying().get());
    }

    /** The ruler at 00:00 dragged right, back past the day's start, stops at 00:00:00. */
    @Test
    public void rulerDraggedBackPastMidnightStopsThere() throws Exception {
        YSPlayBackFragment playback = playbackOfTwoRecordings();
        RulerBar ruler = playback.getBinding().bottom.rulerbar;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160, 10, 0));
        String shown = playback.getXmlModel().getDateAndTimeString().get();
        assertTrue(shown, shown.endsWith(" 00:00:00"));
    }

    /** The full-screen pane's Resolution shows and hides its panel; a picked level reaches the camera, and the recording plays on from where it stood; XHP leaves the level as it is. */
    @Test
    public void playbackResolutionSetsTheCameraLevel() throws Exception {
        YSPlayBackFragment playback = playbackOfTwoRecordings();
        ViewCameraCloudFullScreenBinding full = playback.getBinding().fullCntLay;
        ((FragmentYsCloudPanelBindingImpl) playback.getBinding()).mboundView6.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        full.resolutionIv.performClick();
        full.resolutionIv.performClick();
        playback.getBinding().executePendingBindings();
        assertEquals(View.GONE, full.resolutionPanel.getVisibility());
        full.resolutionIv.performClick();
        playback.getBinding().executePendingBindings();
        assertEquals(View.VISIBLE, full.resolutionPanel.getVisibility());
        int stood = full.rulerbar.middleSec;
        full.hp.performClick();
        waitFor(() -> EZOpenSDK.getInstance().getDeviceList(0, 1).get(0).getCameraInfoList().get(0).getVideoLevel() == 2);
        idle();
        playback.getBinding().executePendingBindings();
        assertTrue(full.hp.isChecked());
        assertTrue(playback.getXmlModel().isPlaying().get());
        assertTrue(full.rulerbar.middleSec >= stood);
        full.xhp.performClick(); // no level of the camera's: the level stays, and the panel checks it again
        idle();
        playback.getBinding().executePendingBindings();
        assertTrue(full.hp.isChecked() && EZOpenSDK.getInstance().getDeviceList(0, 1).get(0).getCameraInfoList().get(0).getVideoLevel() == 2);
    }

    /** A camera message shared to QQ, with QQ installed, starts QQ's activity for a result with the message's picture. */
    @Test
    public void cameraMessageSharedToQqStartsQq() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo qq = new android.content.pm.PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
        java.io.File picture = new java.io.File(app.getCacheDir(), "alarm.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        EZOpenSDK.getInstance().addDevice("C00000001", "ABCDEF");
        EZDeviceInfo device = EZOpenSDK.getInstance().getDeviceList(0, 10).get(0);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        EzMsgEditActivity.Companion.start(list, device.getCameraInfoList().get(0), device,
                new EZAlarmInfo("a1", "2026-01-01 10:00:00", picture.getPath(), 0, "Camera", "Motion"));
        EzMsgEditActivity edit = Robolectric.buildActivity(EzMsgEditActivity.class, shadowOf(list).getNextStartedActivity()).create().get();
        edit.getXmlmodel().getShareClick().onClick(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.qicq_friend).performClick();
        Intent[] share = new Intent[1];
        waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
            if (started != null) share[0] = started.intent;
            return share[0] != null && "com.tencent.mobileqq".equals(share[0].getComponent().getPackageName());
        });
        assertEquals(3, new java.io.File(share[0].getStringExtra("imageLocalUrl")).length());
    }

    /** An IP camera added from the camera list, named and given its address, is saved and listed. */
    @Test
    public void ipCameraNamedAndSavedIsListed() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        start(2);
        onTop(CameraListActivity.class);
        org.robolectric.android.controller.ActivityController<CameraListActivity> lc = Robolectric.buildActivity(CameraListActivity.class).setup();
        CameraListActivity list = lc.get();
        list.findViewById(R.id.titleright).performClick();
        idle();
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.camera_hik)));
        IpCameraEditActivity edit = Robolectric.buildActivity(IpCameraEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        com.solmeno.moogen.ui.databinding.ActivityEditIpcameraBindingImpl rows = (com.solmeno.moogen.ui.databinding.ActivityEditIpcameraBindingImpl) edit.getBinding();
        rows.cameraNameLayout.performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("object", "Garage"));
        rows.cameraNetLayout.performClick();
        IpCameraSetActivity net = Robolectric.buildActivity(IpCameraSetActivity.class, shadowOf(edit).peekNextStartedActivity()).setup().get();
        ((com.solmeno.moogen.ui.databinding.ActivityIpcameraSetBindingImpl) net.getBinding()).etAddress.setText("127.0.0.1");
        net.findViewById(R.id.titleRightText).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), shadowOf(net).getResultCode(), shadowOf(net).getResultIntent());
        edit.findViewById(R.id.titleRightText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_OK).performClick(); // no user name
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_OK).performClick(); // no password
        org.junit.Assert.assertTrue(edit.isFinishing());
        lc.pause().resume();
        waitFor(() -> {
            idle();
            return WelcomeTest.texts(list.getWindow().getDecorView()).contains("Garage");
        });
    }

    /** The P2P kernel's user info as the service hands it over (its native library is not here). */
    @org.robolectric.annotation.Implements(PPUserService.class)
    public static class ShadowKernel {
        static String info;

        @org.robolectric.annotation.Implementation
        protected void updateInfo(String mid, String packageName, String srvToken) {
            info = mid + " " + packageName + " " + srvToken;
        }
    }

    /**
     * A YuTong station's code scanned on the capture screen keeps its account as PPUserManager reads it back, and its IP
     * and password; the P2P kernel gets the account as its start does: the group as mid, the token as token.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = ShadowKernel.class)
    public void yuTongScanSavesTheAccount() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        Application app = start(2);
        com.it2.solmeno.module.control.vtalkingyutong.scan.YuTongCaptureActivity capture =
                Robolectric.buildActivity(com.it2.solmeno.module.control.vtalkingyutong.scan.YuTongCaptureActivity.class).setup().get();
        java.lang.reflect.Field scan = capture.getClass().getDeclaredField("scanHandler");
        scan.setAccessible(true);
        android.os.Message.obtain((android.os.Handler) scan.get(capture), R.id.decode_succeeded, new com.google.zxing.Result(
                "acc001\npw1234\n127.0.0.1\ntok987\n01020304\n", null, null, com.google.zxing.BarcodeFormat.QR_CODE)).sendToTarget();
        idle();
        org.junit.Assert.assertTrue(capture.isFinishing());
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            if (PPUserService.ACTION_UPDATE_ACCOUNT.equals(s.getAction())) Robolectric.buildService(PPUserService.class, s).create().startCommand(0, 1);
        }
        PPUserAccount account = PPUserManager.getInstance().loadAccount(app);
        assertEquals("acc001 01020304 tok987", account.account + " " + account.group + " " + account.SRV_TOKEN);
        assertEquals("01020304 acc001 tok987", ShadowKernel.info);
        android.content.SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        assertEquals("127.0.0.1 pw1234", prefs.getString("SERVERIP", null) + " " + prefs.getString("PASSWORD", null));
    }

    /** Connecting the YuTong P2P core before its system file is there tells its listeners that no auth file is found. */
    @Test
    public void yuTongConnectWithoutSysfileReportsNoAuth() {
        Application app = RuntimeEnvironment.getApplication();
        int[] stat = {-1};
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                stat[0] = intent.getIntExtra(PPUserService.UPDATE_STAT_NOTIFY_INFO, -1);
            }
        }, new android.content.IntentFilter(PPUserService.UPDATE_STAT_NOTIFY));
        Robolectric.buildService(PPUserService.class, new Intent(app, PPUserService.class).setAction(PPUserService.ACTION_CONNECT)).create().startCommand(0, 1);
        idle();
        assertEquals(com.obtavex.libppuser.PPUserStat.NOT_FIND_AUTH, stat[0]);
    }

    /** A door station's call opens the YuTong call dialog and is answered there; the YuTong device screen's call to the station, answered, goes on in the talk screen. */
    @Test
    public void yuTongCallsConnectBothWays() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        Application app = start(2);
        LinphoneCore station = new LinphoneCore(5061); // on the P2P core's relay port, where the app calls
        station.inviteAddressWithParams(LinphoneAddress.parse("sip:app@127.0.0.1:5060"), new LinphoneCallParams(true));
        Intent[] dialog = new Intent[1];
        waitFor(() -> {
            idle();
            station.iterate();
            dialog[0] = shadowOf(app).getNextStartedActivity();
            return dialog[0] != null && VTalkYuTongCallDialog.class.getName().equals(dialog[0].getComponent().getClassName());
        });
        VTalkYuTongCallDialog ringing = Robolectric.buildActivity(VTalkYuTongCallDialog.class, dialog[0]).setup().get();
        ringing.findViewById(R.id.ib_video).performClick();
        assertEquals(VTalkActivity.class.getName(), shadowOf(ringing).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> {
            station.iterate();
            return station.getCalls()[0].getState() == LinphoneCall.State.StreamsRunning;
        });
        station.terminateCall(station.getCalls()[0]);
        station.iterate();
        waitFor(() -> {
            idle(); // the app's core hears the call answered and ended before its device screen opens
            return org.linphone.LinphoneManager.getLc().getCallsNb() == 0;
        });
        DeviceBean gate = new DeviceBean();
        gate.objItemId = "01000000";
        gate.name = "Gate";
        gate.setDeviceType(CmdTools.DeviceType.VISUAL_VOICE_CALL_YU_TONG);
        onTop(ControlActivity.class);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, gate);
        ActivityController<ControlActivity> screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        waitFor(() -> {
            idle();
            station.iterate();
            return station.getCallsNb() == 1;
        });
        station.acceptCallWithParams(station.getCalls()[0], new LinphoneCallParams(true));
        waitFor(() -> {
            idle();
            return screen.get().isFinishing();
        });
        assertEquals(VTalkActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        screen.pause().stop().destroy();
        station.iterate();
        assertEquals(LinphoneCall.State.StreamsRunning, station.getCalls()[0].getState());
        station.destroy();
    }
}
