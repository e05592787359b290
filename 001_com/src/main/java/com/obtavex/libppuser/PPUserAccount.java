/*
 * Holds the account, group and token that the native core is started and updated with. It is
 * Serializable so PPUserManager.saveAccount can send it to PPUserService in an Intent Bundle under
 * the key "Account", where it is stored and passed to updateInfo.
 */
package com.obtavex.libppuser;

import java.io.Serializable;

/**
 * 用户信息的实体。
 */
public class PPUserAccount implements Serializable {
    public String account;
    public String group;
    public String SRV_TOKEN;

    /**
     * 创建实例
     * @param account  应用用户账户
     * @param group    应用用户组
     * @param SRV_TOKEN 用户认证TOKEN
     */
    public PPUserAccount(String account, String group, String SRV_TOKEN) {
        this.account = account;
        this.group = group;
        this.SRV_TOKEN = SRV_TOKEN;
    }

    public String getAccount() { return account; }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getSRV_TOKEN() {
        return SRV_TOKEN;
    }

    public void setSRV_TOKEN(String SRV_TOKEN) {
        this.SRV_TOKEN = SRV_TOKEN;
    }
}
