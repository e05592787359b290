/*
 * Shows a grid of icons, lets the user pick one and returns its 1-based number to the caller.
 * start launches the screen with a picture number and a tag. initIntentData turns the tag into two
 * parallel lists of drawable ids: normal icons and selected icons. onStart hands the normal list
 * to the adapter. initItemXmlModel builds each cell from selectPos, and a click on a cell moves
 * selectPos and redraws the grid. The toolbar's right text and the back-press dialog both end in
 * doDone, which sets the result and finishes.
 */
package com.it2.solmeno.module.common

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityPictureGridBinding
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.common.xmlmodel.PictureItemXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

class PictureActivity: BaseSingleRecyclerViewActivity<ActivityPictureGridBinding>() {

    /**
     * Zero-based index of the highlighted cell. When picNo is missing or 0 it becomes -1, and no
     * cell matches, so nothing is highlighted.
     */
    var selectPos = -1
    /**
     * Picks the icon set from the companion constants. A value that matches no branch leaves both
     * lists empty, so the grid shows no cells.
     */
    var tag = 0
    /**
     * Set only by a click that changes the selection; onBackPressed uses it to decide whether to
     * ask before leaving.
     */
    var isChanged = false

    /**
     * The adapter's data: one drawable resource id per cell, in the same order as the typed array.
     */
    var normalList = ArrayList<Int>()
    /**
     * Parallel to normalList: selectList[i] is drawn instead of normalList[i] when cell i is
     * selected, so it needs at least as many entries as normalList.
     */
    var selectList = ArrayList<Int>()

    override fun applySkin() {
        super.applySkin()
    }

    companion object {
        const val Scene = 1
        const val Curtain = 2
        const val Light = 3
        const val EmmiterVisibity = 4
        const val EmmiterInVisibity = 5
        const val OtherDevice = 6
        /**
         * Request code 3 is the value the calling activity sees in onActivityResult; picNo uses
         * the same 1-based numbering that doDone returns.
         */
        fun start(activity: Activity, picNo:Int, tip:Int) {
            activity.startActivityForResult(Intent(activity, PictureActivity::class.java).apply {
                putExtra("picNo",picNo)
                putExtra("tag",tip)
            },3)
        }
    }

    /**
     * Converts the 0-based index back to a picture number. For example, selectPos 2 returns picNo
     * 3, and selectPos -1 returns 0.
     */
    fun doDone() {
        var intent = Intent()
        intent.putExtra("picNo",selectPos + 1)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun getItemLayoutID(): Int  = R.layout.item_select_pictrue

    override fun getLayoutID(): Int = R.layout.activity_picture_grid

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun initCustomView() {
        super.initCustomView()
        // The grid's size is not fixed, so RecyclerView is told to measure it again when the data
        // changes.
        binding?.recyclerView?.setHasFixedSize(false)
    }

    override fun initIntentData() {
        // picNo is 1-based, selectPos is 0-based
        selectPos = intent.getIntExtra("picNo",0) - 1
        tag = intent.getIntExtra("tag",0)
        when(tag) {
            Scene -> {
                // Scene uses the same arrays in every skin. The other branches swap the two arrays
                // when the night skin is active.
                var normalArray = resources?.obtainTypedArray(R.array.scene_icon)
                var selectArray = resources?.obtainTypedArray(R.array.scene_icon_c)
                normalArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        // getResourceId falls back to 0 for an entry that is not a resource
                        // reference.
                        normalList.add(it.getResourceId(i,0))
                    }
                }
                // The ids have already been copied into normalList, so the TypedArray can be
                // released here.
                normalArray?.recycle()
                selectArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        selectList.add(it.getResourceId(i,0))
                    }
                }
                selectArray?.recycle()
                title = getString(R.string.scene_picture)
                binding?.tips?.text = getString(R.string.pls_choose_pic)
            }
            Curtain -> {
                var normalArray:TypedArray? = null
                var selectArray:TypedArray? = null
                // In the night skin the roles are swapped: the select-style icons fill normalList
                // and the plain icons fill selectList.
                if(ResourceUtils.isNightSkin()) {
                    normalArray = resources?.obtainTypedArray(R.array.curtain_select_icon)
                    selectArray = resources?.obtainTypedArray(R.array.curtain_icon)
                }else {
                    normalArray = resources?.obtainTypedArray(R.array.curtain_icon)
                    selectArray = resources?.obtainTypedArray(R.array.curtain_select_icon)
                }
                normalArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        normalList.add(it.getResourceId(i,0))
                    }
                }
                normalArray?.recycle()
                selectArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        selectList.add(it.getResourceId(i,0))
                    }
                }
                selectArray?.recycle()
                title = getString(R.string.device_icon)
                binding?.tips?.text = getString(R.string.pls_select_device_icon)
            }
            Light -> {
                var normalArray:TypedArray? = null
                var selectArray:TypedArray? = null
                if(ResourceUtils.isNightSkin()) {
                    normalArray = resources?.obtainTypedArray(R.array.light_select_icon)
                    selectArray = resources?.obtainTypedArray(R.array.light_icon)
                }else {
                    normalArray = resources?.obtainTypedArray(R.array.light_icon)
                    selectArray = resources?.obtainTypedArray(R.array.light_select_icon)
                }
                normalArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        normalList.add(it.getResourceId(i,0))
                    }
                }
                normalArray?.recycle()
                selectArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        selectList.add(it.getResourceId(i,0))
                    }
                }
                selectArray?.recycle()
                title = getString(R.string.device_icon)
                binding?.tips?.text = getString(R.string.pls_select_device_icon)
            }
            EmmiterVisibity -> {
                var normalArray:TypedArray? = null
                var selectArray:TypedArray? = null
                if(ResourceUtils.isNightSkin()) {
                    normalArray = resources?.obtainTypedArray(R.array.emmiter_visibity_select_icon)
                    selectArray = resources?.obtainTypedArray(R.array.emmiter_visibity_icon)
                }else {
                    normalArray = resources?.obtainTypedArray(R.array.emmiter_visibity_icon)
                    selectArray = resources?.obtainTypedArray(R.array.emmiter_visibity_select_icon)
                }
                normalArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        normalList.add(it.getResourceId(i,0))
                    }
                }
                normalArray?.recycle()
                selectArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        selectList.add(it.getResourceId(i,0))
                    }
                }
                selectArray?.recycle()
                title = getString(R.string.device_icon)
                binding?.tips?.text = getString(R.string.pls_select_device_icon)
            }
            EmmiterInVisibity -> {
                var normalArray:TypedArray? = null
                var selectArray:TypedArray? = null
                if(ResourceUtils.isNightSkin()) {
                    normalArray = resources?.obtainTypedArray(R.array.emmiter_select_icon)
                    selectArray = resources?.obtainTypedArray(R.array.emmiter_icon)
                }else {
                    normalArray = resources?.obtainTypedArray(R.array.emmiter_icon)
                    selectArray = resources?.obtainTypedArray(R.array.emmiter_select_icon)
                }
                normalArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        normalList.add(it.getResourceId(i,0))
                    }
                }
                normalArray?.recycle()
                selectArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        selectList.add(it.getResourceId(i,0))
                    }
                }
                selectArray?.recycle()
                title = getString(R.string.device_icon)
                binding?.tips?.text = getString(R.string.pls_select_device_icon)
            }
            OtherDevice -> {
                var normalArray:TypedArray? = null
                var selectArray:TypedArray? = null
                if(ResourceUtils.isNightSkin()) {
                    normalArray = resources?.obtainTypedArray(R.array.other_device_select_icon)
                    selectArray = resources?.obtainTypedArray(R.array.other_device_icon)
                }else {
                    normalArray = resources?.obtainTypedArray(R.array.other_device_icon)
                    selectArray = resources?.obtainTypedArray(R.array.other_device_select_icon)
                }
                normalArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        normalList.add(it.getResourceId(i,0))
                    }
                }
                normalArray?.recycle()
                selectArray?.let {
                    for(i in 0..(it.length() - 1)) {
                        selectList.add(it.getResourceId(i,0))
                    }
                }
                selectArray?.recycle()
                title = getString(R.string.device_icon)
                binding?.tips?.text = getString(R.string.pls_select_device_icon)
            }
        }
    }

    /**
     * Here item is the normalList entry for this position, an Int drawable id. For example, with
     * selectPos 1, cell 1 gets the drawable from selectList[1], and cell 0 gets the drawable from
     * its own item id.
     */
    override fun initItemXmlModel(position: Int,item:Any?,binding: ViewDataBinding): BaseXmlModel {
        var itemModel = PictureItemXmlModel()
        var isSelect = selectPos == position
        itemModel.isSelect.set(isSelect)
        if(isSelect) {
            itemModel.icon.set(ResourceUtils.getDrawable(this,selectList[position]))
        }else {
            itemModel.icon.set((item as Int).let { ResourceUtils.getDrawable(this,it) })
        }
        // The listener keeps the position it was built for. A click on the cell that is already
        // selected changes nothing. Otherwise notifyDataSetChanged rebinds every cell, so the old
        // and new selection swap drawables.
        itemModel.itemClick = View.OnClickListener {
            if(position != selectPos) {
                selectPos = position
                baseAdapter?.notifyDataSetChanged()
                isChanged = true
            }
        }
        return itemModel
    }

    /**
     * Four cells per row.
     */
    override fun initLayoutManager(): GridLayoutManager = GridLayoutManager(this,4)

    override fun initToolBar() {
        super.initToolBar()
        // The back button's text is cleared.
        toolbarBack?.text = ""
        // The toolbar must contain a titleRightText view, because the double-bang operators throw
        // if the toolbar or the view is null. That view becomes the completion action.
        toolbar!!.findViewById<TextView>(com.pelleza.smarthome.R.id.titleRightText)!!.run {
            this.text = getString(com.zf.iosdialog.R.string.complete)
            this.setOnClickListener {
                doDone()
            }
        }
    }

    override fun initXmlModel() {
    }

    override fun isShadowToolBar(): Boolean = true

    override fun onStart() {
        super.onStart()
        // Runs on every start and hands normalList to the adapter as the cell data. initIntentData
        // must already have filled the list, or the grid has no cells.
        baseAdapter?.setData(normalList)
    }

    override fun onBackPressed() {
        // After a change, a two-button dialog opens. The first callback finishes without setting a
        // result, and the second saves through doDone. With no change, the default back behaviour
        // applies.
        if(isChanged) {
            showTwoButtonDlg(R.string.title_attention,R.string.no_save_msg_tip, {
                finish()
            },{
                doDone()
            })
        }else {
            super.onBackPressed()
        }
    }
}
