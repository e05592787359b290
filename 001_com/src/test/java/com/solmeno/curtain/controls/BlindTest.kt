package com.solmeno.curtain.controls

import com.solmeno.curtain.control.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlindTest {
    @Test
    fun layoutAttributesReachTheViewThroughTheLiteralAttrIds() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.blindNum, "6").addAttribute(R.attr.bindMaxProgress, "90").build()
        val blind = Blind(RuntimeEnvironment.getApplication(), attrs)
        assertEquals(6, blind.mBlindNum)
        assertEquals(90, blind.maxProgress)
    }
}
