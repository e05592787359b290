// Stand-in for Cling 1.0 (UPnP library, customized build): a service of a device, by type and id, with the actions it offers.
package org.teleal.cling.model.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.ServiceType;

public class Service<D extends Device, S extends Service> {
	public final ServiceType serviceType;
	public final ServiceId serviceId;
	public final Map<String, Action> actions = new LinkedHashMap<String, Action>();
	public D device;

	public Service(ServiceType serviceType, ServiceId serviceId, String... actionNames) {
		this.serviceType = serviceType;
		this.serviceId = serviceId;
		for (String name : actionNames) {
			actions.put(name, new Action(name, this));
		}
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	public ServiceId getServiceId() {
		return serviceId;
	}

	/**
	 * null when the service has no action of that name.
	 */
	public Action getAction(String name) {
		return actions.get(name);
	}

	public D getDevice() {
		return device;
	}
}
