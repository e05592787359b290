// Stand-in for Cling 1.0 support's GetVolume rendering control callback: the GetVolume action of
// the Master channel; the reply's CurrentVolume goes to received.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class GetVolume extends ActionCallback {
	public GetVolume(Service service) {
		super(new ActionInvocation(service.getAction("GetVolume")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("Channel", "Master");
	}

	@Override
	public void success(ActionInvocation invocation) {
		received(invocation, Integer.parseInt(invocation.getOutput("CurrentVolume").toString()));
	}

	public abstract void received(ActionInvocation invocation, int currentVolume);
}
