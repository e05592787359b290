// Stand-in for Cling 1.0 support's rendering control callbacks (customized build, where this one
// is named e_2): the SetAlarmQueue action.
package org.teleal.cling.support.renderingcontrol.callback.a;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class e_2 extends ActionCallback {
	public e_2(Service service, String alarmContext) {
		super(new ActionInvocation(service.getAction("SetAlarmQueue")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("AlarmContext", alarmContext);
	}
}
