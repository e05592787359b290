/*
 * Deletes one face record by its id. execute passes the id and session to the inherited
 * deleteFace, and the plain Info result goes to the callback set beforehand.
 */
package com.cynonex.weiju.command.face;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

public class DeleteFaceCommand extends BaseCommand {
	
	public String faceId;
	public InfoCallback<Info> callback;

	public DeleteFaceCommand(Context context, String faceId) {
		
		super(context);
		
		this.faceId = faceId;
	}
	

	@Override
	public void execute() {
		deleteFace(context, getSession(), faceId, callback);
	}
	
	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}
}
