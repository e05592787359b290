/*
 * Heartbeat parameters; each new instance gets a fresh random UUID string.
 */
package com.pelleza.vidon.sdk.service

import java.util.UUID

class HeartBeat : Param {
  var uuid = UUID.randomUUID().toString()
}
