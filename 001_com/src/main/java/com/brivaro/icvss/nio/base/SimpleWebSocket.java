package com.brivaro.icvss.nio.base;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * A message connection to a buddy or the server: text and binary frames, keep-alive ping, close.
 */
public interface SimpleWebSocket {
    void sendMessage(String message) throws IOException;

    void sendBinary(byte[] data);

    void ping();

    void close();

    boolean isClosed();

    InetSocketAddress getRemoteAddress();
}
