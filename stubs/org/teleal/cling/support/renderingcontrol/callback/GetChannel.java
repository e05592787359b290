// Stand-in for a customized rendering control callback of the Cling 1.0 build that the code
// calls (not in Cling): the GetChannel action; the reply's CurrentChannel goes to received.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class GetChannel extends ActionCallback {
	public GetChannel(Service service) {
		super(new ActionInvocation(service.getAction("GetChannel")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
	}

	@Override
	public void success(ActionInvocation invocation) {
		received(invocation, Integer.parseInt(invocation.getOutput("CurrentChannel").toString()));
	}

	public abstract void received(ActionInvocation invocation, int channel);
}
