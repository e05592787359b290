/*
 * Wraps a TCP connection accepted by SimpleServer. start binds a TcpMessageParser to the
 * connection's selection key, records the peer address, adds the socket to SocketTimeoutManager
 * and reports it to the listener as open. Outgoing text goes through the parser. close releases
 * the parser and leaves the timeout set, and onClose also reports a network error to the listener.
 */
package com.brivaro.icvss.nio.socket;

import com.brivaro.icvss.nio.base.AbstractSimpleWebSocket;
import com.brivaro.icvss.nio.base.ChannelHandler;
import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.nio.base.TcpMessageParser;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.ResultCode;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

public class SimpleIncomeSocket extends AbstractSimpleWebSocket {

    public static final String TAG = "SimpleIncomeSocket";
    public SocketListener listener;
    public SimpleServer server;
    public InetSocketAddress remoteAddress;

    /**
     * Called by SimpleServer.accept with a key that is already registered for reads. The parser
     * built here is the handler the server hands back to the selector loop.
     */
    public void start(SelectionKey selectionKey, SimpleServer simpleServer, SocketListener listen) {
        listener = listen;
        SocketChannel ch = (SocketChannel) selectionKey.channel();
        InetSocketAddress remoteAddr = (InetSocketAddress) ch.socket().getRemoteSocketAddress();
        this.server = simpleServer;
        this.remoteAddress = remoteAddr;
        parser = new TcpMessageParser(this, listener);
        parser.setKey(selectionKey);

        // Once added, the timeout manager calls onClose on this socket if its parser's alive flag
        // is not set again between two timer runs.
        SocketTimeoutManager.addSocket(this);

        listener.onOpen(this);
    }

    @Override
    public void onClose() {
        // close runs before the listener is told, so the listener already sees the socket as
        // closed.
        close();
        listener.onClose(ResultCode.NETWORK_ERROR, null);
    }

    @Override
    public void ping() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ChannelHandler getParser2() {
        return parser;
    }

    @Override
    public void sendBinary(byte[] msg) {
    }

    @Override
    public void sendMessage(String message) throws IOException {
        TcpMessageParser p = parser;
        // parser is null after close, so sending then fails with an IOException rather than a
        // NullPointerException.
        if (p == null) {
            throw new IOException("Socket is closed");
        }
        p.sendText(message);
    }

    @Override
    public void close() {
        // The server is notified on every call, before the closed check. The rest runs only the
        // first time.
        server.removeSocket(this);

        if (closed) {
            return;
        }
        closed = true;
        if(parser != null) {
            ELog.i(TAG, "close parser");
            parser.close();
            parser = null;
        }

        SocketTimeoutManager.removeSocket(this);
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        return this.remoteAddress;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

}
