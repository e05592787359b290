/*
 * Holds the uuid of one face wave to delete; execute passes it, with the inherited url, access
 * token and callback, to deleteUnlockFaceWave, and the reply arrives as a plain Info.
 */
package com.cynonex.weiju.command.wave;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

public class DeleteUnlockFaceWaveCommand extends BaseCommand
{
	public String uuid;
	public InfoCallback<Info> callback;

	public DeleteUnlockFaceWaveCommand(Context context, String uuid)
	{
		super(context);
		this.uuid = uuid;
	}

	public void setCallback(InfoCallback<Info> callback)
	{
		this.callback = callback;
	}

	@Override
	public void execute()
	{
		deleteUnlockFaceWave(url, getAccessToken(), uuid, callback);
	}
}
