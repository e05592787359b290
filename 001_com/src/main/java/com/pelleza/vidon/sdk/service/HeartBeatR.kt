/*
 * Heartbeat response whose PlayResult stays null until a value is set.
 */
package com.pelleza.vidon.sdk.service

class HeartBeatR : Resp() {
  var PlayResult: Boolean? = null
}
