// Stand-in for the Getui push SDK's GTTransmitMessage (not served by any registry here): a
// pass-through message with the fields its receiver reads.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final String appid;
    private final String taskId;
    private final String messageId;
    private final byte[] payload;
    private final String pkgName;
    private final String clientId;

    public GTTransmitMessage(String appid, String taskId, String messageId, byte[] payload, String pkgName, String clientId) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
