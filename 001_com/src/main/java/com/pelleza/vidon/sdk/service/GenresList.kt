/*
 * Response type extending Resp with a nullable array of genre strings.
 */
package com.pelleza.vidon.sdk.service

class GenresList : Resp() {
    var genres: Array<String>? = null

}
