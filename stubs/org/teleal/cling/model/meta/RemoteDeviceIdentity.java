// Stand-in for Cling 1.0 (UPnP library, customized build): who a device on the network is and where its description is.
package org.teleal.cling.model.meta;

import java.net.URL;

import org.teleal.cling.model.types.UDN;

public class RemoteDeviceIdentity extends DeviceIdentity {
	public final URL descriptorURL;

	public RemoteDeviceIdentity(UDN udn, URL descriptorURL) {
		super(udn);
		this.descriptorURL = descriptorURL;
	}

	@Override
	public String toString() {
		return "(" + getClass().getSimpleName() + ") UDN: " + udn + ", Descriptor: " + descriptorURL;
	}
}
