/*
 * Unchecked exception, an IllegalArgumentException subclass, raised when the UPnP service, a
 * callback or a device service is missing.
 */
package com.bravevan.library.upnp.impl;

public  class WiimuUpnpArgumentException extends IllegalArgumentException {
	public WiimuUpnpArgumentException() {
		super();
	}
	public WiimuUpnpArgumentException(String s) {
		super(s);
	}
	public WiimuUpnpArgumentException(String message, Throwable cause) {
		super(message, cause);
	}
	public WiimuUpnpArgumentException(Throwable cause) {
		super(cause);
	}
	
}
