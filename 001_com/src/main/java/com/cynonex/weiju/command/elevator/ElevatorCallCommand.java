/*
 * Sends an elevator call through one of two inherited callElevator overloads, and execute picks
 * the overload by which fields are filled. One constructor fills community, building and unit; the
 * other fills elevator id and floor. Direction, start floor, end floor and callback come from
 * setters, and execute reads them only when it runs, so set them first.
 */
package com.cynonex.weiju.command.elevator;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.CommandCallback;

public class ElevatorCallCommand extends BaseCommand {

    /**
     * Zero counts as unset, so the community path needs a non-zero id. The elevator-id constructor
     * leaves it at 0.
     */
    public int communityId;
    public String buildingId;
    public String unitId;

    public String elevatorId;
    public int floor;
    public String direction;
    public String startFloor;
    public String endFloor;
    public CommandCallback callback;

    public ElevatorCallCommand(Context context, int communityId,
                               String buildingId, String unitId) {

        super(context);

        this.communityId = communityId;
        this.buildingId = buildingId;
        this.unitId = unitId;
    }


    public ElevatorCallCommand(Context context, String elevatorId, int floor) {

        super(context);

        this.elevatorId = elevatorId;
        this.floor = floor;
    }


    @Override
    public void execute() {
        // The elevator path wins when both sets of fields are filled, and floor 0 counts as unset.
        // For example, new ElevatorCallCommand(ctx, "e1", 0) fails this test and, with communityId
        // still 0, fails the next one too, so execute sends nothing.
        if(!TextUtils.isEmpty(elevatorId) && floor != 0){
            // direction, startFloor and endFloor are null here unless setDirect, setStart or
            // setEnd ran before execute.
            callElevator(context, getSession(), elevatorId, floor, direction, startFloor, endFloor, callback);
        }else if(communityId != 0 && !TextUtils.isEmpty(buildingId) && !TextUtils.isEmpty(unitId)){
            callElevator(context, getSession(), communityId, buildingId, unitId, callback);
        }

    }

    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }

    // 1 = up, 2 = down, 3 = stop; any other value leaves the direction unchanged
    public void setDirect(int direct){
        switch (direct) {
            case 1:
                direction = "up";
                break;
            case 2:
                direction = "down";
                break;
            case 3:
                direction = "stop";
                break;
            default:
                return;
        }
    }

    public void setStart(String start){
        this.startFloor = start;
    }

    public void setEnd(String end){
        this.endFloor = end;
    }
}
