/*
 * Finds the server by UDP broadcast, then opens the TCP connection through the parent class.
 * creatConnect builds a message holding the login name and sends it from local port 7007 to port
 * 7006 at the broadcast address. It waits up to one second for a single reply. If the reply parses
 * with proto type 8 and link code 18, the sender's address and a little-endian port from a 0xf3
 * field replace the caller's host and port. A 0xf4 field naming a different address repeats the
 * exchange against that address.
 */
package com.solmeno.shcp.libs.app.socket;

import com.solmeno.shcp.libs.bean.DataFieldBean;
import com.solmeno.shcp.libs.bean.ProtocolBean;
import com.solmeno.shcp.libs.msg.LocalMsgExcute;
import com.solmeno.shcp.libs.msg.MsgExecte;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class FindSocketConnection extends SocketConnection {
	private static final int rec_len_max = 1024; // 最大接收数据包，目前不需要修改
	private static final int servUDPPort = 7006;// 广播目的端口
	private static final int localUDPPort = 7007;// 广播发送端口
	private static final int find_time_out = 1000; // 等待超时的毫秒数，目前不需要修改
	private MsgExecte msgExcute;
	private int dataCount = 0;
	private String loginName;

	public FindSocketConnection(String name) {
		super();
		this.loginName = name;
	}

	/**
	 * objects holds the host String at index 0 and the Integer port at index 1. It is returned
	 * unchanged when no usable reply arrives, including on timeout, which surfaces as an
	 * IOException.
	 */
	private Object[] waitForData(Object[] objects, byte[] sData, String destIP) {
		DatagramSocket socket = null;
		try {
			if (msgExcute == null)
				return objects;
			InetAddress servAddr = InetAddress.getByName(destIP);
			/*************************** send data **************************/
			DatagramPacket sPacket = new DatagramPacket(sData, sData.length,
					servAddr, servUDPPort);
			/********************** receive data ****************************/
			// rec
			byte[] rData2 = new byte[rec_len_max];
			DatagramPacket rPacket2 = new DatagramPacket(rData2, rData2.length);
			// Binding the fixed local port means a second open discovery socket fails to bind
			// until this one is closed.
			socket = new DatagramSocket(localUDPPort);
			socket.setSoTimeout(find_time_out);
			socket.send(sPacket);
			socket.receive(rPacket2);
			ProtocolBean msgBean = msgExcute.splitMessage(rData2);
			if (msgBean != null && msgBean.getProtoType() == 8
					&& msgBean.getLinkCode() == 18) {
				ArrayList<DataFieldBean> list = msgBean.getDataField();
				dataCount = 0;
				for (DataFieldBean dataFieldBean : list) {
					if (dataFieldBean.getDataType() == 0xf3) {
						// 获取到IP和端口号
						objects[0] = rPacket2.getAddress().getHostAddress();
						byte[] dataValue = dataFieldBean.getDataValue();
						// Bytes are little-endian: the pair {0x5E, 0x1B} gives 0x1B5E = 7006.
						if (dataValue.length == 1) {
							objects[1] = (dataValue[0] & 0xff);
						} else if (dataValue.length == 2) {
							objects[1] = ((dataValue[1] & 0xff) << 8)
									| (dataValue[0] & 0xff);
						} else if (dataValue.length == 4) {
							objects[1] = ((dataValue[3] & 0xff) << 24)
									| ((dataValue[2] & 0xff) << 16)
									| ((dataValue[1] & 0xff) << 8)
									| (dataValue[0] & 0xff);
						} else {
							int value = 0;
							for (int i = 0; i < dataValue.length; i++) {
								value += ((dataValue[i] & 0xff) << (i * 8));
							}
							objects[1] = value;
						}
						dataCount++;
						// Fields after the first 0xf3 are not examined, so an 0xf4 field placed
						// later has no effect.
						break;
					} else if (dataFieldBean.getDataType() == 0xf4) {
						String returnIP = new String(dataFieldBean
								.getDataValue());
						// Only a different address recurses. The socket is closed first so the
						// nested call can bind port 7007 again, and the null keeps the finally
						// block from closing it twice.
						if (!destIP.equals(returnIP)) {
							socket.close();
							socket = null;
							objects = waitForData(objects, sData, returnIP);
							dataCount++;
						}
					} else if (dataFieldBean.getDataType() == 0xc5) {
						dataCount++;
					} else if (dataFieldBean.getDataType() == 0xc4) {
						dataCount++;
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (socket != null) {
				socket.disconnect();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				socket.close();
			}
		}
		return objects;
	}

	@Override
	public Socket creatConnect(String hostAddr, int port, int connectTime,
			int readTime) {
		// These defaults reach the parent unchanged if discovery fails.
		Object[] ret = { hostAddr, port };
		try {
			ArrayList<DataFieldBean> list = new ArrayList<DataFieldBean>();
			DataFieldBean bean = new DataFieldBean();
			bean.setDataType(0x0c);
			bean.setDataLength(loginName.length());
			bean.setDataValue(loginName.getBytes("UTF-8"));
			list.add(bean);
			msgExcute = new LocalMsgExcute();
			ret = waitForData(ret,
					msgExcute.doMessage(8, 17, list), "255.255.255.255");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return super.creatConnect((String) ret[0], (Integer) ret[1],
				connectTime, readTime);
	}
}
