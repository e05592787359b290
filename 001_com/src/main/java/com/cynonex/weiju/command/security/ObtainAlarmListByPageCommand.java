/*
 * Requests one page of alarms for a device. The constructor puts the device id into the inherited
 * keyword field and also sets the inherited page and size. execute sends those three, the access
 * token and the AlarmInfoList callback to requestAlarmListByPage.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.security.AlarmInfoList;

/**
 * 根据分页获取告警列表具体类
 */

public class ObtainAlarmListByPageCommand extends ObtainListCommand {
    /**
     * 回调接口
     */
    public InfoCallback<AlarmInfoList> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainAlarmListByPageCommand(Context context, String deviceId, int page, int size) {
        super(context);
        this.page = page;
        this.size = size;
        // The device id is kept in keyword rather than in a field of its own, and keyword is the
        // value execute passes as the device argument.
        this.keyword = deviceId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The callback is read here, so it must be set before execute runs.
        requestAlarmListByPage(context, getAccessToken(), this.keyword, this.page, this.size, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<AlarmInfoList> callback) {
        this.callback = callback;
    }
}
