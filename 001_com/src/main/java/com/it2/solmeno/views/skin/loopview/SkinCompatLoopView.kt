/*
 * Wraps LoopView so that its background and four colours follow the active skin. Colours are kept
 * as resource ids, not as resolved values. The ids come from the loopAttr styled attributes in the
 * three-argument constructor or from the ResId setters. Each id is turned into a colour through
 * ResourceUtils.getColor. On a skin change, applySkin refreshes the background through
 * SkinCompatBackgroundHelper and then resolves every stored id again, so the colours follow the
 * new skin. The single-argument constructor creates no helper, so for such a view only the colours
 * are re-resolved.
 */
package com.it2.solmeno.views.skin.loopview

import android.content.Context
import android.util.AttributeSet
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.peldetia.meitu.wheelviewdemo.R
import com.peldetia.meitu.wheelviewdemo.view.LoopView
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * @descripction 换肤LoopView
 */
class SkinCompatLoopView : LoopView, SkinCompatSupportable {
    
    /**
     * Stays null when the single-argument constructor is used, so the ?. calls in applySkin and
     * setBackgroundResource then do nothing.
     */
    var mBackgroundTintHelper: SkinCompatBackgroundHelper? = null
    /**
     * These ids start at 0 and change only when a styled attribute or one of the ResId setters
     * supplies a value.
     */
    internal var colorLineResId: Int = 0
    internal var colorSelectResId: Int = 0
    internal var colorNoSelectResId: Int = 0
    private var colorWithTextResId: Int = 0
    
    /**
     * Keeping the id, not just the resolved colour, lets applySkinColorResource resolve it again
     * against a later skin.
     */
    override fun setColorLineResId(colorLineResId: Int) {
        this.colorLineResId = colorLineResId
        setColorLine(ResourceUtils.getColor(context, colorLineResId))
    }
    
    override fun setColorSelectResId(colorSelectResId: Int) {
        this.colorSelectResId = colorSelectResId
        setColorSelect(ResourceUtils.getColor(context, colorSelectResId))
    }
    
    override fun setColorNoSelectResId(resId: Int) {
        this.colorNoSelectResId = resId
        setColorNoSelect(ResourceUtils.getColor(context, colorNoSelectResId))
    }
    
    override fun setColorWithTextResId(colorWithTextResId: Int) {
        this.colorWithTextResId = colorWithTextResId
        setColorWithText(ResourceUtils.getColor(context, colorWithTextResId))
    }
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    
    /**
     * Only this constructor, also reached from the two-argument one, creates the background helper
     * and reads the colour ids.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        mBackgroundTintHelper?.loadFromAttributes(attrs, defStyleAttr)
        val array = context.obtainStyledAttributes(attrs, R.styleable.loopAttr)
        // Index 1 fills colorNoSelectResId, 2 fills colorSelectResId, 0 fills colorLineResId and 3
        // fills colorWithTextResId. A missing attribute leaves its field unchanged.
        if (array.hasValue(1)) {
            colorNoSelectResId = array.getResourceId(1, 0)
        }
        if (array.hasValue(2)) {
            colorSelectResId = array.getResourceId(2, 0)
        }
        if (array.hasValue(0)) {
            colorLineResId = array.getResourceId(0, 0)
        }
        if (array.hasValue(3)) {
            colorWithTextResId = array.getResourceId(3, 0)
        }
        array.recycle()
        // Runs after the ids are read, so the view starts with the colours of the skin that is
        // current at construction.
        applySkinColorResource()
    }
    
    private fun applySkinColorResource() {
        setColorLine(ResourceUtils.getColor(context, colorLineResId))
        setColorNoSelect(ResourceUtils.getColor(context, colorNoSelectResId))
        setColorSelect(ResourceUtils.getColor(context, colorSelectResId))
        setColorWithText(ResourceUtils.getColor(context, colorWithTextResId))
    }
    
    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
        applySkinColorResource()
    }
    
    override fun setBackgroundResource(resId: Int) {
        // The new id goes to the helper after the superclass has set the background, so the helper
        // handles the same id the view now shows.
        super.setBackgroundResource(resId)
        mBackgroundTintHelper?.onSetBackgroundResource(resId)
    }
}
