/*
 * Requests the IPC list for a device group. The group id is kept in this class's own deviceGroupId
 * field, and execute passes it with the access token and the IPCInfoList callback to
 * requestIpcList.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.security.IPCInfoList;

/**
 * 获取全部IPC信息
 */

public class ObtainIPCListCommand extends ObtainListCommand {
    public String deviceGroupId;
    /**
     * 回调接口
     */
    public InfoCallback<IPCInfoList> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainIPCListCommand(Context context, String deviceGroupId) {
        super(context);
        // The group id is stored in deviceGroupId, not in the inherited keyword that the other
        // list commands use. Nothing here sets keyword.
        this.deviceGroupId = deviceGroupId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The callback must be set before this call, because it is read here.
        requestIpcList(context, getAccessToken(), this.deviceGroupId, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<IPCInfoList> callback) {
        this.callback = callback;
    }
}
