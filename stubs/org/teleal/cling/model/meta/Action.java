// Stand-in for Cling 1.0 (UPnP library, customized build): an action a service offers.
package org.teleal.cling.model.meta;

public class Action {
	public final String name;
	public final Service service;

	public Action(String name, Service service) {
		this.name = name;
		this.service = service;
	}

	public String getName() {
		return name;
	}

	public Service getService() {
		return service;
	}
}
