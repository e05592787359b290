/*
 * Creates a face record for a person from a list of face images and a remark, through the
 * inherited createFace with the current session. The validity times start at 0 and change only
 * through setEffect_time and setExpired_time, which must run before execute.
 */
package com.cynonex.weiju.command.face;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.face.FaceInfo;

import java.util.List;

public class CreateFaceCommand extends BaseCommand {
	
	public String personId;
	/**
	 * The constructor always overwrites this null with its remark argument.
	 */
	public String remark = null;
	public long effectTime;
	public long expiredTime;
	/**
	 * The list is stored by reference as passed, so changes the caller makes before execute reach
	 * the request.
	 */
	public List<String> faceImages;
	
	public InfoCallback<FaceInfo> callback;

	public CreateFaceCommand(Context context, String personId, List<String> faceImages, String remark) {
		
		super(context);

		this.personId = personId;
		this.faceImages = faceImages;
		this.remark = remark;
	}
	

	@Override
	public void execute() {
		createFace(context, getSession(), personId, remark, effectTime, expiredTime, faceImages, callback);
	}
	
	public void setCallback(InfoCallback<FaceInfo> callback) {
		this.callback = callback;
	}

	public void setEffect_time(long effectTime){
		this.effectTime = effectTime;
	}

	public void setExpired_time(long expiredTime){
		this.expiredTime = expiredTime;
	}
}
