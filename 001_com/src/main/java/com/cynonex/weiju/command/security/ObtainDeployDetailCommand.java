/*
 * Fetches one deploy record. A single id is stored at construction, and execute passes it with the
 * current access token and the DeployInfo callback to the inherited requestDeployDetail.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.security.DeployInfo;

/**
 * 获取布防信息
 */

public class ObtainDeployDetailCommand extends BaseCommand {
    public String deployId;
    /**
     * 回调接口
     */
    public InfoCallback<DeployInfo> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainDeployDetailCommand(Context context, String deviceId) {
        super(context);
        // The constructor's second argument is stored as deployId, and that field is the only id
        // execute sends.
        this.deployId = deviceId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The callback is read at call time; set it first, or null is passed on.
        requestDeployDetail(context, getAccessToken(), this.deployId, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<DeployInfo> callback) {
        this.callback = callback;
    }
}
