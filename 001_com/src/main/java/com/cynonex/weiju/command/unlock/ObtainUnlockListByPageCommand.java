/*
 * Requests one page of unlock records for a device. The device id is kept in the inherited keyword
 * field beside the inherited page and size. execute sends them with the access token and the
 * UnlockInfoList callback to requestUnlockListByPage.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.ObtainListCommand;
import com.cynonex.weiju.info.unlock.UnlockInfoList;

/**
 * 按分页获取开门记录列表
 */

public class ObtainUnlockListByPageCommand extends ObtainListCommand {
    /**
     * 回调接口
     */
    public InfoCallback<UnlockInfoList> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public ObtainUnlockListByPageCommand(Context context, String deviceId, int page, int size) {
        super(context);
        this.page = page;
        this.size = size;
        // keyword carries the device id; execute reads it in the device position.
        this.keyword = deviceId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // page and size are forwarded exactly as given, with no range check. The callback must be
        // set first.
        requestUnlockListByPage(context, getAccessToken(), this.keyword, this.page, this.size, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<UnlockInfoList> callback) {
        this.callback = callback;
    }
}
