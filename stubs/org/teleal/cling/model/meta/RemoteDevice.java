// Stand-in for Cling 1.0 (UPnP library, customized build): a device found on the network.
package org.teleal.cling.model.meta;

import java.util.List;

public class RemoteDevice extends Device<RemoteDeviceIdentity, RemoteDevice, Service> {
	public RemoteDevice(RemoteDeviceIdentity identity, DeviceDetails details, List<Service> services) {
		super(identity, details, services);
	}
}
