/*
 * Response type carrying one VolumeInfo in ret, null until set.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.VolumeInfo

class VolumeInfoR : Resp() {
    var ret: VolumeInfo? = null
}
