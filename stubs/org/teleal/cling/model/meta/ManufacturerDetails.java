// Stand-in for Cling 1.0 (UPnP library, customized build).
package org.teleal.cling.model.meta;

import java.net.URI;

public class ManufacturerDetails {
	public final String manufacturer;
	public final URI manufacturerURI;

	public ManufacturerDetails(String manufacturer) {
		this(manufacturer, null);
	}

	public ManufacturerDetails(String manufacturer, URI manufacturerURI) {
		this.manufacturer = manufacturer;
		this.manufacturerURI = manufacturerURI;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public URI getManufacturerURI() {
		return manufacturerURI;
	}
}
