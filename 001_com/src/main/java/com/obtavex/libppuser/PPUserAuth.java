/*
 * The key pair that AuthDownloadTask saves after a successful download. PPUserManager.requestAuth
 * compares a new request against it and reports AUTH_SUCC without downloading when both strings
 * match.
 */
package com.obtavex.libppuser;

/**
 * 认证信息的实体。
 */
public class PPUserAuth {
    public String authKey;
    public String prodNum;

    /**
     * 客户认证信息实体
     * @param authKey 认证码
     * @param prodNum 库存号
     */
    public PPUserAuth(String authKey, String prodNum) {
        this.authKey = authKey;
        this.prodNum = prodNum;
    }

    public String getAuthKey() { return authKey; }

    public void setAuthKey(String authKey) { this.authKey = authKey; }

    public String getProdNum() { return prodNum; }

    public void setProdNum(String prodNum) { this.prodNum = prodNum; }
}
