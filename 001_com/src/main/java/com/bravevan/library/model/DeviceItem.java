/*
 * Serializable pair of a device's UDN string and the host part of its descriptor URL, built from a
 * Cling Device by convert2DeviceItem.
 */
package com.bravevan.library.model;

import java.io.Serializable;
import java.net.URL;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.DeviceDetails;
import org.teleal.cling.model.meta.DeviceIdentity;

public class DeviceItem implements Serializable{
	
	public String uuid;
	public String IP;
	
	public DeviceItem() {
		
	}

	public DeviceItem(String uuid, String iP) {
		super();
		this.uuid = uuid;
		IP = iP;
	}

	public String getUuid() {
		return uuid;
	}
	
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public String getIP() {
		return IP;
	}
	
	public void setIP(String iP) {
		this.IP = iP;
	}
	
	/**
	 * Returns null on any exception, for example a null device, null manufacturer details or
	 * descriptor text that does not parse as a URL.
	 */
	public static DeviceItem convert2DeviceItem(Device device){
		try{
			DeviceItem item =new DeviceItem();  
			DeviceDetails details = device.getDetails();
			DeviceIdentity identity = device.getIdentity();
		 	details.getManufacturerDetails().getManufacturerURI();
		 	item.setUuid(identity.getUdn().toString());
		 	String str = identity.toString();
		 	 
		 	// the descriptor URL follows the word "Descriptor" and one separator character
		 	str = str.substring(str.indexOf("Descriptor")+10+1);
		 
		 	URL  url = new URL(str);
		 	// Only the host is kept, so the scheme, port and path of the descriptor URL are
		 	// dropped.
		 	str = url.getHost();
		 	item.setIP(str);
		 	return item; 
		 }catch(Exception e){
			 return null;
		 }
	}
	
}
