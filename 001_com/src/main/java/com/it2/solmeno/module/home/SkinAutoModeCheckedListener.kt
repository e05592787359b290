/*
 * Handles the switch that makes the skin follow the system night mode. It saves the choice through
 * PellezaUtils and enables the manual skin entry only while the switch is off. When the switch is
 * turned on and the current skin disagrees with the system's night state, it loads the night or
 * default skin. Loads share PellezaApplication.isApplySkining with NightModeCheckedListener, and
 * one starts only while that flag is false.
 */
package com.it2.solmeno.module.home

import android.content.res.Configuration
import android.widget.CompoundButton
import com.solmeno.moogen.ui.R
import com.it2.solmeno.app.PellezaApplication
import com.it2.solmeno.utils.PellezaUtils
import skin.support.SkinCompatManager

/**
 * 肤色是否跟随系统模式开关监听器
 *
 * @property fragment [MyFragment]
 */
class SkinAutoModeCheckedListener(private val fragment: MyFragment):CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.context?.let {
            // Saved first, so the choice is kept even when no skin load follows.
            PellezaUtils.setSkinAutoMode(it,isChecked)
            fragment.xmlmodel.isSkinAllowSet.set(!isChecked)
            if(isChecked){
                // 处于自动模式，跟随系统夜间模式
                val curSkinName = SkinCompatManager.getInstance().curSkinName
                // Example: a non-empty current skin name counts as night, so if the system uiMode
                // masks to anything but UI_MODE_NIGHT_YES the states differ and the default skin
                // is loaded; when both agree nothing is loaded.
                var isnightMode=(curSkinName!=null && curSkinName.isNotEmpty())
                // 如果系统和应用的夜间模式状态不一致则以系统为准进行更换
                if(isnightMode != ((fragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)){
                    // 正在加载皮肤时不重复加载
                    if(!PellezaApplication.isApplySkining){
                        // 皮肤开始进行加载
                        PellezaApplication.isApplySkining = true
                        // Both callbacks clear isApplySkining, so a failed load does not block
                        // later toggles.
                        val listener=object:SkinCompatManager.SkinLoaderListener{
                            override fun onFailed(errMsg: String?) = run { PellezaApplication.isApplySkining = false }
                            override fun onStart() = Unit
                            override fun onSuccess() {
                                // Clears the flag first, then reapplies the skin to this fragment
                                // and to the host activity while it is still a MainActivity.
                                PellezaApplication.isApplySkining = false
                                // The skin is reapplied only while the fragment's host is still a
                                // MainActivity.
                                val host = fragment.activity as? MainActivity ?: return
                                fragment.applySkin()
                                host.applySkin()
                            }
                        }
                        // 系统处于夜间模式
                        if ((fragment.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                            SkinCompatManager.getInstance().loadSkin("night.skin",listener, 0)
                        }else{// 其他模式都按非夜间模式处理，使用默认皮肤
                            SkinCompatManager.getInstance().loadSkin("",listener, -1)
                        }
                    }
                }
            }else{
                // Turning auto mode off loads nothing; it only refreshes the label from the skin
                // already in use.
                val curSkinName = SkinCompatManager.getInstance().curSkinName
                val isNight=(curSkinName!=null && curSkinName.isNotEmpty())
                fragment.xmlmodel.skinName.set(fragment.resources.getString(if(isNight) R.string.outlook_night else R.string.outlook_white))
            }
        }
    }
}
