/*
 * Decodes the status byte array of a WIFI voice panel by fixed position. Byte 0 is the activation
 * state, bytes 1 to 3 are on/off flags for the button light, mic and speaker, and byte 4 is a
 * bitmask of which of the eight buttons are enabled. Each reader checks the array length before
 * indexing and falls back to false, ACTIVATING_NOR or all-false when the byte is missing.
 */
package com.solmeno.shcp.libs.state

/**
 * WIFI版音箱面板辅助类
 */
object State4WIFIVoicePanel {

    /**
     * 通知服务器去激活服务器状态不明
     */
    @Deprecated("on base of the new protocol,this state discard")
    const val ACTIVATING = 0x01

    /**
     * 通知服务器去激活失败
     */
    @Deprecated("on base of the new protocol,this state discard")
    const val ACTIVATED_FAIL = 0x02

    /**
     * Returned by getActivateState when the status array is null or empty.
     */
    const val ACTIVATING_NOR = 0x00
    /**
     * 通知服务器去激活成功
     */
    const val ACTIVATED_SUCCESS = 0x03

    /**
     * 按键灯开启状态
     */
    fun isButtonLightOpen(status: ByteArray?): Boolean {
        var isOpen = false
        status?.apply {
            if (this.size >= 2) {
                // A flag is on only when the byte equals exactly 0x01; masking with 0xFF reads it
                // unsigned.
                isOpen = (this[1].toInt() and 0xFF) == 0x01
            }
        }
        return isOpen
    }

    /**
     * mic 开启状态
     */
    fun isMicEnable(status: ByteArray?): Boolean {
        var isEnable = false
        status?.apply {
            if (this.size >= 3) {
                isEnable = (this[2].toInt() and 0xFF) == 0x01
            }
        }
        return isEnable
    }

    /**
     * 扬声器 开启状态
     */
    fun isSpeakerOpen(status: ByteArray?): Boolean {
        var isEnable = false
        status?.apply {
            if (this.size >= 4) {
                isEnable = (this[3].toInt() and 0xFF) == 0x01
            }
        }
        return isEnable
    }

    /**
     * 返回激活状态
     * @return 参考 [ACTIVATING]  [ACTIVATED_FAIL] [ACTIVATED_SUCCESS]
     */
    fun getActivateState(status: ByteArray?): Int {
        var state = ACTIVATING_NOR
        status?.apply {
            if(this.isNotEmpty()){
                // The raw byte is returned unsigned, so values other than the listed constants
                // pass through unchanged.
                state = this[0].toInt() and 0xFF
            }
        }
        return state
    }

    /**
     * 获取按键开启状态
     *
     * @param status 面板状态
     * @return boolean 数组  0 代表对应的按键序号   1 ~ 8 (true)  可点击  否则不可点击
     */
    fun getButtonEnableState(status: ByteArray?): BooleanArray {
        val enableStates = booleanArrayOf(false, false, false, false, false, false, false, false)
        status?.apply {
            if(this.size >= 5){
                val st = this[4].toInt() and 0xff
                enableStates.indices.forEach {
                    // Bit it maps to button it + 1, so byte 0x05 enables buttons 1 and 3.
                    enableStates[it] = ((st.shr(it) and 1 )== 1)
                }
            }
        }
        return enableStates
    }

    /**
     * 获取对应按键可用状态
     *
     * @param channelNo 1 ~ 8  按键号
     * @return true  可用  false 不可用
     */
    fun getButtonEnableState(status: ByteArray?,channelNo:Int): Boolean {
        var isEnabled = false
        status?.apply {
            if(this.size >= 5 && channelNo > 0){
                val st = this[4].toInt() and 0xff
                // channelNo is 1-based, so channel 3 tests bit 2; a channelNo of 0 or less returns
                // false without reading the array.
                isEnabled = ((st.shr(channelNo - 1) and 1) == 1 )
            }
        }
        return isEnabled
    }


}
