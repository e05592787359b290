/*
 * A plain data holder whose fields are public and also reachable through getters and setters; both
 * paths read and write the same field. It implements Serializable, so instances can be passed in
 * an Intent extra or Bundle. The class runs no checks, so any field may be null or zero until it
 * is set.
 */
package com.obredex.data;

import java.io.Serializable;

/**
 * A music host found on the network: its id, address, and the kind and channels it reported.
 */
public class MusicHost implements Serializable {
	public String id;
	public String name;
	/**
	 * Kept as a string, exactly as stored; nothing here parses or validates it.
	 */
	public String ip;
	/**
	 * Numeric type, kept apart from the string hostType; the two are set independently.
	 */
	public int type;
	public String hostType;
	public int terminal;
	public int channel;
	public String version;
	/**
	 * False until set, because no constructor initialises it.
	 */
	public boolean online;
	public String cascadeType;
	public boolean cascadeMode;
	public String cascadeHostIP;
	/**
	 * Stored by reference: a caller that changes the array after setCascadaClients also changes
	 * what getCascadaClients returns.
	 */
	public String[] cascadaClients;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getHostType() {
		return hostType;
	}
	public void setHostType(String hostType) {
		this.hostType = hostType;
	}
	public int getTerminal() {
		return terminal;
	}
	public void setTerminal(int terminal) {
		this.terminal = terminal;
	}
	public int getChannel() {
		return channel;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public boolean isOnline() {
		return online;
	}
	public void setOnline(boolean online) {
		this.online = online;
	}
	public String getCascadeType() {
		return cascadeType;
	}
	public void setCascadeType(String cascadeType) {
		this.cascadeType = cascadeType;
	}
	public boolean isCascadeMode() {
		return cascadeMode;
	}
	public void setCascadeMode(boolean cascadeMode) {
		this.cascadeMode = cascadeMode;
	}
	public String getCascadeHostIP() {
		return cascadeHostIP;
	}
	public void setCascadeHostIP(String cascadeHostIP) {
		this.cascadeHostIP = cascadeHostIP;
	}
	public String[] getCascadaClients() {
		return cascadaClients;
	}
	public void setCascadaClients(String[] cascadaClients) {
		this.cascadaClients = cascadaClients;
	}
}
