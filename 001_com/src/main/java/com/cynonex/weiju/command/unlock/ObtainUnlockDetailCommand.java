/*
 * Fetches one unlock record. The constructor stores the unlock id and the device id, and execute
 * sends both, the access token and the UnlockInfo callback to requestUnlockDetail.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.unlock.UnlockInfo;

/**
 * 获取解锁详细信息
 */

public class ObtainUnlockDetailCommand extends BaseCommand {
    public String unlockId;
    public String deviceId;
    /**
     * 回调接口
     */
    public InfoCallback<UnlockInfo> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainUnlockDetailCommand(Context context, String unlockId, String deviceId) {
        super(context);
        this.deviceId = deviceId;
        this.unlockId = unlockId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The unlock id goes first and the device id second, matching the constructor's argument
        // order. Set the callback before this call, because it is read at this point.
        requestUnlockDetail(context, getAccessToken(), this.unlockId, this.deviceId, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<UnlockInfo> callback) {
        this.callback = callback;
    }
}
