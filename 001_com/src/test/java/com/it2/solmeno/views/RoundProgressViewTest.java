package com.it2.solmeno.views;

import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.graphics.ColorUtils;
import android.view.View;

import com.it2.solmeno.views.skin.utils.ResourceUtils;
import com.solmeno.moogen.ui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundProgressViewTest {

    @After
    public void tearDown() {
        SkinCompatManager.getInstance().loadSkin("", null, SkinCompatManager.SKIN_LOADER_STRATEGY_NONE);
    }

    /** A device page's dial (an air conditioner's at 16 of 16-30) draws its track 3:1 or more on the page, by day and at night. */
    @Test
    public void theTrackStandsOutFromThePageInBothSkins() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RoundProgressView dial = new RoundProgressView(page, Robolectric.buildAttributeSet().build());
        dial.initView(180f, 180f, 16f, 30f);
        dial.setValue(16f);
        dial.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 360, 220);
        for (String skin : new String[]{"", "night.skin"}) {
            SkinCompatManager.getInstance().loadSkin(skin, null, skin.isEmpty() ? SkinCompatManager.SKIN_LOADER_STRATEGY_NONE : 0);
            waitFor(() -> skin.equals(SkinCompatManager.getInstance().getCurSkinName()));
            dial.applySkin();
            Bitmap drawn = Bitmap.createBitmap(360, 220, Bitmap.Config.ARGB_8888);
            dial.draw(new Canvas(drawn));
            int track = drawn.getPixel(180, dial.paddingTop); // the top of the arc
            int face = ResourceUtils.INSTANCE.getColor(page, R.color.norBackgroundColor);
            assertTrue(skin + " " + Integer.toHexString(track), ColorUtils.calculateContrast(track, face) >= 3);
        }
    }
}
