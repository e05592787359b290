/*
 * Resp subtype holding a nullable flag about a movie deletion.
 */
package com.pelleza.vidon.sdk.service

class MovieDeleted : Resp() {
    var delete: Boolean? = null
}
