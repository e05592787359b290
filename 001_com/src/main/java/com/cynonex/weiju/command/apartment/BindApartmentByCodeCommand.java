/*
 * Binds an apartment from an encrypted code string, sending the stored token, the code, a place
 * number and the callback to the bind-by-code request.
 */
package com.cynonex.weiju.command.apartment;

import android.content.Context;

public final class BindApartmentByCodeCommand extends ApartmentCommand
{
    public int place;
    public String encryptData;
    
    public BindApartmentByCodeCommand(final Context context, final String encryptData) {
        super(context);
        this.encryptData = encryptData;
    }
    
    @Override
    public void execute() {
        // place is 0 unless setPlace runs before execute(); the token is read now, at call time,
        // not at construction.
        bindApartmentByCode(this.context, this.getAccessToken(), this.encryptData, this.place, this.callback);
    }
    
    public String getEncryptData() {
        return this.encryptData;
    }
    
    public int getPlace() {
        return this.place;
    }
    
    public void setEncryptData(final String encryptData) {
        this.encryptData = encryptData;
    }
    
    public void setPlace(final int place) {
        this.place = place;
    }
}
