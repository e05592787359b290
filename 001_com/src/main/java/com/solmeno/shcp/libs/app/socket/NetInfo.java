/*
 * Holds a network's name, its Android NetworkInfo.State and a type string, with plain getters and
 * setters that apply no checks or defaults.
 */
package com.solmeno.shcp.libs.app.socket;

import android.net.NetworkInfo;

/**
 * 网络信息<h3>描述</h3><br>
 * 
 */
public class NetInfo {
	private String netName;
	private NetworkInfo.State netStatus;
	private String netType;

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
