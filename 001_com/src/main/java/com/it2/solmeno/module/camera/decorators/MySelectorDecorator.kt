package com.it2.solmeno.module.camera.decorators

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.style.TextAppearanceSpan

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Marks the picked day of the calendar with a round spot in the skin's accent colour, and writes
 * the days in the skin's date colours (the calendar's own colours are not skinned).
 */
class MySelectorDecorator(private val activity: Activity) : DayViewDecorator {

    private val drawable = StateListDrawable().apply {
        val spot = GradientDrawable()
        spot.shape = GradientDrawable.OVAL
        spot.setColor(ResourceUtils.getColor(activity, R.color.colorAccent, Color.BLUE))
        addState(intArrayOf(android.R.attr.state_checked), spot)
        addState(intArrayOf(), GradientDrawable().apply { setColor(Color.TRANSPARENT) })
    }

    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(drawable)
        view.addSpan(TextAppearanceSpan(null, 0, 0, ResourceUtils.getColorStateList(activity, R.color.mcv_text_date_light), null))
    }
}
