// Stand-in for Cling 1.0 (UPnP library, customized build): the HTTP status of a UPnP reply.
package org.teleal.cling.model.message;

public class UpnpResponse {
	public final int statusCode;
	public final String statusMessage;

	public UpnpResponse(int statusCode, String statusMessage) {
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public String getResponseDetails() {
		return statusCode + " " + statusMessage;
	}

	@Override
	public String toString() {
		return getResponseDetails();
	}
}
