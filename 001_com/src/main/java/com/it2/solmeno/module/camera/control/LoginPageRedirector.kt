/*
 * Sends the user back to an SDK login page: fetches the global area list and, when it has entries,
 * logs out and opens login for the first area's id; a null or empty list does nothing.
 */
package com.it2.solmeno.module.camera.control

import com.it2.solmeno.BaseActivity
import com.videogo.exception.BaseException
import com.videogo.openapi.EZGlobalSDK
import com.videogo.openapi.EZOpenSDK

internal object LoginPageRedirector : Runnable {
    override fun run() {
        try {
            val areaInfoList = EZGlobalSDK.getInstance().areaList
            if (!areaInfoList.isNullOrEmpty()) {
                BaseActivity.log.d(
                    "application",
                    "list count: " + areaInfoList.size
                )
                EZGlobalSDK.getInstance().logout()
                EZGlobalSDK.getInstance()
                    .openLoginPage(areaInfoList[0].id)
            }
        } catch (e: BaseException) {
            // A BaseException from the global SDK falls back to logging out of EZOpenSDK and
            // opening its plain login page.
            e.printStackTrace()
            EZOpenSDK.getInstance().logout()
            EZOpenSDK.getInstance().openLoginPage()
        }
    }
}
