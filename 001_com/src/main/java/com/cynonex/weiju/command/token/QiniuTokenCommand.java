/*
 * Requests a storage token. The command holds only its context and a QiuniutTokenInfo callback,
 * and execute passes the access token and that callback to the inherited requestQiniuToken.
 */
package com.cynonex.weiju.command.token;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.QiuniutTokenInfo;

/**
 * 获取七牛Token
 */

public class QiniuTokenCommand extends BaseCommand {
    /**
     * 回调接口
     */
    public InfoCallback<QiuniutTokenInfo> callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public QiniuTokenCommand(Context context) {
        super(context);
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // No parameters are sent beyond the access token. The callback is read here, so it must be
        // set first.
        requestQiniuToken(context, getAccessToken(), this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(InfoCallback<QiuniutTokenInfo> callback) {
        this.callback = callback;
    }
}
