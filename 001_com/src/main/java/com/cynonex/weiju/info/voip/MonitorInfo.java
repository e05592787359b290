package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * A door station that can be watched: it is called at voip_username, and unlocked by its
 * community id and device code.
 */
public final class MonitorInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public String name;
	public boolean is_online;
	public String voip_username;
	public String device_code;
	public int community_id;

	public String getName()
	{
		return name;
	}

	public String getDevice_code()
	{
		return device_code;
	}

	public int getCommunity_id()
	{
		return community_id;
	}
}
