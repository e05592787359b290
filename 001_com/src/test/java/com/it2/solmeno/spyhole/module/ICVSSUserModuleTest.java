/*
 * Tests the peephole module's cloud and LAN messaging while its native library is skipped. The
 * cloud tests feed server JSON straight into the shared core engine through a fake connection.
 * They then poll the module's static online check and read back what the SDK writes to that
 * connection. The LAN tests attach a TcpMessageParser to a real loopback socket pair; each frame
 * there is a type byte, a three-byte big-endian length, then the payload. The HTTP tests run a
 * one-shot loopback server, plain or TLS, that answers a single request, and closeIcvss runs after
 * every test.
 */
package com.it2.solmeno.spyhole.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivaro.icvss.PeepholeCloud;
import com.brivaro.icvss.api.ICVSSInstanceCreator;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.nio.base.TcpMessageParser;
import com.brivaro.icvss.utils.HttpsHelper;
import com.brivaro.icvss.utils.ResultCode;
import com.brivaro.icvss.websocket.LoginError;
import com.brivaro.icvss.websocket.LoginInfo;
import com.brivaro.icvss.websocket.WSCallback;
import com.brivaro.icvss.websocket.WSClient;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The peephole's native side (libicvss) is skipped by robolectric.properties. */
@RunWith(RobolectricTestRunner.class)
public class ICVSSUserModuleTest {

    /** The server connection: what the SDK sends on it. */
    static class ServerSocket implements SimpleWebSocket {
        /**
         * Every text message the SDK sends lands here in order; tests take from it with a timed
         * poll, so a missing send fails the test instead of hanging it.
         */
        final BlockingQueue<String> sent = new LinkedBlockingQueue<>();
        @Override public void sendMessage(String message) { sent.add(message); }
        /**
         * Binary sends, pings and close are dropped; only text messages are checked by these
         * tests.
         */
        @Override public void sendBinary(byte[] data) { }
        @Override public void ping() { }
        @Override public void close() { }
        /**
         * Always reports open; the fake has no closed state.
         */
        @Override public boolean isClosed() { return false; }
        @Override public InetSocketAddress getRemoteAddress() { return null; }
    }

    /**
     * Runs after each test, failed ones included, because the tests reach the module through
     * static access.
     */
    @After
    public void close() {
        ICVSSUserModule.closeIcvss();
    }

    /** The device list names the online peephole; a call to it is opened on its connection. */
    @Test
    public void deviceListThenCallOpensOnTheDevicesConnection() throws Exception {
        // The module is fetched before any message is dispatched, as in every test here that
        // dispatches.
        ICVSSUserModule module = ICVSSUserModule.getInstance(RuntimeEnvironment.getApplication());
        ServerSocket server = new ServerSocket();
        // bdylist names device b1 "Door" with role 46, and onlines marks b1 as user u1 with status
        // 1.
        ICVSSInstanceCreator.mICVSSCoreImple.engine.dispatchMessage(server, null,
                "{\"method\":\"bdylist\",\"bdylist\":[{\"bid\":\"b1\",\"name\":\"Door\",\"role\":46}],"
                        + "\"onlines\":[{\"bid\":\"b1\",\"uid\":\"u1\",\"status\":1}]}");
        // The online state may change after dispatchMessage returns, so this polls every 20 ms up
        // to 100 times, about 2 s, then goes on either way and lets the assertion report the
        // result.
        for (int i = 0; i < 100 && !ICVSSUserModule.isEyeHoleDeviceOnline("Door"); i++) {
            Thread.sleep(20);
        }
        // The online entry's uid, u1, is the one the call below is addressed to.
        assertEquals("u1", module.getEyeHoleDevices().get(0).uid);

        // The returned session id must match the sid in the message sent to the server.
        String sid = module.getIcvss().brivaroOpenCall("u1", null, 1, 15, false, 46, true, true);
        // Waits up to 2 s for the first text sent on the fake connection; null means nothing was
        // sent.
        String sent = server.sent.poll(2, TimeUnit.SECONDS);
        assertNotNull(sent);
        JSONObject call = new JSONObject(sent);
        assertEquals("call", call.getString("method"));
        assertEquals("open", call.getString("state"));
        assertEquals("u1", call.getString("to"));
        assertEquals(sid, call.getString("sid"));
    }

    /** An entry without a bid in the device list leaves out that entry only; the peephole after it is listed online. */
    @Test
    public void deviceListEntryWithoutBidKeepsTheOthers() throws Exception {
        ICVSSUserModule.getInstance(RuntimeEnvironment.getApplication());
        // The first entry's bid is an empty string, which counts as no bid here; only that entry
        // may be dropped.
        ICVSSInstanceCreator.mICVSSCoreImple.engine.dispatchMessage(new ServerSocket(), null,
                "{\"method\":\"bdylist\",\"bdylist\":[{\"bid\":\"\",\"name\":\"Old\"},{\"bid\":\"b1\",\"name\":\"Door\",\"role\":46}],"
                        + "\"onlines\":[{\"bid\":\"b1\",\"uid\":\"u1\",\"status\":1}]}");
        for (int i = 0; i < 100 && !ICVSSUserModule.isEyeHoleDeviceOnline("Door"); i++) {
            Thread.sleep(20);
        }
        assertTrue(ICVSSUserModule.isEyeHoleDeviceOnline("Door"));
    }

    /** A status report without the peephole's name (devst) still takes it offline. */
    @Test
    public void statusWithoutNameTakesThePeepholeOffline() throws Exception {
        ICVSSUserModule.getInstance(RuntimeEnvironment.getApplication());
        ServerSocket server = new ServerSocket();
        ICVSSInstanceCreator.mICVSSCoreImple.engine.dispatchMessage(server, null,
                "{\"method\":\"bdylist\",\"bdylist\":[{\"bid\":\"b1\",\"name\":\"Door\",\"role\":46}],"
                        + "\"onlines\":[{\"bid\":\"b1\",\"uid\":\"u1\",\"status\":1}]}");
        for (int i = 0; i < 100 && !ICVSSUserModule.isEyeHoleDeviceOnline("Door"); i++) {
            Thread.sleep(20);
        }
        assertTrue(ICVSSUserModule.isEyeHoleDeviceOnline("Door"));

        // The devst report has no name, so only bid b1 and uid u1 tie it to the Door entry.
        ICVSSInstanceCreator.mICVSSCoreImple.engine.dispatchMessage(server, null,
                "{\"method\":\"devst\",\"bid\":\"b1\",\"uid\":\"u1\",\"status\":0}");
        // The same 2 s poll, now waiting for the status to drop.
        for (int i = 0; i < 100 && ICVSSUserModule.isEyeHoleDeviceOnline("Door"); i++) {
            Thread.sleep(20);
        }
        assertFalse(ICVSSUserModule.isEyeHoleDeviceOnline("Door"));
    }

    /** Answers one request on server with head and body, then holds the connection until the app ends it. */
    private static java.net.ServerSocket answerOnce(java.net.ServerSocket server, String head, byte[] body) {
        // Accepts on a new thread so that the test thread is free to make the request this accept
        // waits for.
        new Thread(() -> {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                // Skips the request line and headers up to the blank line that ends them; any
                // request body is not read.
                while (!in.readLine().isEmpty()) { }
                s.getOutputStream().write(head.getBytes());
                s.getOutputStream().write(body);
                // Reading to end of stream keeps this socket open until the client closes it; the
                // try block then closes it here.
                while (in.read() != -1) { }
            } catch (Exception e) {
                // the app has gone
            }
        }).start();
        // Returned so the caller can read its port and close it with try-with-resources; closing
        // it ends a pending accept with an exception, which the thread ignores.
        return server;
    }

    /** A server that takes the connection but never answers the login: the login ends in a timeout error. */
    @Test
    public void loginWithoutAnswerTimesOut() throws Exception {
        // Collects login error codes from the callback; only the first is checked.
        BlockingQueue<Integer> errors = new LinkedBlockingQueue<>();
        // Port 0 picks a free port, with a backlog of 1, on loopback; the server answers the
        // upgrade with 101 and an empty body, then stays silent.
        try (java.net.ServerSocket server = answerOnce(new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress()),
                "HTTP/1.1 101 Switching Protocols\r\n\r\n", new byte[0])) {
            new WSClient(new WSCallback() {
                @Override public void onPong() { }
                @Override public void onGetServerIp(String ip, String serverOtherIp) { }
                @Override public void onLoginSuccess(LoginInfo loginInfo) { }
                @Override public void onLoginError(LoginError loginError) { errors.add(loginError.getCode()); }
                @Override public void onMessage(String message) { }
                @Override public void onBinaryMessage(byte[] bytes) { }
                @Override public void onDisconnect(int code) { }
            }).login2("ws://127.0.0.1:" + server.getLocalPort() + "/", "p", "u", null, 300);
            // Waits up to 3 s for the first error; null or any code other than ResultCode.TIMEOUT
            // fails.
            assertEquals(Integer.valueOf(ResultCode.TIMEOUT), errors.poll(3, TimeUnit.SECONDS));
        }
    }

    /** A ping frame from a peephole on the LAN is answered with a pong frame. */
    @Test
    public void lanPingIsAnsweredWithPong() throws Exception {
        // A real loopback connection: peer plays the peephole, and chan is the app side that the
        // parser reads from and writes to.
        try (ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress("127.0.0.1", 0));
             Socket peer = new Socket("127.0.0.1", server.socket().getLocalPort());
             SocketChannel chan = server.accept();
             Selector selector = Selector.open()) {
            // A selector only accepts non-blocking channels; register would throw otherwise.
            chan.configureBlocking(false);
            SelectionKey key = chan.register(selector, SelectionKey.OP_READ);
            TcpMessageParser parser = new TcpMessageParser(null, null);
            // The parser is given the registered key, the same one handed to onRead below.
            parser.setKey(key);
            // A ping frame has length bytes 0, 0, 0 and no payload.
            peer.getOutputStream().write(new byte[]{TcpMessageParser.MSG_PING, 0, 0, 0});
            // Waits up to 2 s for readable bytes; onRead is called once whether or not select saw
            // them.
            selector.select(2000);
            parser.onRead(key);
            peer.setSoTimeout(2000);
            byte[] pong = new byte[4];
            // readFully blocks until all 4 bytes arrive or the 2 s timeout throws.
            new DataInputStream(peer.getInputStream()).readFully(pong);
            assertArrayEquals(new byte[]{TcpMessageParser.MSG_PONG, 0, 0, 0}, pong);
        }
    }

    /** A binary message from a peephole on the LAN reaches the listener as its own bytes, no more. */
    @Test
    public void lanBinaryMessageReachesListenerWithItsBytesOnly() throws Exception {
        BlockingQueue<byte[]> got = new LinkedBlockingQueue<>();
        try (ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress("127.0.0.1", 0));
             Socket peer = new Socket("127.0.0.1", server.socket().getLocalPort());
             SocketChannel chan = server.accept();
             Selector selector = Selector.open()) {
            chan.configureBlocking(false);
            SelectionKey key = chan.register(selector, SelectionKey.OP_READ);
            // Only onBinaryMessage records anything; the other callbacks are ignored.
            TcpMessageParser parser = new TcpMessageParser(null, new SocketListener() {
                @Override public void onConnected(SimpleWebSocket connection) { }
                @Override public void onDisconnect(int code, String reason) { }
                @Override public void onMessage(String message) { }
                @Override public void onBinaryMessage(byte[] data) { got.add(data); }
            });
            parser.setKey(key);
            // Length bytes 0, 0, 3 give a 3-byte payload: 7, 8 and 9.
            peer.getOutputStream().write(new byte[]{TcpMessageParser.MSG_BINARY, 0, 0, 3, 7, 8, 9});
            // The frame may arrive over several reads, so this selects and reads up to 10 times
            // until the listener has fired.
            for (int i = 0; i < 10 && got.isEmpty(); i++) {
                selector.select(2000);
                parser.onRead(key);
            }
            // poll gives null if nothing arrived; an array of 7 bytes would mean the header was
            // passed on too.
            assertArrayEquals(new byte[]{7, 8, 9}, got.poll());
        }
    }

    /** Two threads sending to a peephole on the LAN at once: each frame arrives whole, its header next to its bytes. */
    @Test
    public void lanFramesSentByTwoThreadsAtOnceStayWhole() throws Exception {
        try (ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress("127.0.0.1", 0));
             Socket peer = new Socket("127.0.0.1", server.socket().getLocalPort());
             SocketChannel chan = server.accept();
             Selector selector = Selector.open()) {
            chan.configureBlocking(false);
            TcpMessageParser parser = new TcpMessageParser(null, null);
            parser.setKey(chan.register(selector, SelectionKey.OP_READ));
            // One sender fills its payload with 5 and the other with 6, so the two streams can be
            // told apart.
            for (byte b = 5; b <= 6; b++) {
                byte[] data = new byte[100];
                Arrays.fill(data, b);
                // data is a new array on each pass, so each thread keeps its own payload.
                new Thread(() -> {
                    try {
                        // 3000 frames per thread, 6000 in all, racing for the same channel.
                        for (int i = 0; i < 3000; i++) parser.sendBinary(data);
                    } catch (IOException e) {
                        // the test has ended
                    }
                }).start();
            }
            peer.setSoTimeout(5000);
            DataInputStream in = new DataInputStream(peer.getInputStream());
            // 104 bytes per frame: 4 header bytes plus 100 payload bytes.
            byte[] frame = new byte[104];
            for (int i = 0; i < 6000; i++) {
                in.readFully(frame);
                // A header must start every 104-byte step; a frame split by the other thread's
                // bytes shifts it.
                assertArrayEquals(new byte[]{TcpMessageParser.MSG_BINARY, 0, 0, 100}, Arrays.copyOf(frame, 4));
                // The first and last payload bytes differ when a frame's ends come from different
                // senders.
                assertEquals(frame[4], frame[103]);
            }
        }
    }

    /** A TLS server socket on 127.0.0.1 with the stand-in cloud's certificate, which this machine trusts. */
    private static java.net.ServerSocket tlsServer() throws Exception {
        // The trust store named by the javax.net.ssl system properties is only read after this
        // line.
        new PeepholeCloud(0, "test").stop();
        // One password opens both the PKCS12 store and the key inside it, since
        // KeyManagerFactory.init uses it to recover keys.
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // The trust-store file serves as the key store, so the server presents a certificate that
        // this JVM trusts as a client.
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are given; the null trust managers and null random fall back to the
        // defaults.
        tls.init(kmf.getKeyManagers(), null, null);
        return tls.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    /** A picture whose cookie has no attributes (no ';') comes back with its cookie and its image. */
    @Test
    public void pictureWithPlainCookieKeepsCookieAndImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG built in memory; its byte count becomes the Content-Length.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        try (java.net.ServerSocket server = answerOnce(tlsServer(),
                "HTTP/1.1 200 OK\r\nSet-Cookie: sid=abc\r\nContent-Length: " + png.size() + "\r\nConnection: close\r\n\r\n", png.toByteArray())) {
            // The result array holds the cookie at index 0 and the image at index 1.
            Object[] result = HttpsHelper.getCookieAndBitmap("https://127.0.0.1:" + server.getLocalPort() + "/pic");
            assertEquals("sid=abc", result[0]);
            assertNotNull(result[1]);
        }
    }

    /** A text answer with multi-byte UTF-8 characters comes back as the same text. */
    @Test
    public void textAnswerKeepsItsUtf8Characters() throws Exception {
        // Each of the two escaped characters takes more than one byte in UTF-8.
        String text = "{\"name\":\"\u95e8\u94c3\"}";
        // Content-Length below uses this byte count, which is larger than text.length().
        byte[] body = text.getBytes("UTF-8");
        try (java.net.ServerSocket server = answerOnce(tlsServer(),
                "HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n", body)) {
            // Empty parameters and a cookie are passed; the decoded answer must equal the original
            // string.
            assertEquals(text, new HttpsHelper().getStringWithParams("https://127.0.0.1:" + server.getLocalPort() + "/api",
                    new HashMap<>(), "sid=abc"));
        }
    }

}
