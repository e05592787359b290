/*
 * Lookups over the intercom core's calls and addresses, and a speed check of the active network.
 */
package org.linphone;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

import org.linphone.mg.core.LinphoneAddress;
import org.linphone.mg.core.LinphoneCall;
import org.linphone.mg.core.LinphoneCore;

/**
 * Helpers of the intercom client.
 */
public final class LinphoneUtils {
	public static List<LinphoneCall> getLinphoneCalls(LinphoneCore lc) {
		// A fixed-size list backed by the array from getCalls; adding or removing throws.
		return Arrays.asList(lc.getCalls());
	}

	/**
	 * The display name, else the user name, else the whole address.
	 */
	public static String getAddressDisplayName(LinphoneAddress address) {
		if (address.getDisplayName() != null) {
			return address.getDisplayName();
		}
		if (address.getUserName() != null) {
			return address.getUserName();
		}
		return address.asStringUriOnly();
	}

	public static String getAddressDisplayName(String uri) {
		LinphoneAddress address = LinphoneAddress.parse(uri);
		// Text that doesn't parse comes back unchanged.
		return address == null ? uri : getAddressDisplayName(address);
	}

	/**
	 * Wi-Fi, Ethernet, or a mobile network of 3G or better.
	 */
	public static boolean isHighBandwidthConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one not connected, counts as low bandwidth.
		if (info == null || !info.isConnected()) {
			return false;
		}
		// Any type but mobile counts as high bandwidth without looking at the subtype.
		if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
			return true;
		}
		// Only the listed 2G-class subtypes are slow; any other subtype, unknown ones included,
		// counts as fast, so LTE gives true and EDGE false.
		switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return false;
			default:
				return true;
		}
	}
}
