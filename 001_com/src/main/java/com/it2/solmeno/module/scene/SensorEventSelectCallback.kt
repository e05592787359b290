/*
 * Hands the chosen SensorBean straight to addToOriginal on the fragment given at construction, so
 * each pick becomes an added entry there.
 */
package com.it2.solmeno.module.scene

import android.content.Context

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.bean.SensorBean

/**
 * 选中传感器后交给 frag 处理
 */
class SensorEventSelectCallback(context: Context, private val frag: SceneDeviceAddFrag, bean: DeviceBean) : (SensorBean) -> Unit {
    override fun invoke(sensorBean: SensorBean) {
        frag.addToOriginal(sensorBean)
    }
}
