/*
 * Settings live in the prefs handle that setContext opens, and accounts in the core held by
 * LinphoneManager. Every read goes through getBool and falls back to its default while prefs is
 * null, and every write is dropped then. The builder makes one proxy config from user and domain,
 * adds it to the core and, unless told not to, makes it the default. Account count and deletion
 * act on the core's proxy config list by index.
 */
package org.linphone;

import android.content.Context;
import android.content.SharedPreferences;

import org.linphone.mg.core.LinphoneCore;
import org.linphone.mg.core.LinphoneCoreException;
import org.linphone.mg.core.LinphoneProxyConfig;

/**
 * The intercom client's settings, kept in shared preferences once LinphoneManager gives the
 * context (the defaults until then), and its accounts, kept by the core.
 */
public class MgLinphonePreferences {
	public static MgLinphonePreferences instance;
	public SharedPreferences prefs;

	public static synchronized MgLinphonePreferences instance() {
		if (instance == null) {
			instance = new MgLinphonePreferences();
		}
		return instance;
	}

	public void setContext(Context context) {
		// A private preferences file; a later call replaces the handle.
		prefs = context.getSharedPreferences("linphone_prefs", Context.MODE_PRIVATE);
	}

	public boolean getBool(String key, boolean defaultValue) {
		return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
	}

	public void putString(String key, String value) {
		if (prefs != null) {
			// apply writes to disk in the background, while reads see the new value at once.
			prefs.edit().putString(key, value).apply();
		}
	}

	/**
	 * True the first time a permission is asked for, false after.
	 */
	public boolean firstTimeAskingForPermission(String permission) {
		// Read before the write below, so the first call still sees the default true; the key is
		// "asked_" plus the permission.
		boolean first = getBool("asked_" + permission, true);
		// Before setContext nothing is stored, so every call returns true.
		if (prefs != null) {
			prefs.edit().putBoolean("asked_" + permission, false).apply();
		}
		return first;
	}

	public boolean shouldInitiateVideoCall() {
		return getBool("initiate_video_call", false);
	}

	public boolean shouldAutomaticallyAcceptVideoRequests() {
		return getBool("automatically_accept_video", false);
	}

	public boolean isEarlyMediaEnabled() {
		return getBool("incoming_calls_early_media", false);
	}

	public void setDefaultDisplayName(String displayName) {
		putString("display_name", displayName);
	}

	public void setDefaultUsername(String username) {
		putString("username", username);
	}

	public int getAccountCount() {
		LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
		// Zero, not an exception, when the manager is gone.
		return lc == null ? 0 : lc.getProxyConfigList().length;
	}

	public void deleteAccount(int n) {
		// Unlike getAccountCount, getLc throws when the manager is gone; n must lie from 0 to
		// count minus 1, else the array access throws.
		LinphoneCore lc = LinphoneManager.getLc();
		lc.removeProxyConfig(lc.getProxyConfigList()[n]);
	}

	public static class AccountBuilder {
		public final LinphoneCore lc;
		public String domain;
		public String username;
		public boolean outboundProxy;
		public boolean enabled = true;
		public boolean noDefault;

		public AccountBuilder(LinphoneCore lc) {
			this.lc = lc;
		}

		public AccountBuilder setDomain(String domain) {
			this.domain = domain;
			return this;
		}

		public AccountBuilder setUsername(String username) {
			this.username = username;
			return this;
		}

		/**
		 * With it, calls are routed through the domain as outbound proxy.
		 */
		public AccountBuilder setOutboundProxyEnabled(boolean enabled) {
			this.outboundProxy = enabled;
			return this;
		}

		/**
		 * A disabled account does not register.
		 */
		public AccountBuilder setEnabled(boolean enabled) {
			this.enabled = enabled;
			return this;
		}

		/**
		 * With it, the account is not made the default one.
		 */
		public AccountBuilder setNoDefault(boolean noDefault) {
			this.noDefault = noDefault;
			return this;
		}

		public void saveNewAccount() throws LinphoneCoreException {
			// User 101 with domain pbx gives identity sip:101@pbx; the proxy argument is sip:pbx
			// only with the outbound proxy on, else null.
			LinphoneProxyConfig cfg = lc.createProxyConfig("sip:" + username + "@" + domain, outboundProxy ? "sip:" + domain : null, enabled);
			lc.addProxyConfig(cfg);
			// The new account becomes the default unless setNoDefault(true) was called.
			if (!noDefault) {
				lc.setDefaultProxyConfig(cfg);
			}
		}
	}
}
