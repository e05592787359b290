/*
 * Builds a paged wave token list request on top of ObtainListCommand; execute combines this
 * class's uuid and page2 with the inherited page and size fields and hands them to
 * obtainUnlockWaveListByPage.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;

/**
 * @ClassName: ObtainUnlockWaveListByPageCommand
 * @Description:分页获取WaveToken列表命令
 * 
 */
public final class ObtainUnlockWaveListByPageCommand extends ObtainListCommand
{
	/**
	 * @Fields uuid：查询时的uid
	 */
	public String uuid;
	/**
	 * Holds the constructor's page argument; it is passed ahead of the inherited page and size,
	 * which this class never sets itself.
	 */
	public int page2;
	/**
	 * @Fields callback ：调用成功的回调函数
	 */
	public InfoCallback<UnlockWaveInfoList> callback;

	/**
	 * @Description:构造函数
	 */
	public ObtainUnlockWaveListByPageCommand(Context context, String uuid, int page)
	{
		super(context);
		this.uuid = uuid;
		this.page2 = page;
	}

	/**
	 * @param callback
	 * @Description:调用成功的回调函数设置
	 */
	public void setCallback(InfoCallback<UnlockWaveInfoList> callback)
	{
		this.callback = callback;
	}

	@Override
	public void execute()
	{
		obtainUnlockWaveListByPage(url, getAccessToken(), uuid, page2, page, size, callback);
	}
}
