package com.it2.solmeno.module.setting;

import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.it2.solmeno.module.camera.CalendarActivity;
import com.it2.solmeno.module.lock.LockEditActivity;
import com.it2.solmeno.views.RoundRectDrawableWithShadow;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.ShConfig;
import com.videogo.openapi.bean.EZCameraInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SkinActivityTest {

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        SkinCompatManager.getInstance().loadSkin("", null, SkinCompatManager.SKIN_LOADER_STRATEGY_NONE);
    }

    /**
     * The night look chosen on the Outlook screen and confirmed is loaded: a text with the screens' default colour turns
     * light, and the window behind it and the title bar of the next screen turn dark.
     */
    @Test
    public void theNightSkinAppliedHereTurnsTheTextsLight() throws Exception {
        ShConfig.getSharedInstance(RuntimeEnvironment.getApplication()).setRemindPassword(null);
        launch();
        onTop(SkinActivity.class);
        SkinActivity screen = Robolectric.buildActivity(SkinActivity.class).setup().get();
        TextView tips = screen.findViewById(R.id.tips);
        assertEquals(0xFF212121, tips.getCurrentTextColor());
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        ArrayList<View> night = new ArrayList<>();
        rows.findViewsWithText(night, screen.getString(R.string.outlook_night), View.FIND_VIEWS_WITH_TEXT);
        ((View) night.get(0).getParent()).performClick();
        screen.findViewById(R.id.titleRightText).performClick();
        waitFor(screen::isFinishing);
        assertEquals("night.skin", SkinCompatManager.getInstance().getCurSkinName());
        assertEquals(0xFFE0E0E0, tips.getCurrentTextColor());
        assertEquals(0xFF303034, ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor());
        SkinActivity next = Robolectric.buildActivity(SkinActivity.class).setup().get();
        assertEquals(0xFF303034, ((RoundRectDrawableWithShadow) next.findViewById(R.id.titlebarLayout).getBackground()).getColor());
    }

    /** At night the Complete that the lock settings page adds to its title bar, its only save key, reads light on the dark bar. */
    @Test
    public void theTitleBarsCompleteTakesTheNightColour() throws Exception {
        ShConfig.getSharedInstance(RuntimeEnvironment.getApplication()).setRemindPassword(null);
        launch();
        SkinCompatManager.getInstance().loadSkin("night.skin", null, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS);
        onTop(LockEditActivity.class);
        LockEditActivity lock = Robolectric.buildActivity(LockEditActivity.class).setup().get();
        ArrayList<View> complete = new ArrayList<>(); // the one shown: the bar's own Complete words are gone here
        waitFor(() -> {
            lock.getWindow().getDecorView().findViewsWithText(complete, lock.getString(R.string.complete), View.FIND_VIEWS_WITH_TEXT);
            return !complete.isEmpty();
        });
        assertEquals(0xFFE0E0E0, ((TextView) complete.get(0)).getCurrentTextColor());
    }

    /** At night a camera's recordings calendar draws its month, weekday initials and days 4.5:1 or more on the dark page, and each month arrow that acts 3:1 or more. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRecordingsCalendarReadsAtNight() throws Exception {
        launch();
        SkinCompatManager.getInstance().loadSkin("night.skin", null, 0);
        waitFor(() -> "night.skin".equals(SkinCompatManager.getInstance().getCurSkinName()));
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarActivity.Companion.start(live, new EZCameraInfo("C00000001", 1, "C00000001"), CalendarActivity.Cloud, null, null, null);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        View page = calendar.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(drawn));
        ViewGroup month = calendar.findViewById(R.id.calendarView);
        ArrayList<View> texts = new ArrayList<>();
        collect(month.getChildAt(0), texts); // its top bar: the month's name between the month arrows
        collect(((ViewGroup) month.getChildAt(1)).getChildAt(0), texts); // the month shown: weekday initials and days
        for (View text : texts) {
            int[] at = new int[2];
            text.getLocationInWindow(at);
            int face = drawn.getPixel(at[0], at[1]); // the page, at a corner of the text's box
            double most = 1;
            for (int x = at[0]; x < at[0] + text.getWidth(); x++)
                for (int y = at[1]; y < at[1] + text.getHeight(); y++) most = Math.max(most, ColorUtils.calculateContrast(drawn.getPixel(x, y), face));
            assertTrue((text instanceof TextView ? ((TextView) text).getText() : "month arrow") + " " + most, text.getVisibility() != View.VISIBLE || most >= (text instanceof TextView ? 4.5 : text.isEnabled() ? 3 : 1));
        }
    }

    private static void collect(View view, ArrayList<View> texts) {
        if (view instanceof TextView || view instanceof ImageView) texts.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
