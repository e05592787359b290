/*
 * Runs one process-wide NIO selector on a background thread and dispatches accept, connect and
 * read readiness to the object attached to each key. getInstance creates the singleton and starts
 * the loop, blocking until the loop thread has begun. The static register helpers forward to that
 * instance, so getInstance must have been called first. Registration from other threads goes
 * through register, which wakes the selector and makes the loop wait on a latch so select does not
 * race the channel registration. stop ends the loop, closes the selector and clears the singleton
 * so a later getInstance builds a new one.
 */
package com.brivaro.icvss.nio.base;

import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class SelectorService {

    public static final String TAG = "SelectorService";
    public Selector selector = null;
    public boolean stopped = false;
    public static SelectorService instance = null;
    public boolean registering = false;
    /**
     * Replaced with a fresh one-count latch on each register call. The loop waits on it while
     * registering is true.
     */
    public CountDownLatch registerLatch = null;
    /**
     * Counted down by the loop thread as its first step, so startSelector returns only once the
     * loop is running.
     */
    public CountDownLatch started = new CountDownLatch(1);

    /**
     * Synchronized so that concurrent first callers create and start only one service.
     */
    public static synchronized SelectorService getInstance() {
        if (instance == null) {
            ELog.i(TAG, "startService...start");
            instance = new SelectorService();
            instance.startSelector();
        }

        return instance;
    }

    /**
     * Forwards to the singleton, so getInstance must already have set instance.
     */
    public static SelectionKey registerDatagram(DatagramChannel chan, ChannelHandler parser) throws IOException {
        return instance.registerDatagramChannel(chan, parser);
    }

    public static SelectionKey registerServer(ServerSocketChannel serverChannel, ConnectionAcceptor acceptor) throws IOException {
        return instance.registerServerChannel(serverChannel, acceptor);
    }

    public static SelectionKey registerSocket(SocketChannel socketChannel, ChannelHandler parser) throws IOException {
        return instance.registerSocketChannel(socketChannel, parser);
    }

    private void startSelector() {
        if(selector == null) {
            try {
                selector = Selector.open();
                Thread dispatchThread = new Thread(new SelectorLoop());
                dispatchThread.start();
                // Waits until SelectorLoop.run has counted down started.
                started.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else{
            ELog.d(TAG,"selector is not null");
        }
    }

    public class SelectorLoop implements Runnable {

        @Override
        public void run() {
            started.countDown();
            while (!stopped) {
                try {
                    // While a registration is in progress, the loop waits so that select does not
                    // start while another thread is inside chan.register.
                    if (registering) {
                        registerLatch.await();
                    }
                    if (selector.select() > 0) {
                        // Checked again because the wakeup from register can end select while that
                        // registration is still under way.
                        if (registering) {
                            registerLatch.await();
                        }
                        Set<SelectionKey> selectedKeys = selector.selectedKeys();
                        Iterator<SelectionKey> iter = selectedKeys.iterator();

                        while (iter.hasNext()) {
                            SelectionKey key = iter.next();
                            try {
                                // Each key is removed from the selected set before it is handled;
                                // otherwise it would stay there and be handled again on the next
                                // pass.
                                iter.remove();

                                if (key.isAcceptable()) {
                                    // 这时该事件已经进入“Accepted”状态
                                    /*服务器可以去接收客户端的连接了*/
                                    ConnectionAcceptor acceptor = (ConnectionAcceptor) key.attachment();

                                    ServerSocketChannel server = (ServerSocketChannel) key.channel();

                                    SocketChannel ch = server.accept();
                                    ch.configureBlocking(false);
                                    ch.socket().setTcpNoDelay(true);
                                    // The accepted channel is made non-blocking and registered for
                                    // reads before the acceptor sees its key. A null handler means
                                    // the connection is refused, so the key is cancelled and the
                                    // channel closed. Otherwise the handler gets onConnect(true)
                                    // and then becomes the attachment, so later read events reach
                                    // it.
                                    SelectionKey acceptKey = ch.register(selector, SelectionKey.OP_READ);
                                    ChannelHandler handler = acceptor.accept(acceptKey);
                                    if (handler == null) {
                                        acceptKey.cancel();
                                        ch.close();
                                    } else {
                                        handler.onConnect(acceptKey, true);
                                        acceptKey.attach(handler);
                                    }
                                }

                                if (key.isConnectable()) {
                                    // 这时该事件已经进入“Connected”状态
                                    /*连接已经建立*/
                                    SocketChannel ch = (SocketChannel) key.channel();
                                    // success is false both when finishConnect throws and when it
                                    // reports the connection as still pending. In either case the
                                    // attached handler learns the result through onConnect.
                                    boolean success;
                                    try {
                                        success = ch.finishConnect();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        success = false;

                                    }
                                    ChannelHandler handler = (ChannelHandler) key.attachment();
                                    handler.onConnect(key, success);
                                }
                                if (key.isReadable()) {
                                    /*读事件*/
                                    ChannelHandler handler = (ChannelHandler) key.attachment();
                                    // Read readiness is passed to the attached ChannelHandler
                                    // through onRead.
                                    handler.onRead(key);
                                }
                            } catch (Exception ex) {
                                // A failure in one key's handling is printed, and the remaining
                                // selected keys are still processed.
                                ex.printStackTrace();
                            }
                        }
                    }
                    // A 500 ms pause follows every pass, including passes where select returned
                    // zero, so ready events can wait up to half a second.
                    Thread.sleep(500);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                }
            }
            // After stop sets stopped, the loop closes the selector itself unless stop has already
            // cleared it.
            ELog.d(TAG, "to close selector");
            try {
                if (selector != null) {
                    ELog.d(TAG, "selector close");
                    selector.close();
                    selector = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public SelectionKey registerDatagramChannel(DatagramChannel channel, ChannelHandler parser) throws IOException {
        // A channel must be non-blocking before it can be registered with a selector. A null key
        // from register, which happens when the channel is closed, is turned into an IOException.
        channel.configureBlocking(false);
        SelectionKey key = register(channel, SelectionKey.OP_READ, parser);
        if (key == null) {
            throw new IOException();
        }
        return key;
    }

    public SelectionKey registerServerChannel(ServerSocketChannel serverChannel, ConnectionAcceptor acceptor) throws IOException {
        serverChannel.configureBlocking(false);
        SelectionKey key = register(serverChannel, SelectionKey.OP_ACCEPT, acceptor);
        if (key == null) {
            throw new IOException();
        }
        return key;
    }

    public SelectionKey registerSocketChannel(SocketChannel socketChannel, ChannelHandler parser) throws IOException {
        socketChannel.configureBlocking(false);
        SelectionKey key = null;
        // Registers for both connect completion and reads, so the loop's isConnectable branch
        // reports a pending connect's outcome to the same parser.
        key = register(socketChannel, SelectionKey.OP_READ | SelectionKey.OP_CONNECT, parser);

        if (key == null) {
            throw new IOException();
        }
        return key;
    }

    public void stop() {
        ELog.d(TAG, "stopService................");
        // Sets stopped and wakes the selector so that a blocked select returns and the loop sees
        // the flag. Clearing instance lets getInstance start a fresh service.
        stopped = true;
        if (selector != null) {
            ELog.d(TAG, "close selector...");
            selector.wakeup();
            try {
                selector.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            selector = null;
        }

        instance = null;
    }

    // wakes the selector loop and holds it on the latch until the channel is registered
    private synchronized SelectionKey register(SelectableChannel chan, int ops, Object attach) {

        // A new latch is created on each call. Because the method is synchronized, only one
        // registration holds the loop at a time.
        registerLatch = new CountDownLatch(1);
        registering = true;
        // Wakes a select that is already blocking so the loop can reach its latch check.
        selector.wakeup();
        SelectionKey key = null;
        try {
            key = chan.register(selector, ops, attach);
        } catch (ClosedChannelException ex) {
            ex.printStackTrace();
        }
        // registering is cleared and the latch counted down even when the channel turns out to be
        // closed, so the loop is released.
        registering = false;
        registerLatch.countDown();
        return key;
    }

}
