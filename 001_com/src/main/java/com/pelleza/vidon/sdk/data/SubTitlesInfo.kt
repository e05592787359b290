/*
 * Current subtitle, a disable flag and all subtitles, which may include nulls.
 */
package com.pelleza.vidon.sdk.data

class SubTitlesInfo {
    var currentSubtitle: Subtitle? = null
    var disable: Boolean? = null
    var subtitles: Array<Subtitle?>? = null
}
