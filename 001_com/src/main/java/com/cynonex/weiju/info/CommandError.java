package com.cynonex.weiju.info;

import java.io.Serializable;

/**
 * A failed command: the server's error body, or one built from the HTTP status and the exception.
 */
public class CommandError implements Serializable
{
	public static final long serialVersionUID = 1L;
	public int status;
	public String message;
	public String exception;
	public int rssi;

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setException(String exception)
	{
		this.exception = exception;
	}

	public void setRssi(int rssi)
	{
		this.rssi = rssi;
	}
}
