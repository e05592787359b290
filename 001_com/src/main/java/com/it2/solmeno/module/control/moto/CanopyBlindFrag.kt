/*
 * Turns the inherited curtain control into a canopy layout: after the parent setup, it resizes and
 * repositions the seek bar from canopy dimensions, puts the curtain head on the left and sets the
 * corner radii of the body and the head.
 */
package com.it2.solmeno.module.control.moto

import android.widget.RelativeLayout
import com.solmeno.curtain.controls.CurtainSeekBar
import com.solmeno.moogen.ui.R

class CanopyBlindFrag : KaiheBlindFrag() {
    override fun initCustomView() {
        // This runs first so the canopy values below are applied after everything the inherited
        // setup does.
        super.initCustomView()
        (binding?.curtainSeek?.layoutParams as RelativeLayout.LayoutParams).also {
            it.width = resources.getDimensionPixelSize(R.dimen.canopy_window_width)
            it.height = resources.getDimensionPixelSize(R.dimen.canopy_window_height)
            it.topMargin = resources.getDimensionPixelSize(R.dimen.canopy_window_margin_top)
            it.leftMargin = resources.getDimensionPixelSize(R.dimen.canopy_window_margin_left)
        }
        binding?.curtainSeek?.setCurtainHeadPosition(CurtainSeekBar.CurtainHeadPosition.Left)

        // The curtain body is square on the left and rounded on the right, while the head is the
        // reverse; every rounded corner uses the same head radius.
        binding?.curtainSeek?.setCurtainLeftTopCorner(0f)
        binding?.curtainSeek?.setCurtainLeftBottomCorner(0f)

        binding?.curtainSeek?.setCurtainRightTopCorner(resources.getDimension(R.dimen.curtain_head_corner_radius))
        binding?.curtainSeek?.setCurtainRightBottomCorner(resources.getDimension(R.dimen.curtain_head_corner_radius))

        binding?.curtainSeek?.setCurtainHeadCornerLeftTop(resources.getDimension(R.dimen.curtain_head_corner_radius))
        binding?.curtainSeek?.setCurtainHeadCornerLeftBottom(resources.getDimension(R.dimen.curtain_head_corner_radius))

        binding?.curtainSeek?.setCurtainHeadCornerRightTop(0f)
        binding?.curtainSeek?.setCurtainHeadCornerRightBottom(0f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
