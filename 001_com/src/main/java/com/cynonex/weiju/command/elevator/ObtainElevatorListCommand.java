/*
 * Requests the elevator list of one community and hands the ElevatorInfoList result to the
 * callback set before execute.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.elevator.ElevatorInfoList;

public class ObtainElevatorListCommand extends BaseCommand {
	
	/**
	 * Held as a String here, while ElevatorCallCommand holds the community id as an int.
	 */
	public String communityId;

	public InfoCallback<ElevatorInfoList> callback;

	public ObtainElevatorListCommand(Context context, String communityId) {
		
		super(context);
		
		this.communityId = communityId;
	}
	

	@Override
	public void execute() {
		obtainElevatorList(context, getSession(), communityId, callback);
	}
	
	public void setCallback(InfoCallback<ElevatorInfoList> callback) {
		this.callback = callback;
	}
}
