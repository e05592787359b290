/*
 * Defines a data-binding attribute, trackTintCheck, for SwitchCompat: it tints the track blue when
 * the bound value is true, and with switch_bg_color when it is false or null.
 */
package com.it2.solmeno.app

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.databinding.BindingAdapter
import android.support.v7.widget.SwitchCompat
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zxinglib.R

@BindingAdapter("trackTintCheck")
@SuppressLint("CheckResult")
fun switchCompat(switchCompat: SwitchCompat, trackTintCheck: Boolean?) {
    switchCompat.trackTintList = ColorStateList.valueOf(ResourceUtils.getColor(switchCompat.context, if (true == trackTintCheck) R.color.blue else com.solmeno.moogen.ui.R.color.switch_bg_color))
}
