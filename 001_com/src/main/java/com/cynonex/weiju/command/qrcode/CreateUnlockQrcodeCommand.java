/*
 * Creates an unlock QR code for a room, with a type given at construction. Count, remark, validity
 * times and callback are set afterwards and read only when execute runs.
 */
package com.cynonex.weiju.command.qrcode;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.qrcode.UnlockQrcodeInfo;

public class CreateUnlockQrcodeCommand extends BaseCommand {
	
	public String roomId;
	public String remark = null;
	public long effectTime;
	public long expiredTime;
	public int count;
	/**
	 * setType can replace the constructor's value at any point before execute.
	 */
	public int type;
	
	public InfoCallback<UnlockQrcodeInfo> callback;

	public CreateUnlockQrcodeCommand(Context context, String roomId, int type) {
		
		super(context);
		
		this.roomId = roomId;
		this.type = type;
	}
	

	@Override
	public void execute() {
		// The order is count, type, remark, then the two times, which differs from the password
		// create call. Fields left unset go out as 0 or null.
		createUnlockQrcode(context, getSession(), roomId, count, type, remark, effectTime, expiredTime, callback);
	}
	
	public void setCallback(InfoCallback<UnlockQrcodeInfo> callback) {
		this.callback = callback;
	}
	
	public void setRemark(String remark){
		this.remark = remark;
	}

	public void setEffect_time(long effectTime){
		this.effectTime = effectTime;
	}

	public void setExpired_time(long expiredTime){
		this.expiredTime = expiredTime;
	}

	public void setCount(int count){
		this.count = count;
	}

	public void setType(int type){
		this.type = type;
	}
}
