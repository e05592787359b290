/*
 * Fetches one face record by id and delivers it as FaceInfo to the callback. setCallback must run
 * before execute, because execute reads the field when it calls obtainFace.
 */
package com.cynonex.weiju.command.face;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.face.FaceInfo;

public class ObtainFaceCommand extends BaseCommand {

	public String faceId;

	public InfoCallback<FaceInfo> callback;

	public ObtainFaceCommand(Context context, String faceId) {
		
		super(context);
		
		this.faceId = faceId;
	}
	

	@Override
	public void execute() {
		obtainFace(context, getSession(), faceId, callback);
	}
	
	public void setCallback(InfoCallback<FaceInfo> callback) {
		this.callback = callback;
	}
}
