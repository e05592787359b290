package com.brivaro.icvss.api;

/**
 * A callback registered for one command through ICVSSInstanceImpl.registerCallback.
 */
public interface EventCallback {
}
