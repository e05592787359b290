package com.it2.solmeno.utils;

import android.content.Context;

import com.solmeno.moogen.ui.R;

public class WeijuIdUtils {
	/**
	 * Name of an intercom apartment's alarm mode as WeijuAlarmModeActivity sets it: 0 disarmed,
	 * 1 at home, 2 away, 3 night; "" for any other value or without a context.
	 */
	public static String getDeployDetail(Context context, int mode) {
		if (context == null) {
			return "";
		}
		switch (mode) {
		case 0:
			return context.getString(R.string.weiju_deploy_none);
		case 1:
			return context.getString(R.string.weiju_deploy_inhome);
		case 2:
			return context.getString(R.string.weiju_deploy_outhome);
		case 3:
			return context.getString(R.string.weiju_deploy_night);
		default:
			return "";
		}
	}
}
