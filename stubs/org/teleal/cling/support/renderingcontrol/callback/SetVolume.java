// Stand-in for Cling 1.0 support's SetVolume rendering control callback: the SetVolume action of
// the Master channel.
package org.teleal.cling.support.renderingcontrol.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetVolume extends ActionCallback {
	public SetVolume(Service service, int desiredVolume) {
		super(new ActionInvocation(service.getAction("SetVolume")));
		getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		getActionInvocation().setInput("Channel", "Master");
		getActionInvocation().setInput("DesiredVolume", new UnsignedIntegerFourBytes(desiredVolume));
	}
}
