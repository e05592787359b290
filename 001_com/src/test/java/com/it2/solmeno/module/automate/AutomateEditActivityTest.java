/*
 * Checks that AutomateEditActivity's end-time callback keeps the unsaved-changes flag when the
 * picked time equals the current one. The activity is only built, never created, so only its
 * fields are used.
 */
package com.it2.solmeno.module.automate;

import static org.junit.Assert.assertTrue;

import com.it2.solmeno.app.PellezaApplication;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = PellezaApplication.class)
public class AutomateEditActivityTest {

    /** An automation edited, then its end time picked again at 7:05 as it was, still has changes to save. */
    @Test
    public void keepingTheEndTimeKeepsEarlierChanges() {
        AutomateEditActivity page = Robolectric.buildActivity(AutomateEditActivity.class).get();
        page.setHasChanged(true);
        Ref.IntRef hour = new Ref.IntRef();
        hour.element = 7;
        Ref.IntRef minute = new Ref.IntRef();
        minute.element = 5;
        // The refs already hold 7 and 5, and the callback is invoked with 7 and 5, so nothing
        // changes; hasChanged, set true above, must stay true.
        new AutomateEndTimeCallback(page, hour, minute).invoke(7, 5);
        assertTrue(page.getHasChanged());
    }
}
