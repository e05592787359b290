/*
 * Requests a page of apartments using paging fields inherited from ObtainListCommand, and delivers
 * an ApartmentInfoList to the callback.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;

public final class ObtainApartmentListCommand extends ObtainListCommand
{
    public InfoCallback<ApartmentInfoList> callback;
    
    public ObtainApartmentListCommand(final Context context) {
        super(context);
    }
    
    @Override
    public void execute() {
        // Passes cursor, count (which may be null) and startTime in seconds, as set before this
        // call.
        obtainApartmentList(this.appContext, this.getAccessToken(), this.cursor, this.count, this.startTime, this.callback);
    }
    
    public void setCallback(final InfoCallback<ApartmentInfoList> callback) {
        this.callback = callback;
    }
}
