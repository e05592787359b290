/*
 * Resp subclass adding the method name and call id, both nullable.
 */
package com.pelleza.vidon.sdk.service

class ControlResult : Resp() {
    var method: String? = null
    var callId: String? = null
}
