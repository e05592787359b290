/*
 * Makes a layout animation skip children tagged "header": they get a zero-length animation and no
 * delay, while every other child gets the saved duration back and the normal staggered delay.
 */
package com.it2.solmeno.views

import android.view.View
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController

class LayoutAnimationControllerExtend : LayoutAnimationController {
    /**
     * Saved at construction because header views set the shared animation's duration to 0, and
     * other children need it restored.
     */
    internal var annotationDuring: Long = 0

    constructor(animation: Animation) : super(animation) {
        annotationDuring = animation.duration
    }

    constructor(animation: Animation, delay: Float) : super(animation, delay) {
        annotationDuring = animation.duration
    }

    override fun getDelayForView(view: View?): Long {
        if ("header" == view?.tag) {
            animation?.duration = 0
        } else {
            animation?.duration = annotationDuring
            return super.getDelayForView(view)
        }
        return 0
    }
}
