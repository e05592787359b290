/*
 * Wraps PushWindowView so its frame, curtain and window colors are kept as resource ids, read from
 * the PushWindowView attributes and resolved through ResourceUtils in applySkin. The two-argument
 * constructor fills the ids, recycles the TypedArray and applies them once. The other constructors
 * leave the ids at 0 and apply nothing.
 */
package com.it2.solmeno.views.skin.controls

import android.content.Context
import android.util.AttributeSet

import com.solmeno.curtain.control.R
import com.solmeno.curtain.controls.PushWindowView
import com.it2.solmeno.views.skin.utils.ResourceUtils

import skin.support.widget.SkinCompatSupportable

class SkinCompatPushWindowView : PushWindowView, SkinCompatSupportable {

    var windowFrameColorResId = 0
    var curtainColorResId = 0
    var windowColorResId = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attributesets: AttributeSet) : super(context, attributesets) {
        val a = context.obtainStyledAttributes(attributesets, R.styleable.PushWindowView)
        // An absent attribute keeps the id at 0. A color literal instead of a reference also gives
        // 0, because getResourceId falls back to the current value.
        if (a.hasValue(R.styleable.PushWindowView_windowFrameColor)) {
            windowFrameColorResId = a.getResourceId(R.styleable.PushWindowView_windowFrameColor, windowFrameColorResId)
        }
        if (a.hasValue(R.styleable.PushWindowView_curtainColor)) {
            curtainColorResId = a.getResourceId(R.styleable.PushWindowView_curtainColor, curtainColorResId)
        }
        if (a.hasValue(R.styleable.PushWindowView_windowColor)) {
            windowColorResId = a.getResourceId(R.styleable.PushWindowView_windowColor, windowColorResId)
        }
        a.recycle()
        applySkin()
    }

    constructor(context: Context, attributesets: AttributeSet, defStyle: Int) : super(context, attributesets, defStyle)

    override fun applySkin() {
        setWindowFrameColor(ResourceUtils.getColor(context, windowFrameColorResId))
        setCurtainColor(ResourceUtils.getColor(context, curtainColorResId))
        setWindowColor(ResourceUtils.getColor(context, windowColorResId))
    }
}
