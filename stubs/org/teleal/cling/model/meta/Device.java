// Stand-in for Cling 1.0 (UPnP library, customized build): a UPnP device and its services.
package org.teleal.cling.model.meta;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.ServiceType;

public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {
	public final DI identity;
	public final DeviceDetails details;
	public final List<S> services = new ArrayList<S>();

	public Device(DI identity, DeviceDetails details, List<S> services) {
		this.identity = identity;
		this.details = details;
		for (S s : services) {
			s.device = this;
			this.services.add(s);
		}
	}

	public DI getIdentity() {
		return identity;
	}

	public DeviceDetails getDetails() {
		return details;
	}

	public List<S> getServices() {
		return services;
	}

	/**
	 * The first service of this type, or of a newer version of it; null when there is none.
	 */
	public S findService(ServiceType type) {
		for (S s : services) {
			if (s.getServiceType().implementsVersion(type)) {
				return s;
			}
		}
		return null;
	}

	public S findService(ServiceId id) {
		for (S s : services) {
			if (s.getServiceId().equals(id)) {
				return s;
			}
		}
		return null;
	}
}
