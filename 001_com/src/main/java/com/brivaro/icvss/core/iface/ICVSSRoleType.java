/*
 * Two roles a peer can take: device or client.
 */
package com.brivaro.icvss.core.iface;

public enum ICVSSRoleType {
    DEVICE, CLIENT
}
