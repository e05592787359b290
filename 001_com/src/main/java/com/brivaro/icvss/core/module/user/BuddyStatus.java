package com.brivaro.icvss.core.module.user;

/**
 * Whether a buddy (device or user) is online, with the code the server sends for it.
 */
public enum BuddyStatus {
    OFFLINE(0), ONLINE(1);

    public final int code;

    BuddyStatus(int code) {
        this.code = code;
    }

    public boolean isOnline() {
        return this == ONLINE;
    }

    /** The status of a code: above 0 is online, as the server's "stat" reads. */
    public static BuddyStatus code(int code) {
        return code > 0 ? ONLINE : OFFLINE;
    }
}
