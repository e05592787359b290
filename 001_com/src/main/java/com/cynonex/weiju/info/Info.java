package com.cynonex.weiju.info;

import java.io.Serializable;

/**
 * Base of every reply. A bluetooth unlock reports the signal strength it used in rssi.
 */
public class Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public int rssi;

	public Info()
	{
	}

	public Info(int rssi)
	{
		this.rssi = rssi;
	}
}
