/*
 * Shows one of two instruction screens chosen by an integer tag. newInstance stores the tag in the
 * arguments, initIntentData reads it into fragmentTag, and initCustomView fills the title, image
 * and bottom text from it. If initCustomView runs while fragmentTag is null or holds any other
 * value, no branch matches and the layout's own defaults stay.
 */
package com.it2.solmeno.module.camera.EzCameraFragment

import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd3Binding
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.views.skin.utils.ResourceUtils

class EzAddFragment3:BaseBindingFragment<FragmentEzcameraAdd3Binding>(){
     var fragmentTag: Int? = null


    override fun getLayoutID(): Int {
        return R.layout.fragment_ezcamera_add3
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initCustomView() {
        // Tag 1 (frag3) shows the network setup prompt and tag 2 (frag5) shows the restart prompt.
        when{
            fragmentTag==1->{
                binding?.titleMessage?.text= getString(R.string.pls_set_net)
                binding?.centerImg?.background= ResourceUtils.getDrawable(context!!,R.drawable.ic_wireless_add)
                binding?.bottomMessage?.text=getString(R.string.netset_message)
            }
            fragmentTag==2->{
                binding?.titleMessage?.text= getString(R.string.pls_restart_device)
                binding?.centerImg?.background= ResourceUtils.getDrawable(context!!,R.drawable.ic_restart_device_big)
                binding?.bottomMessage?.text=getString(R.string.restart_device_message)
            }
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        // Reads back the value newInstance put under "tag", so both places must use the same key.
        fragmentTag = arguments?.getSerializable("tag") as Int

    }

    override fun initXmlModel() {
    }
    override fun updateView() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val frag3=1
        const val frag5=2
        fun newInstance(tip:Int): EzAddFragment3 {
            val bundle = Bundle()
            bundle.putSerializable("tag", tip)
            val fragment = EzAddFragment3()
            fragment.arguments = bundle
            return fragment
        }

    }
}
