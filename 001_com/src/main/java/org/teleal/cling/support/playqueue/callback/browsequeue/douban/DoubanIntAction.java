/*
 * Abstract base that fixes the first string argument of SearchQueueOnlineCallback to "Douban" and
 * passes the caller's value and integer id through after it; the invocation-based constructors
 * forward to the superclass unchanged.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.SearchQueueOnlineCallback;

public abstract class DoubanIntAction extends SearchQueueOnlineCallback {

	public DoubanIntAction(Service service, String value, int id) {
		super(service, "Douban", value, id);
	}
	

	public DoubanIntAction(ActionInvocation invocation) {
		super(invocation);
	}

	public DoubanIntAction(ActionInvocation invocation, ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}

}
