/*
 * Builds a wave token list request bounded by time; execute sends this class's uuid and count2,
 * together with the startTime and endTime fields inherited from ObtainListCommand, to
 * obtainUnlockWaveListByTime.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;

/**
 * @ClassName: ObtainUnlockWaveListByTimeCommand
 * @Description:分时间获取WaveToken列表命令
 */
public class ObtainUnlockWaveListByTimeCommand extends ObtainListCommand
{
	/**
	 * @Fields uuid：查询时的uid
	 * @Fields count2：记录个数
	 * @Fields callback ：调用成功的回调函数
	 */
	public String uuid;
	/**
	 * Holds the constructor's count argument; startTime and endTime are not set here, so callers
	 * assign them before execute or the inherited values are sent.
	 */
	public int count2;
	public InfoCallback<UnlockWaveInfoList> callback;
	/**
	 * @Description:构造函数
	 * @param count
	 *            前n条记录
	 */
	public ObtainUnlockWaveListByTimeCommand(Context context, String uuid, int count)
	{
		super(context);
		this.uuid = uuid;
		this.count2 = count;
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
		obtainUnlockWaveListByTime(url, getAccessToken(), uuid, count2, startTime, endTime, callback);
	}
}
