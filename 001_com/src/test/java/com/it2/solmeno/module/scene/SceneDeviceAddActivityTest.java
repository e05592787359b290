/*
 * Drives the scene, sequence, timer and automation pickers under Robolectric, in most tests
 * against a HomeGateway that the test starts and signs into as owner. Each test starts a screen
 * from the home activity or a key panel screen and takes the Intent it launched from the shadow
 * with getNextStartedActivity. It then builds the target activity from that Intent and clicks
 * through its views. Results travel back by hand: one activity's result code and Intent go to its
 * launcher's receiveResult. Picked items are read from DataHolder under "object" after the
 * picker's complete button is pressed. The gateway field is shared by signInWith and tearDown, so
 * a server a test started is stopped after it.
 */
package com.it2.solmeno.module.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.it2.solmeno.welcome.WelcomeTest.click;
import static com.it2.solmeno.welcome.WelcomeTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.module.control.ControlActivity;
import com.it2.solmeno.module.service.emmiter.smart.Emmiter12KeySetActivity;
import com.it2.solmeno.module.service.emmiter.smart.Emmiter16KeySetActivity;
import com.it2.solmeno.module.service.emmiter.smart.Emmiter35KeySetActivity;
import com.it2.solmeno.module.service.emmiter.smart.EmmiterSmartChannelEditActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.moogen.ui.R;
import com.it2.solmeno.utils.DataHolder;
import com.zf.iosdialog.widget.TwoValueSeekBar;
import com.solmeno.shcp.libs.app.ShConfig;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.EmitterItemBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SceneDeviceAddActivityTest {

    /**
     * Set only by signInWith; JUnit builds a new instance for each test, so a test that never
     * calls signInWith leaves it null.
     */
    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        // WelcomeTest's teardown runs first; the null check covers the first test, which signs in
        // without starting a gateway.
        if (gateway != null) gateway.stop();
    }

    /** Adding devices to a scene: the picker gets one tab a room of the floor, as the pager rebuilds them. */
    @Test
    public void pickerShowsATabForEachRoomOfTheFloor() throws Exception {
        // The remembered-password setting is cleared before launch, so the sign-in below does not
        // depend on what an earlier run stored in ShConfig.
        ShConfig.getSharedInstance(RuntimeEnvironment.getApplication()).setRemindPassword(null);
        // This test signs in with its own credentials and starts no HomeGateway, so gateway stays
        // null.
        WelcomeTest.signIn(WelcomeTest.launch(), "acmehome", "acmehome");
        Activity main = WelcomeTest.home();
        // start only launches the picker from main, here in "AddDeviceForScene" mode with an empty
        // preselected list; the activity is built below from the Intent recorded on main's shadow.
        SceneDeviceAddActivity.Companion.start(4, main, "AddDeviceForScene", new ArrayList<>());
        Intent picker = shadowOf(main).getNextStartedActivity();
        WelcomeTest.onTop(SceneDeviceAddActivity.class);
        SceneDeviceAddActivity screen = Robolectric.buildActivity(SceneDeviceAddActivity.class, picker).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tabs are filled in asynchronously, so the test polls until a second tab exists before
        // reading index 1.
        WelcomeTest.waitFor(() -> tabs.getTabCount() > 1);
        assertEquals(screen.getString(R.string.bathroom), tabs.getTabAt(1).getText());
        // The tab must carry a TextView as its custom view, not just the text read on the line
        // above.
        assertTrue(tabs.getTabAt(1).getCustomView() instanceof TextView);
    }

    /**
     * A key of a 12-key panel: the picker opens the light's control page in scene mode, and the
     * light's "on" set there comes back through the picker to the key.
     */
    @Test
    public void aKeyIsBoundToTheCommandSetOnTheDevicesControlPage() throws Exception {
        // The key panel goes into the gateway before sign-in; getDevice returns null until the SDK
        // has it, hence the wait on the next line.
        Activity main = signInWith(new HomeGateway.Device("1000000000000010", "Key panel", "0101", 0x9e, 0, new byte[0]));
        WelcomeTest.waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice("1000000000000010") != null);
        Emmiter12KeySetActivity.Companion.start(main, BaseActivity.Companion.getIt1Sdk().getDevice("1000000000000010"));
        WelcomeTest.onTop(Emmiter12KeySetActivity.class);
        Emmiter12KeySetActivity keys = Robolectric.buildActivity(Emmiter12KeySetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Clicking the label "1" launches the device picker; pickerIntent is kept because
        // receiveResult must later be given the same Intent.
        click(find(keys.getWindow().getDecorView(), "1"));
        Intent pickerIntent = shadowOf(keys).getNextStartedActivity();
        WelcomeTest.onTop(SceneDeviceAddActivity.class);
        SceneDeviceAddActivity picker = Robolectric.buildActivity(SceneDeviceAddActivity.class, pickerIntent).setup().get();
        // "Ceiling light" is not among the devices given to signInWith, so this row comes from
        // what the gateway already holds.
        WelcomeTest.waitFor(() -> find(picker.getWindow().getDecorView(), "Ceiling light") != null);
        View row = find(picker.getWindow().getDecorView(), "Ceiling light");
        while (row.findViewById(R.id.item_view) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_view).performClick();

        Intent controlIntent = shadowOf(picker).getNextStartedActivity();
        // The picker must open the control page in SCENE_MODE, passed as the serializable extra
        // named "Intent".
        assertEquals(ControlActivity.MODE.SCENE_MODE, controlIntent.getSerializableExtra("Intent"));
        WelcomeTest.onTop(ControlActivity.class);
        ControlActivity control = Robolectric.buildActivity(ControlActivity.class, controlIntent).setup().get();
        // Tapping the light image sets the state later expected as "light-on", and sceneOk makes
        // the control page set its result.
        control.findViewById(R.id.light_image).performClick();
        control.findViewById(R.id.sceneOk).performClick();
        // The control page's result is handed to the picker by hand; on receiving it the picker
        // finishes, as the next assert checks.
        shadowOf(picker).receiveResult(controlIntent, shadowOf(control).getResultCode(), shadowOf(control).getResultIntent());
        assertTrue(picker.isFinishing());
        // The picker's own result goes on to the key screen the same way, and titleComplete makes
        // the key screen set the result read below.
        shadowOf(keys).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        keys.findViewById(R.id.titleComplete).performClick();

        // The first key in the "EmmiterItemBeans" extra must be channel 1, bound to the light's
        // id, with the command "light-on".
        EmitterItemBean key = ((ArrayList<EmitterItemBean>) shadowOf(keys).getResultIntent().getSerializableExtra("EmmiterItemBeans")).get(0);
        assertEquals(1, key.getChannelno());
        assertEquals("1000000000000001", key.getObjId());
        assertEquals("light-on", key.getCmd().getCmd());
    }

    /** A key of a 16-key panel whose device has since been deleted opens the key's editor, empty, to bind it anew. */
    @Test
    public void aKeyWhoseDeviceIsGoneOpensItsEditor() throws Exception {
        Activity main = signInWith(new HomeGateway.Device("1000000000000039", "Key panel", "0101", 0x39, 0, new byte[0]));
        WelcomeTest.waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice("1000000000000039") != null);
        // The panel is cloned before its key list is replaced, and the clone is what the 16-key
        // screen receives.
        EmitterBean panel = (EmitterBean) BaseActivity.Companion.getIt1Sdk().getDevice("1000000000000039").clone();
        EmitterItemBean key = new EmitterItemBean();
        key.setChannelno(1);
        key.setType(EmitterItemBean.ItemType.Device);
        // This id is not one of the devices given to signInWith, so the key points at a device the
        // home does not hold.
        key.setObjId("10000000000000ff");
        key.setActionType(EmitterItemBean.ActionType.SingleTap);
        ArrayList<EmitterItemBean> keys = new ArrayList<>();
        keys.add(key);
        panel.setEmitterItemArrayList(keys);
        Emmiter16KeySetActivity.Companion.start(main, panel);
        WelcomeTest.onTop(Emmiter16KeySetActivity.class);
        Emmiter16KeySetActivity screen = Robolectric.buildActivity(Emmiter16KeySetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(find(screen.getWindow().getDecorView(), "1"));
        // Only the started component's class name is checked; the editor itself is not built.
        assertEquals(EmmiterSmartChannelEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A bound key of a 35-key panel opened without a room opens the key's editor. */
    @Test
    public void aBoundKeyOfAPanelWithoutARoomOpensItsEditor() throws Exception {
        Activity main = signInWith(new HomeGateway.Device("1000000000000035", "Key panel", "0101", 0x3b, 0, new byte[0]));
        WelcomeTest.waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice("1000000000000035") != null);
        EmitterItemBean key = new EmitterItemBean();
        key.setChannelno(1);
        key.setType(EmitterItemBean.ItemType.Device);
        key.setObjId("1000000000000001");
        key.setActionType(EmitterItemBean.ActionType.SingleTap);
        ArrayList<EmitterItemBean> keys = new ArrayList<>();
        keys.add(key);
        // start gets the SDK's panel, null and the key list; on this screen the key is labelled
        // "Key 1", where the 12- and 16-key screens use "1".
        Emmiter35KeySetActivity.Companion.start(main, BaseActivity.Companion.getIt1Sdk().getDevice("1000000000000035"), null, keys);
        WelcomeTest.onTop(Emmiter35KeySetActivity.class);
        Emmiter35KeySetActivity screen = Robolectric.buildActivity(Emmiter35KeySetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(find(screen.getWindow().getDecorView(), "Key 1"));
        assertEquals(EmmiterSmartChannelEditActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A scene picked for a sequence is the sequence's own copy: the delay set on it stays out of the home's scene. */
    @Test
    public void aScenePickedForASequenceKeepsItsDelayToItself() throws Exception {
        Activity main = signInWith();
        // Opens the picker in "AddScenesForSequence" mode; scene "2001", the "Home" row, is one
        // the gateway holds without the test adding it.
        SceneDeviceAddActivity.Companion.start(4, main, "AddScenesForSequence", new ArrayList<>());
        WelcomeTest.onTop(SceneDeviceAddActivity.class);
        SceneDeviceAddActivity picker = Robolectric.buildActivity(SceneDeviceAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WelcomeTest.waitFor(() -> find(picker.getWindow().getDecorView(), "Home") != null);
        View row = find(picker.getWindow().getDecorView(), "Home");
        while (row.findViewById(R.id.item_view) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_view).performClick();
        // bt_complete puts the picked scenes into DataHolder under "object", which the next line
        // reads.
        picker.findViewById(R.id.bt_complete).performClick();

        SceneBean picked = (SceneBean) ((ArrayList<?>) DataHolder.getInstance().get("object")).get(0);
        // A delay of 65 is set on the picked bean; the SDK's scene 2001 still reading 0 shows the
        // two are separate objects.
        picked.setDelay(65);
        assertEquals(0, BaseActivity.Companion.getIt1Sdk().getScene("2001").getDelay());
    }

    /** A timer picked twice for a scene, once on and once off, goes into the scene both ways. */
    @Test
    public void aTimerPickedOnAndOffKeepsBoth() throws Exception {
        Activity main = signInWith();
        // Timers go through SceneOtherAddActivity rather than the device picker, in
        // "AddTimerForScene" mode.
        SceneOtherAddActivity.Companion.start(4, main, "AddTimerForScene", new ArrayList<>());
        SceneOtherAddActivity picker = Robolectric.buildActivity(SceneOtherAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The same "Morning" row is picked twice, first with "Open" and then with "Close" chosen
        // on its sheet, before completing.
        for (String state : new String[]{"Open", "Close"}) {
            WelcomeTest.waitFor(() -> find(picker.getWindow().getDecorView(), "Morning") != null);
            View row = find(picker.getWindow().getDecorView(), "Morning");
            while (row.findViewById(R.id.item_view) == null) row = (View) row.getParent();
            row.findViewById(R.id.item_view).performClick();
            // Each row click raises a new dialog, so the latest dialog is read again on every
            // pass.
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            click(find(sheet, state));
            click(find(sheet, "Confirm"));
        }
        picker.findViewById(R.id.completeBtn).performClick();
        ArrayList<?> picked = (ArrayList<?>) DataHolder.getInstance().get("object");
        // Both isOn values are joined into one string, so a single assert checks order and state:
        // the Open pick first as true, the Close pick second as false.
        assertEquals("true false", ((TimerBean) picked.get(0)).isOn() + " " + ((TimerBean) picked.get(1)).isOn());
    }

    /** On a gateway that takes devices as conditions (its MT7022 default), an automation's condition picker offers the room's PM2.5 sensor beside its devices. */
    @Test
    public void conditionPickerOffersSensorsBesideDevices() throws Exception {
        // The sensor is added on top of what the gateway already holds; the condition picker must
        // list it alongside "Ceiling light".
        Activity main = signInWith(new HomeGateway.Device("ad00000000000001", "PM2.5 sensor", "0101", 0xad, 1, new byte[4]));
        WelcomeTest.waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice("ad00000000000001") != null);
        SceneDeviceAddActivity.Companion.start(4, main, "AddLogicForTrigger", new ArrayList<>());
        WelcomeTest.onTop(SceneDeviceAddActivity.class);
        SceneDeviceAddActivity picker = Robolectric.buildActivity(SceneDeviceAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waiting for "Ceiling light" first means the list has loaded, so a missing sensor fails
        // the assert instead of racing the load.
        WelcomeTest.waitFor(() -> find(picker.getWindow().getDecorView(), "Ceiling light") != null);
        assertTrue(find(picker.getWindow().getDecorView(), "PM2.5 sensor") != null);
    }

    /** The category picker takes its rooms in again on each return to it, and keeps its tabs. */
    @Test
    public void categoryPickerKeepsItsTabsOnReturn() throws Exception {
        Activity main = signInWith();
        SceneDeviceClassifyAddActivity.Companion.start(4, main, new ArrayList<>());
        WelcomeTest.onTop(SceneDeviceClassifyAddActivity.class);
        // The controller is kept, not only the activity, so the test can drive the lifecycle
        // through pause, stop, restart, start and resume below.
        ActivityController<SceneDeviceClassifyAddActivity> picker = Robolectric.buildActivity(SceneDeviceClassifyAddActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TabLayout tabs = picker.get().findViewById(R.id.tabLayout);
        WelcomeTest.waitFor(() -> tabs.getTabCount() > 0 && tabs.getTabAt(0).getCustomView() != null);
        // The first tab's custom view is remembered; after the return, tab 0 must hold a different
        // view object, so the tabs were rebuilt and still exist.
        View first = tabs.getTabAt(0).getCustomView();
        picker.pause().stop().restart().start().resume();
        WelcomeTest.waitFor(() -> tabs.getTabAt(0).getCustomView() != null && tabs.getTabAt(0).getCustomView() != first);
    }

    /** A blind picked as an automation's condition opens its condition dialog with both bars. */
    @Test
    public void blindPickedAsAConditionOpensItsDialog() throws Exception {
        Activity main = signInWith(new HomeGateway.Device("1c00000000000001", "Study blind", "0101", 0x1c, 1, new byte[4]));
        WelcomeTest.waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice("1c00000000000001") != null);
        SceneDeviceAddActivity.Companion.start(4, main, "AddLogicForTrigger", new ArrayList<>());
        SceneDeviceAddActivity picker = Robolectric.buildActivity(SceneDeviceAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WelcomeTest.waitFor(() -> find(picker.getWindow().getDecorView(), "Study blind") != null);
        click(find(picker.getWindow().getDecorView(), "Study blind"));
        // The test makes no assert of its own; it relies on waitFor finding "Custom" in the latest
        // dialog.
        WelcomeTest.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Custom") != null);
    }

    /** A dimmer as an automation's condition: with both thumbs dragged to the end, a finger on them pulls the range's start back. */
    @Test
    public void aFingerPullsApartThumbsThatMeet() throws Exception {
        Activity main = signInWith(new HomeGateway.Device("0200000000000001", "Dimmer", "0101", 0x02, 1, new byte[4]));
        WelcomeTest.waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice("0200000000000001") != null);
        SceneDeviceAddActivity.Companion.start(4, main, "AddLogicForTrigger", new ArrayList<>());
        SceneDeviceAddActivity picker = Robolectric.buildActivity(SceneDeviceAddActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WelcomeTest.waitFor(() -> find(picker.getWindow().getDecorView(), "Dimmer") != null);
        click(find(picker.getWindow().getDecorView(), "Dimmer"));
        WelcomeTest.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Custom") != null);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Custom"));
        // The two-thumb bar is taken from the dialog that opened after "Custom" was clicked.
        TwoValueSeekBar bar = (TwoValueSeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.twoValueSeekBar1);
        // Gives the bar a fixed 348 by 48 frame so the touch x positions below fall on known
        // points; 24 and 324 lie 24 pixels in from each end.
        bar.layout(0, 0, 348, 48);
        // Each drag is a down at the first x, then a move and an up at the second: 200 to 324 and
        // 24 to 324 bring both thumbs to the end, then 324 to 100 pulls one back.
        for (float[] drag : new float[][]{{200, 324}, {24, 324}, {324, 100}}) { // end, end, back to 25%
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                bar.onTouchEvent(MotionEvent.obtain(0, 0, action, drag[action == MotionEvent.ACTION_DOWN ? 0 : 1], 24, 0));
            }
        }
        // Both progress values go into one string; 25 is the start left by the last drag, and 100
        // is the end left by the first two.
        assertEquals("25..100", bar.getProgressOne() + ".." + bar.getProgressTwo());
    }

    /** Signs in as owner to a stand-in gateway whose home also holds these devices; returns the home screen. */
    private Activity signInWith(HomeGateway.Device... devices) throws Exception {
        // The gateway uses the same "owner" and "secret" pair that the sign-in below uses.
        gateway = new HomeGateway(0, "owner", "secret");
        // Devices are keyed by id in gateway.devices before start, so the home the app loads
        // already holds them; with no arguments nothing is added.
        for (HomeGateway.Device device : devices) gateway.devices.put(device.id, device);
        gateway.start();
        // pointAt comes before launch, so the sign-in goes to this gateway.
        WelcomeTest.pointAt(gateway);
        WelcomeTest.signIn(WelcomeTest.launch(), "owner", "secret");
        Activity main = WelcomeTest.home();
        return main;
    }
}
