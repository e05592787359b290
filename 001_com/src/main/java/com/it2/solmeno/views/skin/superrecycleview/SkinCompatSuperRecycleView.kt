/*
 * Adds skin support to SuperRecyclerView for its background only. The init block creates a
 * SkinCompatBackgroundHelper and reads the background attributes from the layout. applySkin
 * reloads the background for the current skin, and setBackgroundResource hands each new id to the
 * helper after the superclass applies it.
 */
package com.it2.solmeno.views.skin.superrecycleview

import android.content.Context
import android.util.AttributeSet
import com.draroro.superrecyclerview.SuperRecyclerView
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * @descripction 换肤SuperRecycleView
 */
class SkinCompatSuperRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SuperRecyclerView(context, attrs, defStyleAttr), SkinCompatSupportable {
    
    var mBackgroundTintHelper: SkinCompatBackgroundHelper? = null
    
    init {
        mBackgroundTintHelper = SkinCompatBackgroundHelper(this)
        mBackgroundTintHelper?.loadFromAttributes(attrs, defStyleAttr)
    }
    
    
    override fun applySkin() {
        mBackgroundTintHelper?.applySkin()
    }
    
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        mBackgroundTintHelper?.onSetBackgroundResource(resId)
    }
}
