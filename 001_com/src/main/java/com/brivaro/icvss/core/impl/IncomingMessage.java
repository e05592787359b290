package com.brivaro.icvss.core.impl;

import com.brivaro.icvss.nio.base.SimpleWebSocket;

import java.net.SocketAddress;

import org.json.JSONObject;

/**
 * A JSON message received on a socket: its body, its "method", and where it came from.
 */
public class IncomingMessage {
    public JSONObject data;
    public String method;
    public SocketAddress address;
    public SimpleWebSocket socket;
}
