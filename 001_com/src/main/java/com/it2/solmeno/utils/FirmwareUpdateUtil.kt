/*
 * Holds per-model OTA metadata and uses it to decide whether a device's firmware version supports
 * the upgrade protocol, and to ask the SDK for the newest cloud firmware. Both
 * isSupportFirmWareUpdate overloads look the model up in modelInfoMap and compare the version with
 * otaSupportVersion. requestCloudLatestFirmware forwards versionType, ownerCode and
 * productionLineCode from the same entry.
 */
package com.it2.solmeno.utils

import com.solmeno.shcp.libs.app.PellezaSdk
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools

object FirmwareUpdateUtil {
    private val mc7020Info = UpdateInfo(
        "MC7020",
        312,
        "02000044",
        "MC7020",
        true,
        5
    )
    private val cp7001Info = UpdateInfo(
        "CP7001",
        101,
        "02000056",
        "CP7001",
        true,
        5
    )
    private val emitterWifiVoicePanelInfo = UpdateInfo(
        CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL.name,
        1,
        "02000057",
        "TW8001",
        true,
        5
    )

    /**
     * Keys must equal the DeviceType enum name used by the device overload, or the plain model
     * string used by the other two methods.
     */
    private val modelInfoMap = mapOf(
        Pair("MC7020", mc7020Info),
        Pair("CP7001", cp7001Info),
        Pair("EMITTER_WIFI_VOICE_PANEL", emitterWifiVoicePanelInfo)
    )

    fun isSupportFirmWareUpdate(device: DeviceBean?): Boolean {
        var result = false
        device?.let {
            var supportVersion: Int // ota升级协议支持版本号
            val deviceVersion = it.version // 设备当前版本
            with(modelInfoMap[it.type.name]) {
                // An unknown type falls back to Int.MAX_VALUE, so the check fails. For MC7020,
                // version 311 gives false and version 312 gives true.
                supportVersion = this?.otaSupportVersion ?: Int.MAX_VALUE
            }
            result = deviceVersion >= supportVersion
        }
        return result
    }

    fun isSupportFirmWareUpdate(model: String?, versionCode: Int): Boolean {
        var result = false
        model?.let {
            var supportVersion: Int // ota升级协议支持版本号
            with(modelInfoMap[it]) {
                supportVersion = this?.otaSupportVersion ?: Int.MAX_VALUE
            }
            result = versionCode >= supportVersion
        }
        return result
    }

    fun requestCloudLatestFirmware(model: String?) {
        model?.let {
            // An unknown or null model sends no request.
            modelInfoMap[model]?.let {
                PellezaSdk.getSharedInstance().requestFirmwareNewVersion(it.versionType, it.ownerCode, it.productionLineCode)
            }
        }
    }

    data class UpdateInfo(
        val model: String,
        val otaSupportVersion: Int,// ota升级协议支持版本号
        val ownerCode: String, // 所属公司名
        val productionLineCode: String, // 产品线
        val supportUpgradeStateReport: Boolean, // 是否支持升级状态的上报
        val versionType: Int   // 对应SDK版本升级，传参的版本类型
    )
}
