package com.pelleza.vidon.sdk.data

/**
 *缩放比例
 */

object  DisplayRatio
{
    /**
     * 原始比例
     */
    const val RATIO_ORIGINAL = "original"
    /**
     *16:9
     */
    const val RATIO_16_9 = "16:9"
    /**
     * 4:3
     */
    const val RATIO_4_3 = "4:3"
    /**
     * 23.5:1
     */
    const val RATIO_235_1 = "23.5:1"
    /**
     * 全屏
     */
    const val RATIO_FULLSCREEN = "fullScreen"
    /**
     * 填充
     */
    const val RATIO_ZOOM = "zoom"
}
