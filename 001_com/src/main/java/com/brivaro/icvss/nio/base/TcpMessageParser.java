/*
 * Frames and unframes messages on a non-blocking TCP SocketChannel, where each frame is a type
 * byte, a 3-byte big-endian content length and the content. A selector loop outside this class
 * calls onConnect, which stores the SelectionKey, and then calls onRead whenever data arrives.
 * onRead is a two-state machine that keeps partial header and content bytes in its buffers between
 * calls and hands finished text or binary messages to the SocketListener. Sends go through the
 * synchronized writeFrame and writeBuffer, which switch to a private selector when the socket
 * buffer is full. Ping, pong and close are zero-length control frames handled inside onRead.
 */
package com.brivaro.icvss.nio.base;

import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.ResultCode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * TCP异步SOCKET的消息解析器
 * <p/>
 * packet结构: <br/>
 * {@code 0             1            2            3                               }<br/>
 * {@code +-----------------------------------------------------------------+}<br/>
 * {@code |    type      |         content size |     content                |}<br/>
 * {@code +-----------------------------------------------------------------+}<br/>
 *
 */
public class TcpMessageParser implements ChannelHandler {

    public static final String TAG = "SimpleTCPParser";
    /**
     * Values of the type byte. Text and binary frames carry content, while close, ping and pong
     * are only handled with zero length; with content they end in the close path of READ_CONTENT.
     */
    public static final int MSG_TEXT = 0x01;
    public static final int MSG_BINARY = 0x02;

    public static final int MSG_CLOSE = 0x08;
    public static final int MSG_PING = 0x09;
    public static final int MSG_PONG = 0x0a;

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    /**
     * Which part of the current frame onRead is waiting for; one frame may arrive over several
     * onRead calls.
     */
    public enum ReadState {
        READ_HEADER, READ_CONTENT,
    }

    /**
     * Largest accepted content length; a header announcing more makes onRead drop the connection.
     * contentBuffer is allocated from this value when the object is built, so its capacity stays
     * 512 even if this field is changed later.
     */
    public short maxContentSize = 512;
    /**
     * Set by onConnect or setKey. Every send, close, flush and getChannel reads the channel from
     * it, so they throw NullPointerException if called before it is set.
     */
    public SelectionKey key;
    public SimpleWebSocket socket;

    public SocketListener listener;

    /**
     * Set to true by each received ping, pong, text or binary frame; setAlive and getAlive let
     * other code clear and read it.
     */
    public boolean alive = true;
    /**
     * Collects the 4 header bytes, possibly across several reads; its position counts how many
     * have arrived so far.
     */
    public ByteBuffer headerBuffer = ByteBuffer.allocate(4);
    public int contentLength = 0;
    public int messageType = 0;
    /**
     * Holds one frame's content; its limit is set to the announced length so that a read never
     * takes bytes of the next frame.
     */
    public ByteBuffer contentBuffer = ByteBuffer.allocate(maxContentSize);
    public ReadState readState = ReadState.READ_HEADER;

    public TcpMessageParser(SimpleWebSocket socket, SocketListener listener) {
        this.socket = socket;
        this.listener = listener;
    }

    /**
     * Writes all of buffer and returns the byte count, or -1 on a -1 count or any exception.
     * Non-blocking writes are tried until one returns 0; whatever is left is then written through
     * a temporary Selector registered for OP_WRITE and polled every 100 ms until the buffer
     * drains. It is synchronized so two threads cannot interleave bytes on the channel.
     */
    private synchronized int writeBuffer(ByteBuffer buffer){

        SocketChannel socketChannel = (SocketChannel) key.channel();
        try{
            int n;
            int wrote = 0;
            while ((n = socketChannel.write(buffer)) != 0) {
                if(n == -1) {
                    return -1;
                }
                wrote = wrote + n;
                if (!buffer.hasRemaining()) {
                    break;
                }
            }

            // The socket send buffer is full, so wait for writability instead of looping on
            // zero-byte writes.
            if (buffer.hasRemaining()) {
                Selector selector = Selector.open();
                SelectionKey key = socketChannel.register(selector, SelectionKey.OP_WRITE);
                boolean complete = false;
                while (complete == false) {
                    selector.select(100);// blocks, timeout 100ms
                    Set<SelectionKey> selectionKeys = selector.selectedKeys();
                    Iterator<SelectionKey> iterator = selectionKeys.iterator();
                    while (iterator.hasNext()) {
                        SelectionKey selectionKey = iterator.next();
                        iterator.remove();

                        if (selectionKey.isWritable()) {
                            n = socketChannel.write(buffer);
                            if(n == -1){
                                wrote = -1;
                                complete= true;
                                break;
                            }
                            wrote = wrote + n;
                            if (!buffer.hasRemaining()) {
                                /* flush完成 */
                                complete = true;
                                wrote = buffer.position();
                                break;
                            }
                        }
                    }
                }
                // Cancel the temporary registration and close its selector so that neither
                // outlives this call.
                key.cancel();
                selector.close();
            }

            return wrote;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Writes one frame: the 4-byte header first, then the data, each through writeBuffer. Because
     * this is synchronized on the parser, another thread's frame cannot fall between a header and
     * its content. A -1 from either write becomes an IOException.
     */
    private synchronized void writeFrame(int type, byte[] data) throws IOException {
        int length = data.length;

        ByteBuffer buf = ByteBuffer.allocate(data.length + 4);
        buf.put((byte) type);
        // Only the low 24 bits of length fit the header; for 300 bytes the three bytes are 0x00,
        // 0x01, 0x2C.
        buf.put((byte) (length >> 16));
        buf.put((byte) (length >> 8));
        buf.put((byte) (length));
        // Flip so that writeBuffer sends the 4 header bytes just put, starting at position 0.
        buf.flip();

        int n = writeBuffer(buf);
        if (n == -1) {
            throw new IOException();
        }
        n = writeBuffer(ByteBuffer.wrap(data));
        if (n == -1) {
            throw new IOException();
        }
    }

    public final void sendText(String message) throws IOException {
        ELog.i(TAG, "sendMessage: ", message);

        // getBytes uses the platform default charset, and the header carries the byte count, not
        // the character count.
        writeFrame(MSG_TEXT, message.getBytes());
    }

    public final void sendBinary(byte[] message) throws IOException {
        writeFrame(MSG_BINARY, message);
    }

    /**
     * Closes the channel, then cancels its key; an IOException from close is only printed.
     */
    public final void close() {
        SocketChannel channel = (SocketChannel) key.channel();
        try {
            channel.close();
            key.cancel();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    public boolean getAlive(){
        return  alive;
    }

    @Override
    public void onRead(SelectionKey key) {
        SocketChannel chan = (SocketChannel) key.channel();

        switch (readState) {
            case READ_HEADER:
                if (headerBuffer.position() < 4) {
                    int r = -1;
                    try {
                        r = chan.read(headerBuffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (r == -1) {
                        ELog.e(TAG, "read header failed");
                        break;
                    }
                    // The header is complete only when all 4 bytes are in; fewer means waiting for
                    // the next onRead.
                    if (headerBuffer.position() == 4) {
                        byte[] packetHeader = headerBuffer.array();
                        messageType = packetHeader[0];
                        // The masks undo sign extension of the signed bytes. Bytes 0x00, 0x01,
                        // 0x2C give 0x00012C = 300, and a byte 0x80 contributes 0x80 rather than
                        // 0xFFFFFF80.
                        contentLength = (packetHeader[1] << 16) & 0x00FF0000 | (packetHeader[2] << 8) & 0x0000FF00 | packetHeader[3] & 0x000000FF;
                        // over busines mtu
                        if (contentLength > maxContentSize) {
                            break;
                        }
                        // reset headerBuffer
                        headerBuffer.clear();
                        // Limiting the buffer to contentLength makes the following reads stop
                        // exactly at the frame's end; the size check above keeps this limit within
                        // the buffer's capacity.
                        contentBuffer.limit(contentLength);

                        // A zero-length frame is complete once its header is read, so control
                        // types are handled here and the state stays READ_HEADER.
                        if (contentLength == 0) {
                            switch (messageType) {
                                case MSG_PING:
                                    ELog.v(TAG, "handleData, ping__");
                                    alive = true;
                                    try {
                                        // A ping is answered at once with an empty pong frame; a
                                        // failed send is only printed.
                                        writeFrame(MSG_PONG, new byte[]{});
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                case MSG_PONG:
                                    ELog.v(TAG, "handleData, pong___");
                                    alive = true;
                                    return;
                                case MSG_CLOSE:
                                    // A close frame from the peer closes the socket and is
                                    // reported to the listener as a network error.
                                    socket.close();
                                    listener.onError(ResultCode.NETWORK_ERROR, null);
                                    return;
                                default:
                                    ELog.e(TAG, "error, invalied msg\n");
                                    return;
                            }
                        } else {
                            // Content follows, so later onRead calls go straight to READ_CONTENT.
                            readState = ReadState.READ_CONTENT;
                        }
                    }
                }
                return;

            case READ_CONTENT:
                try {
                    // Reads at most up to the limit set from the header, so several calls may be
                    // needed to fill the content.
                    int r = chan.read(contentBuffer);
                    if (r == -1) {
                        ELog.e(TAG, "read content failed");
                        socket.close();
                        listener.onError(ResultCode.NETWORK_ERROR, null);
                        return ;
                    }
                    // All announced bytes have arrived: dispatch the message, then reset for the
                    // next header.
                    if (contentBuffer.position() == contentLength) {
                        switch (messageType) {
                            case MSG_TEXT:
                                alive = true;
                                // Decoded with the platform default charset, the same one sendText
                                // encodes with.
                                listener.onMessage(new String(contentBuffer.array(), 0, contentLength));
                                break;
                            case MSG_BINARY:
                                alive = true;
                                // Copy only the content bytes, because the backing array is reused
                                // for the next frame.
                                listener.receivePicture(Arrays.copyOf(contentBuffer.array(), contentLength));
                                break;
                            default:
                                socket.close();
                                // Any other type that carries content closes the connection; the
                                // buffer is still reset below.
                                listener.onError(ResultCode.NETWORK_ERROR,null);
                        }

                        // reset contentBuffer
                        contentBuffer.clear();
                        // goto read head
                        readState = ReadState.READ_HEADER;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            default:
                return;
        }

        // read failure or oversized packet: drop the connection
        socket.close();
        listener.onError(ResultCode.NETWORK_ERROR, null);
    }

    @Override
    public void onConnect(SelectionKey key, boolean isConnected) {
        this.key = key;
        if (isConnected) {
            listener.onOpen(this.socket);
        } else {
            listener.onError(0, null);
        }
    }

    public final SocketChannel getChannel() {
        return (SocketChannel) key.channel();
    }

    public void setKey(SelectionKey key) {
        this.key = key;
    }


    /**
     * Writes an empty buffer, so nothing is sent and writeBuffer returns 0 unless the write
     * throws, for example on a closed channel; that -1 result is turned into an IOException here.
     */
    public final void flush() throws IOException {
        int n = writeBuffer(ByteBuffer.wrap(new byte[]{}));
       if(n == -1){
           throw  new IOException();
       }
    }
}
