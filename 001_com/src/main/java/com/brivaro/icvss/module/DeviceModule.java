/*
 * Wraps the shared core as a lazily created device-side singleton that can later be released. Only
 * the listener from the first getInstance call is used.
 */
package com.brivaro.icvss.module;

import com.brivaro.icvss.api.ICVSSDeviceInstance;
import com.brivaro.icvss.api.ICVSSInstanceCreator;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.ICVSSRoleType;

public class DeviceModule {
	public static final String moduleName = "DeviceICVSSModule";
	public static volatile DeviceModule instance = null;
	public ICVSSDeviceInstance deviceInstance;
	public Object lock = new Object();

	public static DeviceModule getInstance(ICVSSListener l) {
		if (instance == null) {
			synchronized (DeviceModule.class) {
				if (instance == null) {
					instance = new DeviceModule(l);
				}
			}
		}
		return instance;
	}

	public DeviceModule(ICVSSListener l) {
		synchronized (lock) {
			deviceInstance = ICVSSInstanceCreator
					.createDeviceInstance(ICVSSRoleType.DEVICE, l);
		}
	}

	public ICVSSDeviceInstance getDeviceInstance() {
		return deviceInstance;
	}
	public void release(){
		synchronized (lock) {
			if (deviceInstance!=null){
				// Stops the single core from ICVSSInstanceCreator, which a UserModule may also
				// hold, so releasing either module shuts both down.
				ICVSSInstanceCreator.close();
				deviceInstance = null;
				synchronized (DeviceModule.class) {
					// Cleared only if it still points at this object, so releasing an older module
					// does not drop a newer singleton.
					if (instance == this) {
						instance = null;
					}
				}
			}
		}
	}
}
