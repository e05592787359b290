package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionArgumentValue;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.PlayQueueParser;

/**
 * Reads a queue of the player (BrowseQueue action): the queue XML of the reply goes to received,
 * with the play queue parsed from it.
 */
public abstract class BrowseQueue extends ActionCallback {
	public BrowseQueue(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}

	public BrowseQueue(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}

	public BrowseQueue(Service service, String queueName) {
		this(new ActionInvocation(service.getAction("BrowseQueue")));
		getActionInvocation().setInput("QueueName", queueName);
	}

	@Override
	public void success(ActionInvocation invocation) {
		ActionArgumentValue value = invocation.getOutput("QueueContext");
		String xml = value == null ? "" : value.toString();
		received(xml, PlayQueueParser.parsePlayQueue(xml));
	}

	public abstract void received(String result, Object data);
}
