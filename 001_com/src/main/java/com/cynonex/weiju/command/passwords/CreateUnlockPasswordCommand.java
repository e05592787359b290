/*
 * Creates an unlock password for a room. The constructor takes only the room id. Remark, validity
 * times, use count and callback come from setters called before execute, and any that were not set
 * go out as null or 0.
 */
package com.cynonex.weiju.command.passwords;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo;

public class CreateUnlockPasswordCommand extends BaseCommand {
	
	public String roomId;
	public String remark = null;
	public long effectTime;
	public long expiredTime;
	public int count;
	
	public InfoCallback<UnlockPasswordInfo> callback;

	public CreateUnlockPasswordCommand(Context context, String roomId) {
		
		super(context);
		
		this.roomId = roomId;
	}
	

	@Override
	public void execute() {
		// The argument order here is times, count, then remark. The QR code create call puts count
		// and type first, so keep each order when editing.
		createUnlockPassword(context, getSession(), roomId, effectTime, expiredTime, count, remark, callback);
	}
	
	public void setCallback(InfoCallback<UnlockPasswordInfo> callback) {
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
}
