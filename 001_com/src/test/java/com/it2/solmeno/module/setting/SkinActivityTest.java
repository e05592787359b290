package com.it2.solmeno.module.setting;

import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.it2.solmeno.module.lock.LockEditActivity;
import com.it2.solmeno.views.RoundRectDrawableWithShadow;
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
}
