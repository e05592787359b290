/*
 * Removes one unlock password, identified by a room id together with a numeric password id. Both
 * go with the session to the inherited deleteUnlockPassword, and the Info result reaches the
 * callback set before execute.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

public class DeleteUnlockPasswordCommand extends BaseCommand {
	
	public String roomId;
	public int passwordId;
	
	public InfoCallback<Info> callback;

	public DeleteUnlockPasswordCommand(Context context, String roomId, int passwordId) {
		
		super(context);
		
		this.roomId = roomId;
		this.passwordId = passwordId;
	}
	

	@Override
	public void execute() {
		deleteUnlockPassword(context, getSession(), roomId, passwordId, callback);
	}
	
	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}
}
