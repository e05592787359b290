/*
 * Fetches the status of one elevator at a given floor. The constructor stores id and floor,
 * setCallback stores the receiver for the ElevatorStatusInfo result, and execute passes them with
 * the session to the inherited obtainElevatorDetail.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.elevator.ElevatorStatusInfo;

public class ObtainElevatorDetailCommand extends BaseCommand {

	public String elevatorId;
	public int floor;

	public InfoCallback<ElevatorStatusInfo> callback;

	public ObtainElevatorDetailCommand(Context context,
			                           String elevatorId,
			                           int floor) {
		
		super(context);
		
		this.elevatorId = elevatorId;
		this.floor = floor;
	}
	

	@Override
	public void execute() {
		// The callback field is read at this moment, so setCallback must be called before execute.
		obtainElevatorDetail(context, getSession(), elevatorId, floor, callback);
	}
	
	public void setCallback(InfoCallback<ElevatorStatusInfo> callback) {
		this.callback = callback;
	}
}
