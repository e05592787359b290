/*
 * Shared base for apartment-binding commands. One constructor sets mode "code" and leaves the
 * three info strings null; the other stores the three strings and sets mode "info". It keeps the
 * context exactly as it was passed in, and holds a callback that receives an ApartmentInfo.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.apartment.ApartmentInfo;

public abstract class ApartmentCommand extends BaseCommand
{
    public Context context;
    public InfoCallback<ApartmentInfo> callback;
    public String mode;
    public String infoFirst;
    public String infoSecond;
    public String infoThird;
    
    public ApartmentCommand(final Context context) {
        super(context);
        this.context = context;
        this.mode = "code";
    }
    
    public ApartmentCommand(final Context context, final String infoFirst, final String infoSecond, final String infoThird) {
        super(context);
        this.context = context;
        this.infoFirst = infoFirst;
        this.infoSecond = infoSecond;
        this.infoThird = infoThird;
        this.mode = "info";
    }
    
    public void setCallback(final InfoCallback<ApartmentInfo> callback) {
        this.callback = callback;
    }
}
