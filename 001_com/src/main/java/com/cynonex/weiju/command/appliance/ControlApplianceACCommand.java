/*
 * Holds the settings for one air-conditioner control request and, on execute, forwards them with
 * the current access token to the inherited controlApplianceAC. The setters fill in the optional
 * fields beforehand, and the callback receives an ACStatusInfo.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ACStatusInfo;

/**
 * 空调控制命令
 */
public class ControlApplianceACCommand extends BaseCommand {

    public String applianceId;
    public int applianceType;
    /**
     * These settings are boxed types, so each stays null until its setter runs; execute passes
     * them unchanged, nulls included.
     */
    public Integer status;
    public Integer mode;
    public Float temperature;
    public Integer direction;
    public Integer wind;

    /**
     * Stays null unless setCallback is called before execute.
     */
    public InfoCallback<ACStatusInfo> callback;


    public ControlApplianceACCommand(Context appContext, String applianceId, int applianceType) {
        super(appContext);
        this.applianceId = applianceId;
        this.applianceType = applianceType;
    }

    /**
     * 执行命令
     */
    @Override
    public void execute() {
        // Every field is read only at this point, so all setters must run first.
        controlApplianceAC(appContext, getAccessToken(),applianceId,applianceType,status,mode,temperature,
                direction,wind,callback);
    }


    /**
     * 设置状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 设置模式
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 设置目标温度
     */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    /**
     * 设置风向
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * 设置风量
     */
    public void setWind(int wind) {
        this.wind = wind;
    }

    /**
     * 设置回调
     */
    public void setCallback(InfoCallback<ACStatusInfo> callback) {
        this.callback = callback;
    }
}
