/*
 * Manages one relay connection, held as either a client of a relay server or a relay peer. An
 * optional TransportP2P is kept alongside it and can be closed on its own through closeP2p. For
 * the channel, the client takes priority over the peer. The relay address and port come only from
 * the client. close runs once: it stops the timer, drops the P2P transport, leaves the manager,
 * closes the peer and then the client, and sets CLOSED last.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.jni.TransportRelayClient;
import com.brivaro.icvss.jni.TransportRelayPeer;
import com.brivaro.icvss.utils.ELog;

public class RelaySession extends TransportSession {

    public static final String TAG = "RelaySe";

    public String token = null;
    public String address = null;

    /**
     * Independent of the relay channel. It is released by closeP2p, either alone or as the first
     * step of close.
     */
    public TransportP2P p2p;
    public TransportRelayClient client = null;
    public TransportRelayPeer peer = null;

    public RelaySession(ICVSSEngineImpl engine, TransportManager sessionMgr, String sessionId) {
        super();
        this.engine = engine;
        this.manager = sessionMgr;
        this.sessionId = sessionId;

        startTimeout();
    }

    public void setP2p(TransportP2P p2p) {
        this.p2p = p2p;
    }

    public void setClient(TransportRelayClient client) {
        this.client = client;
    }

    public void setPeer(TransportRelayPeer peer) {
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
        return "relay";
    }


    @Override
    public long getChannel() {
        // The client wins when both are set. The result is 0 when neither is attached.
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
        ELog.d(TAG, " relay session close");

        // CLOSED is set only after all teardown steps, so this check stops repeat calls made after
        // close has returned.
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
        // Returns null when only a peer is attached, since the address is read from the client.
        if (client != null) {
            return client.getRelayIP();
        }

        return null;
    }

    /**
     * Returns 0 under the same condition, with no client attached.
     */
    public int getRelayPort() {
        if (client != null) {
            return client.getRelayPort();
        }

        return 0;
    }

    public void closeP2p() {
        // The field is nulled after closing, so a second call does nothing.
        if (p2p != null) {
            p2p.close();
            p2p = null;
        }
    }

    @Override
    public String getSessionName() {return this.toString();}
}
