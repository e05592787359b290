/*
 * Sends a code-based unlock. The device id and unlock code are stored at construction, and execute
 * passes them with the access token and the CommandCallback to requestCodeUnlock.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.CommandCallback;

/**
 * 密码云解锁
 */

public class CodeUnlockCommand extends BaseCommand {
    public String deviceId;
    public String unlockCode;

    /**
     * 初始化，指定解锁方式
     *
     * @param context    上下文
     * @param deviceId   设备id
     * @param unlockCode 解锁密码或指纹号
     */
    public CodeUnlockCommand(Context context, String deviceId, String unlockCode) {
        super(context);
        this.deviceId = deviceId;
        this.unlockCode = unlockCode;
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
        // The unlock code is passed before the device id, the reverse of the constructor's order.
        // Keep this order if requestCodeUnlock changes. The callback is read here.
        requestCodeUnlock(context, getAccessToken(), this.unlockCode, this.deviceId, this.callback);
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
