package com.solmeno.shcp.libs.app.socket;

import java.io.IOException;
import java.net.Socket;

/**
 * Socket连接封接口<h3>描述</h3><br>
 * 
 */
public interface Connection {
	/** 创建连接 */
	public Socket creatConnect(String ip, int port, int connectTime, int readTime);

	/** 关闭连接 */
	public void closeConnect();

	/** 是否连接可用 */
	public boolean isConnAlive();

	/** 读取数据 */
	public int read(byte[] b) throws IOException;

	/** 写入数据 */
	public void write(byte[] b) throws IOException;

}
