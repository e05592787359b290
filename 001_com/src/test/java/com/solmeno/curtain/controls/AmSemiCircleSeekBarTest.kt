package com.solmeno.curtain.controls

import android.graphics.Bitmap
import android.graphics.Canvas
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
class AmSemiCircleSeekBarTest {
    private val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)

    private fun drawn(bar: AmSemiCircleSeekBar) = bar.apply {
        layout(0, 0, 400, 400)
        draw(Canvas(bitmap))
    }

    /** Built with a style, the bar reads its attributes and draws. */
    @Test
    fun builtWithAStyleItReadsItsAttributesAndDraws() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxProgress, "200").build()
        assertEquals(200f, drawn(AmSemiCircleSeekBar(RuntimeEnvironment.getApplication(), attrs, 0)).maxProgress)
    }
}
