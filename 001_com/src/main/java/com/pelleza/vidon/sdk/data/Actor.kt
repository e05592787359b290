/*
 * Plain mutable holder for an actor; every field is nullable except iColor, which starts at 0.
 */
package com.pelleza.vidon.sdk.data

class Actor {

    var name: String? = null

    var sourcePath: String? = null

    var localPath: String? = null

    var iColor: Int = 0

    var actorThumb: Array<String?>? = null

}
