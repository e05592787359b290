/*
 * Pairs a byte payload with the host IP it belongs to, plus an optional port and a TCP flag. The
 * public fields can be read or set directly or through the accessors.
 */
package com.obredex.data;

public class DataPacket {
	/** 数据包对应的主机IP */
	public String ipAddress ;
	public byte [] data ;
	/** 是不是TCP数据包 */
	public boolean isTcp ;
	/** 端口号 */
	public int port ;
	
	/**
	 * Leaves isTcp false and port 0.
	 */
	public DataPacket (byte[] data, String ipAddress) {
		this.data = data ;
		this.ipAddress = ipAddress ;
	}
	
	
	public DataPacket  (byte[] data, String ipAddress, int port, boolean isTcp) {
		this.data = data ;
		this.ipAddress = ipAddress ;
		this.isTcp = isTcp ;
		this.port = port ;
	}
	
	/**
	 * Leaves port 0, so getPort cannot tell an unset port from port 0.
	 */
	public DataPacket (byte[] data, String ipAddress, boolean isTcp) {
		this.data = data ;
		this.ipAddress = ipAddress ;
		this.isTcp = isTcp ;
	}
	
	public byte[] getData() {
		return data ;
	}
	
	public String getIpAddress() {
		return ipAddress ;
	}
	
	public int getPort() {
		return port ;
	}
	
	/**
	 * True for both a null array and a zero-length one.
	 */
	public boolean isEmpty() {
		if (data == null || data.length == 0) {
			return true ;
		} else {
			return false ;
		}
	}
	
	public boolean isTcp() {
		return isTcp ;
	}
	
	public void setData(byte[] data) {
		this.data = data ;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress ;
	}
	
	public void setPort(int port) {
		this.port = port ;
	}
	
	public void setTcp(boolean isTcp) {
		this.isTcp = isTcp ;
	}
	
}
