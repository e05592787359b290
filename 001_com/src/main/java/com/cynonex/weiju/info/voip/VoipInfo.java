/*
 * Serializable SIP account record whose public fields are read back unchanged by plain getters.
 * Until they are assigned, the strings read null and the port reads 0.
 */
package com.cynonex.weiju.info.voip;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * The SIP account that the VoIP client logs in with.
 */
public final class VoipInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public String username;
	public String password;
	public String domain;
	public int port;

	public String getUsername()
	{
		return username;
	}

	public String getPassword()
	{
		return password;
	}

	public String getDomain()
	{
		return domain;
	}

	public int getPort()
	{
		return port;
	}
}
