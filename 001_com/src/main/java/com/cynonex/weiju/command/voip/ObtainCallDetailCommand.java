/*
 * Fetches one call record. The constructor stores the call id and the device id, and execute
 * passes both, the access token and the CallInfo callback to requestCallDetail.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.voip.CallInfo;

/**
 * 获取呼叫详细信息
 */

public class ObtainCallDetailCommand extends BaseCommand {
    public String callId;
    public String deviceId;
    /**
     * 回调接口
     */
    public InfoCallback<CallInfo> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainCallDetailCommand(Context context, String callId, String deviceId) {
        super(context);
        this.deviceId = deviceId;
        this.callId = callId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The call id goes first, then the device id, as in the constructor. The callback field is
        // read at this moment, so it must be set before execute.
        requestCallDetail(context, getAccessToken(), this.callId, this.deviceId, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<CallInfo> callback) {
        this.callback = callback;
    }
}
