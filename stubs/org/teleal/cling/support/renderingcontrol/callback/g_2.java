// Stand-in for Cling 1.0 support's rendering control callbacks (customized build, where this one
// is named g_2): the SetMute action of the Master channel.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class g_2 extends ActionCallback {
	public g_2(Service service, boolean desiredMute) {
		super(new ActionInvocation(service.getAction("SetMute")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("Channel", "Master");
		getActionInvocation().setInput("DesiredMute", desiredMute);
	}
}
