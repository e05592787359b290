// Stand-in for Cling 1.0 (UPnP library, customized build): who a device is.
package org.teleal.cling.model.meta;

import org.teleal.cling.model.types.UDN;

public class DeviceIdentity {
	public final UDN udn;

	public DeviceIdentity(UDN udn) {
		this.udn = udn;
	}

	public UDN getUdn() {
		return udn;
	}

	@Override
	public String toString() {
		return "(" + getClass().getSimpleName() + ") UDN: " + udn;
	}
}
