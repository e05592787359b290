/*
 * Lists the unlock QR codes of one room. The room id and session go to the inherited
 * obtainUnlockQrcodeList, and the UnlockQrcodeInfoList result goes to the callback set before
 * execute.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfoList;

public class ObtainUnlockQrcodeListCommand extends BaseCommand {
	
	public String roomId;

	public InfoCallback<UnlockQrcodeInfoList> callback;

	public ObtainUnlockQrcodeListCommand(Context context, String roomId) {
		
		super(context);
		
		this.roomId = roomId;
	}
	

	@Override
	public void execute() {
		obtainUnlockQrcodeList(context, getSession(), roomId, callback);
	}
	
	public void setCallback(InfoCallback<UnlockQrcodeInfoList> callback) {
		this.callback = callback;
	}
}
