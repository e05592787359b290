package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 * 用户
 */
public class UserSort extends DataBase {

    /**
     * User order as desc and sort pairs, written to UserSort.json.
     */
    public DataInfo[] user;

    public UserSort() {

    }

    @Override
    public String getFileName() {
        return ORDER_USER;
    }

    /**
     * @return the user
     */
    public DataInfo[] getUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(DataInfo[] user) {
        this.user = user;
    }

}
