/*
 * Reuses the parent control screen but turns its controls from a vertical stack into a horizontal
 * layout. It clears the model's vertical flag after the parent sets up the model. After the parent
 * builds its views, it rewrites orientations, layout rules and margins on the bound views. Both
 * overrides call super first, so the values set here replace whatever the parent assigned.
 */
package com.it2.solmeno.module.control.moto

import android.support.v7.widget.LinearLayoutCompat
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.solmeno.curtain.controls.BaseView
import com.solmeno.moogen.ui.R

class NoneRouteChuizhiFrag : NoneRouteBaiyeFrag() {

    override fun initXmlModel() {
        super.initXmlModel()
        xmlModel.veritcalMode.set(false)
    }

    override fun initCustomView() {
        super.initCustomView()
        // The count radio group, the angle row and the seek bar all switch to horizontal, matching
        // the false vertical flag set in initXmlModel.
        binding?.cntRgp?.orientation = LinearLayoutCompat.HORIZONTAL
        binding?.angleLay?.orientation = LinearLayoutCompat.HORIZONTAL
        binding?.seekBar?.setOritention(BaseView.Oritention.Horizontal)
        // These as casts need binding and each view to be present, because a null result cannot be
        // cast to the non-null layout param types and throws.
        val cntLayLayoutParams = binding?.cntLay?.layoutParams as LinearLayoutCompat.LayoutParams
        cntLayLayoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.control_kaihe_margin_top)

        // The angle row stops hugging the parent's right edge and is placed under cntRgp, centred,
        // with its side margins cleared so the centring is exact.
        val linearLayoutParams = binding?.angleLay?.layoutParams as RelativeLayout.LayoutParams
        linearLayoutParams.apply {
            removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.BELOW, R.id.cntRgp)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            topMargin = resources.getDimensionPixelOffset(R.dimen.controll_chuizhi_angle_margin_top)
            leftMargin = 0
            rightMargin = 0
        }

        val cntRgpLayoutParams = binding?.cntRgp?.layoutParams as RelativeLayout.LayoutParams
        cntRgpLayoutParams.apply {
            // CENTER_IN_PARENT is removed before CENTER_HORIZONTAL is added, so the group keeps
            // only horizontal centring and the angle row can sit below it.
            removeRule(RelativeLayout.CENTER_IN_PARENT)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }

        val seekBarLayoutParam = binding?.seekBar?.layoutParams as LinearLayoutCompat.LayoutParams
        binding?.seekBar?.apply {
            setThumbBarLeftOffset(this@NoneRouteChuizhiFrag.resources.getDimension(R.dimen.thumb_bar_left_offset))
            setThumbBarRightOffset(this@NoneRouteChuizhiFrag.resources.getDimension(R.dimen.thumb_bar_right_offset))
        }
        seekBarLayoutParam.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = resources.getDimensionPixelSize(R.dimen.control_chuizhi_amseekbar_width)
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = 0
            bottomMargin = 0
            rightMargin = resources.getDimensionPixelOffset(R.dimen.control_chuizhi_angle_margin_right)
            // This reads rightMargin after the line above sets it, so the seek bar gets equal side
            // margins; the same ordering gives rbStop equal margins below.
            leftMargin = rightMargin
        }

        (binding?.rbStop?.layoutParams as RadioGroup.LayoutParams).apply {
            leftMargin = resources.getDimensionPixelOffset(R.dimen.control_radio_button_margin_left)
            rightMargin = leftMargin
            topMargin = 0
            bottomMargin = 0
        }
        (binding?.statusTv?.root?.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            topMargin = resources.getDimensionPixelOffset(R.dimen.controll_chuizhi_status_margin_top)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
