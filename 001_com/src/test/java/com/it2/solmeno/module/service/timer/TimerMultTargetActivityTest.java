/*
 * Builds TimerMultTargetActivity on its own and fills in a new timer through the click handlers of
 * its xml model. Each sub-screen's result is fed back with receiveResult before the toolbar's Done
 * is pressed. The picked scene travels in DataHolder under "object" and is saved before the
 * picker's result is delivered. The timer's begin string is then read from getTimerBean: one test
 * checks its time and repeat days, the other that its date is in ASCII digits under an Arabic
 * default locale.
 */
package com.it2.solmeno.module.service.timer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.it2.solmeno.app.PellezaApplication;
import com.it2.solmeno.utils.DataHolder;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = PellezaApplication.class)
public class TimerMultTargetActivityTest {

    /** A new timer goes out with the time on its wheels and the days ticked on the repeat screen. */
    @Test
    public void newTimerIsSentWithItsTimeAndRepeatDays() {
        // The clock is read before and after the timer is built, so the test passes even when the
        // minute changes between the two readings.
        Calendar before = Calendar.getInstance();
        TimerMultTargetActivity screen = Robolectric.buildActivity(TimerMultTargetActivity.class).create().get();
        ShadowActivity shadow = shadowOf(screen);

        // The model's handlers are called directly with a null view instead of through clicks on
        // views.
        screen.getXmlmodel().getTimerNameClick().onClick(null);
        Intent naming = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(naming, Activity.RESULT_OK, new Intent().putExtra("object", "Morning"));

        screen.getXmlmodel().getSceneBtnClick().onClick(null);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        ArrayList<MainBean> targets = new ArrayList<>();
        SceneBean scene = new SceneBean();
        scene.setObjItemId("2001");
        targets.add(scene);
        // The picked scene must be in DataHolder before the result is delivered, because the
        // result Intent itself is empty.
        DataHolder.getInstance().save("object", targets);
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent());

        screen.getXmlmodel().getTimerDateClick().onClick(null);
        Intent days = shadow.getNextStartedActivityForResult().intent;
        // The repeat screen is built from the Intent the timer screen started; Monday and
        // Wednesday are ticked, and titleRightText makes it set the result relayed below.
        TimerRepeatActivity repeat = Robolectric.buildActivity(TimerRepeatActivity.class, days).create().get();
        repeat.getXmlmodel().getMonClick().onClick(null);
        repeat.getXmlmodel().getWedClick().onClick(null);
        repeat.findViewById(com.solmeno.moogen.ui.R.id.titleRightText).performClick();
        shadow.receiveResult(days, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());

        screen.getToolbarRightDone().performClick();
        Calendar after = Calendar.getInstance();
        String begin = screen.getTimerBean().getTimerbegin();
        // These are the seven two-digit day fields expected after the time when Monday and
        // Wednesday are ticked.
        String days13 = "-01-00-03-00-00-00-00";
        // The begin string must end with "-HH-MM-00" for either clock reading, followed by the day
        // fields; for 07:59 before and 08:00 after, "-07-59-00" and "-08-00-00" both pass.
        assertTrue(begin, begin.endsWith(String.format("-%02d-%02d-00", before.get(Calendar.HOUR_OF_DAY), before.get(Calendar.MINUTE)) + days13)
                || begin.endsWith(String.format("-%02d-%02d-00", after.get(Calendar.HOUR_OF_DAY), after.get(Calendar.MINUTE)) + days13));
    }

    /** On a phone whose digits are not ASCII (Arabic here) the timer's date still goes out in ASCII digits. */
    @Test
    public void timerDateIsSentInAsciiDigitsOnAnyPhone() {
        Locale phone = Locale.getDefault();
        // The default locale is switched to Egyptian Arabic and restored in the finally block, so
        // later tests see the original.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            TimerMultTargetActivity screen = Robolectric.buildActivity(TimerMultTargetActivity.class).create().get();
            ShadowActivity shadow = shadowOf(screen);
            screen.getXmlmodel().getTimerNameClick().onClick(null);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("object", "Morning"));
            screen.getXmlmodel().getSceneBtnClick().onClick(null);
            Intent picker = shadow.getNextStartedActivityForResult().intent;
            ArrayList<MainBean> targets = new ArrayList<>();
            SceneBean scene = new SceneBean();
            scene.setObjItemId("2001");
            targets.add(scene);
            DataHolder.getInstance().save("object", targets);
            shadow.receiveResult(picker, Activity.RESULT_OK, new Intent());
            // The repeat day is set on the model directly as "Mon" instead of through the repeat
            // screen.
            screen.getXmlmodel().getTimerDate().set("Mon");

            screen.getToolbarRightDone().performClick();
            String begin = screen.getTimerBean().getTimerbegin();
            // Java's \d matches only ASCII digits unless UNICODE_CHARACTER_CLASS is set, so a date
            // written in Arabic-Indic digits fails this pattern.
            assertTrue(begin, begin.matches("\\d{4}-\\d{2}-\\d{2}-.*"));
        } finally {
            Locale.setDefault(phone);
        }
    }
}
