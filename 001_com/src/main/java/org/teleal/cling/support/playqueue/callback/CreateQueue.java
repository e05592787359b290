/*
 * Wraps the play-queue service's CreateQueue action in a cling ActionCallback. The Service-based
 * constructors chain down to the four-argument one, which resolves the action by name and sets
 * QueueContext. The other two constructors accept a prepared invocation.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class CreateQueue extends ActionCallback {

    public CreateQueue(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    public CreateQueue(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    public CreateQueue(Service service) {
        // With no context string, the chain ends with QueueContext set to null.
        this(new UnsignedIntegerFourBytes(0), service);
    }

    public CreateQueue( Service service, String str) {
        this(new UnsignedIntegerFourBytes(0), service, str);
    }

    public CreateQueue(UnsignedIntegerFourBytes unsignedIntegerFourBytes, Service service) {
        this(unsignedIntegerFourBytes, service, null);
    }

    public CreateQueue(UnsignedIntegerFourBytes instanceID, Service service, String str) {
        super(new ActionInvocation(service.getAction("CreateQueue")));
        getActionInvocation().setInput("QueueContext", str);
    }

    /**
     * Both handlers have empty bodies, so the outcome of the call has no effect here unless a
     * subclass overrides them.
     */
    @Override
    public void failure(ActionInvocation actionInvocation, UpnpResponse defaultResponse, String s) {
    }

    @Override
    public void success(ActionInvocation actionInvocation) {
    }
}
