/*
 * Maps fully qualified tag names from inflated layouts to skin-aware subclasses, so those views
 * are built as SkinCompatSupportable types whose colors and drawables can be reapplied. createView
 * compares the tag name against a fixed set of strings and builds the matching view with the
 * layout's attributes.
 */
package com.it2.solmeno.views.skin

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.it2.solmeno.views.skin.controls.SkinCompatAmSeekBar
import com.it2.solmeno.views.skin.controls.SkinCompatCurtainSeekBar
import com.it2.solmeno.views.skin.controls.SkinCompatPushWindowView
import com.it2.solmeno.views.skin.loopview.SkinCompatLoopView
import com.it2.solmeno.views.skin.superrecycleview.SkinCompatSuperRecycleView

import skin.support.app.SkinLayoutInflater

class SkinCompatPellezaLayoutInflater : SkinLayoutInflater {

    override fun createView(context: Context, name: String, attrs: AttributeSet): View? {
        var view: View? = null
        // Matching is on the exact full string, so a short tag such as "AmSeekBar" is not matched.
        // Any name not listed leaves view null, which signals that this inflater does not handle
        // the tag.
        when (name) {
            "com.solmeno.curtain.controls.PushWindowView" ->
                view = SkinCompatPushWindowView(context, attrs)
            "com.solmeno.curtain.controls.AmSeekBar" ->
                view = SkinCompatAmSeekBar(context, attrs)
            "com.solmeno.curtain.controls.CurtainSeekBar" ->
                view = SkinCompatCurtainSeekBar(context, attrs)


            "com.draroro.superrecyclerview.SuperRecyclerView" ->
                view = SkinCompatSuperRecycleView(context, attrs)
            "com.peldetia.meitu.wheelviewdemo.view.LoopView" ->
                view = SkinCompatLoopView(context, attrs)
        }
        return view
    }

}
