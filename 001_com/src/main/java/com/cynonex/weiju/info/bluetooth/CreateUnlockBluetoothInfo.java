/*
 * Serializable reply describing one created bluetooth unlock entry: its id, uuid, content, count
 * and three long timestamps, each with a getter and a setter; UnlockBluetoothInfo extends it with
 * rest_count and status.
 */
package com.cynonex.weiju.info.bluetooth;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class CreateUnlockBluetoothInfo extends Info implements Serializable
{
	/**
	 * Neither mode constant is read anywhere in this class, and no field here stores a mode.
	 */
	public static final int MODE_IMMEDIATELY = 0;
	public static final int MODE_FIXED = 1;

	public static final long serialVersionUID = 1L;

	public String content;
	public int count;
	/**
	 * All three times are plain longs that stay 0 when never set; no unit conversion happens here.
	 */
	public long create_time;
	public long effect_time;
	public long expired_time;
	public int id;
	public String uuid;

	public String getContent()
	{
		return content;
	}

	public int getCount()
	{
		return count;
	}

	public long getCreate_time()
	{
		return create_time;
	}

	public long getEffect_time()
	{
		return effect_time;
	}

	public long getExpired_time()
	{
		return expired_time;
	}

	public int getId()
	{
		return id;
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public void setCreate_time(long create_time)
	{
		this.create_time = create_time;
	}

	public void setEffect_time(long effect_time)
	{
		this.effect_time = effect_time;
	}

	public void setExpired_time(long expired_time)
	{
		this.expired_time = expired_time;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

}
