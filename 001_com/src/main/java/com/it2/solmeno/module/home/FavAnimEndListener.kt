/*
 * Chains two animation systems: when the property animator it listens to ends, it starts a view
 * AnimationSet on the target view.
 */
package com.it2.solmeno.module.home

import android.animation.Animator
import android.view.View
import android.view.animation.AnimationSet

class FavAnimEndListener(
        private val targetView: View,
        private val animationSet: AnimationSet
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        // Only the end callback does anything, so start, repeat and cancel change nothing.
        targetView.startAnimation(animationSet)
    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationStart(animator: Animator?) {

    }

}
