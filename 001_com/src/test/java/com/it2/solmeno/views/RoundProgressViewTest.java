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
        RoundProgressView dial = dial(page);
        dial.initView(180f, 180f, 16f, 30f);
        dial.setValue(16f);
        for (String skin : new String[]{"", "night.skin"}) {
            Bitmap drawn = drawIn(skin, dial);
            int track = drawn.getPixel(180, dial.paddingTop); // the top of the arc
            int face = ResourceUtils.INSTANCE.getColor(page, R.color.norBackgroundColor);
            assertTrue(skin + " " + Integer.toHexString(track), ColorUtils.calculateContrast(track, face) >= 3);
        }
    }

    /**
     * A colour-temperature dial's arc stands apart from the page (3:1) from its warm end on, by day and,
     * kept up across a change to the night skin, at night.
     */
    @Test
    public void theColourTemperatureArcStandsApartFromThePageByDayAndAtNight() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RoundProgressView dial = dial(page);
        dial.setCTProgressColor(page);
        for (String skin : new String[]{"", "night.skin"}) {
            Bitmap drawn = drawIn(skin, dial);
            int face = ResourceUtils.INSTANCE.getColor(page, R.color.norBackgroundColor);
            for (int angle = 180; angle <= 330; angle += 30) {
                int arc = drawn.getPixel(Math.round(180 + dial.radius * (float) Math.cos(Math.toRadians(angle))),
                        Math.round(dial.paddingTop + dial.radius + dial.radius * (float) Math.sin(Math.toRadians(angle))));
                assertTrue(skin + " " + Integer.toHexString(arc) + " at " + angle, ColorUtils.calculateContrast(arc, face) >= 3);
            }
        }
    }

    private static RoundProgressView dial(Activity page) {
        RoundProgressView dial = new RoundProgressView(page, Robolectric.buildAttributeSet().build());
        dial.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 360, 220);
        return dial;
    }

    /** Loads the skin, lets the dial take it as a page kept up does, and draws it on the skin's page face. */
    private static Bitmap drawIn(String skin, RoundProgressView dial) throws Exception {
        SkinCompatManager.getInstance().loadSkin(skin, null, skin.isEmpty() ? SkinCompatManager.SKIN_LOADER_STRATEGY_NONE : 0);
        waitFor(() -> skin.equals(SkinCompatManager.getInstance().getCurSkinName()));
        dial.applySkin();
        Bitmap drawn = Bitmap.createBitmap(360, 220, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(ResourceUtils.INSTANCE.getColor(dial.getContext(), R.color.norBackgroundColor));
        dial.draw(new Canvas(drawn));
        return drawn;
    }
}
