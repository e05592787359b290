package com.solmeno.shcp.libs.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.os.Binder;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.socket.SocketConnection;
import com.solmeno.shcp.libs.msg.MainAction;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;
import lib.util.text.builder.LogTextBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class ShService extends Service {

	/** 套接字连接 **/
	public static volatile SocketConnection socketConnection = new SocketConnection();

	/**
	 * Must be true for SocketConnector to attempt any connection.
	 */
	public static volatile boolean connectionActive = false;

	public PellezaSdkInterface sdkInterface;
	/**
	 * 待发送的数据包队列
	 */
	public BlockingQueue<byte[]> sendPackageList;

	/**
	 * 处理的接收到的单个数据包队列
	 */
	public BlockingQueue<byte[]> singlePackageReceiveList;

	public Thread workerThread;
	/**
	 * 发送数据线程
	 */
	public SendThread sendThread;
	/**
	 * 处理接收数据的线程
	 */
	public ReceiveThread dataHandleThread;
	/**
	 * 接收数据线程
	 */
	public ConnectThread connectThread;

	public BroadcastReceiver receiver;

	public String deviceId = "";
	public UserBean currentUser;

	public String curHost = null;
	public int curPort = 0;

	public Object lock;
	public Map<String, Runnable> taskMap;

	public class LocalBinder extends Binder {

	}

	/**
	 * 发送消息
	 *
	 */
	public class DataSyncTask implements Runnable {

		public int sendCount = 0;

		@Override
		public void run() {
			Thread.currentThread().setName("sendRequest");
			ShService.setConnected(ShService.this, true);
			ShService.isReady(ShService.this);
			// Without floor support the floor step is skipped and sync starts at step 2.
			if (VersionUtil.isSupportFloor()) {
				ShService.setStepIndex(ShService.this, (byte) 1);//开始获取楼层信息
				ShService.setState(ShService.this, (byte) 1);
			} else {
				ShService.setStepIndex(ShService.this, (byte) 2);
				ShService.setState(ShService.this, (byte) 2);
			}
			while (ShService.isConnected(ShService.this)) {
				try {
					// 请求类型 10 表示全部数据已同步
					while (ShService.getSemaphore(ShService.this).tryAcquire(10, TimeUnit.SECONDS)) {
						if (ShService.getState(ShService.this) != 10) {
							Logger.t("LOGIN").i("(6)数据同步-请求下一个 requestType：" + ShService.getState(ShService.this));
							sendCount = 1;
							// The current state is set again with its own value, the same call the
							// resend path below uses.
							ShService.setState(ShService.this, ShService.getState(ShService.this));
						} else {
							Logger.t("LOGIN").i("(6)数据同步-收齐");
							ShService.getServiceHandler(ShService.this).removeMessages(179);
							ShService.getServiceHandler(ShService.this).sendEmptyMessage(183);
							ShService.setConnected(ShService.this, false);
							break;
						}
					}

					// Reached when no permit comes within 10 s. A resend happens only if nothing
					// has been read for over 15 s. Reaching 10 attempts gives up with message 184.
					if (ShService.getState(ShService.this) != 10) {
						if (sendCount >= 10) {
							Logger.t("LOGIN").w("(6)数据同步-超过次数退出 requestType：" + ShService.getState(ShService.this));
							ShService.setConnected(ShService.this, false);
							ShService.getServiceHandler(ShService.this).removeMessages(179);
							sendMassageToMain(184, "(6)数据同步-超过次数退出 requestType：" + ShService.getState(ShService.this));
						} else if ((System.currentTimeMillis() - ShService.getLastReceiveTime(ShService.this)) > 15000L) {
							sendCount++;
							Logger.t("LOGIN").i("(6)数据同步-请求包重发 sendCount:" + sendCount + " requestType:" + ShService.getState(ShService.this));
							ShService.setState(ShService.this, ShService.getState(ShService.this));
						}
					}

				} catch (InterruptedException e) {
					// An interrupt reports 184 but does not leave the loop. It keeps running while
					// the connection flag stays set.
					e.printStackTrace();
					ShService.getServiceHandler(ShService.this).removeMessages(179);
					sendMassageToMain(184, "数据同步-异常");
					Logger.t("LOGIN").w("(6)拉数据-数据同步-异常");
				}
			}

			Logger.t("LOGIN").i("(6)拉数据-数据同步-结束");
			ShService.setStepIndex(ShService.this, (byte) 10);
		}
	}

	/**
	 * 发送线程
	 *
	 */
	public class SendThread extends Thread {
		public volatile boolean stopFlag;

		public SendThread(String threadName) {
			stopFlag = false;
			setName(threadName);
		}

		@Override
		public void run() {
			while (!stopFlag && ShService.isRunning(ShService.this)) {
				byte[] data;
				try {
					// Blocks until a packet arrives, so stopFlag is only rechecked after a packet
					// or an interrupt.
					data = sendPackageList.take();
					if (data != null) {
						// The 200 ms sleep runs inside the lock, so sends are spaced at least 200
						// ms apart. Any other code locking on socketConnection waits meanwhile. A
						// packet taken while the connection is down is dropped, not re-queued.
						synchronized (socketConnection) {
							if (socketConnection != null && socketConnection.isConnAlive()) {
								socketConnection.SendByte(data);
								Thread.sleep(200);
							}
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 接收线程
	 *
	 */
	public class ReceiveThread extends Thread {
		public volatile boolean stop;

		public ReceiveThread(String threadName) {
			stop = false;
			setName(threadName);
		}

		@Override
		public void run() {

			while (!stop && ShService.isRunning(ShService.this)) {
				try {
					byte[] data = singlePackageReceiveList.take();
					if (data != null) {
						ShService.processSinglePackage(ShService.this, data);
					}
				} catch (InterruptedException e) {
					// An interrupt is logged and the loop rechecks stop and isRunning.
					e.printStackTrace();
					Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stop && ShService.isRunning(ShService.this)));
				}

			}
		}
	}

	public class ConnectThread extends Thread {
		public byte[] curBuf;
		public volatile boolean stop;

		public ConnectThread(String threadName) {
			stop = false;
			setName(threadName);
		}

		@Override
		public void run() {
			int count;
			byte[] empBytes = {};
			byte[] residualBytes = empBytes;
			// The read buffer is 65537 bytes. Each read fills at most this much.
			curBuf = new byte[65536 + 1];
			while (!stop && ShService.isRunning(ShService.this) && socketConnection != null && socketConnection.isConnAlive())
				try {
					byte[] curHandlerBytes;
					count = socketConnection.read(curBuf);
					// Stamped after every read, including reads of 0 or -1, so DataSyncTask's 15 s
					// resend check measures time since the last read returned, not since the last
					// full frame.
					ShService.setLastReceiveTime(ShService.this, System.currentTimeMillis());
					if (count > 0) {
						// Leftover bytes from the previous read go first, so a frame split across
						// reads is rejoined. For example, 3 leftover bytes plus a 100-byte read
						// gives a 103-byte buffer.
						curHandlerBytes = new byte[residualBytes.length + count];
						System.arraycopy(residualBytes, 0, curHandlerBytes, 0, residualBytes.length);
						System.arraycopy(curBuf, 0, curHandlerBytes, residualBytes.length, count);

						// Framing follows the login mode that SocketConnector set. Cloud and local
						// streams are split by different parsers.
						if (!SdkConfig.isLocalLogin) {
							//云
							residualBytes = ShService.splitHeaderPackets(ShService.this, curHandlerBytes);
						} else {
							//本地
							int aes16 = (MainAction.AES_KEY != null && MainAction.AES_KEY.length() == 16) ? 1 : 0;
							// The last argument is 1 only when the AES key is exactly 16
							// characters, otherwise 0.
							residualBytes = ShService.parseFrames(ShService.this, curHandlerBytes, aes16);
						}
						if (residualBytes == null) {
							Logger.t("LOGIN").w("解析到的报文为空");
						}
					} else if (count == -1) {
						Logger.t("LOGIN").w("Reasons for login failure:读到的数据count为-1");
						stop = true;
						sendMassageToMain(157, 1);
						break;
					} else if (count == 0) {
					    Logger.t("LOGIN").w("读到的数据count为0");
                    }
				} catch (IOException e) {
				    Logger.t("LOGIN").w("收IOException:" + e);
					stop = true;
					sendMassageToMain(157, 1);
					e.printStackTrace();
					break;
				}

			Logger.d("结束接收线程");
		}

	}

	/**
	 * 创建连接线程
	 *
	 */
	public class SocketConnector extends Thread {
		/** 连接标志 **/
		public volatile boolean connecting = true;
		//只连接云端
		public boolean isJustLoginCloud = false;

		public SocketConnector(String name, boolean isJustOnlyLoginCloud) {
			setName(name);
			isJustLoginCloud = isJustOnlyLoginCloud;
			Logger.t("LOGIN").i("CreateSocket isJustLoginCloud:" + isJustOnlyLoginCloud);
		}

		@Override
		public void run() {
			ShService.setResidualBytes(ShService.this, null);
			ServiceConst.m_state = 0;
			// Each branch that tries a connection clears connecting, so a run normally makes one
			// attempt. With connectionActive false no attempt is made.
			while (ShService.isAutoReconnect(ShService.this) && connecting && connectionActive) {
				if (isJustLoginCloud) {//只登录云端
					if (SdkConfig.isAllowedCloudLogin) {

						Logger.t("LOGIN").i(LogTextBuilder.start("(2)连接-云端(mobile环境或者仅仅连云端)PROTOCOL_FOR_VENDOR:").append(SdkConfig.isProtocalForSolmeno).append(" host for vendor:").append(SdkConfig.isHostForSolmeno).toString());
						Logger.t("LOGIN").i(LogTextBuilder.start("(2)连接-是否仅仅连接云端：").append(isJustLoginCloud).toString());
						if (SdkConfig.isHostForSolmeno) {
							socketConnection.creatConnect("cloud.vendor.example", 3929, 13300, 25300);
						} else {
							ShService.connectCloudAddress2(ShService.this);
						}

						if (socketConnection.isConnAlive()) {
							// isLocalLogin is set before onConnectSuccess, and ConnectThread picks
							// its parser from it.
							SdkConfig.isLocalLogin = false;
							ShService.onConnectSuccess(ShService.this);
							connecting = false;
							Logger.t("LOGIN").i("(2)连接-云端成功");
						}else{
							sendMassageToMain(123, "连接云端失败");
							connecting = false;
							Logger.t("LOGIN").i("(2)连接-云端失败");
						}
					}
				} else {//本地可用，连接本地，否则连接云端
					if (SdkConfig.isAllowedCloudLogin) {
						//WiFi环境，首先连接本地区域
						Logger.t("LOGIN").i(LogTextBuilder.start("(2)连接-本地-云端(wifi环境) host:").append(curHost).append(" port:").append(curPort).toString());
						// If the local area fails, the cloud is tried next. The local-only branch
						// below has no fallback.
						socketConnection.creatConnect(curHost, curPort, 2300, 25300);

						if (socketConnection.isConnAlive()) {
							Logger.t("LOGIN").i("(2)连接-本地成功");
							SdkConfig.isLocalLogin = true;
							ShService.onConnectSuccess(ShService.this);
							connecting = false;
						} else {
							Logger.t("LOGIN").i("(2)连接-本地失败");

							//未登录上本地区域，尝试去登录云端
							Logger.t("LOGIN").i(LogTextBuilder.start("(2)连接-云端 PROTOCOL_FOR_VENDOR:").append(SdkConfig.isProtocalForSolmeno).toString());
							if (SdkConfig.isHostForSolmeno) {
								socketConnection.creatConnect("cloud.vendor.example", 3929, 13300, 25300);
							} else {
								ShService.connectCloudAddress2(ShService.this);
							}

							if (socketConnection.isConnAlive()) {
								Logger.t("LOGIN").i("(2)连接-云端成功");
								SdkConfig.isLocalLogin = false;
								ShService.onConnectSuccess(ShService.this);
								connecting = false;
							} else {
								Logger.t("LOGIN").w("(2)连接-云端失败");
								connecting = false;
								sendMassageToMain(123, "连接本地后又连接云端失败");
							}
						}


					} else {
						//WiFi本地环境时，连接本地
						Logger.t("LOGIN").i(LogTextBuilder.start("(2)连接-本地(wifi环境) host:").append(curHost).append(" port:").append(curPort).toString());
						socketConnection.creatConnect(curHost, curPort, 5300, 25300);
						if (socketConnection.isConnAlive()) {
							Logger.t("LOGIN").i("(2)连接-本地成功");
							SdkConfig.isLocalLogin = true;
							ShService.onConnectSuccess(ShService.this);
							connecting = false;
						} else {
							Logger.t("LOGIN").w("(2)连接-本地失败");
							connecting = false;
							sendMassageToMain(123, "连接本地失败");
						}
					}
				}
			}

			Logger.d("(2)连接-结束");
		}

	}

}
