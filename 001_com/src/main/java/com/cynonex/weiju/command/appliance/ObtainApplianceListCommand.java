/*
 * Requests a page of the appliances in one house. The constructor takes the house id, and optional
 * setters fill in type, page, size and the callback. execute passes them with the access token to
 * the inherited obtainApplianceList, which reports an ApplianceInfoList.
 */
package com.cynonex.weiju.command.appliance;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.appliance.ApplianceInfoList;

/**
 * 获取智能设备列表命令
 */
public class ObtainApplianceListCommand extends BaseCommand {

    public String houseId;
    public String type;
    /**
     * When their setters are not called, page and size stay 0 and type stays null, and execute
     * passes these defaults as they are.
     */
    public int page;
    public int size;

    public InfoCallback<ApplianceInfoList> callback;


    public ObtainApplianceListCommand(Context appContext, String houseId) {
        super(appContext);
        this.houseId = houseId;
    }

    /**
     * 执行函数
     */
    @Override
    public void execute() {
        obtainApplianceList(appContext, getAccessToken(), houseId, page, size, type , callback);
    }

    /**
     * 设置类型
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 设置分页
     * @param page 当前页码
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 设置每一页的长度
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * 设置回调函数
     */
    public void setCallback(InfoCallback<ApplianceInfoList> callback) {
        this.callback = callback;
    }
}
