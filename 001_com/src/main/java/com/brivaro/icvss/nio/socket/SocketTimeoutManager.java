/*
 * Keeps a process-wide set of TCP sockets and closes any whose parser shows no activity over a
 * timer period. A single java.util.Timer is created when a socket is added and no timer exists,
 * and it is cancelled when the set becomes empty. Each run clears a live parser's alive flag, so a
 * socket survives the next run only if the flag is set again in between.
 */
package com.brivaro.icvss.nio.socket;

import com.brivaro.icvss.nio.base.AbstractSimpleWebSocket;
import com.brivaro.icvss.nio.base.TcpMessageParser;
import com.brivaro.icvss.utils.ELog;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

public class SocketTimeoutManager {

    public static final String TAG = "SocketTimeoutManager";
    /**
     * 180000 ms is both the first delay and the period. A socket is therefore closed between three
     * and six minutes after its alive flag was last set to true.
     */
    public static final int TIMEOUT_MS = 180 * 1000;
    public static SocketTimeoutManager INSTANCE = new SocketTimeoutManager();
    /**
     * Copy-on-write set, so the timer thread can iterate it while add and remove change it.
     */
    public Set<AbstractSimpleWebSocket> sockets = new CopyOnWriteArraySet<AbstractSimpleWebSocket>();
    public Timer timer = null;

    public static SocketTimeoutManager getInstance() {
        return INSTANCE;
    }

    /**
     * Static synchronized, so starting the timer and adding a socket cannot interleave with a
     * removal that cancels the timer.
     */
    public synchronized static void addSocket(AbstractSimpleWebSocket socket) {
        INSTANCE.startTimer();
        INSTANCE.sockets.add(socket);
    }

    public synchronized static void removeSocket(AbstractSimpleWebSocket socket) {
        ELog.i(TAG, "remove socket from set");
        INSTANCE.sockets.remove(socket);
        // Cancelling when the set is empty lets the timer thread end. The next addSocket creates a
        // new timer.
        if (INSTANCE.sockets.isEmpty()) {
            ELog.i(TAG, "no socket, close timer");
            if (INSTANCE.timer != null) {
                INSTANCE.timer.cancel();
                INSTANCE.timer = null;
            }
        }
    }

    private void startTimer() {
        if(timer != null) {
            return;
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

            // closes sockets whose parser saw no activity since the previous run
            @Override
            public void run() {
                synchronized (this) {
                    for (AbstractSimpleWebSocket socket : sockets) {
                        TcpMessageParser handler = socket.getParser();
                        // A socket whose parser is gone has already been closed, so it is only
                        // dropped from the set.
                        if (handler == null) {
                            SocketTimeoutManager.getInstance().sockets.remove(socket);
                        } else {
                            boolean alive = handler.getAlive();
                            if (!alive) {
                                ELog.i(TAG, "socket not alive, try to close it");
                                // For the socket classes here, onClose closes the socket, which
                                // removes it from the set, and then reports a network error to its
                                // listener.
                                socket.onClose();
                            } else {
                                // Clearing the flag starts a new idle period. If nothing sets it
                                // before the next run, the socket is closed then.
                                handler.setAlive(false);
                            }
                        }
                    }
                }
            }

        }, TIMEOUT_MS, TIMEOUT_MS);
    }
}
