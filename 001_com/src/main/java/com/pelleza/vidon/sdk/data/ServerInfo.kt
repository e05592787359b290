/*
 * Describes a server device with every value as a string, so tcpport and vtxport need parsing.
 */
package com.pelleza.vidon.sdk.data

class ServerInfo {
    var devicename: String? = null
    var deviceuuid: String? = null
    var protocol: String? = null
    var servicemac: String? = null
    var servicename: String? = null
    var servicetype: String? = null
    var tcpport: String? = null
    var version: String? = null
    var vtxport: String? = null
}
