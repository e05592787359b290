/*
 * Volume state: the current audio level, its maximum and the mute flag, with a readable toString.
 */
package com.pelleza.vidon.sdk.data

class VolumeInfo {
    var maxAudio: Int = 0
    var audio: Int = 0
    var isMute: Boolean = false
    override fun toString(): String {
        return "VolumeInfo(maxAudio=$maxAudio, audio=$audio, isMute=$isMute)"
    }
}
