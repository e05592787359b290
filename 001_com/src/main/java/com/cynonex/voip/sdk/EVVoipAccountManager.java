/*
 * Registers one SIP account with the shared LinphoneCore and reports its registration state back
 * to that account. login checks the input, builds an EVVoipAccount, saves a matching Linphone
 * account when a core exists, and keeps the account as currentAccount. callbackAccountState later
 * turns core registration events into AccountState updates on that account, which fire the
 * account's callback.
 */
package com.cynonex.voip.sdk;

import android.text.TextUtils;

import com.cynonex.voip.sdk.EVVoipAccount.AccountState;

import org.linphone.LinphonePreferences;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCore.RegistrationState;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.sdk.LinphoneManager;

public final class EVVoipAccountManager {
	public static EVVoipAccountManager instance;
	public static EVVoipAccount currentAccount;
	
	public static EVVoipAccountManager getInstance()
	{
		// Created on the first call and reused after that.
		if( null == instance)
		{
			instance = new EVVoipAccountManager();
		}
		return instance;
	}
	
	public EVVoipAccount login(String username, String password, String displayName, String domain, int port) throws EVVoipException
	{
		if (TextUtils.isEmpty(username))
		throw new EVVoipException("username is empty");

		// Ports from 0 to 65535 pass; for example, 70000 or -1 throws.
		if (port != 5060 && (port < 0 || port > 65535))
		throw new EVVoipException("port is invalit");

		EVVoipAccount account = new EVVoipAccount();
		account.setUsername(username);
		account.setPassword(password);
		account.setDisplayName(displayName);
		account.setDomain(domain);
		account.setPort(port);

		LinphoneCore lc = LinphoneManager.getLc();
		if (lc != null) {
			try {
				// The proxy is the domain and port joined by a colon, so port 5060 gives
				// "domain:5060"; the registration expiry is set to "60".
				LinphonePreferences.AccountBuilder builder = new LinphonePreferences.AccountBuilder(lc)
				.setUsername(username)
				.setPassword(password)
				.setDisplayName(displayName)
				.setDomain(domain)
				.setProxy(domain + ":" + String.valueOf(port)) 
		        .setExpires("60");
				
				
				 builder.saveNewAccount();
			} catch (LinphoneCoreException e) {
			throw new EVVoipException("");
			}
			}
		// currentAccount is replaced even when no core exists and nothing was saved.
		currentAccount = account;
		return account;
	}	
	/**
	  * 登出
	  */
	public void logout()
	{
		LinphoneManager.getInstance().deleteAllAccount();
	}

	public void refreshRegisters()
	{
		LinphoneCore lc = LinphoneManager.getLc();
		if(lc != null)
		{
			lc.refreshRegisters();
		}
	}
    public static void callbackAccountState(LinphoneCore lc, LinphoneProxyConfig proxy, 
            RegistrationState state, String smessage)
    {
		if (currentAccount != null) {
			// Registration events other than the five listed leave the account state unchanged.
			if (state == RegistrationState.RegistrationOk)
				currentAccount.setState(AccountState.ONLINE);
			else if (state == RegistrationState.RegistrationFailed)
				currentAccount.setState(AccountState.OFFLINE);
			else if (state == RegistrationState.RegistrationNone
					|| state == RegistrationState.RegistrationCleared)
				currentAccount.setState(AccountState.NONE);
			else if (state == RegistrationState.RegistrationProgress)
				currentAccount.setState(AccountState.LOGINPROCESS);
		}
    }
}
