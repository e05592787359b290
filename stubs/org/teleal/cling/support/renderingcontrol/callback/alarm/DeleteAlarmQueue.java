// Stand-in for a customized rendering control callback of the Cling 1.0 build that the code
// calls (not in Cling): the DeleteAlarmQueue action.
package org.teleal.cling.support.renderingcontrol.callback.alarm;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class DeleteAlarmQueue extends ActionCallback {
	public DeleteAlarmQueue(Service service, String alarmName) {
		super(new ActionInvocation(service.getAction("DeleteAlarmQueue")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("AlarmName", alarmName);
	}
}
