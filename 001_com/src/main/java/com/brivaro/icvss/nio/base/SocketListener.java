package com.brivaro.icvss.nio.base;

/**
 * Hears a TCP message connection: connected, a text message, a binary message (a picture), and
 * disconnected. The sockets report opening, closing and errors; a close or an error is a
 * disconnect with its code.
 */
public interface SocketListener {
    void onConnected(SimpleWebSocket connection);

    void onDisconnect(int code, String reason);

    void onMessage(String message);

    void onBinaryMessage(byte[] data);

    default void onOpen(SimpleWebSocket connection) {
        onConnected(connection);
    }

    default void onClose(int code, String reason) {
        onDisconnect(code, reason);
    }

    default void onError(int code, String reason) {
        onDisconnect(code, reason);
    }

    default void receivePicture(byte[] data) {
        onBinaryMessage(data);
    }
}
