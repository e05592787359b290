/*
 * Client-side counterpart of DeviceModule: a lazily created singleton that holds the shared core
 * as an ICVSSUserInstance.
 */
package com.brivaro.icvss.module;

import com.brivaro.icvss.api.ICVSSInstanceCreator;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.api.ICVSSUserInstance;
import com.brivaro.icvss.core.iface.ICVSSRoleType;

public class UserModule {
	public static final String moduleName = "UserICVSSModule";
	public static volatile UserModule instance = null;
	public ICVSSUserInstance userInstance;
	public Object lock = new Object();

	public static UserModule getInstance(ICVSSListener l) {
		if (instance == null) {
			synchronized (UserModule.class) {
				if (instance == null) {
					instance = new UserModule(l);
				}
			}
		}
		return instance;
	}

	public UserModule(ICVSSListener l) {
		synchronized (lock) {
			userInstance = ICVSSInstanceCreator.createUserInstance(
					ICVSSRoleType.CLIENT, l);
		}
	}

	public ICVSSUserInstance getUserInstance() {
		return userInstance;
	}

	public void release() {
		synchronized (lock) {
			// Unlike DeviceModule, this clears the static singleton without checking that it is
			// this object, and does so before the core is closed.
			if (instance != null) {
				instance = null; 
			}
			if (userInstance != null) {
				// Closes the core shared with DeviceModule, which ends both sides.
				ICVSSInstanceCreator.close();
				userInstance = null;
			}

		}
	}

}
