/*
 * Drives the intercom-group screen through one submit and counts the "Add failed" dialogs once the
 * main looper has run 30 seconds past the host's answer. submit builds the screen around one
 * device bean, names the group, selects that same device, calls doDone and then hands
 * addTalkGroupUpdate the result code directly, so each test picks the host's answer without any
 * network. Each test then idles the looper so anything the screen posted for that span has run
 * before the checks; tearDown borrows WelcomeTest's cleanup after each test.
 */
package com.it2.solmeno.module.control.music.bosheng;

import static com.it2.solmeno.welcome.WelcomeTest.find;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.it2.solmeno.welcome.WelcomeTest;
import com.obredex.main.BackgroundMusic;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.ShConfig;
import com.solmeno.shcp.libs.bean.DeviceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddIntercomGroupActivityTest {

    @After
    public void tearDown() throws Exception {
        // A new WelcomeTest is made only to run its tearDown, so these tests end with the same
        // cleanup as the welcome tests.
        new WelcomeTest().tearDown();
    }

    /** A group "Kids" of one music device, submitted, and the host's answer with the given code. */
    private static AddIntercomGroupActivity submit(int resultCode) throws Exception {
        // Clearing ShConfig.instance before launch starts the app without any config an earlier
        // test left in memory.
        ShConfig.instance = null;
        launch();
        onTop(AddIntercomGroupActivity.class);
        DeviceBean music = new DeviceBean();
        music.setDeviceType(0x2E);
        music.setBackMusicUdn("b0a1c2d3e4f5000101");
        // The device travels under the "Bean" extra key, the same key the floor test uses to hand
        // a DeviceBean to a screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddIntercomGroupActivity.class).putExtra("Bean", music);
        AddIntercomGroupActivity screen = Robolectric.buildActivity(AddIntercomGroupActivity.class, intent).setup().get();
        screen.getXmlModel().getName().set("Kids");
        // toggleDevice gets the very bean placed in the intent, so the submitted group names that
        // one device.
        screen.toggleDevice(music);
        screen.doDone();
        // The answer comes after doDone, with a null first argument; resultCode is the only input
        // that differs between the tests, 0 in the kept case and 1 in the refused case.
        screen.addTalkGroupUpdate(null, resultCode, BackgroundMusic.MusicType.BOSHENG);
        return screen;
    }

    /** A talk group the host keeps closes the screen, and no "Add failed" shows in the 30 s after. */
    @Test
    public void keptGroupShowsNoLateFailure() throws Exception {
        AddIntercomGroupActivity screen = submit(0);
        // Idling 30 s of looper time runs every message posted for that span, so a delayed failure
        // dialog would already be among the shown dialogs the loop below searches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(screen.isFinishing());
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertNull(find(dialog.getWindow().getDecorView(), screen.getString(R.string.add_failure)));
    }

    /** A group the host refuses shows "Add failed" once: the timeout does not show it again. */
    @Test
    public void refusedGroupShowsOneFailure() throws Exception {
        // With code 1 the count must be exactly 1: no dialog fails the test, and a second one from
        // a delayed path fails it too.
        AddIntercomGroupActivity screen = submit(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        int failures = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (find(dialog.getWindow().getDecorView(), screen.getString(R.string.add_failure)) != null) failures++;
        assertEquals(1, failures);
    }
}
