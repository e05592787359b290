/*
 * Abstract base over GetQueueOnline whose service constructor fills every other argument with
 * fixed values: "Douban", an empty string, "app_channels", 10 and "enable". The invocation-based
 * constructors forward to the superclass unchanged.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.GetQueueOnline;

public abstract class DoubanServiceAction extends GetQueueOnline {

	public DoubanServiceAction(ActionInvocation invocation, ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	public DoubanServiceAction(ActionInvocation invocation) {
		super(invocation);
	}
	 /**
	  * Subclasses choose only the service; the rest of the request is fixed here.
	  */
	 public DoubanServiceAction(Service service) {
	        super(
	            service,
	            "Douban",
	            "",
	            "app_channels",
	            10,
	            "enable"
	        );
	    }
}
