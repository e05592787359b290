// Stand-in for Cling 1.0 support's GetMute rendering control callback (customized build, which
// hands the mute on as text): the GetMute action of the Master channel; the reply's CurrentMute
// goes to received.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class GetMute extends ActionCallback {
	public GetMute(Service service) {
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
