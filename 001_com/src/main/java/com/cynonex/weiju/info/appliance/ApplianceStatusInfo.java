package com.cynonex.weiju.info.appliance;

import java.io.Serializable;

/**
 * An appliance with its current state.
 */
public class ApplianceStatusInfo extends ApplianceInfo implements Serializable
{
	public static final long serialVersionUID = 1L;
	public boolean online;
	public Integer status;
}
