/*
 * Lists the unlock passwords of one room. execute hands the room id and session to the inherited
 * obtainUnlockPasswordList, and the UnlockPasswordInfoList result goes to the callback set
 * beforehand.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfoList;

public class ObtainUnlockPasswordListCommand extends BaseCommand {
	
	public String roomId;

	public InfoCallback<UnlockPasswordInfoList> callback;

	public ObtainUnlockPasswordListCommand(Context context, String roomId) {
		
		super(context);
		
		this.roomId = roomId;
	}
	

	@Override
	public void execute() {
		obtainUnlockPasswordList(context, getSession(), roomId, callback);
	}
	
	public void setCallback(InfoCallback<UnlockPasswordInfoList> callback) {
		this.callback = callback;
	}
}
