/*
 * Adapts the roller control screen to a horizontal, split curtain layout. After the inherited
 * setup has built the views, it reorients the curtain slider and rewrites the RelativeLayout rules
 * and sizes of the status text, the count areas and the secondary slider row. The status text is
 * pinned to the top, both content blocks hang below it, and the secondary seek bar is centred with
 * a step button at each end. initXmlModel then turns vertical mode off in the shared view model.
 */
package com.it2.solmeno.module.control.moto

import android.widget.RelativeLayout
import com.solmeno.curtain.controls.BaseView
import com.solmeno.moogen.ui.R
import com.it2.solmeno.views.skin.utils.ResourceUtils

open class KaiheDoubleBlindFrag : RollerBaseFrag() {
    /**
     * Runs the parent setup first and then edits the existing layout params in place, so every
     * rule and size set here overrides what the parent set for the same views.
     */
    override fun initCustomView() {
        super.initCustomView()
        binding?.curtainSeek?.setOrientation(BaseView.Oritention.Horizontal)
        binding?.curtainSeek?.setCurtainSpliteEnable(true)
        binding?.curtainSeek?.setCurtainThumbBarDrawable(ResourceUtils.getDrawable(context!!, R.drawable.ic_drag_horizontal))
        var params =  binding?.curtainSeek?.layoutParams as RelativeLayout.LayoutParams
        params.width = resources.getDimensionPixelSize(R.dimen.curtain_kai_he_double_width)
        params.height = resources.getDimensionPixelSize(R.dimen.curtain_kai_he_double_height)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.curtain_kai_he_double_maigin_top)

        params = binding?.statusTv?.root?.layoutParams as RelativeLayout.LayoutParams
        // RelativeLayout keeps each rule until it is removed, so BELOW is cleared before the
        // status text is pinned to the parent top; otherwise both anchors would apply.
        params.removeRule(RelativeLayout.BELOW)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.curtain_kai_status_margin_top)


        params =  binding?.cntLay?.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        // The count area and the bottom button block both anchor below the status text, each
        // offset by its own top margin.
        params.addRule(RelativeLayout.BELOW, R.id.statusTv)
        params.height = resources.getDimensionPixelSize(R.dimen.curtain_kh_cnt_lay_height)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.curtain_kai_xccnt_margin_top)

        params =  binding?.bottomCntLay?.root?.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.BELOW, R.id.statusTv)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.curtain_kai_cnt_margin_top)

        // The secondary slider row loses its padding and its right alignment and spans the full
        // width, centred, so the seek bar can sit in its middle.
        binding?.xcLay?.setPadding(0,0,0,0)
        params =  binding?.xcLay?.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.curtain_kai_seekbar_margin_top)
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT

        binding?.seekBarXc?.setOritention(BaseView.Oritention.Horizontal)
        // The value bubble appears only while dragging, centred over the thumb with no side
        // margins, and progress is not reversed.
        binding?.seekBarXc?.setBubbleMode(BaseView.BubbleMode.onDrag)
        binding?.seekBarXc?.setBubbleAlign(BaseView.BubbleAlign.center)
        binding?.seekBarXc?.setBubbleBottomMargin(resources.getDimension(R.dimen.bubble_margin_top))
        binding?.seekBarXc?.setBubbleLeftMargin(0f)
        binding?.seekBarXc?.setBubbleRightMargin(0f)
        binding?.seekBarXc?.setBubbleBackgroundDrawable(ResourceUtils.getDrawable(context!!, R.drawable.vertical_bubble_bg))
        binding?.seekBarXc?.setProgressReverse(false)

        params = binding?.seekBarXc?.layoutParams as RelativeLayout.LayoutParams
        params.width = resources.getDimensionPixelSize(R.dimen.curtain_kai_seekbar_width)
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.topMargin = 0
        params.bottomMargin = 0
        // The side margins leave room for the two step buttons that are anchored to the seek bar
        // below.
        params.leftMargin = resources.getDimensionPixelSize(R.dimen.curtain_kai_xcbt_margin_left)
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.curtain_kai_xcbt_margin_right)
        params.removeRule(RelativeLayout.BELOW)
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)

        params = binding?.xcBtTop?.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // The step buttons line up with the seek bar's bottom edge on either side of it: xcBtTop
        // on the left and xcBtBottom on the right.
        params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.seekBarXc )
        params.addRule(RelativeLayout.LEFT_OF,R.id.seekBarXc )

        params = binding?.xcBtBottom?.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.BELOW)
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.seekBarXc )
        params.addRule(RelativeLayout.RIGHT_OF,R.id.seekBarXc )

        binding?.bottomCntLay?.rbUp?.setBackgroundResource(R.drawable.ic_moto_open_xc_selector)
        binding?.bottomCntLay?.rbDown?.setBackgroundResource(R.drawable.ic_moto_close_xc_selector)


    }

    override fun initXmlModel() {
        super.initXmlModel()
        // This runs after the parent has filled the model, so this false value is the one that
        // stays.
        xmlModel.veritcalMode.set(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
