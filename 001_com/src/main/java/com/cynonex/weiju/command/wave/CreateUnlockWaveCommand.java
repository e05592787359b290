/*
 * Collects the parameters of one wave token creation request: the constructor sets uuid and type,
 * optional setters fill the rest, and execute forwards every field, with the inherited url and
 * access token, to createUnlockWave.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;

/**
 * @ClassName: CreateUnlockWaveCommand
 * @Description:创建WaveToken命令
 * 
 */
public final class CreateUnlockWaveCommand extends BaseCommand
{
	public String uuid;
	public int type;
	public long effectTime;
	public long expiredTime;
	/**
	 * Stays 0 unless setCount is called, and is sent as it is.
	 */
	public int count;
	/**
	 * Sent as null when setRemark is never called.
	 */
	public String remark = null;
	public InfoCallback<CreateUnlockWaveInfo> callback;

	/**
	 * 构造函数，只能设置必须参数
	 * 
	 * @param type
	 *            必须参数类型
	 */
	public CreateUnlockWaveCommand(Context context, String uuid, int type)
	{
		super(context);
		this.uuid = uuid;
		this.type = type;
	}

	public void setCallback(InfoCallback<CreateUnlockWaveInfo> callback)
	{
		this.callback = callback;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public void setEffect_time(long effect_time)
	{
		this.effectTime = effect_time;
	}

	public void setExpired_time(long expired_time)
	{
		this.expiredTime = expired_time;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	@Override
	public void execute()
	{
		// Count goes before type here, the reverse of the field order, so this call must stay in
		// step with createUnlockWave's parameter list.
		createUnlockWave(url,
				getAccessToken(), uuid, effectTime, expiredTime, count, type, remark, callback);
	}

}
