/*
 * Holds the inputs of one face wave creation request; execute passes them, with the inherited url
 * and access token, to createUnlockFaceWave, which also receives the callback.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;

public class CreateUnlockFaceWaveCommand extends BaseCommand
{
	public String uuid;
	/**
	 * No setter exists for effectTime or expiredTime, so both are sent as 0 unless a caller
	 * assigns these public fields before execute.
	 */
	public long effectTime;
	public long expiredTime;
	public InfoCallback<CreateUnlockFaceWaveInfo> callback;

	public CreateUnlockFaceWaveCommand(Context context, String uuid)
	{
		super(context);
		this.uuid = uuid;
	}

	public void setCallback(InfoCallback<CreateUnlockFaceWaveInfo> callback)
	{
		this.callback = callback;
	}

	@Override
	public void execute()
	{
		createUnlockFaceWave(url, getAccessToken(), uuid, effectTime, expiredTime, callback);
	}
}
