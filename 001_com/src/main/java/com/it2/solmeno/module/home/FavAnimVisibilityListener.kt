/*
 * Ties an image view's visibility to a view animation: the view is shown when the animation starts
 * and set to GONE when it ends.
 */
package com.it2.solmeno.module.home

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

class FavAnimVisibilityListener(private val imageView: ImageView) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        imageView.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation) {
        imageView.visibility = View.VISIBLE
    }
}
