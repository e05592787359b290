/*
 * Static setup step that only inflates its layout; each lifecycle hook overridden here is empty or
 * just delegates to the base class.
 */
package com.it2.solmeno.module.camera.EzCameraFragment

import android.os.Bundle
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd2Binding
import com.it2.solmeno.base.BaseBindingFragment

class EzAddFragment2:BaseBindingFragment<FragmentEzcameraAdd2Binding>(){
    override fun getLayoutID(): Int {
        return R.layout.fragment_ezcamera_add2
    }

    override fun initXmlModel() {
    }
    override fun updateView() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Attaches an empty argument Bundle, so arguments is non-null right after creation.
         */
        fun newInstance(): EzAddFragment2 {
            val bundle = Bundle()
            val fragment = EzAddFragment2()
            fragment.arguments = bundle
            return fragment
        }

    }
}
