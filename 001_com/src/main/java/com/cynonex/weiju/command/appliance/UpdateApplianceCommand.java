/*
 * Carries new values for one appliance's type, name, position and description. execute sends them
 * through the inherited updateAppliance, together with the appliance id and kind given to the
 * constructor and the access token, and the callback then receives an ApplianceInfo.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ApplianceInfo;

/**
 * 更新智能设备信息命令
 */
public class UpdateApplianceCommand extends BaseCommand {

    public String applianceId;
    public int applianceKind;
    /**
     * Each of these strings stays null until its setter runs, and execute forwards whatever is
     * present, nulls included.
     */
    public String type;
    public String name;
    public String position;
    public String description;

    public InfoCallback<ApplianceInfo> callback;


    public UpdateApplianceCommand(Context appContext, String applianceId, int applianceKind) {
        super(appContext);
        this.applianceId = applianceId;
        this.applianceKind = applianceKind;
    }

    /**
     * 执行命令
     */
    @Override
    public void execute() {
        // All setters, including setCallback, must run before this call, since the fields are read
        // only here.
        updateAppliance(appContext, getAccessToken(),applianceId,applianceKind,type,name,position,description,callback);
    }

    /**
     * 设置智能设备的类型
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 设置名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置智能设备的位置
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * 设置描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 设置回调函数
     */
    public void setCallback(InfoCallback<ApplianceInfo> callback) {
        this.callback = callback;
    }
}
