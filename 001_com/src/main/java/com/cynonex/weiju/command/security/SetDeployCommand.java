/*
 * Changes a device's deploy state. The device id, an integer deploy type and a password are stored
 * at construction, and the password can be replaced later through setPassword. execute sends all
 * three, the access token and the CommandCallback to requestSetDeploy.
 */
package com.cynonex.weiju.command.security;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.CommandCallback;

/**
 * 修改布防状态
 */

public class SetDeployCommand extends BaseCommand {
    public String deviceId;
    public int deployType;
    public String password;
    /**
     * 回调接口
     */
    public CommandCallback callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public SetDeployCommand(Context context, String deviceId, int deployType, String password) {
        super(context);
        this.deployType = deployType;
        this.password = password;
        this.deviceId = deviceId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // Every field is read at call time. A password set through setPassword after construction
        // is the one sent, as is the callback set last.
        requestSetDeploy(context, getAccessToken(), this.deviceId, this.deployType, this.password, this.callback);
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
     * 动态设置密码
     *
     * @param password 密码
     */
    public void setPassword(String password) {
        // Replaces the password given to the constructor. It must be called before execute to have
        // any effect.
        this.password = password;
    }
}
