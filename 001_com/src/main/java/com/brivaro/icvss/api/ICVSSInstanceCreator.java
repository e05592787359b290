/*
 * Keeps a single ICVSSInstanceImpl per process and returns it as either the device or the user
 * interface, opening it on the first request. close stops it so the next request builds a fresh
 * one. Both factories use double-checked locking on the volatile field, so only the first caller's
 * role and listener apply.
 */
package com.brivaro.icvss.api;

import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.iface.NetWorkType;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.nio.base.SelectorService;

public class ICVSSInstanceCreator {
	public static volatile ICVSSInstanceImpl mICVSSCoreImple = null;
	public static SelectorService selector;

	public static void close() {
		if (mICVSSCoreImple != null) {
			mICVSSCoreImple.onStop();
			mICVSSCoreImple = null;
		}
		if (selector != null) {
			selector.stop();
			selector = null;
		}

	}

	public static ICVSSDeviceInstance createDeviceInstance(
			ICVSSRoleType pRoleType, ICVSSListener listener) {
		if (mICVSSCoreImple == null) {
			synchronized (ICVSSInstanceCreator.class) {
				if (mICVSSCoreImple == null) {
					ICVSSInstanceImpl core = new ICVSSInstanceImpl();
					ServerUrls url = new ServerUrls();
					url.role = pRoleType;
					// The core is opened before it is stored in the volatile field, so threads
					// that pass the unlocked null check never get a half-opened core.
					core.open(url, listener);
					// With defaultNetworkType fixed to INTENT, this branch is skipped and selector
					// stays null.
					if (ServerUrls.defaultNetworkType != NetWorkType.INTENT) {
						selector = SelectorService.getInstance();
					}
					mICVSSCoreImple = core;
				}
			}
		}
		return mICVSSCoreImple;
	}

	public static ICVSSUserInstance createUserInstance(ICVSSRoleType pRoleType,
			ICVSSListener listener) {
		if (mICVSSCoreImple == null) {
			synchronized (ICVSSInstanceCreator.class) {
				if (mICVSSCoreImple == null) {
					ICVSSInstanceImpl core = new ICVSSInstanceImpl();
					ServerUrls url = new ServerUrls();
					url.role = pRoleType;
					core.open(url, listener);
					if (ServerUrls.defaultNetworkType != NetWorkType.INTENT) {
						selector = SelectorService.getInstance();
					}
					mICVSSCoreImple = core;
				}
			}
		}
		return mICVSSCoreImple;
	}
}
