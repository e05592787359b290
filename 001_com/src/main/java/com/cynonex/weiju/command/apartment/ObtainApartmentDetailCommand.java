/*
 * Requests one apartment's details by its id, using the application context and the stored token,
 * and delivers an ApartmentInfo to the callback.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.apartment.ApartmentInfo;

public final class ObtainApartmentDetailCommand extends BaseCommand
{
    public InfoCallback<ApartmentInfo> callback;
    public String apartmentId;
    
    public ObtainApartmentDetailCommand(final Context context, final String apartmentId) {
        super(context);
        this.apartmentId = apartmentId;
    }
    
    @Override
    public void execute()
    {
        // The callback is read here, so setCallback must run before execute() for it to receive
        // this request's result.
        obtainApartmentDetail(this.appContext, this.getAccessToken(), this.apartmentId, this.callback);
    }
    
    public void setCallback(final InfoCallback<ApartmentInfo> callback)
    {
        this.callback = callback;
    }
}
