/*
 * Adds current and direct strings to an elevator entry; it inherits id-only equality, so differing
 * status values do not make two snapshots of one elevator unequal.
 */
package com.cynonex.weiju.info.elevator;

public class ElevatorStatusInfo extends ElevatorInfo
{
	public static final int ELEVATOR_DIRECTION_UP = 1;
	public static final int ELEVATOR_DIRECTION_DOWN = 2;
	public static final int ELEVATOR_DIRECTION_STOP = 3;

	public String current;
	public String direct;

	public String getCurrent()
	{
		return current;
	}

	public String getDirect()
	{
		return direct;
	}

	public void setCurrent(String current)
	{
		this.current = current;
	}

	public void setDirect(String direct)
	{
		this.direct = direct;
	}
}
