// Stand-in for Cling 1.0 (UPnP library, customized build): runs one action invocation through a control point and reports success or failure.
package org.teleal.cling.controlpoint;

import org.teleal.cling.model.action.ActionException;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;

public abstract class ActionCallback implements Runnable {
	public final ActionInvocation actionInvocation;
	public ControlPoint controlPoint;

	public ActionCallback(ActionInvocation actionInvocation) {
		this.actionInvocation = actionInvocation;
	}

	public ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		this.actionInvocation = actionInvocation;
		this.controlPoint = controlPoint;
	}

	public ActionInvocation getActionInvocation() {
		return actionInvocation;
	}

	public ControlPoint getControlPoint() {
		return controlPoint;
	}

	public void setControlPoint(ControlPoint controlPoint) {
		this.controlPoint = controlPoint;
	}

	/**
	 * Sends the invocation. This stand-in has no UPnP network to send it on, so every invocation
	 * fails with that as the reason.
	 */
	@Override
	public void run() {
		actionInvocation.setFailure(new ActionException(ControlPoint.NO_NETWORK));
		failure(actionInvocation, null, createDefaultFailureMessage(actionInvocation, null));
	}

	public String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
		String msg = "Error: ";
		if (invocation.getFailure() != null) {
			msg += invocation.getFailure().getMessage();
		}
		if (operation != null) {
			msg += " (HTTP response was: " + operation.getResponseDetails() + ")";
		}
		return msg;
	}

	public abstract void success(ActionInvocation invocation);

	public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
