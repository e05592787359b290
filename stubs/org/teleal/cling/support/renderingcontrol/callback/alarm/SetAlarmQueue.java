// Stand-in for a customized rendering control callback of the Cling 1.0 build that the code
// calls (not in Cling): the SetAlarmQueue action.
package org.teleal.cling.support.renderingcontrol.callback.alarm;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetAlarmQueue extends ActionCallback {
	public SetAlarmQueue(Service service, String alarmContext) {
		super(new ActionInvocation(service.getAction("SetAlarmQueue")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("AlarmContext", alarmContext);
	}
}
