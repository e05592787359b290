// Stand-in for Cling 1.0 support's rendering control callbacks (customized build, where this one
// is named c_2): the GetMute action of the Master channel; the reply's CurrentMute goes to received.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class c_2 extends ActionCallback {
	public c_2(Service service) {
		super(new ActionInvocation(service.getAction("GetMute")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("Channel", "Master");
	}

	@Override
	public void success(ActionInvocation invocation) {
		received(invocation, invocation.getOutput("CurrentMute").toString());
	}

	public abstract void received(ActionInvocation invocation, String currentMute);
}
