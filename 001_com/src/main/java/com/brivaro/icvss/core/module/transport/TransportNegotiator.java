/*
 * Negotiates the transport for one call. Following the CallPolicy, it creates a P2P session, a
 * relay session or both through TransportManager, and feeds their results into a single
 * NegotiationCallback. P2P is preferred: for 1500 ms the waitingP2p flag holds back relay success.
 * onComplete fires once, on the first usable transport. onFailure fires when every tracked session
 * has reached CLOSED or STOPPED. After completion, selectSession picks the default session first,
 * then an active P2P session, then an active relay session. The callback must be set before
 * negotiate runs, since the listeners call it without checking.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.module.call.CallPolicy;
import com.brivaro.icvss.core.module.call.CallSession;
import com.brivaro.icvss.core.module.call.Result;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;

public class TransportNegotiator {

    public static final String TAG = "TransportNe";

    /**
     * This flag is true from negotiate, when P2P is requested, until P2P succeeds, P2P fails or
     * the 1500 ms task runs, whichever comes first.
     */
    public boolean waitingP2p = false;

    public long createdAt = 0;
    public ICVSSEngineImpl engine;
    public TransportManager sessionManager;
    public CallPolicy callRequest;
    public TransportSession defaultSession;
    public LanSession lanSession;
    public P2PSession p2pSession;
    public RelaySession relaySession;

    public CallSession callHandler;

    /**
     * This flag makes onComplete fire at most once across the P2P, relay and turn listeners and
     * the timer task. onFailure is not gated by it.
     */
    public boolean started = false;

   public void setCallback(NegotiationCallback callback) {
        this.callback = callback;
    }

    public NegotiationCallback callback;

    public void negotiate(CallPolicy request, Buddy buddy) {
        callRequest = request;
        sessionManager.setEnabled(false);

        if (request.hasP2P) {
            waitingP2p = true;
            p2pSession = sessionManager.createP2pSession(buddy, 0, new P2pListener());
            ELog.d(TAG, "wait for p2p");

            // Example: the relay succeeds at 400 ms and RelayListener returns early because
            // waitingP2p is set. At 1500 ms this task clears the flag, finds the relay active and
            // started still false, and completes. If P2P instead succeeds at 800 ms, started is
            // already true and the relay is closed, so the task does nothing.
            engine.schedule(new EngineTask() {
                @Override
                public String getName() {
                    return "TransportNegotiation_waitingP2P";
                }

                @Override
                public void run() {
                    waitingP2p = false;
                    ELog.d(TAG, "waiting p2p prepare complete");

                    if (relaySession != null && relaySession.isActive2() && !started) {
                        ELog.i(TAG, "relaySession != null && relaySession.isSuccess()&& !completed start...");
                        started = true;
                        callback.onComplete();
                    }
                }
            }, 1500);
        }

        // The relay session is created after the P2P wait flag is set, so its listener already
        // sees the flag.
        if (request.hasRelay) {
            relaySession = sessionManager.createRelaySession(buddy, new RelayListener());
        }
    }

    public void attachSession(String type, String sessionId) {
        // Blank arguments are ignored. An unknown type, or a session the manager does not return
        // (null fails both instanceof checks), also leaves the negotiator unchanged.
        if(StringUtils.isBlank(type) || StringUtils.isBlank(sessionId)) {
            return;
        }

        TransportSession session = sessionManager.getSession(type, sessionId);
        if (session instanceof P2PSession) {
            p2pSession = (P2PSession) session;
            // The session's listener is replaced, so its later events route to this negotiator.
            p2pSession.setListener(new P2pListener());
        } else if (session instanceof RelaySession){
            relaySession = (RelaySession) session;
            relaySession.setListener(new RelayListener());
        } else {
            return;
        }
    }

    public boolean isAllFinished() {
        // A session that was never created counts as finished. With no sessions at all, the result
        // is true.
        if (defaultSession != null && !defaultSession.isFinished2()) {
            return false;
        }

        if (p2pSession != null && !p2pSession.isFinished2()) {
            return false;
        }

        if (relaySession != null && !relaySession.isFinished2()) {
            return false;
        }

        return true;
    }

    /**
     * Holds codes from the default, P2P and relay sessions. For
     * example, after a P2P timeout the result holds 4002.
     */
    public Result collectResults() {
        // Codes are added in the order default, P2P, relay, and absent sessions are skipped. Each
        // code stays at 2001 until handleEvent stores another.
        Result results = new Result();
        if (defaultSession != null) {
            results.add(defaultSession.getErrorCode());
        }

        if (p2pSession != null) {
            results.add(p2pSession.getErrorCode());
        }

        if (relaySession != null) {
            results.add(relaySession.getErrorCode());
        }

        return results;
    }

    public void close() {
        ELog.i(TAG, "transport negotiation close");

        // Each session's own close returns early if it is already closed. Nulling the fields makes
        // the next selectSession or isAllFinished ignore them.
        if (defaultSession != null) {
            ELog.i(TAG, "close default session");
            defaultSession.close();
            defaultSession = null;
        }

        if (relaySession != null) {
            ELog.i(TAG, "close relay session");
            relaySession.close();
            relaySession = null;
        }

        if (p2pSession != null) {
            ELog.i(TAG, "close p2p session");
            p2pSession.close();
            p2pSession = null;
        }
    }

    public TransportSession selectSession() {
        TransportSession selected = null;
        ELog.i(TAG, "default: ", defaultSession, " p2p: ", p2pSession, "relay: ", relaySession);
        // The default session wins even if it is not active. P2P is taken only when active, and
        // taking it closes the relay. The result is null when nothing qualifies.
        if (defaultSession != null) {
            selected = defaultSession;
        } else if (p2pSession != null && p2pSession.isActive2() ) {
            selected = p2pSession;
            if (relaySession != null) {
                relaySession.close();
                relaySession = null;
            }
        } else if (relaySession != null && relaySession.isActive2()) {
            selected = relaySession;
        }

        return selected;
    }

    public class P2pListener implements TransportListener {
        private P2pListener() {}

        @Override
        public void onSuccess() {
            ELog.i(TAG, "p2p negotiate success");

            waitingP2p = false;

            ELog.i(TAG, "p2p completed: ", started);
            if (!started) {
                started = true;
                callback.onComplete();

                // The relay is dropped only when this P2P success is the one that completes. If
                // the relay completed first, it is kept.
                if (relaySession != null) {
                    relaySession.close(); /* close the relay session */
                    relaySession = null;
                }
            }

        }

        @Override
        public void onError(int code, String result) {
            // A P2P failure ends the grace window early. A relay that succeeded during the window
            // is still completed by the 1500 ms task, because started is false.
            waitingP2p = false;

            ELog.e(TAG, "p2p listener onError: ", code);

            // handleEvent sets STOPPED before calling onError, so this failing session already
            // counts as finished here. For example, if the relay had already stopped, this P2P
            // error triggers onFailure.
            if (isAllFinished()) {
                ELog.e(TAG, "p2p listener, all transport failed, notify the call");
                callback.onFailure(collectResults());
            }
        }
    }

    public class RelayListener implements TransportListener {
        private RelayListener() {}

        @Override
        public void onSuccess() {
            ELog.i(TAG, "relay negotiate success");

            // A relay success during the window is dropped here and picked up later by the timer
            // task in negotiate.
            if (waitingP2p) {
                ELog.i(TAG, "relay completed, but still waiting p2p");
                return;
            }

            if (!started) {
                started = true;
                callback.onComplete();
            }
        }

        @Override
        public void onError(int code, String result) {
            ELog.e(TAG, " relay listener onError: ", code, ", failed: ", isAllFinished());

            if (isAllFinished()) {
                ELog.e(TAG, "relay listener, all transport failed, notify the call");
                callback.onFailure(collectResults());
            }
        }
    }

    /**
     * Follows the same rules as RelayListener. Unlike the other two listeners, it has an implicit
     * public constructor.
     */
    public class TurnListener implements TransportListener {

        @Override
        public void onSuccess() {
            ELog.i(TAG, "turn negotiate success");

            if (waitingP2p) {
                ELog.i(TAG, "turn completed, but still waiting p2p");
                return;
            }

            if (!started) {
                started = true;
                callback.onComplete();
            }
        }

        @Override
        public void onError(int code, String result) {
            ELog.e(TAG, " turn listener onError: ", code, ", failed: ", isAllFinished());

            if (isAllFinished()) {
                ELog.e(TAG, "turn listener, all transport failed, notify the call");
                callback.onFailure(collectResults());
            }
        }
    }

}
