/*
 * Checks the PM2.5 picker dialog under Robolectric, with native graphics, on a 360dp-wide screen.
 * Both tests load every LEFTTYPE value into the left wheel and show the dialog first. One test
 * draws each wheel into a Canvas that intercepts drawText to check where each text lands. The
 * other fires the confirm listener and reads what the completion callback receives.
 */
package com.it2.solmeno.views.buttomdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import com.peldetia.meitu.wheelviewdemo.view.LoopView;
import com.solmeno.moogen.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PM2Dot5DialogTest {

    /**
     * On a phone 360 wide each wheel is 180: the types (asked to start 258 in) and the values
     * ("Severe pollution, above 250" among them) are each drawn whole inside their wheel.
     */
    @Test
    public void everyTypeAndValueIsDrawnWholeInsideItsWheel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PM2Dot5Dialog dialog = new PM2Dot5Dialog(activity);
        dialog.setLeftItems(new ArrayList<>(Arrays.asList(PM2Dot5Dialog.LEFTTYPE.values())));
        dialog.show();
        // Idling runs the work that showing queued on the main looper, so the wheels are laid out
        // and have a real width before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.lp_left, R.id.lp_right}) {
            LoopView wheel = dialog.getDialog().findViewById(id);
            ArrayList<String> drawn = new ArrayList<>();
            wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    // x is where the wheel places the text's left edge, so that edge plus the
                    // measured text width must lie within 0 to the wheel's width, or the text is
                    // clipped at one side.
                    assertTrue(text + " at " + x, x >= 0 && x + paint.measureText(text) <= wheel.getWidth());
                    drawn.add(text);
                }
            });
            assertTrue(drawn.toString(), drawn.contains(id == R.id.lp_left ? "Humidity" : "Severe pollution, above 250"));
        }
    }

    /** Opened on its third type (humidity) and confirmed as it stands, the dialog reports humidity, the type its left wheel shows. */
    @Test
    public void confirmingReportsTheTypeTheLeftWheelOpensOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PM2Dot5Dialog dialog = new PM2Dot5Dialog(activity);
        // A one-element array lets the lambda store the reported type, because a Java lambda can
        // capture only effectively final locals.
        PM2Dot5Dialog.LEFTTYPE[] chosen = new PM2Dot5Dialog.LEFTTYPE[1];
        dialog.setLeftItems(new ArrayList<>(Arrays.asList(PM2Dot5Dialog.LEFTTYPE.values()))).left(2)
                .completed((type, position) -> { chosen[0] = type; return kotlin.Unit.INSTANCE; });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Calling the listener directly, with no view, confirms without a tap, so the wheels stay
        // on the positions they opened on.
        dialog.getCompleteListener().onClick(null);
        assertEquals(PM2Dot5Dialog.LEFTTYPE.PM2POT5_HUMIDITY, chosen[0]);
    }
}
