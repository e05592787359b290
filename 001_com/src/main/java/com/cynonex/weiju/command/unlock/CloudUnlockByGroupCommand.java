/*
 * Sends a cloud unlock for a group. The constructor stores an integer group id, an unlock code and
 * a device id, and execute passes them with the access token and the CommandCallback to
 * requestCloudUnlockByGroup.
 */
package com.cynonex.weiju.command.unlock;

import android.content.Context;

import com.cynonex.weiju.http.BaseCommand;
import com.cynonex.weiju.callback.CommandCallback;

/**
 * 按组进行云解锁
 */

public class CloudUnlockByGroupCommand extends BaseCommand {
    public String deviceId;
    public int groupId;
    public String unlockCode;
    /**
     * 回调接口
     */
    public CommandCallback callback;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public CloudUnlockByGroupCommand(Context context, int groupId, String unlockCode, String deviceId) {
        super(context);
        this.groupId = groupId;
        this.unlockCode = unlockCode;
        this.deviceId = deviceId;
    }

    /**
     * 重写方法，实现自定义逻辑
     */
    @Override
    public void execute() {
        // The device id is placed first here, although the constructor takes it last. The callback
        // is read at call time, so set it before execute.
        requestCloudUnlockByGroup(context, getAccessToken(), this.deviceId, this.groupId, this.unlockCode, this.callback);
    }

    /**
     * 设置回调函数
     *
     * @param callback 回调接口
     */
    public void setCallback(CommandCallback callback) {
        this.callback = callback;
    }
}
