package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.module.call.Result;

/**
 * Hears the end of a call's transport negotiation: a transport is ready, or all failed with a
 * result. The negotiator reports completion and failure, and a call session reports errors.
 */
public interface NegotiationCallback {
    void onTransportReady();

    void onTransportError(Result result);

    default void onComplete() {
        onTransportReady();
    }

    default void onFailure(Result result) {
        onTransportError(result);
    }

    default void onError(Result result) {
        onTransportError(result);
    }
}
