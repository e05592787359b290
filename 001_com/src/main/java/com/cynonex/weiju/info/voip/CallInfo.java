package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * One visitor call. Times are in seconds; status is a word such as "reject", "timeout", "error"
 * or "hangup".
 */
public final class CallInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public String caller_device_name;
	public String status;
	public long begin_time;
	public long end_time;
	public String thumb_url;

	public String getCaller_device_name()
	{
		return caller_device_name;
	}

	public String getStatus()
	{
		return status;
	}

	public long getBegin_time()
	{
		return begin_time;
	}

	public long getEnd_time()
	{
		return end_time;
	}

	public String getThumb_url()
	{
		return thumb_url;
	}
}
