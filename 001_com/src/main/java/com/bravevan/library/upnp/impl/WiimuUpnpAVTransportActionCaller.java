/*
 * Forwards every IWiimuAVTransport call unchanged to a replaceable helper, which starts as a
 * WiimuAVTransportImpl. getInstance hands out one shared object held by InstanceBinder.
 * WiimuUpnpActionCaller reads and replaces the helper through that object, so a replacement
 * affects every later call made through it.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.upnp.IWiimuAVTransport;
import com.bravevan.library.upnp.IWiimuActionCallback;

import org.teleal.cling.model.meta.Device;

public class WiimuUpnpAVTransportActionCaller implements IWiimuAVTransport {
	/**
	 * Public and not final, so it can be swapped through setAVTransportHelper or assigned
	 * directly; a null value makes each forwarded call throw NullPointerException.
	 */
	public IWiimuAVTransport avtransportHelper;

	/**
	 * Each instance made with new gets its own default helper, and helper changes made on the
	 * getInstance() object do not reach it.
	 */
	public WiimuUpnpAVTransportActionCaller() {
		this.avtransportHelper = new WiimuAVTransportImpl();
	}

	public static WiimuUpnpAVTransportActionCaller getInstance() {
		return InstanceBinder.getCaller();
	}

	public IWiimuAVTransport getAVTransportHelper() {
		return avtransportHelper;
	}

	@Override
	public void getCurrentTranportActions(
			Device device, IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		// Any WiimuActionFailureException from the helper passes straight through to the caller.
		this.avtransportHelper.getCurrentTranportActions(device,callback);
	}

	@Override
	public void getDeviceCapabilities(Device device,
			IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		 this.avtransportHelper.getDeviceCapabilities(device, callback);
		 
	}

	@Override
	public void getInfoEx(Device device,
			IWiimuActionCallback callback) {
		this.avtransportHelper.getInfoEx(device, callback);
		
	}

	@Override
	public void getMediaInfo(Device device,
			IWiimuActionCallback callback) {
		 this.avtransportHelper.getMediaInfo(device, callback);
		 
	}

	@Override
	public void getPlayType(Device device,
			IWiimuActionCallback callback) throws WiimuActionFailureException {
		this.avtransportHelper.getPlayType(device, callback);
		
	}

	@Override
	public void getPositionInfo(Device device,final IWiimuActionCallback callback) {
		
		 this.avtransportHelper.getPositionInfo(device,callback);
	}

	@Override
	public void getTransportInfo(Device device,
			IWiimuActionCallback callback) {
		 this.avtransportHelper.getTransportInfo(device, callback);
		
	}

	@Override
	public void getTransportSettings(Device device,
			IWiimuActionCallback callback) {
		this.avtransportHelper.getTransportSettings(device, callback);
	}

	@Override
	public void next(Device device,
			IWiimuActionCallback callback) {
		this.avtransportHelper.next(device, callback);
		
	}

	@Override
	public void pause(Device device,
			IWiimuActionCallback callback) {
		 this.avtransportHelper.pause(device, callback);  
	}

	@Override
	public void play(Device device, IWiimuActionCallback callback) {
			this.avtransportHelper.play(device, callback);
	
	}

	@Override
	public void previous(Device device,
			IWiimuActionCallback callback) {
		this.avtransportHelper.previous(device, callback);
		
	}

	@Override
	public void seek(int desiredSeek, Device device,
			IWiimuActionCallback callback) {
		this.avtransportHelper.seek(desiredSeek, device, callback);
	}

	@Override
	public void setAVTransportURI(String desiredCurrentURI,
			String desiredCurrentURIMetaData,Device device,
			IWiimuActionCallback actionCallback) {
		
		this.avtransportHelper.setAVTransportURI(desiredCurrentURI,desiredCurrentURIMetaData,device, actionCallback);
	}

	@Override
	public void stop(Device device,
			IWiimuActionCallback callback) {
		this.avtransportHelper.stop(device, callback);
		
	}

	/**
	 * The value is not checked; it takes effect from the next forwarded call on.
	 */
	public void setAVTransportHelper(IWiimuAVTransport avtransport) {
		this.avtransportHelper = avtransport;
	}
	/**
	 * INSTANCE is built when InstanceBinder is first initialized, normally through getInstance,
	 * and the JVM runs that initialization only once even under concurrent first calls.
	 */
	public static class InstanceBinder{
		// Shared instance, so that a helper set through getInstance() stays in effect
		private static final WiimuUpnpAVTransportActionCaller INSTANCE = new WiimuUpnpAVTransportActionCaller();

		public static WiimuUpnpAVTransportActionCaller getCaller(){
			return INSTANCE;
		}
	}

}
