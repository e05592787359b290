/*
 * Keeps one access token string in the private "weiju_sdk" shared-preferences file under the
 * "access_token" key, reached through a lazily created shared instance, so every caller reads and
 * writes the same stored value.
 */
package com.cynonex.weiju;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccessTokenStore
{
    public static AccessTokenStore instance;
    
    public static AccessTokenStore getInstance()
    {
        if (AccessTokenStore.instance == null)
        {
            AccessTokenStore.instance = new AccessTokenStore();
        }
        return AccessTokenStore.instance;
    }
    
    public String getAccessToken(final Context context)
    {
        // Returns null when no token has been saved yet.
        return context.getSharedPreferences("weiju_sdk", 0).getString("access_token", null);
    }
    
    public void saveAccessToken(final Context context, final String value)
    {
        final SharedPreferences.Editor edit = context.getSharedPreferences("weiju_sdk", 0).edit();
        edit.putString("access_token", value);
        edit.apply();
    }
}
