/*
 * Plain public fields of one appliance, with no methods; ApplianceStatusInfo extends it with
 * online and a nullable status.
 */
package com.cynonex.weiju.info.appliance;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * An appliance as UpdateApplianceCommand sets it.
 */
public class ApplianceInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public String id;
	public int kind;
	public String type;
	public String name;
	public String position;
	public String description;
}
