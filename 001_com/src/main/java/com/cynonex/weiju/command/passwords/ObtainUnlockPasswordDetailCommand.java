/*
 * Reads the details of one unlock password, chosen by room id and password id, and delivers
 * UnlockPasswordInfo to the callback.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo;

public class ObtainUnlockPasswordDetailCommand extends BaseCommand {

	public String roomId;
	public int passwordId;

	public InfoCallback<UnlockPasswordInfo> callback;

	public ObtainUnlockPasswordDetailCommand(Context context, String roomId, int passwordId) {
		
		super(context);
		
		this.roomId = roomId;
		this.passwordId = passwordId;
	}
	

	@Override
	public void execute() {
		// The callback field's value is passed here, so calling setCallback after execute does not
		// affect this request.
		obtainUnlockPasswordDetail(context, getSession(), roomId, passwordId, callback);
	}
	
	public void setCallback(InfoCallback<UnlockPasswordInfo> callback) {
		this.callback = callback;
	}
}
