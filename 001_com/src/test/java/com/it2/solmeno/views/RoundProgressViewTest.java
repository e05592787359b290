package com.it2.solmeno.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.graphics.ColorUtils;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RoundProgressViewTest {

    @After
    public void tearDown() {
        SkinCompatManager.getInstance().loadSkin("", null, SkinCompatManager.SKIN_LOADER_STRATEGY_NONE);
    }

    /**
     * A colour-temperature dial's arc stands apart from the page (3:1) from its warm end on, by day (#FAFAFA) and,
     * kept up across a change to the night skin, at night (#303034).
     */
    @Test
    public void theColourTemperatureArcStandsApartFromThePageByDayAndAtNight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundProgressView dial = new RoundProgressView(activity, Robolectric.buildAttributeSet().build());
        dial.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 360, 220);
        dial.setCTProgressColor(activity);
        for (int page : new int[]{0xFFFAFAFA, 0xFF303034}) {
            Bitmap drawn = Bitmap.createBitmap(360, 220, Bitmap.Config.ARGB_8888);
            drawn.eraseColor(page);
            dial.draw(new Canvas(drawn));
            for (int angle = 180; angle <= 330; angle += 30) {
                int arc = drawn.getPixel(Math.round(180 + dial.radius * (float) Math.cos(Math.toRadians(angle))),
                        Math.round(dial.paddingTop + dial.radius + dial.radius * (float) Math.sin(Math.toRadians(angle))));
                assertTrue(Integer.toHexString(arc) + " at " + angle, ColorUtils.calculateContrast(arc, page) >= 3);
            }
            SkinCompatManager.getInstance().loadSkin("night.skin", null, 0);
            dial.applySkin();
        }
    }
}
