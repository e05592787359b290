/*
 * Fetches the details of one unlock QR code by room id and QR code id, and delivers
 * UnlockQrcodeInfo to the callback.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo;

public class ObtainUnlockQrcodeDetailCommand extends BaseCommand {

	public String roomId;
	public int qrcodeId;

	public InfoCallback<UnlockQrcodeInfo> callback;

	public ObtainUnlockQrcodeDetailCommand(Context context, String roomId, int qrcodeId) {
		
		super(context);
		
		this.roomId = roomId;
		this.qrcodeId = qrcodeId;
	}
	

	@Override
	public void execute() {
		// The callback is read here, so a null callback is passed unless setCallback ran earlier.
		obtainUnlockQrcodeDetail(context, getSession(), roomId, qrcodeId, callback);
	}
	
	public void setCallback(InfoCallback<UnlockQrcodeInfo> callback) {
		this.callback = callback;
	}
}
