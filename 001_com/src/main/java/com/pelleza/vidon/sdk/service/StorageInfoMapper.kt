/*
 * Builds a StorageInfo with Long space fields from the text fields of the player's storage report.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.StorageInfo

import io.reactivex.functions.Function

object StorageInfoMapper : Function<VidonStorageInfo, StorageInfo> {
    override fun apply(it: VidonStorageInfo): StorageInfo {
        return StorageInfo().apply {
            // Null or non-numeric text becomes null, so "1024" gives 1024L but "1.5G" gives null.
            freespace = it.freespace?.toLongOrNull()
            totalspace = it.totalspace?.toLongOrNull()
        }
    }
}
