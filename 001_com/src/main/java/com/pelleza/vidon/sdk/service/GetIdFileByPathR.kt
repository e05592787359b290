/*
 * Response type extending Resp with a nullable integer idFile, null until set.
 */
package com.pelleza.vidon.sdk.service

class GetIdFileByPathR : Resp() {
    var idFile: Int? = null
}
