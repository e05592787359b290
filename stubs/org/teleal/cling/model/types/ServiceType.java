// Stand-in for Cling 1.0 (UPnP library, customized build): a service type "urn:namespace:service:Type:version".
package org.teleal.cling.model.types;

public class ServiceType {
	public final String namespace;
	public final String type;
	public final int version;

	public ServiceType(String namespace, String type, int version) {
		this.namespace = namespace;
		this.type = type;
		this.version = version;
	}

	/**
	 * The same type of any version at least as new matches.
	 */
	public boolean implementsVersion(ServiceType that) {
		return namespace.equals(that.namespace) && type.equals(that.type) && version >= that.version;
	}

	@Override
	public String toString() {
		return "urn:" + namespace + ":service:" + type + ":" + version;
	}
}
