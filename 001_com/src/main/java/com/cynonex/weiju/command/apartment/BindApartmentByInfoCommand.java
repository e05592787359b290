/*
 * Binds an apartment from three info strings given at construction, sending them with the token
 * read at execute() time and the callback set beforehand.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

public final class BindApartmentByInfoCommand extends ApartmentCommand
{
    public BindApartmentByInfoCommand(final Context context, final String infoFirst, final String infoSecond, final String infoThird) {
        super(context, infoFirst, infoSecond, infoThird);
    }
    
    @Override
    public void execute() {
        bindApartmentByInfo(this.context, this.getAccessToken(), this.infoFirst, this.infoSecond, this.infoThird, this.callback);
    }
}
