/*
 * A base response whose nullable flag stays null until assigned; PlayingStatusReponse and
 * TypesList extend it.
 */
package com.pelleza.vidon.sdk.service

open class Resp {
    /**
     * 请求调用状态
     */
    var flag: Boolean? = null
}
