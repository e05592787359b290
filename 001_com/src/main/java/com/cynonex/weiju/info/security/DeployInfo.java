package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * An apartment's arming state; mode is the deploy type that SetDeployCommand sends.
 */
public class DeployInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public int mode;

	public int getMode()
	{
		return mode;
	}
}
