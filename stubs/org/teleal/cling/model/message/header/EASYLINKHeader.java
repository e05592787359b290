// Stand-in for Cling 1.0 (UPnP library, customized build): the vendor's search target for devices just set up by EasyLink.
package org.teleal.cling.model.message.header;

public class EASYLINKHeader extends UpnpHeader {
	@Override
	public String getString() {
		return "urn:schemas-wiimu-com:device:EasyLink:1";
	}
}
