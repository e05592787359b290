/*
 * Holds the state of one peer-to-peer transport: the local endpoint it advertises, the remote
 * endpoint it punches toward, and the native TransportP2P that owns the channel. In the order the
 * code needs, setTransport comes first, then setLocalEndpoint, which marks the session configured,
 * then setRemoteEndpoint and finally punchHole. The session timer starts in the constructor.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.utils.ELog;

public class P2PSession extends TransportSession {
    public static final String TAG = "P2PSe";

    /**
     * This writes p2pErrorCode, which is separate from the inherited errorCode. It does not change
     * what getErrorCode or the negotiator's collectResults report.
     */
    public void setP2pErrorCode(int p2pErrorCode) {
        this.p2pErrorCode = p2pErrorCode;
    }

    public String localToken = null;
    public int localType = 0;
    public String localHost = null;
    public int localPort = 0;

    public String remoteHost = null;
    public String remoteToken = null;
    public int remotePort = 0;
    public int remoteType = 0;
    public TransportP2P transport = null;
    /**
     * Only setLocalEndpoint sets this flag. Setting the remote endpoint leaves it false.
     */
    public boolean configured = false;

    public P2PSession(ICVSSEngineImpl engine, TransportManager manager, String sessionId) {
        super();
        this.engine = engine;
        this.manager = manager;
        this.sessionId = sessionId;

        startTimeout();
    }

    /**
     * Starts at 2001, the same default as the base errorCode, but the two fields are independent.
     */
    public int p2pErrorCode = 2001;

    public void setTransport(TransportP2P transport) {
        this.transport = transport;
    }

    public void setLocalEndpoint(String localHost, int localPort, String localToken, int localType) {
        this.configured = true;
        this.localHost = localHost;
        this.localPort = localPort;
        this.localToken = localToken;
        this.localType = localType;
    }

    public void setRemoteEndpoint(String remoteHost, int remotePort, String remoteToken, int remoteType) {
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.remoteToken = remoteToken;
        this.remoteType = remoteType;
    }

    public boolean isConfigured() {
        return this.configured;
    }

    @Override
    public String getType() {
        return "p2p";
    }

    @Override
    public long getChannel() {
        // The transport must be set and the session not yet closed, because close clears the field
        // to null.
        return this.transport.getChannel();
    }

    @Override
    public void close() {
        ELog.d(TAG, "p2p session close");

        if (state == State.CLOSED) {
            return;
        }

        // Teardown order is: stop the timer, leave the manager, close the transport, and set
        // CLOSED last.
        cancelTimeout();

        if (manager != null) {
            manager.removeSession(this);
        }

        if (transport != null) {
            ELog.d(TAG, "close p2p transport");
            transport.close();
            transport = null;
        }

        state = State.CLOSED;
    }

    public void punchHole() {
        // Sends the remote fields, so setRemoteEndpoint must come first. Without it, null and 0
        // are passed.
        this.transport.punch(this.remoteHost, this.remotePort, this.remoteToken, this.remoteType);
    }

    @Override
    public String getSessionName() {return this.toString();}
}
