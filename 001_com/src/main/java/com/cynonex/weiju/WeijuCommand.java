/*
 * Base for commands: it stores the application context once at construction and routes token reads
 * and writes through the shared AccessTokenStore, so every subclass uses the same token;
 * subclasses supply execute().
 */
package com.cynonex.weiju;

import android.content.Context;

public abstract class WeijuCommand
{
    public final Context appContext;
    
    public WeijuCommand(final Context context)
    {
        this.appContext = context.getApplicationContext();
    }
    
    public abstract void execute();
    
    public final void saveAccessToken(final String value)
    {
        AccessTokenStore.getInstance().saveAccessToken(this.appContext, value);
    }
    
    public final String getAccessToken()
    {
        return AccessTokenStore.getInstance().getAccessToken(this.appContext);
    }
}
