// Stand-in for Cling 1.0 (UPnP library, customized build): why an action failed.
package org.teleal.cling.model.action;

public class ActionException extends Exception {
	public ActionException(String message) {
		super(message);
	}
}
