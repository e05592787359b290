/*
 * Settings of the other VoIP client, read and written in the "app" section of the configuration of
 * the core that org.linphone.sdk.LinphoneManager.getLc returns. Each getter and setter fetches
 * that configuration anew through getConfig. The builder gathers the account fields with chained
 * setters. saveNewAccount then builds the identity and proxy URIs from them, checks the expiry,
 * and adds the password and the account to the same core.
 */
package org.linphone;

import android.content.Context;

import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.LpConfig;
import org.linphone.sdk.LinphoneManager;

/**
 * The VoIP client's settings, kept in the core's configuration, and the builder that adds a SIP
 * account to the core.
 */
public class LinphonePreferences {
	public static LinphonePreferences instance;
	public Context context;

	public static synchronized LinphonePreferences instance() {
		if (instance == null) {
			instance = new LinphonePreferences();
		}
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public LpConfig getConfig() {
		return LinphoneManager.getLc().getConfig();
	}

	public void enableDeviceRingtone(boolean enable) {
		getConfig().setBool("app", "device_ringtone", enable);
	}

	public boolean isDeviceRingtoneEnabled() {
		// The device ringtone counts as on when the key was never written.
		return getConfig().getBool("app", "device_ringtone", true);
	}

	public String getRingtone(String defaultRingtone) {
		return getConfig().getString("app", "ringtone", defaultRingtone);
	}

	public static class AccountBuilder {
		public final LinphoneCore lc;
		public String username;
		public String password;
		public String displayName;
		public String domain;
		public String proxy;
		/**
		 * Registration lifetime kept as text and parsed only in saveNewAccount; 3600 unless set.
		 */
		public String expires = "3600";

		public AccountBuilder(LinphoneCore lc) {
			this.lc = lc;
		}

		public AccountBuilder setUsername(String username) {
			this.username = username;
			return this;
		}

		public AccountBuilder setPassword(String password) {
			this.password = password;
			return this;
		}

		public AccountBuilder setDisplayName(String displayName) {
			this.displayName = displayName;
			return this;
		}

		public AccountBuilder setDomain(String domain) {
			this.domain = domain;
			return this;
		}

		/**
		 * "host[:port]"; without it the domain is the proxy.
		 */
		public AccountBuilder setProxy(String proxy) {
			this.proxy = proxy;
			return this;
		}

		public AccountBuilder setExpires(String expires) {
			this.expires = expires;
			return this;
		}

		/**
		 * Adds the account to the core, with its password, and makes it the default one, which
		 * starts its registration.
		 */
		public void saveNewAccount() throws LinphoneCoreException {
			String uri = "sip:" + username + "@" + domain;
			// User 101 with domain pbx gives the URI sip:101@pbx; with display name Door the
			// identity becomes "Door" <sip:101@pbx>, and a null or empty name leaves the bare URI.
			String identity = displayName == null || displayName.isEmpty() ? uri : "\"" + displayName + "\" <" + uri + ">";
			// The proxy URI is "sip:" plus the proxy, or plus the domain when no proxy was set.
			LinphoneProxyConfig cfg = lc.createProxyConfig(identity, "sip:" + (proxy == null ? domain : proxy), null, true);
			try {
				// A non-numeric value such as "1h" is rethrown as LinphoneCoreException before
				// anything is added to the core.
				cfg.setExpires(Integer.parseInt(expires));
			} catch (NumberFormatException e) {
				throw new LinphoneCoreException("Bad expires " + expires);
			}
			// The auth info goes in before the proxy config is added and made the default.
			lc.addAuthInfo(LinphoneCoreFactory.instance().createAuthInfo(username, password, null, domain));
			lc.addProxyConfig(cfg);
			lc.setDefaultProxyConfig(cfg);
		}
	}
}
