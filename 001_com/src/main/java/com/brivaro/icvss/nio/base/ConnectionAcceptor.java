package com.brivaro.icvss.nio.base;

import java.nio.channels.SelectionKey;

/**
 * Takes a connection that a server channel accepted; null refuses it.
 */
public interface ConnectionAcceptor {
    ChannelHandler accept(SelectionKey key);
}
