/*
 * Finds audio hosts on the local network by broadcasting a JSON search request over UDP, then
 * exchanges JSON messages with them over short-lived and long-lived TCP connections, and turns
 * each reply into model updates and messages for the app. Every message on the wire starts with a
 * four-byte little-endian body length. Receive threads strip that header and put the bodies on
 * getPacketList, where one dispatcher thread parses them in handleMessage and routes each command
 * to a handler. Host and room state lives in static maps on BackgroundMusic, and changes are
 * posted to its boshengHandler with the command in message.obj. start() opens the search socket
 * and threads, and closeAll() stops them and clears the shared maps.
 */
package com.obredex.udp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.obredex.contanst.COMMAND;
import com.obredex.contanst.COMMAND.BoShengJsonCmd;
import com.obredex.data.BoShengAction;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicBean.CHANNEL_STATE;
import com.obredex.data.MusicBean.PLAY_MODE;
import com.obredex.data.MusicBean.STATE;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
import com.obredex.data.TalkGroup;
import com.obredex.main.BackgroundMusic;
import com.obredex.main.BackgroundMusic.MusicType;
import com.obredex.util.Util;
import com.obredex.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BoShengTransManager {
	protected final static Logger Log = LoggerManager.getLogger(BoShengTransManager.class);
	/**
	 * This UDP port is both bound locally by start() and used as the destination of the broadcast
	 * search packet, so replies arrive on the same socket that sent the request.
	 */
	public final int				SEND_UDP_PORT_SEARCH		= 18090;
	/**
	 * Port for the one-request-per-connection TCP exchange run by TcpShortHandleThread; the
	 * connection is closed after each reply.
	 */
	public final int				TCP_PORT					= 20090;
	/**
	 * Port for the persistent connection that is registered only for hosts VersionUtil reports as
	 * supporting it; heartbeats and unsolicited notifications travel over it.
	 */
	public final int				TCP_PORT_LONG				= 22090;
	/**
	 * Local port bound by startAudioResource; the destination address and port of each audio
	 * packet come from the DataPacket itself.
	 */
	public final int				SEND_UDP_PORT_AUDIO			= 30090;

	/**
	 * Shared by SendUdp and ReceiveUdp; closeAll closes it, which makes the blocking receive throw
	 * and ends the receive thread.
	 */
	private DatagramSocket			udpSocket;
	private DatagramSocket			udpAudioSocket;

	/**
	 * Keeps start() from running twice; only closeAll clears it, so a restart must go through
	 * closeAll first.
	 */
	private volatile boolean		runingFlag					= false;
	private ReceiveUdp				receiveUdp;
	private SendUdp					sendUdp;
	private SendUdpAudio			sendUdpAudio;
	private HandleGetDataThread		handleGetDataThread;
	private TcpShortHandleThread	tcpShortHandleThread;
	private TcpHeartBeatSendThread	tcpHeartBeatSendThread;

	private final int								udp_middle_time	= 200;
	// 放置发送的数据
	private BlockingQueue<DataPacket>				sendTcpBytelist	= new LinkedBlockingQueue<DataPacket>();
	/**
	 * Drained by SendUdpAudio; addUdpSendItem is the producer.
	 */
	private BlockingQueue<DataPacket>				sendUdpBytelist	= new LinkedBlockingQueue<DataPacket>();
	/**
	 * Filled by ReceiveUdp, TcpShortHandleThread and TcpReceiveThread with bodies whose length
	 * header is already removed, and drained in arrival order by the single HandleGetDataThread.
	 */
	private BlockingQueue<DataPacket>				getPacketList	= new LinkedBlockingQueue<DataPacket>();

	/**
	 * Sent as sendId in every request; each constructor call replaces the static default with a
	 * fresh random value, so all instances share the most recent one.
	 */
	public static String							myId;
	/**
	 * Keyed by host deviceId; TcpHeartBeatSendThread walks it while the dispatcher thread adds
	 * entries, which the concurrent map allows without a ConcurrentModificationException.
	 */
	public static ConcurrentHashMap<String, TcpConnection>		tcpLongConnectList		= new ConcurrentHashMap<String, TcpConnection>();
	/**
	 * Keyed by host deviceId, holding the thread currently reading that host's long connection so
	 * it can be flagged to stop when the host is replaced or times out.
	 */
	public static ConcurrentHashMap<String, TcpReceiveThread>	tcpReceiveThreadList		= new ConcurrentHashMap<String, TcpReceiveThread>();

	/**
	 * An IP's position in this list is the Handler message id of its heartbeat timer; entries are
	 * only ever appended, so an IP keeps the same id for the life of the object.
	 */
	private ArrayList<String>						ipList					= new ArrayList<String>();
	/**
	 * Seconds without a heartbeat before a host is dropped; handleHeartbeatPack multiplies it by
	 * 1000 for the delay.
	 */
	private final int	TIME_OUT					= 60;
	static {
		myId = "BA76EC00112233445566";
	}

	/** 心跳超时：移除该ip对应的主机及其下的音乐设备 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int index = msg.what;
			String s = "";
			Log.v("bosheng 搜索 收到心跳包超时: index:"+ index + " size:"+ipList.size());
			// A message whose index is outside the list is ignored.
			if (index < ipList.size()) {
				s = ipList.get(index);
				Iterator<java.util.Map.Entry<String, MusicHost>> iterator = BackgroundMusic.boShengHostList.entrySet()
						.iterator();
				MusicHost musicHost = null;
				while (iterator.hasNext()) {
					musicHost = iterator.next().getValue();
					// Several hosts may share one IP, so every matching host is removed, not only
					// the first.
					if (musicHost.getIp().equals(s)) {
						Log.v("bosheng 搜索 收到心跳包超时-去掉host:" + musicHost.getId()+" longlinksize:"+tcpLongConnectList.size());
						// Closing the long connection makes the receive thread's blocking read
						// return, and the isStop flag then keeps its outer loop from starting
						// again.
						TcpConnection conn = tcpLongConnectList.get(musicHost.getId());
						if (conn!=null) {
							conn.closeConnect();
							TcpReceiveThread receiveThread = tcpReceiveThreadList.get(musicHost.getId());
							if(receiveThread!=null)
								receiveThread.isStop = true;
						}
						
						Log.v("bosheng 搜索 去掉主机前 size： " + BackgroundMusic.boShengHostList.size());
						// Removing through the entry-set iterator deletes the host from the shared
						// concurrent map itself.
						iterator.remove();
						Log.v("bosheng 搜索 去掉主机后 size： " + BackgroundMusic.boShengHostList.size());
						// A HEART_BEAT message with no bundle tells the UI that the host list
						// changed; closeAll posts the same message.
						Message message = BackgroundMusic.boshengHandler.obtainMessage();
						message.obj = BoShengJsonCmd.HEART_BEAT;
						BackgroundMusic.boshengHandler.sendMessage(message);
						// Resets the search backoff to 2 s so the host is broadcast for quickly if
						// it comes back.
						if(sendUdp!=null)
							sendUdp.initSearchInterval();
					}
				}

				// Second pass removes every room whose hostIp is the timed-out IP, whether or not
				// a host entry was found above.
				Iterator<java.util.Map.Entry<String, MusicBean>> iterator2 = BackgroundMusic.boShengList.entrySet()
						.iterator();
				MusicBean musicBean;
				while (iterator2.hasNext()) {
					musicBean = iterator2.next().getValue();
					if (!TextUtils.isEmpty(s)) {
						if (s.equals(musicBean.getHostIp())) {
							Log.v("bosheng 搜索 去掉音乐前 size： " + BackgroundMusic.boShengList.size());
							iterator2.remove();
							Log.v("bosheng 搜索 去掉音乐后 size： " + BackgroundMusic.boShengList.size());
						}
					}
				}
			}
		}
	};

	public BoShengTransManager() {
		// Builds the 20-character sender id from an 8-character fixed prefix and 12 random
		// lowercase hex digits; each nextInt(16) yields one digit, 0 to f.
		Random stx = new Random();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("BA76EC00");
		for (int i = 0; i < 12; i++) {
			stringBuilder.append(String.format("%x", stx.nextInt(16)));
		}
		myId = stringBuilder.toString();
	}

	private BoShengAction boShengAction = new BoShengAction();
	private TcpConnection	tcpConnection	= new TcpConnection();


	/**
	 * Builds a GetHostRoomList request addressed to the host id, which is sent both as recvId and
	 * as arg.hostId.
	 */
	private byte[] getChannleList(String id) {
		JSONObject send = new JSONObject();
		try {
			JSONObject arg = new JSONObject();
			arg.put("hostId", id);
			send.put("arg", arg);
			send.put("cmd", "GetHostRoomList");
			send.put("direction", "request");
			send.put("recvId", id);
			send.put("sendId", myId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getData(send);
	}

	/**
	 * Builds a Heartbeat request with an empty arg object; TcpHeartBeatSendThread sends one over
	 * each live long connection every 25 seconds.
	 */
	private byte[] getHeartBeant(String id) {
		JSONObject send = new JSONObject();
		try {
			JSONObject arg = new JSONObject();
			send.put("arg", arg);
			send.put("cmd", "Heartbeat");
			send.put("direction", "request");
			send.put("recvId", id);
			send.put("sendId", myId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getData(send);
	}

	/** 报文前四个字节为小端序的内容长度 */
	private byte[] getData(JSONObject send) {
		Log.d("bosheng 发送数据包："+send);
		byte[] bData = send.toString().getBytes();
		int length = bData.length;
		byte[] data = new byte[bData.length + 4];
		data[0] = (byte) ((length) & 0xFF);
		data[1] = (byte) ((length >> 8) & 0xFF);
		data[2] = (byte) ((length >> 16) & 0xFF);
		data[3] = (byte) ((length >> 24) & 0xFF);

		System.arraycopy(bData, 0, data, 4, bData.length);
		return data;
	}

	/**
	 * Broadcasts the search packet repeatedly with an exponential backoff until stopped; replies
	 * are picked up by ReceiveUdp on the same socket.
	 */
	public class SendUdp extends Thread {
		volatile boolean		isStop		= false;
		/** 搜索间隔 (秒) */
		private int				searchInterval = 2;
		
		private String		serialnum	= String.valueOf(Math.random());
		InetAddress	search;

		public SendUdp() {
			try {
				search = InetAddress.getByName("255.255.255.255");
			} catch (Exception e2) {
			}
		}

		/**
		 * Called when a host is lost, when a host reports a system start, and after each pass of a
		 * long-connection receive loop; the new value takes effect after the sleep now in progress
		 * ends.
		 */
		public void initSearchInterval()
		{
			Log.v("bosheng-搜索-udp going 初始化时长间隔");
			searchInterval = 2;
		}
		
		@Override
		public void run() {
			// The packet bytes are built once, so they carry the value of myId at the moment the
			// thread starts.
			byte[] bd = search();
			try {
				while (!this.isStop) {
					DatagramPacket pk_send = new DatagramPacket(bd, bd.length, search, SEND_UDP_PORT_SEARCH);
					udpSocket.send(pk_send);
					Log.v("bosheng 搜索-udp going searchIntervel:"+searchInterval);
					sleep(searchInterval*1000);//发送时间间隔
					// The interval doubles after each send and is capped at 128: sends happen
					// after waits of 2, 4, 8, 16, 32, 64 and then 128 seconds each time.
					searchInterval = searchInterval*2;
					if(searchInterval >= 128)
						searchInterval = 128;
				}
			} catch (Exception e) {
				com.orhanobut.logger.Logger.d("bosheng socket -SendUdp异常 %s",e.toString());
			} finally {
				// If the loop ended by an exception rather than by isStop, wait 2 s, tear
				// everything down and start again. When closeAll interrupts the sleep, isStop is
				// already true, so no restart happens.
				if (!this.isStop) {
					com.orhanobut.logger.Logger.w("bosheng udp数据发送异常,2000ms后重新初始化");
					try {
						sleep(2000);
					} catch (Exception e2) {
					}
					closeAll();
					BoShengTransManager.this.start();
				}
			}
			Log.v("bosheng-搜索主机-结束");
			// After a restart, start() has already installed a new SendUdp, so this identity check
			// keeps the replacement from being cleared.
			if (sendUdp == this)
				sendUdp = null;
		}
	}

	/**
	 * Sends each queued audio packet to the address and port stored in the packet; packets with
	 * null or empty data are skipped without sending.
	 */
	public class SendUdpAudio extends Thread {
		volatile boolean		isStop		= false;
		private String		serialnum	= String.valueOf(Math.random());

		@Override
		public void run() {
			try {
				// stopAudioResource closes the socket, so the next send throws and the loop ends
				// through the catch below.
				while (!this.isStop && !udpAudioSocket.isClosed()) {
					DataPacket temp = sendUdpBytelist.take();
					if (temp != null && temp.getData() != null && temp.getData().length != 0) {
						DatagramPacket packet = new DatagramPacket(temp.getData(), temp.getData().length,
								InetAddress.getByName(temp.getIpAddress()), temp.getPort());
						udpAudioSocket.send(packet);
						Log.d("bosheng socket -发送音频！！！");
					}

				}
			} catch (Exception e) {
				Log.d("bosheng socket -SendUdp异常："+e);
				e.printStackTrace();
			}
			Log.v("bosheng-搜索主机-结束");
			sendUdpAudio = null;
		}
	}

	/**
	 * Reads search replies and other UDP messages into one reused 10240-byte buffer; bytes of a
	 * longer datagram are discarded by DatagramSocket.
	 */
	public class ReceiveUdp extends Thread {
		DatagramPacket	dp_rec	= null;
		byte[]			receive_data;
		volatile boolean		isStop	= false;

		public ReceiveUdp() {
			receive_data = new byte[10240];
			dp_rec = new DatagramPacket(receive_data, receive_data.length);
		}

		@Override
		public void run() {
			try {
				while (!this.isStop) {
					// Blocks until a datagram arrives; closeAll closing the socket makes this
					// throw, which ends the loop.
					udpSocket.receive(dp_rec);
					String srcIp = dp_rec.getAddress().getHostAddress();
					// Datagrams shorter than the length header are ignored. The header value
					// itself is not checked, so the body is everything after the first four bytes.
					if (dp_rec.getLength() < 4) {
						continue;
					}
					// 去掉前四个字节的长度头
					byte[] data = new byte[dp_rec.getLength() - 4];
					// The body must be copied out before the next receive overwrites the shared
					// buffer.
					System.arraycopy(receive_data, 4, data, 0, data.length);
					try {
						// The false flag marks UDP origin; handleMessage uses it only to choose
						// its log line.
						getPacketList.put(new DataPacket(data, srcIp, false));
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				com.orhanobut.logger.Logger.w("udp socket -ReceiveUdp异 %s",e.toString());
				// Same recovery as SendUdp: after an unexpected failure it waits 2 s, closes
				// everything and calls start() again.
				if (!this.isStop) {
					com.orhanobut.logger.Logger.w("bosheng udp数据接收异常,2000ms后重新初始化");
					try {
						sleep(2000);
					} catch (Exception e2) {
					}
					closeAll();
					BoShengTransManager.this.start();
				}
			}
		}
	}

	/**
	 * Handles one request at a time: it takes a queued packet, connects to the packet's IP on
	 * TCP_PORT if needed, sends it, reads one length-prefixed reply, queues the body and closes
	 * the connection, so every request gets a fresh connection.
	 */
	public class TcpShortHandleThread extends Thread {

		
		/**
		 * Each read lands at the start of this 200 KB buffer, so a reply body may be at most
		 * 1024*200 - 4 = 204796 bytes.
		 */
		byte[] receive_data = new byte[1024 * 200];
		volatile boolean isStop = false;
		/**
		 * packNum counts reads for the current reply, receiveLen counts body bytes received so
		 * far, totalLen holds the header value, and buffer holds the assembled body.
		 */
		private int packNum = 0;
		private int receiveLen = 0;
		private int totalLen = 0;
		private byte[] buffer = null;
		
		@Override
		public void run() {
			if (tcpConnection != null) {
				while (!isStop) {
					try {
						Log.v("bosheng tcp 链路问题2");
						// Blocks until another thread queues a request through sentTcpData.
						DataPacket temp = sendTcpBytelist.take();
						Log.v("bosheng tcp 链路问题3");
						if (temp != null) {
							if (!tcpConnection.isConnAlive()) {
								Log.v("bosheng tcp 链路问题5--重新连接socket");
								if (temp.getIpAddress() == null) {
									Log.v("bosheng tcp 链路问题 ip地址为空！！！！！！！！");
									break;
								}
								Log.v("bosheng tcp 链路问题5--重新连接socket ip:" + temp.getIpAddress());
								tcpConnection.creatConnect(temp.getIpAddress(), TCP_PORT, 6000);
								// If the host cannot be reached, UDP search is restarted when no
								// search thread is running, and this thread ends; the packet is
								// dropped.
								if (!tcpConnection.isConnAlive()) {
									// 连不上时重新启动udp搜索
									if (sendUdp == null) {
										sendUdp = new SendUdp();
										sendUdp.start();
									}
									Log.v("bosheng tcp 链路问题7-连不上现有ip");
									break;// 只连接一次
								} else {
									Log.v("bosheng tcp 链路问题6");
								}
								tcpConnection.sendByte(temp.getData());
							} else {
								Log.v("bosheng tcp 链路问题4--已经连接socket");
								tcpConnection.sendByte(temp.getData());
							}
						} else {
							Log.v("bosheng tcp 链路问题12 -60秒没有任何报文需要发送，断开udp连接");
							tcpConnection.closeConnect();
							continue;
						}
						// Counters are reset before each reply so a previous partial reply cannot
						// leak into this one.
						this.packNum = 0;
						this.receiveLen = 0;
						this.totalLen = 0;
						// Runs at least once (packNum is 0) and then until the body bytes received
						// equal the length from the header.
						while (totalLen != this.receiveLen || packNum == 0) {
							Log.v("bosheng tcp 链路问题8");
							int count = tcpConnection.read(receive_data);// 接受完一包数据，结束循环
							// A read of zero or less means the connection ended or failed, so the
							// reply is abandoned.
							if (count <= 0) {
								Log.v("bosheng-tcp 收到数据包!!!异常 count:" + count);
								tcpConnection.closeConnect();
								break;
							}
							
							
							if (packNum == 0) {
								// Decodes the little-endian length from the first four bytes, e.g.
								// bytes 2C 01 00 00 give 300.
								int len = (receive_data[0] & 0xFF) | (receive_data[1] & 0xFF) << 8
										| (receive_data[2] & 0xFF) << 16 | (receive_data[3] & 0xFF) << 24;
								Log.v("bosheng-tcp 收到数据包" + " count:" + count + " len:" + len);
								// receiveLen counts body bytes only, so the four header bytes are
								// subtracted from the first read.
								receiveLen += count - 4;

								totalLen = len;
								// Rejects a negative length or one that would not fit in
								// receive_data after the header.
								if (len < 0 || receive_data.length - 4 < len) {
									Log.v("bosheng-tcp 单包-缓存空间不够!!! ");
									tcpConnection.closeConnect();
									break;
								}
								buffer = new byte[totalLen];
								// Copies totalLen bytes even if fewer arrived; bytes past the
								// first read are overwritten by later reads at offset receiveLen.
								// For example, with a 5000-byte body and a first read of 1460
								// bytes, receiveLen becomes 1456 and a following 3544-byte read is
								// copied to offset 1456, completing the body.
								System.arraycopy(receive_data, 4, buffer, 0, buffer.length);

								if (receiveLen == totalLen) {
									Log.v("bosheng-tcp 单包-接受完全!!! ");
									getPacketList.put(new DataPacket(buffer, tcpConnection.getCurHostIp(), true));
									tcpConnection.closeConnect();
									break;
								} else {
									Log.v("bosheng-tcp 多包-第一包!!! ");
								}
							} else {
								Log.v("bosheng-tcp 多包-非第一包，count: " + count);
								// A later read that would run past the announced body length means
								// the stream is out of step, so the connection is closed.
								if (receiveLen + count > buffer.length) {
									Log.v("bosheng-tcp 多包-非第一包，数据解析出现问题!!! ");
									tcpConnection.closeConnect();
									break;
								} else {
									System.arraycopy(receive_data, 0, buffer, receiveLen, count);
									receiveLen += count;
								}
							}
							// Below totalLen the loop reads again; once receiveLen reaches
							// totalLen the body is queued and the connection closed, which ends
							// the loop through its condition.
							if (receiveLen < totalLen) {
								Log.v("bosheng-tcp 多包-未接受完全!!! packNum:" + packNum + " receiveLen:" + receiveLen
										+ " totalLen:" + totalLen);
							} else {
								getPacketList.put(new DataPacket(buffer, tcpConnection.getCurHostIp(), true));
								Log.v("bosheng-tcp 多包-接受完全!!! packNum:" + packNum + " receiveLen:" + receiveLen
										+ " totalLen:" + totalLen);
								tcpConnection.closeConnect();
							}
							packNum++;
						}

					} catch (InterruptedException e) {
						Log.v("bosheng TcpHandleThread1 error",e);
					} catch (IOException e) {
						Log.v("bosheng TcpHandleThread2 error",e);
					} finally {
						Log.v("bosheng tcp 链路问题11");
					}
				}
				Log.v("bosheng tcp 链路问题13");
				// Flags the thread held in the field as stopped so sentTcpData creates a new
				// thread on the next send.
				tcpShortHandleThread.isStop = true;
			}
		}
	}

	/**
	 * The only consumer of getPacketList, so handleMessage calls never overlap and run in the
	 * order packets were received; a failure in one packet is logged and the loop continues.
	 */
	public class HandleGetDataThread extends Thread {
		volatile boolean isStop = false;

		@Override
		public void run() {

			while (!isStop) {
				try {
					DataPacket packet = getPacketList.take();
					if (packet != null)
						handleMessage(packet);
				} catch (Exception e) {
					Log.v("bosheng HandleGetDataThread error %s",e.toString());
				}
			}
		}
	}

	/**
	 * Every 25 seconds, walks the long connections: a live one gets a heartbeat, while a dead one
	 * is reconnected on its stored IP and port. A successful reconnect gets a new
	 * TcpReceiveThread, and a failed one is removed from the map. Entries added by
	 * handleSearcchHostPack start unconnected and are first opened here.
	 */
	public class TcpHeartBeatSendThread extends Thread {
		volatile		boolean isStop = false;
		
		@Override
		public void run() {
			while (!isStop) {
				try
				{
					Iterator<java.util.Map.Entry<String, TcpConnection>> iterator = tcpLongConnectList.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, TcpConnection> entry = iterator.next();
						TcpConnection connection = entry.getValue();
						String value = entry.getKey();
						if (connection.isConnAlive()) {
							connection.sendByte(BoShengTransManager.this.getHeartBeant(value));
							Log.v("bosheng 搜索tcp long send发送心跳包:" + connection.getCurHostIp());

						} else {
							connection.creatConnect(connection.getCurHostIp(), connection.getCurPort(), 6000);
							if (connection.isConnAlive()) {
								Log.v("bosheng 搜索tcp long send 连接成功 ip:" + connection.getCurHostIp());
								connection.sendByte(BoShengTransManager.this.getHeartBeant(value));
								// The receive thread is registered under the host id so the
								// timeout handler, handleSearcchHostPack and closeAll can flag it
								// to stop.
								TcpReceiveThread receiveThread = new TcpReceiveThread(connection);
								receiveThread.start();
								tcpReceiveThreadList.put(value, receiveThread);
							} else {
								Log.v("bosheng 搜索tcp long send 连接失败 ip:" + connection.getCurHostIp());
								// Removing through the iterator drops the host's long connection;
								// it is registered again only when handleSearcchHostPack sees the
								// host as new.
								iterator.remove();
							}
						}
					}
					// The 25-second period stays below the 60-second TIME_OUT, so one late
					// heartbeat reply does not drop a host.
					sleep(25000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			Log.v("bosheng tcp long send 线程结束");
			// When the heartbeat thread ends, the short-request thread is flagged too, so
			// sentTcpData starts a fresh one on the next send.
			if (tcpShortHandleThread != null)
				tcpShortHandleThread.isStop = true;
			if (tcpHeartBeatSendThread == this)
				tcpHeartBeatSendThread = null;
		}
	}

	/**
	 * Reads messages from one long connection. It handles three cases: a read holding exactly one
	 * framed message, a message spread over several reads and collected in cache_data, and several
	 * messages packed into one read that are split by their headers.
	 */
	public class TcpReceiveThread extends Thread {

		TcpConnection tcpLink;
		byte[] receive_data = new byte[1024 * 100];// 长连接接收数据区，接收有可能出现数据不完整问题，另开缓存区，存储不全数据
		byte[] cache_data = new byte[1024 * 100];// 长连接接收缓存区，用于存储不全数据
		volatile boolean isStop = false;
		private int packNum = 0;
		private int cachePos = 0;
		private int packetLen = 0;
		private byte[] buffer = null;
		private ByteBuffer readBuffer =ByteBuffer.allocate(1024*100).order(ByteOrder.LITTLE_ENDIAN);
		private double id = 0;
		public TcpReceiveThread(TcpConnection tcpLink) {
			this.tcpLink = tcpLink;
			id = Math.random();
		}

		@Override
		public void run() {
			if (tcpLink != null) {

				this.packNum = 0;
				this.cachePos = 0;
				this.packetLen = 0;
				int count;
				// Each pass of the outer loop starts collecting a new message; packNum, cachePos
				// and packetLen are reset only when a multi-read message completes.
				while (!isStop) {
					try {

						//循环读取数据
						while (packetLen != cachePos || packNum == 0) {

							// Blocks until the host sends data or the connection is closed by
							// closeConnect elsewhere.
							count = tcpLink.read(receive_data);// 无数据读会阻塞

							// A failed or ended read stops the thread and closes the connection,
							// and the heartbeat thread later reconnects it.
							if (count <= 0) {
								Log.v("bosheng tcp long receive 收到数据包!!!异常 count:" + count);
								
								isStop = true;
								tcpLink.closeConnect();
								break;

							}
							if (packNum == 0) {
								int len = (receive_data[0] & 0xFF) | (receive_data[1] & 0xFF) << 8
										| (receive_data[2] & 0xFF) << 16 | (receive_data[3] & 0xFF) << 24;
								// A negative length can only come from a corrupt header, so the
								// connection is dropped.
								if (len < 0) {
									isStop = true;
									tcpLink.closeConnect();// TODO:异常处理
									break;
								}

								if (len > receive_data.length - 4) {
									Log.w("bosheng tcp long receive  单包-缓存空间不够!!!!!! ");
									break;// TODO:异常处理
								}

								// A read holding exactly one header plus its body is queued at
								// once. Otherwise packetLen becomes the body length, which is
								// what cache_data collects. For example, a 5000-byte body gives
								// packetLen 5000.
								if (count == len + 4) {
									// 单包，正常消息
									buffer = new byte[len];
									System.arraycopy(receive_data, 4, buffer, 0, buffer.length);
									getPacketList.put(new DataPacket(buffer, tcpLink.getCurHostIp(), true));
									break;
								} else {
									// 多包，正常消息第一包
									packetLen = len;// 多包消息总长度
									Log.v("bosheng tcp long receive 多包-第一包!!! 报文长：" + packetLen + "  收到的数据长度："
											+ count);

								}
							}
							// /////////一、多包消息第一包处理
							if (packNum == 0) {
								Log.v("bosheng tcp long receive 多包-第一包开始处理 报文长：" + packetLen + "  收到的数据长度："
										+ count);
								//分包 粘包
								if (packetLen + 4 > count) {
									System.arraycopy(receive_data, 4, cache_data, 0, count - 4);
									cachePos += count - 4;
								} else {
									// 粘包，按每段的长度头依次拆分

									int packLen = 0;
									int packPos = 0;
									boolean malformed = false;
									// For example, a 30-byte read holding bodies of 10 and 12
									// bytes queues the first from offset 4 and the second from
									// offset 18, and ends with packPos at 30.
									while (packPos < count) {
										if (packPos + 4 > count) {
											malformed = true;
											break;
										}
										packLen = (receive_data[packPos] & 0xFF)
												| (receive_data[packPos + 1] & 0xFF) << 8
												| (receive_data[packPos + 2] & 0xFF) << 16
												| (receive_data[packPos + 3] & 0xFF) << 24;
										// Bounds the copy so it stays inside receive_data: the
										// body must fit after its header at packPos.
										if (packLen < 0 || packLen > receive_data.length - 4 - packPos) {
											malformed = true;
											break;
										}
										buffer = new byte[packLen];
										System.arraycopy(receive_data, 4 + packPos, buffer, 0, buffer.length);
										// A message is queued only when its whole body lies within
										// this read; packPos still advances past it.
										if (packPos + 4 + packLen <= count)
											getPacketList.put(new DataPacket(buffer, tcpLink.getCurHostIp(), true));
										packPos = packPos + packLen + 4;// 数据的前四位为该报文的字节大小
									}

									// A header that does not fit in the read, or a length out of
									// range, drops the connection.
									if (malformed) {
										isStop = true;
										tcpLink.closeConnect();
										break;
									}

									// packPos equal to count means the read ended exactly on a
									// message boundary, so nothing is left over.
									if (packPos == count) {//正常结束
										break;
									} else {//由于异常，包需要重组
										packPos = packPos - packLen;
										buffer = new byte[count - packPos];
										System.arraycopy(receive_data, packPos, buffer, 0, buffer.length);
										cachePos = buffer.length;
									}

								}
							} else {
								// 非第一包，追加到缓存区
								if (cachePos + count > cache_data.length) {
									isStop = true;
									tcpLink.closeConnect();
									break;
								}
								System.arraycopy(receive_data, 0, cache_data, cachePos, count);
								cachePos += count;
							}

							// ///////////二、检查缓存区是否已有完整报文
							if (cachePos == packetLen) {
								//完整包
								buffer = new byte[packetLen];
								System.arraycopy(cache_data, 0, buffer, 0, buffer.length);
								getPacketList.put(new DataPacket(buffer, tcpLink.getCurHostIp(), true));
								Log.v("bosheng tcp long receive 多包-接受完全!!! ");
								packNum = 0;
								cachePos = 0;
								packetLen = 0;
								break;

							} else if (cachePos > packetLen) {
								// 缓存数据大于1包
								buffer = new byte[packetLen];
								System.arraycopy(cache_data, 0, buffer, 0, buffer.length);

								getPacketList.put(new DataPacket(buffer, tcpLink.getCurHostIp(), true));
								System.arraycopy(cache_data, packetLen, cache_data, 0, cachePos - packetLen);
								cachePos -= packetLen;
							} else {
								Log.v("bosheng tcp long receive 多包-未完全接收!!!继续");

							}
							packNum++;
						}
					} catch (Exception e) {
						Log.v("bosheng tcp long receive TcpHandleThread2 error",e);
					}
					finally
					{
						Log.w("bosheng tcp long received error, so reset search level. ");
						if(sendUdp!=null)
							sendUdp.initSearchInterval();
					}
				}
				Log.v("bosheng tcp long receive 线程结束");
				// When the long connection's reader ends, the short-request thread is flagged as
				// well, so sentTcpData creates a new one for the next request.
				tcpShortHandleThread.isStop = true; // 一个socket挂掉后，发送线程也退出
			}
		}
	}

	/**
	 * Decodes a body as UTF-8 JSON and routes it by its cmd field. The room bean is looked up by
	 * sendId and may be null; most handlers then do nothing. Required fields read with getString
	 * or getInt throw JSONException when missing, and the catch at the end drops that packet.
	 */
	public void handleMessage(DataPacket dataPacket) {
		if (dataPacket != null && !dataPacket.isEmpty()) {
			
			byte[] getData = dataPacket.getData();
			String comMsg = null;
			try {
				// UTF-8 is always supported on the platform, so this catch is never reached.
				comMsg = new String(getData, "utf-8");
			} catch (UnsupportedEncodingException e) {
				return;
			}
			if(dataPacket.isTcp())
			{
				Log.d("bosheng 数据包--收到 TCP：Jcontent："+comMsg);
			}
			else
			{
 				Log.d("bosheng 数据包--收到 UDP：Jcontent："+comMsg);
			}

			String ip =dataPacket.getIpAddress();
			JSONObject JSONContent;
			try {
				JSONContent = new JSONObject(comMsg);
				String udnDirect = null;
				if(JSONContent.has("direct")){
					udnDirect = JSONContent.getString("direct");
				}
				// The direction is read from "direct" when present, otherwise from "direction";
				// getString throws if neither exists.
				if (udnDirect == null ) {
					udnDirect = JSONContent.getString("direction");
				}
				String udnCommand = JSONContent.getString("cmd");
				String udnId = JSONContent.getString("sendId");
				
				BoShengJsonCmd cmd = null;
				// -1 stays the result code when arg has no resultCode field.
				int resultCode = -1;
				
				MusicBean bean =BackgroundMusic.boShengList.get(udnId);
				JSONObject arg = null; 
				if(JSONContent.has("arg"))
					arg = JSONContent.getJSONObject("arg");
				// Packets without an arg object are dropped before dispatch.
				if(arg ==null) return;
				if(arg.has("resultCode"))
				{
					resultCode = arg.getInt("resultCode");
				}
				if (udnCommand != null) {
					cmd = BoShengJsonCmd.getCmd(udnCommand);
					switch (cmd) {
					case SEARCH_HOST:
						handleSearcchHostPack(ip, arg);
						break;
					case NOTIFY_SYSTEM_START:
						//主动上报主机启动
						if(sendUdp!=null)
							sendUdp.initSearchInterval();
						Log.v("bosheng 搜索  NOTIFY_SYSTEM_START");
						break;
					case GET_CHANNEL_LIST:
						handleChannelListPack(ip, resultCode, arg,cmd);
						break;

					case GET_PLAYING_INFO:
					case NOTIFY_PLAYING_INFO:
						/** 播放信息 */
						handlePlayInfoPack(bean, resultCode ,arg ,cmd) ;
						break;
					case GET_CHANNEL_DETAIL:
						/** 播放通道详细信息 */
						handleChannelDetailInfoPack(bean, resultCode ,arg ,cmd);
						break;
						
					case NOTIFY_DEVICE_OPEN_STATE:
					case SET_DEVICE_OPEN_STATE: 
					case GET_DEVICE_OPEN_STATE:
						/**** 开关机状态 *****/
						handleOpenStatePack(bean, resultCode ,arg ,cmd);
						break;
						
					case GET_SOUND_EFFECT: 
					case SET_SOUND_EFFECT:
					case NOTIFY_SOUND_EFFECT:
						/**** 音效 ****/
						handleSoudEffectPack(bean, resultCode ,arg ,cmd);
						break;

					case GET_VOLUME:
					case SET_VOLUME:
					case NOTIFY_VOLUME:
						/**** 音量 ****/
						handleVolumePack(bean, resultCode ,arg ,cmd);
						
						break;
					case GET_BASS:
					case SET_BASS:
					case NOTIFY_BASS:
						/**** 低音 ****/
						handleBassInfoPack(bean, resultCode ,arg ,cmd);
						break;
					case GET_TREBLE:
					case SET_TREBLE:
					case NOTIFY_TREBLE:
						/**** 高音 ****/
						handleTrebleInfoPack(bean, resultCode ,arg ,cmd);
						break;
					case GET_MUTE:
					case SET_MUTE:
					case NOTIFY_MUTE:
						/**** 静音 ****/
						handleMutePackInfo(bean, resultCode ,arg ,cmd);
						break;

					case SET_PARTY_OPEN_STATE:
					case NOTIFY_PARTY_OPEN_STATE:
					case GET_PARTY_OPEN_STATE:
						/**** 派对开关状态 ****/
						handlePartyStateInfoPack(bean, resultCode ,arg ,cmd);
						break;

					case JOIN_PARTY:
					case QUIT_PARTY:
					case NOTIFY_JOIN_PARTY:
					case NOTIFY_QUICK_PARTY:
						/**** 加入派对房间ID ****/
						handleChannelJoinPartyStatusPack(bean, resultCode ,arg ,cmd);
						break;
					case GET_PLAY_MODE:
					case SET_PLAY_MODE:
					case NOTIFY_PLAY_MODE:
						/**** 播放模式 ****/
						handlePlayModeInfoPack(bean, resultCode ,arg ,cmd);
						break;
					case PLAY_CMD: 
						/**** 播放控制 ****/
						handlePlatCmdRspPack(bean, resultCode ,arg ,cmd);
						break;
					case SET_PLAY_PAUSE: 
					case NOTIFY_PLAY_PAUSE:
						/**** 播放状态 ****/
						handlePlayPauseRspPack(bean, resultCode ,arg ,cmd);
						break;
					case GET_PLAY_TIME: 
					case SET_PLAY_TIME: 
					case NOTIFY_PLAY_TIME:
						/**** 播放时间 ****/
						handlePlayTimeRspPack(bean, resultCode ,arg ,cmd);
						break;
					case GET_CURRENT_PLAY_LIST:
						/**** 当前播放列表  ****/
						handleCurrentPlayListRspPack(bean, resultCode ,arg ,cmd);
						break;
					case SET_SOURCE:
						/**** 设置音频源  ****/
						handleMusicSourceRspPack(bean, resultCode ,arg ,cmd);
						break;	
					case ADD_SONG_SHEET: 
					case NOTIFY_ADD_SONG_SHEET:
					case DEL_SONG_SHEET:
					case NOTIFY_DEL_SONG_SHEET:
						/**** 增加/删除云歌单 ****/
						handleSongSheetEditRspPack(bean, resultCode ,cmd);
						break;
						
					case ADD_TO_FAVO:
					case NOTIFY_ADD_FAVO:
						/**** 添加到我的收藏 ****/
						handleFavAddRspPack(bean, resultCode ,cmd);
						break;
					case DEL_FROM_FAVO:
					case NOTIFY_DEL_FAVO:
						/**** 取消收藏 ****/
						handleFavDeleteRspPack(bean, resultCode ,cmd);
						break;

					case CONTAIN_IN_FAVO:
						/*** 收藏查询  ****/
						handleContainFavoriteMediaPack(bean, resultCode, arg, cmd);
						break;
					case DOWNLOAD_MUSIC_LIST:
						/*** 请求下载列表  收到成功回复****/
						if(bean!=null) {
							bean.setCurSongDownloadState(2);
							sendMessage(bean, cmd, resultCode);
						}
						break;
					case NOTIFY_DOWNLOAD_MUSIC_LIST: 
						/*** 通知下载列表收到成功的回复  ****/
						handleNotifyDownloadMusicFinishedPack(bean, arg, cmd);
						break;

					case GET_LOCAL_FM_LIST:
						/**** 设备内部电台列表 ****/
						handleFmListRspPack(bean, resultCode ,arg ,cmd);
						break;
					case NOTIFY_SEARCH_FM:
						/**** 设备内部电台搜索状态上报收到回复  ****/
						handleNotifyFmStatPack(bean, resultCode, arg, cmd);
						break;

					case GET_SONG_SHEETS:
						/**** 云歌单列表 ****/
						handleSongSheetRspPack(bean, resultCode ,arg ,cmd);
						break;
					case GET_SONGS_IN_SHEET:
						/**** 云歌单详细 ****/
						handleGetFavoriteMediaPack(bean, resultCode ,arg ,cmd);
						break;
					case NOTIFY_MEDIA_TOTAL_TIME: 
						/*** 上报时长****/
						if (bean != null) {
							// The total duration in seconds is split into minutes and seconds,
							// e.g. 245 gives 4 minutes and 5 seconds.
							int duration = arg.getInt("duration");
							bean.setPlayMinuteOfTotal(duration / 60);
							bean.setPlaySecondOfTotal(duration - (bean.getPlayMinuteOfTotal() * 60));
							sendMessage(bean, cmd, resultCode);
						}
						break;

					case GET_LOCAL_DIR:
						/**** 获取本地音乐列表 *****/
						handleLocalDirRspPack(bean, resultCode ,arg ,cmd);
						break;
					case SEARCH_FM:
					case CLEAR_FROM_CURRENT_PLAY_LIST:
					case CLEAR_CURRENT_PLAY_LIST:
					case ADD_TO_CLOUD_MUSIC_LIST:
					case ADD_FM:
					case DEL_FM:
					case RENAME_FM:
					case ADD_LOCAL_DIR:
					case DEL_LOCAL_DIR:
					case MOVE_LOCAL_DIR:
					case DEL_LOCAL_FILE:
					case MOVE_LOCAL_FILE:
						/**** 电台、播放列表及本地目录修改 只回传结果 *****/
						sendMessage(bean, cmd, resultCode);
						break;
					case GET_ROOT_DIR:
						/**** 获取根目录列表 **** */
						handleGetLocalRootDirPack(bean, resultCode, arg, cmd);
						break;

					case CLOUD_GET_TOP_LIST:
						/***** 云排行榜目录 ******/
						handleGetTopListPack(bean, resultCode, arg, cmd);
						break;

					case CLOUD_GET_TOP_LIST_SONG:
					case CLOUD_GET_CATEGORY_SONG:
					case CLOUD_GET_SINGER_SONG:
					case CLOUD_GET_ALBUM_SONG:
						/***** 云歌曲列表 ******/
						handleGetSongListPack(bean, resultCode, arg, cmd);
						break;

					case CLOUD_GET_CATEGORY:
						/***** 云分区搜索 ******/
						handleGetCategoryPack(bean, resultCode, arg, cmd);
						break;

					case CLOUD_GET_SINGER:
						/***** 歌手列表 ******/
						handleGetSingerPack(bean, resultCode, arg, cmd);
						break;

					case CLOUD_GET_ALBUM:
						/***** 专辑列表 ******/
						handleGetAlbumPack(bean, resultCode, arg, cmd);
						break;

					case CLOUD_SEARCH_PREVIEW:
						/** 搜索预览 **/
						handleSearchPreViewPack(bean, resultCode, arg, cmd);
						break;
						
					case CLOUD_SEARCH_SONG:
						/*** 歌曲搜素 ****/
						handleSearchSongPack(bean, resultCode, arg, cmd);
						break;
					case CLOUD_SEARCH_ALBUM:
						/*** 专辑搜素 ****/
						handleSearchAlbumPack(bean, resultCode, arg, cmd);
						break;

					case HEART_BEAT:
						/** 心跳包 **/
						handleHeartbeatPack(ip);
						break;
					/** 系统更新相关接口 S */
					case SYSTEM_UPDATE_REQUEST:
						Log.v("bosheng ui cmd 协议1：  "+cmd + "arg:"+comMsg);
						handleGetSystemUpdatePack(resultCode, arg, cmd) ;
						break;
					case SYSTEM_UPDATE_START:
					case NOTIFY_SYSTEM_UPDATE_START:
					case NOTIFY_CHECK_SYSTEM_UPDATE:
						Log.v("bosheng ui cmd 协议2："+ cmd + "arg:"+comMsg);
						handleSystemUpdateStateRspPack(resultCode, arg, cmd);
						break;
					case NOTIFY_SYSTEM_UPDATE_FINISH:
						Log.v("bosheng ui cmd 协议3  ："+cmd + "arg:"+comMsg);
						handleNotifySystemUpdateFinishedPack(arg, cmd) ;
						break;
					/** BoSheng 系统更新相关接口 E */
						
					/** BoSheng 泊声对讲组 相关接口 S */
					case GET_TALK_GROUP_LIST:
						/**  泊声对讲组列表  **/
						handleGetTalkListRspPack(resultCode, arg, cmd);
						break;
					case NOTIFY_ADD_TALK_GROUP:
						// Each NOTIFY case below sets resultCode to 0 and falls through into the
						// matching request case, so notices are always reported as successes while
						// replies keep the host's code.
						resultCode = 0;
					case ADD_TALK_GROUP:
						/**  增加泊声对讲组  **/
						handleAddTalkRspPack(resultCode, arg, cmd);
						break;
					case NOTIFY_DEL_TALK_GROUP:
						resultCode = 0;
					case DEL_TALK_GROUP:
						/**  删除泊声对讲组  **/
						handleDelTalkRspPack(resultCode, arg, cmd);
						break;
					case NOTIFY_RENAME_TALK_GROUP:
						resultCode = 0;
					case RENAME_TALK_GROUP:
						/**  重命名泊声对讲组  **/
						handleRenameTalkRspPack(resultCode, arg, cmd);
						break;
					case NOTIFY_ADD_ROOMS_TO_TALK_GROUP:
					case NOTIFY_DEL_ROOMS_FROM_TALK_GROUP:
						resultCode = 0;
					case GET_ROOM_LIST_IN_TALK_GROUP:
					case ADD_ROOMS_TO_TALK_GROUP:
					case DEL_ROOMS_FROM_TALK_GROUP:
						/**  增加/删除泊声对讲组房间  **/
						handleTalkGroupEditRspPack(resultCode, arg, cmd);
						break;
					case NOTIFY_OPEN_STATE_FOR_TALK_GROUP:
						resultCode = 0;
					case SET_OPEN_STATE_FOR_TALK_GROUP:
					case GET_OPEN_STATE_FOR_TALK_GROUP:
						/**  开启关闭某个泊声对讲组  **/
						handleTalkGroupOpenStatePack(resultCode, arg, cmd);
						break;
					case NOTIFY_TALKING_STATE:
						resultCode = 0;
					case SET_TALKING:
						handleSetTalkingRspPack(resultCode, arg, cmd);
						break;
					case QUIT_TALK_GROUP:
						handleQuitTalkRspPack(resultCode, arg, cmd);
						break;
					/** BoSheng 泊声对讲组 相关接口 E */
					

					case SET_CASCADE:
					case NOTIFY_CASCADE:
					case GET_CASCADE:
						/***** 级联设置 状态  ******/
						handleHostCascadeInfoPack(udnId, resultCode, arg, cmd);
						break;
                    default:break;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/** 收到心跳包，重新开始该ip的超时计时 */
	private void handleHeartbeatPack(String ip) {
		if (ip == null) {
			return;
		}
		Log.v("bosheng tcp long HEART_BEAT 收到");
		if (ipList.indexOf(ip) < 0) {
			ipList.add(ip);
		}
		int index = ipList.indexOf(ip);
		handler.removeMessages(index);
		handler.sendEmptyMessageDelayed(index, TIME_OUT * 1000L);
	}

	/** 注册不需要回调 **/
	private void handleSearcchHostPack(String ip, JSONObject packMap) throws JSONException {
		// Search replies without a deviceId are ignored.
		if (packMap.has("deviceId")) {
			String deviceId = packMap.getString("deviceId");
			// The name, version and type fields are required; a missing one throws and the whole
			// reply is dropped.
			String name = packMap.getString("deviceName");
			String versionStr = packMap.getString("deviceVersion");
			String type = packMap.getString("deviceType");
			MusicHost musicHost =BackgroundMusic.boShengHostList.get(deviceId);
			//1 看该host是否之前从该ip连接过
			boolean needSearch = true;
			// A host id not seen before is added to the shared host map. If VersionUtil reports
			// long-link support, a TcpConnection is registered for TCP_PORT_LONG, but nothing
			// connects it here: the heartbeat thread opens it on its next pass.
			if (musicHost == null) {
				Log.v("bosheng 搜索主机-主机名称：" + name + " 设备版本号：" + versionStr + " 设备类型：" + type);
				musicHost = new MusicHost();
				musicHost.setName(name);

				musicHost.setHostType(type);
				musicHost.setVersion(versionStr);
				musicHost.setCascadeType(packMap.optString("cascadeType", ""));
				musicHost.setCascadeMode(packMap.optBoolean("isCascadeMode", false));
				musicHost.setCascadeHostIP(packMap.optString("cascadeHostIP", null));
				// Entries that are missing or JSON null in the client array are skipped.
				JSONArray clients = packMap.optJSONArray("cascadaClients");
				if(clients != null) {
					ArrayList<String> strings = new ArrayList<String>();
					for(int i = 0; i < clients.length(); i++) {
						String siclient = clients.optString(i, null);
						if(siclient != null) {
							strings.add(siclient);
						}
					}
					musicHost.setCascadaClients(strings.toArray(new String[strings.size()]));
				}
				BackgroundMusic.boShengHostList.put(deviceId, musicHost);
				Log.v("bosheng 搜索-支持长连接类型 id:" + deviceId + " version:" + versionStr);
				// 支持长连接类型 获取心跳包，超时未响应则移除主机
				if (VersionUtil.isBoshengSupportTcpLongLink(deviceId, versionStr)) {
					Log.v("bosheng 搜索-支持长连接 ");
					TcpConnection connection = new TcpConnection();
					connection.setCurHostIp(ip);
					connection.setCurPort(TCP_PORT_LONG);
					// Any receive thread and connection left from an earlier registration of the
					// same id are stopped and closed, so only the new connection stays registered.
					TcpReceiveThread oldReceiveThread = tcpReceiveThreadList.remove(deviceId);
					if (oldReceiveThread != null)
						oldReceiveThread.isStop = true;
					TcpConnection oldConnection = tcpLongConnectList.put(deviceId, connection);
					if (oldConnection != null)
						oldConnection.closeConnect();
					// The heartbeat thread is started on demand for the first long-link host, and
					// again after it has ended.
					if (tcpHeartBeatSendThread == null) {
						tcpHeartBeatSendThread = new TcpHeartBeatSendThread();
						tcpHeartBeatSendThread.start();
					}
				}
			} else {
				ArrayList<MusicBean> devices = Util.getDevices(ip, BackgroundMusic.MusicType.BOSHENG);
				// A known host that keeps its IP and already has rooms needs no room-list request.
				if (musicHost.getIp().equals(ip) && !(devices == null || devices.isEmpty())) {
					needSearch = false;
				} else if (sendTcpBytelist != null) {
					Iterator<DataPacket> iterator = sendTcpBytelist.iterator();
					while (iterator.hasNext()) {
						DataPacket item = iterator.next();
						if (item.getIpAddress().equals(musicHost.getIp())) {
							item.setIpAddress(ip);
						}
					}
				}
			}
			Log.v("bosheng 搜索主机命令 hostid:"+deviceId + " needSearch:"+needSearch + " oldip:"+musicHost.getIp() + " newip:"+ip);
			// The id and IP are written after the comparison above, so getIp() there returns the
			// previous address.
			musicHost.setId(deviceId);
			musicHost.setIp(ip);

			//如果主机发生改变，需要修改beanIp
			Collection<MusicBean> beans = BackgroundMusic.boShengList.values();
			// When a room list is about to be requested, every room of this host is pointed at the
			// new IP first.
			if(beans!=null && needSearch)
			{
				Iterator<MusicBean> beaIterator =beans.iterator();
				while(beaIterator.hasNext())
				{
					MusicBean item = beaIterator.next();
					if(item.getHostId()!=null &&item.getHostId().equals(deviceId))
					{
						item.setHostIp(ip);
						Log.v("bosheng 搜索 主机  设置新主机ip beanid："+item.getUdn() +" ip:"+item.getHostIp());
					}
				}
			}
			Log.v("bosheng 搜索 主机  设置新主 needSearch:"+needSearch);
			// The room list is requested over a short TCP connection, and the reply is handled by
			// the dispatcher like any other packet.
			if (needSearch) {
				byte[] data = getChannleList(deviceId);
				if (data != null) {
					DataPacket packet = new DataPacket(data, ip);
					sentTcpData(packet);
				}
			}
		}
	}

	/**
	 * Creates or updates one bean per room in the shared room map, keyed by roomId, and sets its
	 * host id and IP from this reply.
	 */
	private void handleChannelListPack(String ip, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		JSONArray channels = datagram.getJSONArray("roomList");
		String id = datagram.getString("hostId");
		for (int i = 0; i < channels.length(); i++) {
			MusicBean curMusicBeab = null;
			JSONObject temp = (JSONObject) channels.get(i);
			String tId = temp.getString("roomId");

			curMusicBeab = BackgroundMusic.boShengList.get(tId);
			if (curMusicBeab == null) {
				curMusicBeab = new MusicBean<>(tId, MusicType.BOSHENG);
				BackgroundMusic.boShengList.put(tId, curMusicBeab);
			}
			curMusicBeab.setHostIp(ip);
			curMusicBeab.setHostId(id);
			curMusicBeab.setName(temp.getString("roomName"));
			if (temp.has("channelStat")) {
				String channelStat = temp.getString("channelStat");
				if (channelStat != null) {
					setDeviceState(channelStat, curMusicBeab);
				}
			}
			
			if (temp.has("devStat")) {
				String dStr = temp.getString("devStat");
				if (dStr != null) {
					// An open room is shown as PLAY because this field is the power state, and its
					// detailed status is then requested from the host.
					if (dStr.equals("open")) {
						curMusicBeab.setState(STATE.PLAY);//此状态为开关机状态
						curMusicBeab.setOpen(true);
						sentTcpData(new DataPacket(boShengAction.getRoomStatInfo(tId), ip));
					} else if (dStr.equals("close")) {
						curMusicBeab.setState(STATE.STOP);
						curMusicBeab.setOpen(false);
					} else if (dStr.equals("unconnected")) {
						curMusicBeab.setState(STATE.UNCONNECTED);
						curMusicBeab.setOpen(false);
					}
				}
			}

		}
		// The cast selects the bean overload; with a null bean the message carries only the
		// command and no result code.
		sendMessage((MusicBean)null, cmd, resultCode);
	}

	/**
	 * A play-info message may mean a new track, so the download state and favourite flag are
	 * cleared first. The update flag sent with the bean is true only when handleMediaObj filled
	 * cloud or local track data.
	 */
	private void handlePlayInfoPack(MusicBean curMusicBeab, int resultCode, JSONObject datagram , BoShengJsonCmd cmd) throws JSONException {
		boolean seek=false;
		if (curMusicBeab != null) {
			curMusicBeab.setCurSongDownloadState(0);
			curMusicBeab.setCurSongFavo(false);
			// roomStat is required here; without it the packet is dropped by handleMessage.
			String roomState = datagram.getString("roomStat");
			if (roomState != null) {
				setDeviceState(roomState, curMusicBeab);
				if (datagram.has("media")) {
					JSONObject mediaObj = datagram.getJSONObject("media");
					if (mediaObj != null) {
						seek = handleMediaObj(mediaObj, curMusicBeab);
					}
				}
			}
			Bundle bundle= new Bundle();
			bundle.putSerializable("MUSICBEAN", curMusicBeab);
			sendMessage(cmd, bundle, resultCode,seek);
		}
		
	}

	/**
	 * Applies a full room snapshot. devStat, playStat, volume, roomStat and playMode are required,
	 * while media, mediaSrc and playTime are optional.
	 */
	private void handleChannelDetailInfoPack(MusicBean curMusicBeab, int resultCode, JSONObject datagram , BoShengJsonCmd cmd) throws JSONException {
		boolean update =false;
		if (curMusicBeab != null) {
			curMusicBeab.setCurSongDownloadState(0);
			curMusicBeab.setCurSongFavo(false);
			String devStat = datagram.getString("devStat");
			if (devStat != null) {
				if (devStat.equals("open")) {
					curMusicBeab.setOpen(true);
				}
				else if (devStat.equals("close"))
				{
					curMusicBeab.setOpen(false);
				}
			}
			
				curMusicBeab.setCurSongFavo(false);
				String playStat = datagram.getString("playStat");
				if (playStat != null) {
					STATE state;
					// The play state is chosen from the open flag just set by devStat: PLAY when
					// playing, PAUSE otherwise, and STOP for a closed room.
					if (curMusicBeab.isOpen()) {
						if (playStat.equals("playing")) {
							state = STATE.PLAY;
						}
						else {
							state = STATE.PAUSE;
						}
					}
					else {
						state = STATE.STOP;
					}
					curMusicBeab.setState(state);
				}

				int volume = datagram.getInt("volume");
				curMusicBeab.setVolume(volume);
				String roomState = datagram.getString("roomStat");
					
					// setDeviceState rewrites the open flag from roomStat, so the final open flag
					// follows roomStat even though the play state above was chosen with devStat.
					if (roomState != null) {
						setDeviceState(roomState, curMusicBeab);

				}
				String playModeState = datagram.getString("playMode");
				if (playModeState != null) {
					PLAY_MODE mode;
					if (playModeState.equals("normal")) {
						mode = PLAY_MODE.NORMAL;
						curMusicBeab.setPlayMode(mode);
					}
					else if (playModeState.equals("circle")) {
						mode = PLAY_MODE.CIRCLE;
						curMusicBeab.setPlayMode(mode);
					}
					else if (playModeState.equals("shuffle")) {
						mode = PLAY_MODE.SHUFFLE;
						curMusicBeab.setPlayMode(mode);
					}
					else if (playModeState.equals("single")) {
						mode = PLAY_MODE.SINGLE;
						curMusicBeab.setPlayMode(mode);
					}
				}
				if (datagram.has("media")) {
					JSONObject mediaObj = datagram.getJSONObject("media");
					if (mediaObj != null) {
						update = handleMediaObj(mediaObj, curMusicBeab);
					}
					else {
						setMusicBeanNull(curMusicBeab);
					}
				}
				if (datagram.has("mediaSrc")) {
					setDeviceMusicSource(datagram,curMusicBeab);
				}
				
				// A present playTime always sets the update flag, e.g. 125 seconds gives 2 minutes
				// and 5 seconds.
				if (datagram.has("playTime")) {
					int playTime = datagram.getInt("playTime");
					curMusicBeab.setCurPlayMinute(playTime / 60);
					curMusicBeab.setCurPlaySecond(playTime-(curMusicBeab.getCurPlayMinute()*60));
					update = true;
				}
		
			
			sendMessage(curMusicBeab, cmd, resultCode, update);
		}
	}

	/**
	 * Only a successful reply changes anything. A message is posted only when the source actually
	 * changed from a known previous source, and it then carries a play time reset to 0:00.
	 */
	private void handleMusicSourceRspPack(MusicBean curMusicBeab, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			/** 我把当前模式的音乐源保留 */
			MusicBean.SOUNDSOURCE preMusicSource = curMusicBeab.getMusicSource();
			if (resultCode == 0) {
				String audioSource = datagram.optString("audioSource","");
				MusicBean.SOUNDSOURCE curSouSource;
				if (audioSource.equals("cloudMusic")) {
					curSouSource = MusicBean.SOUNDSOURCE.CLOUDMUSIC;
					curMusicBeab.setMusicSource(curSouSource);
				}
				else if (audioSource.equals("storyTelling") || audioSource.equals("newsCenter")) {
					// 云故事、新闻不改变音源
				}
				else if (audioSource.equals("localMusic")) {
					curSouSource = MusicBean.SOUNDSOURCE.LOCAL;
					curMusicBeab.setMusicSource(curSouSource);
				}
				else if (audioSource.equals("fm")) {
					
					curSouSource = MusicBean.SOUNDSOURCE.FM;
					curMusicBeab.setMusicSource(curSouSource);
				}
				else if (audioSource.equals("aux")) {
					// For the aux source the id is required: 0 maps to DVD and any other value
					// maps to AUX.
					int id = datagram.getInt("id");
					if (id == 0) {
						curSouSource = MusicBean.SOUNDSOURCE.DVD;
						
					}
					else {
						curSouSource = MusicBean.SOUNDSOURCE.AUX;
					}
					curMusicBeab.setMusicSource(curSouSource);
				}
				// The picture is cleared on every successful source change.
				curMusicBeab.setPicUrl(null);
				if (preMusicSource != null && preMusicSource!= curMusicBeab.getMusicSource()) {
					curMusicBeab.setCurPlayMinute(0);
					curMusicBeab.setCurPlaySecond(0);
					sendMessage(curMusicBeab, cmd, resultCode,true);
				}

			}

		}

	}

	private void handlePlayTimeRspPack(MusicBean curMusicBeab, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			// Play time is given in seconds, e.g. 185 gives 3 minutes and 5 seconds.
			int realPlayTime = datagram.getInt("playTime");
			curMusicBeab.setCurPlayMinute(realPlayTime / 60);
			curMusicBeab.setCurPlaySecond(realPlayTime % 60);
			sendMessage(curMusicBeab, cmd, resultCode,true);
		}
	}

	private void handlePlayPauseRspPack(MusicBean curMusicBeab, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) {
		if (curMusicBeab != null) {
			// An unknown or missing playStat leaves the state unchanged but still posts the bean.
			String playStat = datagram.optString("playStat","");
			if (playStat.equals("playing")) {
				curMusicBeab.setState(STATE.PLAY);
			}
			else if (playStat.equals("pause")) {
				curMusicBeab.setState(STATE.PAUSE);
			}
			sendMessage(curMusicBeab, cmd, resultCode);
		}
	}

	private void handlePlayModeInfoPack(MusicBean curMusicBeab, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			String playMode = datagram.getString("playMode");
			MusicBean.PLAY_MODE mode;

			// Unknown mode strings leave the stored mode unchanged; the message is still posted.
			if (playMode.equals("normal")) {
				mode = MusicBean.PLAY_MODE.NORMAL;
				curMusicBeab.setPlayMode(mode);
			}
			else if (playMode.equals("circle")) {
				mode = MusicBean.PLAY_MODE.CIRCLE;
				curMusicBeab.setPlayMode(mode);
			} else if (playMode.equals("shuffle")) {
				mode = MusicBean.PLAY_MODE.SHUFFLE;
				curMusicBeab.setPlayMode(mode);
			} else if (playMode.equals("single")) {
				mode = MusicBean.PLAY_MODE.SINGLE;
				curMusicBeab.setPlayMode(mode);
			}
			sendMessage(curMusicBeab, cmd, resultCode);
		}
	}

	/*
	 * 获取是否 在线 获取beab,取出beab 改变状态 发送消息
	 */
	private void handleOpenStatePack(MusicBean curMusicBeab, int resultCode, JSONObject datagram ,BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			// An open room is shown as PLAY and a closed one as STOP; other values keep the state
			// and are still posted.
			String devStat = datagram.getString("devStat");
			if (devStat != null) {
				if (devStat.equals("open")) {
					curMusicBeab.setOpen(true);
					curMusicBeab.setState(MusicBean.STATE.PLAY);
					Log.v("bosheng 播放1");
				} else if (devStat.equals("close")) {
					curMusicBeab.setOpen(false);
					curMusicBeab.setState(MusicBean.STATE.STOP);
				}
				sendMessage(curMusicBeab, cmd, resultCode);
			}
		}
	}
	
	/**
	 * 获取歌单列表，歌单id为0的排在第一位
	 */
	private void handleSongSheetRspPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			ArrayList<SongInfo> songInfoList = new ArrayList<>();
			JSONArray songSheetList = datagram.getJSONArray("playList");
			if (songSheetList != null) {
				for (int i = 0; i < songSheetList.length(); i++) {
					JSONObject temp = songSheetList.getJSONObject(i);
					String name = temp.getString("playListName");
					int id = temp.getInt("playListId");
					if (name != null) {
						SongInfo<Integer> _temp = new SongInfo<Integer>();
						_temp.setSongID(id);
						_temp.setSongName(name);
						// Because each id-0 sheet is inserted at index 0, the last one found ends
						// up first if several have id 0.
						if (id == 0) {
							songInfoList.add(0, _temp);
						} else {
							songInfoList.add(_temp);
						}

					}
				}
			}
			Bundle bundle =new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("SONGLIST", songInfoList);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/** 音效 **/
	private void handleSoudEffectPack(MusicBean curMusicBeab, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			String soundEffect = datagram.getString("eq");
			// The eq string is converted to the model's sound-style value by getType.
			curMusicBeab.setMusicStyle(MusicBean.BOSHENG_SOUND_EFFECT.getType(soundEffect));
			sendMessage(curMusicBeab, cmd, resultCode);
		}

	}

	/** 音量 **/
	private void handleVolumePack(MusicBean curMusicBeab, int resultCode, JSONObject arguments, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			int volume = arguments.getInt("volume");
			curMusicBeab.setVolume(volume);
			sendMessage(curMusicBeab, cmd, resultCode);
		}
	}

	/** 低音 **/
	private void handleBassInfoPack(MusicBean curMusicBeab, int resultCode, JSONObject arguments, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			int bass = arguments.getInt("bass");
			curMusicBeab.setVolumeLow(bass);
			sendMessage(curMusicBeab, cmd, resultCode);
		}
	}

	/** 高音 **/
	private void handleTrebleInfoPack(MusicBean curMusicBeab, int resultCode, JSONObject arguments, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			int treb = arguments.getInt("treb");
			curMusicBeab.setVolumeHigh(treb);
			sendMessage(curMusicBeab, cmd, resultCode);
		}
	}
    /** 更新音乐信息 **/
	private boolean handleMediaObj(JSONObject media, MusicBean bean) {
		boolean isUpdate =true;
		try {
			String mediaSrc = media.getString("mediaSrc");
			if (mediaSrc == null) {
				return false;
			}
			if (mediaSrc.equals("cloudMusic") || mediaSrc.equals("localMusic")) {
				if (media.has("picUrl")) {
					String picUrl = media.getString("picUrl");
					// picUrl arrives Base64-encoded; the decoded bytes become the string using the
					// default charset.
					bean.setPicUrl(new String(Base64.decode(picUrl, Base64.NO_PADDING)));
				}
				if (media.has("songMid")) {
					bean.setSongMid(media.getString("songMid"));
				}

				if (media.has("songName")) {
					bean.setSongName(media.getString("songName"));
				}
				if (media.has("albumMid")) {
					bean.setAlbumMid(media.getString("albumMid"));
				}
				if (media.has("albumName")) {
					bean.setAlbumName(media.getString("albumName"));
				}
				MusicBean.SOUNDSOURCE soundsource;
				if (mediaSrc.equals("cloudMusic")) {
					soundsource = MusicBean.SOUNDSOURCE.CLOUDMUSIC;
				} else {
					soundsource = MusicBean.SOUNDSOURCE.LOCAL;
				}
				bean.setMusicSource(soundsource);

				if (media.has("singer")) {
					JSONArray singer = media.getJSONArray("singer");
					if (singer != null && singer.length() > 0) {
						String singerName = "";
						// Singer names are joined with commas, e.g. entries named A and B give
						// "A,B".
						for (int i = 0; i < singer.length(); i++) {
							JSONObject temp = singer.getJSONObject(i);
							String name = temp.getString("name");

							if (i != 0) {
								singerName += ",";
							}
							singerName += name;

						}
						bean.setArtist(singerName);
					} else {
						bean.setArtist("");
					}
				}
				if (media.has("duration")) {
					int duration = media.getInt("duration");
					bean.setPlayMinuteOfTotal(duration / 60);
					bean.setPlaySecondOfTotal(duration - (bean.getPlayMinuteOfTotal() * 60));
				}
				if (media.has("playTime")) {
					int playTime = media.getInt("playTime");
					bean.setCurPlayMinute(playTime / 60);
					bean.setCurPlaySecond(playTime - (bean.getCurPlayMinute() * 60));
				} else {
					bean.setCurPlayMinute(0);
					bean.setCurPlaySecond(0);
				}
				// A bad songId or albumId is logged here and does not turn the result false; the
				// fields set above are kept.
				try {
					if (media.has("songId")) {
						bean.setSongId(media.getInt("songId"));
					}
					if (media.has("albumId")) {
						bean.setAlbumId(media.getInt("albumId"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return isUpdate;
			} else if (mediaSrc.equals("cloudStoryTelling") || mediaSrc.equals("cloudNews")) {
				/** 云故事、新闻 **/
				return false;
			} else if (mediaSrc.equals("localFm")) {
				/** 本地电台 **/
				isUpdate =false;
				bean.setMusicSource(MusicBean.SOUNDSOURCE.FM);
				// The frequency string becomes the displayed name, e.g. "98.5" gives "98.5Mhz".
				bean.setSongName(media.getString("freq") + "Mhz");
				bean.setArtist(null);
				bean.setPicUrl(null);
				bean.setAlbumName(null);
			} else if (mediaSrc.equals("localAux")) {
				int id = media.optInt("auxId",-1);
				isUpdate =false;
				// auxId 0 is shown as DVD only while VersionUtil.checkPermission passes; any other
				// id, or a missing one read as -1, is shown as AUX.
				if (id == 0) {
					bean.setMusicSource(MusicBean.SOUNDSOURCE.DVD);
					if (!VersionUtil.checkPermission(7, bean.getUdn(), MusicType.BOSHENG)) {
						bean.setMusicSource(MusicBean.SOUNDSOURCE.AUX);
					}
				} else {
					bean.setMusicSource(MusicBean.SOUNDSOURCE.AUX);
				}

				bean.setSongName(null);
				bean.setArtist(null);
				bean.setPicUrl(null);
				bean.setAlbumName(null);
			} else {
				return false;
			}
			// Reached only from the radio and aux branches; the other branches have already
			// returned.
			bean.setCurSongDownloadState(0);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return isUpdate;

	}
	
	/** 更新音乐信息 **/
		private void handleMediaObj(JSONObject media, SongInfo bean) {
			try {
				String mediaSrc = media.getString("mediaSrc");
				if (mediaSrc == null) {
					return ;
				}
				if (mediaSrc.equals("cloudMusic") || mediaSrc.equals("localMusic")) {
					
						String picUrl = media.getString("picUrl");
						bean.setUrl(new String(Base64.decode(picUrl, Base64.NO_PADDING)));
								
					bean.setSongID(media.getInt("songId"));
					bean.setSongMid(media.getString("songMid"));
					bean.setSongName(media.getString("songName"));
					bean.setAlbumID(media.getInt("albumId"));
					bean.setAlbumMid(media.getString("albumMid"));
					bean.setAlbumName(media.getString("albumName"));
					bean.setMediaSource(mediaSrc);
					JSONArray singer =media.getJSONArray("singer");
					if(singer!=null && singer.length()>0)
					{
						String artist = "";
						for(int i=0;i<singer.length();i++)
						{
							JSONObject singerObject =singer.getJSONObject(i);
							String singerName =singerObject.getString("name");
							if(i!=0)
							{
								artist= artist+","+singerName;
							}
							else
							{
								artist= artist+singerName;
							}
						}
						bean.setArtist(artist);
					}
					else
					{
						bean.setArtist("");
					}
				} else if (mediaSrc.equals("cloudStoryTelling") || mediaSrc.equals("cloudNews")) {
					/** 云故事 **/
				} else if (mediaSrc.equals("localFm")) {
				} else if (mediaSrc.equals("localAux")) {
		
				}	
			
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}

	/** 静音 **/
	private void handleMutePackInfo(MusicBean curMusicBeab, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (curMusicBeab != null) {
			String mute = datagram.getString("muteStat");
			// Only the exact value "mute" counts as muted; any other value clears the flag.
			curMusicBeab.setMute(mute.equals("mute") ? true : false);
			sendMessage(curMusicBeab, cmd, resultCode);
		}
	}

	/** 加入/退出派对：派对id及派对中的房间id */
	private void handleChannelJoinPartyStatusPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) {
		if (bean != null) {
			// A missing partyId is sent as -1, and room entries without a roomId are skipped.
			int _partyId = datagram.optInt("partyId", -1);
			JSONArray _partyRoom = datagram.optJSONArray("partyRoom");

			ArrayList<String> _channelIds = new ArrayList<>();
			if (_partyRoom != null) {
				for (int i = 0; i < _partyRoom.length(); i++) {
					JSONObject obj = _partyRoom.optJSONObject(i);
					if (obj != null) {
						String roomId = obj.optString("roomId", null);
						if (roomId != null) {
							_channelIds.add(roomId);
						}
					}

				}
			}
			Bundle bundle = new Bundle();
			bundle.putInt("party_id", _partyId);
			bundle.putSerializable("channel_ids", _channelIds);
			bundle.putSerializable("MUSICBEAN", bean);
			sendMessage(cmd, bundle, resultCode);
		}

	}

	private void handlePartyStateInfoPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			String partyStat = datagram.getString("partyStat");
			Message message = BackgroundMusic.boshengHandler.obtainMessage();
			Bundle bundle = new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putInt("RESULT_CODE", resultCode);
			// Only the exact value "open" counts as an open party.
			bundle.putBoolean("IS_PARTY_OPEN", partyStat.equals("open"));
			message.setData(bundle);
			message.obj = cmd;
			BackgroundMusic.boshengHandler.sendMessage(message);
		}
	}

	/**
	 * 云排行榜目录 List<DirItem> directories
	 * 
	 * @throws JSONException
	 **/

	private void handleGetTopListPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {

			JSONArray topListCateList = datagram.getJSONArray("TopListCate");
			ArrayList<DirItem> dirs = new ArrayList<DirItem>();
			// Entries from every category's List array are flattened into one list, and each
			// entry's "date" field is stored as its directory mid.
			for (int i = 0; i < topListCateList.length(); i++) {
				JSONObject topListCateObj = (JSONObject) topListCateList.getJSONObject(i);

				JSONArray listArr = topListCateObj.getJSONArray("List");
				if (listArr != null) {
					for (int j = 0; j < listArr.length(); j++) {
						JSONObject temp = listArr.getJSONObject(j);
						DirItem item = new DirItem();
						item.setId(temp.getString("id"));
						item.setName(temp.getString("name"));
						String picUrl = new String(Base64.decode(temp.getString("picurl"), Base64.NO_PADDING));
						
						item.setDirectoryMid(temp.getString("date"));
						item.setPicUrl(picUrl);
						dirs.add(item);
					}
				}
			}
			Bundle bundle = new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			if (datagram.has("total"))
				bundle.putSerializable("TOTAL", datagram.getInt("total"));
			bundle.putSerializable("DIR", dirs);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/**
	 * 获取 云分区列表 directories
	 * 
	 * @param bean
	 * @param datagram
	 * @throws JSONException
	 */
	private void handleGetCategoryPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {

			JSONArray categories = datagram.getJSONArray("categories");
			ArrayList<DirItem> directories = new ArrayList<DirItem>();
			// Each group becomes one DirItem whose id holds the list of its sub-items and whose
			// idMid holds the group id.
			for (int i = 0; i < categories.length(); i++) {
				JSONObject group_id_content = categories.getJSONObject(i);
				JSONArray items = group_id_content.getJSONArray("items");
				String title = group_id_content.getString("title");
				String idMid = group_id_content.getString("group_id");
				// 这个里面存放的是一个大类下所有的子类别
				ArrayList<DirItem> tempItems = new ArrayList<DirItem>();
				Log.a("bosheng 大分类title："+title);
				if (items != null) {
					for (int j = 0; j < items.length(); j++) {
						JSONObject item = items.getJSONObject(j);
						DirItem temp = new DirItem();
						temp.setId(item.getString("tag_id"));
						temp.setName(item.getString("title"));
						String picUrl = new String(Base64.decode(item.getString("pic"), Base64.NO_PADDING));
						temp.setPicUrl(picUrl);
						tempItems.add(temp);
					}
				}
				DirItem dir = new DirItem();
				dir.setId(tempItems);
				dir.setName(title);
				dir.setIdMid(idMid);
				directories.add(dir);
			}

			Bundle bundle = new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			// When the host omits total, the number of groups is used instead.
			int total = datagram.has("total") ? datagram.getInt("total") : directories.size();
			bundle.putSerializable("TOTAL", total);
			bundle.putSerializable("DIR", directories);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/**
	 * 获取歌手列表 List<DirItem> lists
	 * 
	 * @param bean
	 * @param datagram
	 * @throws JSONException
	 */
	private void handleGetSingerPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			JSONArray listObjArr = datagram.getJSONArray("list");
			ArrayList<DirItem> dirs = new ArrayList<DirItem>();
			if (listObjArr != null) {
				for (int i = 0; i < listObjArr.length(); i++) {
					JSONObject listItemObj = listObjArr.getJSONObject(i);
					DirItem item = new DirItem();
					item.setId(listItemObj.getString("Fsinger_id"));
					item.setIdMid(listItemObj.getString("Fsinger_mid"));
					item.setName(listItemObj.getString("Fsinger_name"));
					String picUrl = new String(Base64.decode(listItemObj.getString("pic_url"), Base64.NO_PADDING));
					item.setPicUrl(picUrl);
					dirs.add(item);
				}
			}
			Bundle bundle = new Bundle();
			if (datagram.has("total"))
				bundle.putSerializable("TOTAL", datagram.getInt("total"));
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("DIR", dirs);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/**
	 * 获取专辑列表 List<DirItem>
	 * 
	 * @param bean
	 * @param datagram
	 * @throws JSONException
	 */
	private void handleGetAlbumPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			ArrayList<DirItem> dirs = new ArrayList<DirItem>();
			JSONArray lists = datagram.getJSONArray("list");
			if (lists != null) {
				for (int i = 0; i < lists.length(); i++) {
					JSONObject listItem = lists.getJSONObject(i);
					DirItem item = new DirItem();

					item.setId(listItem.getString("id"));
					item.setAlbumMid(listItem.getString("albumMID"));
					item.setName(listItem.getString("name"));
					item.setSingerMid(listItem.getString("singer_mid"));
					item.setSinger(listItem.getString("singer_name"));
					String picUrl = new String(Base64.decode(listItem.getString("pic_url"), Base64.NO_PADDING));
					item.setPicUrl(picUrl);
					dirs.add(item);
				}
			}

			Bundle bundle = new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("DIR", dirs);
			if (datagram.has("order"))
				bundle.putInt("BEGINPOS", datagram.getInt("order"));
			if (datagram.has("total"))
				bundle.putInt("TOTAL", datagram.getInt("total"));
			sendMessage(cmd, bundle, resultCode);

		}
	}

	/**
	 * 获取根目录列表 List<String> rootDir
	 * 
	 * @param bean
	 * @param datagram
	 * @throws JSONException
	 */
	private void handleGetLocalRootDirPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			if (datagram.has("rootDir")) {
				JSONArray rootDir = datagram.getJSONArray("rootDir");
				for (int i = 0; i < rootDir.length(); i++) {
					String temp = (String) rootDir.get(i);
					Log.v("泊声根目录：dir"+temp);
					// Root paths are appended to the bean through addRootPath.
					bean.addRootPath(temp);
				}
			}
			sendMessage(bean, cmd, resultCode);
		}
	}

	/** 云歌曲列表 List<SongInfo> **/
	private void handleGetSongListPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {

			JSONArray listArr = datagram.getJSONArray("list");
			ArrayList<SongInfo> songList = new ArrayList<SongInfo>();

			if (listArr != null) {
				for (int i = 0; i < listArr.length(); i++) {
					JSONObject listObj = listArr.getJSONObject(i);
					SongInfo item = new SongInfo();
					if (listObj.has("songId"))
						item.setSongID(listObj.getInt("songId"));
					if (listObj.has("songMid"))
						item.setSongMid(listObj.getString("songMid"));
					if (listObj.has("songName"))
						item.setSongName(listObj.getString("songName"));
					if (listObj.has("albumId"))
						item.setAlbumID(listObj.getInt("albumId"));
					if (listObj.has("albumName"))
						item.setAlbumName(listObj.getString("albumName"));
					if (listObj.has("albumMid"))
						item.setAlbumMid(listObj.getString("albumMid"));
					item.setMediaSource("cloudMusic");
					
					songList.add(item);
					if (listObj.has("singer")) {
						JSONArray singerArr = listObj.getJSONArray("singer");
						// The raw singer array is kept as JSON text next to the joined names.
						item.setJsonObject(singerArr.toString());
						if (singerArr != null && singerArr.length() > 0) {
							String artists = "";
							for (int j = 0; j < singerArr.length(); j++) {
								JSONObject singerObj = singerArr.getJSONObject(j);
								String singerName = singerObj.getString("name");
								if (j != 0)
									artists += ",";
								artists += singerName;
							}
							item.setArtist(artists);
						} else {
							item.setArtist("");
						}
					}
					
				}
			}

			Bundle bundle = new Bundle();
			bundle.putSerializable("SONGLIST", songList);
			if (datagram.has("begin"))
				bundle.putInt("BEGINPOS", datagram.getInt("begin"));
			if (datagram.has("total"))
				bundle.putInt("TOTAL", datagram.getInt("total"));
			// When both totals are present, total_song_num overwrites total because it is put
			// later.
			if (datagram.has("total_song_num"))
				bundle.putInt("TOTAL", datagram.getInt("total_song_num"));
			bundle.putSerializable("MUSICBEAN", bean);
			sendMessage(cmd, bundle, resultCode);

		}
	}

	/**
	 * 获取本地音乐目录
	 * 
	 * @throws JSONException
	 */
	private void handleLocalDirRspPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			ArrayList<DirItem> dirs = new ArrayList<DirItem>();
			JSONArray directoryList = datagram.getJSONArray("directoryList");
			int count = datagram.getInt("num");
			int total = datagram.getInt("total");
			String requstDir = datagram.getString("directoryMid");
			if (directoryList != null) {
				// Directories are added first with type 1, then files with type 0, so folders come
				// before songs in the list.
				for (int i = 0; i < directoryList.length(); i++) {
					JSONObject directoryObj = directoryList.getJSONObject(i);
					String idMid = directoryObj.getString("directoryMid");
					String name = directoryObj.getString("directoryName");
					DirItem item = new DirItem();
					item.setId(idMid);
					item.setName(name);
					item.setDirectoryMid(idMid);
					item.setType(1);
					dirs.add(item);
				}
			}
			JSONArray mediaList = datagram.getJSONArray("mediaList");
			if (mediaList != null) {
				for (int i = 0; i < mediaList.length(); i++) {
					JSONObject directoryObj = mediaList.getJSONObject(i);
					String songMid = directoryObj.getString("songMid");
					String songName = directoryObj.getString("songName");

					DirItem item = new DirItem();
					item.setId(songMid);
					item.setName(songName);
					item.setDirectoryMid(songMid);
					item.setType(0);
					dirs.add(item);
				}
			}


			Bundle bundle= new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("DIR", dirs);
			bundle.putInt("TOTAL", total);
			// PATH echoes the directory that was requested, so the receiver can tell which listing
			// this is.
			bundle.putString("PATH", requstDir);
			sendMessage(cmd, bundle, resultCode);

		}
	}


	/**
	 * 获取收藏歌单歌曲及电台 List<SongInfo>
	 * 
	 * @param bean
	 * @param datagram
	 * @throws JSONException
	 */
	private void handleGetFavoriteMediaPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {

			JSONArray mediaList = datagram.getJSONArray("mediaList");
			ArrayList<SongInfo> temps = new ArrayList<>();
			if (mediaList != null) {
				for (int i = 0; i < mediaList.length(); i++) {
					JSONObject mediaObj = mediaList.getJSONObject(i);
					SongInfo temp = new SongInfo();
					// Each entry is filled by the list-entry overload of handleMediaObj; entries
					// from other sources stay empty but are still listed.
					handleMediaObj(mediaObj, temp);
					temps.add(temp);
				}
			}


			Bundle bundle= new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("SONGLIST", temps);
			bundle.putInt("TOTAL", datagram.getInt("total"));
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/**
	 * 获取当前播放列表
	 */
	private void handleCurrentPlayListRspPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			if (resultCode == 0) {
				// On success total, pageNum, pageSize and mediaList are all required; a failed
				// reply posts only the bean and the code.
				int total = datagram.getInt("total");
				int pageNume = datagram.getInt("pageNum");
				int pageSize = datagram.getInt("pageSize");
				JSONArray mediaArr = datagram.getJSONArray("mediaList");

				ArrayList<SongInfo> mediaList = new ArrayList<>();
				for (int i = 0; i < mediaArr.length(); i++) {
					JSONObject mediaObj = mediaArr.getJSONObject(i);
					SongInfo temp = new SongInfo();
					mediaList.add(temp);
					handleMediaObj(mediaObj, temp);
				}

				Bundle bundle= new Bundle();
				bundle.putSerializable("MUSICBEAN", bean);
				bundle.putSerializable("SONGLIST", mediaList);
				bundle.putInt("TOTAL", total);
				sendMessage(cmd, bundle, resultCode);
			} else {
				sendMessage(bean, cmd, resultCode);
			}

		}
	}

	/***
	 * 歌曲搜索
	 * 
	 * @throws JSONException
	 */
	private void handleSearchSongPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {

			JSONArray list = datagram.getJSONArray("list");
			ArrayList<DirItem> songList = new ArrayList<DirItem>();
			if (list != null) {
				for (int i = 0; i < list.length(); i++) {
					JSONObject direcoryObj = list.getJSONObject(i);
					DirItem item = new DirItem();
					// Song results are type 2, album results type 4 and singer results type 3, the
					// same values used by the preview handler.
					item.setType(2);
					item.setId(direcoryObj.getInt("songId"));
					item.setIdMid(direcoryObj.getString("songMid"));
					item.setName(direcoryObj.getString("songName"));
					item.setAlbumMid(direcoryObj.getString("albumMid"));
					item.setAlbum(direcoryObj.getString("albumName"));
					item.setAlbumId(direcoryObj.getInt("albumId"));
					item.setMediaSource("cloudMusic");
					if (direcoryObj.has("singer")) {
						JSONArray singerArr = direcoryObj.getJSONArray("singer");
						if (singerArr != null && singerArr.length() > 0) {
							String singers = "";
							for (int j = 0; j < singerArr.length(); j++) {
								JSONObject singerObj = singerArr.getJSONObject(j);
								String singerName = singerObj.getString("name");
								if (j != 0)
									singers += ",";
								singers += singerName;
							}
							item.setSinger(singers);
						}
					}
					songList.add(item);
				}
			}

			Bundle bundle= new Bundle();
			
			if (datagram.has("totalNum"))
				bundle.putInt("TOTAL", datagram.getInt("totalNum"));
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("DIR", songList);
			sendMessage(cmd, bundle, resultCode);

		}
	}

	/**
	 * 专辑搜索
	 * 
	 * @throws JSONException
	 */
	private void handleSearchAlbumPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {

			JSONArray lists = datagram.getJSONArray("list");
			ArrayList<DirItem> songList = new ArrayList<DirItem>();
			if (lists != null) {
				for (int i = 0; i < lists.length(); i++) {
					JSONObject direcoryObj = lists.getJSONObject(i);
					DirItem item = new DirItem();

					item.setType(4);
					item.setId(direcoryObj.getString("albumId"));
					item.setIdMid(direcoryObj.getString("albumMid"));
					item.setName(direcoryObj.getString("albumName"));
					item.setAlbum(item.getName());
					item.setAlbumMid(item.getIdMid());
					item.setSingerId(direcoryObj.getInt("singerId"));
					item.setSinger(direcoryObj.getString("singerName"));
					item.setSingerMid(direcoryObj.getString("singerMid"));
					item.setMediaSource("cloudMusic");

					songList.add(item);
				}
			}

			Bundle bundle= new Bundle();
			if (datagram.has("totalNum"))
				bundle.putInt("TOTAL", datagram.getInt("totalNum"));
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("DIR", songList);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/***
	 * 云搜索 关键字提示
	 * 
	 * @throws JSONException
	 */
	private void handleSearchPreViewPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			ArrayList<DirItem> songLists = new ArrayList<DirItem>();
			// The album, singer and song sections are each required objects, and their entries are
			// listed in that order.
			JSONArray albumItemList = datagram.getJSONObject("album").getJSONArray("itemList");
			if (albumItemList != null) {
				for (int i = 0; i < albumItemList.length(); i++) {
					JSONObject direcoryObj = albumItemList.getJSONObject(i);
					DirItem item = new DirItem();
					item.setType(4);
					item.setId(direcoryObj.getString("id"));
					item.setIdMid(direcoryObj.getString("mid"));
					item.setName(direcoryObj.getString("name"));
					item.setPicUrl(direcoryObj.getString("pic"));
					item.setSinger(direcoryObj.getString("singer"));
					item.setAlbum(item.getName());
					item.setAlbumMid(item.getIdMid());
					item.setMediaSource("cloudMusic");
					songLists.add(item);
				}
			}

			JSONArray singerItemList = datagram.getJSONObject("singer").getJSONArray("itemList");
			if (singerItemList != null) {
				for (int i = 0; i < singerItemList.length(); i++) {
					JSONObject direcoryObj = singerItemList.getJSONObject(i);
					DirItem item = new DirItem();
					item.setType(3);
					item.setId(direcoryObj.getString("id"));
					item.setIdMid(direcoryObj.getString("mid"));
					item.setName(direcoryObj.getString("name"));
					item.setPicUrl(direcoryObj.getString("pic"));
					item.setSinger(direcoryObj.getString("singer"));
					item.setMediaSource("cloudMusic");

					songLists.add(item);
				}
			}

			JSONArray songItemList = datagram.getJSONObject("song").getJSONArray("itemList");
			if (songItemList != null) {
				for (int i = 0; i < songItemList.length(); i++) {
					JSONObject direcoryObj = songItemList.getJSONObject(i);
					DirItem item = new DirItem();
					item.setType(2);
					item.setId(direcoryObj.getString("id"));
					item.setIdMid(direcoryObj.getString("mid"));
					item.setName(direcoryObj.getString("name"));
					if (direcoryObj.has("pic"))
						item.setPicUrl(direcoryObj.getString("pic"));
					item.setSinger(direcoryObj.getString("singer"));
					item.setAlbumMid(direcoryObj.getString("albummid"));
					item.setMediaSource("cloudMusic");
					songLists.add(item);
				}
			}


			Bundle bundle= new Bundle();
			if (datagram.has("totalNum"))
				bundle.putInt("TOTAL", datagram.getInt("totalNum"));
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("DIR", songLists);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/**
	 * 获取系统更新信息
	 **/
	private void handleGetSystemUpdatePack(int resultCode,JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		
		// Nothing is posted unless the reply has hasUpdate; the version is optional and defaults
		// to an empty string.
		if (datagram.has("hasUpdate")) {
			int hasUpdate = datagram.getInt("hasUpdate");
			String updateType = datagram.getString("updateType");
			String verson = "";
			if (datagram.has("updateusrVersion"))
			{
				verson= datagram.getString("updateusrVersion");
			}

			Bundle bundle =new Bundle();
			bundle.putSerializable("SYSTEM_UPDATE_FLAG", hasUpdate);
			bundle.putSerializable("SYSTEM_UPDATE_TYPE", updateType);
			bundle.putSerializable("SYSTEM_UPDATE_VERSION", verson);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/**
	 * 系统更新状态，上报类消息结果码视为成功
	 */
	private void handleSystemUpdateStateRspPack(int resultCode,JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if(cmd==BoShengJsonCmd.NOTIFY_SYSTEM_UPDATE_START || cmd == BoShengJsonCmd.NOTIFY_CHECK_SYSTEM_UPDATE)
		{
			resultCode = 0;
		}
		String updateType = datagram.getString("updateType");
		String updateVersion = datagram.getString("updateVersion");
		Bundle bundle =new Bundle();
		
		bundle.putSerializable("SYSTEM_UPDATE_TYPE", updateType);
		bundle.putSerializable("SYSTEM_UPDATE_VERSION", updateVersion);
		sendMessage(cmd, bundle, resultCode);
	}

	/**
	 * 系统更新完成后 返回更新包版本号 此时设备真正的版本号
	 * 
	 * @throws JSONException
	 * */
	private void handleNotifySystemUpdateFinishedPack(JSONObject datagram,
			BoShengJsonCmd cmd) throws JSONException {
		String updateType = datagram.getString("updateType");
		String appVersion = datagram.getString("appVersion");
		String updateflg = datagram.getString("updateflg");

		Bundle bundle = new Bundle();
		bundle.putSerializable("SYSTEM_UPDATE_TYPE", updateType);
		bundle.putSerializable("SYSTEM_UPDATE_VERSION", appVersion);
		bundle.putSerializable("SYSTEM_UPDATE_SUCCESS", updateflg);
		// Completion notices are always posted with result code 0; updateflg is passed on as the
		// host's string.
		sendMessage(cmd, bundle, 0);
	}

	/** 下载音乐完成的通知 */
	private void handleNotifyDownloadMusicFinishedPack(MusicBean bean, JSONObject datagram, BoShengJsonCmd cmd) {
		if (bean != null) {
			String result = datagram.optString("downloadResult","");
			int resultCode = 1;
			// Only "success" counts as success: download state 1 with code 0; anything else gives
			// state 3 with code 1.
			if (result.equals("success")) {
				bean.setCurSongDownloadState(1);
				resultCode = 0;
			} else {
				bean.setCurSongDownloadState(3);
			}
			sendMessage(bean, cmd, resultCode);
		}
	}

	/**
	 * 电台搜索状态，正常时才回传
	 */
	private void handleNotifyFmStatPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			String fmStat = datagram.getString("fmStat");
			if (fmStat.equals("normal")) {
				sendMessage(bean, cmd, resultCode);
			}
		}
	}

	/** 获取fm台 */
	private void handleFmListRspPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		if (bean != null) {
			ArrayList<Float> fms = new ArrayList<Float>();
			JSONArray fmList = datagram.getJSONArray("fmList");
			if (fmList != null) {
				for (int i = 0; i < fmList.length(); i++) {
					JSONObject fmItem = fmList.getJSONObject(i);
					String freq = fmItem.getString("freq");
					if (freq != null) {
						// Each frequency is parsed as a float, e.g. "98.5" gives 98.5f. A
						// non-numeric value throws NumberFormatException, which the dispatcher
						// loop catches, and no list is posted.
						String hadoo = freq + "";
						fms.add(Float.parseFloat(hadoo));
					}
				}
			}
			Bundle bundle= new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putSerializable("FMLIST", fms);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	/**
	 * 增加/删除云歌单
	 */

	private void handleSongSheetEditRspPack(MusicBean bean, int resultCode, BoShengJsonCmd cmd) {
		if (bean != null) {
			sendMessage(bean, cmd, resultCode);
		}
	}

	private void handleFavAddRspPack(MusicBean bean, int resultCode, BoShengJsonCmd cmd) {
		// The favourite flag is set only on success, but a message is posted even when the bean is
		// null.
		if (bean != null && resultCode == 0) {
			bean.setCurSongFavo(true);
		}
		Bundle bundle= new Bundle();
		bundle.putSerializable("MUSICBEAN", bean);
		sendMessage(cmd, bundle, resultCode);
	}

	private void handleFavDeleteRspPack(MusicBean bean, int resultCode, BoShengJsonCmd cmd) {
		if (bean != null) {
			// The favourite flag is cleared whatever the result code says.
			bean.setCurSongFavo(false);
			sendMessage(bean, cmd, resultCode);
		}
	}

	/**
	 * 当前歌曲是否已收藏
	 */
	private void handleContainFavoriteMediaPack(MusicBean bean,int resultCode, JSONObject datagram, BoShengJsonCmd cmd) {
		if (bean != null) {
			bean.setCurSongFavo(datagram.optString("contain","").equals("contain"));
			sendMessage(bean, cmd, resultCode);
		}
	}

	/** 当前播放控制 上一首 下一首 播放 暂停 **/
	private void handlePlatCmdRspPack(MusicBean bean, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) {
		if (bean != null) {
			// Failed play commands post nothing. Next and previous reset the position to 0:00 and
			// set the update flag.
			if(resultCode==0)
			{
				String playCmd = datagram.optString("playCmd","");
				boolean needPress = false;
				if (playCmd.equals("pause")) {
					bean.setState(STATE.PAUSE);
				} else if (playCmd.equals("resume")) {
					bean.setState(STATE.PLAY);
				} else if (playCmd.equals("next") || playCmd.equals("prev")) {
					bean.setCurPlaySecond(0);
					bean.setCurPlayMinute(0);
					needPress = true;
				}
				sendMessage(bean, cmd, resultCode,needPress);
			}
		}

	}

	private void handleAddTalkRspPack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {

		String talkName = datagram.getString("talkName");
		int talkId = datagram.getInt("talkId");
		ArrayList<TalkGroup.Room> roomIds = new ArrayList<TalkGroup.Room>();
		TalkGroup talkGroup = new TalkGroup();
		talkGroup.setId(talkId);
		talkGroup.setName(talkName);
		talkGroup.setRoomIdList(roomIds);
		if (datagram.has("talkRoom")) {
			JSONArray talkRoomArr = datagram.getJSONArray("talkRoom");
			if (talkRoomArr != null && talkRoomArr.length() > 0) {
				for (int i = 0; i < talkRoomArr.length(); i++) {
					JSONObject roomObj = talkRoomArr.getJSONObject(i);
					String roomId = roomObj.getString("roomId");
					TalkGroup.Room room = talkGroup.new Room(roomId);
					// Each room starts with the group's talkId and takes its own talkId when the
					// entry carries one.
					room.setTalkGroupId(talkId);
					roomIds.add(room);

					if (roomObj.has("roomName")) {
						room.setName(roomObj.getString("roomName"));
					}
					if (roomObj.has("talkStat")) {
						room.setOpen(roomObj.getString("talkStat").equals("open"));
					}
					if (roomObj.has("talkId")) {
						room.setTalkGroupId(roomObj.getInt("talkId"));
					}

				}
			}
			Log.v("泊声对讲-添加group：talkGroup："+talkGroup);
		
		}
		Bundle bundle= new Bundle();
		bundle.putSerializable("TALK_GROUP_LIST", talkGroup);
		sendMessage(cmd, bundle, resultCode);
	}

	private void handleGetTalkListRspPack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		// Nothing is posted unless the reply has talkList; only the exact talkStat "open" counts
		// as open.
		if (datagram.has("talkList")) {
			JSONArray talkListArr = datagram.getJSONArray("talkList");
			ArrayList<TalkGroup> talkGroups = new ArrayList<TalkGroup>();
			if (talkListArr != null && talkListArr.length() > 0) {
				for (int i = 0; i < talkListArr.length(); i++) {
					JSONObject talkObj = talkListArr.getJSONObject(i);
					String talkName = talkObj.getString("talkName");
					int talkId = talkObj.getInt("talkId");
					String talkStat = talkObj.getString("talkStat");
					talkGroups.add(new TalkGroup(talkId, talkName, talkStat.equals("open")));
				}
			}
			Log.v("泊声对讲：获取group列表：" + talkListArr);
			Bundle bundle = new Bundle();
			bundle.putSerializable("TALK_GROUP_LIST", talkGroups);
			sendMessage(cmd, bundle, resultCode);
		}
	}

	private void handleDelTalkRspPack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		int talkId = datagram.getInt("talkId");
		Bundle bundle= new Bundle();
		bundle.putInt("ID", talkId);
		sendMessage(cmd, bundle, resultCode);
	}
	
	private void handleRenameTalkRspPack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		int talkId = 0;
		if(datagram.has("talkId"))
			talkId = datagram.getInt("talkId");
		String talkName = "";
		if(datagram.has("talkName"))
			talkName = datagram.getString("talkName");
		Bundle bundle = new Bundle();
		bundle.putInt("ID", talkId);
		bundle.putString("NAME", talkName);
		sendMessage(cmd, bundle, resultCode);
	}
	
	private void handleTalkGroupEditRspPack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {
		TalkGroup talkGroup = new TalkGroup();
		int talkId = 0;
		if (datagram.has("talkId")) {
			talkId = datagram.getInt("talkId");
			talkGroup.setId(talkId);
		}
		if (datagram.has("talkRoom")) {
			ArrayList<TalkGroup.Room> roomIds = new ArrayList<TalkGroup.Room>();
			talkGroup.setRoomIdList(roomIds);

			JSONArray talkRoomArr = datagram.getJSONArray("talkRoom");
			if (talkRoomArr != null && talkRoomArr.length() > 0) {
				for (int i = 0; i < talkRoomArr.length(); i++) {
					JSONObject roomObj = talkRoomArr.getJSONObject(i);
					String roomId = roomObj.getString("roomId");
					TalkGroup.Room room = talkGroup.new Room(roomId);
					room.setTalkGroupId(talkId);
					roomIds.add(room);

					if (roomObj.has("roomName")) {
						room.setName(roomObj.getString("roomName"));
					}
					if (roomObj.has("talkStat")) {
						room.setOpen(roomObj.getString("talkStat").equals("open"));
					}
					if (roomObj.has("talkId")) {
						room.setTalkGroupId(roomObj.getInt("talkId"));
					}
				}
			}
		}

		Bundle bundle = new Bundle();
		bundle.putSerializable("TALK_GROUP_LIST", talkGroup);
		sendMessage(cmd, bundle, resultCode);
	}

	private void handleTalkGroupOpenStatePack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {

		int talkId = 0;
		if (datagram.has("talkId"))
			talkId = datagram.getInt("talkId");

		boolean isOpen =false;
		if (datagram.has("talkStat"))
			isOpen = datagram.getString("talkStat").equals("open");
		Bundle bundle = new Bundle();
		bundle.putInt("ID", talkId);
		bundle.putBoolean("IS_OPEN", isOpen);
		sendMessage(cmd, bundle, resultCode);
	}

	private void handleSetTalkingRspPack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {

		int talkId = 0;
		if (datagram.has("talkId"))
			talkId = datagram.getInt("talkId");

		boolean isTalking = false;
		if (datagram.has("talkingStat"))
			isTalking = datagram.getString("talkingStat").equals("talking");
		Bundle bundle = new Bundle();
		bundle.putInt("ID", talkId);
		// The talking flag travels under the IS_OPEN key, the same key used for the open state.
		bundle.putBoolean("IS_OPEN", isTalking);
		sendMessage(cmd, bundle, resultCode);
	}

	private void handleQuitTalkRspPack(int resultCode, JSONObject datagram, BoShengJsonCmd cmd) throws JSONException {

		int talkId = 0;
		if (datagram.has("talkId"))
			talkId = datagram.getInt("talkId");

		Bundle bundle = new Bundle();
		bundle.putInt("ID", talkId);
		sendMessage(cmd, bundle, resultCode);
	}

	private void handleHostCascadeInfoPack(String id, int resultCode, JSONObject datagram, BoShengJsonCmd cmd) {
		// The host is looked up by the sender id, so cascade replies from unknown hosts are
		// ignored.
		MusicHost host = BackgroundMusic.boShengHostList.get(id);
		if (host != null) {

			// resultCode为0时才解析级联信息

			if (resultCode == 0) {
				JSONArray clients = datagram.optJSONArray("cascadeClientIPs");
				if (clients != null) {
					ArrayList<String> strings = new ArrayList<String>();
					for (int i = 0; i < clients.length(); i++) {
						String siclient = clients.optString(i, null);
						if (siclient != null) {
							strings.add(siclient);
						}
					}
					host.setCascadaClients(strings.toArray(new String[strings.size()]));
				}
				String cascadeHostIP = datagram.optString("cascadeHostIP", null);
				if (cascadeHostIP != null) {
					host.setCascadeHostIP(cascadeHostIP);
				}
				if (datagram.has("enable")) {
					boolean enable = datagram.optBoolean("enable", false);
					host.setCascadeMode(enable);
				}
			}
			sendMessage(host, cmd, resultCode);
		}
	}
	
	/** 广播搜索主机的请求包 **/
	private byte[] search() {
		JSONObject send = new JSONObject();
		try {
			JSONObject arg = new JSONObject();
			arg.put("version", "1.0.3");
			send.put("arg", arg);
			send.put("cmd", "SearchHost");
			send.put("direction", "request");
			send.put("recvId", "BA760400FFFFFFFFFFFF");
			send.put("sendId", myId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getData(send);
	}

	/**
	 * With a null bean no bundle is attached, so the receiver gets only the command and no
	 * RESULT_CODE.
	 */
	public void sendMessage(MusicBean bean,COMMAND.BoShengJsonCmd cmd, int resultCode) {
		Message message = BackgroundMusic.boshengHandler.obtainMessage();
		if (bean != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putInt("RESULT_CODE", resultCode);
			message.setData(bundle);
		}
		message.obj = cmd;
		BackgroundMusic.boshengHandler.sendMessage(message);
	}
	
	/**
	 * Same as the overload above, adding IS_UPDATE_PLAYTIME so the receiver knows whether to
	 * refresh the play position.
	 */
	public void sendMessage(MusicBean bean,COMMAND.BoShengJsonCmd cmd, int resultCode,boolean isUpdatePlayTime) {
		Message message = BackgroundMusic.boshengHandler.obtainMessage();
		if (bean != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("MUSICBEAN", bean);
			bundle.putInt("RESULT_CODE", resultCode);
			bundle.putBoolean("IS_UPDATE_PLAYTIME", isUpdatePlayTime);
			message.setData(bundle);
		}
		message.obj = cmd;
		BackgroundMusic.boshengHandler.sendMessage(message);
	}

	/**
	 * RESULT_CODE is written into the caller's bundle itself; with a null bundle only the command
	 * is sent.
	 */
	public void sendMessage(COMMAND.BoShengJsonCmd cmd, Bundle bundle, int resultCode) {
		Message message = BackgroundMusic.boshengHandler.obtainMessage();
		if (bundle != null) {
			bundle.putInt("RESULT_CODE", resultCode);
			message.setData(bundle);
		}
		message.obj = cmd;
		BackgroundMusic.boshengHandler.sendMessage(message);
	}
	
	public void sendMessage(COMMAND.BoShengJsonCmd cmd, Bundle bundle, int resultCode,boolean isUpdatePlayTime) {
		Message message = BackgroundMusic.boshengHandler.obtainMessage();
		if (bundle != null) {
			bundle.putInt("RESULT_CODE", resultCode);
			bundle.putBoolean("IS_UPDATE_PLAYTIME", isUpdatePlayTime);
			message.setData(bundle);
		}
		message.obj = cmd;
		BackgroundMusic.boshengHandler.sendMessage(message);
	}

	/**
	 * Posts host-level results under MUSICHOST instead of MUSICBEAN; a null host sends only the
	 * command.
	 */
	public void sendMessage(MusicHost host,COMMAND.BoShengJsonCmd cmd, int resultCode) {
		Message message = BackgroundMusic.boshengHandler.obtainMessage();
		if (host != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("MUSICHOST", host);
			bundle.putInt("RESULT_CODE", resultCode);
			message.setData(bundle);
		}
		message.obj = cmd;
		BackgroundMusic.boshengHandler.sendMessage(message);
	}

	/**
	 * Clears every track field to empty or zero but sets the state to PLAY, not STOP.
	 */
	private void setMusicBeanNull(MusicBean curMusicBeab) {
		curMusicBeab.setSongName("");// 歌名
		curMusicBeab.setSongId(null);
		curMusicBeab.setSongMid("");
		curMusicBeab.setArtist("");// 艺人（或频道）
		curMusicBeab.setPicUrl("");
		curMusicBeab.setAlbumName("");
		curMusicBeab.setAlbumId(0);
		curMusicBeab.setAlbumMid("");
		curMusicBeab.setPlayMinuteOfTotal(0);
		curMusicBeab.setPlaySecondOfTotal(0);
		curMusicBeab.setCurPlayMinute(0);
		curMusicBeab.setCurPlaySecond(0);
		curMusicBeab.setState(STATE.PLAY);
	}

	/**
	 * Unknown room states leave the channel state unchanged, but the open flag is still set: it is
	 * true for every value except "inClosed". The last two recognised states also switch the music
	 * source and clear the track through setMusicBeanNull.
	 */
	private void setDeviceState(String roomState, MusicBean curMusicBeab) {
		
		if (curMusicBeab == null)
			return;
			CHANNEL_STATE state;
			if (roomState.equals("inClosed")) {
				state = CHANNEL_STATE.CLOSED;
				curMusicBeab.setChannelState(state);
			} else if (roomState.equals("inNormal")) {
				state = CHANNEL_STATE.NORMAL;
				curMusicBeab.setChannelState(state);
			} else if (roomState.equals("inParty")) {
				state = CHANNEL_STATE.PARTY;
				curMusicBeab.setChannelState(state);
			} else if (roomState.equals("inTalk")) {
				state = CHANNEL_STATE.TALK;
				curMusicBeab.setChannelState(state);
			}
			else if (roomState.equals("inDlna")) {
				curMusicBeab.setChannelState(CHANNEL_STATE.DLNA);
				MusicBean.SOUNDSOURCE soundsource = MusicBean.SOUNDSOURCE.DLAN;
				curMusicBeab.setMusicSource(soundsource);
				setMusicBeanNull(curMusicBeab);
			}
			else if (roomState.equals("inAirplay")) {
				curMusicBeab.setChannelState(CHANNEL_STATE.AIRPLAY);
				MusicBean.SOUNDSOURCE soundsource = MusicBean.SOUNDSOURCE.AIRPLAY;
				curMusicBeab.setMusicSource(soundsource);
				setMusicBeanNull(curMusicBeab);
			}
			curMusicBeab.setOpen(!roomState.equals("inClosed"));
			
		
	}

	/**
	 * Cloud and local sources are set at once and then return through the final else. Story and
	 * news return without a change, radio is set at the end, and aux id 0 stays DVD while the
	 * permission check passes and otherwise becomes AUX.
	 */
	private void setDeviceMusicSource(JSONObject datagram,	MusicBean curMusicBeab) {
		if (curMusicBeab == null)
			return;

		try {
			String mediaSrc = datagram.getString("mediaSrc");
			if (mediaSrc == null) {
				return ;
			}
			MusicBean.SOUNDSOURCE soundsource;
			if (mediaSrc.equals("cloudMusic")) {
				soundsource = MusicBean.SOUNDSOURCE.CLOUDMUSIC;
				curMusicBeab.setMusicSource(soundsource);
			} else if(mediaSrc.equals("localMusic")) {
				soundsource = MusicBean.SOUNDSOURCE.LOCAL;
				curMusicBeab.setMusicSource(soundsource);
			}
			
			if (mediaSrc.equals("cloudStoryTelling")
					|| mediaSrc.equals("cloudNews")) {
				/** 云故事 **/
				return ;
			} else if (mediaSrc.equals("localFm")) {
				soundsource = MusicBean.SOUNDSOURCE.FM;
			}  else if (mediaSrc.equals("localAux")) {
				int id = datagram.optInt("auxId",-1);
				if (id == 0) {
					curMusicBeab.setMusicSource(MusicBean.SOUNDSOURCE.DVD);
					if (VersionUtil.checkPermission(7, curMusicBeab.getUdn(),
							MusicType.BOSHENG))
						return ;
					soundsource = MusicBean.SOUNDSOURCE.AUX;
				} else {
					soundsource = MusicBean.SOUNDSOURCE.AUX;
				}
			} else {
				return ;
			}
			curMusicBeab.setMusicSource(soundsource);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	

	/**
	 * Any earlier audio socket and sender are stopped before the port is bound again; the sender
	 * thread is started only when a socket is present.
	 */
	public void startAudioResource() {

		stopAudioResource();
		try {
			udpAudioSocket = new DatagramSocket(SEND_UDP_PORT_AUDIO);
			udpAudioSocket.setReuseAddress(true);
			udpAudioSocket.setBroadcast(true);
			Log.v("bosheng 本机ip："+udpAudioSocket.getInetAddress());
		} catch (SocketException e) {
			e.printStackTrace();
			Log.d("bosheng socket创建异常："+e.toString());
		}

		if (udpAudioSocket!=null) {
			sendUdpAudio = new SendUdpAudio();
			sendUdpAudio.start();
		}
	}

	public void stopAudioResource() {
		if (udpAudioSocket != null && !udpAudioSocket.isClosed()) {
			udpAudioSocket.close();
			Log.d("bosheng socket close");
		}
		if (sendUdpAudio!=null) {
			sendUdpAudio.isStop =true;
		}

	}
	/**
	 * The queue is unbounded, so put does not block.
	 */
	public void addTcpSendItem(DataPacket item) {
		if (sendTcpBytelist == null) {
			sendTcpBytelist = new LinkedBlockingQueue<DataPacket>();
		}
		try {
			sendTcpBytelist.put(item);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void addUdpSendItem(DataPacket item) {
		if (sendUdpBytelist == null) {
			sendUdpBytelist = new LinkedBlockingQueue<DataPacket>();
		}
		try {
			sendUdpBytelist.put(item);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closing the UDP socket first makes ReceiveUdp's blocking receive throw. Each thread is then
	 * flagged and interrupted, the long connections are closed and forgotten, and pending
	 * heartbeat timeouts are cancelled. Clearing runingFlag lets start() run again, and the shared
	 * host and room maps are emptied before the list-changed message is posted.
	 */
	public synchronized void closeAll() {
		if (udpSocket != null) {
			udpSocket.close();
			Log.d("bosheng udp socket-主动关闭");
		}
		if (receiveUdp != null) {
			receiveUdp.isStop = true;
			receiveUdp.interrupt();
			receiveUdp = null;
		}
		if(sendUdp!=null)
		{
			sendUdp.isStop =true;
			sendUdp.interrupt();
			sendUdp = null;
		}
		
		if(handleGetDataThread!=null)
		{
			handleGetDataThread.isStop = true;
			handleGetDataThread.interrupt();
			
			handleGetDataThread = null;
		}
		if (tcpHeartBeatSendThread!=null) {
			tcpHeartBeatSendThread.isStop = true;
			tcpHeartBeatSendThread.interrupt();
			tcpHeartBeatSendThread = null;
		}
		for (Map.Entry<String, TcpReceiveThread> entry : tcpReceiveThreadList.entrySet()) {
			TcpReceiveThread receiveThread =  entry.getValue();
			receiveThread.isStop = true;
			receiveThread.interrupt();
		}
		tcpReceiveThreadList.clear();
		
		for (Map.Entry<String, TcpConnection> entry : tcpLongConnectList.entrySet()) {
			entry.getValue().closeConnect();
		}
		tcpLongConnectList.clear();
		Log.d("bosheng 主动关闭 - 关闭所有线程");
		
		runingFlag =false;
		handler.removeCallbacksAndMessages(null);
		BackgroundMusic.boShengHostList.clear();
		BackgroundMusic.boShengList.clear();
		Message message = BackgroundMusic.boshengHandler.obtainMessage();
		message.obj = COMMAND.BoShengJsonCmd.HEART_BEAT;
		BackgroundMusic.boshengHandler.sendMessage(message);
	}

	/**
	 * The object counts as closed whenever the search socket is missing or closed, which is what
	 * lets start() rebind it.
	 */
	public synchronized boolean isClosed() {
		if (udpSocket == null || udpSocket.isClosed()) {
			return true;
		}
		return false;
	}

	/**
	 * Does nothing while running. Otherwise it binds the search socket and starts the search,
	 * receive and dispatch threads; the TCP threads are started on demand by sentTcpData and
	 * handleSearcchHostPack.
	 */
	public synchronized void start() {
		if (runingFlag) {
			return;
		}
		Log.d("bosheng socket start");
		if (isClosed()) {
			runingFlag = true;
			if (udpSocket == null || udpSocket.isClosed()) {
				if (udpSocket != null && !udpSocket.isClosed()) {
					udpSocket.close();
					Log.d("bosheng socket close");
				}
				try {
					// If binding fails, the error is only logged and the threads are started
					// anyway.
					udpSocket = new DatagramSocket(SEND_UDP_PORT_SEARCH);
					udpSocket.setReuseAddress(true);
					udpSocket.setBroadcast(true);
					Log.v("bosheng 本机ip："+udpSocket.getInetAddress());
				} catch (SocketException e) {
					com.orhanobut.logger.Logger.d("bosheng socket创建异常 %s",e.toString());
				}
			}
			sendUdp = new SendUdp();
			sendUdp.start();
			receiveUdp = new ReceiveUdp();
			receiveUdp.start();
			handleGetDataThread = new HandleGetDataThread();
			handleGetDataThread.start();
		}
	}

	/**
	 * Starts the short-request thread on first use and replaces it only when it is flagged as
	 * stopped and has also finished. If it is flagged but still alive, the packet is queued
	 * without starting a new thread.
	 */
	public void sentTcpData(DataPacket dataPacket) {
		if (tcpShortHandleThread==null) {
			tcpShortHandleThread = new TcpShortHandleThread();
			tcpShortHandleThread.start();
			Log.v("bosheng tcp 链路问题 new TcpSendThread()");
		}
		if (tcpShortHandleThread.isStop)//重连接
		{
			if(!tcpShortHandleThread.isAlive())
			{
				tcpShortHandleThread = new TcpShortHandleThread();
				tcpShortHandleThread.start();
				Log.v("bosheng tcp 链路问题 isStop为true!!!!!!!!!!!!!!!!  重新new thread tcpShortHandleThread");
			}
			Log.v("bosheng tcp 链路问题 isStop为true!!!!!!!!!!!!!!!!");
		}
		addTcpSendItem(dataPacket);
	}
	
}
