/*
 * Builds an invocation of the play-queue service's GetQueueLoopMode action with no inputs set. The
 * single-argument Service constructor delegates with instance 0. Subclasses provide the required
 * success and failure handlers.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * 函数名称 : GetQueueLoopMode
 * 函数描述 : get the loopmode of the queue
 */

public abstract class GetQueueLoopMode extends ActionCallback{
	public GetQueueLoopMode(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}
	public GetQueueLoopMode(Service service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}
	public GetQueueLoopMode(UnsignedIntegerFourBytes unsignedIntegerFourBytes, Service service) {
		super(new ActionInvocation(service.getAction("GetQueueLoopMode")));
	}
}
