/*
 * UDP endpoint on a system-chosen port that can send to unicast or broadcast addresses. Its
 * incoming datagrams are read by a UdpMessageParser through the shared selector loop.
 */
package com.brivaro.icvss.nio.socket;

import com.brivaro.icvss.nio.base.DatagramListener;
import com.brivaro.icvss.nio.base.SelectorService;
import com.brivaro.icvss.nio.base.UdpMessageParser;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;

public class SimpleUDPSocket {

    public static final String TAG = "SimpleUDPSocket";
    public UdpMessageParser parser;
    public SelectionKey key;

    public SimpleUDPSocket(DatagramListener receiver) throws IOException {
        DatagramChannel chan = DatagramChannel.open();
        // Address reuse is set before bind, since it must be set before binding to take effect.
        chan.socket().setReuseAddress(true);
        // Port 0 lets the system pick a free port. Broadcast is then enabled so sendText may
        // target a broadcast address.
        chan.socket().bind(new InetSocketAddress(0));
        chan.socket().setBroadcast(true);

        parser = new UdpMessageParser(receiver);
        // Registration makes the channel non-blocking and registers it for reads with the parser
        // attached. The parser gets the key only afterwards, because the key exists only once
        // registration returns.
        key = SelectorService.registerDatagram(chan, parser);
        parser.setKey(key);

    }

    public void stop() {
        // Cancels the key so the selector stops reporting reads, then closes the channel. Does
        // nothing if construction never produced a key.
        if (key != null) {
            try {
                key.cancel();
                DatagramChannel chan = (DatagramChannel) key.channel();
                chan.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }
    }

    public void broadcast(String message, InetSocketAddress dest) throws IOException {
        ELog.d(TAG, "broadcast: " + message);
        parser.sendText(message, dest);
    }

    public void sendTo(String message, SocketAddress address) {
        // Errors are printed rather than thrown, unlike in broadcast.
        try {
            parser.sendText(message, address);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
