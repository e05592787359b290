/*
 * Engine contract: start and quit the engine, register handlers by message method or as a default,
 * and pass in raw text messages received on a web socket.
 */
package com.brivaro.icvss.core.iface;

import com.brivaro.icvss.core.impl.IncomingMessage;
import com.brivaro.icvss.nio.base.SimpleWebSocket;

import java.net.SocketAddress;

public interface ICVSSEngine {

    public void start();

    public void quit();

    public void setDefaultHandler(EngineHandler h);

    public void registerHandler(String msgMethod, EngineHandler h);

    public void handleMessage(final IncomingMessage msg);

    public void dispatchMessage(SimpleWebSocket socket, SocketAddress address, String message);

}
