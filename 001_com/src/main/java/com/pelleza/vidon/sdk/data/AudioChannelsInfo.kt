/*
 * Pairs the array of available audio channels with the current one; both start null.
 */
package com.pelleza.vidon.sdk.data

public class AudioChannelsInfo {

    var audiochannels: Array<AudioChannel>? = null
    var currentAudio:AudioChannel? = null

}
