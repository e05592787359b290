package com.solmeno.curtain.controls

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.solmeno.curtain.control.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** At its max, a vertical bar's thumb sits at the end of its drawn arc. */
    @Test
    fun atItsMaxTheThumbSitsAtTheArcsEnd() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.orientation, "vertical")
            .addAttribute(R.attr.radian, "120").addAttribute(R.attr.progress, "100").build()
        val bar = drawn(AmSemiCircleSeekBar(RuntimeEnvironment.getApplication(), attrs))
        val end = Math.toRadians((bar.startAngle + bar.sweepAngle).toDouble())
        assertEquals(bar.cX + bar.roundRadius * Math.cos(end), bar.thumbBounds.exactCenterX().toDouble(), 1.0)
        assertEquals(bar.cY + bar.roundRadius * Math.sin(end), bar.thumbBounds.exactCenterY().toDouble(), 1.0)
    }

    /** Built in code, the bar draws its arc: its upper quarter in the background colour. */
    @Test
    fun builtInCodeItDrawsItsArc() {
        val bar = drawn(AmSemiCircleSeekBar(RuntimeEnvironment.getApplication()))
        val x = bar.cX - bar.roundRadius * 0.707
        val y = bar.cY - bar.roundRadius * 0.707
        assertEquals(bar.progressBackgroundColor, bitmap.getPixel(x.toInt(), y.toInt()))
    }

    /** Turned horizontal in code, the bar draws its lower half arc: its lower right quarter in the background colour. */
    @Test
    fun turnedHorizontalItDrawsItsLowerArc() {
        val bar = AmSemiCircleSeekBar(RuntimeEnvironment.getApplication())
        bar.setOritention(BaseView.Oritention.Horizontal)
        drawn(bar)
        val x = bar.cX + bar.roundRadius * 0.707
        val y = bar.cY + bar.roundRadius * 0.707
        assertEquals(bar.progressBackgroundColor, bitmap.getPixel(x.toInt(), y.toInt()))
    }

    /** An AmSemiRadianSeekBar lower than its arc, its thumb dragged down near its bottom edge, is dragged back to the middle. */
    @Test
    fun aRadianBarsThumbNearItsBottomIsDraggedBack() {
        val bar = AmSemiRadianSeekBar(RuntimeEnvironment.getApplication())
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 400, 400)
        bar.progress = 50f
        bar.draw(Canvas(bitmap))
        val x = bar.mThubRec.exactCenterX()
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.mThubRec.exactCenterY(), 0))
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, bar.cy, 0))
        assertEquals(90f, bar.progress, 1f)
    }

    /** Dragged to the right from its left end, a horizontal bar's value rises. */
    @Test
    fun draggedRightAHorizontalBarRises() {
        val bar = drawn(AmSemiCircleSeekBar(RuntimeEnvironment.getApplication(), null))
        val x = bar.thumbBounds.exactCenterX()
        val y = bar.thumbBounds.exactCenterY()
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 100, y + 100, 0))
        assertTrue(bar.progress > 0)
    }
}
