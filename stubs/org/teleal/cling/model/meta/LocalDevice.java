// Stand-in for Cling 1.0 (UPnP library, customized build): a device this app offers on the network.
package org.teleal.cling.model.meta;

import java.util.List;

public class LocalDevice extends Device<DeviceIdentity, LocalDevice, Service> {
	public LocalDevice(DeviceIdentity identity, DeviceDetails details, List<Service> services) {
		super(identity, details, services);
	}
}
