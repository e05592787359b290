// Stand-in for Cling 1.0 (UPnP library, customized build): hears devices come and go.
package org.teleal.cling.registry;

import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;

public interface RegistryListener {
	void remoteDeviceAdded(Registry registry, RemoteDevice device);

	void remoteDeviceRemoved(Registry registry, RemoteDevice device);

	void localDeviceAdded(Registry registry, LocalDevice device);

	void localDeviceRemoved(Registry registry, LocalDevice device);
}
