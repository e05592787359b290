// Stand-in for liblinphone's LinphoneCoreFactory (old Java API): makes the stand-in core and its
// value objects.
package org.linphone.core;

import android.content.Context;

public class LinphoneCoreFactory {
	public static final LinphoneCoreFactory instance = new LinphoneCoreFactory();
	public String logCollectionPath;
	public boolean logCollection;
	public boolean debug;

	public static LinphoneCoreFactory instance() {
		return instance;
	}

	/**
	 * This stub ignores userdata and context.
	 */
	public LinphoneCore createLinphoneCore(LinphoneCoreListener listener, String userConfig, String factoryConfig, Object userdata, Context context) throws LinphoneCoreException {
		LinphoneCore lc = new LinphoneCore(new LpConfig(factoryConfig, userConfig));
		lc.addListener(listener);
		return lc;
	}

	public LinphoneContent createLinphoneContent(String type, String subtype, String data) {
		return new LinphoneContent(type, subtype, data);
	}

	public LinphoneAuthInfo createAuthInfo(String username, String password, String realm, String domain) {
		return new LinphoneAuthInfo(username, password, realm, domain);
	}

	public void setLogCollectionPath(String path) {
		logCollectionPath = path;
	}

	public void enableLogCollection(boolean enable) {
		logCollection = enable;
	}

	/**
	 * The tag is ignored here, whereas liblinphone logs under it.
	 */
	public void setDebugMode(boolean enable, String tag) {
		debug = enable;
	}
}
