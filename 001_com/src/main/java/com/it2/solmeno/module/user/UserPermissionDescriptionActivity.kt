/*
 * Shows a permission description table whose header and body are two horizontal scroll views kept
 * in step. Setup hides the floor and room columns according to VersionUtil and PellezaUtils flags.
 * It also waits for the first layout pass to offset the header by the width of the permission name
 * column. Then it registers the activity as the listener of both scroll views, so scrolling either
 * one moves the other to the same position.
 */
package com.it2.solmeno.module.user

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityPermissionDescriptionBinding
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.dp2px
import com.it2.solmeno.views.HorizontalPermissionScrollView

class UserPermissionDescriptionActivity : BaseActivity<ActivityPermissionDescriptionBinding>(),
    HorizontalPermissionScrollView.ScrollViewListener {
    companion object{
        fun start(activity: Activity){
            val intent = Intent(activity, UserPermissionDescriptionActivity::class.java)
            activity.startActivity(intent)
        }
    }
    override fun applySkin() {
        super.applySkin()
        // Re-inflating replaces every view, so initCustomView must run again to reattach the
        // pre-draw and scroll listeners to the new hierarchy.
        binding = DataBindingUtil.setContentView(this, getLayoutID())
        initCustomView()
    }

    override fun getLayoutID(): Int = R.layout.activity_permission_description

    override fun initIntentData() {

    }

    override fun initCustomView() {
        super.initCustomView()
        // When VersionUtil.isSupportUserResources() is true, the floor and room titles and images
        // are all hidden; otherwise only the floor pair is hidden, and only when
        // PellezaUtils.isAllowFloor() is false.
        if (VersionUtil.isSupportUserResources()) {
            binding?.titleFloorset?.visibility = View.GONE
            binding?.titleRoomset?.visibility = View.GONE
            binding?.imgFloorset?.visibility = View.GONE
            binding?.imgRoomset?.visibility = View.GONE
        }else if (!PellezaUtils.isAllowFloor()) {
            binding?.titleFloorset?.visibility = View.GONE
            binding?.imgFloorset?.visibility = View.GONE
        }
        // Align the scrolling header with the right edge of the permission name column once it is laid out
        binding?.permissionNameView?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {

                // Read inside onPreDraw because right is only set once layout has run; it is
                // measured within the parent.
                val width = binding?.permissionNameView?.right

                // This cast requires scrollView3 to sit directly in a LinearLayout.
                val headerlayoutParams = binding?.scrollView3?.layoutParams as LinearLayout.LayoutParams

                width?.let {
                    // For example, a right edge of 200px on a density-2 screen gives 200 + 36 =
                    // 236px of left margin.
                    headerlayoutParams.leftMargin = it + dp2px(this@UserPermissionDescriptionActivity,18f)
                    binding?.scrollView3?.layoutParams = headerlayoutParams

                }

                // Removed after the first pass so the margin is applied once; returning true lets
                // this frame draw.
                binding?.permissionNameView?.viewTreeObserver?.removeOnPreDrawListener(this)
                return true

            }

        })
        binding?.scrollView2?.setScrollViewListener(this)
        binding?.scrollView3?.setScrollViewListener(this)
    }

    override fun initXmlModel() {

    }
    override fun onScrollChanged(scrollView: HorizontalPermissionScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {

        when (scrollView) {
            // The echoed callback calls scrollTo on the source view with its current position,
            // which changes nothing, so the two views do not loop.
            binding?.scrollView2 -> binding?.scrollView3?.scrollTo(x, y)
            binding?.scrollView3 -> binding?.scrollView2?.scrollTo(x, y)
        }

    }

    override fun isShadowToolBar(): Boolean = false
}
