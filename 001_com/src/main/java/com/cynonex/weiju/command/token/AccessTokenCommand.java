/*
 * Requests an access token. The client id, client secret and account name are stored, and the
 * device id comes from DeviceUtils at construction. An optional validity period and an optional
 * user remark can also be supplied. execute sends them with a fixed grant type to the inherited
 * requestAccessToken, and the outcome goes to the CommandCallback.
 */
package com.cynonex.weiju.command.token;

import android.content.Context;

import com.cynonex.weiju.DeviceUtils;
import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.CommandCallback;

/**
 * 获得AccessToken
 */

public final class AccessTokenCommand extends BaseCommand {
    public String clientId;
    public String clientSecret;
    public String accountName;
    public String userRemark;

    public String deviceId;
    public int tokenValidity;

    /**
     * 初始化
     *
     * @param context      上下文
     * @param accountName  账户名称
     * @param clientSecret 账户密码
     * @param clientId     应用Id
     */
    public AccessTokenCommand(Context context, String clientId, String clientSecret, String accountName) {
        super(context);
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        // The device id is looked up once, here, and is not refreshed by a later execute.
        this.deviceId = DeviceUtils.getDeviceId(context);
        this.accountName = accountName;
    }

    /**
     * 重构
     *
     * @param context       上下文
     * @param accountName   账户名称
     * @param clientSecret  账户密码
     * @param clientId      应用Id
     * @param tokenValidity 有效期
     */
    public AccessTokenCommand(Context context, String clientId, String clientSecret, String accountName, int tokenValidity) {
        // Does the same as the first constructor but also sets tokenValidity. With the first
        // constructor that field stays at Java's default of 0, and 0 is what execute then sends.
        super(context);
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.deviceId = DeviceUtils.getDeviceId(context);
        this.accountName = accountName;
        this.tokenValidity = tokenValidity;
    }

    /**
     * 回调接口
     */
    public CommandCallback callback;

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // Unlike the other commands, this one does not call getAccessToken; it sends the client
        // credentials under the fixed grant type "client_credentials". userRemark is still null
        // unless setUserRemark was called first, and the callback must also be set beforehand.
        requestAccessToken(
                context,
                "client_credentials",
                this.clientId,
                this.clientSecret,
                this.deviceId,
                this.accountName,
                this.tokenValidity,
                this.userRemark,
                this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }

    /**
     * 额外信息
     *
     * @param userRemark 信息
     */
    public void setUserRemark(String userRemark) {
        // Sets the optional remark sent with the token request. It only has an effect when called
        // before execute.
        this.userRemark = userRemark;
    }
}
