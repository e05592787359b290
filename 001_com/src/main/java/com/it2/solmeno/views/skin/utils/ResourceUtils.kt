/*
 * Resolves colours, colour state lists and drawables through the skin-support library, so the
 * values come from the active skin. Every lookup first passes the id through
 * SkinCompatHelper.checkResourceId. When that returns 0, the lookup is skipped: the two-argument
 * forms then return 0 or null, and the three-argument forms return the caller's default.
 * isNightSkin compares the current skin name with a fixed skin file name.
 */
package com.it2.solmeno.views.skin.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper

/**
 * 资源Resource工具类，如果有皮肤，则对应获取皮肤资源
 */
object ResourceUtils {
    
    fun getColor(context: Context, resId: Int): Int {
        val skinResId = SkinCompatHelper.checkResourceId(resId)
        return if (skinResId != 0) SkinCompatResources.getColor(context, skinResId) else 0
    }
    
    /**
     * Use this form when 0 is a meaningful colour, because the two-argument form gives 0 both for
     * a rejected id and for a colour that really is 0.
     */
    fun getColor(context: Context, resId: Int, defualtColor: Int): Int {
        val skinResId = SkinCompatHelper.checkResourceId(resId)
        return if (skinResId != 0) SkinCompatResources.getColor(context, skinResId) else defualtColor
    }
    
    fun getColorStateList(context: Context, resId: Int): ColorStateList? {
        val skinResId = SkinCompatHelper.checkResourceId(resId)
        return if (skinResId != 0) SkinCompatResources.getColorStateList(context, skinResId) else null
    }
    
    fun getColorStateList(context: Context, resId: Int,
                          defaultColorStateList: ColorStateList?): ColorStateList? {
        val skinResId = SkinCompatHelper.checkResourceId(resId)
        return if (skinResId != 0) SkinCompatResources.getColorStateList(context, skinResId) else defaultColorStateList
    }
    
    
    fun getDrawable(context: Context, resourceId: Int): Drawable? {
        val skinResId = SkinCompatHelper.checkResourceId(resourceId)
        return if (skinResId != 0) SkinCompatResources.getDrawableCompat(context, skinResId) else null
    }
    
    fun getDrawable(context: Context, resourceId: Int, defaultDrawable: Drawable?): Drawable? {
        val skinResId = SkinCompatHelper.checkResourceId(resourceId)
        return if (skinResId != 0) SkinCompatResources.getDrawableCompat(context, skinResId) else defaultDrawable
    }
    
    fun isNightSkin(): Boolean {
        val instance = SkinCompatManager.getInstance()
        // This is an exact string match, so any other name, including an empty or null one, gives
        // false.
        return instance.curSkinName == "night.skin"
    }
}
