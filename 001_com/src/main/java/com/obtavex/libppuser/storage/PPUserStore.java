/*
 * A single instance created on first use holds the "PPUser" shared preferences. Load methods read
 * the fixed keys, with "" as the default for each. Save methods write them with apply, and clear
 * methods remove them. After a clear, loads return empty strings again.
 */
package com.obtavex.libppuser.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtavex.libppuser.PPUserAccount;
import com.obtavex.libppuser.PPUserAuth;

/**
 * The saved account and auth, in shared preferences. What was never saved reads as empty
 * strings.
 */
public final class PPUserStore {
    public static PPUserStore instance;
    public final SharedPreferences prefs;

    public PPUserStore(Context context) {
        // Uses the application context, so the singleton does not keep an Activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("PPUser", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so concurrent first calls create one instance. context is used only on the
     * first call.
     */
    public static synchronized PPUserStore getInstance(Context context) {
        if (instance == null) {
            instance = new PPUserStore(context);
        }
        return instance;
    }

    public PPUserAccount loadAccount() {
        return new PPUserAccount(prefs.getString("account", ""), prefs.getString("group", ""), prefs.getString("srv_token", ""));
    }

    public void saveAccount(PPUserAccount account) {
        // apply updates memory at once and writes to disk in the background.
        prefs.edit().putString("account", account.getAccount()).putString("group", account.getGroup())
                .putString("srv_token", account.getSRV_TOKEN()).apply();
    }

    public void clearAccount() {
        prefs.edit().remove("account").remove("group").remove("srv_token").apply();
    }

    public PPUserAuth loadAuth() {
        return new PPUserAuth(prefs.getString("auth_key", ""), prefs.getString("prod_num", ""));
    }

    public void saveAuth(PPUserAuth auth) {
        prefs.edit().putString("auth_key", auth.getAuthKey()).putString("prod_num", auth.getProdNum()).apply();
    }

    public void clearAuth() {
        prefs.edit().remove("auth_key").remove("prod_num").apply();
    }
}
