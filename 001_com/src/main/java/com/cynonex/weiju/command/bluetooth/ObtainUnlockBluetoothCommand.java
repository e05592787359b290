/*
 * Wraps a fetch of bluetooth lock data for one unlockId, passing it and the current access token
 * to the inherited obtainUnlockBluetooth when execute runs.
 */
package com.cynonex.weiju.command.bluetooth;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.bluetooth.UnlockBluetoothInfo;

/**
 * 获取蓝牙门锁信息命令
 */
public class ObtainUnlockBluetoothCommand extends BaseCommand {

    public String unlockId;

    public  InfoCallback<UnlockBluetoothInfo> callback;

    public ObtainUnlockBluetoothCommand(Context appContext, String unlockId) {
        super(appContext);
        this.unlockId = unlockId;
    }

    /**
     * 执行
     */
    @Override
    public void execute() {
        // The token is read at execute time, not in the constructor, and the callback is null
        // unless setCallback was called earlier.
        obtainUnlockBluetooth(appContext,getAccessToken(),unlockId,callback);
    }

    /**
     * 设置回调函数
     */
    public void setCallback(InfoCallback<UnlockBluetoothInfo> callback) {
        this.callback = callback;
    }

}
