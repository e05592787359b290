/*
 * Requests the monitor list for a device. The device id is kept in this class's own deviceId
 * field, and execute passes it with the access token and the MonitorInfoList callback to
 * requestMonitorList.
 */
package com.cynonex.weiju.command.voip;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.voip.MonitorInfoList;

/**
 * <p><b>获取监控列表</b></p>
 * <p>调用云接口获取监控列表</p>
 */

public final class ObtainMonitorListCommand extends ObtainListCommand {
    /**
     * This class uses its own field rather than the inherited keyword. None of the inherited list
     * fields is set or sent here.
     */
    public String deviceId;
    /**
     * 回调接口
     */
    public InfoCallback<MonitorInfoList> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainMonitorListCommand(Context context, String deviceId) {
        super(context);
        this.deviceId = deviceId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The callback must be set before execute, because it is read here.
        requestMonitorList(context, getAccessToken(), this.deviceId, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<MonitorInfoList> callback) {
        this.callback = callback;
    }
}
