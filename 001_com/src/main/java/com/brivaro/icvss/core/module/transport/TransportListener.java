package com.brivaro.icvss.core.module.transport;

/**
 * Hears whether a transport session (LAN, P2P, relay, TURN) came up or failed.
 */
public interface TransportListener {
    void onSuccess();

    void onError(int code, String result);
}
