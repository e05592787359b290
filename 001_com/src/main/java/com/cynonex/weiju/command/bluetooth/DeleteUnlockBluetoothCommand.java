/*
 * Wraps a delete request for one unlockId: the constructor fixes the id, setCallback supplies the
 * receiver, and execute hands both, with the current access token, to the inherited
 * deleteUnlockBluetooth.
 */
package com.cynonex.weiju.command.bluetooth;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.Info;

/**
 * 删除蓝牙口令命令
 */
public class DeleteUnlockBluetoothCommand extends BaseCommand {

    public String unlockId;

    public InfoCallback<Info> callback;

    public DeleteUnlockBluetoothCommand(Context appContext, String unlockId) {
        super(appContext);
        this.unlockId = unlockId;
    }

    /**
     * 执行命令
     */
    @Override
    public void execute() {
        // The callback stays null unless setCallback ran first.
        deleteUnlockBluetooth(appContext, getAccessToken(),unlockId,callback);
    }

    /**
     * 设置回调函数
     */
    public void setCallback(InfoCallback<Info> callback) {
        this.callback = callback;
    }
}
