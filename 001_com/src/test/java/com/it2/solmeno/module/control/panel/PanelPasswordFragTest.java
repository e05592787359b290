/*
 * Checks that a password panel's typed code reaches the gateway. A HomeGateway holding one panel
 * and its lock password is started, the app signs in and opens the panel's ControlActivity, and
 * the test clicks the keys 2, 5, 8 and 0 and then the lock key. It passes once the gateway's first
 * data byte for the panel reads 1, and the gateway is kept in a field so tearDown can stop it
 * after WelcomeTest's cleanup.
 */
package com.it2.solmeno.module.control.panel;

import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class PanelPasswordFragTest {

    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        gateway.stop();
    }

    /** The digits typed on a password panel's keys go to the gateway when the lock key is pressed: its password unlocks. */
    @Test
    public void theTypedPasswordReachesTheGateway() throws Exception {
        String id = "10000000000000df";
        gateway = new HomeGateway(0, "owner", "secret");
        gateway.devices.put(id, new HomeGateway.Device(id, "Password panel", "0101", 0xdf, 0, new byte[]{0}));
        // The expected password is registered with the gateway for this panel; its data byte
        // starts at 0 and the test waits for it to read 1.
        gateway.lockPasswords.put(id, "2580");
        gateway.start();
        WelcomeTest.pointAt(gateway);
        signIn(launch(), "owner", "secret");
        Activity main = home();
        waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice(id) != null);

        ControlActivity.Companion.start(main, BaseActivity.Companion.getIt1Sdk().getDevice(id));
        onTop(ControlActivity.class);
        ActivityController<ControlActivity> control = Robolectric.buildActivity(ControlActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ControlActivity screen = control.get();
        for (String digit : new String[]{"2", "5", "8", "0"}) {
            ArrayList<View> keys = new ArrayList<>();
            // findViewsWithText searches the whole window from its root for views whose text
            // contains the digit, and the first one found is taken as the key.
            screen.getWindow().getDecorView().findViewsWithText(keys, digit, View.FIND_VIEWS_WITH_TEXT);
            keys.get(0).performClick();
        }
        // The lock key is pressed only after all four digits, the order the code is meant to be
        // sent in.
        screen.findViewById(R.id.iv_lock).performClick();
        // The gateway answers apart from the test, so its device data is polled until the first
        // byte becomes 1.
        waitFor(() -> gateway.devices.get(id).data[0] == 1);
        // The control page is taken through destroy before tearDown stops the gateway.
        control.pause().stop().destroy();
    }
}
