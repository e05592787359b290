/*
 * Common base for LAN, P2P, relay and turn sessions. It stores the listener, the buddy and the
 * last error code, and turns timeouts and error events into either a listener callback or a direct
 * close. OK and RUNNING count as active, and CLOSED and STOPPED count as finished. markOk moves
 * the session to OK and notifies the listener. handleEvent records the code and stops the timer.
 * With a listener, it marks the session STOPPED and leaves closing to the listener's owner;
 * without one, it closes the session itself.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.utils.ELog;

public abstract class TransportSession extends Session {

    public static final String TAG = "TransportSe";

    public TransportManager manager;
    public Buddy buddy;

    public TransportListener listener;
    /**
     * Stays 2001 until handleEvent stores a new code.
     */
    public int errorCode = 2001;

    public abstract String getType();

    public abstract long getChannel();

    public abstract void close();

    public final int getErrorCode() {
        return errorCode;
    }

    public final boolean isFinished2() {
        return state == State.CLOSED || state == State.STOPPED;
    }

    public final boolean isActive2() {
        return state == State.OK || state == State.RUNNING;
    }

    @Override
    public final void onTimeout() {
        // A session that is RUNNING or finished ignores its timeout. One that is only marked OK
        // still gets code 4002.
        if (state == State.RUNNING || state == State.CLOSED || state == State.STOPPED) {
            return;
        }

        ELog.e(TAG, " TransportSession is timeout, try to close, state: ", state);

        handleEvent(4002);
    }

    @Override
    public final void handleEvent(int error) {
        if (isFinished()) {
            ELog.e(TAG, "this session already closed");
            return;
        }
        errorCode = error;

        cancelTimeout();


        if (listener != null) {
            // STOPPED is set before onError, so isFinished2 is already true when the listener
            // checks whether all sessions are finished.
            state = State.STOPPED;
            listener.onError(error, "TODO");
        } else {
            close();
        }
    }

    public final void setBuddy(Buddy buddy) {
        this.buddy = buddy;
    }

    public final Buddy getBuddy() {
        return this.buddy;
    }

    public final void setListener(TransportListener listener) {
        this.listener = listener;
    }

    @Override
    public final void markOk() {
        // The state is set before onSuccess, so the listener, and a later selectSession, already
        // see isActive2 as true.
        state = State.OK;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public final boolean isClosed() {
        return state == State.CLOSED;
    }

    public final String getSessionId2() {
        return sessionId;
    }
}
