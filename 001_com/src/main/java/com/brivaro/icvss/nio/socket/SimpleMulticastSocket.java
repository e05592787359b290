/*
 * Joins a multicast group on a given port and sends and receives framed text through a
 * MulticastParser, whose receive thread starts as soon as the parser is created.
 */
package com.brivaro.icvss.nio.socket;

import com.brivaro.icvss.nio.base.DatagramListener;
import com.brivaro.icvss.nio.base.MulticastParser;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;

public class SimpleMulticastSocket {

    public static final String TAG = "SimpleMulticastSocket";
    public MulticastParser parser;
    public MulticastSocket socket;
    public NetworkInterface networkInterface = null;
    public InetSocketAddress groupAddress = null;

    public SimpleMulticastSocket(String groupAddr, int port, DatagramListener receiver) throws IOException {
        groupAddress = new InetSocketAddress(groupAddr, port);
        socket = new MulticastSocket(port);
        // The argument means disable, so passing false enables loopback and this host may receive
        // its own group messages.
        socket.setLoopbackMode(false);
        try {
            socket.joinGroup(groupAddress.getAddress());
        } catch (IOException ex) {
            socket.close();
            throw ex;
        }
        parser = new MulticastParser(socket, receiver);
    }

    public void stop() {
        // Closing the socket first makes the blocking receive on the parser's thread fail, which
        // lets the join in parser.stop return once closed is set.
        socket.close();
        parser.stop();
    }

    public void broadcast(String message) throws IOException {
        ELog.d(TAG, "broadcast: " + message);
        // Sent to the group address and port given at construction.
        parser.sendText(message, groupAddress);
    }

    public void sendTo(String message, SocketAddress address) {
        try {
            parser.sendText(message, address);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
