/*
 * Wraps TwoValueSeekBar with three skinnable colors read from the TwoValueSeekbar attributes of
 * the ui module's R. applySkin assigns the base class properties directly instead of calling
 * setters, resolving each stored id through ResourceUtils.
 */
package com.it2.solmeno.views.skin.controls

import android.content.Context
import android.util.AttributeSet

import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.widget.TwoValueSeekBar

import skin.support.widget.SkinCompatSupportable

class SkinCompatTwoValueSeekBar : TwoValueSeekBar, SkinCompatSupportable {

    /**
     * The attribute and property names differ. paintThumbMarginColor feeds thumbColor, and
     * selfProgressColor feeds progressColor.
     */
    var progressBgColorResId = 0
    var paintThumbMarginColorResId = 0
    var selfProgressColorResId = 0

    /**
     * Only the two-argument constructor reads these ids and calls applySkin.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributesets: AttributeSet) : super(context, attributesets) {
        val a = context.obtainStyledAttributes(attributesets, R.styleable.TwoValueSeekbar)
        if (a.hasValue(R.styleable.TwoValueSeekbar_progressBgColor)) {
            progressBgColorResId = a.getResourceId(R.styleable.TwoValueSeekbar_progressBgColor, progressBgColorResId)
        }
        if (a.hasValue(R.styleable.TwoValueSeekbar_paintThumbMarginColor)) {
            paintThumbMarginColorResId = a.getResourceId(R.styleable.TwoValueSeekbar_paintThumbMarginColor, paintThumbMarginColorResId)
        }
        if (a.hasValue(R.styleable.TwoValueSeekbar_selfProgressColor)) {
            selfProgressColorResId = a.getResourceId(R.styleable.TwoValueSeekbar_selfProgressColor, selfProgressColorResId)
        }
        a.recycle()
        applySkin()
    }

    constructor(context: Context, attributesets: AttributeSet, defStyle: Int) : super(context, attributesets, defStyle)

    /**
     * Each call resolves all three ids again, so the colors follow whatever ResourceUtils returns
     * for those ids at that moment.
     */
    override fun applySkin() {

        progressBgColor = ResourceUtils.getColor(context, progressBgColorResId)
        progressColor = ResourceUtils.getColor(context, selfProgressColorResId)
        thumbColor = ResourceUtils.getColor(context, paintThumbMarginColorResId)
    }
}
