/*
 * Checks that the simple music device's effect page marks the chosen effect, both when the page is
 * built afresh from the control page and when the same page comes back from the background.
 * control starts a HomeGateway holding one device, points the app at it, signs in and waits until
 * the SDK holds the device before opening its ControlActivity. open stops that control page and
 * starts the effect page with the fragment's current device and effect, so a fresh page learns the
 * choice only through that effect value. A row counts as marked when its image shares ic_select's
 * drawable constant state.
 */
package com.it2.solmeno.module.control.music.simple;

import static com.it2.solmeno.welcome.WelcomeTest.click;
import static com.it2.solmeno.welcome.WelcomeTest.find;
import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.module.control.ControlActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.moogen.ui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SimpleMusicEffectActivityTest {

    /**
     * Assigned in control() and stopped in tearDown, so each test's gateway ends with that test.
     */
    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        gateway.stop();
    }

    /** The effect page as the music page opens it, with the effect that the gateway last reported: it goes behind. */
    private static ActivityController<SimpleMusicEffectActivity> open(ActivityController<ControlActivity> control, SimpleMusicFrag music) {
        // The control page is paused and stopped first, as when it hands over to another page, and
        // the fragment's effect is narrowed to int for start.
        SimpleMusicEffectActivity.Companion.start(control.pause().stop().get(), music.getCurDevice(), (int) music.getEffect());
        onTop(SimpleMusicEffectActivity.class);
        // The page is built from the intent the control page really started, so it gets exactly
        // the extras start put in.
        return Robolectric.buildActivity(SimpleMusicEffectActivity.class, shadowOf(control.get()).getNextStartedActivity()).setup();
    }

    /** The simple music's control page, signed in on a gateway that holds the device. */
    private ActivityController<ControlActivity> control() throws Exception {
        String id = "100000000000002b";
        gateway = new HomeGateway(0, "owner", "secret");
        // The device is put in before start(), so the gateway already holds it when the app signs
        // in.
        gateway.devices.put(id, new HomeGateway.Device(id, "Simple music", "0101", 0x2B, 1, new byte[]{1, 0}));
        gateway.start();
        WelcomeTest.pointAt(gateway);
        signIn(launch(), "owner", "secret");
        Activity main = home();
        // ControlActivity.start needs the DeviceBean, which getDevice returns only once the device
        // has reached the SDK, hence the wait.
        waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice(id) != null);

        ControlActivity.Companion.start(main, BaseActivity.Companion.getIt1Sdk().getDevice(id));
        onTop(ControlActivity.class);
        return Robolectric.buildActivity(ControlActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Whether the page marks the row with this text as chosen. */
    private static boolean marked(SimpleMusicEffectActivity page, String text) {
        View row = find(page.findViewById(R.id.recyclerView), text);
        // The status image sits two parents above the label's text view, in the row that holds
        // both.
        ImageView mark = ((View) row.getParent().getParent()).findViewById(R.id.image_statu);
        // Drawables loaded from one resource share a ConstantState, so comparing constant states
        // tells whether the row shows ic_select without comparing pixels.
        return RuntimeEnvironment.getApplication().getResources().getDrawable(R.drawable.ic_select).getConstantState() == mark.getDrawable().getConstantState();
    }

    /** Dance, chosen on the simple music's effect page, is the row that the page marks when the music page opens it again. */
    @Test
    public void theChosenEffectIsMarkedWhenThePageOpensAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ControlActivity> control = control();
        SimpleMusicFrag music = (SimpleMusicFrag) control.get().getDeviceFrag();
        ActivityController<SimpleMusicEffectActivity> page = open(control, music);
        click(find(page.get().findViewById(R.id.recyclerView), "Dance"));
        // The effect page is destroyed, not just stopped, so the page opened next is new and can
        // know Dance only from the effect the music fragment passes in.
        page.pause().stop().destroy();
        onTop(ControlActivity.class);
        // restart().resume() brings the control page back to the front, as after leaving the
        // effect page.
        control.restart().resume();
        // Reopening before the effect turns nonzero would hand open() the old value; waiting lets
        // the fragment pick up the new effect first.
        waitFor(() -> music.getEffect() != 0);
        View dance = find(open(control, music).get().findViewById(R.id.recyclerView), "Dance");
        ImageView mark = ((View) dance.getParent().getParent()).findViewById(R.id.image_statu);
        // The same constant-state check as marked(), done inline.
        assertSame(app.getResources().getDrawable(R.drawable.ic_select).getConstantState(), mark.getDrawable().getConstantState());
    }

    /** Dance, chosen on the effect page, is still the marked row when the user comes back to the page. */
    @Test
    public void theChosenEffectStaysMarkedWhenThePageComesBack() throws Exception {
        ActivityController<ControlActivity> control = control();
        ActivityController<SimpleMusicEffectActivity> page = open(control, (SimpleMusicFrag) control.get().getDeviceFrag());
        click(find(page.get().findViewById(R.id.recyclerView), "Dance"));
        // The page goes through stop and restart without being destroyed, so the same instance
        // must still mark Dance.
        page.pause().stop().restart().start().resume();
        // Runs what the resume posted, such as a list refresh, before the mark is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(marked(page.get(), "Dance"));
    }
}
