package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * One alarm: the device that raised it, where, its type, and the time in seconds.
 */
public final class AlarmInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public String device_name;
	public int type;
	public String position;
	public long time;

	public String getDevice_name()
	{
		return device_name;
	}

	public int getType()
	{
		return type;
	}

	public String getPosition()
	{
		return position;
	}

	public long getTime()
	{
		return time;
	}
}
