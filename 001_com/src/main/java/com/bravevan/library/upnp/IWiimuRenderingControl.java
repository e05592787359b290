/*
 * Declares rendering and device-setting actions for a UPnP device: volume, mute, equalizer, alarm
 * queues, presets, channel, control-device info and multi-play slave mask. Each call returns void
 * and takes the target Device plus an IWiimuActionCallback for its result.
 */
package com.bravevan.library.upnp;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.upnp.impl.WiimuActionFailureException;

import org.teleal.cling.model.meta.Device;

public interface IWiimuRenderingControl {
	void setVolume(int volume,Device device,IWiimuActionCallback actionCallback);
	void getVolume(Device device,IWiimuActionCallback actionCallback);
	
	void setMute(boolean mute,Device device,IWiimuActionCallback actionCallback);
	void getMute(Device device,IWiimuActionCallback actionCallback);
	
	void setEqualizer(String equalizerMode,Device device,IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
	void getEqualizer(Device device,IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
	
	void setAlarmQueue(String value,Device device,IWiimuActionCallback actionCallback);
	/**
	 * Alarm queues are read and deleted by UUID, but set from a single value string.
	 */
	void getAlarmQueue(String UUID,Device device,IWiimuActionCallback actionCallback);
	void deleteAlarmQueue(String UUID,Device device,IWiimuActionCallback actionCallback);

	/**
	 * Presets, equalizer and the slave mask are the calls declaring WiimuActionFailureException.
	 */
	void listPresets(Device device,IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
	void selectPreset(Device device, IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
	
	void getChannel(Device device,IWiimuActionCallback actionCallback);
	void setChannel(WiimuBoxChannel channel, Device device,IWiimuActionCallback actionCallback);
	
	void getControlDeviceInfo(Device device,IWiimuActionCallback actionCallback);
	
	void multiPlaySlaveMask(Device device,IWiimuActionCallback actionCallback) throws WiimuActionFailureException;
}
