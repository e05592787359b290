/*
 * Enumerates the network types INTENT, WLAN and ALL.
 */
package com.brivaro.icvss.core.iface;

public enum NetWorkType {

    INTENT, WLAN, ALL

}
