/*
 * Looks up a device's AVTransport, RenderingControl or PlayQueue service: the first two by
 * standard UDA service type, PlayQueue by a service ID under a non-UDA URN prefix. Each returns
 * findService's result unchanged, and subscriptionEvent checks that result for null.
 */
package com.bravevan.library.upnp.impl;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.ServiceId;
import org.teleal.cling.model.types.UDAServiceType;

public class WiimuServiceScanner {
	public static final String AVTransport = "AVTransport";
	public static final String PlayQueue = "PlayQueue";
	public static final String RenderingControl = "RenderingControl";
	
	public static Service findAVTranportService(Device device){
		return device.findService(new UDAServiceType(AVTransport));
		
	}
	public static Service findPlayQueueService(Device device){
		return device.findService(ServiceId
				.valueOf("urn:wiimu-com:serviceId:"+PlayQueue));
		
	}
	public static Service findRenderingControlService(Device device){
		return device.findService(new UDAServiceType(RenderingControl));
	}
	
}
