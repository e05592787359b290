/*
 * Wraps CurtainSeekBar with skin support. Fifteen resource ids for the curtain background, head,
 * body, thumb bars, split lines, blades and bubble are read from the AmCurtainSeekBarStyle
 * attributes. applySkin resolves each id through ResourceUtils and hands the result to the base
 * class setter. Data flows one way, from XML attribute to id field to resolved color or drawable.
 * The fields are the only state shared between the constructor and applySkin.
 */
package com.it2.solmeno.views.skin.controls

import android.content.Context
import android.util.AttributeSet

import com.solmeno.curtain.control.R
import com.solmeno.curtain.controls.CurtainSeekBar
import com.it2.solmeno.views.skin.utils.ResourceUtils

import skin.support.widget.SkinCompatSupportable

/**
 * The class is open and its constructor calls applySkin. A subclass override of applySkin
 * therefore runs before that subclass's own property initializers have run.
 */
open class SkinCompatCurtainSeekBar : CurtainSeekBar, SkinCompatSupportable {

    /**
     * Each field is a resource id. A value of 0 means the attribute was absent or held a literal
     * instead of a reference.
     */
    var curtainBackgroundColorResId = 0

    /**
     * The head and the curtain each carry both a color id and a drawable id. applySkin sets the
     * color first and then the drawable.
     */
    var curtainHeadColorResId = 0
    var curtainHeadDrawableResId = 0

    var curtainColorResId = 0
    var curtainDrawableResId = 0
    /**
     * The Second variants of the curtain drawable and the thumb bar drawable go to their own
     * setters, separate from the first ones.
     */
    var curtainSecondDrawableResId = 0

    var curtainThumbBarDrawableResId = 0
    var curtainSecondThumbBarDrawableResId = 0
    var curtainThumbBarSplitLineColorResId = 0
    var curtainSpliteLineDrawableResId = 0

    /**
     * All three blade ids are colors and are resolved with getColor.
     */
    var bladeSplitBanColorResId = 0
    var bladeColorResId = 0
    var bladeColorForSecondResId = 0

    /**
     * The bubbleBackground attribute feeds this drawable id, and the bubbleTextColor attribute
     * feeds the text color id.
     */
    var bubbleBackgroundDrawableResId = 0
    var bubbleTextColorResId = 0


    /**
     * Only the two-argument constructor reads attributes and applies the skin. The other two
     * constructors leave every id at 0.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributesets: AttributeSet) : super(context, attributesets) {
        val a = context.obtainStyledAttributes(attributesets, R.styleable.AmCurtainSeekBarStyle)
        // Here every read uses a literal default of 0 instead of the field's current value. A
        // literal such as #00FF00 gives 0 either way, because each field is still 0 at this point.
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainBackgroundColor)) {
            curtainBackgroundColorResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainBackgroundColor, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainHeadColor)) {
            curtainHeadColorResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainHeadColor, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainHeadDrawable)) {
            curtainHeadDrawableResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainHeadDrawable, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainColor)) {
            curtainColorResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainColor, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainDrawable)) {
            curtainDrawableResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainDrawable, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainSecondDrawable)) {
            curtainSecondDrawableResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainSecondDrawable, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarDrawable)) {
            curtainThumbBarDrawableResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarDrawable, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainSecondThumbBarDrawable)) {
            curtainSecondThumbBarDrawableResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainSecondThumbBarDrawable, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarSplitLineColor)) {
            curtainThumbBarSplitLineColorResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainThumbBarSplitLineColor, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_curtainSpliteLineDrawable)) {
            curtainSpliteLineDrawableResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_curtainSpliteLineDrawable, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_bladeSplitBanColor)) {
            bladeSplitBanColorResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_bladeSplitBanColor, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_bladeColor)) {
            bladeColorResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_bladeColor, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_bladeColorForSecond)) {
            bladeColorForSecondResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_bladeColorForSecond, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_bubbleBackground)) {
            bubbleBackgroundDrawableResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_bubbleBackground, 0)
        }
        if (a.hasValue(R.styleable.AmCurtainSeekBarStyle_bubbleTextColor)) {
            bubbleTextColorResId = a.getResourceId(R.styleable.AmCurtainSeekBarStyle_bubbleTextColor, 0)
        }
        // Recycling comes before applySkin, because applySkin only reads the stored ids.
        a.recycle()
        applySkin()
    }

    constructor(context: Context, attributesets: AttributeSet, defStyle: Int) : super(context, attributesets, defStyle)

    /**
     * All fifteen setters run on every call, including those whose id is 0. What an unset
     * attribute produces therefore depends on ResourceUtils and the setter.
     */
    override fun applySkin() {
        setCurtainBackgroundColor(ResourceUtils.getColor(context, curtainBackgroundColorResId))
        setCurtainHeadColor(ResourceUtils.getColor(context, curtainHeadColorResId))
        setCurtainHeadDrawable(ResourceUtils.getDrawable(context, curtainHeadDrawableResId))
        setCurtainColor(ResourceUtils.getColor(context, curtainColorResId))
        setCurtainDrawable(ResourceUtils.getDrawable(context, curtainDrawableResId))
        setCurtainSecondDrawable(ResourceUtils.getDrawable(context, curtainSecondDrawableResId))
        setCurtainThumbBarDrawable(ResourceUtils.getDrawable(context, curtainThumbBarDrawableResId))
        setCurtainSecondThumbBarDrawable(ResourceUtils.getDrawable(context, curtainSecondThumbBarDrawableResId))
        setCurtainThumbBarSplitLineColor(ResourceUtils.getColor(context, curtainThumbBarSplitLineColorResId))
        setCurtainSpliteLineDrawable(ResourceUtils.getDrawable(context, curtainSpliteLineDrawableResId))
        setBladeSplitBanColor(ResourceUtils.getColor(context, bladeSplitBanColorResId))
        setBladeColor(ResourceUtils.getColor(context, bladeColorResId))
        setBladeColorForSecond(ResourceUtils.getColor(context, bladeColorForSecondResId))
        setBubbleBackgroundDrawable(ResourceUtils.getDrawable(context, bubbleBackgroundDrawableResId))
        setBubbleTextColor(ResourceUtils.getColor(context, bubbleTextColorResId))

    }
}
