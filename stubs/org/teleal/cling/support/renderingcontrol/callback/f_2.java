// Stand-in for Cling 1.0 support's rendering control callbacks (customized build, where this one
// is named f_2): the SetChannel action: the box's input channel, by its number.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class f_2 extends ActionCallback {
	public f_2(Service service, int channel) {
		super(new ActionInvocation(service.getAction("SetChannel")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("DesiredChannel", new UnsignedIntegerFourBytes(channel));
	}
}
