// Stand-in for Cling 1.0 (UPnP library, customized build): a service type of the UPnP Device Architecture namespace.
package org.teleal.cling.model.types;

public class UDAServiceType extends ServiceType {
	public static final String DEFAULT_NAMESPACE = "schemas-upnp-org";

	public UDAServiceType(String type) {
		this(type, 1);
	}

	public UDAServiceType(String type, int version) {
		super(DEFAULT_NAMESPACE, type, version);
	}
}
