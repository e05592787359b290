package com.it2.solmeno.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Wi-Fi scanning for the wireless-device setup: turns Wi-Fi on, scans and lists what was found.
 */
public class WifiManage {
	public WifiManager wifiManager;

	public WifiManage(Context context) {
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public void openWifi() {
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
	}

	public void startScan() {
		wifiManager.startScan();
	}

	public List<ScanResult> getWifiList() {
		return wifiManager.getScanResults();
	}

	/** SSID of the network the phone is on, without the quotes Android puts round it; Android's "<unknown ssid>" if none. */
	public static String getCurentWifiSSID(Context context) {
		if (context == null) {
			return WifiManager.UNKNOWN_SSID;
		}
		WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = manager == null ? null : manager.getConnectionInfo();
		if (info == null || info.getSSID() == null) {
			return WifiManager.UNKNOWN_SSID;
		}
		String ssid = info.getSSID();
		if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
			ssid = ssid.substring(1, ssid.length() - 1);
		}
		return ssid;
	}
}
