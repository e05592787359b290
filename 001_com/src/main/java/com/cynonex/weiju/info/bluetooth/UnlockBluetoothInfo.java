/*
 * Extends the created bluetooth entry with rest_count and status, so one object carries both the
 * creation fields and these two int fields, which default to 0.
 */
package com.cynonex.weiju.info.bluetooth;

public class UnlockBluetoothInfo extends CreateUnlockBluetoothInfo
{
	public int rest_count;
	public int status;

	public int getRest_count()
	{
		return rest_count;
	}

	public int getStatus()
	{
		return status;
	}

	public void setRest_count(int rest_count)
	{
		this.rest_count = rest_count;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

}
