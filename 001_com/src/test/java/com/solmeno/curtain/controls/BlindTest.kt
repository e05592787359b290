/*
 * Robolectric tests, with native graphics so drawing lands in real bitmap pixels, check that a
 * Blind takes its slat count and maximum progress from layout attributes and draws its line in its
 * default colour or in a styled colour.
 */
package com.solmeno.curtain.controls

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.solmeno.curtain.control.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlindTest {
    @Test
    fun layoutAttributesReachTheViewThroughTheLiteralAttrIds() {
        // Attribute values are given as strings, as a layout gives them, and come back from the
        // view as the ints asserted below.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.blindNum, "6").addAttribute(R.attr.bindMaxProgress, "90").build()
        val blind = Blind(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(6, blind.mBlindNum)
        assertEquals(90, blind.maxProgress)
    }

    /** Built in code, or with a style and its attributes, a Blind draws its line above its first slat. */
    @Test
    fun builtInCodeItDrawsItsLine() {
        val app = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.blindColor, "#ff00ff00").build()
        // Each pair is a blind and the colour expected at the sample point: blue for the one built
        // in code, green for the one given blindColor with no default style attribute.
        for ((blind, colour) in listOf(Blind(app) to Color.BLUE, Blind(app, attrs, 0) to Color.GREEN)) {
            val bitmap = Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888)
            // Without layout the view has zero size and draws nothing into the bitmap.
            blind.layout(0, 0, 100, 400)
            blind.draw(Canvas(bitmap))
            assertEquals(colour, bitmap.getPixel(48, 63))
        }
    }
}
