/*
 * Backup record of user order, written to UserSort.json as desc and sort entries under the key
 * user.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** 用户排序 */
public class UserSort extends DataBase {
	
	private DataInfo[] user;

	@Override
	public String getFileName() {
		return DataBase.ORDER_USER;
	}

	public DataInfo[] getUser() {
		return user;
	}

	public void setUser(DataInfo[] user) {
		this.user = user;
	}
	
}
