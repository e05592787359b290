// Stand-in for Cling 1.0 support's rendering control callbacks (customized build, where this one
// is named b): the GetControlDeviceInfo action.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class b extends ActionCallback {
	public b(Service service) {
		super(new ActionInvocation(service.getAction("GetControlDeviceInfo")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
	}
}
