// Stand-in for Cling 1.0 (UPnP library, customized build): a service id "urn:namespace:serviceId:id".
package org.teleal.cling.model.types;

/**
 * Accepts any namespace and id, where Cling's constructor rejects illegal characters.
 */
public class ServiceId {
	public final String namespace;
	public final String id;

	public ServiceId(String namespace, String id) {
		this.namespace = namespace;
		this.id = id;
	}

	public static ServiceId valueOf(String s) {
		String[] parts = s.split(":");
		if (parts.length != 4 || !"urn".equals(parts[0]) || !"serviceId".equals(parts[2])) {
			throw new IllegalArgumentException("Can't parse service id: " + s);
		}
		return new ServiceId(parts[1], parts[3]);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ServiceId && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return "urn:" + namespace + ":serviceId:" + id;
	}
}
