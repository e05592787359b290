/*
 * Collects a camera code typed by the user; a caller invokes setCamera to read the field and
 * decide whether to proceed.
 */
package com.it2.solmeno.module.camera.EzCameraFragment

import android.os.Bundle
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentEzcameraAdd1Binding
import com.it2.solmeno.base.BaseBindingFragment

class EzAddFragment1:BaseBindingFragment<FragmentEzcameraAdd1Binding>(){

     /**
      * Stays null until setCamera first runs, then holds the last trimmed entry.
      */
     var cameraCode:String?=null

    override fun getLayoutID(): Int {
        return R.layout.fragment_ezcamera_add1
    }

    override fun initXmlModel() {
    }
    override fun updateView() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Caches the trimmed text even when it is blank. For example, " AB1 " stores "AB1" and yields
     * true, while "  " stores "" and yields false.
     */
    fun setCamera()=!(binding?.cameraCode?.text.toString().trim() .also { cameraCode=it }.isNullOrEmpty())

    companion object {
        fun newInstance(): EzAddFragment1 {
            val bundle = Bundle()
            val fragment = EzAddFragment1()
            fragment.arguments = bundle
            return fragment
        }

    }
}
