package com.brivaro.icvss.core.module.call;

/**
 * Internal error listener, notify of error conditions within the SDK.
 */
public interface CallErrorListener {

    /**
     * CallManager implements this by closing the session and reporting the result code.
     */
    void onError(CallSession session, Result result);
}
