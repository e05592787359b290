/*
 * Runs a local HomeGateway through a full sign-in and checks that picking the 24-hour clock on the
 * doorbell box's display screen reaches the box's data. The test starts the gateway, points the
 * app at it, signs in, waits until the SDK knows the device, then opens HourSystemActivity from
 * home, taps the 24-hour row and the title's right text, and waits for the screen to finish.
 */
package com.it2.solmeno.module.control.dingdongbox;

import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.moogen.ui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class HourSystemActivityTest {

    /**
     * Set by the test and stopped after it, so each gateway lives for one test.
     */
    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        // The app's welcome state is torn down first, then the gateway that state pointed at is
        // stopped.
        new WelcomeTest().tearDown();
        gateway.stop();
    }

    /** The doorbell box's 24-hour clock, chosen on its display screen and confirmed, is sent to the box (clock byte 1). */
    @Test
    public void the24HourClockIsSentToTheDoorbellBox() throws Exception {
        String id = "1000000000000dd2";
        gateway = new HomeGateway(0, "owner", "secret");
        // The box's fourth data byte starts at 2, so reading 1 there afterwards shows that the
        // confirm changed it.
        gateway.devices.put(id, new HomeGateway.Device(id, "Doorbell box", "0101", 0xDD20, 1, new byte[]{0, 0, 0, 2}));
        gateway.start();
        Application app = RuntimeEnvironment.getApplication();
        WelcomeTest.pointAt(gateway);
        signIn(launch(), "owner", "secret");
        Activity main = home();
        // HourSystemActivity is started with the SDK's copy of the device, so the test waits until
        // the gateway's device list has arrived.
        waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice(id) != null);

        onTop(HourSystemActivity.class);
        HourSystemActivity.Companion.start(main, 42, false, BaseActivity.Companion.getIt1Sdk().getDevice(id));
        Intent intent = shadowOf(main).getNextStartedActivity();
        HourSystemActivity screen = Robolectric.buildActivity(HourSystemActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        ArrayList<View> row = new ArrayList<>();
        // The match is the row's text view; its parent is the row that takes the click on the next
        // line.
        rows.findViewsWithText(row, app.getString(R.string.time_system_24), View.FIND_VIEWS_WITH_TEXT);
        ((View) row.get(0).getParent()).performClick();
        screen.findViewById(R.id.titleRightText).performClick();
        // Once the screen finishes, the confirm has been handled and the gateway's data can be
        // read.
        waitFor(screen::isFinishing);
        assertEquals(1, gateway.devices.get(id).data[3]);
    }
}
