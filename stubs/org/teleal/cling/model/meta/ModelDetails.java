// Stand-in for Cling 1.0 (UPnP library, customized build).
package org.teleal.cling.model.meta;

public class ModelDetails {
	public final String modelName;
	public final String modelDescription;
	public final String modelNumber;

	public ModelDetails(String modelName, String modelDescription, String modelNumber) {
		this.modelName = modelName;
		this.modelDescription = modelDescription;
		this.modelNumber = modelNumber;
	}

	public String getModelName() {
		return modelName;
	}
}
