/*
 * Holds the parameters for one bluetooth unlock request and forwards them, with the current access
 * token, to the inherited createUnlockBluetooth when execute runs. The setters must be called
 * before execute, because it reads the fields only at that moment.
 */
package com.cynonex.weiju.command.bluetooth;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.bluetooth.CreateUnlockBluetoothInfo;

/**
 * 申请蓝牙口令命令
 */
public class CreateUnlockBluetoothCommand extends BaseCommand {

    public String unlockId;
    public int count;
    public long effectTime;
    public long expiredTime;

    public InfoCallback<CreateUnlockBluetoothInfo> callback;

    public CreateUnlockBluetoothCommand(Context appContext, String unlockId) {
        super(appContext);
        this.unlockId = unlockId;
    }

    /**
     * 执行操作
     */
    @Override
    public void execute() {
        // Fields that were never set go out as Java defaults: 0 for count and both times, and null
        // for callback.
        createUnlockBluetooth(appContext, getAccessToken(), unlockId, count, effectTime, expiredTime,callback);
    }

    /**
     * 设置可使用次数
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 设置口令生效时间
     */
    public void setEffect_time(long effect_time) {
        this.effectTime = effect_time;
    }

    /**
     * 设置口令失效时间
     */
    public void setExpired_time(long expired_time) {
        this.expiredTime = expired_time;
    }

    /**
     * 设置回调函数
     */
    public void setCallback(InfoCallback<CreateUnlockBluetoothInfo> callback) {
        this.callback = callback;
    }
}
