/*
 * Describes one audio stream by stream id, index and language; any of these may be null.
 */
package com.pelleza.vidon.sdk.data

class AudioChannel {
    var stream_id: Int? = null
    var index: Int? = null
    var language: String? = null
}
