// Stand-in for Cling 1.0 support's rendering control callbacks (customized build, where this one
// is named c_2): the DeleteAlarmQueue action.
package org.teleal.cling.support.renderingcontrol.callback.a;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class c_2 extends ActionCallback {
	public c_2(Service service, String alarmName) {
		super(new ActionInvocation(service.getAction("DeleteAlarmQueue")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("AlarmName", alarmName);
	}
}
