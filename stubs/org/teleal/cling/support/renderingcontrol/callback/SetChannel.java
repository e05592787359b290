// Stand-in for a customized rendering control callback of the Cling 1.0 build that the code
// calls (not in Cling): the SetChannel action: the box's input channel, by its number.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetChannel extends ActionCallback {
	public SetChannel(Service service, int channel) {
		super(new ActionInvocation(service.getAction("SetChannel")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("DesiredChannel", new UnsignedIntegerFourBytes(channel));
	}
}
