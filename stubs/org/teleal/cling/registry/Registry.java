// Stand-in for Cling 1.0 (UPnP library, customized build): the devices known, and who hears of changes to them.
package org.teleal.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.LocalDevice;
import org.teleal.cling.model.meta.RemoteDevice;

/**
 * Calls each listener at once on the caller's thread, where Cling's registry, an interface, hands
 * listener calls to an executor.
 */
public class Registry {
	public final List<RegistryListener> listeners = new CopyOnWriteArrayList<RegistryListener>();
	public final List<Device> devices = new CopyOnWriteArrayList<Device>();

	public void addListener(RegistryListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(RegistryListener listener) {
		listeners.remove(listener);
	}

	public Collection<Device> getDevices() {
		return new ArrayList<Device>(devices);
	}

	public void addDevice(RemoteDevice device) {
		devices.add(device);
		for (RegistryListener l : listeners) {
			l.remoteDeviceAdded(this, device);
		}
	}

	public void addDevice(LocalDevice device) {
		devices.add(device);
		for (RegistryListener l : listeners) {
			l.localDeviceAdded(this, device);
		}
	}

	public boolean removeDevice(RemoteDevice device) {
		if (!devices.remove(device)) {
			return false;
		}
		for (RegistryListener l : listeners) {
			l.remoteDeviceRemoved(this, device);
		}
		return true;
	}

	public boolean removeDevice(LocalDevice device) {
		if (!devices.remove(device)) {
			return false;
		}
		for (RegistryListener l : listeners) {
			l.localDeviceRemoved(this, device);
		}
		return true;
	}
}
