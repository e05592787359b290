/*
 * Accepts TCP connections on a server channel registered with the shared SelectorService. Each
 * accepted connection becomes a SimpleIncomeSocket with a listener made by the factory. The
 * selector loop calls accept with the new connection's key. The parser that accept returns becomes
 * that key's handler, and a null return makes the loop close the connection. listen stores the
 * factory that accept relies on, so it runs before any connection arrives.
 */
package com.brivaro.icvss.nio.socket;

import com.brivaro.icvss.nio.base.ChannelHandler;
import com.brivaro.icvss.nio.base.ConnectionAcceptor;
import com.brivaro.icvss.nio.base.SelectorService;
import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public class SimpleServer implements ConnectionAcceptor {

    public static final String TAG = "SimpleServer";
    public String bindAddress;
    /**
     * Set by listen. accept calls it once per accepted connection.
     */
    public ListenerFactory factory;
    public SelectionKey serverKey;

    @Override
    public ChannelHandler accept(SelectionKey selectionKey) {
        ELog.d(TAG, "server , received a new connection");



        try {

            // Any failure while creating the listener or starting the socket returns null, which
            // tells the selector loop to cancel the key and close the channel.
            SocketChannel ch = (SocketChannel) selectionKey.channel();
            InetSocketAddress remoteAddr = (InetSocketAddress) ch.socket().getRemoteSocketAddress();
            //Map a socket listener to the connection
            SocketListener listener = factory.create();
            SimpleIncomeSocket income = new SimpleIncomeSocket();
            income.start(selectionKey, this, listener);
            return income.getParser2();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    public void stop() {
        // Cancels the accept key before closing the channel, so the selector stops reporting it.
        // Does nothing if listen never registered the channel.
        if (serverKey != null) {
            ServerSocketChannel chan = (ServerSocketChannel) serverKey.channel();
            serverKey.cancel();
            try {
                chan.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void removeSocket(SimpleIncomeSocket simpleIncomeSocket) {
        ELog.i(TAG, "remove socket");
    }

    public interface ListenerFactory {

        SocketListener create();
    }

    public boolean listen(String bindAddr, int port, ListenerFactory lf) {
        factory = lf;
        ServerSocketChannel serverSocketChannel = null;
        try {
            bindAddress = bindAddr;
            serverSocketChannel = ServerSocketChannel.open();
            // A null bindAddr binds on the wildcard address.
            if (bindAddress != null) {
                serverSocketChannel.socket().bind(new InetSocketAddress(bindAddr, port));
            } else {
                serverSocketChannel.socket().bind(new InetSocketAddress(port));
            }
            // SelectorService makes the channel non-blocking and registers it for accepts, using
            // its already-started instance.
            serverKey = SelectorService.registerServer(serverSocketChannel, this);
            return true;
        } catch (IOException ex) {
            // On failure the opened channel is closed so the port is released, and false is
            // returned.
            ex.printStackTrace();
            if (serverSocketChannel != null) {
                try {
                    serverSocketChannel.close();
                } catch (IOException closeEx) {
                    closeEx.printStackTrace();
                }
            }
            return false;
        }
    }

}
