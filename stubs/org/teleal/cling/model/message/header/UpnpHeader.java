// Stand-in for Cling 1.0 (UPnP library, customized build): a search target header of an SSDP M-SEARCH.
package org.teleal.cling.model.message.header;

public abstract class UpnpHeader {
	public abstract String getString();
}
