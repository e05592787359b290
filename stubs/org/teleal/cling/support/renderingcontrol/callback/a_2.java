// Stand-in for Cling 1.0 support's rendering control callbacks (customized build, where this one
// is named a_2): the GetChannel action; the reply's CurrentChannel goes to received.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class a_2 extends ActionCallback {
	public a_2(Service service) {
		super(new ActionInvocation(service.getAction("GetChannel")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
	}

	@Override
	public void success(ActionInvocation invocation) {
		received(invocation, Integer.parseInt(invocation.getOutput("CurrentChannel").toString()));
	}

	public abstract void received(ActionInvocation invocation, int channel);
}
