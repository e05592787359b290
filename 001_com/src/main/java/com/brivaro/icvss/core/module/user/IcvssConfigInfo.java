/*
 * Carries a server configuration record: an integer id and two server address strings, with string
 * key constants such as "server_ip" defined alongside. The no-argument constructor leaves id at 0
 * and both addresses null for the setters to fill, and toString prints the fields under the key
 * names.
 */
package com.brivaro.icvss.core.module.user;

public class IcvssConfigInfo {
	public static final String ID_KEY = "id";
	public static final String UID_KEY = "uid";
	public static final String SERVER_IP_KEY = "server_ip";
	public static final String SERVER_IP_OTHER_KEY = "server_ip_other";
	public static final String TOKEN_KEY = "token";
	public static final String SERVER_IP_NON_CORE_KEY = "server_ip_non_core";

	public int id;
	public String serverIp;
	public String serverIpOther;

	public IcvssConfigInfo() {
	}
	
	public IcvssConfigInfo(int id, String serverIp, String serverIpOther) {
		this.id = id;
		this.serverIp = serverIp;
		this.serverIpOther = serverIpOther;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setServerIp(String server_ip) {
		this.serverIp = server_ip;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIpOther(String server_ip_other) {
		this.serverIpOther = server_ip_other;
	}

	public String getServerIpOther() {
		return serverIpOther;
	}

	@Override
	public String toString() {
		return "ICVSSConfigInfo [id=" + id + ", server_ip="
				+ serverIp + ", server_ip_other=" + serverIpOther + "]";

	}

}
