/*
 * Frames and unframes datagrams on a multicast socket and runs a dedicated receive thread that
 * hands decoded text payloads to a listener. Outgoing data goes through sendPacket, which puts a
 * one-byte type and a three-byte length in front of the payload. The receive loop reads the same
 * header back, drops packets whose length does not match, and dispatches by type. The constructor
 * starts the thread at once, and stop ends the loop and joins the thread.
 */
package com.brivaro.icvss.nio.base;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public class MulticastParser {

    public static final int TYPE_BINARY = 2;
    public static final int TYPE_CONNECT = 8;
    public static final int TYPE_SOCKET = 9;
    public static final int TYPE_ACK = 10;
    public short packetSize = (short) 512;
    public final static String TAG = "SimpleMulticastParser";
    public MulticastSocket socket;
    public boolean closed = false;
    public DatagramListener receiver;
    public static final int TYPE_TEXT = 1;
    /**
     * Shared receive buffer, reused for every packet in the loop. A datagram longer than its 1024
     * bytes is cut short by receive, and the length check below then rejects it.
     */
    public byte[] buffer = new byte[1024];
    public Thread thread;

    public MulticastParser(MulticastSocket sock, DatagramListener dataReceiver) {
        receiver = dataReceiver;
        socket = sock;
        startReceiving();
    }

    // packet layout: 1 byte type, 3 bytes big-endian payload length, payload
    private void sendPacket(int type, byte[] data, SocketAddress destination) throws IOException {
        // The length field carries only the low 24 bits of size, so payloads are limited to
        // 16,777,215 bytes. For example, a 300-byte payload is written as 0x00, 0x01, 0x2C after
        // the type byte.
        int size = data.length;
        ByteBuffer bb = ByteBuffer.allocate(data.length + 4);
        bb.put((byte) type);
        bb.put((byte) (size >> 16));
        bb.put((byte) (size >> 8));
        bb.put((byte) size);
        bb.put(data);
        // After the puts, bb.position() equals data.length + 4, so exactly the header plus the
        // payload is sent.
        DatagramPacket packet = new DatagramPacket(bb.array(), bb.position(), destination);
        socket.send(packet);
    }

    public void stop() {

        if (thread != null) {
            // closed is set before the interrupt so the while check ends the loop once the pending
            // receive returns or fails. join then blocks until the thread has exited.
            closed = true;
            thread.interrupt();
            try {
                thread.join();

            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void startReceiving() {

        // Guards against starting a second receive thread for the same parser.
        if (thread != null) {
            ELog.w(TAG, "warning, multicast thread is running");
            return;
        }
        thread = new Thread(new Runnable() {

            @Override
            public void run() {
                ELog.d(TAG, "[SimpleMulticastParser] handleData");
                byte type;

                while (!closed) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);

                        // Anything shorter than the 4-byte header cannot carry a type and length,
                        // so it is logged and skipped.
                        if (packet.getLength() < 4) {
                            ELog.e(TAG, "error: invalid packet: too small");
                            continue;
                        }

                        type = buffer[0];
                        // Each byte is masked after shifting because Java bytes are signed. For
                        // header bytes 0x00, 0x01, 0x2C this gives size 300, and the packet is
                        // accepted only if it is exactly 304 bytes long.
                        int size = buffer[1] << 16 & 0x00FF0000;
                        size |= buffer[2] << 8 & 0x0000FF00;
                        size |= buffer[3] & 0x000000FF;
                        if (4 + size != packet.getLength()) {
                            ELog.e(TAG, "error: invalid packet: mesagesize: " + size + ", buf size: " + packet.getLength());
                            continue;
                        }
                        // Only text frames reach the listener, decoded as UTF-8 together with the
                        // sender's address. Binary and other types are only logged.
                        if (type == TYPE_TEXT) {
                            receiver.onMessage(new String(buffer, 4, size, "utf-8"), packet.getSocketAddress());
                        } else if (type == TYPE_BINARY) {
                            ELog.d(TAG, "binary");
                        } else {
                            ELog.d(TAG, "unkonwn type");
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    public final void sendText(String data, SocketAddress destination) throws IOException {
        // Text is framed with TYPE_TEXT, the one type that remote receive loops pass on to their
        // listener.
        sendPacket(TYPE_TEXT, data.getBytes(), destination);
    }

    public final void sendBinary(byte[] data, SocketAddress destination) throws IOException {
        sendPacket(TYPE_BINARY, data, destination);
    }

    public void onSelect(SelectionKey selectionKey) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
