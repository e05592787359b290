/*
 * Free and total space, both null until filled.
 */
package com.pelleza.vidon.sdk.data

class StorageInfo {
    var freespace: Long? = null
    var totalspace: Long? = null
}
