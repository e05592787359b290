/*
 * Frames and unframes text and binary messages over a DatagramChannel, one frame per datagram,
 * using the same header as TcpMessageParser: a type byte and a 3-byte length. The key must be
 * supplied through setKey before sending. onRead receives one datagram per call, checks its header
 * against its size and reports text messages with the sender address to the DatagramListener,
 * while IO failures go to listener.onError.
 */
package com.brivaro.icvss.nio.base;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;

/**
 * UDP异步SOCKET的消息解析器
 * <p/>
 * packet结构: <br/>
 * {@code 0             1            2            3                               }<br/>
 * {@code +-----------------------------------------------------------------+}<br/>
 * {@code |    type      |         content size |     content                |}<br/>
 * {@code +-----------------------------------------------------------------+}<br/>
 *
 */
public class UdpMessageParser implements ChannelHandler {

    public static final String TAG = "SimpleUDPParser";
    public static final int MSG_TEXT = 0x01;
    public static final int MSG_BINARY = 0x02;

    public static final int MSG_CLOSE = 0x08;
    public static final int MSG_PING = 0x09;
    public static final int MSG_PONG = 0x0a;


    /**
     * Size of the receive buffer. A longer datagram is cut to fit, and the length check in onRead
     * then rejects it.
     */
    public short maxPacketSize = 512;
    public SelectionKey key;
    public DatagramListener listener;

    public UdpMessageParser(DatagramListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the header and data in one buffer so the whole frame goes out as a single datagram to
     * addr.
     */
    private void sendPacket(int type, byte[] data, SocketAddress addr) throws IOException {
        DatagramChannel chan = (DatagramChannel) key.channel();
        int length = data.length;

        ByteBuffer buf = ByteBuffer.allocate(data.length + 4);
        buf.put((byte) type);
        buf.put((byte) (length >> 16));
        buf.put((byte) (length >> 8));
        buf.put((byte) (length));
        buf.put(data);

        buf.flip();
        chan.send(buf, addr);
    }

    public final void sendText(String message, SocketAddress socketAddress) throws IOException {
        sendPacket(MSG_TEXT, message.getBytes(), socketAddress);
    }

    public final void sendBinary(byte[] message, SocketAddress socketAddress) throws IOException {
        sendPacket(MSG_BINARY, message, socketAddress);
    }



    @Override
    public void onRead(SelectionKey key) {
        DatagramChannel chan = (DatagramChannel) key.channel();

        try {
            // A fresh buffer is allocated for each call, so nothing carries over between
            // datagrams.
            ByteBuffer buf = ByteBuffer.allocate(maxPacketSize);
            SocketAddress address = chan.receive(buf);
            byte[] data = buf.array();

            // This also covers receive returning null when no datagram is waiting, since nothing
            // was put and the position stays 0.
            if (buf.position() < 4) {
                ELog.e(TAG, "error: invalid packet: too small");
                buf.clear();
                return;
            }
            int type = data[0];
            int length = (((int) data[1]) << 16) & 0x00FF0000 | (data[2] << 8) & 0x0000FF00 | data[3] & 0x000000FF;
            // The datagram must be exactly the header plus the announced length: for "hi" the
            // header says 2, and 6 bytes must have arrived.
            if (length + 4 != buf.position()) {
                buf.clear();
                ELog.e(TAG, "error: invalid packet: mesagesize: " + length + ", buf size: " + data.length);
                return;
            }

            switch (type) {
                case MSG_TEXT:
                    ELog.i(TAG, "onMessage");
                    // Text is decoded as UTF-8, starting after the 4-byte header.
                    listener.onMessage(new String(data, 4, length, "utf-8"), address);
                    break;
                case MSG_BINARY:
                    ELog.d(TAG, "binary");
                    break;
                default:
                    ELog.w(TAG, "unkonwn type");
            }
            buf.clear();

        } catch (IOException e) {
            e.printStackTrace();
            listener.onError(e);
        }
    }

    @Override
    public void onConnect(SelectionKey key, boolean isConnected) {
        // Datagram sockets are not connected through this handler, so any call throws.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setKey(SelectionKey key) {
        this.key = key;
    }

}
