/*
 * Wraps one LAN connection, which is either an outgoing peer or a server endpoint, and exposes its
 * native channel handle. The session timer starts in the constructor, so the peer or server is
 * attached while the timer runs. close tears the session down only once: it stops the timer,
 * leaves the manager, marks the session CLOSED, and only then closes the native objects.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportLanPeer;
import com.brivaro.icvss.jni.TransportLanServer;
import com.brivaro.icvss.utils.ELog;

public class LanSession extends TransportSession {

    public static final String TAG = "LanSe";

    /**
     * Not read anywhere in this class. It is stored and returned by its accessors.
     */
    public String token;
    public TransportLanPeer peer;
    public TransportLanServer server;

    public LanSession(ICVSSEngineImpl engine, TransportManager sessionMgr, String sessionId) {
        super();
        this.engine = engine;
        this.manager = sessionMgr;
        this.sessionId = sessionId;

        // Starting here puts every session under a deadline from the moment it exists.
        // TransportSession.onTimeout reports code 4002 unless the session is already running or
        // finished.
        startTimeout();
    }

    public void setPeer(TransportLanPeer peer) {
        this.peer = peer;
    }

    public void setServer(TransportLanServer server) {
        this.server = server;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public String getType() {
        return "lan";
    }

    @Override
    public long getChannel() {
        // The peer takes priority when both are set. The server is queried with this session's id.
        // If neither is attached, the call logs and returns 0.
        long channel = 0;
        if (peer != null) {
            channel = peer.getChannel();
        } else if (server != null) {
            channel = server.getChannel(sessionId);
        } else {
            ELog.e(TAG, "get channel failed");
        }

        return channel;
    }


    @Override
    public void close() {
        ELog.d(TAG, " lan session close");

        // This guard makes close idempotent, so manager.removeSession runs at most once through
        // this path.
        if (state == State.CLOSED) {
            return;
        }
        cancelTimeout();
        if (manager != null) {
            manager.removeSession(this);
        }
        // The state becomes CLOSED before the native objects are closed, so any close call made
        // during their teardown returns at the guard.
        state = State.CLOSED;

        if (server != null) {
            server.close();
            server = null;
        }

        if (peer != null) {
            peer.close();
            peer = null;
        }
    }

    @Override
    public String getSessionName() {return this.toString();}
}
