/*
 * Base for sessions that track a lifecycle state and can arm a one-shot timeout. State starts at
 * PREPARE and the mark methods move it; subclasses supply the name, the timeout reaction and event
 * handling. engine must be set before startTimeout, which makes onTimeout run on the engine's
 * thread 30 seconds later unless cancelTimeout comes first.
 */
package com.brivaro.icvss.core.iface;

import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.utils.ELog;

import java.util.TimerTask;

public abstract class Session {
	public final static String TAG = "Session";
    public State state = State.PREPARE;
    public ICVSSEngineImpl engine;
    public String sessionId = null;

    public State getState() {
        return state;
    }

    public void markOk() {
        state = State.OK;
    }

    public void markRunning() {
        ELog.i(TAG, "onRunning");
        state = State.RUNNING;
    }

    public void markTrying() {
        state = State.TRYING;
    }

    public void markTryOk() {
        state = State.TRYOK;
    }

    public boolean isPrepare() {
        return state == State.PREPARE;
    }

    public boolean isTrying() {
        return state == State.TRYING;
    }

    public boolean isTryOk() {
        return state == State.TRYOK;
    }

    /**
     * Both STOPPED and CLOSED count as finished; no method in this class sets either state.
     */
    public boolean isFinished() {
        return state == State.STOPPED || state == State.CLOSED;
    }

    public boolean isActive() {
        return !isFinished();
    }

    public boolean isClosed() {
        return state == State.CLOSED;
    }

    public String getSessionId() {
        return sessionId;
    }

    public abstract String getSessionName();

    public abstract void onTimeout();

    public TimerTask timeoutTask;

    public void startTimeout() {

        // An existing task is only logged here, not cancelled, before it is replaced.
        if(timeoutTask != null){

            ELog.i(TAG, getSessionName(), " Session timertask INITED ");
        }

        if (engine == null) {

            ELog.e(TAG, getSessionName(), " startTimeoutTask, engine is null");
            return;
        }

        // Cancelling the returned handle before 30 seconds stops the post to the engine queue;
        // once posted, the task still runs.
        timeoutTask = engine.schedule(new EngineTask() {
            @Override
            public String getName() {
                return "Sessoin_TImeoutTask";
            }

            @Override
            public void run() {

                ELog.i(TAG, getSessionName()," CallLogs, onTimeout begin ");
                onTimeout();

                ELog.i(TAG, getSessionName()," CallLogs, onTimeout end");
            }
        }, 30 * 1000);

    }

    public void cancelTimeout() {
        if (timeoutTask != null) {
            boolean ret = timeoutTask.cancel();

            ELog.i(TAG, getSessionName()," CallLogs, Session timeoutTask.cancel() end ", " ret: ", ret);
            // Cleared so a second cancel does nothing and a later startTimeout starts fresh.
            timeoutTask = null;
        }
    }

    public abstract void handleEvent(int event);


    public enum State {
        PREPARE, TRYING, TRYOK, OK, RUNNING, STOPPED, CLOSED;
    }
}
