/*
 * Fetches one wave token's details; unlike the face wave variant it also carries a password, and
 * execute passes uuid, password and callback, with the inherited url and access token, to
 * obtainUnlockWaveDetail.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.UnlockWaveInfo;

/**
 * @ClassName: ObtainUnlockWaveDetailCommand
 * @Description:获取WaveToken详情命令
 * 
 */
public class ObtainUnlockWaveDetailCommand extends BaseCommand
{
	public String uuid;
	/**
	 * Set only through the constructor and sent unchanged by execute.
	 */
	public String password;
	public InfoCallback<UnlockWaveInfo> callback;

	/**
	 * 构造函数，只能设置必须参数
	 */
	public ObtainUnlockWaveDetailCommand(Context context, String uuid, String password)
	{
		super(context);
		this.uuid = uuid;
		this.password = password;
	}

	/**
	 * 调用接口后的回调函数设置
	 * 
	 * @param callback
	 */
	public void setCallback(InfoCallback<UnlockWaveInfo> callback)
	{
		this.callback = callback;
	}

	@Override
	public void execute()
	{
		obtainUnlockWaveDetail(url, getAccessToken(), uuid, password, callback);
	}
}
