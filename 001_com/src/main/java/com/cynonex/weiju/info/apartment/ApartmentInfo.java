package com.cynonex.weiju.info.apartment;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

/**
 * A bound apartment. Its id names it in every later command (unlock, alarms, monitors).
 */
public final class ApartmentInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public String id;

	public String getId()
	{
		return id;
	}

	/**
	 * Apartments are the same when their ids are, so a list keeps one entry for each.
	 */
	@Override
	public boolean equals(Object o)
	{
		return o instanceof ApartmentInfo && id != null && id.equals(((ApartmentInfo) o).id);
	}

	@Override
	public int hashCode()
	{
		return id == null ? 0 : id.hashCode();
	}
}
