package com.it2.solmeno.module.control.weiju;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cynonex.voip.sdk.EVVideoView;
import com.cynonex.weiju.info.voip.MonitorInfo;
import com.it2.solmeno.app.PellezaApplication;
import com.solmeno.moogen.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = PellezaApplication.class)
public class WeijuCallActivityTest {

    /** Monitoring a door station from its list opens the call screen on the intercom's video view. */
    @Test
    public void monitorOpensOnTheVideoView() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        WeijuCallActivity.Companion.start(list, new MonitorInfo(), "1001", "1");
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Created only: starting it calls the VoIP core, which the signed-in app starts.
        WeijuCallActivity screen = Robolectric.buildActivity(WeijuCallActivity.class, intent).create().get();
        assertTrue(screen.getFragmentManager().findFragmentById(R.id.surfaceView) instanceof EVVideoView);
    }
}
