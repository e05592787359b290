/*
 * Wraps Android's WifiManager to scan, read the current connection, and test whether the connected
 * access point's BSSID begins with a fixed prefix.
 */
package com.bravevan.library.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class WiimuWifiScanner 
{
	public static List<ScanResult> scanWifi (Context context) 
	{
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// startScan only requests a scan. getScanResults returns the latest completed results,
		// which may come from before this request.
		wifiManager.startScan();
		return wifiManager.getScanResults();
	}
	
	public static WifiInfo getCurrentWifiInfo (Context context) 
	{
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		return wifiManager.getConnectionInfo();
	}
	
	public static boolean isWiimuWifi (Context context) 
	{
		WifiInfo info = getCurrentWifiInfo(context);
		if (info != null)
		{
			String bssid = info.getBSSID();
			if (bssid != null)
			{
				// startsWith is case-sensitive, so a BSSID reported in upper-case hex does not
				// match the lower-case prefix and yields false.
				if (bssid.startsWith(WIIMU_WIFI_PREFIX))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	final static String WIIMU_WIFI_PREFIX = "00:22:6c";
}
