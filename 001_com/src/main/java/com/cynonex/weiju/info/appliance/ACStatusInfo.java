/*
 * Plain serializable holder for one status reply with direction, mode, online, status, temperature
 * and wind, each with a getter and a setter.
 */
package com.cynonex.weiju.info.appliance;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class ACStatusInfo extends Info implements Serializable
{
	public static final long serialVersionUID = 1L;
	public int direction;
	public int mode;
	public boolean online;
	/**
	 * Boxed so it can be null, which tells an absent status apart from 0; unboxing a null from
	 * getStatus into an int throws NullPointerException.
	 */
	public Integer status;
	public float temperature;
	public int wind;

	public int getDirection()
	{
		return direction;
	}

	public int getMode()
	{
		return mode;
	}

	public Integer getStatus()
	{
		return status;
	}

	public float getTemperature()
	{
		return temperature;
	}

	public int getWind()
	{
		return wind;
	}

	public boolean isOnline()
	{
		return online;
	}

	public void setDirection(int direction)
	{
		this.direction = direction;
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public void setOnline(boolean online)
	{
		this.online = online;
	}

	public void setStatus(Integer status)
	{
		this.status = status;
	}

	public void setTemperature(float temperature)
	{
		this.temperature = temperature;
	}

	public void setWind(int wind)
	{
		this.wind = wind;
	}

}
