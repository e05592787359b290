/*
 * Response type carrying total and free space as nullable strings.
 */
package com.pelleza.vidon.sdk.service

class VidonStorageInfo:Resp() {
    var totalspace: String? = null
    var freespace: String? = null
}
