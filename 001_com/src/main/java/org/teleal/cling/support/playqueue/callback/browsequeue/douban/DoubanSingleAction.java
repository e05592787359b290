/*
 * Abstract base that binds SetSongsRecordCallback to "Douban" and passes the caller's key and
 * value through after it; the two invocation-based constructors forward to the superclass
 * unchanged.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.SetSongsRecordCallback;

public abstract class DoubanSingleAction extends SetSongsRecordCallback {

	public DoubanSingleAction(ActionInvocation invocation) {
		super(invocation);
	}

	public DoubanSingleAction(ActionInvocation invocation, ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}

	public DoubanSingleAction(Service service, String key, String value) {
		super(service, "Douban", key, value);
	}

}
