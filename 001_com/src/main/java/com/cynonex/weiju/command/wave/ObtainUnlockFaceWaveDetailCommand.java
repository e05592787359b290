/*
 * Requests the details of one face wave by uuid: execute reads the fields when it runs and passes
 * them, with the inherited url and access token, to obtainUnlockFaceWaveDetail, whose result
 * reaches the callback as UnlockFaceWaveInfo.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.UnlockFaceWaveInfo;

public class ObtainUnlockFaceWaveDetailCommand extends BaseCommand
{
	public String uuid;
	public InfoCallback<UnlockFaceWaveInfo> callback;

	public ObtainUnlockFaceWaveDetailCommand(Context context, String uuid)
	{
		super(context);
		this.uuid = uuid;
	}

	public void setCallback(InfoCallback<UnlockFaceWaveInfo> callback)
	{
		this.callback = callback;
	}

	@Override
	public void execute()
	{
		obtainUnlockFaceWaveDetail(url, getAccessToken(), uuid, callback);
	}
}
