/*
 * Fetches the details of one alarm. The constructor stores the alarm id and the device id, and
 * setCallback stores where the AlarmInfo result is delivered. execute then hands both ids, the
 * current access token and that callback to the inherited requestAlarmDetail.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.security.AlarmInfo;

/**
 * 获取详细告警信息
 */

public class ObtainAlarmDetailCommand extends BaseCommand {
    public String deviceId;
    public String alarmId;
    /**
     * 回调接口
     */
    public InfoCallback<AlarmInfo> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainAlarmDetailCommand(Context context, String alarmId, String deviceId) {
        super(context);
        this.deviceId = deviceId;
        this.alarmId = alarmId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The callback field is read only at this moment, so setCallback must be called before
        // execute; if it never was, the field still holds its default null and that is what gets
        // passed on.
        requestAlarmDetail(context, getAccessToken(), this.alarmId, this.deviceId, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<AlarmInfo> callback) {
        this.callback = callback;
    }
}
