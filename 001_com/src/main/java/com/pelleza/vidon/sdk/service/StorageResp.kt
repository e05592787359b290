package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.StorageInfo

/**
 * Result of Server.GetDiskFreeSpace: the player's disk space.
 */
class StorageResp : Resp() {
    var disk_space: StorageInfo = StorageInfo()
}
