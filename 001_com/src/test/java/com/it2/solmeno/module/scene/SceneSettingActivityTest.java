/*
 * Checks the copy paths of the scene and sequence editors against a HomeGateway that each test
 * starts and signs into as owner. Each test opens the editor through startCopy, builds it from the
 * Intent recorded on main, and inspects the editor or the original. The gateway field lets
 * tearDown stop the server after WelcomeTest's own teardown.
 */
package com.it2.solmeno.module.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.it2.solmeno.welcome.WelcomeTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.moogen.ui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SceneSettingActivityTest {

    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        if (gateway != null) gateway.stop();
    }

    /** A scene's copy carries the original's id until it is saved: its editor offers no Delete, which would delete the original. */
    @Test
    public void aSceneCopyOffersNoDelete() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        gateway.start();
        WelcomeTest.pointAt(gateway);
        WelcomeTest.signIn(WelcomeTest.launch(), "owner", "secret");
        Activity main = WelcomeTest.home();
        // Scene "2001" is one the gateway holds without the test adding it.
        SceneSettingActivity.Companion.startCopy(main, BaseActivity.Companion.getIt1Sdk().getScene("2001"));
        WelcomeTest.onTop(SceneSettingActivity.class);
        SceneSettingActivity copy = Robolectric.buildActivity(SceneSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The editor fills in asynchronously, so the test waits until the "add device" label is
        // found.
        WelcomeTest.waitFor(() -> find(copy.getWindow().getDecorView(), copy.getString(R.string.add_device)) != null);
        // Delete is looked for only within the parent of the "add device" label; find must still
        // return it, since isShown is called on the result.
        View footer = (View) find(copy.getWindow().getDecorView(), copy.getString(R.string.add_device)).getParent();
        assertFalse(find(footer, copy.getString(R.string.delete)).isShown());
    }

    /** A sequence's copy, opened and left unsaved, leaves the original sequence's name as it was. */
    @Test
    public void aSequenceCopyLeavesTheOriginalsName() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        // The sequence "5001", named "Evening", is put into the gateway before start, so the SDK
        // has it after sign-in.
        gateway.sequences.put("5001", HomeGateway.record(138, new byte[]{0x50, 0x01}, 139, "Evening", 140, "0"));
        gateway.start();
        WelcomeTest.pointAt(gateway);
        WelcomeTest.signIn(WelcomeTest.launch(), "owner", "secret");
        Activity main = WelcomeTest.home();
        SequenceBean original = BaseActivity.Companion.getIt1Sdk().getSequence("5001"); // the SDK's own
        SequenceSettingActivity.Companion.startCopy(main, original);
        SequenceSettingActivity copy = Robolectric.buildActivity(SequenceSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The copy is finished without saving; the assert reads the name from the same object
        // passed to startCopy.
        copy.finish();
        assertEquals("Evening", original.getName());
    }
}
