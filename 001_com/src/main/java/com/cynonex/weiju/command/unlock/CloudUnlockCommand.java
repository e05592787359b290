/*
 * Sends a cloud unlock of a given type. The constructor stores an integer unlock type, the unlock
 * code and the device id, and execute forwards them with the access token and the CommandCallback
 * to requestCloudUnlock.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.CommandCallback;

/**
 * <p><b>云解锁</b></p>
 * <p>调用云解锁接口，完成</p>
 */

public final class CloudUnlockCommand extends BaseCommand {
    public String deviceId;
    /**
     * This value is passed through unchanged; its meaning is decided by requestCloudUnlock, not by
     * this class.
     */
    public int unlockType;
    public String unlockCode;

    /**
     * 初始化，指定解锁方式
     *
     * @param context    上下文
     * @param unlockType 解锁方式
     * @param deviceId   设备id
     * @param unlockCode 解锁密码或指纹号
     */
    public CloudUnlockCommand(Context context, int unlockType, String unlockCode, String deviceId) {
        super(context);
        this.unlockType = unlockType;
        this.unlockCode = unlockCode;
        this.deviceId = deviceId;
    }

    /**
     * 回调接口
     */
    public CommandCallback callback;

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The arguments go out in the order deviceId, unlockType, unlockCode, which differs from
        // the constructor's order. The callback must already be set.
        requestCloudUnlock(context, getAccessToken(), this.deviceId, this.unlockType, this.unlockCode, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }
}
