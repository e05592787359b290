/*
 * Declares the transport actions a caller can send to one UPnP media device: play control,
 * seeking, setting the current URI with its metadata, and queries for position, transport state,
 * media and settings. Every method returns void and takes the target Device plus an
 * IWiimuActionCallback, so any result has to reach the caller through that callback.
 */
package com.bravevan.library.upnp;

import com.bravevan.library.upnp.impl.WiimuActionFailureException;

public interface IWiimuAVTransport {
	void play(org.teleal.cling.model.meta.Device device,	IWiimuActionCallback actionCallback);
	void pause(org.teleal.cling.model.meta.Device device,	IWiimuActionCallback actionCallback);
	void stop(org.teleal.cling.model.meta.Device device,	IWiimuActionCallback actionCallback);
	/**
	 * The target position is given in whole seconds.
	 */
	void seek(int seconds,org.teleal.cling.model.meta.Device device,	IWiimuActionCallback actionCallback);
	void next(org.teleal.cling.model.meta.Device device,	IWiimuActionCallback actionCallback);
	void previous(org.teleal.cling.model.meta.Device device,	IWiimuActionCallback actionCallback);
	/**
	 * Metadata comes before the URI in the parameter list, so the two strings must not be swapped.
	 */
	void setAVTransportURI(String CurrentURIMetaData,String CurrentURI,
			org.teleal.cling.model.meta.Device device,
			IWiimuActionCallback actionCallback);
	
	void getPositionInfo(org.teleal.cling.model.meta.Device device,IWiimuActionCallback actionCallback);
	void getTransportInfo(org.teleal.cling.model.meta.Device device,IWiimuActionCallback actionCallback);
	void getMediaInfo(org.teleal.cling.model.meta.Device device,IWiimuActionCallback actionCallback) ;
	void getTransportSettings(org.teleal.cling.model.meta.Device device,IWiimuActionCallback actionCallback);
	
	void getInfoEx(org.teleal.cling.model.meta.Device device,IWiimuActionCallback actionCallback);
	
	/**
	 * Only the last three methods declare WiimuActionFailureException, so callers of these must
	 * handle it as well as the callback.
	 */
	void getPlayType(org.teleal.cling.model.meta.Device device,IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
	
	void getCurrentTranportActions(org.teleal.cling.model.meta.Device device, IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
	
	void getDeviceCapabilities(org.teleal.cling.model.meta.Device device,IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
}
