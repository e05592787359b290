package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.UserRegisterCallback;

/**
 * Abstract base that binds UserRegisterCallback to "Douban" and passes the caller's key and value
 * through after it; the two invocation-based constructors forward to the superclass unchanged.
 */
public abstract class DoubanTwinAction extends UserRegisterCallback {

	public DoubanTwinAction(Service service, String key, String value) {
		super(service, "Douban", key, value);
	}

	public DoubanTwinAction(ActionInvocation invocation) {
		super(invocation);
	}

	public DoubanTwinAction(ActionInvocation invocation, ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}

}
