/*
 * Reloads the main activity's floor data. On the UI thread it clears the floor list and the floor
 * names. When floor switching is allowed, it refills both in the saved sort order. Outside demo
 * mode and on non-Solmeno hosts, it then requests apartment data, and InitDataWeijuCallback stores
 * the result on the activity.
 */
package com.it2.solmeno.module.home

import com.solmeno.shcp.libs.bean.SortType
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ShareUtils
import com.it2.solmeno.utils.SortModeUtils
import com.it2.solmeno.utils.WeijuUtils

class InitDataJob(val activity: MainActivity) : (Array<Void>) -> Unit {
    override operator fun invoke(args: Array<Void>) {
        // The array argument is passed on but never read.
        refreshFloorList(args)
    }

    private fun refreshFloorList(v: Array<Void>) {
        // The floor lists are read on the main thread, so they are refilled there.
        activity.runOnUiThread {
            // The lists are cleared before the check, so they end up empty when floor switching is
            // disallowed.
            activity.floorList.clear()
            activity.floorNames.clear()

            // 如果允许楼层切换,重新获取所有楼层.
            if (PellezaUtils.isAllowFloorSwitch()) {
                //获取所有的floor信息
                //排序方式
                val sortType = ShareUtils.getString(activity, SortModeUtils.SORTMODE_FLOOR, SortType.Normal.name)
                // The sort type comes from preferences and defaults to Normal. valueOf needs the
                // stored string to match a SortType name exactly.
                val floorListTemp = BaseActivity.it1Sdk?.getFloorList(SortType.valueOf(sortType))!!
                activity.floorList.addAll(floorListTemp)
                activity.floorNames.clear()
                floorListTemp
                    .forEach {
                        activity.floorNames.add(it.name)
                    }
            }
        }
        // A missing SDK counts as not in demo mode.
        val isHostDemoMode = BaseActivity.it1Sdk?.isDemoMode ?: false
        // This runs on the calling thread. Off the UI thread, the floor block above may not have
        // run yet.
        if (!isHostDemoMode && !VersionUtil.isSolmenoHost()) {
            WeijuUtils.getWeijuData(activity,InitDataWeijuCallback(this))
        }
    }
}
