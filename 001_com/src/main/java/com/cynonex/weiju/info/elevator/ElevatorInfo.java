/*
 * Serializable holder for one elevator's id, area and device code; identity is by id alone, so
 * equals and hashCode ignore area and device_code.
 */
package com.cynonex.weiju.info.elevator;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class ElevatorInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;

	public String area;
	public String device_code;
	public int id;

	public String getArea()
	{
		return area;
	}

	public String getDevice_code()
	{
		return device_code;
	}

	public int getId()
	{
		return id;
	}

	public void setArea(String area)
	{
		this.area = area;
	}

	public void setDevice_code(String device_code)
	{
		this.device_code = device_code;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	/** Replies with the same id are the same elevator: the id is what a call names. */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof ElevatorInfo && ((ElevatorInfo) o).id == id;
	}

	@Override
	public int hashCode()
	{
		// Returning id keeps hashCode consistent with equals; because equals tests instanceof, a
		// subclass such as ElevatorStatusInfo with the same id also compares equal.
		return id;
	}

}
