package com.solmeno.shcp.libs.app;

import android.app.Service;
import android.os.Handler;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.MessageBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.MsgDataRecode;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.security.AesEncrypt;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import com.solmeno.shcp.libs.util.StringUtil;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

public class ShService extends Service  {

	/**
	 * Holds the current step of the post-login data pull, between 1 and 10.
	 */
	public byte connectState ;// 登录后拉取数据的步骤

	public PellezaSdkInterface sdkInterface;

	public ConnectThread connectThread;

	public ShConfig config;

	public long lastActiveTime = 0;

	public boolean autoReconnect = true;

	public String deviceId="";

	public UserBean currentUser;

	public Semaphore dataPullSemaphore;

	public static volatile boolean connected2 = false;

	public static int devicePacketCount = 0;

	public static int errorCount = 0;

	public static int errorCount2 = 0;

	public static int reconnectCount = 0;

	public static int retryCount = 0;

	public Handler mainHandler;

	public Thread workerThread;

	/**
	 * 逐个取出并处理收到的单包
	 */
	public class SinglePackageThread extends Thread{
		public volatile boolean stopped = false;

		public SinglePackageThread(String name) {
			setName(name);
		}

		@Override
		public void run() {
			// take() blocks, so stopped is only checked after a package arrives or the thread is
			// interrupted. An interrupt is logged and the loop condition is checked again.
			while(!stopped && ShService.isServiceRunning(ShService.this)){
				try {
					byte[] bytes = ShService.this.singlePackageReceiveList.take();
					// Null entries are skipped.
					if(bytes != null){
						ShService.handleSinglePackage(ShService.this, bytes);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
					Logger.d("处理单包时发生异常！！！！！！！！stop :" + (!stopped && ShService.isServiceRunning(ShService.this)));
				}
			}
		}

	}

	/**
	 * 处理协议包
	 */
	private void handleProtocolBean(ProtocolBean protocolBean){
		int proType = protocolBean.getProtoType();
		int linkCode = protocolBean.getLinkCode();
		if (proType == 0x01 && linkCode == 0x03){
			String proName = new String(protocolBean.getProtoName());
			Logger.t("LOGIN").i("(4)收到主机连接成功--协议名proName："+proName);
			ServiceConst.m_state = 2;
			// An empty name falls in this branch. Without isUiForIs it is stored as-is and ends in
			// the final else, so encryption is on.
			if(TextUtils.isEmpty(proName)||proName.equals("dooyashcp")||proName.equals("moorgencp")){
				if(SdkConfig.isUiForIs){
					MessageBean.protoName = "dooyashcp";
					ProtocolBean.protoName =("dooyashcp").getBytes();
					SdkConfig.isProtocalForSolmeno = true;
					SdkConfig.isEncrypt = false;
				}else{
					MessageBean.protoName = proName;
					if(MessageBean.protoName.equals("dooyashcp")){
						ProtocolBean.protoName =("dooyashcp").getBytes();
						SdkConfig.isProtocalForSolmeno = true;
						SdkConfig.isEncrypt = false;
					}else if(MessageBean.protoName.equals("moorgencp")){
						ProtocolBean.protoName =("moorgencp").getBytes();
						SdkConfig.isProtocalForSolmeno = false;
						SdkConfig.isEncrypt = true;
					}else{
						SdkConfig.isProtocalForSolmeno = false;
						SdkConfig.isEncrypt = true;
					}
				}
			}else{
				SdkConfig.isProtocalForSolmeno = false;
				SdkConfig.isEncrypt = true;
				MessageBean.protoName = proName;
			}
			SdkConfig.solmenoPackName = StringToByte16.toHexString2(MessageBean.protoName);
			// Reset so that a previous host's version does not remain when this packet carries no
			// version field. The log below therefore prints null.
			VersionUtil.version = null;
			ArrayList<DataFieldBean> lists=protocolBean.getDataField();
			boolean isAlreadyValid=false;

			for (DataFieldBean dataFieldBean : lists) {
				if(81==dataFieldBean.getDataType()){
					logVerbose("主机版本号："+VersionUtil.version);

					VersionUtil.initVersion(new String(dataFieldBean.getDataValue()));

					logVerbose("主机版本号解析后数值："+VersionUtil.versionIntValue);

					VersionUtil.isMoreThanVersion051 = VersionUtil.isHostVersionHigher(41);
					VersionUtil.isMoreThanVersion100 = VersionUtil.isHostVersionHigher(100);
					VersionUtil.isMoreThanVersion116 = VersionUtil.isHostVersionHigher(116);
					VersionUtil.isMoreThanVersion209 = VersionUtil.isHostVersionHigher(209);
					VersionUtil.isMoreThanVersion210 = VersionUtil.isHostVersionHigher(210);
					VersionUtil.isMoreThanVersion213 = VersionUtil.isHostVersionHigher(213);
					VersionUtil.isMoreThanVersion220 = VersionUtil.isHostVersionHigher(220);
					VersionUtil.isMoreThanVersion222 = VersionUtil.isHostVersionHigher(222);
					VersionUtil.isMoreThanVersion225 = VersionUtil.isHostVersionHigher(225);
					VersionUtil.isMoreThanVersion304 = VersionUtil.isHostVersionHigher(304);
					SdkConfig.isHostForSolmeno = VersionUtil.isSolmenoHost();
					// RCU, CAN and PLC hosts get these three flags forced true whatever their
					// version number.
					if(VersionUtil.isRcuHost()||VersionUtil.isCanHost()||VersionUtil.isPlcHost()){
						VersionUtil.isMoreThanVersion100 =true;
						VersionUtil.isMoreThanVersion116 =true;
						VersionUtil.isMoreThanVersion051 =true;
					}

					Logger.t("LOGIN").i("字段-主机版本(DATATYPE_SYS_VERSION):"+VersionUtil.version);
				}else if(136==dataFieldBean.getDataType()){
					SdkConfig.hostmac = new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").d("字段(连接)-主机mac地址-链接(DATATYPE_SYSTEM_MAC):"+SdkConfig.hostmac);
				}else if(93==dataFieldBean.getDataType()){
					// Decryption is decided by isEncrypt as it stands when this field is reached,
					// so an encryption-type field (160) placed later in the list does not affect
					// it.
					byte[] bytes = dataFieldBean.getDataValue();
					Logger.t("LOGIN").d("字段-加密的随机密钥(DATATYPE_ENCRYPT_RANDOM):" + StringToByte16.toHexString1(bytes));
					if(SdkConfig.isEncrypt){
						// For local login, fixedKey is overwritten here and stays overwritten
						// after this packet.
						if(SdkConfig.isLocalLogin){
							SdkConfig.fixedKey = SdkConfig.hostConnectEncriptKey;
						}
						SdkConfig.randomKey = AesEncrypt.decrypt(SdkConfig.fixedKey, bytes);
						Logger.t("LOGIN").d("新的随机密钥长度:%s", SdkConfig.randomKey == null ? 0 : SdkConfig.randomKey.length);
					}
				}else if(160 == dataFieldBean.getDataType()){
					byte[] bytes = dataFieldBean.getDataValue();
					// An empty field is ignored. Type 0 turns encryption off and any other value
					// turns it on, overriding the choice made from the protocol name.
					if(bytes.length>0){
						Logger.t("LOGIN").d("字段-加密类型(DATATYPE_ENCRYPT_TYPE):"+bytes[0]);
						byte type = bytes[0];
						if(type == 0x00){
							SdkConfig.isEncrypt = false;
						}else{
							SdkConfig.isEncrypt = true;
						}
					}
				}
			}
			// With either app key the name check is skipped. Otherwise a non-empty protocol name
			// that differs from the app key ends the login with state 4. An empty name goes on to
			// the HTTP check.
			if("dooyashcp".equals(SdkConfig.pellezaAppKey) || "moorgencp".equals(SdkConfig.pellezaAppKey)){
				Logger.t("LOGIN").i("globex 以及 is 渠道 不需要验证主机是否与APP相匹配");
				isAlreadyValid = true;
			}
			if(!isAlreadyValid){
				Logger.t("LOGIN").i("协议名称有效性验证-comparison");
				if(!TextUtils.isEmpty(proName)&&!proName.equals(SdkConfig.pellezaAppKey)){
					connected2 = false;
					ServiceConst.m_state = 4;
					Logger.t("LOGIN").i("验证有效性-not equal,so stop");
					// Drops any pending message 179 so it cannot fire after the failure is
					// reported.
					mainHandler.removeMessages(179);
					sendMassageToMain(27, deviceId);
					return;
				}
			}
			ServiceConst.m_state = 3;
			Logger.t("LOGIN").i(isAlreadyValid?"验证有效性-no need":"验证有效性-need");
			// Without local validation, login continues only through
			// SdkHttpApiUtils.checkSdkValid.
			if(isAlreadyValid){
				sendMassageToMain(26);
				handleConnectBean();
			}else{
				SdkHttpApiUtils.checkSdkValid(ShService.this,SdkConfig.pellezaAppKey);
			}
		}
		else if (proType == 0x02 && linkCode == 19){
			connected2 = false;
			ServiceConst.m_state = 4;
			Logger.t("LOGIN").w("(5)收到账户无登录权限");
			mainHandler.removeMessages(179);
			sendMassageToMain(18, deviceId);
		}
		else if (proType == 0x02 && linkCode == 5){
			connected2 = false;
			ServiceConst.m_state = 4;
			Logger.t("LOGIN").w("(5)收到链路认证失败 是否为本地登录："+SdkConfig.isLocalLogin);
			mainHandler.removeMessages(179);
			sendMassageToMain(17);
		}
		else if (proType == 0x02 && linkCode == 6){
			connected2 = false;
			Logger.t("LOGIN").i("(5)收到链路认证成功");
			ServiceConst.m_state = 4;
			if (config != null) {
				config.setRemindUser(currentUser.getUserName());
				config.setRemindPassword(currentUser.getPassword());
				config.saveConfig();
			}
			String isCloudName="";
			String isCloudId="";
			ArrayList<DataFieldBean> lists = protocolBean.getDataField();

			for (DataFieldBean dataFieldBean : lists) {
				if (14 == dataFieldBean.getDataType()) {
					byte[] bytes = dataFieldBean.getDataValue();
					if(bytes!=null&&bytes.length>0){
						byte right = bytes[0];
						currentUser.setAuthRight(right);
					}
				}
				else if (115 == dataFieldBean.getDataType()) {
					isCloudId =new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").i("字段-(鉴权)远程id:"+isCloudId);
				} else if (116 == dataFieldBean.getDataType()) {
					try {
						isCloudName = new String(dataFieldBean.getDataValue(), "UTF-8");
					}catch (Exception e){
						// If decoding fails, the remote name stays empty and the next field is
						// processed.
						continue;
					}
					try {
						Logger.t("LOGIN").i("字段-(鉴权)远程名:" + isCloudName);
					}catch (Exception e){}
				} else if (136 == dataFieldBean.getDataType()) {
					SdkConfig.hostmac = new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").i("字段-(鉴权)主机mac地址(DATATYPE_SYSTEM_MAC):%s",SdkConfig.hostmac);
				} else if (164 == dataFieldBean.getDataType()) {
					byte[] bytes = dataFieldBean.getDataValue();
					if(bytes!=null && bytes.length>=1){
						// A byte of 0 means Celsius; any other value sets isCentigrade to false.
						VersionUtil.isCentigrade =(bytes[0] & 0xff)==0;
						Logger.t("LOGIN").i("字段-温度单位(DATATYPE_TAMPERATURE_UNIT): %s",VersionUtil.isCentigrade);
					}
				} else if (32 == dataFieldBean.getDataType()) {
					byte[] bytes = dataFieldBean.getDataValue();
					if(bytes!=null && bytes.length>=1){
						DataSet.language = SdkUtils.matchHostSystemLanguage(bytes[0] & 0xff);
					}
				}
			}

			// This runs as a second pass so that isCloudId, set by the first pass, is available as
			// the store key. Only the first domain field is used, and an unaccepted domain is not
			// stored.
			for (DataFieldBean dataFieldBean : lists) {
				if(161 == dataFieldBean.getDataType()){
					String domainName = new String(dataFieldBean.getDataValue());
					Logger.t("LOGIN").i("字段-主机域名(DATATYPE_DOMAIN_NAME):"+domainName+" remoteId:"+isCloudId +" cloudId:"+StringToByte16.toHexString(SdkConfig.cloudID));
					if(!SdkHttpApiUtils.checkPellezaCloudDomainName(domainName)) break;
					SharedPreferencesHelper sp = new SharedPreferencesHelper(this, "MYDOMAIN");
					Object oldDomain = sp.getSharedPreference(isCloudId, null);
					sp.put(isCloudId, domainName);
					SdkConfig.init(domainName);
					// Cloud data is requested again only when this remote id had no stored domain
					// or the domain changed.
					if(oldDomain == null || !oldDomain.equals(domainName)){
						Logger.t("LOGIN").i("主机域名old = %s new = %s 重新获取k1、k2、cloudId",oldDomain,domainName);
						requestCloudMessage();
					}
					break;
				}
			}
			config.setCurrentCloudHost(isCloudName, isCloudId, MessageBean.protoName, SdkConfig.isHostForSolmeno);
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudName:"+isCloudName);
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-isCloudId:"+isCloudId);
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-protoName:"+MessageBean.protoName);
			Logger.t("LOGIN").i("(5)链路认证成功-远程信息-是否为acme主机:"+SdkConfig.isHostForSolmeno);
			SdkConfig.isCloudHostID = StringToByte16.HexStringtoBytes(isCloudId);
			// Cached lists are cleared and reloaded from the database before the sync thread
			// starts. The result is sent as 1 or 0.
			DataSet.clearAllList();
			boolean flag = DataSet.readDataFromDatabase();
			sendMassageToMain(1573, flag?1:0,0,SdkConfig.hostmac);
			workerThread = new Thread(new DataSyncTask());
			workerThread.start();
			if (sdkInterface!=null) {
				sendMsgToMainHandle("与主机链路认证成功,用户名密码正确");
			}
			sendMassageToMain(16, 0);
			requestSystemLanguage();
			requestPushState();
		}else if(proType == 0x03 && linkCode == 21){
			Logger.d("待解析单包--数据收齐");
			return;
		}else if (proType == 0x03 && linkCode == 0x08) {
			// Post-login pull state machine. Each data type advances connectState only from its
			// expected step (1→2→3→5→6 or 7→8→9→10), so a repeated packet of the same type
			// releases dataPullSemaphore once at most. Step 4 is never used.
			byte[] dataTypesName = MsgDataRecode.getValueByTypeInMsg(protocolBean, 15);
			if(dataTypesName==null||dataTypesName.length<=0)
				return;
			// Masked so the type is read as unsigned, for example 0xFF gives 255 rather than -1.
			int dataType = dataTypesName[0] & 0xff;
			if(dataType == 36){
				Logger.t("LOGIN").i("(6)1.拉数据-收到-房间数据");
				if(connectState ==1){
					connectState = 2;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 12){
				Logger.t("LOGIN").i("(6)1.拉数据-收到-房间数据");
				if(connectState ==2){
					connectState = 3;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 4){
				Logger.t("LOGIN").i("(6)2.拉数据-收到-设备数据--包数：******"+(++devicePacketCount));
				if(connectState ==3){
					connectState = 5;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 5){
				Logger.t("LOGIN").i("(6)4.拉数据-收到-场景数据（全部）  包数："+(errorCount++));
				if(connectState == 5){
					if(VersionUtil.isMoreThanVersion116){
						connectState = 6;
					}else{
						connectState = 7;
					}
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			} else if(dataType == 18){
				Logger.t("LOGIN").i("(6)4.拉数据-收到-场景数据（基本）包数******："+(++errorCount));
				if(connectState == 5){
					// Hosts above version 116 get a sequence pull at step 6; older hosts go
					// straight to step 7.
					if(VersionUtil.isMoreThanVersion116){
						connectState = 6;
					}else{
						connectState = 7;
					}
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			} else if(dataType == 28){
				Logger.t("LOGIN").i("(6)5.拉数据-收到-序列数据（基本）--包数：******"+(++errorCount2));
				if(connectState == 6){
					connectState = 7;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			} else if(dataType == 14){
				Logger.t("LOGIN").i("(6)6.拉数据-收到-安防数据--包数：******"+(++retryCount));
				if(connectState == 7){
					requestIpInfo();
					connectState = 8;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 6 || dataType == 51){
				Logger.t("LOGIN").i("(6)7.拉数据-收到-定时器数据--包数：******"+(++reconnectCount));
				if(connectState == 8){
					connectState = 9;
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
				}
			}else if(dataType == 10){
				Logger.t("LOGIN").i("(6)8.拉数据-收到-用户数据");
				// Step 10 is set here, but the semaphore for it is released only after the packet
				// has been decoded below.
				if(connectState == 9){
					requestHostTime();
					connectState = 10;
				}
			}
			// Every data packet is decoded and forwarded, whatever connectState is.
			Object dataObjest = MsgDataRecode.decode_data(ShService.this,protocolBean, dataType);
			// This runs for every type-10 packet, not only the one that completes the pull. Errors
			// are logged and not rethrown.
			if(dataType == 10){//拉完最后一包 切换状态时 清除多余数据
				postLongRunJob(new Runnable() {
					@Override
					public void run() {
						try {
							DataSet.clearSurplusData();
						} catch (Exception e) {
							Logger.w("clearSurplusData error : %s\n%s", e.toString(), Arrays.toString(e.getStackTrace()));
						}
					}
				});

				if(connectState == 10){
					if(null!=dataPullSemaphore)
						dataPullSemaphore.release();
					// The cloud ID is fetched only if it is still missing once the full pull is
					// complete.
					if(null==SdkConfig.cloudID){
						Logger.t("LOGIN").i("all data ok , SdkConfig.cloudID is null get cloudid");
						requestCloudMessage();
					}
				}
			}
			// Types 8 and 34 get their own message codes. Types 24 and 32 are reported as 25 and
			// 31, for example 24 is sent as (8192, 25). All other types are sent with arg2 = 1.
			if(dataType == 8){
				sendMassageToMain(260, dataType, 0, dataObjest);
				return;
			}else if(dataType == 34) {
				sendMassageToMain(265, dataType, 0, dataObjest);
				return;
			}else if(dataType == 24){
				sendMassageToMain(8192, 25, 0, dataObjest);
				return;
			}else if(dataType == 32){
				sendMassageToMain(8192, 31, 0, dataObjest);
				return;
			}
			sendMassageToMain(8192, dataType, 1, dataObjest);
			return;
		}else if ((proType == 0x04 && linkCode == 0x0a)
				||proType==0x09
				||(proType == 0x04 && linkCode == 0x0b)
				){
			// These packet kinds are consumed with no action.
			return;
		}else if(proType == 0x05 && linkCode == 0x0c){
			// Update pushes are ignored while the login data pull is still running.
			if(isConnectingState())
				return;
			byte[] dataTypesName = MsgDataRecode.getValueByTypeInMsg(protocolBean, 27);
			Object dataObjest = MsgDataRecode.decode_update_data(ShService.this,protocolBean, dataTypesName);
			if(dataTypesName==null||dataTypesName.length<=0)
				return;
			int dataType = dataTypesName[0] & 0xff;
			sendMassageToMain(8192, dataType, 0, dataObjest);
			return;
		}else if(proType == 0x08 && (linkCode == 0x12||linkCode == 0x11)){
			byte[] idsBytes = MsgDataRecode.getValueByTypeInMsg(protocolBean, 4);
			byte[] progressBytes = MsgDataRecode.getValueByTypeInMsg(protocolBean, 177);
			byte[] stateBytes = MsgDataRecode.getValueByTypeInMsg(protocolBean, 178);
			String deviceIdString = StringUtil.toHexString(idsBytes);
			int progress = 0;
			// Missing fields default to progress 0 and state 4. Bytes are read as unsigned, so
			// 0xC8 gives 200.
			int state = 4;
			if(progressBytes!=null &&progressBytes.length>0){
				progress = progressBytes[0] & 0xff;
			}
			if(stateBytes!=null &&stateBytes.length>0){
				state = stateBytes[0] & 0xff;
			}
			sendMassageToMain(1574, progress, state, deviceIdString);
			Logger.i("固件升级进度,mac=%s,progress = %d , state = %d", deviceIdString,progress,state);
		}
	}


}
