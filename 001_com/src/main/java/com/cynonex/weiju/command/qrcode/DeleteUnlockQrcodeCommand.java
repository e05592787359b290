/*
 * Deletes one unlock QR code, chosen by room id and numeric QR code id. The inherited
 * deleteUnlockQrcode receives both with the session and reports an Info result to the callback.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

public class DeleteUnlockQrcodeCommand extends BaseCommand {
	
	public String roomId;
	public int qrcodeId;
	
	public InfoCallback<Info> callback;

	public DeleteUnlockQrcodeCommand(Context context, String roomId, int qrcodeId) {
		
		super(context);
		
		this.roomId = roomId;
		this.qrcodeId = qrcodeId;
	}
	

	@Override
	public void execute() {
		deleteUnlockQrcode(context, getSession(), roomId, qrcodeId, callback);
	}
	
	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}
}
