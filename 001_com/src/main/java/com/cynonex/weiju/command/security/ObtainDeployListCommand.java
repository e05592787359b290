/*
 * Requests the deploy list for a device. The device id is stored in the inherited keyword field,
 * and execute sends it with the access token and the DeployInfoList callback to requestDeployList.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.security.DeployInfoList;

/**
 * 获取布防列表
 */

public class ObtainDeployListCommand extends ObtainListCommand {
    /**
     * 回调
     */
    public InfoCallback<DeployInfoList> callback;

    /**
     * 构造
     *
     * @param context  上下文
     * @param deviceId 设备id
     */
    public ObtainDeployListCommand(Context context, String deviceId) {
        super(context);
        // Only keyword is assigned here; page, size and the time bounds are not touched.
        this.keyword = deviceId;
    }

    /**
     * 重写，实现其他功能
     */
    @Override
    public void execute() {
        // Only keyword and the callback reach the request, so any paging fields inherited from
        // ObtainListCommand play no part in it.
        requestDeployList(context, getAccessToken(), this.keyword, this.callback);
    }

    /**
     * 设置回调，获取结果
     *
     * @param callback 回调
     */
    public void setCallback(InfoCallback<DeployInfoList> callback) {
        this.callback = callback;
    }
}
