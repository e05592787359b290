/*
 * Animator listener for an ImageView that clears the isExecuteDoing flag of the DeviceItemXmlModel
 * in the view's tag when the animation ends or is cancelled.
 */
package com.it2.solmeno.utils

import android.animation.Animator
import android.widget.ImageView

import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel

class CreateAnimatorListener(private val view: ImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationCancel(animation: Animator?) {
        // The model is read from tag key -1; if no model is stored there, nothing happens.
        val bean = view.getTag(-1) as DeviceItemXmlModel?
        bean?.isExecuteDoing?.set(false)
    }

    override fun onAnimationEnd(animation: Animator?) {
        val bean = view.getTag(-1) as DeviceItemXmlModel?
        bean?.isExecuteDoing?.set(false)
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

}
