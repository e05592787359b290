package com.it2.solmeno.module.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.ShConfig;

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
public class SceneDeviceAddActivityTest {

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
    }

    /** Adding devices to a scene: the picker gets one tab a room of the floor, as the pager rebuilds them. */
    @Test
    public void pickerShowsATabForEachRoomOfTheFloor() throws Exception {
        ShConfig.getSharedInstance(RuntimeEnvironment.getApplication()).setRemindPassword(null);
        WelcomeTest.signIn(WelcomeTest.launch(), "acmehome", "acmehome");
        Activity main = WelcomeTest.home();
        SceneDeviceAddActivity.Companion.start(4, main, "AddDeviceForScene", new ArrayList<>());
        Intent picker = shadowOf(main).getNextStartedActivity();
        WelcomeTest.onTop(SceneDeviceAddActivity.class);
        SceneDeviceAddActivity screen = Robolectric.buildActivity(SceneDeviceAddActivity.class, picker).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        WelcomeTest.waitFor(() -> tabs.getTabCount() > 1);
        assertEquals(screen.getString(R.string.bathroom), tabs.getTabAt(1).getText());
        assertTrue(tabs.getTabAt(1).getCustomView() instanceof TextView);
    }
}
