/*
 * Requests the status of one appliance. The constructor fixes the appliance id and number, and
 * setCallback supplies the receiver of the ApplianceStatusInfo. execute hands all of them, with
 * the access token, to the inherited obtainApplianceDetail.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ApplianceStatusInfo;

/**
 * 获取一个智能设备信息命令
 */
public class ObtainApplianceDetailCommand extends BaseCommand {

    public String applianceId;
    public int applianceNo;

    public InfoCallback<ApplianceStatusInfo> callback;

    public ObtainApplianceDetailCommand(Context appContext, String applianceId, int applianceNo) {
        super(appContext);
        this.applianceId = applianceId;
        this.applianceNo = applianceNo;
    }

    /**
     * 执行命令
     */
    @Override
    public void execute() {
        // The callback is read when this runs, so setCallback must come first.
        obtainApplianceDetail(appContext, getAccessToken(), applianceId, applianceNo, callback);
    }

    /**
     * 设置回调函数
     */
    public void setCallback(InfoCallback<ApplianceStatusInfo> callback) {
        this.callback = callback;
    }
}
