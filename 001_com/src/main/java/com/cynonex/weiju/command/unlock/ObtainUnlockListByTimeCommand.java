/*
 * Requests the unlock records of a device within a time span. The device id is stored in the
 * inherited keyword field and the bounds in startTime and endTime. execute passes them with the
 * access token and the UnlockInfoList callback to requestUnlockListByTime.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockInfoList;

/**
 * 获取某时间段内的开门记录
 */

public final class ObtainUnlockListByTimeCommand extends ObtainListCommand {
    /**
     * 回调接口
     */
    public InfoCallback<UnlockInfoList> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainUnlockListByTimeCommand(Context context, String deviceId, long startTime, long endTime) {
        super(context);
        this.startTime = startTime;
        this.endTime = endTime;
        // The device id is kept in keyword, which execute sends as the device argument.
        this.keyword = deviceId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The bounds are forwarded unchanged, with no check that start precedes end. The callback
        // is read here and must be set beforehand.
        requestUnlockListByTime(context, getAccessToken(), this.keyword, this.startTime, this.endTime, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<UnlockInfoList> callback) {
        this.callback = callback;
    }
}
