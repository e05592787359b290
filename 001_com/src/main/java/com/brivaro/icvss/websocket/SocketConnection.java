/*
 * Speaks the client side of the WebSocket protocol over a plain or TLS socket. connect starts one
 * thread. That thread opens the socket, checks the host name for wss, sends the upgrade request,
 * then loops in readFrames and passes text, binary, pong and close to the listener. Whatever
 * happens, the thread ends in closeSocket. Sends from any thread go through the synchronized
 * sendFrame, which masks each frame. The closing flag is set by disconnect or by a received close,
 * and it keeps an expected shutdown from reaching the listener as onError.
 */
package com.brivaro.icvss.websocket;

import com.brivaro.icvss.utils.ELog;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.message.BasicNameValuePair;

/**
 * A WebSocket (RFC 6455) client connection for ws:// and wss:// addresses: the upgrade handshake
 * with the extra headers, then text, binary, ping, pong and close frames, masked as a client must.
 * connect and the reading run on their own thread; the listener hears each event from it.
 */
public class SocketConnection {

    public static final String TAG = "SocketConnection";

    public interface Listener {
        void onConnect();

        void onText(String msg);

        void onBinary(byte[] data);

        void onError();

        void onPong();

        void onDisconnect(int code, String reason);
    }

    /**
     * These are the opcodes as the low four bits of the first header byte carry them. Opcode 0 is
     * a continuation frame, handled in the default branch of readFrames.
     */
    private static final int OP_TEXT = 1, OP_BINARY = 2, OP_CLOSE = 8, OP_PING = 9, OP_PONG = 10;

    public final URI uri;
    public final Listener listener;
    public final List<BasicNameValuePair> extraHeaders;
    private final SecureRandom random = new SecureRandom();
    /**
     * volatile so that closeSocket, called from another thread, sees the socket that the reader
     * thread opened.
     */
    private volatile Socket socket;
    private OutputStream out;
    /**
     * Once a close is under way, read and send failures are only logged and are not reported
     * through onError.
     */
    private volatile boolean closing;

    public SocketConnection(URI uri, Listener listener, List<BasicNameValuePair> extraHeaders) {
        this.uri = uri;
        this.listener = listener;
        this.extraHeaders = extraHeaders;
    }

    public void connect() {
        // Returns at once, and onConnect or onError arrives later on the new thread named TAG.
        new Thread(this::run, TAG).start();
    }

    private void run() {
        try {
            boolean secure = "wss".equalsIgnoreCase(uri.getScheme());
            int port = uri.getPort() != -1 ? uri.getPort() : (secure ? 443 : 80);
            socket = secure ? SSLSocketFactory.getDefault().createSocket(uri.getHost(), port)
                    : new Socket(uri.getHost(), port);
            if (secure) {
                SSLSocket sslSocket = (SSLSocket) socket;
                sslSocket.startHandshake();
                // An SSLSocket does not check the host name itself, so the default HTTPS verifier
                // runs on the finished session, and a mismatch ends the connection through
                // onError.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(uri.getHost(), sslSocket.getSession())) {
                    throw new SSLPeerUnverifiedException("host name mismatch: " + uri.getHost());
                }
            }
            out = socket.getOutputStream();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The upgrade must complete before onConnect, so the listener cannot send into a
            // connection the server has not upgraded.
            handshake(in);
            listener.onConnect();
            readFrames(in);
        } catch (Exception e) {
            ELog.w(TAG, "connection ended: ", e);
            if (!closing) {
                listener.onError();
            }
        } finally {
            // Runs after a normal close, after an error or when readFrames returns, so the socket
            // does not outlive the thread.
            closeSocket();
        }
    }

    private void handshake(DataInputStream in) throws IOException {
        // The Sec-WebSocket-Key is 16 random bytes, Base64-encoded, as the protocol requires.
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        StringBuilder req = new StringBuilder()
                .append("GET ").append(path).append(" HTTP/1.1\r\n")
                .append("Host: ").append(uri.getHost()).append(uri.getPort() != -1 ? ":" + uri.getPort() : "").append("\r\n")
                .append("Upgrade: websocket\r\nConnection: Upgrade\r\n")
                .append("Sec-WebSocket-Key: ").append(java.util.Base64.getEncoder().encodeToString(nonce)).append("\r\n")
                .append("Sec-WebSocket-Version: 13\r\n");
        if (extraHeaders != null) {
            for (BasicNameValuePair header : extraHeaders) {
                req.append(header.getName()).append(": ").append(header.getValue()).append("\r\n");
            }
        }
        req.append("\r\n");
        // Locked on this, like sendFrame, so a frame from another thread cannot interleave with
        // the request bytes.
        synchronized (this) {
            out.write(req.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
        String status = readLine(in);
        // Only the status line is checked, for " 101". Any other answer, or a stream that has
        // ended, fails the connection.
        if (status == null || !status.contains(" 101")) {
            throw new IOException("upgrade refused: " + status);
        }
        String line;
        // Headers are consumed up to the blank line so that readFrames starts at the first byte of
        // the first frame.
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            // response headers are not needed
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        // Reads one byte at a time so no frame bytes are buffered past the line. A CR is dropped
        // and an LF ends the line.
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        // Returns null only when the stream ended before any byte; a last line without an LF is
        // still returned.
        return c == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }

    private void readFrames(DataInputStream in) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOp = 0;
        while (true) {
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            boolean fin = (b0 & 0x80) != 0;
            int op = b0 & 0x0f;
            // The seven-bit length value 126 means a 16-bit length follows, and 127 means a 64-bit
            // one. For example, 300 bytes arrive as 126 followed by 0x01 0x2C.
            long len = b1 & 0x7f;
            if (len == 126) {
                len = in.readUnsignedShort();
            } else if (len == 127) {
                len = in.readLong();
            }
            byte[] mask = null;
            if ((b1 & 0x80) != 0) {
                mask = new byte[4];
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) len];
            in.readFully(payload);
            // A frame with the mask bit set is unmasked by XOR with the four key bytes in turn.
            if (mask != null) {
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
            }
            switch (op) {
                case OP_PING:
                    // A ping is answered at once with a pong carrying the same payload.
                    sendFrame(OP_PONG, payload);
                    break;
                case OP_PONG:
                    listener.onPong();
                    break;
                case OP_CLOSE:
                    // The first two payload bytes are the big-endian close code, so 0x03 0xE9
                    // reads as 1001. With no code, 1005 (no status) is reported.
                    int code = payload.length >= 2 ? ((payload[0] & 0xff) << 8) | (payload[1] & 0xff) : 1005;
                    String reason = payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : null;
                    // When the server starts the close, its code is echoed back. When disconnect
                    // started it, no second close frame is sent.
                    if (!closing) {
                        closing = true;
                        sendFrame(OP_CLOSE, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    }
                    listener.onDisconnect(code, reason);
                    // Returning ends run, and its finally block closes the socket.
                    return;
                default:
                    // Opcode 0 continues the current message, so messageOp keeps the first frame's
                    // type until the FIN frame.
                    if (op != 0) {
                        messageOp = op;
                    }
                    message.write(payload);
                    // Fragments gather in message until the FIN frame. A message that is neither
                    // text nor binary is then discarded.
                    if (fin) {
                        if (messageOp == OP_TEXT) {
                            listener.onText(message.toString("UTF-8"));
                        } else if (messageOp == OP_BINARY) {
                            listener.onBinary(message.toByteArray());
                        }
                        message.reset();
                    }
                    break;
            }
        }
    }

    /**
     * Synchronized so that frames written from several threads stay whole on the stream.
     */
    private synchronized void sendFrame(int op, byte[] payload) throws IOException {
        if (out == null) {
            throw new IOException("not connected");
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | op);
        // The length encoding mirrors readFrames: under 126 it goes in the header byte, under
        // 65536 as 126 plus two bytes, otherwise as 127 plus eight bytes. The 0x80 bit marks the
        // frame as masked.
        if (payload.length < 126) {
            frame.write(0x80 | payload.length);
        } else if (payload.length < 65536) {
            frame.write(0x80 | 126);
            // write keeps only the low eight bits of its argument, so these two calls emit the
            // high byte and then the low byte.
            frame.write(payload.length >> 8);
            frame.write(payload.length);
        } else {
            frame.write(0x80 | 127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) ((long) payload.length >> shift));
            }
        }
        // Each frame gets a fresh random mask, which a client must apply to every frame it sends.
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        frame.write(mask);
        for (int i = 0; i < payload.length; i++) {
            frame.write(payload[i] ^ mask[i % 4]);
        }
        out.write(frame.toByteArray());
        out.flush();
    }

    public void send(String text) {
        send(OP_TEXT, text.getBytes(StandardCharsets.UTF_8));
    }

    public void send(byte[] data) {
        send(OP_BINARY, data);
    }

    public void ping() {
        send(OP_PING, new byte[0]);
    }

    /**
     * Send failures do not throw. They are logged and reported through onError unless a close is
     * under way.
     */
    private void send(int op, byte[] payload) {
        try {
            sendFrame(op, payload);
        } catch (IOException e) {
            ELog.w(TAG, "send failed: ", e);
            if (!closing) {
                listener.onError();
            }
        }
    }

    /** Sends a normal close and drops the connection; the listener hears no error for it. */
    public void disconnect() {
        closing = true;
        try {
            // 0x03 0xE8 is close code 1000, normal closure.
            sendFrame(OP_CLOSE, new byte[]{0x03, (byte) 0xe8});
        } catch (IOException ignored) {
        }
        // The socket closes without waiting for the server's reply. The reader thread then fails,
        // and closing keeps that failure out of onError.
        closeSocket();
    }

    private void closeSocket() {
        // The field is read once into a local, so the null check and the close use the same
        // socket.
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
