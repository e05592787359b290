package com.bravevan.library.upnp.impl;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;

/**
 * A device action that failed, or that the library does not offer.
 */
public class WiimuActionFailureException extends Exception {
	public WiimuActionFailureException(String message) {
		super(message);
	}

	/**
	 * The action's name, the device's answer if there was one, and the default message.
	 */
	public static WiimuActionFailureException makeActionException(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		String action = invocation == null ? "?" : invocation.getAction().getName();
		return new WiimuActionFailureException(action + " failed" + (operation == null ? "" : " (" + operation.getResponseDetails() + ")") + ": " + defaultMsg);
	}

	public static WiimuActionFailureException makeNoActionException(String action, String args) {
		return new WiimuActionFailureException("No such action:" + action + args);
	}
}
