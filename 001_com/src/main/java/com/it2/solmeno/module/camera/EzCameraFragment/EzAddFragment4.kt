/*
 * Lets the user choose whether the device is being paired to the network for the first time. The
 * two option rows act as a radio pair, swapping their select icons and recording the choice in
 * isFirstPairnet for a caller to read.
 */
package com.it2.solmeno.module.camera.EzCameraFragment

import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd4Binding
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.views.skin.utils.ResourceUtils

class EzAddFragment4:BaseBindingFragment<FragmentEzcameraAdd4Binding>(){

    /**
     * Defaults to the first option, matching the icon selected in initCustomView.
     */
    var isFirstPairnet=true

    override fun getLayoutID(): Int {
        return R.layout.fragment_ezcamera_add4
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initCustomView() {
        super.initCustomView()
        // Sets the starting state before any tap, so the icons agree with the default of
        // isFirstPairnet.
        binding?.netsetImg1?.background=ResourceUtils.getDrawable(context!!,R.drawable.ic_select)
        // Each listener sets both icons, so exactly one option appears selected and it agrees with
        // isFirstPairnet.
        binding?.firstPairnet?.setOnClickListener{
            binding?.netsetImg1?.background=ResourceUtils.getDrawable(context!!,R.drawable.ic_select)
            binding?.netsetImg2?.background=ResourceUtils.getDrawable(context!!,R.drawable.ic_no_select_gray)
            isFirstPairnet=true
        }
        binding?.notFirstPairnet?.setOnClickListener{
            binding?.netsetImg1?.background=ResourceUtils.getDrawable(context!!,R.drawable.ic_no_select_gray)
            binding?.netsetImg2?.background=ResourceUtils.getDrawable(context!!,R.drawable.ic_select)
            isFirstPairnet=false
        }

    }
    override fun initXmlModel() {
    }
    override fun updateView() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        fun newInstance(): EzAddFragment4 {
            val bundle = Bundle()
            val fragment = EzAddFragment4()
            fragment.arguments = bundle
            return fragment
        }

    }
}
