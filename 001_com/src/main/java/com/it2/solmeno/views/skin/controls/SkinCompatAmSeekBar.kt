/*
 * Wraps AmSeekBar so its colors and drawables come from resource ids resolved through
 * ResourceUtils, which lets the skin system repaint it. The two-argument constructor reads nine
 * resource references from the AmSeekBarStyle attributes into fields, recycles the TypedArray, and
 * then calls applySkin. applySkin turns each stored id into a color or drawable and passes it to
 * the matching setter. Calling applySkin again resolves the same ids afresh.
 */
package com.it2.solmeno.views.skin.controls

import android.content.Context
import android.util.AttributeSet

import com.solmeno.curtain.control.R
import com.solmeno.curtain.controls.AmSeekBar
import com.it2.solmeno.views.skin.utils.ResourceUtils

import skin.support.widget.SkinCompatSupportable

class SkinCompatAmSeekBar : AmSeekBar, SkinCompatSupportable {
    /**
     * Each field holds a resource id, not a resolved value, and 0 means no reference was read from
     * XML. The blister fields feed the setBubble setters in applySkin.
     */
    var bgColorResId = 0
    var progressColorResId = 0
    var progressBackgroundResId = 0

    var scaleColorResId = 0

    var barbellColorResId = 0

    var thumbDrawableResId = 0

    var blisterBackgroundDrawableResId = 0
    var blisterTextColorResId = 0
    var blisterTextValueUnitTextColorResId = 0

    /**
     * Only the two-argument constructor reads attributes and calls applySkin. This constructor and
     * the three-argument one leave every id at 0 until a caller sets it.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributesets: AttributeSet) : super(context, attributesets) {
        val a = context.obtainStyledAttributes(attributesets, R.styleable.AmSeekBarStyle)
        // hasValue keeps the field at 0 when the attribute is absent. A reference such as @color/x
        // stores its id. A literal such as #FF0000 makes getResourceId return its default, which
        // here is the field's current value of 0.
        if (a.hasValue(R.styleable.AmSeekBarStyle_proressBackgroundColor)) {
            bgColorResId = a.getResourceId(R.styleable.AmSeekBarStyle_proressBackgroundColor, bgColorResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_progressColor)) {
            progressColorResId = a.getResourceId(R.styleable.AmSeekBarStyle_progressColor, progressColorResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_progressBackground)) {
            progressBackgroundResId = a.getResourceId(R.styleable.AmSeekBarStyle_progressBackground, progressBackgroundResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_scaleColor)) {
            scaleColorResId = a.getResourceId(R.styleable.AmSeekBarStyle_scaleColor, scaleColorResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_barbellColor)) {
            barbellColorResId = a.getResourceId(R.styleable.AmSeekBarStyle_barbellColor, barbellColorResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_thumb)) {
            thumbDrawableResId = a.getResourceId(R.styleable.AmSeekBarStyle_thumb, thumbDrawableResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_blisterBackgroundDrawable)) {
            blisterBackgroundDrawableResId = a.getResourceId(R.styleable.AmSeekBarStyle_blisterBackgroundDrawable, blisterBackgroundDrawableResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_blisterTextColor)) {
            blisterTextColorResId = a.getResourceId(R.styleable.AmSeekBarStyle_blisterTextColor, blisterTextColorResId)
        }
        if (a.hasValue(R.styleable.AmSeekBarStyle_blisterTextValueUnitTextColor)) {
            blisterTextValueUnitTextColorResId = a.getResourceId(R.styleable.AmSeekBarStyle_blisterTextValueUnitTextColor, blisterTextValueUnitTextColorResId);
        }
        // The TypedArray is released before applySkin, because applySkin only reads the fields.
        a.recycle()
        applySkin()
    }

    constructor(context: Context, attributesets: AttributeSet, defStyle: Int) : super(context, attributesets, defStyle)

    /**
     * The progress background receives both a color from bgColorResId and a drawable from
     * progressBackgroundResId. The color is set first and the drawable second.
     */
    override fun applySkin() {
        setProgressBackgroundColor(ResourceUtils.getColor(context, bgColorResId))
        setProgressBackgroundDrawable(ResourceUtils.getDrawable(context, progressBackgroundResId))
        setProgressColor(ResourceUtils.getColor(context, progressColorResId))
        setScaleColor(ResourceUtils.getColor(context, scaleColorResId))
        setBarbellColor(ResourceUtils.getColor(context, barbellColorResId))
        setThumbDrawable(ResourceUtils.getDrawable(context, thumbDrawableResId))
        setBubbleBackgroundDrawable(ResourceUtils.getDrawable(context, blisterBackgroundDrawableResId))
        setBubbleTextColor(ResourceUtils.getColor(context, blisterTextColorResId))
        setBubbleTextValueUnitTextColor(ResourceUtils.getColor(context, blisterTextValueUnitTextColorResId));
    }
}
