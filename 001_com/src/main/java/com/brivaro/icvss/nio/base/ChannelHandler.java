package com.brivaro.icvss.nio.base;

import java.nio.channels.SelectionKey;

/**
 * Handles the selector's events for one channel.
 */
public interface ChannelHandler {
    void onRead(SelectionKey key);

    void onConnect(SelectionKey key, boolean isConnected);
}
