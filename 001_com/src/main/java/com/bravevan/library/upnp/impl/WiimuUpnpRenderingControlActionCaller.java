/*
 * Forwards rendering-control requests (volume, mute, presets, alarms, equalizer, channel, device
 * info) to an IWiimuRenderingControl helper, which starts out as a WiimuRenderingControlImpl. No
 * method computes anything itself, and results come back only through the callback passed along.
 * One shared object is handed out by getInstance, so swapping the helper on it redirects every
 * later call from any user.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.upnp.IWiimuActionCallback;
import com.bravevan.library.upnp.IWiimuRenderingControl;

import org.teleal.cling.model.meta.Device;

public class WiimuUpnpRenderingControlActionCaller implements
		IWiimuRenderingControl {

	/**
	 * INSTANCE is created once, during initialization of this holder class. The JVM serializes
	 * that step, so every getCaller call sees the same object.
	 */
	public static class InstanceBinder {
		private static final WiimuUpnpRenderingControlActionCaller INSTANCE = new WiimuUpnpRenderingControlActionCaller();
		public static WiimuUpnpRenderingControlActionCaller getCaller() {
			return INSTANCE;
		}
	}

	/**
	 * Returns the shared caller, so a helper set through setRenderingControlHelper stays in effect
	 * for every later getInstance call.
	 */
	public static WiimuUpnpRenderingControlActionCaller getInstance() {
		return InstanceBinder.getCaller();
	}

	/**
	 * This field is public and non-final, and no method checks it for null. Assigning null here or
	 * through setRenderingControlHelper makes each forwarded call throw NullPointerException.
	 */
	public IWiimuRenderingControl playHelper = new WiimuRenderingControlImpl();
	

	/**
	 * Because the constructor is public, separate callers with their own helpers can exist
	 * alongside the shared instance.
	 */
	public WiimuUpnpRenderingControlActionCaller() {
	}

	/**
	 * The WiimuActionFailureException declared here comes straight from the helper and is not
	 * caught or wrapped.
	 */
	@Override
	public void listPresets(Device device, IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		playHelper.listPresets(device, callback);
	}

	@Override
	public void getMute(Device device, IWiimuActionCallback callback) {
		playHelper.getMute(device, callback);
	}

	@Override
	public void getVolume(Device device, IWiimuActionCallback callback) {
		playHelper.getVolume(device, callback);
	}

	@Override
	public void setVolume(int DesiredVolume, Device device,
			IWiimuActionCallback callback) {
		playHelper.setVolume(DesiredVolume, device, callback);
	}

	@Override
	public void selectPreset(Device device, IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		playHelper.selectPreset(device, callback);
	}

	@Override
	public void multiPlaySlaveMask(Device device, IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		playHelper.multiPlaySlaveMask(device, callback);
	}

	@Override
	public void setMute(boolean DesiredMute, Device device,
			IWiimuActionCallback callback) {
		playHelper.setMute(DesiredMute, device, callback);
	}
	

	public IWiimuRenderingControl getRenderingControlHelper() {
		return playHelper;
	}

	/**
	 * This replaces the helper for every holder of this object, because they all read the same
	 * field.
	 */
	public void setRenderingControlHelper(IWiimuRenderingControl playHelper) {
		this.playHelper = playHelper;
	}

	@Override
	public void setAlarmQueue(String QueueContext, Device device,
			IWiimuActionCallback callback) {
		playHelper.setAlarmQueue(QueueContext, device, callback);
	}

	@Override
	public void deleteAlarmQueue(String QueueContext, Device device,
			IWiimuActionCallback callback) {
		playHelper.deleteAlarmQueue(QueueContext, device, callback);
	}

	@Override
	public void getAlarmQueue(String Type, Device device,
			IWiimuActionCallback callback) {
		playHelper.getAlarmQueue(Type, device, callback);
	}

	@Override
	public void setEqualizer(String WiimuEq, Device device,
			IWiimuActionCallback callback) throws WiimuActionFailureException {
		playHelper.setEqualizer(WiimuEq, device, callback);
	}

	@Override
	public void getEqualizer(Device device, IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		playHelper.getEqualizer(device, callback);
	}

	@Override
	public void setChannel(WiimuBoxChannel Channel, Device device,
			IWiimuActionCallback callback) {
		playHelper.setChannel(Channel, device, callback);		
	}

	@Override
	public void getChannel(Device device, IWiimuActionCallback callback) {
		playHelper.getChannel(device, callback);
	}

	@Override
	public void getControlDeviceInfo(Device device,
			IWiimuActionCallback callback) {
		playHelper.getControlDeviceInfo(device, callback);
	}
	
}
