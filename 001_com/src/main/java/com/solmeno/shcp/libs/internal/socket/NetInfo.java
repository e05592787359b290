/*
 * Plain holder for one network's name, type and Android connection state, open both as public
 * fields and through getters and setters, with no checks or defaults.
 */
package com.solmeno.shcp.libs.internal.socket;

import android.net.NetworkInfo;

public class NetInfo {
	public String netName;
	public String netType;
	public NetworkInfo.State netStatus;

	public NetInfo() {
	}

	public String getNetName() {
		return netName;
	}

	public NetworkInfo.State getNetStatus() {
		return netStatus;
	}

	public String getNetType() {
		return netType;
	}

	public void setNetName(String netName) {
		this.netName = netName;
	}

	public void setNetStatus(NetworkInfo.State netStatus) {
		this.netStatus = netStatus;
	}

	public void setNetType(String netType) {
		this.netType = netType;
	}

}
