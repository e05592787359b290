/*
 * Describes one wave token deletion: the constructor fixes uuid and type, setCallback attaches the
 * handler, and execute passes these, with the inherited url and access token, to deleteUnlockWave.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

/**
 * @ClassName: DeleteUnlockWaveCommand
 * @Description:删除一个WaveToken
 * 
 */
public final class DeleteUnlockWaveCommand extends BaseCommand
{
	public String uuid;
	/**
	 * Public and not final, so it can be changed after construction; execute sends whatever value
	 * it holds at that moment.
	 */
	public int type;
	public InfoCallback<Info> callback;

	/**
	 * 构造函数，只能设置必须参数
	 */
	public DeleteUnlockWaveCommand(Context context, String uuid, int type)
	{
		super(context);
		this.uuid = uuid;
		this.type = type;
	}

	/**
	 * 调用接口后的回调函数设置
	 * 
	 * @param callback
	 */
	public void setCallback(InfoCallback<Info> callback)
	{
		this.callback = callback;
	}

	@Override
	public void execute()
	{
		// 调接口删除一个Token
		deleteUnlockWave(url, getAccessToken(), uuid, type, callback);
	}
}
