/*
 * Describes a user account: name, password, last login, a raw id, the beans the user manages, and
 * a permission mask in authRight. getAuthValue and setAuthRight build the mask from four booleans,
 * and each has...Auth method tests one bit of it. Equality depends on the user name alone.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.internal.util.PinYinUtils;

import java.util.ArrayList;

public class UserBean extends MainBean {
	
	public static final long serialVersionUID = 1L;
	public String userName;
	public String password;
	public String lastLogin;
	public int other;
	
	public byte[] id;
	
	/**
	 * 用户权限标识
	 */
	public int authRight;
	
	/**
	 * 用户所管理的资源
	 */
	public ArrayList<MainBean> resource = new ArrayList<MainBean>();
	
	public  UserBean() {
		super();
		this.mainType = USER;
	}
	/**
	 * 计算用户权限 
	 */
	public  static int getAuthValue(boolean operRight,boolean setRight,boolean installRight,boolean remoteright){
		int userAuthRights = 0;
		// Bits are 1 operate, 2 set, 4 install and 8 remote. Starting from 0 the AND masks change
		// nothing, so (true, false, true, false) gives 1|4 = 5.
		userAuthRights = operRight ? (userAuthRights | 1) : (userAuthRights & 0xe);
		userAuthRights = setRight ?(userAuthRights | 2):(userAuthRights & 0xd);
		userAuthRights = installRight ?(userAuthRights | 4):(userAuthRights & 0xb);
		userAuthRights = remoteright ?(userAuthRights | 8):(userAuthRights & 7);
		return userAuthRights;
	}

	public void addResource(MainBean bean) {
		this.resource.add(bean);
	}
	
	/**
	 * Copies from the argument, not from this: create time, last login, password, name and the
	 * same id array. authRight, resource and other stay at their defaults.
	 */
	public UserBean copyBean(UserBean bean) {
		UserBean newbean = new UserBean();
		newbean.setCreateTime(bean.getCreateTime());
		newbean.setLastLogin(bean.getLastLogin());
		newbean.setPassword(bean.getPassword());
		newbean.setUserName(bean.getUserName());
		newbean.setId(bean.getId());
		return newbean;
	}

	@Override
	public boolean equals(Object object) {
		if(this==object){
			return true;
		}
		if(object==null){
			return false;
		}
		Class clz = object.getClass();
		
		// An exact class match is required, so subclass instances are never equal; after that two
		// null names count as equal.
		if(clz!=UserBean.class){
			return false;
		}
		
		UserBean user = (UserBean)object;
		
		if(getUserName()==null ? user.getUserName()!=null : !getUserName().equals(user.getUserName())){
			return false;
		}
		
		return true;
	}

	public int getAuthRight() {
		return authRight;
	}

	public byte[] getId() {
		return id;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	@Override
	public int getOther() {
		return other;
	}

	public String getPassword() {
		return password;
	}

	public ArrayList<MainBean> getResource() {
		return resource;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * 是否具有安装权限
	 */
	public boolean hasInstallAuth(){
		return (authRight&4) == 4 ;
	}
	
	/**
	 * 是否具有远程权限
	 */
	public boolean hasRemoteAuth(){
		return (authRight&8) == 8 ;
	}

	/**
	 * 是否具有操作权限
	 */
	public boolean hasOperAuth(){
		return (authRight&1) ==1;
	}
	
	
	
	/**
	 * 是否具有设置权限
	 */
	public boolean hasSetAuth(){
		return (authRight&2) == 2;
	}
	
	
	@Override
	public int hashCode() {
		// The MainBean hash is multiplied by 31, and the name hash is added, with 0 for a null
		// name.
		int code = super.hashCode()*31;
		code += (userName==null?0:userName.hashCode());
		return code;
	}

	public void setAuthRight(boolean operRight,boolean setRight,boolean installRight,boolean remoteright){
		// Edits the current value: a false flag ANDs with a mask that clears that bit and any bits
		// above the low four. Example: from 5, (false, true, true, false) gives 6.
		authRight = operRight?(authRight | 1):(authRight&0xe);
		authRight = setRight?(authRight| 2):(authRight&0xd);
		authRight = installRight?(authRight|4):(authRight&0xb);
		authRight = remoteright?(authRight|8):(authRight &7);
	}
	
	public void setAuthRight(int authRight) {
		this.authRight = authRight;
	}

	public void setId(byte[] id) {
		this.id = id;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	@Override
	public void setOther(int other) {
		this.other = other;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setResource(ArrayList<MainBean> resource) {
		this.resource = resource;
	}

	public void setUserName(String userName) {
		this.userName = userName;
		
		// When other is 1 the pinyin stays as it was, so other must be set before this call to
		// affect it.
		if(other!=1){
			setPinyin(PinYinUtils.toPinYinString(userName));
		}
		
		setObjItemId(userName);
	}

	
	
}
