/*
 * Finds devices on the local network over UDP. start stores the target host and port, closes any
 * old socket and opens a new SimpleUDPSocket. sendDiscoveryRequest then broadcasts
 * {"method":"disreq","seq":n}, so start must succeed first or channel is null. Replies with method
 * disres reach the listener, which reports each sender through resultCallback.onMasterFound.
 * getInstance gives a shared instance, but the constructor is public as well.
 */
package com.brivaro.icvss.core.module.discovery;

import com.brivaro.icvss.nio.base.DatagramListener;
import com.brivaro.icvss.nio.socket.SimpleUDPSocket;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DiscoveryClient class 客户端扫描设备类，用来扫描局域网内的可用设备。
 */
public class DiscoveryClient
{
	public final static String TAG = "dClient";
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	public static volatile DiscoveryClient instance = null;
	public int seq = 0;
	public ResultCallback resultCallback = null;
	
	public String masterId = null;
	public String host;
	public int port;
	
	public SimpleUDPSocket channel;

	public DatagramListener listener = new DatagramListener()
	{

		@Override
		public void onMessage(String s, SocketAddress socketAddress)
		{
			ELog.d(TAG, "SlaveDiscovery on Message: " + s + ", from " + socketAddress.toString());
			try
			{
				JSONObject data = new JSONObject(s);
				ELog.d(TAG, "json: " , data.toString());
				// optString returns "" for a missing method, so equals cannot throw; any other
				// method is only logged.
				String action = data.optString("method");
				if (action.equals("disres"))
				{
					ELog.d(TAG, "found master : " + ((InetSocketAddress) socketAddress).toString() );
					// The host comes from the packet's source address, not the payload. A missing
					// ctrlport yields 0 and a missing from yields "".
					resultCallback.onMasterFound(data.optString("from"), ((InetSocketAddress) socketAddress).getAddress().getHostAddress(), data.optInt("ctrlport"));
					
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

	public static DiscoveryClient getInstance()
	{
		if (instance == null)
		{
			synchronized (DiscoveryClient.class)
			{
				if (instance == null)
				{
					instance = new DiscoveryClient();
				}
			}
		}
		return instance;
	}

	public DiscoveryClient()
	{

	}

	/**
	 * 开启udp广播连接
	 * @param host 广播的host
	 * @param port 广播的端口号
	 * @param callback 发现设备的回调函数
	 * @return 是否开启成功
	 */
	public boolean start(String host, int port, ResultCallback callback)
	{
		this.host = host;
		this.port = port;
		this.resultCallback = callback;
		// stop runs after the new values are stored, so a repeated start replaces the old socket.
		// If opening fails, channel stays null and false is returned.
		stop();
		try
		{
			this.channel = new SimpleUDPSocket(listener);
		} catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 开始发送局域网内扫描设备的udp广播
	 */
	public void sendDiscoveryRequest()
	{
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("method", "disreq");
			// Post-increment means the first request carries seq 0. Replies are not matched
			// against it.
			jsonObject.put("seq", seq++);
			InetSocketAddress socketAddress = new InetSocketAddress(host, port);
			this.channel.broadcast(jsonObject.toString(), socketAddress);
		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * 关闭udp广播
	 */
	public void stop()
	{
		if (channel != null)
		{
			ELog.d(TAG, "[DiscoveryService] begin to close socket");
			channel.stop();
			// Clearing the reference lets stop be called again safely and makes the next start
			// open a fresh socket.
			channel = null;
		}
	}

	/**
	 * 设备发现接收回调结果
	 * @hidden
	 */
	public interface ResultCallback
	{
		void onMasterFound(String masterId, String host, int ctrlPort);
	}

}
