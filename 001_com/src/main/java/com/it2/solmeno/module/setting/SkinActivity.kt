/*
 * Lets the user choose between a night and a white theme in a two-row list and applies the choice
 * through SkinCompatManager. initXmlModel fills the rows and sets both selectPos and originPos
 * from whether a skin name is currently set. onStart hands the rows to the adapter, and each bound
 * row reads selectPos to pick its icon. Tapping a row only moves selectPos. Nothing is applied
 * until the complete button or the back dialog calls doOk, which loads the skin when selectPos
 * differs from originPos and, on success, finishes with RESULT_OK.
 */
package com.it2.solmeno.module.setting

import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivitySettingSkinBinding
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.base.BaseSingleRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.module.scene.xmlmodel.SceneDeviceAddXmlModel
import com.it2.solmeno.views.skin.utils.ResourceUtils

import java.io.Serializable

import skin.support.SkinCompatManager

class SkinActivity : BaseSingleRecyclerViewActivity<ActivitySettingSkinBinding>() {

    companion object {
        /**
         * Starts the screen for a result; the pairs array is empty, so the loop adds no extras and
         * only requestCode matters to the caller.
         */
        fun start(activity: Activity , requestCode: Int) {
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, SkinActivity::class.java)
            for (pair in pairs) {
                val second = pair.second
                when (second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }


    private var rightTitleView: TextView? = null

    /**
     * Row labels: index 0 holds the night label and index 1 the white label, matching
     * SKIN_MODE_NIGHT and SKIN_MODE_WHITE, so a row position can be compared with a mode directly.
     */
    var list: ArrayList<String> = ArrayList()

    val SKIN_MODE_NIGHT = 0
    val SKIN_MODE_WHITE = 1

    /**
     * Row the user has currently picked; row clicks change it, and it is compared with originPos
     * to decide whether anything needs applying.
     */
    var selectPos: Int = SKIN_MODE_NIGHT
    /**
     * Mode in effect when the screen opened, set again in initXmlModel and not changed afterwards.
     */
    var originPos: Int = selectPos



    override fun getLayoutID(): Int = R.layout.activity_setting_skin

    override fun getItemLayoutID(): Int = R.layout.item_night_mode

    override fun initIntentData() {
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = SceneDeviceAddXmlModel()
        xmlModel.name.set(item as String)
        xmlModel.isSelect.set(selectPos == position)

        // The selected row gets the black check drawable and every other row gets the other one;
        // ResourceUtils resolves both through this activity.
        if (selectPos == position){
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_auth_black))
        }else{
            xmlModel.icon.set(ResourceUtils.getDrawable(this, R.drawable.ic_auth_manager))
        }

        // Hides the divider under the last row, so with two items only position 1 hides it. If
        // baseAdapter is null the bound is -1, so every row keeps its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }

        // A click only records the position; notifyDataSetChanged rebinds every row, so the old
        // selection loses its icon and the new one gains it.
        xmlModel.itemClick = View.OnClickListener {
            selectPos = position
            baseAdapter?.notifyDataSetChanged()
        }

        return xmlModel
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    fun refreshList() {
        baseAdapter?.setData(list)
    }

    override fun isShadowToolBar(): Boolean = true

    override fun initToolBar() {
        super.initToolBar()
        rightTitleView = toolbar?.findViewById<TextView>(com.pelleza.smarthome.R.id.titleRightText)
        rightTitleView?.text = getString(com.zf.iosdialog.R.string.complete)
        rightTitleView?.setOnClickListener{
            doOk()
        }

        // Back with an unapplied change asks first: the first callback finishes without applying
        // and the second goes through doOk. With no change, back simply closes.
        toolbarBack?.setOnClickListener {
            if (originPos != selectPos){
                showTwoButtonDlg(R.string.title_attention,
                        R.string.no_save_msg_tip, {
                    finish()
                }, {
                    doOk()
                })
            }else{
                finish()
            }
        }

        setTitle(getString(R.string.theme))
    }

    override fun initXmlModel() {
        list.add(getString(R.string.outlook_night))
        list.add(getString(R.string.outlook_white))
        // Any non-empty current skin name is treated as night, so a null or empty name starts the
        // screen on row 1 (white).
        selectPos = if (isSkinApplied())
            SKIN_MODE_NIGHT
        else
            SKIN_MODE_WHITE
        originPos = selectPos
    }

    override fun onStart() {
        super.onStart()
        // Hands list to the adapter each time the screen starts.
        refreshList()
    }

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    fun isSkinApplied(): Boolean {
        return !SkinCompatManager.getInstance().curSkinName.isNullOrEmpty()
    }

    fun doOk() {
        // Applies only on a real change. If the load fails, switchSkin does not finish, so the
        // screen stays open for another try.
        if (originPos != selectPos)
            switchSkin(selectPos == SKIN_MODE_NIGHT)
        else {
            finish()
        }
    }

    fun switchSkin(isNight: Boolean) {
        // PellezaApplication.isApplySkining is a process-wide flag that drops a second request
        // while a load is running; onSuccess and onFailed both clear it.
        if (!PellezaApplication.isApplySkining) {
            PellezaApplication.isApplySkining = true
            // Night loads the named skin file with a last argument of 0; white passes an empty
            // name with -1.
            SkinCompatManager.getInstance()
                    .loadSkin(if (isNight) "night.skin" else "", object : SkinCompatManager.SkinLoaderListener {
                        override fun onStart() {
                        }

                        // Refreshes this screen's rows first, then reports RESULT_OK to the
                        // activity that used start, and closes.
                        override fun onSuccess() {
                            applySkin()
                            PellezaApplication.isApplySkining = false
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun onFailed(errMsg: String?) {
                            PellezaApplication.isApplySkining = false
                        }

                    }, if (isNight) 0 else -1)
        }
    }

    /**
     * Besides the base refresh, this rebinds the rows so their icons are set again after a skin
     * change.
     */
    override fun applySkin() {
        super.applySkin()
        baseAdapter?.notifyDataSetChanged()
    }
}
