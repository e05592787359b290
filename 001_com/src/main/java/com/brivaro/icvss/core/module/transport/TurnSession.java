/*
 * Manages one turn connection, held as either a turn client or a turn peer. An optional
 * TransportP2P is kept beside it and can be released separately through closeP2p. For the channel,
 * the client is preferred over the peer. The relay address and port are read only from the client.
 * The timer starts in the constructor. close runs its steps once: it stops the timer, drops the
 * P2P transport, leaves the manager, closes the peer and then the client, and marks the session
 * CLOSED last.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.jni.TransportTurnClient;
import com.brivaro.icvss.jni.TransportTurnPeer;
import com.brivaro.icvss.utils.ELog;

public class TurnSession extends TransportSession {
    public static final String TAG = "TurnSe";
    public String token = null;
    public String address = null;
    /**
     * Separate from the turn channel. It is released by closeP2p, alone or as the first step of
     * close.
     */
    public TransportP2P p2p;
    public TransportTurnClient client = null;
    public TransportTurnPeer peer = null;

    public TurnSession(ICVSSEngineImpl engine, TransportManager sessionMgr, String sessionId) {
        super();
        this.engine = engine;
        this.manager = sessionMgr;
        this.sessionId = sessionId;

        startTimeout();
    }

    public void setP2p(TransportP2P p2p) {
        this.p2p = p2p;
    }

    public void setClient(TransportTurnClient client) {
        this.client = client;
    }

    public void setPeer(TransportTurnPeer peer) {
        this.peer = peer;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getToken() {
        return token;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getType() {
        return "turn";
    }


    @Override
    public long getChannel() {
        // Uses the client when both are set. The result is 0 when neither is attached.
        long channel = 0;
        if (client != null) {
            channel = client.getChannel();
        } else if (peer != null) {
            channel = peer.getChannel();
        }

        return channel;
    }

    @Override
    public void close() {
        ELog.d(TAG, " turn session close");

        // CLOSED is set only after teardown, so this check blocks calls that come after close has
        // returned.
        if (state == State.CLOSED) {
            return;
        }
        cancelTimeout();
        closeP2p();

        if (manager != null) {
            manager.removeSession(this);
        }

        if (peer != null) {
            peer.close();
            peer = null;
        }

        if (client != null) {
            client.close();
            client = null;
        }

        state = State.CLOSED;
    }

    public String getRelayIp() {
        // Returns null when only a peer is attached.
        if (client != null) {
            return client.getRelayIP();
        }

        return null;
    }

    public int getRelayPort() {
        // Returns 0 when there is no client, even with a peer.
        if (client != null) {
            return client.getRelayPort();
        }

        return 0;
    }

    public void closeP2p() {
        // The field is cleared after closing, so repeated calls do nothing further.
        if (p2p != null) {
            p2p.close();
            p2p = null;
        }
    }

    @Override
    public String getSessionName() {return this.toString();}
}
