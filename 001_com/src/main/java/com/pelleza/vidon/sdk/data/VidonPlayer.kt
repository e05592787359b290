/*
 * Room entity for a player device, stored in table vidon_players and keyed by deviceIdentifier.
 * The @Ignore fields (isOnline, bandwidth and needSetupControlChannel) are not persisted. isOnline
 * and needSetupControlChannel can only be set from inside this module.
 */
package com.pelleza.vidon.sdk.data

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.support.annotation.NonNull

@Entity(tableName = "vidon_players", primaryKeys = ["deviceIdentifier"])
class VidonPlayer {
    var ip: String? = null

    @NonNull
    @ColumnInfo(name = "deviceIdentifier")
    var deviceIdentifier: String? = null


    @Ignore
    var isOnline: Boolean = false
        internal set

    var peer: Int = 0

    var manufacturer: String? = null //设备厂商

    var driver: String? = null

    var config_url: String? = null

    var model: String? = null //设备型号

    var type: String? = null

    var primaryProxy: String? = null

    var proxies: String? = null

    var max_age: Int? = 0

    @Ignore
    var bandwidth: String? = null

    @Ignore
    var needSetupControlChannel: Boolean = true
        internal set

    /**
     * Only ip, deviceIdentifier and peer are compared, so records differing in model or proxies
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as VidonPlayer

        if (ip != other.ip) return false
        if (deviceIdentifier != other.deviceIdentifier) return false
        if (peer != other.peer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null ip or deviceIdentifier contributes 0, and each step multiplies by 31 before
        // adding the next field.
        var result = ip?.hashCode() ?: 0
        result = 31 * result + (deviceIdentifier?.hashCode() ?: 0)
        result = 31 * result + peer
        return result
    }


    override fun toString(): String {
        return "VidonPlayer(ip=$ip, deviceIdentifier=$deviceIdentifier, isOnline=$isOnline)"
    }
}
