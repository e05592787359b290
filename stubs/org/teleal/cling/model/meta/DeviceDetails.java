// Stand-in for Cling 1.0 (UPnP library, customized build): what a device says about itself.
package org.teleal.cling.model.meta;

public class DeviceDetails {
	public final String friendlyName;
	public final ManufacturerDetails manufacturerDetails;
	public final ModelDetails modelDetails;

	public DeviceDetails(String friendlyName, ManufacturerDetails manufacturerDetails, ModelDetails modelDetails) {
		this.friendlyName = friendlyName;
		this.manufacturerDetails = manufacturerDetails;
		this.modelDetails = modelDetails;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public ManufacturerDetails getManufacturerDetails() {
		return manufacturerDetails;
	}

	public ModelDetails getModelDetails() {
		return modelDetails;
	}
}
