/*
 * Holds an access token reply, made of the token string, its expires_in value and the permission
 * names, exposed as public fields with matching getters and setters.
 */
package com.cynonex.weiju.info;

import java.io.Serializable;
import java.util.List;

/***
 * @ClassName: TokenInfo
 * @Description:token
 * 
 */
public final class TokenInfo extends Info implements Serializable
{

	/**
	 * 获取到的token
	 * 
	 * @Fields access_token ：token
	 */
	public String access_token;
	/**
	 * 过期时间
	 * 
	 * @Fields expires_in ：过期时间
	 */
	public int expires_in;
	/**
	 * 接口权限
	 * 
	 * @Fields permissions ：权限
	 */
	public List<String> permissions;

	public String getAccess_token()
	{
		return access_token;
	}

	public void setAccess_token(String access_token)
	{
		this.access_token = access_token;
	}

	public int getExpires_in()
	{
		return expires_in;
	}

	public void setExpires_in(int expires_in)
	{
		this.expires_in = expires_in;
	}

	public List<String> getPermissions()
	{
		return permissions;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes to that list show through
	 * getPermissions.
	 */
	public void setPermissions(List<String> permissions)
	{
		this.permissions = permissions;
	}

}
