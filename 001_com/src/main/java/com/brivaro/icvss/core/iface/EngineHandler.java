/*
 * Callbacks a handler implements for stop, incoming messages and role changes.
 */
package com.brivaro.icvss.core.iface;

import com.brivaro.icvss.core.impl.IncomingMessage;

public interface EngineHandler {

    public void onStop();

    public void onMessage(IncomingMessage message);

    /**
     * The argument is the role held before the change.
     */
    public void onRoleChange(ICVSSRoleType oldRoleType);
}
