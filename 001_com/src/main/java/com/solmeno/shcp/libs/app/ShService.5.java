package com.solmeno.shcp.libs.app;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.CloudHostInfo;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.CloudProtolInfo;
import com.solmeno.shcp.libs.internal.MessageBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;

import io.fogcloud.easylink.api.EasyLink;
import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.easylink.helper.EasyLinkParams;
import io.fogcloud.fog_mdns.api.MDNS;
import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import org.json.JSONArray;

import helper.log.text.builder.LogTextBuilder;

public class ShService extends Service {
	public static Handler mainHandler2;
	public static volatile boolean connected2 = false;
	public BackgroundThread backgroundThread;
	public Thread workerThread;
	public SendThread sendThread;
	public PellezaSdkInterface sdkInterface;
	public ShConfig config;
	public volatile boolean running = false;
	public long lastReceiveTime = 0L;
	public long timeoutCount = 0L;
	public boolean autoReconnect = true;
	public String lastMessage = "";
	public String curHost = null;
	public int curPort = 0;
	public UserBean currentUser;
	public BlockingQueue<byte[]> sendPackageList;
	public Object aliasLock;
	public Map<String, Runnable> aliasRunnables;
	public byte packetSequence;
	public Handler mainHandler;
	public Handler cloudHandler;
	
	public void requestPushState()
	{
		byte[] id = SdkConfig.cloudID;
		if(id != null)
		{
			String cloudID = StringToByte16.toHexString(id);
			Logger.t("LOGIN").i(LogTextBuilder.textWithValue("\u63a8\u9001-\u8c03\u7528requestPushState()-cloudID:", cloudID));
			byte[] data = CommandManager.getIstance().getMainAction().get_push_state_Req(cloudID);
			if(data != null)
			{
				sendData(data);
			}
		}
		else {
			// With no cloud ID, the main handler is notified only when a connection is not in
			// progress.
			if(!isConnectingState())
			{
				sendMassageToMain(8192, 25, 0, new byte[]{0});
			}
		}
	}
	
	
	public void requestSystemLanguage()
	{
		CommandManager cmm = CommandManager.getIstance();
		byte[] b = cmm.getMainAction().get_Byte_Data_Req(31);
		sendData(b);
	}
	
	public boolean sendData(byte[] rdy2SendData) {
		if(isConnected()) return true;
		// An inactive service reports 185 to the main handler before rejecting the packet.
		if (!isActive()) {
			sendMassageToMain(185, null);
			return false;
		}
		if (rdy2SendData == null) {
			return false;
		}
		try {
			// put() blocks while the queue is full. An interrupt during the wait returns false and
			// the packet is not queued.
			sendPackageList.put(rdy2SendData);
			return true;
		} catch (InterruptedException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public void sendMassageToMain(int what) {
		sendMassageToMain(what, -1);
	}
	public void sendMassageToMain(int what, int int2) {
		sendMassageToMain(what, int2, null);
	}
	public void sendMassageToMain(int what,int int2,int int3,Object obj) {
		sendMassageToMain(what, int2, int3, obj, null);
	}
	/**
	 * Messages are dropped without notice when mainHandler is null. The shorter overloads fill
	 * unused args with -1.
	 */
	public void sendMassageToMain(int what,int int2,int in3,Object obj,
			Bundle bundle) {
		if(mainHandler != null)
		{
			
			Message message = mainHandler.obtainMessage();
			message.what = what;
			message.arg1 = int2;
			message.arg2 = in3;
			message.obj = obj;
			message.setData(bundle);
			mainHandler.sendMessage(message);
		}
	}

	public void sendMassageToMain(int what,int int2, Object obj) {
		sendMassageToMain(what, int2, -1, obj);
	}
	public void sendMassageToMain(int what, Object obj) {
		sendMassageToMain(what, -1, obj);
	}
	
	/**
	 * The delay is in milliseconds.
	 */
	public void sendMassageToMainDelay(int what, int dealyTime) {
		if (mainHandler != null) {
			Message message = mainHandler.obtainMessage();
			message.what = what;
			mainHandler.sendMessageDelayed(message, dealyTime);
		}
	}
	public void sendMsgToMainHandle(String msg) {
		if(mainHandler != null)
		{
			Message message = new Message();
			message.what = 180;
			message.obj = msg;
			mainHandler.sendMessage(message);
		}
	}

	/**
	 * 设置用户信息
	 * 
	 * @param password
	 */
	public void setLoginInfo(String userName, String password) {
		// Per-host state is reset here so it is rebuilt for the host being logged into.
		connected2 = false;
		config = ShConfig.getSharedInstance(getApplicationContext());
		curHost = new String(config.getHost());
		this.curPort = config.getPort();
		SdkConfig.hostmac = null;
		SdkConfig.bandAlias = null;
		if (currentUser == null) {
			currentUser = new UserBean();
		}
		currentUser.setUserName(userName);
		currentUser.setPassword(password);
		SdkConfig.cloudHostList = config.getHostList();
		// 协议
		if (config.getCurrentCloudHost() != null && !TextUtils.isEmpty(config.getCurrentCloudHost().getCloudHostID())) {
			// In this mode the protocol is always "dooyashcp", unencrypted, whatever the host list
			// says.
			if(SdkConfig.isUiForIs)
			{
				String str = config.getCurrentCloudHost().getCloudHostID();
				SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(str);

				MessageBean.protoName = "dooyashcp";
				ProtocolBean.protoName = 
						"dooyashcp".getBytes();
				SdkConfig.isHostForSolmeno = true;
				// false：协议未加密
				SdkConfig.isEncrypt = false;
				SdkConfig.isProtocalForSolmeno = true;
			}
			else {
				if (SdkConfig.cloudHostList != null) {
					// The loop does not stop at the first match, so the last entry with the
					// current host ID sets protoName and isHostForSolmeno. With no match,
					// MessageBean.protoName keeps its previous value.
					for (int i = 0; i < SdkConfig.cloudHostList.size(); i++) {
						CloudHostInfo info = SdkConfig.cloudHostList.get(i);
						if (info != null&& !TextUtils.isEmpty(info.getCloudHostID())) {
							if (info.getCloudHostID().equals(config.getCurrentCloudHost().getCloudHostID())) {
								MessageBean.protoName = info.getProType();
								String sss = info.getCloudHost();
								// An empty cloud host name leaves isHostForSolmeno as it was.
								if(!TextUtils.isEmpty(sss))
								{
									if(sss.equals("SOLMENO")){
										SdkConfig.isHostForSolmeno = true;
									}
									else
									{
										SdkConfig.isHostForSolmeno = false;
									}
								}
								Logger.t("LOGIN").i(LogTextBuilder.text("(1)\u8c03\u7528set_LoginInfo-\u8fdc\u7a0b\u4fe1\u606f-\u5f53\u524d\u4e3b\u673aid\uff1a").append(config.getCurrentCloudHost().getCloudHostID()).toString());
							}
						}
					}
				}
				SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(config.getCurrentCloudHost().getCloudHostID());
				// Only "moorgencp" selects the encrypted protocol; any other name falls back to
				// unencrypted "dooyashcp".
				if(MessageBean.protoName.equals("moorgencp"))
				{
					SdkConfig.isProtocalForSolmeno = false;
					SdkConfig.isEncrypt = true;
					ProtocolBean.protoName = "moorgencp".getBytes();
				}
				else
				{
					SdkConfig.isProtocalForSolmeno = true;
					SdkConfig.isEncrypt = false;
					ProtocolBean.protoName = "dooyashcp".getBytes();
				}
			}
		}

		// 当前主机可用并且用户允许可用云
		if (config.getCurrentCloudHost() != null&& !TextUtils.isEmpty(config.getCurrentCloudHost().getCloudHostID())) {
			if(!SdkConfig.isUiForIs)
			{
				SdkConfig.isAllowedCloudLogin =  true;
			}
			else {
				SdkConfig.isAllowedCloudLogin = config.isCloudOnOff();
			}
		} else {
			SdkConfig.isAllowedCloudLogin = false;
		}
		SdkConfig.isLocalLogin = true;
		
		
		if (SdkConfig.isAllowedCloudLogin) {
			SharedPreferencesHelper spf = new SharedPreferencesHelper(this,
					"MYDOMAIN");
			// The domain is read from the "MYDOMAIN" preferences keyed by cloud host ID,
			// defaulting to CLOUD_HOST_PELLEZA.
			String cloudDomainName = (String) spf.getSharedPreference(
					config.getCurrentCloudHost().getCloudHostID(),
					SdkConfig.CLOUD_HOST_PELLEZA);
			config.getCurrentCloudHost().setCloudDomainName(cloudDomainName);
			CloudProtolInfo info = config.getCurrentProtolInfo(cloudDomainName,
					SdkConfig.isHostForSolmeno);
			// With no protocol info, the keys and cloud ID are cleared so values from an earlier
			// host are not reused.
			if (info == null) {
				SdkConfig.cloudK1 = null;
				SdkConfig.cloudK2 = null;
				SdkConfig.cloudID = null;
			} else {
				SdkConfig.cloudK1 = StringToByte16.HexStringtoBytes(info.getCloudK1());
				SdkConfig.cloudK2 = StringToByte16.HexStringtoBytes(info.getCloudK2());
				SdkConfig.cloudID = StringToByte16.HexStringtoBytes(info.getCloudAppID());
				Logger.t("LOGIN").i(LogTextBuilder.text("\u63a8\u9001-\u4ece\u914d\u7f6e\u4fe1\u606f\u4e2d\u8bfb\u53d6\u5230cloudId:").append(info.getCloudAppID()).toString());
			}
		}
	}

	public void setSdkCallback(PellezaSdkInterface callback) {
		sdkInterface = callback;
	}
	
	
	
	public EasyLink easyLink;
	public MDNS mdns;

	public void startWifiConfig(String wifiSsid, String wifiPwd, int timeOut,
			String serviceType) {

		// 初始化参数
		EasyLinkParams easylinkParams = new EasyLinkParams();
		easylinkParams.ssid = wifiSsid;
		easylinkParams.password = wifiPwd;
		easylinkParams.isSendIP = false;
		// runSecond is in milliseconds; for example, a timeOut of 60 gives 60000.
		easylinkParams.runSecond = timeOut * 1000;
		easylinkParams.sleeptime = 20;
		easylinkParams.extraData = "";
		easylinkParams.rc4key = "";
		
		Logger.d("ssid = %s , wifiPwd = %s , timeOut = %d", wifiSsid,wifiPwd,timeOut);

		// Each call replaces the previous instances, so stopEasyLinkAndMdns stops only the latest
		// pair.
		mdns = new MDNS(this);
		easyLink = new EasyLink(this);
		easyLink.startEasyLink(easylinkParams, new EasyLinkCallBack() {
			@Override
			public void onSuccess(int code, String message) {
				Logger.t("LOGIN").i("EasyLink \u914d\u7f51\u6210\u529f");
			}

			@Override
			public void onFailure(int code, String message) {
				Logger.t("LOGIN").w("EasyLink \u914d\u7f51\u5931\u8d25,\u505c\u6b62\u53d1\u9001");
				
				if(getPellezaSdk(ShService.this) != null  && getServiceHandler(ShService.this) != null)
				{
					getServiceHandler(ShService.this).post(new Runnable() {
						
						@Override
						public void run() {
							getPellezaSdk(ShService.this).onWifiConfigResult(false, "");
						}
					});
				}
			}
		});

		// mdns 同步搜索设备
		String serType = serviceType;
		if (TextUtils.isEmpty(serviceType)) {
			serType = "_easylink._tcp.local.";
		}

		// Success is reported only when mDNS finds a device, not when EasyLink succeeds. Both run
		// at the same time and their results are posted to the service handler thread.
		mdns.startSearchDevices(serType, new SearchDeviceCallBack() {
			@Override
			public void onSuccess(int code, String message) {
				super.onSuccess(code, message);
				Logger.t("LOGIN").i("mdns success,code:%d message:%s", code, message);
			}

			@Override
			public void onFailure(int code, String message) {
				super.onFailure(code, message);
				Logger.t("LOGIN").w("mdns failure,code:%d message:%s",code, message);
			}

			@Override
			public void onDevicesFind(int code, JSONArray deviceStatus) {
				super.onDevicesFind(code, deviceStatus);
				Logger.t("LOGIN").i("mdns device find,code:%d deviceStatus:%s", code,deviceStatus);

				if(getPellezaSdk(ShService.this) != null  && getServiceHandler(ShService.this) != null)
				{
					getServiceHandler(ShService.this).post(new Runnable() {
						
						@Override
						public void run() {
							getPellezaSdk(ShService.this).onWifiConfigResult(true, "");
						}
					});
				}
				
			}
		});
	}

	public void stopEasyLinkAndMdns() {
		
		if(easyLink != null)
		{
			easyLink.stopEasyLink(new EasyLinkCallBack() {
				@Override
				public void onSuccess(int code, String message) {
					Logger.t("LOGIN").i("EasyLink \u505c\u6b62\u53d1\u9001\u6210\u529f");
				}

				@Override
				public void onFailure(int code, String message) {
					Logger.t("LOGIN").w("EasyLink \u505c\u6b62\u53d1\u9001\u5931\u8d25");
				}
			});
		}
		if(mdns != null)
		{
			mdns.stopSearchDevices(new SearchDeviceCallBack() {
				@Override
				public void onSuccess(int code, String message) {
					super.onSuccess(code, message);
					Logger.t("LOGIN").w("MDNS \u505c\u6b62\u641c\u7d22\u8bbe\u5907\u6210\u529f");
				}
				
				@Override
				public void onFailure(int code, String message) {
					super.onFailure(code, message);
					Logger.t("LOGIN").i("MDNS \u505c\u6b62\u641c\u7d22\u8bbe\u5907\u5931\u8d25");
				}
			});
		}
	}
	public void unBindAlias() {
		// The alias is recomputed when there is none yet or it no longer matches the current host
		// MAC.
		if (SdkConfig.bandAlias == null || !Utils.isBindAliasSame(SdkConfig.bandAlias, SdkConfig.hostmac)) {
			SdkConfig.bandAlias = com.solmeno.shcp.libs.util.Utils.getBindAlias(SdkConfig.hostmac);
			Logger.t("LOGIN").i(LogTextBuilder.text("\u63a8\u9001-\u83b7\u53d6 bandiAlias\uff1a") .append(SdkConfig.bandAlias).toString());
		}
		
		synchronized (aliasLock) {
			final PushManager pushManager = PushManager.getInstance();
			if (pushManager != null) {
				if (SdkConfig.bandAlias != null) {
					// Any pending unbind for this alias is cancelled first, so at most one delayed
					// unbind per alias is queued. The new one is recorded in aliasRunnables so it
					// can be cancelled too.
					cancelUnbindTask(SdkConfig.bandAlias);

					// With no mainHandler2, nothing is scheduled and the alias stays bound.
					if (mainHandler2 != null ) {
						// 延迟解绑别名，并记录待执行的解绑任务
						Runnable runnable = new Runnable() {
							@Override
							public void run() {
								SharedPreferencesHelper helper = new SharedPreferencesHelper(
										getApplicationContext(),
										"host_alias_list");
								boolean result = pushManager
										.unBindAlias(ShService.this,
												SdkConfig.bandAlias, true);
								if (result) {
									// The alias is marked false in "host_alias_list" only when the
									// push service reports success; on failure the stored flag is
									// left unchanged.
									helper.put(SdkConfig.bandAlias, false);
								}
								Logger.t("LOGIN").v(LogTextBuilder.text("\u63a8\u9001-\u89e3\u7ed1 \u522b\u540d\uff08\u5355\u4e2a\uff09unbandAlias\uff1a").append(SdkConfig.bandAlias).append(" result:").append(result).toString());
							}
						};
						// The unbind runs 5002 ms later on mainHandler2. The runnable reads
						// SdkConfig.bandAlias when it runs, not when it is scheduled.
						mainHandler2.postDelayed(runnable, 5002L);
						aliasRunnables.put(SdkConfig.bandAlias, runnable);
					}
				}
				return;
			}
		}

	}
	
	public class ConnectionHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:

				if (isWaitingReply(ShService.this)) {

					// Cloud login proceeds only with an 8-byte cloud ID; anything else is handled
					// as a k1/k2/cloudId failure through message 2.
					if (SdkConfig.cloudID != null&& SdkConfig.cloudID.length == 8) {
						// 登录云成功
						if (!SdkConfig.isLocalLogin) {
							startWorkerThreads(ShService.this);

							sendMassageToMain(120, null);
						}
					} else {
						
						cloudHandler.sendEmptyMessage(2);
					}
				}

				break;

			case 2:
				Logger.t("LOGIN").w("(3)\u83b7\u53d6k1k2cloudId \u5931\u8d25");
				// A local login ignores this failure. A remote login stops waiting, disconnects
				// and reports 179.
				if (SdkConfig.isLocalLogin) {
					Logger.t("LOGIN").w("\u83b7\u53d6cloudid\u5931\u8d25-\u672c\u5730-\u4e0d\u518d\u505a\u5904\u7406");
				} else {
					setWaitingReply(ShService.this,false);
					Logger.t("LOGIN").w("\u8fdc\u7a0b\u767b\u9646stopConnect for(6) \u83b7\u53d6k1k2\u5931\u8d25");
					
					stopConnect();
					sendMassageToMain(179,
							"\u4e91\u7aef\u767b\u9646\uff0c\u83b7\u53d6clouid\u5931\u8d25");
				}

				break;
			case 36864:

				// Watchdog tick, rescheduled every 15 s. Each tick that finds more than 15 s since
				// the last receive refreshes that time and advances the counter. The third such
				// tick reports 185 and stops the connection, so about 45 s of silence ends the
				// link.
				if (System.currentTimeMillis() - getLastReceiveTime(ShService.this) > 15000L) {
					// 上次读写距离当前时间是否超过了阈值 15S
					setLastReceiveTime(ShService.this,System.currentTimeMillis());
					nextSequence(ShService.this);
					if (getSequenceCounter(ShService.this) >= 3) {
						// 次数足够，则认为已经读取超时
						sendMassageToMain(185, null);

						Logger.t("LOGIN").w("stopConnect for(5) \u89e6\u53d1\u4e09\u6b21\u8bfb\u8d85\u65f6\u4e8b\u4ef6,\u4f30\u8ba1\u94fe\u8def\u8d28\u91cf\u6b20\u4f73,\u4e3b\u52a8\u65ad\u5f00\u8fde\u63a5!");
						stopConnect();
					}
				} else {
					setLastActiveTime(ShService.this,0);
				}
				// 要在下次请求心跳之前继续进行超时检测
				sendEmptyMessageDelayed(36864,15*1000);
				break;
			}
		}
	}
	

	public class ServiceHandler extends Handler {
	}

	public class ReceiveThread extends Thread {
		public volatile boolean stopRequested = false;

		public ReceiveThread(String threadName) {
			setName(threadName);
		}

		@Override
		public void run() {
			while (!stopRequested&&isRunning(ShService.this)) {
				try {

					// take() blocks until a packet arrives. An interrupt only logs, and the loop
					// condition is then checked again.
					byte[] rdy2ReceiveData = singlePackageReceiveList.take();
					if (rdy2ReceiveData != null) {
						processSinglePackage(ShService.this,rdy2ReceiveData);
					}
				
				} catch (InterruptedException e) {
					e.printStackTrace();
					Logger.d("\u5904\u7406\u5355\u5305\u65f6\u53d1\u751f\u5f02\u5e38\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01stop :"
							+ (!stopRequested&&isRunning(ShService.this)));
				}
			}
		}

	}

	public class SendThread extends Thread {
		public volatile boolean stopFlag=false;

		public SendThread(String threadName) {
			setName(threadName);
		}

		@Override
		public void run() {
			while (!stopFlag&&isRunning(ShService.this)) {
				try {
					byte[] rdy2SendData = sendPackageList.take();
					if (rdy2SendData != null) {
						synchronized (socketConnection) {
							// A packet taken while the connection is not alive is dropped, not put
							// back in the queue.
							if(socketConnection != null && socketConnection.isConnAlive())
							{

								socketConnection.SendByte(rdy2SendData);
								// The 200 ms pause after each packet limits sending to about 5
								// packets per second.
								Thread.sleep(200L);
							}
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
