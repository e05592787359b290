/*
 * Holds one CalendarDay; the calendar asks shouldDecorate for each day shown, and only the day
 * equal to it gets the bold, 1.4 times larger text from decorate.
 */
package com.it2.solmeno.module.camera.decorators

import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.util.Date

/**
 * Writes one day of the calendar, today until setDate picks another, bold and larger.
 */
class OneDayDecorator : DayViewDecorator {

    private var date: CalendarDay = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean = day == date

    override fun decorate(view: DayViewFacade) {
        view.addSpan(StyleSpan(Typeface.BOLD))
        view.addSpan(RelativeSizeSpan(1.4f))
    }

    /**
     * Keeps only the day of the given Date, so any time on that day marks the same cell.
     */
    fun setDate(date: Date) {
        this.date = CalendarDay.from(date)
    }
}
