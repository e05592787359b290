// Stand-in for Cling 1.0 support (UPnP library, customized build): a vendor's extra metadata block of a DIDL object.
package org.teleal.cling.support.model;

public class DescMeta {
	public final String id;
	public final Object metadata;

	public DescMeta(String id, Object metadata) {
		this.id = id;
		this.metadata = metadata;
	}

	public Object getMetadata() {
		return metadata;
	}
}
