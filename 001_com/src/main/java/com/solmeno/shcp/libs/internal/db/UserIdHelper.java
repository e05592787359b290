/*
 * Returns the object item id of the SDK's currently logged-in user.
 */
package com.solmeno.shcp.libs.internal.db;

import com.solmeno.shcp.libs.app.PellezaSdk;

public class UserIdHelper {

	public static String getCurrentUserId(){
		return PellezaSdk.getSharedInstance().getCurLoginUser().getObjItemId();
	}
}
