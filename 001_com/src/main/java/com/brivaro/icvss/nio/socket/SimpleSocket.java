/*
 * Client-side TCP connection that starts a non-blocking connect and hands the channel to the
 * shared selector with a TcpMessageParser as its handler. Connect completion and later reads reach
 * that parser through the selector loop. The socket also joins SocketTimeoutManager, which closes
 * an idle connection through onClose. close releases the parser once and leaves the timeout set.
 */
package com.brivaro.icvss.nio.socket;

import com.brivaro.icvss.nio.base.AbstractSimpleWebSocket;
import com.brivaro.icvss.nio.base.ChannelHandler;
import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.nio.base.TcpMessageParser;
import com.brivaro.icvss.utils.ResultCode;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

public class SimpleSocket extends AbstractSimpleWebSocket {

    public static final String TAG = "SimpleSocket";
    public InetSocketAddress remoteAddress;
    public SocketListener listener;

    public boolean connect(String addr, int port, SocketListener listen) {
        SocketChannel chan = null;
        try {
            this.remoteAddress = new InetSocketAddress(addr, port);
            chan = SocketChannel.open();
            // In non-blocking mode connect returns at once, and its outcome is reported later
            // through the connect branch of the selector loop.
            chan.configureBlocking(false);
            chan.socket().setTcpNoDelay(true);
            listener = listen;
            parser = new TcpMessageParser(this, listen);
            // The return value of connect is not used. Whether the connect finishes at once or
            // stays pending, the channel is registered for both OP_CONNECT and OP_READ.
            chan.connect(remoteAddress);
            com.brivaro.icvss.nio.base.SelectorService.registerSocket(chan, parser);
            SocketTimeoutManager.addSocket(this);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure closes the channel if it was opened, and returns false.
            if (chan != null) {
                try {
                    chan.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }

    @Override
    public void onClose() {
        close();
        listener.onClose(ResultCode.NETWORK_ERROR, null);
    }

    public ChannelHandler getParser3() {
        return parser;
    }

    @Override
    public void sendBinary(byte[] msg) {
        
    }

    @Override
    public void sendMessage(String msg) throws IOException {
        TcpMessageParser current = this.parser;
        // After close the parser is null and the message is dropped without an error.
        if (current != null) {
            current.sendText(msg);
        }
    }

    @Override
    public void close() {
        // Repeated calls return at once, so the parser is closed and the socket is removed from
        // the timeout set only once.
        if (closed) {
            return;
        }
        closed = true;
        TcpMessageParser current = this.parser;
        if(current != null) {
            current.close();
            this.parser = null;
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
