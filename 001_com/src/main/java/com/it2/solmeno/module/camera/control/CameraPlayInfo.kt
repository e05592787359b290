/*
 * Holds the playback state of one camera channel: its player, recording flag and elapsed seconds,
 * stop flag, status and chosen quality level. Equality and hashing use only the device serial and
 * camera number, which are copied once at construction. Reassigning deviceInfo or cameraInfo later
 * does not change how an instance compares. This keeps equals and hashCode stable while an
 * instance sits in a set or map.
 */
package com.it2.solmeno.module.camera.control

import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZPlayer
import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo

class CameraPlayInfo(
        var deviceInfo: EZDeviceInfo?,
        var cameraInfo: EZCameraInfo?

) {
    var ezPlayer: EZPlayer? = null
    var isRecording: Boolean = false
    var recordSecond: Int = 0
    var isHandStop: Boolean = false
    var status: Int = 0
    var currentQulityMode = EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED
    private var deviceSerial: String? = null
    private var cameraNo: Int = 0

    init {
        this.deviceSerial = deviceInfo?.let {
            it.deviceSerial
        }
        // A null cameraInfo gives camera number 0, so it compares equal to channel 0 of the same
        // serial.
        this.cameraNo = cameraInfo?.let {
            it.cameraNo
        } ?: 0

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        other as CameraPlayInfo
        if (cameraNo != other.cameraNo) return false
        // Two null serials count as equal, but a null serial never matches a non-null one.
        if (deviceSerial == null) {
            if (other.deviceSerial != null) return false
        } else if (deviceSerial != other.deviceSerial) return false
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        result = prime * result + cameraNo
        // For example, cameraNo 2 with a null serial gives 31 * (31 * 1 + 2) + 0 = 1023.
        result = prime * result + (if (deviceSerial == null) 0 else deviceSerial!!.hashCode())

        return result
    }


}
