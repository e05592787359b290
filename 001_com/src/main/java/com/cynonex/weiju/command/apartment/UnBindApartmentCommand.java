/*
 * Unbinds the apartment with the given id for the stored token, reporting the outcome through a
 * CommandCallback.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.CommandCallback;

public final class UnBindApartmentCommand extends BaseCommand
{
    public CommandCallback callback;
    public String apartmentId;
    
    public UnBindApartmentCommand(final Context context, final String apartmentId) {
        super(context);
        this.apartmentId = apartmentId;
    }
    
    @Override
    public void execute() {
        // The token is read at execute() time, so a token saved after construction is still used.
        unbindApartment(this.appContext, this.getAccessToken(), this.apartmentId, this.callback);
    }
    
    public void setCallback(final CommandCallback callback) {
        this.callback = callback;
    }
}
