package com.cynonex.voip.sdk;

/**
 *  EV VOIP 账号
 */
public final class EVVoipAccount {
	/**
	 *  负载
	 */
	public static class PayLoad
	{
		/**
		 * Plain data holder; none of these fields are checked here.
		 */
		public String group;
		public String deviceCode;
		public int cid;
		
		/**
		 * 获取组
		 * @return 组编号
		 */
		public String getGroup() {
			return group;
		}
		/**
		 * 设置组
		 * @param group 组编号
		 */
		public void setGroup(String group) {
			this.group = group;
		}
		/**
		 * 获取设备编号
		 * @return 设备
		 */
		public String getDeviceCode() {
			return deviceCode;
		}
		/**
		 * 设置设备编号
		 * @param deviceCode 设备编号
		 */
		public void setDeviceCode(String deviceCode) {
			this.deviceCode = deviceCode;
		}
		/**
		 * 获取集群ID
		 * @return 集群ID
		 * @see PayLoad#setCid(int)
		 */
		public int getCid() {
			return cid;
		}
		/**
		 * 设置集群ID
		 * @param cid 集群ID
		 */
		public void setCid(int cid) {
			this.cid = cid;
		}
		
	}
	/**
	 *  VOIP 状态
	 *  <li>在线</li>
	 *  <li>离线</li>
	 *  <li>登陆中</li>
	 *  <li>未登陆</li>
	 */
	public static class AccountState extends EVVoipState
	{
		public AccountState(int code, String desc) {
			super(code, desc);
		}

		/**
		 * Shared instances with codes 0 to 3; use these constants rather than new instances.
		 */
		public final static AccountState NONE = new AccountState(0, "none");
		public final static AccountState ONLINE = new AccountState(1, "online");
		public final static AccountState OFFLINE = new AccountState(2, "offline");
		public final static AccountState LOGINPROCESS = new AccountState(3, "login process");
	}
	
	/**
	 *  注册状态时的回调
	 */
	public interface AccountStateCallback
	{
		public void onState(AccountState state);
	}
	
	/**
	 * At most one callback; a new one replaces the old.
	 */
	public AccountStateCallback stateCallback;
	public AccountState state;
	// Account information
	public String username;
	public String password;
	public String displayName;
	public String domain;
	/**
	 * Not checked here; login rejects values outside 0 through 65535.
	 */
	public int port;
	public PayLoad payLoad;
	
	
	// Method
	/**
	 * 获取用户名
	 * @return 用户名
	 */
	public String getUsername() {
		return username;
	}
	/**
	 * 设置用户名
	 * @param username 用户名
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * 获取密码
	 * @return 密码
	 * @see EVVoipAccount#setPassword(String)
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * 设置密码
	 * @param password 密码
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 获取显示名
	 * @return 显示名
	 * @see EVVoipAccount#setDisplayName(String)
	 */
	public String getDisplayName() {
		return displayName;
	}
	/**
	 * 设置显示名
	 * @param displayName 显示名
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * 获取域名或者IP
	 * @return 域名或者IP
	 * @see EVVoipAccount#setDomain(String)
	 */
	public String getDomain() {
		return domain;
	}
	/**
	 * 设置域名
	 * @param domain 域名或者ip
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}

	/**
	 * 获取端口号
	 * @return 端口号
	 * @see EVVoipAccount#setPort(int)
	 */
	public int getPort() {
		return port;
	}
	/**
	 * 设置端口
	 * @param port 端口号
	 */
	public void setPort(int port) {
		this.port = port;
	}
	
	/**
	 * 注销
	 */
	public void logout()
	{
		// Removes every account in the core, not only this one.
		EVVoipAccountManager.getInstance().logout();
	}

	/**
	 * 获取负载
	 * @return 负载
	 * @see EVVoipAccount#setPayLoad(PayLoad)
	 */
	public PayLoad getPayLoad() {
		return payLoad;
	}
	
	/**
	 * 设置负载
	 * @param payLoad 负载
	 */
	public void setPayLoad(PayLoad payLoad) {
		this.payLoad = payLoad;
	}
	public AccountState getState() {
		return state;
	}
	/**
	 * The callback runs synchronously on the calling thread, on every call, even when the state is
	 * unchanged.
	 */
	public void setState(AccountState state) {
		this.state = state;
		if (this.stateCallback != null)
		{
			this.stateCallback.onState(state);
		}
	}
	/**
	 * 设置账号状态时的回调
	 * @param callback 回调
	 * @see EVVoipAccount#getState()
	 */
	public void setAccountStateCallback(AccountStateCallback callback)
	{
		// Passing null stops notifications. The current state is not replayed to a new callback.
		this.stateCallback = callback;
	}
}
