package com.brivaro.icvss.nio.base;

import java.net.SocketAddress;

/**
 * Hears what a UDP socket receives: a text message or raw data, with the sender, or a failure.
 */
public interface DatagramListener {
    void onMessage(String message, SocketAddress address);

    void onData(byte[] data, SocketAddress address);

    void onError(Exception e);
}
