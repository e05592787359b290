/*
 * Fixed integer codes for remote-control keys. Each code from 3 upward equals Android's KeyEvent
 * code for the same key, for example BACK 4, DPAD_UP 19, VOLUME_MUTE 164 and MENU 82; ON (1) and
 * OFF (2) have no such match.
 */
package com.pelleza.vidon.sdk.data

object  KeyCode
{
    /**
     * 开
     */
    const val KEYCODE_ON = 1
    /**
     * 关
     */
    const val KEYCODE_OFF = 2
    /**
     * 主页
     */
    const val KEYCODE_HOME = 3
    /**
     * 返回
     */
    const val KEYCODE_BACK = 4
    /**
     * 向上
     */
    const val KEYCODE_UP = 19
    /**
     * 向下
     */
    const val KEYCODE_DOWN = 20
    /**
     * 向左
     */
    const val KEYCODE_LEFT = 21
    /**
     * 向右
     */
    const val KEYCODE_RIGHT = 22
    /**
     * 确认
     */
    const val KEYCODE_OK = 23
    /**
     * 音量+
     */
    const val KEYCODE_VOLUM_UP = 24
    /**
     * 音量-
     */
    const val KEYCODE_VOLUM_DOWN = 25
    /**
     * 静音
     */
    const val KEYCODE_MUTE = 164
    /**
     * 信息
     */
    const val KEYCODE_INFO = 165
    /**
     * 菜单
     */
    const val KEYCODE_MENU = 82
}
