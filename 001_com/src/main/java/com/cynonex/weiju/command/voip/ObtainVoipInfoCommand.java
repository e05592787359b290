/*
 * Requests VoIP information. Only the access token and the VoipInfo callback are passed, through
 * execute to the inherited requestVoipInfo.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.voip.VoipInfo;

/**
 * <p><b>获取VoIP信息</b></p>
 */

public final class ObtainVoipInfoCommand extends BaseCommand {
    /**
     * 回调接口
     */
    public InfoCallback<VoipInfo> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainVoipInfoCommand(Context context) {
        super(context);
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // No other parameter is sent. The callback field is read here, so set it before calling
        // execute.
        requestVoipInfo(context, getAccessToken(), this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<VoipInfo> callback) {
        this.callback = callback;
    }
}
