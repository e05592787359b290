/*
 * Abstract base for camera control screens built on a data-bound fragment; each subclass must
 * implement toggleView to switch its layout.
 */
package com.it2.solmeno.module.camera.control

import android.databinding.ViewDataBinding

import com.it2.solmeno.base.BaseBindingFragment

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class CameraControlFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    abstract fun toggleView(full: Boolean);
}
