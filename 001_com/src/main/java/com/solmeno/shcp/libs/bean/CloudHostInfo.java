/*
 * Holds the details of one cloud host: domain, host ID, name, address, protocol type, app ID and
 * two keys kept as text. The fields are public and also have getters and setters. equals and
 * hashCode both use only cloudHostID, so hash sets and maps keep one entry per host ID, whatever
 * the other fields hold. toString prints the name, ID, protocol and host, and leaves out the
 * domain, app ID and keys.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;

/**
 * 云主机信息
 */
public class CloudHostInfo implements Serializable {

	/**
	 * Kept at 1 so that serialized instances stay readable while the class layout is compatible.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * 云域名
	 */
	public String cloudDomainName;
	/**
	 * 主机ID
	 */
	public String cloudHostID;
	/**
	 * 主机名称
	 */
	public String cloudHostName;
	/**
	 * host地址
	 */
	public String cloudHost;
	/**
	 * 协议类型，默认 dooyashcp
	 */
	public String proType="dooyashcp";
	/**
	 * 云端ID与密钥 k1、k2（十六进制文本）
	 */
	public String cloudAppID;
	public String cloudK1;
	public String cloudK2;

	public String getCloudAppID() {
		return cloudAppID;
	}

	public void setCloudAppID(String cloudAppID) {
		this.cloudAppID = cloudAppID;
	}

	public String getCloudK1() {
		return cloudK1;
	}

	public void setCloudK1(String cloudK1) {
		this.cloudK1 = cloudK1;
	}

	public String getCloudK2() {
		return cloudK2;
	}

	public void setCloudK2(String cloudK2) {
		this.cloudK2 = cloudK2;
	}

	public String getCloudDomainName() {
		return cloudDomainName;
	}

	public void setCloudDomainName(String cloudDomainName) {
		this.cloudDomainName = cloudDomainName;
	}

	public String getCloudHostID() {
		return cloudHostID;
	}

	public void setCloudHostID(String cloudHostID) {
		this.cloudHostID = cloudHostID;
	}

	public String getCloudHostName() {
		return cloudHostName;
	}

	public void setCloudHostName(String cloudHostName) {
		this.cloudHostName = cloudHostName;
	}

	public String getCloudHost() {
		return cloudHost;
	}

	public void setCloudHost(String cloudHost) {
		this.cloudHost = cloudHost;
	}


	public String getProType() {
		return proType;
	}

	public void setProType(String proType) {
		this.proType = proType;
	}


	/**
	 * Equality rests on cloudHostID alone; a null ID equals only another null ID. The classes must
	 * match exactly, so subclasses never compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (CloudHostInfo.class != obj.getClass())
			return false;
		CloudHostInfo other = (CloudHostInfo) obj;
		// Reads this object's field directly and the other object's ID through its getter.
		if (cloudHostID == null ? other.getCloudHostID() != null : !cloudHostID.equals(other.getCloudHostID()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same single field as equals, which keeps equal objects at equal hashes. A null
		// ID gives 31 * 1 + 0 = 31.
		result = prime * result + ((cloudHostID == null) ? 0 : cloudHostID.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The keys and app ID are left out of this text.
		return String.format("cloudHostName=%s cloudHostID=%s proType=%s cloudHost=%s", cloudHostName, cloudHostID, proType, cloudHost);
	}

}
