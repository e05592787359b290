/*
 * Device-side half of discovery. start records the group, port, deviceId and ctrlPort, then opens
 * a SimpleMulticastSocket on that group and port. The listener answers every "disreq" packet by
 * sending a "disres" JSON straight back to the sender. The reply carries this deviceId, the
 * control port and a reply counter, which DiscoveryClient reads as from and ctrlport.
 */
package com.brivaro.icvss.core.module.discovery;

import com.brivaro.icvss.nio.base.DatagramListener;
import com.brivaro.icvss.nio.socket.SimpleMulticastSocket;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.SocketAddress;

import org.json.JSONObject;

/**
 * DiscoveryService class 设备发现服务类
 *
 * @hidden
 */
public class DiscoveryServer
{
	public final static String TAG = "dService";
	public static DiscoveryServer instance = null;
	public String group;
	public int port;
	/**
	 * Read at reply time, so setDeviceId changes what later replies carry. A null value makes
	 * org.json drop the from key.
	 */
	public String deviceId = null;
	public int ctrlPort;
	/**
	 * Counts replies sent by this server and is independent of the request's own seq.
	 */
	public int seq = 0;
	public SimpleMulticastSocket channel;

	public DatagramListener listener = new DatagramListener()
	{

		@Override
		public void onMessage(String s, SocketAddress socketAddress)
		{
			ELog.d(TAG, "on Message: " + s + ", from " + socketAddress.toString());
			try
			{
				JSONObject data = new JSONObject(s);
				String action = data.optString("method");
				if (action.equals("disreq"))
				{
					JSONObject reply = new JSONObject();
					reply.put("method", "disres");
					reply.put("from", deviceId);
					reply.put("ctrlport", ctrlPort);
					reply.put("seq", seq++);

					ELog.d(TAG, "reply: " + reply.toString());
					// The reply goes to the requester's source address rather than the multicast
					// group.
					channel.sendTo(reply.toString(), socketAddress);
				} else {
				    ELog.d(TAG, "not found method : " + action);
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public void onData(byte[] data, SocketAddress socketAddress)
		{
			
		}

		@Override
		public void onError(Exception e)
		{

		}
	};

	public static DiscoveryServer getInstance()
	{
		if (instance == null)
		{
			synchronized (DiscoveryServer.class)
			{
				if (instance == null)
				{
					instance = new DiscoveryServer();
				}
			}
		}
		return instance;
	}

	public DiscoveryServer()
	{

	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	/**
	 * 开始组播udp
	 *
	 * @param group 组播的设备host
	 * @param port 组播的端口号
	 * @param deviceId 组播的设备Id
	 * @param ctrlPort 回复中携带的控制端口号
	 * @return 组播是否成功
	 */
	public boolean start(String group, int port, String deviceId, int ctrlPort)
	{
		this.group = group;
		this.port = port;
		this.deviceId = deviceId;
		this.ctrlPort = ctrlPort;
		try
		{
			ELog.d(TAG, "open multicast socket");
			// On IOException the failure is printed and false is returned, leaving channel as it
			// was.
			this.channel = new SimpleMulticastSocket(this.group, this.port, listener);
		} catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 关闭组播
	 */
	public void stop()
	{
		if (channel != null)
		{
			ELog.d(TAG, "[DiscoveryService] begin to close socket");
			channel.stop();
			// Clearing channel makes repeated stop calls do nothing.
			channel = null;
		}
	}

}
