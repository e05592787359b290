package com.brivaro.icvss.utils;

import com.brivaro.icvss.nio.base.SimpleWebSocket;

/**
 * Where a message to a buddy goes: from the local uid, to the buddy's uid, over this socket.
 */
public class DeviceAddress {
    public String from;
    public String to;
    public SimpleWebSocket socket;
}
