/*
 * Lets a UI drive four device families, chosen by MusicType, and hears their replies through one
 * BgmInterface callback. Each command method finds the target's MusicBean or MusicHost in the
 * static per-type maps, builds a payload with that family's Action object and hands a DataPacket
 * to that family's TransManager. Replies reach four static Handlers, which unpack Bundle keys such
 * as MUSICBEAN and RESULT_CODE and call the matching callback. Once init registers it, a lifecycle
 * listener holds Wi-Fi locks while activities are started, schedules stop() after the last one
 * stops, and calls restart() when one starts again.
 */
package com.obredex.main;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obredex.contanst.COMMAND;
import com.obredex.data.BoShengAction;
import com.obredex.data.HopeAction;
import com.obredex.data.PellezaAction;
import com.obredex.data.MusicAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.util.AudioCapturer;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.SongInfo;
import com.obredex.util.Util;
import java.util.Map;
import android.app.Application;
import com.obredex.util.VersionUtil;
import java.util.Iterator;
import com.obredex.data.TalkGroup;
import android.app.Activity;
import java.util.Collection;

/**
 *  背景音乐sdk管理类
 *  负责操作广播，搜索，创建连接，发送命令。  负责把连接返回消息给ui回调。
 */

public class BackgroundMusic {

		/**
		 * Posted on boshengHandler with a delay of SDK_BACKGOUND_ALIVE_TIME when the
		 * started-activity count reaches zero. onActivityStarted removes it again. If it outlasts
		 * the delay, it stops every family through the enclosing instance. As an inner class it
		 * belongs to the BackgroundMusic whose constructor created it, and that one object is the
		 * one triggerBackgroundStopTask posts and removeBackgroundStopTask removes.
		 */
		public class BackgroundStopTask implements Runnable{

			private BackgroundStopTask() {}

			@Override
			public void run() {
			    com.orhanobut.logger.Logger.i("app goes into background exceeding  5 minutes, so stop by hand");
				// Runs on the looper of boshengHandler. stop() and restart() are both synchronized
				// on the instance, so this stop cannot interleave with a restart from
				// onActivityStarted.
				BackgroundMusic.this.stop();
			}
			
		}

		/**
		 * Chooses which device family a call or a callback concerns. The public command methods
		 * compare it with ==, so a value a method has no branch for, or null, makes that method
		 * send nothing.
		 */
		public enum MusicType {
			YODAR,
			BOSHENG,
			PELLEZA,
			HOPE
		}
		
		/**
		 * Takes a Wi-Fi multicast lock, which lets the radio keep receiving multicast packets, and
		 * a Wi-Fi lock. It records this in isAlreadyMulticastAcquired, so repeated calls from the
		 * start methods and onActivityStarted do no work. Nothing happens until init has set the
		 * static context. The flag then stays false, so a later call can still acquire.
		 */
		private void acquireMulticastLock() {

			if (context != null){
				WifiManager wm = 
						(WifiManager)context.getSystemService(Context.WIFI_SERVICE); 
				if (wm != null){	
					// multicastMonitor serialises this block with releaseMulticastLock, which
					// onActivityStopped and stop() also call.
					synchronized(multicastMonitor) {
						
						if (isAlreadyMulticastAcquired) {
							return;
						}
						
						// releaseMulticastLock sets this field to null, so after every release a
						// new lock object is created here rather than the old one being reused.
						if (multicastLock == null) {
							multicastLock = wm.createMulticastLock(wifiMulticastLockTag);
							// With reference counting off, one release() undoes any number of
							// acquire() calls. That matches the single release in
							// releaseMulticastLock.
							multicastLock.setReferenceCounted(false);
						}
						
						if (!multicastLock.isHeld()) {
							multicastLock.acquire();
						}
						
						if (wifiLock == null){
							wifiLock = wm.createWifiLock(wifiLockTag);
							wifiLock.setReferenceCounted(false);
						}
						
						if (!wifiLock.isHeld()){
							wifiLock.acquire();
						}
						
						// After this is set, every call returns at the check at the top of the
						// block. Only releaseMulticastLock clears it again.
						isAlreadyMulticastAcquired = true;
					} 
				}
			 }
		}
	
		/**
		 * Releases and discards both locks and clears the flag, so the next acquireMulticastLock
		 * builds fresh ones. A second call in a row finds both fields null and only resets the
		 * flag. It is called when the started-activity count falls to zero, and as the last step
		 * of stop().
		 */
		private void releaseMulticastLock(){
			synchronized(multicastMonitor) {
				if (multicastLock != null){
					multicastLock.release();
					multicastLock = null;
				}
				if (wifiLock != null) {
					wifiLock.release();
					wifiLock = null;
				}
				
				isAlreadyMulticastAcquired = false;
			}
		}
		
		/**
		 * Only YODAR hosts are recorded with their channels. BOSHENG is only forwarded, and
		 * PELLEZA and HOPE are ignored.
		 */
		private void addDevice(MusicHost musicHost, MusicType type){
		
			if (type == MusicType.YODAR){
				if (yodarHostList == null) 
					return;
			
				// Keyed by host id. A host already in the map skips channel setup, so a repeated
				// announcement only reaches the callback below.
				MusicHost oldHost = yodarHostList.get(musicHost.getId());
				if(oldHost == null){								
					yodarHostList.put(musicHost.getId(), musicHost);
					// Creates one device per channel, keyed by host id plus the channel index as
					// two lowercase hex digits. A host with id A1B2 and getChannel() of 2 gives
					// A1B200 and A1B201. A channel count of zero or less stores the host with no
					// devices.
					for (int i=0; i< musicHost.getChannel(); ++i){
						String udn = musicHost.getId() + String.format("%02x", i);
						// The host was put into yodarHostList just above. That is the map getInfo
						// hands to Util.getHostFromUdn, so the channel-info request for this udn
						// can be built the first time the host is seen.
						instance.getInfo(udn, type);
						MusicBean mBean = yodarList.get(udn);
						// A bean already stored under this udn is reused with its state. Only a
						// missing one is created, carrying the host's IP.
						if (mBean == null){
							mBean = new MusicBean(udn,type);
							mBean.setHostIp(musicHost.getIp());
							yodarList.put(udn, mBean);
						}
					}				
				}
				
				if (sdkCallback == null)
					return;					
				
				// Reached for new and repeated hosts alike, so the UI hears every YODAR
				// announcement.
				sdkCallback.addDevice(musicHost, type);
			}else if(type == MusicType.BOSHENG){
				// BoShengHandler calls this with a null host on GET_CHANNEL_LIST, and that null
				// reaches the callback unchanged.
				if (sdkCallback == null)
					return;					
				
				sdkCallback.addDevice(musicHost, type);
			}
		}
		
		/**
		 * Cancels a pending BackgroundStopTask. It must use boshengHandler because
		 * triggerBackgroundStopTask posts there; removing from any other handler would leave the
		 * stop scheduled.
		 */
		private void removeBackgroundStopTask(){
			
			Handler h = boshengHandler;
			if (null != h ){
				h.removeCallbacks(backgroundStopTask);
			}
		}
		
		/**
		 * Turns one YODAR JSON reply into a callback. The MusicBean comes from the MUSICBEAN key
		 * of the message Bundle. For list and file edits, msg.arg1 holds the result, passed on
		 * both raw and as the success flag arg1 == 0. Only YodarHandler calls this, for JSON_TYPE
		 * messages, after checking the instance and the callback.
		 */
		@SuppressWarnings("unchecked")
		private void handleJsonCallBack(final COMMAND.YodarJsonCmd cmd, final Message msg) {
			final MusicType type = MusicType.YODAR;
			final Bundle bundle = msg.getData();
			MusicBean mBean = null;
			if (bundle != null)
					mBean = (MusicBean) bundle.getSerializable("MUSICBEAN");
			switch (cmd) {
			case TIMER_SET:	
			case TIMER_ADD:	
					// Timer replies go out even when the Bundle has no bean, so the callback may
					// receive a null bean here.
					if(sdkCallback == null)
						break;
					
					sdkCallback.musicDeviceUpdate(COMMAND.ReceiveType.JSON_TYPE, cmd, mBean, 0, type);
					break;

			case PLAYER_INFO:
				/*获取播放器信息*/
			case PLAYER_LIKE:
			case PLAYER_UNLIKE:
					// Player replies need a bean, unlike the timer replies above, and are dropped
					// without one.
					if(sdkCallback == null || mBean == null)
						break;
					
					sdkCallback.musicDeviceUpdate(COMMAND.ReceiveType.JSON_TYPE, cmd, mBean, 0, type);
					break;
	
				/** 创建[curlist]歌单 */
			case CREATE_LIST:
	
				/** 删除[curlist]歌单 */
			case REMOVE_LIST:
	
				/** 重命名[curlist]歌单 */
			case RENAME_LIST:
	
				/** 往[curlist]歌单里添加歌曲*/
			case ADD_LISTNODE:
	
				/** 从[curlist]歌单里删除歌曲 */
			case DEL_LISTNODE:
					if(sdkCallback == null)
						break;
					
					// List edits pass no list and a total of 0. arg1 fills the result argument,
					// and a null bean is passed through.
					sdkCallback.songSheetUpdate(mBean, null, cmd, 0, msg.arg1, type);
	
					break;
	
				/** 创建音乐文件 */
			case CREEATE_FILE:
					if(sdkCallback == null)
						break;
					
					// For arg1 = 0 the flag is true. Any other value, say 3, gives false with 3 as
					// the code. Rename, remove and move below follow the same pattern.
					sdkCallback.fileCreateUpdate(mBean,msg.arg1==0, msg.arg1, type);
					break;
	
				/** 文件重命名 */
			case RENAME_FILE:
					if(sdkCallback == null)
						break;
					
					sdkCallback.fileRenameUpdate(mBean,msg.arg1==0, msg.arg1, type);
					break;
	
				/** 文件删除 */
			case REMOVE_FILE:
					if(sdkCallback == null)
						break;
					
					sdkCallback.fileRemoveUpdate(mBean,msg.arg1==0, msg.arg1, type);
					break;
	
				/** 文件移动 */
			case MOVE_FILE:
					if(sdkCallback == null)
						break;
					
					sdkCallback.fileMoveUpdate(mBean,msg.arg1==0, msg.arg1, type);
					break;
				
				/*获取列表详细信息返回以POSTION分页*/
			case LIST_LISTNODE:
					// A reply without a Bundle is dropped. BEGINPOS is the page start, and ID and
					// TOTAL are passed along. A Bundle lacking DIR reports nothing.
					if (bundle != null) {
						ArrayList dataList = (ArrayList) bundle.getSerializable("DIR");
						int pos = bundle.getInt("BEGINPOS");
						final int id = bundle.getInt("ID");
						final int total = bundle.getInt("TOTAL");					
						
						if (sdkCallback == null || dataList == null)
							break;
						
						sdkCallback.cloudDirInfo(mBean,dataList, pos, id, total, 0, type);
					}
					break;
	
				case PLAYER_DOWNLOAD:
					/* 下载歌曲返回结果 */		
					int downloadcmd = 0;
					if(bundle != null){
						int ret = bundle.getInt("DOWNLOAD", 0);
						if (ret != 1){
							downloadcmd = -1;
						}
					}
					if (sdkCallback == null || mBean == null)
						return;
					
					sdkCallback.musicDeviceUpdate(COMMAND.ReceiveType.JSON_TYPE, cmd, mBean, downloadcmd, type);
					break;
					
				/* 目录文件 */
				case DIRNODE_LIST:
						// A missing Bundle drops the reply. PATH, ID and TOTAL describe the
						// listing, and the bean is read again from the same MUSICBEAN key.
						String lastOperatorPath1 = "";
						String id1 = null;
						int total1 = 0;
						ArrayList dataList = null;
						if (bundle != null){
								dataList = (ArrayList) bundle.getSerializable("DIR");
								lastOperatorPath1 = bundle.getString("PATH");
								
								id1 = bundle.getString("ID");
								total1 = bundle.getInt("TOTAL");
								mBean = (MusicBean) bundle.getSerializable("MUSICBEAN");
						}else return;

						// A listing of "/" is the list of root folders. With exactly one root,
						// that list is not shown; the root's own contents are requested instead,
						// from 0 with 0x10 as the end argument. With any other count, the root
						// list goes to the UI. A null bean drops the reply before either.
						if (lastOperatorPath1 != null && lastOperatorPath1.equals("/")){
							
							//如果切换列表  只有一个根路径 返回当前根路径下的列表
							if (mBean == null) return;
							if (mBean.getRootPaths().size() == 1){								
								instance.getDirContent(mBean.getUdn(), (String) mBean.getRootPaths().get(0), 0, 0x10, type);								
							}else{
								sdkCallback.dirInfo(mBean, dataList,lastOperatorPath1, total1, 0, type);								
							}
							
						}else{
							if (sdkCallback == null || dataList == null)
								return;
							//如果扫描根目录 保存到本地
							if (id1 != null && dataList.size() >= 0
									&& lastOperatorPath1 != null 
									&& mBean.isRootPath(lastOperatorPath1)) {
								saveFolderListToLocal(id1, context, dataList, type);
								Log.v("myyodar 根目录需要本地存储。 path："+ lastOperatorPath1);
							}
							// Sub-folder listings reach the UI with a null bean, unlike the root
							// list above.
							sdkCallback.dirInfo(null, dataList, lastOperatorPath1, total1, 0, type);
						}

					break;
				/* 当前歌单内容 */
				case MEDIA_LIST:
						ArrayList datamediaList = null;
						int total = 0;
						if (bundle != null) {
								datamediaList = (ArrayList) bundle.getSerializable("SONGLIST");
								total = bundle.getInt("TOTAL");
						}else return;
						// Dropped when there is no Bundle, no SONGLIST or no bean. msg.arg1 fills
						// the position argument, which the other callers of songInfoUpdate pass as
						// 0.
						if (sdkCallback == null || datamediaList == null ||
								mBean == null) {
							return;
						}
						sdkCallback.songInfoUpdate(mBean,datamediaList, msg.arg1,
								total, 0, type);
					break;
				// Reuses datamediaList and total from the MEDIA_LIST case, since every case of a
				// switch shares one scope. Search results go out without a bean, as a song-sheet
				// update whose total is TOTAL.
				case LIST_SEARCH:
						
						datamediaList = null;
						total = 0;
						if (bundle != null) {
								datamediaList = (ArrayList) bundle.getSerializable("SONGLIST");
								total = bundle.getInt("TOTAL");
						}else return;
						if (sdkCallback == null || datamediaList == null) {
							return;
						}
						sdkCallback.songSheetUpdate(null, datamediaList, cmd, total, 0, type);
					break;
					
				/*列表 返回以ID分页*/
				case ALBUM_LIST:
						ArrayList datasheetList = null;
						// getString replaces the ALBUM default and returns null when the Bundle
						// has no ID. In that case the list is still reported but not cached.
						String lastOperator = "ALBUM";
						int sheetListTotal = 0;
						
						if(bundle != null){
								datasheetList = (ArrayList) bundle.getSerializable("SONGLIST");								
								lastOperator = bundle.getString("ID");
								sheetListTotal = bundle.getInt("TOTAL");
						}else return;
						
						if (sdkCallback == null || datasheetList == null) {
							return;
						}
						
						//保存歌单列表到本地
						if(lastOperator != null){
							// saveSheetListToLocal replaces the file "sheet" + ID with a non-empty
							// list, so the cache mirrors the latest page received. An empty page
							// leaves the file as it was.
							saveSheetListToLocal(lastOperator,context,datasheetList);
						}
						
						sdkCallback.songSheetUpdate(null, datasheetList, cmd, sheetListTotal, 0, type);

						break;
						
				case ALBUM_NODELIST:
						// Needs a Bundle carrying SONGLIST and MUSICBEAN. If either is missing, or
						// there is no callback, the reply is dropped.
						datasheetList = null;
						sheetListTotal = 0;
						if (bundle != null){
								datasheetList = (ArrayList) bundle.getSerializable("SONGLIST");
								sheetListTotal = bundle.getInt("TOTAL");
								mBean = (MusicBean) bundle.getSerializable("MUSICBEAN");
						}else return;						
						
						if(null == sdkCallback || null == datasheetList || null == mBean){
							return;
						}
						sdkCallback.songSheetUpdate(mBean, datasheetList, cmd, sheetListTotal, 0, type);					
						break;
					
				case PARTY_INFO:
						if (mBean == null || sdkCallback == null)
							break;
									
						// msg.arg1 carries the party state and is passed as the callback's state
						// argument, with result 0.
						sdkCallback.partyInfo(mBean, msg.arg1, 0, type);

						break;

				/* 定时器列表 */
				case TIMER_LIST:
						// TIMERLIST holds the timers. A missing Bundle returns and a missing list
						// breaks; both end the call without a callback.
						ArrayList timerDataList = null;
						if(bundle != null) {
							timerDataList= (ArrayList) bundle.getSerializable("TIMERLIST");
						}else return ;
									
						if(sdkCallback == null || timerDataList == null)
							break;
						
						sdkCallback.timerListUpdate(timerDataList, 0, type);
						break;
						
				default:

					break;
			}
		}
		
		/**
		 * Turns one PELLEZA reply into a callback. Every key a reply may carry is read up front,
		 * so each case picks what it needs; absent keys leave null or 0. RESULT_CODE is passed
		 * through, and for file edits it is compared with 0 to give the success flag. The receive
		 * type given to musicDeviceUpdate is null; the command alone names the reply.
		 */
		@SuppressWarnings("unchecked")
		private void handlePellezaCallBack(COMMAND.PellezaJsonCmd cmd, Message msg) {
			MusicType type = MusicType.PELLEZA;
			Bundle bundle = msg.getData();
			MusicBean mBean  = null;
			ArrayList datamediaList = null;
			int total = 0;	
			ArrayList timerDataList = null;
			int resultCode = 0;
			
			if(null != bundle){
				mBean = (MusicBean) bundle.getSerializable("MUSICBEAN");
				datamediaList= (ArrayList) bundle.getSerializable("SONGLIST");
				total = bundle.getInt("TOTAL");	
				// The folder and file cases below take their entries from this TIMERLIST value,
				// not from SONGLIST.
				timerDataList = (ArrayList) bundle.getSerializable("TIMERLIST");
				resultCode = bundle.getInt("RESULT_CODE");
			}
			
			switch (cmd) {
			case NOTIFY_SYS_START:
			case NOTIFY_STATE:
			case NOTIFY_SONG_INFO:

			// 播放列表
			case PLAY_LIST:
	
			// 查询播放进度
			case GET_PLAY_TIME:
	
			// 音频跳播
			case SEEK_PLAY_TIME:
	
			// 歌曲信息
			case GET_SONG_INFO:
	
			// 播放音频文件
			case PLAY_SONG:
	
			// 设置播放模式
			case SET_MODE:
	
			case GET_MODE:
	
			case NEXT_PREV:
	
			case SET_EQ:
	
			case GET_EQ:

			case SET_SRC:
	
			case GET_SRC:
	
			// 设置低音和高音
			case TREBLE_BASS:
	
			case GET_TREBLE_BASS:
	
			// 设置音量的加减
			case MUTE:
			case STEP_VOLUME:
			case GET_VOLUME:
	
			// 设置音量
			case SET_VOLUME:
	
			// 获取状态
			case GET_PLAYER_STATE:
	
			// 播放、暂停
			case PLAY:
	
			//开关机
			case POWER:

			// Every state and playback reply shares this path. The bean and RESULT_CODE go to
			// musicDeviceUpdate, and the UI tells the replies apart by cmd.
			case GET_ALL_STATE:
					if (sdkCallback == null)
						break;	
					sdkCallback.musicDeviceUpdate(null, cmd, mBean, resultCode,type);					
				break;
	
			// 当前播放列表
			case GET_CUR_LIST:
					if (sdkCallback == null)
						break;	
					// The current list goes out with position 0 and the Bundle's TOTAL.
					sdkCallback.songInfoUpdate(mBean,datamediaList, 0,total, resultCode,type);								
				break;
			// 获取目录列表
			case GET_FOLDER_LIST:
				if (sdkCallback == null)
					break;			
				sdkCallback.dirInfo(mBean, timerDataList, "", total,resultCode,type);
				// Cached under "folder" + udn, the file name getFolderListFromLocal builds for
				// every type except YODAR. An empty or missing list writes nothing.
				instance.saveFolderListToLocal(mBean.getUdn(), context, timerDataList, type);				
				break;

			// 获取文件列表
			case GET_FILE_LIST:
				if (sdkCallback == null) 
					break;
				// File listings use the same callback as folders but are not cached.
				sdkCallback.dirInfo(mBean, timerDataList, "", total,resultCode,type);			
				break;
	
			// 添加文件夹
			case NEW_FOLDER:
					if (sdkCallback == null)
						break;
					// resultCode 0 gives a true success flag, and the raw code goes along as well.
					sdkCallback.fileCreateUpdate(mBean, resultCode == 0,resultCode, type);
					break;
	
			// 删除文件，删除文件夹
			case DEL_FOLDER:
				case DEL_FILE:
						if (sdkCallback == null)
							break;
						sdkCallback.fileRemoveUpdate(mBean, resultCode == 0,resultCode, type);
						break;
					
			// 重命名文件夹
			case RENAME_FOLDER:
					if (sdkCallback == null)
						break;
					sdkCallback.fileRenameUpdate(mBean, resultCode == 0,resultCode, type);
					break;
				
			// 移动文件
			case MOVE_FILE:
					if (sdkCallback == null)
						break;
					sdkCallback.fileMoveUpdate(mBean, resultCode == 0,resultCode, type);
					break;
			// 发现设备通知添加设备
			case FIND:
					if (sdkCallback == null)
						break;
					// Pelleza devices are announced with a null host. Device info is requested
					// only when IS_NEW is set.
					sdkCallback.addDevice(null, type);
					if(bundle != null && bundle.getBoolean("IS_NEW")){
						// For PELLEZA, getInfo sends a play-state request only when pellezaList
						// already holds a bean under this udn.
						instance.getInfo(mBean.getUdn(), type);
					}
				break;
	
			case HEART_BEAT:
					// Heartbeats go through the same musicDeviceUpdate call as state replies,
					// tagged with the HEART_BEAT command.
					if(instance.getSdkCallback() == null)
						break;
					/* 心跳包数据 */
					instance.getSdkCallback().musicDeviceUpdate(null, cmd, mBean, resultCode, type);
				break;
			default:
				break;
			}
		}
	
		/**
		 * triggerBackgroundStopTask uses this as the postDelayed delay: 5 × 60 × 1000 = 300000 ms.
		 */
		public static final int SDK_BACKGOUND_ALIVE_TIME = 5 * 60 * 1000; //如果5分钟内未返回应用，则放弃音箱连接

	    // Application Context
		public static Context context;
		
		/**
		 * getInstance fills this lazily. Every static handler returns at once while it is null,
		 * and the handlers reach the callback and helper methods through it.
		 */
		public static BackgroundMusic instance;

		/**
		 * Tags handed to createWifiLock and createMulticastLock in acquireMulticastLock.
		 */
		public final static String wifiLockTag = "wifilock.tag";
		public final static String wifiMulticastLockTag = "multicast.tag";
		
		public static final Logger Log = LoggerManager.getLogger(BackgroundMusic.class);
		
		/**
		 * One shared payload builder per family. Each command method asks its family's builder for
		 * the bytes and wraps them in a DataPacket with the target IP.
		 */
		public static BoShengAction boShengAction = new BoShengAction();
		public static MusicAction musicAction = new MusicAction();
		public static PellezaAction pellezaAction = new PellezaAction();
		public static HopeAction hopeAction = new HopeAction();

		/**
		 * One transport per family, taken from each manager's getInstance when the class loads.
		 * YODAR, PELLEZA and HOPE sends go through addSendItem. BOSHENG commands use sentTcpData,
		 * and talk audio uses addUdpSendItem. stop() calls closeAll on all four.
		 */
		public static YodarTransManager yodarTransManager = YodarTransManager.getInstance();
		public static BoShengTransManager boShengTransManager = BoShengTransManager.getInstance();
		public static PellezaTransManager pellezaTransManager = PellezaTransManager.getInstance();
		public static HopeTransManager hopeTransManager = HopeTransManager.getInstance();
		
		/**
		 * YODAR host maps are keyed by host id, as addDevice shows, and device maps by udn.
		 * ConcurrentHashMap lets handler threads and callers read and write without extra locking,
		 * and iterating over values() never throws ConcurrentModificationException.
		 */
		public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> yodarList = new ConcurrentHashMap<>();

		/**
		 * stop() saves a non-empty boShengHostList under boshenghosts before clearing it, and
		 * startBosheng restores it. boShengList itself is not saved.
		 */
		public static ConcurrentHashMap<String, MusicHost> boShengHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> boShengList = new ConcurrentHashMap<>();
		
		public static ConcurrentHashMap<String, MusicHost> pellezaHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> pellezaList = new ConcurrentHashMap<>();	
		
		/**
		 * Saved and restored the same way as the BOSHENG hosts, under the name hopehosts.
		 */
		public static ConcurrentHashMap<String, MusicHost> hopeHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<>();

	    /**
	     * The no-argument Handler constructor binds each handler to the Looper of the thread that
	     * loads this class. That thread must therefore have a Looper, and every handleMessage
	     * below runs on it.
	     */
	    public static Handler yodarHandler = new YodarHandler();	
	    public static Handler pellezaHandler = new PellezaHandler();
	    public static Handler boshengHandler = new BoShengHandler();	
	    public static Handler hopeHandler = new HopeHandler();

		/**
		 * The has* flags record which families were started. stop() leaves them set, so restart
		 * can start the same families again. isStop is set by stop() and cleared by restart(), and
		 * volatile makes each write visible to other threads.
		 */
		public static volatile boolean hasBs = false;		
		public static volatile boolean hasYodar = false;
		public static volatile boolean hasHope = false;
		public static volatile boolean hasPelleza = false;
		public static volatile boolean isStop = false;

		/**
		 * Created on the first startTalkingAndSendAudio and kept for later calls. stopTalking
		 * stops the capture but keeps the object.
		 */
		public AudioCapturer audioCapture;
	    
		public WifiManager.MulticastLock multicastLock;
		
		/*背景音乐处理器*/
		public BgmInterface sdkCallback;
		
		/**
		 * Held together with multicastLock; the two are created, acquired and released as a pair.
		 */
		public WifiManager.WifiLock wifiLock;
		
		/**
		 * Becomes true when any start method runs and false in stop(). onActivityStarted
		 * re-acquires the locks only while it is true, so activities started before any family
		 * does not take them.
		 */
		public Boolean shouldDealwithMulticastLock;
		
		/**
		 * Started activities minus stopped ones. Zero means no activity is started, which
		 * onActivityStopped uses to release the locks and schedule the stop.
		 */
		public int activityCounter;
		/**
		 * Plain monitor object for the synchronized blocks around the multicast and Wi-Fi locks.
		 */
		public Object multicastMonitor;
		public ActivityLifecycleCallbacksImpl activityLifecycleCallbacks;
		public BackgroundStopTask backgroundStopTask;
		
		/**
		 * True between an acquireMulticastLock that took the locks and the next
		 * releaseMulticastLock. Apart from the constructor, it is read and written only inside
		 * multicastMonitor blocks.
		 */
		public Boolean isAlreadyMulticastAcquired;
				
		/**
		 * Builds the lifecycle listener and the stop task but registers nothing; init must be
		 * called before lifecycle tracking starts. It also resets the static isStop.
		 */
		public BackgroundMusic(){
			 shouldDealwithMulticastLock = false;
			 
			 activityCounter = 0;
			 multicastMonitor = new Object();
			 
			 activityLifecycleCallbacks = new ActivityLifecycleCallbacksImpl();
			 
			 backgroundStopTask = new BackgroundStopTask();				
			 
			 isAlreadyMulticastAcquired = false;
			 isStop = false;
			 com.orhanobut.logger.Logger.d("music sdk version1:%s", "4.3.2");
		}
		
		/**
		 * Creates the singleton on first use under the class lock. The second null check keeps two
		 * threads that both saw null from each constructing an instance.
		 */
		public static BackgroundMusic getInstance(){
			if(instance == null){
				synchronized(BackgroundMusic.class){
					if(instance == null){
						instance = new BackgroundMusic();
					}
				}
			}
			return instance;
		}
		
		/**
		 * Messages are dropped while there is no instance or no callback. Only messages whose obj
		 * is a PellezaJsonCmd are dispatched.
		 */
		public static class PellezaHandler extends Handler {

			private PellezaHandler() {}

			@Override
			public void handleMessage(Message msg) {
				if (instance == null)
					return;
	
				BgmInterface sdkCallback = instance.getSdkCallback();
				if (sdkCallback == null)
					return;
	
				if (msg != null) {
	
					if ((msg.obj != null) && (msg.obj instanceof COMMAND.PellezaJsonCmd)) {
						/* 传来的JSON返回错误码 */
						COMMAND.PellezaJsonCmd jcmd = (COMMAND.PellezaJsonCmd) msg.obj;
						instance.handlePellezaCallBack(jcmd, msg);
					
					}
				}
			}
		}

	/**
	 * Acts only after stop() has set isStop. It starts again each family whose has* flag is still
	 * set, since stop() never clears them. It then clears isStop, so later activity starts do
	 * nothing here until the next stop. Synchronized like stop(), so a delayed stop and a restart
	 * never interleave.
	 */
	private synchronized void restart() {
        // The families start in the order BOSHENG, HOPE, YODAR, PELLEZA. Each start method
        // re-acquires the Wi-Fi locks that the earlier stop() released.
        if (this.isStop) {
            if (this.hasBs) {
                startBosheng();
            }
            if (this.hasHope) {
                startHope();
            }
            if (this.hasYodar) {
                startYodar();
            }
            if (this.hasPelleza) {
                startPelleza();
            }
            this.isStop = false;
            com.orhanobut.logger.Logger.i("背景音乐 Stop method call, so restart( hasBs=%b hasYodar=%b hasHope=%b hasPelleza=%b)", this.hasBs, this.hasYodar, this.hasHope, this.hasPelleza);
        }
    }

	/**
	 * 存本地文件夹
	 * @param roomId 登录的roomId
	 * @param context 上下文
	 * @param musicList 音乐列表
	 * @param type，音乐类型
	 */
	private void saveFolderListToLocal(String roomId, Context context, ArrayList<DirItem> musicList, MusicType type) {
		// A null or empty list leaves the file as it was.
		if (musicList == null || musicList.size() < 1) {
			return;
		}
		// Entries are added to "folder" + roomId without clearing it first, so folders from
		// earlier saves under the same roomId remain. saveSheetListToLocal, by contrast, clears
		// its file before writing.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"folder" + roomId, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		for (DirItem dirinfo : musicList) {
			if (dirinfo.getType() == 1) {// 只保存文件夹，文件不保存
				String idhash;
				String name;
				if (type == MusicType.YODAR) {
					// YODAR and BOSHENG key each folder by Util.dlnaQueueNameHash of its id,
					// turned into text by the + "" concatenation. The value is the folder name.
					idhash = Util.dlnaQueueNameHash((String) dirinfo.getId()) + "";
					name = dirinfo.getName();
					edit.putString(idhash, name);
				} else if (type == MusicType.PELLEZA) {
					// Pelleza keys by the raw id. Hope types write nothing.
					edit.putString((String) dirinfo.getId(), String.valueOf(dirinfo.getName()));
				} else if (type == MusicType.BOSHENG) {
					idhash = Util.dlnaQueueNameHash((String) dirinfo.getId()) + "";
					name = dirinfo.getName();
					edit.putString(idhash, name);
				}
			}
			Log.d("bgm", "将文件夹存本地  dirinfo:" + dirinfo);
		}
		// commit writes to storage before returning, on the calling thread.
		edit.commit();
	}

	/**
	 * 设定 博声云服务 获取回来的目录信息
	 * @param data
	 * @param curDirLayer 想获取的目录文件夹
	 * @param host 当前 云服务的主机标识
	 * @param serialno
	 */
	private void setCloudDirCallback(final Bundle data, final int curDirLayer, MusicBean host, final int serialno) {
		if (data == null) {
			return;
		}

		// A missing DIR list sends nothing, and missing BEGINPOS or TOTAL read as 0.
		// BoShengHandler passes curDirLayer as 1 for CLOUD_GET_SINGER, 2 for CLOUD_GET_TOP_LIST, 3
		// for CLOUD_GET_CATEGORY and 4 for CLOUD_GET_ALBUM.
		ArrayList<DirItem> dir = (ArrayList<DirItem>) data
				.getSerializable("DIR");
		int totalDirItems = data.getInt("TOTAL");
		int beginPos = data.getInt("BEGINPOS");
		if (instance.getSdkCallback() != null && dir != null) {
			instance.getSdkCallback().cloudDirInfo(host, dir,
					beginPos,curDirLayer, totalDirItems,serialno,MusicType.BOSHENG);
		}
	}

	/**
	 * 触发后台停止任务，延迟5分钟
	 */
	private void triggerBackgroundStopTask() {
		// Posted on boshengHandler, the handler that removeBackgroundStopTask cancels on and that
		// stop() clears with removeCallbacksAndMessages. It is called only when the
		// started-activity count reaches zero.
		if (boshengHandler != null) {
			this.boshengHandler.postDelayed(this.backgroundStopTask,
					SDK_BACKGOUND_ALIVE_TIME);
		}
	}

	/**
	 * Only BoSheng and Hope hosts are probed; Yodar and Pelleza get no heartbeat from this call.
	 */
	private void tryTestHostOnlineState() {
		if (hasBs) {
			boShengTransManager.doHeartBeatTask();
			Log.d("bosheng ,界面周期触发 泊声心跳检测");
		}
		if (hasHope) {
			hopeTransManager.doHearBeatTask();
			Log.d("Hope ,界面周期触发 Hope心跳检测");
		}
	}

	/**
	 * 添加FM至本地，以 channelName 为键保存 frequency
	 * @param roomId 登录的roomId
	 * @param context 上下文
	 * @param frequency 频道
	 * @param channelName 频道名称
	 * @param type 播放类型
	 */
	public void addFm(String roomId,Context context, String frequency, String channelName, MusicType type)
	{
		// Stores channelName as the key and frequency as the value in the preferences file named
		// roomId. getFmList reads a file named by a device udn, so entries show up there only when
		// roomId is that udn. delFm removes by key, and here the key is the channel name.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				roomId, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putString(channelName, frequency);
		edit.commit();
	}

	public void addFmInHost(final String udn, int channelname, float freq,
			MusicType type) {
		// YODAR receives the frequency in tenths, so 98.5 becomes 985 after the int cast. BOSHENG
		// receives the float, with its text form as the name argument.
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			// Util.getChannelFromUdn and Util.getHostFromUdn resolve the udn. A missing host or a
			// channel of -1 or below sends nothing, and every YODAR branch in this class uses the
			// same guard.
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			// The address byte sent with every YODAR command: terminal in the high four bits,
			// channel in the low four. Terminal 2 and channel 3 give 0x20 | 0x03 = 0x23. Values
			// above 15 lose their upper bits, so terminal 17 gives the same high nibble as
			// terminal 1.
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost.getTerminal() << 4) & 0xF0));
			byte[] addFmToHost = musicAction.add_fm(info, (int) (freq * 10),
					channelname);
			DataPacket item = new DataPacket(addFmToHost, musicHost.getIp());
			// Queued on the YODAR transport to the host's IP, which every channel of that host
			// shares.
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			// BOSHENG devices are looked up in boShengList by udn, and the packet goes to the IP
			// stored on the bean.
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addLocalFmFreq(
					udn, freq, 0, String.valueOf(freq)),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}

	}

	/**
	 * 向某个列表里添加一组歌曲的信息
	 * 
	 * @param udn
	 * @param info
	 */
	public <T> void addListToSheet(final String udn, final ArrayList<T> info,
			int offset, MusicType type) {
		// Only BOSHENG is handled; info and offset pass unchanged into the favourite-list command.
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addListToFavorite(
					udn, info, offset),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 向博声增加房间加入到对讲组
	 */
	public void addRoomsToTalkGroup(String udn, int groupNo,
			ArrayList<String> roomList, MusicType type) {
		// groupNo and roomList go unchanged into the BOSHENG payload; other types send nothing.
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.addRoomsToTalkGroup(udn,
							groupNo, roomList), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 向博声增加自定义对讲
	 */
	public void addTalkGroup(String udn, String groupName,
			ArrayList<String> roomList, MusicType type) {
		// groupName and roomList go unchanged into the BOSHENG payload; other types send nothing.
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addTalkGroup(
					udn, groupName, roomList),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 向当前播放列表增加一组歌曲
	 * 
	 * @param udn
	 * @param songs
	 * @param type
	 */
	public <T> void addToCurPlayList(String udn, ArrayList<T> songs,
			MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addToCloudMusicList(
					udn, songs), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	public void addToSongSheet(final String url, int sheetIndex, int fileIndex,
			MusicType type) {
		// sheetIndex and fileIndex pass unchanged into the YODAR list-node command. The BOSHENG
		// branch sends nothing.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(url);
			MusicHost musicHost = Util.getHostFromUdn(url, yodarHostList);

			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] addList = musicAction.addListNode(info, sheetIndex,
					fileIndex);
			DataPacket item = new DataPacket(addList, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			// 暂时不支持将自定义收藏夹加入一首新的歌曲
		}

	}

	/**
	 * 向收藏夹里插入一首歌曲
	 * @param url
	 * @param song
	 * @param index 收藏夹  对于收藏夹而言是creatSongSheet返回的sheetid
	 * @param type
	 */
	public <T> void addToSongSheet(final String url, T song, T index,
			MusicType type) {
		// index must be an Integer for BOSHENG and a String sheet name for HOPE, or the cast
		// throws ClassCastException. For HOPE, a song that is not a SongInfo leaves the list
		// empty, and that empty list is still sent.
		if (TextUtils.isEmpty(url))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(url);
			if (musicBean == null) {
				return;
			}
			DataPacket item = new DataPacket(boShengAction.addToSongSheet(
					url, song, (Integer) index),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(item);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(url);
			if (musicBean == null) {
				return;
			}
			ArrayList<SongInfo> songs = new ArrayList<SongInfo>();
			if (song instanceof SongInfo) {
				songs.add((SongInfo) song);
			}
			DataPacket packet = new DataPacket(hopeAction.addSongsToSheet((String)index,songs), musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 清空当前播放列表
	 * @param udn
     * @param type
     */
	public void clearCurPlayList(String udn, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction
					.clearCurPlayList(udn),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 关闭主机
	 * 
	 * @param udn
	 */
	public void close(final String udn, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] arrayData = musicAction.close(info);
			DataPacket item = new DataPacket(arrayData, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.setDeviceState(
					udn, "close"), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if(type == MusicType.PELLEZA){
			MusicBean musicBean = pellezaList.get(udn);
			if (musicBean == null) {
				return;
			}
			// For Pelleza, closing is done by switching the power off.
			DataPacket packet = new DataPacket(pellezaAction.setPowerOpen(udn,false),musicBean.getHostIp());
			pellezaTransManager.addSendItem(packet);
		} else if (type == MusicType.HOPE) {

		}
	}

	/**
	 * 创建歌单
	 * 
	 * @param udn
	 * @param filename
	 */
	public void creatSongSheet(final String udn, final String filename,
			MusicType type) {
		// filename becomes the new sheet's name for YODAR, BOSHENG and HOPE. PELLEZA has no
		// branch.
		if (TextUtils.isEmpty(udn))
			return;

		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost.getTerminal() << 4) & 0xF0));
			byte[] sheet = musicAction.createList(info, filename);
			DataPacket item = new DataPacket(sheet, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addSongSheet(
					udn, filename), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(hopeAction.addSongSheet(filename),
					musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 创建文件夹
	 * @param host
	 * @param dirName
	 */
	public void createFile(final String host, final String dirName,
			MusicType type) {
		// dirName is the new folder's name for YODAR, BOSHENG and PELLEZA. HOPE has no branch.
		if (TextUtils.isEmpty(host))
			return;
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(host);
			MusicHost musicHost = Util.getHostFromUdn(host, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] arrayData = musicAction.creatFile(info, dirName);
			DataPacket item = new DataPacket(arrayData, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(host);
			if (musicBean == null) {
				return;
			}
			DataPacket item = new DataPacket(boShengAction.addLocalDir(
					host, dirName),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(item);
		} else if(type == MusicType.PELLEZA){
			MusicBean musicBean = pellezaList.get(host);
			if (musicBean == null) {
				return;
			}
			DataPacket item = new DataPacket(pellezaAction.newFolder(host,dirName),musicBean.getHostIp());
			pellezaTransManager.addSendItem(item);
		}
	}

	public void delFm(String roomId,Context context, String frequency, MusicType type)
	{
		// Removes the key equal to frequency from the preferences file named roomId. addFm stores
		// entries keyed by channel name.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				roomId, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.remove(frequency);
		edit.commit();
	}

	/**
	 * The counterpart of addFmInHost: YODAR receives the frequency in tenths, BOSHENG the float.
	 */
	public void delFmInHost(final String udn, int channelname, float freq,
			MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			DataPacket item;
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost.getTerminal() << 4) & 0xF0));
			byte[] delFmToHost = musicAction.del_fm(info, (int) (freq * 10),
					channelname);
			item = new DataPacket(delFmToHost, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delLocalFmFreq(
					udn, freq, 0), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}

	}

	/**
	 * 从当前播放列表删除某首歌
	 * 
	 * @param udn
	 * @param songInfo
	 */
	public void delFromCurPlayList(String udn, SongInfo songInfo, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;

		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delFromCurPlayList(
					udn, songInfo), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			// HOPE needs a numeric song id. Its text form is parsed, so an id of 42 or "42" works,
			// while "abc" logs a warning and sends nothing. The song is removed from the sheet
			// named curr, the name getPlayList reads for HOPE.
			int songId;
			try {
				songId = Integer.valueOf(songInfo.getSongID().toString());
			} catch (NumberFormatException exception) {
				Log.w("hope ,delete song from cur play list error, illegal song id : %s", songInfo.getSongID());
				return;
			}
			DataPacket item = new DataPacket(hopeAction.delSongInSheet("curr", songId), musicBean.getHostIp());
			hopeTransManager.addSendItem(item);
		}
	}

	/**
	 * YODAR only for sheet and file indexes; the BOSHENG branch sends nothing. The generic
	 * overload below serves BOSHENG and HOPE.
	 */
	public void delInSongSheet(String url, int sheetIndex, int fileIndex,
			MusicType type) {
		if (TextUtils.isEmpty(url))
			return;
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(url);
			MusicHost musicHost = Util.getHostFromUdn(url, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] delList = musicAction.delListNode(info, sheetIndex,
					fileIndex);
			DataPacket item = new DataPacket(delList, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			// 暂时不支持删除自定义列表
		}
	}

	/**
	 * 由歌单中删除某首歌曲
	 * 
	 * @param udn
	 * @param songinfo
	 *            歌曲信息
	 * @param extra
	 *            博声为 Integer 的收藏夹ID，Hope 为 String 的歌单名称
	 * @param type 协议类型
	 */
	public <T> void delInSongSheet(final String udn, final SongInfo songinfo,
			T extra, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.delSongInFavorite(udn,
							(Integer) extra, songinfo), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			ArrayList<SongInfo> songs = new ArrayList<>();
			// instanceof is false for null, so a null songinfo sends HOPE an empty list.
			if (songinfo instanceof SongInfo) {
				songs.add(songinfo);
			}
			DataPacket packet = new DataPacket(hopeAction.delSongsInSheet((String)extra, songs), musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 将房间从对讲组移除
	 */
	public void delRoomsFromTalkGroup(String udn, int groupNo,
			ArrayList<String> roomList, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.delRoomsFromTalkGroup(
							udn, groupNo, roomList),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}

	}

	/**
	 * 删除歌单
	 * @param udn
	 * @param extra Yodar/博声为 Integer 的歌单索引，Hope 为 String 的歌单名称
	 * @param type
	 */
	public <T> void delSongSheet(final String udn, T extra, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);

			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			// extra is cast to Integer here and in the BOSHENG branch, so passing a String throws
			// ClassCastException.
			byte[] delList = musicAction.removeList(info, (Integer) extra);
			DataPacket item = new DataPacket(delList, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delSongSheet(
					udn, (Integer) extra), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(hopeAction.delSongSheet((String) extra), musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 删除博声指定的对讲组
	 */
	public void delTalkGroup(String udn, int groupNo, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delTalkGroup(
					udn, groupNo), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 下载云服务歌曲
	 * 
	 * @param udn
	 * @param fileNetids
	 * @param downLoadURL
	 */
	public <T> void downLoadCloudMusics(String udn, ArrayList<T> fileNetids,
			String downLoadURL, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.downLoadCloudMusics(udn,
							fileNetids, downLoadURL), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

    /**
     * Yodar requests are queued with addSendItem, while BoSheng requests go straight out through
     * sentTcpData. PELLEZA and HOPE are ignored here.
     */
    public void downloadCurSong(String udn, String currentLocalSong, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null
                    && host != null && channel > -1) {
                // terminal number in the high nibble, channel in the low nibble
                byte id = (byte) (((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.player_download(id, currentLocalSong), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            // Builds the request from the song fields cached on the bean. It asks for whatever
            // song the last status update stored there, marked as coming from cloudMusic.
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                SongInfo songInfo = new SongInfo();
                songInfo.setAlbumID(bean.getAlbumId());
                songInfo.setSongID(bean.getSongId());
                songInfo.setSongMid(bean.getSongMid());
                songInfo.setAlbumMid(bean.getAlbumMid());
                songInfo.setSongName(bean.getSongName());
                songInfo.setAlbumName(bean.getAlbumName());
                songInfo.setMediaSource("cloudMusic");
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.downLoad(udn, songInfo, null), bean.getHostIp()));
            }
        }

    }

    /**
     * YODAR only. fmFreq goes out in tenths, so 87.5 becomes 875, with fmChannel passed unchanged.
     */
    public void editFmInHost(String udn, int fmChannel, float fmFreq, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null
                    && host != null && channel > -1) {
                byte id = (byte) (((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.edit_fm(id, (int)(fmFreq * 10.0F), fmChannel), host.getIp()));
            }
        }
    }

    /**
     * BOSHENG only; the seven ints pass to getCloudAlbum in order. As with the other cloud queries
     * below, a udn with no bean in boShengList sends nothing.
     */
    public void getCloudAlbum(String udn, int first, int second, int third, int fourth, int fifth, int sixth,
                              int seventh, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudAlbum(udn, first, second, third,
                        fourth, fifth, sixth, seventh), bean.getHostIp()));
            }
        }
    }

    public void getCloudAlbumSong(String udn, String albumId, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudAlbumSong(udn, albumId),
                        bean.getHostIp()));
            }
        }
    }

    public void getCloudSinger(String udn, String first, String second, int index, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSinger(udn, first, second, index),
                        bean.getHostIp()));
            }
        }
    }

    public void getCloudSingerSong(String udn, String first, String second, int index, int size, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSingerSong(udn, first, second,
                        index, size), bean.getHostIp()));
            }
        }
    }

    public void getCloudSort(String udn, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSort(udn), bean.getHostIp()));
            }
        }
    }

    public void getCloudSortSong(String udn, String first, String second, int index, int size, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudSortSong(udn, first, second,
                        index, size), bean.getHostIp()));
            }
        }
    }

    public void getCloudTopList(String udn, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudTopList(udn), bean.getHostIp()));
            }
        }
    }

    public void getCloudTopListSong(String udn, String first, String second, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getCloudTopListSong(udn, first, second),
                        bean.getHostIp()));
            }
        }
    }

    /**
     * Requests a device's current state. YODAR asks for channel info and PELLEZA for play state.
     * HOPE calls getInfo with HopeTransManager.myId and true. BOSHENG has no branch. addDevice,
     * the PELLEZA FIND reply and getPlayInfo all call this.
     */
    public void getInfo(String udn, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null
                    && host != null && channel > -1) {
                // & binds tighter than |, so this groups as ((terminal << 4) & 0xF0) | (channel &
                // 0xF), the same byte the other methods build.
                byte id = (byte)((host.getTerminal()<<4) & 0xF0 | channel & 0xF);
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.get_channel_info(id), host.getIp()));
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(udn);
            if(bean != null){
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getPlayState(udn), bean.getHostIp()));
            }
        }else if(type == MusicType.HOPE){
            MusicBean bean = hopeList.get(udn);
            if(bean != null){
                hopeTransManager.addSendItem(new DataPacket(
                        hopeAction.getInfo(HopeTransManager.myId, true,
                                null, 0, null), bean.getHostIp()));
            }
        }
    }

    /**
     * Returns an empty string, never null, when the udn is empty, the type is not BOSHENG, or no
     * bean or host is found. Util.getHost finds the host by the bean's IP.
     */
    public String getHostVersion(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return "";
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean!=null){
                MusicHost host = Util.getHost(bean.getHostIp(), MusicType.BOSHENG);
                if(host != null){
                    return host.getVersion();
                }
            }
        }
        return "";
    }

    /**
     * flagOrPath and endOrSize mean different things per family. They are a path and size for
     * BoSheng and Pelleza, and a flag and end index for Yodar. HOPE ignores the path and always
     * reads the "main" sheet.
     */
    public void getDirContent(String udn, String flagOrPath,
                              int start, int endOrSize, MusicType type){
        if(TextUtils.isEmpty(udn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(udn);
            MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                // For YODAR, flagOrPath goes out with the constant 2, followed by start and
                // endOrSize.
                byte id = (byte)((host.getTerminal()<<4) & 0xF0 | channel & 0xF);
                yodarTransManager.addSendItem(new DataPacket(
                        musicAction.getDirNodeList(id, flagOrPath, 2, start, endOrSize), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(udn);
            MusicHost host = Util.getHostFromDeviceUnd(udn, MusicType.BOSHENG);
            if(bean != null && host != null){
                // Util.isUnisetHost decides whether this host gets a local-dir request with an
                // empty path. It matters only in the no-root case below.
                boolean isSupportLocal =
                        Util.isUnisetHost(udn, host.getHostType(), MusicType.BOSHENG);
                // Unlike the PELLEZA branch, this uses equals rather than isEmpty, so flagOrPath
                // must not be null for BOSHENG.
                if(!flagOrPath.equals("")){
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalDir(udn, flagOrPath, start, endOrSize),
                            bean.getHostIp()));
                }else {
                    // With an empty path, the number of root folders the bean already knows picks
                    // the request: none, one or several.
                    ArrayList folder = bean.getRootPaths();
                    if (folder.size() == 0) {
                        if (isSupportLocal) {
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalDir(udn, "", start, endOrSize),
                                    bean.getHostIp()));
                        } else {
                            // With no local support and no known roots, a root-directory request
                            // is sent instead.
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.getRootDir(udn), bean.getHostIp()));
                        }
                    }else if(folder.size() == 1){
                        // With one root, its contents are fetched directly, so the UI never sees a
                        // one-entry root list.
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalDir(udn,
                                (String) folder.get(0), start, endOrSize), bean.getHostIp()));
                    }else{
                        // several root folders: hand the choice over to the handler
                        Message message = boshengHandler.obtainMessage();
                        Bundle bundle = new Bundle();
                        // BoShengHandler's GET_ROOT_DIR case reads the rootPaths of this bean,
                        // which is non-null at this point.
                        bundle.putSerializable("MUSICBEAN", bean);
                        bundle.putInt("RESULT_CODE", 0);
                        message.setData(bundle);
                        message.obj = COMMAND.BoShengJsonCmd.GET_ROOT_DIR;
                        boshengHandler.sendMessage(message);
                    }
                }
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(udn);
            if(bean != null){
                // A null or empty path asks for the folder list; any other path asks for the files
                // in that folder.
                if(TextUtils.isEmpty(flagOrPath)){
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getFolderList(udn, start, endOrSize), bean.getHostIp()));
                }else{
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getFilesInFolder(udn, flagOrPath, start, endOrSize), bean.getHostIp()));
                }
            }
        }else if(type == MusicType.HOPE){
            MusicBean bean = hopeList.get(udn);
            if(bean != null){
                // start is an offset and endOrSize a page size: start 40 with size 20 gives page
                // 40 / 20 + 1 = 3. endOrSize must not be zero, because it divides.
                int page = start/endOrSize + 1;
                hopeTransManager.addSendItem(new DataPacket(hopeAction.getSongsInSheet(page, endOrSize, "main"), bean.getHostIp()));
            }
        }
    }

    public void getFavoState(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.isInFavorite(deviceUdn, bean),
                        bean.getHostIp()));
            }
        }
    }

    /**
     * Returns every entry in the preferences file named deviceUdn, or an empty map when nothing is
     * stored. addFm writes to such a file when given the udn as roomId. An empty udn is not
     * rejected here.
     */
    public Map<String, String> getFmList(String deviceUdn, Context context, MusicType type){
        SharedPreferences fmShared = context.getSharedPreferences(deviceUdn, Context.MODE_PRIVATE);
        return (Map<String, String>)fmShared.getAll();
    }

    /**
     * YODAR asks the host for its FM list through the address byte. BOSHENG passes "0" as the
     * second argument of getLocalFmFreq.
     */
    public void getFmListFromHost(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)((host.getTerminal()<<4) & 0xF0 | channel & 0xF);
                byte[] sendData = musicAction.getFmList(id);
                yodarTransManager.addSendItem(new DataPacket(sendData, host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getLocalFmFreq(deviceUdn, "0"), bean.getHostIp()));
            }
        }
    }

    public Map<String, String> getFolderListFromLocal(String hostUdn, Context context, MusicType type){
        if(TextUtils.isEmpty(hostUdn)){
            return null;
        }
        String folderUdn;
        if(type == MusicType.YODAR){
            // For YODAR the udn's last character is replaced by 0, so A1B201 reads the file
            // folderA1B200. Other types read "folder" + udn, the file the PELLEZA and BOSHENG
            // folder replies write to.
            folderUdn = "folder" + hostUdn.substring(0, hostUdn.length()-1) + "0";
        }else {
            folderUdn = "folder" + hostUdn;
        }

        SharedPreferences folderShared = context.getSharedPreferences(folderUdn, Context.MODE_PRIVATE);
        return (Map<String, String>)folderShared.getAll();
    }

    public void getOpenStateForTalkGroup(String deviceUdn, int group, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getOpenStateForTalkGroup(deviceUdn, group),
                        bean.getHostIp()));
            }
        }
    }

    /**
     * YODAR asks through getPartyInfo and BOSHENG through getPartyState. BOSHENG also checks its
     * action builder and transport before sending.
     */
    public void getPartyInfo(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getPartyInfo(id), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null && boShengAction != null && boShengTransManager != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getPartyState(deviceUdn), bean.getHostIp()));
            }
        }
    }

    public void getMuteState(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getMute(deviceUdn), bean.getHostIp()));
            }
        }else if(type == MusicType.HOPE){
            MusicBean bean = hopeList.get(deviceUdn);
        }
    }

    /**
     * BOSHENG's getVolume takes 2 here and 1 in getLowVolume. setHighVolume and setLowVolume use
     * the same 2 and 1, and setVolume uses 0.
     */
    public void getHighVolume(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getHighVoice(id), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getVolume(deviceUdn, 2), bean.getHostIp()));
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(deviceUdn);
            if(bean != null){
                // Pelleza has one query for both levels, so getHighVolume and getLowVolume send
                // the same packet.
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getHighLowVolume(deviceUdn), bean.getHostIp()));
            }
        }
    }

    public void getLowVolume(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getLowVoice(id), host.getIp()));
            }
        }else if(type == MusicType.BOSHENG){
            MusicBean bean = boShengList.get(deviceUdn);
            if(bean != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getVolume(deviceUdn, 1),bean.getHostIp()));
            }
        }else if(type == MusicType.PELLEZA){
            MusicBean bean = pellezaList.get(deviceUdn);
            if(bean != null){
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.getHighLowVolume(deviceUdn), bean.getHostIp()));
            }
        }
    }

    /**
     * YODAR only; other types send nothing.
     */
    public void getHostTime(String deviceUdn, MusicType type){
        if(TextUtils.isEmpty(deviceUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(deviceUdn);
            MusicHost host = Util.getHostFromUdn(deviceUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.getHostTime(id), host.getIp()));
            }
        }
    }

    /**
     * YODAR only; the five ints go unchanged into dirContent along with the address byte.
     */
    public void getDirNodeList(String hostUdn, int startIndex, int endIndex, int isKeep, int flag, MusicType type){
        if(TextUtils.isEmpty(hostUdn)){
            return;
        }
        if(type == MusicType.YODAR){
            int channel = Util.getChannelFromUdn(hostUdn);
            MusicHost host = Util.getHostFromUdn(hostUdn, yodarHostList);
            if(musicAction != null && yodarTransManager != null
                    && host != null && channel > -1){
                byte id = (byte)(((host.getTerminal() << 4) & 0xF0) | (channel & 0x0F));
                yodarTransManager.addSendItem(new DataPacket(musicAction.dirContent(id, startIndex, endIndex,
                        isKeep, flag), host.getIp()));
            }
        }
    }

    /**
     * 获取播放器信息
     *
     * @param udn
     */
    public void getPlayInfo(String udn, MusicType type) {
        // Only null is rejected here, so unlike most methods an empty udn passes through. For
        // YODAR two packets are queued: player info, then getInfo's channel-info request.
        if (udn == null || type == null) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.player_info(terminal), musicHost.getIp());
                yodarTransManager.addSendItem(packet);

                getInfo(udn, type);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                // BOSHENG asks for play time and room status as two TCP packets.
                DataPacket packet = new DataPacket(boShengAction.getPlayTime(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);

                DataPacket packet1 = new DataPacket(boShengAction.getRoomStatInfo(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet1);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                // PELLEZA asks for all states and then the current play info, queued in that
                // order.
                DataPacket packet = new DataPacket(pellezaAction.getAllStates(udn), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
                DataPacket packet1 = new DataPacket(pellezaAction.getCurPlayInfo(udn), bean.getHostIp());
                pellezaTransManager.addSendItem(packet1);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(hopeAction.getInfo(null, false, null, 0, null), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }

        }
    }


    /**
     * 获取播放列表 （队列）
     *
     * @param udn
     * @param listtype 列表类型 （like-喜欢的音乐 history-历史记录 play 播放列表）
     */
    public void getPlayList(String udn, int listtype, int pagenum, int pagesize, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                // listtype 1 selects like, 2 selects history, and any other value selects play.
                String type_list = "play";
                if (listtype == 1) {
                    type_list = "like";
                } else if (listtype == 2) {
                    type_list = "history";
                }
                DataPacket packet = new DataPacket(musicAction.getPlayList(terminal, type_list, pagenum, pagesize), musicHost.getIp());

                yodarTransManager.addSendItem(packet);

            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                // BOSHENG and HOPE turn the offset pagenum into a 1-based page: pagenum 40 with
                // pagesize 20 gives page 3. pagesize must be non-zero here, and HOPE checks it.
                // YODAR and PELLEZA pass pagenum unchanged.
                DataPacket packet = new DataPacket(boShengAction.getCurrentPlayList(udn, pagenum / pagesize + 1, pagesize), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.getCurPlayList(udn, pagenum, pagesize), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null && pagesize != 0) {
                DataPacket packet = new DataPacket(hopeAction.getSongsInSheet(pagenum / pagesize + 1, pagesize, "curr"), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }

        }
    }

    /**
     * 获取定时任务列表
     *
     * @param udn
     * @param pagenum
     * @param pagesize
     */
    public void getTimerList(String udn, int pagenum, int pagesize, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            // YODAR only; pagenum and pagesize go out unchanged.
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));

                DataPacket packet = new DataPacket(musicAction.getTimerList(terminal, pagenum, pagesize), musicHost.getIp());

                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {

        }
    }

    /**
     * 获取专辑列表
     *
     * @param udn
     * @param pagenum
     * @param pagesize
     */
    public void getSongSheetList(String udn, int pagenum, int pagesize, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.getAlbumList(terminal, pagenum, pagesize), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                // BOSHENG and HOPE ignore the paging arguments and ask for all sheets.
                DataPacket packet = new DataPacket(boShengAction.getFavoritePlayList(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(hopeAction.getSheetsList(), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }
        }
    }

    /**
     * @param udn
     * @param fileid
     * @param pagenum  第几页
     * @param pagesize 每页数量
     * @param type
     */
    public <T> void getSongsInSheet(String udn, T fileid, int pagenum, int pagesize, int filetype, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                // fileid must be an Integer for YODAR and BOSHENG, which pass pagenum as given.
                // For HOPE it must be a String sheet name, and the offset is turned into a page: 0
                // with size 20 gives page 1. Only YODAR uses filetype.
                DataPacket packet = new DataPacket(musicAction.getAlbumNodeList(terminal, (Integer) fileid, pagenum, pagesize, filetype), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getSongsInSheet(udn, (Integer) fileid, pagenum, pagesize), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(hopeAction.getSongsInSheet(pagenum / pagesize + 1, pagesize, (String) fileid), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }
        }
    }

    /**
     * 获取音效
     *
     * @param udn
     * @param type
     */
    public void getSoundEffect(String udn, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getSoundEffect(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.getSoundEffect(udn), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }
        }
    }

    /**
     * 修改通道名称
     *
     * @param udn
     * @param channelName
     * @param type
     */
    public void modifyChannelName(String udn, String channelName, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.modifyChannelName(terminal, channelName), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.renameChannle(udn, channelName), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }

    /**
     * 文件移动
     *
     * @param udn
     * @param sourcetype 源类型
     * @param sourcefile 源文件名
     * @param targetfile 目标文件名
     * @param type
     */
    public void moveFile(String udn, String sourcetype, String sourcefile, String targetfile, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                // YODAR and BOSHENG expect "sourcetype/sourcefile" as one path. PELLEZA takes the
                // two parts separately.
                sourcefile = sourcetype + "/" + sourcefile;
                DataPacket packet = new DataPacket(musicAction.moveFile(terminal, sourcefile, targetfile), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.moveLocalFile(udn, sourcetype + "/" + sourcefile, targetfile), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                // PELLEZA receives the original sourcefile, because the joined path was assigned
                // only inside the YODAR branch.
                DataPacket packet = new DataPacket(pellezaAction.moveFileLocal(udn, sourcetype, sourcefile, targetfile), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }

        }
    }


    /**
     * 设备开始工作
     *
     * @param udn
     */
    public void open(String udn, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                DataPacket packet = new DataPacket(musicAction.open(terminal), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.setDeviceState(udn, "open"), bean.getHostIp());

                boShengTransManager.sentTcpData(packet);
            }
        } else if (type == MusicType.PELLEZA) {
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(pellezaAction.setPowerOpen(udn, true), bean.getHostIp());
                pellezaTransManager.addSendItem(packet);
            }
        }

    }

    /**
     * 调频
     *
     * @param udn
     */
    public void operFm(String udn, Context context, String frequency, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                try {
                    // The text is parsed and sent in tenths, so "98.5" gives 985. A string that is
                    // not a number throws; the exception is caught and nothing is sent.
                    int frequencys = (int) (Float.valueOf(frequency) * 10);
                    byte[] command = musicAction.play_at_fm(frequencys, terminal);
                    DataPacket packet = new DataPacket(command, musicHost.getIp());
                    yodarTransManager.addSendItem(packet);
                } catch (Exception e) {
                }
            }
        } else if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                // BOSHENG receives the frequency text unchanged, together with "0".
                DataPacket packet = new DataPacket(boShengAction.playFm(udn, frequency, "0"), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }


    /**
     * 从播放列表中播放
     *
     * @param udn
     * @param listtype
     * @param at_play_mode 播放模式
     * @param artist
     * @param album
     * @param title
     * @param type
     */
    public void play(String udn, int listtype, int at_play_mode, String artist, String album, String title, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(udn);
            MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
            if (musicAction != null && yodarTransManager != null && musicHost != null && channel > -1) {
                byte terminal = (byte) (((musicHost.getTerminal() << 0x4) & 0xf0) | (channel & 0x0f));
                // YODAR only. The static player_play receives the shared musicAction along with
                // the address byte and the track fields.
                DataPacket packet = new DataPacket(MusicAction.player_play(musicAction, terminal, listtype, at_play_mode, artist, album, title), musicHost.getIp());
                yodarTransManager.addSendItem(packet);
            }
        } else if (type == MusicType.BOSHENG) {

        }
    }

    /**
     * 根据数据类型进行播放    SongInfo 或 DirItem
     *
     * @param udn
     * @param songInfo
     * @param type
     * @param index
     * @param listtype  0- 根据songinfo进行播放  1- 当前播放队列中的歌曲 2-收藏列表
     */
    public <S> void play(String udn, S songInfo, MusicType type, int index, int listtype) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null && songInfo != null) {
                // listtype 0 plays the item itself. A SongInfo, or a DirItem whose media source is
                // cloudMusic, goes out as cloud music, and any other DirItem as local music. An
                // object of another class sends nothing, as does a listtype other than 0, 1 or 2.
                if (listtype == 0) {
                    //获取云端媒资
                    if (songInfo instanceof SongInfo) {
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCloudMusic(udn, songInfo), bean.getHostIp()));
                    } else if (songInfo instanceof DirItem) {
                        DirItem dirItem = (DirItem) songInfo;
                        if (dirItem.getMediaSource() != null && dirItem.getMediaSource().equals("cloudMusic")) {
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCloudMusic(udn, songInfo), bean.getHostIp()));
                        } else {
                            boShengTransManager.sentTcpData(new DataPacket(boShengAction.playLocalMusic(udn, (DirItem) songInfo), bean.getHostIp()));
                        }
                    }

                } else if (listtype == 1) {
                    //播放当前播放列表中的歌曲
                    if (songInfo instanceof SongInfo) {
                        // listtype 1 and 2 need a SongInfo; listtype 2 also passes index to
                        // playFavorite.
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCurrentPlayList(udn, (SongInfo) songInfo), bean.getHostIp()));
                    }

                } else if (listtype == 2) {
                    //收藏列表播放
                    if (songInfo instanceof SongInfo) {
                        boShengTransManager.sentTcpData(new DataPacket(boShengAction.playFavorite(udn, (SongInfo) songInfo, index), bean.getHostIp()));
                    }
                }
            }
        } else if (type == MusicType.PELLEZA) {
            // PELLEZA and HOPE ignore listtype and index.
            MusicBean bean = pellezaList.get(udn);
            if (bean != null) {
                String fileId = null;
                if (songInfo instanceof SongInfo) {
                    // PELLEZA expects a String id from either SongInfo or DirItem. Any other
                    // object leaves fileId null, and nothing is sent.
                    fileId = (String) ((SongInfo) songInfo).getSongID();
                } else if (songInfo instanceof DirItem) {
                    fileId = (String) ((DirItem) songInfo).getId();
                }
                if (fileId != null) {
                    DataPacket packet = new DataPacket(pellezaAction.playSong(udn, fileId), bean.getHostIp());
                    pellezaTransManager.addSendItem(packet);
                }
            }
        } else if (type == MusicType.HOPE) {
            MusicBean bean = hopeList.get(udn);
            if (bean != null && songInfo != null && songInfo instanceof SongInfo) {
                // HOPE song ids must be Integer, while the PELLEZA branch casts them to String. A
                // SongInfo from the other vendor throws ClassCastException here.
                Integer songId = (Integer) ((SongInfo) songInfo).getSongID();
                DataPacket packet = new DataPacket(hopeAction.control(null, null, null, null, "play", 0, songId.toString()), bean.getHostIp());
                hopeTransManager.addSendItem(packet);
            }

        }
    }


    /**
     * @param udn
     * @param songInfos
     * @param type:MusicType
     */

    public <T> void playCloudMusicList(String udn, ArrayList<T> songInfos, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet;
                // A single song uses the one-song play command and must be a SongInfo. An empty
                // list goes to the list command, and songInfos must not be null.
                if (songInfos.size() == 1) {
                    packet = new DataPacket(boShengAction.playCloudMusic(udn, (SongInfo) songInfos.get(0)), bean.getHostIp());
                } else {
                    packet = new DataPacket(boShengAction.playCloudMusicList(udn, songInfos), bean.getHostIp());
                }
                boShengTransManager.sentTcpData(packet);
            }
        }
    }

    /**
     * 加入组队
     *
     * @param udns
     * @param join
     * @param type
     */
    public void joinParty(String[] udns, boolean join, MusicType type) {
        if (udns == null || udns.length == 0) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            // One packet per udn. A udn with no bean in boShengList is skipped, and the loop
            // carries on with the rest.
            for (String udn : udns) {
                MusicBean bean = boShengList.get(udn);
                if (bean != null) {
                    DataPacket packet = new DataPacket(boShengAction.jointParty(udn, join), bean.getHostIp());
                    boShengTransManager.sentTcpData(packet);
                }
            }
        }
    }


    /**
     * May be null until setSdkCallback runs. The handlers read it on every message rather than
     * keeping a copy.
     */
    public BgmInterface getSdkCallback() {
        return sdkCallback;
    }

    /**
     * 获取对讲组
     *
     * @param udn
     * @param type
     */
    public void getTalkGroupList(String udn, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getTalkGroupList(udn), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }

    /**
     * 获取对讲组中的房间列表
     *
     * @param udn
     * @param type
     * @param tid  群udn tid
     */
    public void getRoomListInTalkGroup(String udn, int tid, MusicType type) {
        if (TextUtils.isEmpty(udn)) {
            return;
        }
        if (type == MusicType.BOSHENG) {
            MusicBean bean = boShengList.get(udn);
            if (bean != null) {
                DataPacket packet = new DataPacket(boShengAction.getRoomListInTalkGroup(udn, tid), bean.getHostIp());
                boShengTransManager.sentTcpData(packet);
            }
        }
    }


    /**
     * Must run before the start methods. It stores the application context, which the locks, the
     * saved hosts and the preference files need, and registers the lifecycle listener that counts
     * activities. A null application leaves both undone.
     */
    public void init(Application application) {
        if (application != null) {
            context = application.getApplicationContext();
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }

    }


    public Map<String, String> getSheetListFromLocal(String name, Context context, MusicType type) {
        // Reads the file "sheet" + name that saveSheetListToLocal writes, whose keys are song ids
        // and values song names.
        return (Map<String, String>) context.getSharedPreferences("sheet" + name, Context.MODE_PRIVATE).getAll();
    }

    //播放收音机
    public void playFmInHost(String musicID, int fmBand, float fmFrequency, MusicType brand) {
        // fmFrequency goes to YODAR in tenths, so 98.5 becomes 985, and to BOSHENG as text
        // together with "0".
        if (TextUtils.isEmpty(musicID)) return;
        
        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] play_command = musicAction.play_at_fm((int) (fmFrequency * 10), host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_command, host.getIp()));
        } else if (brand== MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.playFm(musicID, String.valueOf(fmFrequency),"0"),musicBean.getHostIp()));
            }
        }

    }

    //播放下一首
    //@param musicId 某个音响的UDN
    public void playNext(String musicID, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        
        if (brand==MusicType.YODAR){
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1) return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] play_command = musicAction.chooseSongNext(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_command, host.getIp()));
        }else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"next"),musicBean.getHostIp()));
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.nextSong(musicID), musicBean.getHostIp()));
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"next",0,null),musicBean.getHostIp()));
            }
        }

    }


    //播放暂停音乐
    //@param musicId 某个音响的唯一标识
    public void playOrStop(String musicID, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1) return;

            //低4位为通道号，高4位为主机终端号
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));

            //播放停止命令
            byte[] play_options = musicAction.playOrStop(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_options, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            // BOSHENG picks the command from the cached state: PAUSE resumes, PLAY pauses, and any
            // other state, including null, resumes.
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                if (musicBean.getState() == MusicBean.STATE.PAUSE) {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"resume"),musicBean.getHostIp()));
                } else if (musicBean.getState() == MusicBean.STATE.PLAY) {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"pause"),musicBean.getHostIp()));
                }else {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"resume"),musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                if (musicBean.getState() == MusicBean.STATE.PLAY) {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.setPlay(musicID,MusicBean.STATE.PAUSE), musicBean.getHostIp()));
                } else if (musicBean.getState() == MusicBean.STATE.PAUSE) {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.setPlay(musicID,MusicBean.STATE.PLAY), musicBean.getHostIp()));
                } else {
                    if (musicBean.getState() != MusicBean.STATE.STOP)
                        return;
                    // A stopped Pelleza speaker is sent a power-on command rather than a play
                    // command. Any state other than PLAY, PAUSE or STOP sends nothing.
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.setPowerOpen(musicID,true), musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                // HOPE follows the same rule with the control strings play and pause.
                if (musicBean.getState() == MusicBean.STATE.PAUSE) {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"play",0,null),musicBean.getHostIp()));
                } else if (musicBean.getState() == MusicBean.STATE.PLAY) {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"pause",0,null),musicBean.getHostIp()));
                } else {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"play",0,null),musicBean.getHostIp()));
                }
            }
        }

    }

    //播放上一首
    //@param musicId 某个音响的UDN
    public void playPrevious(String musicID, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand==MusicType.YODAR){
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] play_command = musicAction.chooseSongPre(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(play_command, host.getIp()));
        }else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.playCmd(musicID,"prev"),musicBean.getHostIp()));
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.previousSong(musicID), musicBean.getHostIp()));
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null,null,null,null,"prev",0,null),musicBean.getHostIp()));
            }
        }

    }


    public <T> void play_sheet(String musicID, T object, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        // HOPE only. object must be a String sheet name, and true is passed as playSheet's second
        // argument.
        if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null) {
                hopeTransManager.addSendItem(new DataPacket(hopeAction.playSheet(((String) object),true), musicBean.getHostIp()));
            }
        }
    }

    //删除专辑或歌曲
    public void removeFile(String musicID, String filePath, String fileName, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));

            // YODAR always joins the two parts, so filePath music and fileName a.mp3 give
            // music/a.mp3.
            String path = filePath + "/" + fileName;
            byte[] file_remove = musicAction.removeFile(host1_channel1_id, path);
            yodarTransManager.addSendItem(new DataPacket(file_remove, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                // An empty fileName deletes the folder filePath itself; otherwise the file inside
                // it is deleted. PELLEZA below follows the same rule.
                if (TextUtils.isEmpty(fileName)) {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.delLocalDir(musicID,filePath),musicBean.getHostIp()));
                }else {
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.delLocalFile(musicID,filePath+"/"+fileName),musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                if (TextUtils.isEmpty(fileName)) {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.delFolder(musicID, filePath), musicBean.getHostIp()));
                } else {
                    pellezaTransManager.addSendItem(new DataPacket(pellezaAction.delFileLocal(musicID, filePath, fileName), musicBean.getHostIp()));
                }
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
        }

    }

    //重命名文件夹
    //@param musicId 某个音响的UDN
    //@param fileName 要重命名的文件夹名字
    //@param newName 文件夹要修改的新名字
    public void renameFile(String musicID, String fileName, String newName, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] rename_options = musicAction.renameFile(host1_channel1_id, fileName, newName);
            yodarTransManager.addSendItem(new DataPacket(rename_options, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(musicID);
            if (musicBean != null) {
                // BOSHENG renames by moving the folder from fileName to newName.
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.moveLocalDir(musicID,fileName,newName), musicBean.getHostIp()));
            }
        } else if (brand == MusicType.PELLEZA) {
            MusicBean musicBean = pellezaList.get(musicID);
            if (musicBean != null) {
                // PELLEZA takes the new name before the old one.
                pellezaTransManager.addSendItem(new DataPacket(pellezaAction.renameFolder(musicID, newName, fileName), musicBean.getHostIp()));
            }
        }
    }
    public void renameTalkGroup( String musicID, int id, String groupName, MusicType brand ) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.renameTalkGroup(musicID,id,groupName),musicBean.getHostIp()));
            }
        }
    }

    /**
     * Takes the host itself rather than a udn and sends to its IP; no device map is consulted.
     */
    public void reqHostCascadeStatus( MusicHost host, MusicType brand ){
        if(host == null) return;

        if(brand == MusicType.BOSHENG){
            if(boShengAction != null && boShengTransManager != null){
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.getHostCascadeStatus(host),host.getIp()));
            }
        }
    }

    public void requestSystemVersion( String musicID, MusicType brand ){
        // Only null is rejected. The host is found by the bean's IP, and its id names the target
        // of the request.
        if(musicID == null) return;

        if(brand == MusicType.BOSHENG){
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                MusicHost host = Util.getHost(musicBean.getHostIp(), MusicType.BOSHENG);
                if(host != null){
                    boShengTransManager.sentTcpData(new DataPacket(boShengAction.system_update_request(host.getId(),"ba76Server"),musicBean.getHostIp()));
                }
            }
        }
    }

    //保存当前专辑列表到本地
    public void saveSheetListToLocal( String sheetID, Context context, ArrayList<SongInfo> sheetList ) {
        // Nothing happens for a null or empty list or a null context. Otherwise the file is
        // cleared first, so it holds exactly the latest list. Keys come from String.valueOf of the
        // song id, so a null id becomes the key "null", and two songs with the same id keep the
        // later name.
        if (sheetList == null || sheetList.size() < 1 || context == null) return;
        SharedPreferences preferenceUtils = context.getSharedPreferences("sheet" + sheetID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferenceUtils.edit();
        editor.clear();
        for (SongInfo songInfo : sheetList) {
            editor.putString(String.valueOf(songInfo.getSongID()), songInfo.getSongName());
        }
        editor.commit();
    }

    /**
     * This six-parameter overload is YODAR only. The five-parameter overload below serves BOSHENG.
     */
    public void searchCloudInfo(String musicID, String searchWord, int page, int channel, int sheetId,MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.YODAR) {
            int musicChannel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || musicChannel <= -1)
                return;
            byte host1_channel1_id = (byte) ((musicChannel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] search = musicAction.search(host1_channel1_id, searchWord, page, channel, sheetId);
            yodarTransManager.addSendItem(new DataPacket(search, host.getIp()));
        }
    }

    public void searchCloudInfo(String musicID, String searchWord, int index, int page,MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean !=null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.searchCloudInfo(musicID,searchWord,index,page),musicBean.getHostIp()));
            }
        }
    }

    //搜索广播
    public void searchRadio(String musicId,MusicType brand) {
        if (TextUtils.isEmpty(musicId)) return;

        if (brand == MusicType.YODAR) {
            int channel_idx = Util.getChannelFromUdn(musicId);
            MusicHost host = Util.getHostFromUdn(musicId, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel_idx <= -1)
                return;

            byte host1_channel1_id = (byte) ((channel_idx & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] searchRadioInfo = musicAction.searchRadioStation(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(searchRadioInfo, host.getIp()));
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(musicId);
            if (musicBean != null) {
                // The BOSHENG search passes 0 and the word search to searchFm.
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.searchFm(musicId,0,"search"),musicBean.getHostIp()));
            }
        }
    }

    //全关
    public void setCloseAll(String musicID,MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;
        if (brand == MusicType.YODAR) {
            int channel_idx = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel_idx <= -1)
                return;
            byte host1_channel1_id = (byte) ((channel_idx & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] closeAll = musicAction.close_all(host1_channel1_id);
            yodarTransManager.addSendItem(new DataPacket(closeAll, host.getIp()));
        }else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                // BOSHENG closes everything with open_or_close_all and false; setOpenAll passes
                // true to the same builder.
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.open_or_close_all(musicID,false),musicBean.getHostIp()));
            }
        }
    }

    //收藏(喜欢)
    //musicID: 某个音响的UDN
    public <T> void setFavo(String musicID,boolean favo, T object, MusicType brand) {
        if (TextUtils.isEmpty(musicID)) return;

        // YODAR sends like or unlike with 0, and BOSHENG sends the whole bean with favo. HOPE adds
        // or removes the bean's current song in the sheet named favorite; this needs an Integer
        // song id, and a bean with no song id sends nothing.
        if (brand == MusicType.YODAR) {
            int channel = Util.getChannelFromUdn(musicID);
            MusicHost host = Util.getHostFromUdn(musicID, yodarHostList);
            if (musicAction == null || yodarTransManager == null || host == null || channel <= -1) return;

            byte host1_channel1_id = (byte) ((channel & 0xf) | ((host.getTerminal() << 4) & 0xf0));
            byte[] play_options;
            if (favo) {
                play_options = musicAction.player_like(host1_channel1_id, 0);
                yodarTransManager.addSendItem(new DataPacket(play_options, host.getIp()));
            } else {
                play_options = musicAction.player_unlike(host1_channel1_id, 0);
                yodarTransManager.addSendItem(new DataPacket(play_options, host.getIp()));
            }
        } else if (brand == MusicType.BOSHENG) {
            MusicBean musicBean=boShengList.get(musicID);
            if (musicBean != null) {
                boShengTransManager.sentTcpData(new DataPacket(boShengAction.addFavorite(musicID,musicBean,favo,0),musicBean.getHostIp()));
            }
        } else if (brand == MusicType.HOPE) {
            MusicBean musicBean = hopeList.get(musicID);
            if (musicBean != null && musicBean.getSongId() != null) {
                if (favo) {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.addSongToSheet("favorite",((Integer) musicBean.getSongId()).intValue()), musicBean.getHostIp()));
                } else {
                    hopeTransManager.addSendItem(new DataPacket(hopeAction.delSongInSheet("favorite",((Integer) musicBean.getSongId()).intValue()), musicBean.getHostIp()));
                }
            }
        }
    }


    
    /**
     * 设置高音音量
     * @param source 背景音乐id
     * @param volume 音量值
     * @param type 背景音乐类型
     */
    public void setHighVolume(String source, int volume, MusicType type){
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR){
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // true selects the high setting in setVoice; setLowVolume passes false.
            byte[] hex = musicAction.setVoice(true,volume, destaddr);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(boShengAction.setVolume(source, volume, 2), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setHightVolume(source, volume), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 设置级联主机
     * @param list 需级联的主机 list
     * @param cascade true添加级联，false取消级联
     * @param type 背景音乐类型
     */
    public void setHostCascade(ArrayList<MusicHost> list, boolean cascade,
                               MusicType type) {
        if (list == null || list.isEmpty())
            return;
        if (type == MusicType.BOSHENG) {
            if (boShengAction == null
                    || boShengTransManager == null)
                return;
            // First pass: hosts with a cascade type contribute their IP, and hosts without one are
            // removed from the caller's list through the iterator, so the caller's list shrinks.
            ArrayList<String> hostAddrs = new ArrayList<>();
            for (Iterator<MusicHost> iterator = list.iterator(); iterator
                    .hasNext();) {
                MusicHost musicHost = iterator.next();
                if (musicHost != null)
                    if (musicHost.getCascadeType() != null)
                        hostAddrs.add(musicHost.getIp());
                    else
                        iterator.remove();
            }
            // Second pass: every remaining host gets the full address list and the flag, sent to
            // its own IP. Three hosts, one without a cascade type, give two packets, each carrying
            // both remaining IPs.
            for (Iterator<MusicHost> iterator = list.iterator(); iterator
                    .hasNext();) {
                MusicHost musicHost = iterator.next();
                byte[] data = boShengAction.setHostCascade(musicHost,
                        hostAddrs, cascade);
                DataPacket dataPacket = new DataPacket(data,
                        musicHost.getIp());
                boShengTransManager
                        .sentTcpData(dataPacket);
            }
        }
    }

    /**
     * 单曲循环
     * @param source 背景音乐id
     * @param isLoop true单曲循环，false取消循环
     * @param type 背景音乐类型
     */
    public void setLoop(String source, boolean isLoop,MusicType type ) {
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // YODAR only; isLoop picks the loop command or the cancel command.
            if (isLoop) {
                // 回路音单曲循环
                byte[] singlesong_loop = musicAction.single_song_loop(destaddr);
                yodarTransManager.addSendItem(new DataPacket(singlesong_loop, musicHost
                        .getIp()));
            } else {
                byte[] singlesong_loop_cancle = musicAction.single_song_loop_cancel(destaddr);
                yodarTransManager.addSendItem(new DataPacket(singlesong_loop_cancle, musicHost
                        .getIp()));
            }
        }else if (type == MusicType.BOSHENG) {

        }

    }


    /**
     * 设置低音音量
     * @param source 背景音乐id
     * @param volume 音量值
     * @param type 背景音乐类型
     */
    public void setLowVolume(String source, int volume, MusicType type) {
        if (TextUtils.isEmpty(source))
            return;

        // Same routing as setHighVolume. Only Yodar, BoSheng and Pelleza are handled; HOPE is
        // ignored.
        if (type == MusicType.YODAR){
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] hex = musicAction.setVoice(false,volume, destaddr);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(boShengAction.setVolume(source, volume, 1), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setLowVolume(source, volume), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
    }

    
	/* ########################################################################
	                                常用操作函数
	   ########################################################################
     */
    /**
     * 静音或取消
     * @param source 背景音乐id
     * @param type 背景音乐类型
     */
    public void setMuteOrCancel(String source,MusicType type){
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] hex = musicAction.muteOrCancel(destaddr);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(source);
            if(musicBean != null){
                // BOSHENG and HOPE toggle from the cached isMute: a muted device gets unmute, and
                // any other gets mute.
                if (musicBean.isMute() == true){
                    DataPacket dataPacket = new DataPacket(boShengAction.setMute(source, false), musicBean.getHostIp());
                    boShengTransManager.sentTcpData(dataPacket);
                }else{
                    DataPacket dataPacket = new DataPacket(boShengAction.setMute(source, true), musicBean.getHostIp());
                    boShengTransManager.sentTcpData(dataPacket);
                }

            }
        }else if(type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                // Pelleza gets a reverse command, so the cached state is not read.
                DataPacket dataPacket = new DataPacket(pellezaAction.setMuteReverse(source), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }else if(type == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(source);
            if(musicBean != null){
                if (musicBean.isMute() == true){
                    DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"unmute",null,null,0,null), musicBean.getHostIp());
                    hopeTransManager.addSendItem(dataPacket);
                } else {
                    DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"mute",null,null,0,null), musicBean.getHostIp());
                    hopeTransManager.addSendItem(dataPacket);
                }

            }
        }
    }

    /**
     * 寰宇天成静音或取消（不区分背景音乐类型）
     * @param source 背景音乐id
     * @param type 背景音乐类型
     * @param unmute true取消静音，false静音
     */
    public void setMuteOrCancel(String source, MusicType type, boolean unmute){
        if (TextUtils.isEmpty(source))
            return;
        // Looks only in hopeList whatever type says, so a udn from another family finds no bean
        // and nothing is sent.
        MusicBean musicBean = hopeList.get(source);
        if(musicBean != null){
            if(unmute){
                DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"unmute",null,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            } else{
                DataPacket dataPacket = new DataPacket(hopeAction.control(null,null,"mute",null,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 全部打开
     * @param source 背景音乐id
     * @param type 背景音乐类型
     */
    public void setOpenAll(String source, MusicType type) {
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] open_all = musicAction.open_all(destaddr);
            yodarTransManager.addSendItem(new DataPacket(open_all, musicHost.getIp()));
        } else if (type == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(source);
            if (musicBean != null) {
                // setCloseAll passes false to the same open_or_close_all builder.
                DataPacket dataPacket = new DataPacket(boShengAction.open_or_close_all(
                        source, Boolean.valueOf(true)), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
    }

    /**
     * 配乐开或关
     * @param source 背景音乐id
     * @param isOpen true打开，false关闭
     * @param type 背景音乐类型
     */
    public void setPartyOpen(String source, boolean isOpen,MusicType type) {
        if (TextUtils.isEmpty(source))
            return;
        if (type == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(source);
            if (musicBean != null) {
                DataPacket dataPacket = new DataPacket(boShengAction.party_open_or_close(
                        source, Boolean.valueOf(isOpen)), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }

    }

    /**
     * 配乐开关
     * @param source 背景音乐id
     * @param type type 背景音乐类型
     */
    public void setPartyOpenAll(String source, MusicType type) {
        if (TextUtils.isEmpty(source))
            return;
        // YODAR only; one command carrying the address byte.
        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] open_party_all = musicAction.open_party_all(destaddr);
            yodarTransManager.addSendItem(new DataPacket(open_party_all, musicHost.getIp()));
        }
    }

    /**
     * 设置播放模式（列表、单曲、随机、重复）
     * @param id 背景音乐id
     * @param playModel 播放模式
     * @param type 背景音乐类型
     */
    public void setPlayMode(String id, MusicBean.PLAY_MODE playModel,MusicType type){
        if (TextUtils.isEmpty(id))
            return;
        // Only BoSheng, Pelleza and HOPE are handled; Yodar does nothing.
        if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(id);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(boShengAction.setPlayMode(id, playModel), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(id);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setPlayMode(id, playModel), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }else if (type == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(id);
            if(musicBean != null){
                // HOPE mode names: SINGLE gives single, CIRCLE cycle and SHUFFLE random; any other
                // mode stays list.
                String modeStr = "list";
                switch (playModel) {
                    case SINGLE:
                        modeStr = "single";
                        break;
                    case CIRCLE:
                        modeStr = "cycle";
                        break;
                    case SHUFFLE:
                        modeStr = "random";
                        break;
                    default:
                        break;
                }
                DataPacket DataPacket = new DataPacket(
                        hopeAction.control(null,null,null,modeStr,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(DataPacket);
            }
        }
    }

    /**
     * Until this is set, every handler drops each incoming message, and replies dropped in the
     * meantime are not delivered later.
     */
    public void setSdkCallback(BgmInterface sdkCallback) {
        this.sdkCallback = sdkCallback;
    }

    /**
     * 设置播放时间
     * @param id 背景音乐id
     * @param minute 分钟
     * @param second 秒
     * @param type 背景音乐类型
     */
    public void setSongPlayTime(String id, int minute, int second, MusicType type){
        if (TextUtils.isEmpty(id))
            return;
        if (type == MusicType.YODAR){
            // 提取通道
            int channel = Util.getChannelFromUdn(id);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(id, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            byte[] hex = musicAction.setSongPlayTime(destaddr, minute, second);
            yodarTransManager.addSendItem(new DataPacket(hex, musicHost.getIp()));
        }else if (type == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(id);
            if(musicBean != null){
                // BOSHENG, PELLEZA and HOPE take total seconds: 3 minutes 15 seconds gives 60 × 3
                // + 15 = 195. YODAR receives minutes and seconds separately.
                int second2 = 60 * minute + second;
                DataPacket dataPacket = new DataPacket(boShengAction.setPlayTime(id, second2), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }else if (type == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(id);
            if(musicBean != null){
                int second2 = 60 * minute + second;
                DataPacket dataPacket = new DataPacket(pellezaAction.setPlayTime(id, second2), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }else if(type == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(id);
            if(musicBean != null){
                int second2 = 60 * minute + second;
                // HOPE seeks with a play control that carries the seconds.
                DataPacket DataPacket = new DataPacket(
                        hopeAction.control(null,null,null,null,"play",second2,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(DataPacket);
            }
        }
    }

    /**
     * 设置音效
     *
     * @param source 背景音乐id
     * @param soundEffect 音效，类型随背景音乐类型而定
     * @param musicType 背景音乐类型
     */
    public <S> void setSoundEffect(String source, S soundEffect, MusicType musicType) {
        // The runtime class of soundEffect must match the brand. Yodar and HOPE cast to
        // MusicBean.SOUNDEFFECT, BoSheng to BOSHENG_SOUND_EFFECT, and Pelleza to
        // PELLEZA_SOUND_EFFECT. A mismatch throws ClassCastException.
        if (TextUtils.isEmpty(source))
            return;
        if (musicType == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // The SOUNDEFFECT value's getType() is narrowed to a byte for setEQ.
            byte[] data = musicAction.setEQ((byte)((MusicBean.SOUNDEFFECT) soundEffect).getType(), destaddr);
            yodarTransManager.addSendItem(new DataPacket(data, musicHost.getIp()));
        } else if (musicType == MusicType.BOSHENG) {
            MusicBean musicBean = boShengList.get(source);
            if (musicBean != null) {
                DataPacket dataPacket = new DataPacket(boShengAction.setSoundEffect(source,
                        (MusicBean.BOSHENG_SOUND_EFFECT) soundEffect), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
        else if(musicType == MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(source);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setSoundEffect(source,(MusicBean.PELLEZA_SOUND_EFFECT)soundEffect), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
        else if(musicType == MusicType.HOPE){
            MusicBean musicBean = hopeList.get(source);
            if(musicBean != null){
                String modeStr = "original";
                // HOPE names: CLASSIC gives classical, ROCK rockroll, POP pop, MODERN modern and
                // DANCE dance; any other value stays original.
                switch ((MusicBean.SOUNDEFFECT) soundEffect) {
                    case CLASSIC:
                        modeStr = "classical";
                        break;
                    case ROCK:
                        modeStr = "rockroll";
                        break;
                    case POP:
                        modeStr = "pop";
                        break;
                    case MODERN:
                        modeStr = "modern";
                        break;
                    case DANCE:
                        modeStr = "dance";
                        break;
                    default:
                        break;
                }
                DataPacket dataPacket = new DataPacket(hopeAction.control(modeStr,null,null,null,null,0,null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 设置音源
     * @param id 背景音乐id
     * @param soundSource 音源类型
     * @param musicType 背景音乐类型
     */
    public void setSoundSource(String id, MusicBean.SOUNDSOURCE soundSource, MusicType musicType) {
        if (TextUtils.isEmpty(id))
            return;
        if (musicType == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(id);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(id, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));

            int ySource;
            // One YODAR source code per listed SOUNDSOURCE. Every source not listed, such as FM or
            // BLUETOOTH, sends the default code 0x0a.
            switch (soundSource) {
                case LOCAL:
                    ySource = 0x0b;
                    break;
                case WEBRADIO:
                    ySource = 0x04;
                    break;
                case AUX:
                    ySource = 0x06;
                    break;
                case CLOUDMUSIC:
                    ySource = 0x0f;
                    break;
                case DVD:
                    ySource = 0x0c;
                    break;
                default:
                    ySource = 0x0a;
                    break;
            }
            byte[] data = musicAction.setVoiceSource((byte) ySource,destaddr);
            yodarTransManager.addSendItem(new DataPacket(data, musicHost.getIp()));
        } else if (musicType == MusicType.BOSHENG) {
            String bSource = null;
            int aux = 0;
            switch (soundSource) {
                case LOCAL:
                    bSource = "localMusic";
                    break;
                case WEBRADIO:
                    bSource = "netRadio";
                    break;
                case FM:
                    bSource = "fm";
                    break;
                case CLOUDMUSIC:
                    bSource = "cloudMusic";
                    break;
                case AUX:
                    // AUX与DVD同为"aux"音源，AUX另带标志1
                    aux = 1;
                case DVD:
                    bSource = "aux";
                    break;
                default:
                    break;
            }
            
            // A source with no BOSHENG name, such as BLUETOOTH, sends nothing.
            if (bSource == null)
                return;
            
            MusicBean musicBean = boShengList.get(id);
            if (musicBean != null) {
                DataPacket dataPacket = new DataPacket(boShengAction.setAudioSource(
                        id, bSource, aux), musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
        else if (musicType ==  MusicType.PELLEZA){
            MusicBean musicBean = pellezaList.get(id);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(pellezaAction.setSoundSource(id, soundSource), musicBean.getHostIp());
                pellezaTransManager.addSendItem(dataPacket);
            }
        }
        else if (musicType ==  MusicType.HOPE){
            MusicBean musicBean = hopeList.get(id);
            if(musicBean != null){
                String modeStr = "local";
                // HOPE names: AUX gives linein and BLUETOOTH gives bluetooth; LOCAL and every
                // other source give local.
                switch (soundSource) {
                    case LOCAL:
                        modeStr = "local";
                        break;
                    case AUX:
                        modeStr = "linein";
                        break;
                    case BLUETOOTH:
                        modeStr = "bluetooth";
                        break;
                    default:
                        break;
                }
                DataPacket dataPacket = new DataPacket(hopeAction.control(null,modeStr, null,null, null,0, null), musicBean.getHostIp());
                hopeTransManager.addSendItem(dataPacket);
            }
        }
    }

    /**
     * 单个开启麦克
     * @param udn id
     * @param port 麦克端口
     * @param isOpen true打开麦克,false关闭麦克
     * @param musicType 背景音乐类型
     */
    public void setOpenStateForTalkGroup(String udn,int port,boolean isOpen,MusicType musicType){
        if (TextUtils.isEmpty(udn))
            return;
        // BOSHENG only; port and isOpen go unchanged into the talk-group payload.
        if (musicType == MusicType.BOSHENG){
            MusicBean musicBean = boShengList.get(udn);
            if(musicBean != null){
                DataPacket dataPacket = new DataPacket(
                        boShengAction.setOpenStateForTalkGroup(udn, port, isOpen),
                        musicBean.getHostIp());
                boShengTransManager.sentTcpData(dataPacket);
            }
        }
    }

    /**
     * 配乐同步或异步
     * @param source id
     * @param flag 配乐标志
     * @param type 背景音乐类型
     */
    public void setPartyInfo(String source, int flag, MusicType type) {
        if (TextUtils.isEmpty(source))
            return;

        if (type == MusicType.YODAR) {
            // 提取通道
            int channel = Util.getChannelFromUdn(source);
            // 提取主机类
            MusicHost musicHost = Util.getHostFromUdn(source, yodarHostList);
            if (musicAction == null || yodarTransManager == null
                    || musicHost == null || channel <= -1)
                return;
            // 主机地址+通道
            byte destaddr = (byte) ((channel & 0x0f) | (0xf0 & (musicHost
                    .getTerminal() << 4)));
            // YODAR passes flag unchanged.
            byte[] party_info = musicAction.setPartyInfo(destaddr, flag);
            yodarTransManager.addSendItem(new DataPacket(party_info, musicHost
                    .getIp()));
        } else if (type == MusicType.BOSHENG) {
            // BOSHENG flags: 0 calls joinParty with join false, and 1 calls it with join true, but
            // only when VersionUtil reports support for this udn. 2 closes the party and 3 opens
            // it. A 1 without support, or any other flag, sends nothing.
            if (flag == 0 || (flag == 1
                    && VersionUtil.isBoShengSupportChannelPartyAndStageFunc(source))) {
                boolean isImmediateJoin = false;
                if (flag==1) {
                    isImmediateJoin = true;
                }
                joinParty(new String[] { source }, isImmediateJoin, type);
            } else if (flag == 3 || flag == 2) {
                boolean isOpen = false;
                if (flag == 3) {
                    isOpen = true;
                }
                setPartyOpen(source, isOpen, type);
            }
        }
    }

	/**
	 * Dispatches YODAR replies on msg.what, converted by COMMAND.ReceiveType.valueOf. Depending on
	 * that type, msg.obj holds a MusicHost, a MusicBean, a JSON command or an FM list, and an
	 * object of the wrong class is ignored.
	 */
	public static class YodarHandler extends Handler {
		private YodarHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			if (instance == null){
				return;
			}
			if (instance.getSdkCallback() == null) {
				return;
			}
			MusicBean bean = null;

			COMMAND.ReceiveType receiveType = COMMAND.ReceiveType.valueOf(msg.what);
			switch (receiveType) {
				case HOST_SEARCH:
					Object baseHost = msg.obj;
					if (baseHost == null) {
						return;
					}
					if (!(baseHost instanceof MusicHost)) {
						return;
					}
					MusicHost host = (MusicHost) baseHost;
					if (host == null) {
						return;
					}
					if (instance != null) {
						// addDevice gives a new host its channel beans and info requests before
						// the callback runs.
						instance.addDevice(host, MusicType.YODAR);
					}
					break;

				case SONG_NAME:
				case HOST_SET_NAME:
				case HOST_TIME:
				case HIGH_LOW_VOICE:
				case OPEN_OR_CLOSE:
				case MUTE:
				case SINGLE_LOOP_OR_BLUETOOTH_OR_PLAY:
				case OPEN_ONTIME:
				case CLOSE_ONTIME:
				case FREQUENCE:
				case INFO_USB:
				case INFO_PLAYTIME_ALL:
				case GET_CHANNEL:
				case INFO_PLAYTIME:
					Object info = msg.obj;
					if (info == null) {
						return;
					}
					if (!(info instanceof MusicBean)) {
						return;
					}
					MusicBean tmpBean = (MusicBean) info;
					if (tmpBean == null) {
						return;
					}
					if (instance != null && instance.getSdkCallback() != null) {
						// State updates pass tmpBean.clone() instead of the object from msg.obj,
						// with result 0.
						instance.getSdkCallback().musicDeviceUpdate(receiveType, null, tmpBean.clone(), 0, MusicType.YODAR);
					}
					break;
				case HEART_BEAT:
					if (instance.getSdkCallback() != null) {
						// Heartbeats carry no bean: bean is still null here, and the result is -1.
						instance.getSdkCallback().musicDeviceUpdate(receiveType, null, bean, -1, MusicType.YODAR);
					}
					break;
				case SOUND:
					Object bean1 = msg.obj;
					if (bean1 == null) {
						return;
					}
					if (!(bean1 instanceof MusicBean)) {
						return;
					}
					MusicBean tmpBean2 = (MusicBean) bean1;
					if (tmpBean2 == null) {
						return;
					}
					if (instance != null && instance.getSdkCallback() != null) {
						instance.getSdkCallback().musicDeviceUpdate(receiveType, null, tmpBean2.clone(), 0, MusicType.YODAR);
						if (tmpBean2.getMusicSource() != null) {
							// A LOCAL source with no known root paths also requests the "/"
							// listing, with start 0 and end argument 20. In handleJsonCallBack, a
							// DIRNODE_LIST reply whose PATH is "/" is treated as the root list.
							if (tmpBean2.getMusicSource() == MusicBean.SOUNDSOURCE.LOCAL && tmpBean2.getRootPaths().size() == 0) {
								instance.getDirContent(tmpBean2.getUdn(), "/", 0, 20, MusicType.YODAR);
							}
						}
					}
					break;
				case JSON_TYPE:
					Object commandJson = msg.obj;
					if (commandJson == null) {
						return;
					}
					if (!(commandJson instanceof COMMAND.YodarJsonCmd)) {
						return;
					}
					COMMAND.YodarJsonCmd command = (COMMAND.YodarJsonCmd) commandJson;
					if (command == null) {
						return;
					}
					if (instance != null) {
						instance.handleJsonCallBack(command, msg);
					}
					break;
				case FREQUENCE_LIST:
					Object fmList = msg.obj;
					if (fmList == null) {
						return;
					}
					// msg.obj must be an ArrayList here. The bean comes from MUSICBEAN, and
					// without a bean no callback is made.
					ArrayList fmsInList = (ArrayList) fmList;
					Bundle fmBundle = msg.getData();
					if (fmBundle != null) {
						bean = (MusicBean) fmBundle.getSerializable("MUSICBEAN");
						if (instance != null) {
							if (instance.getSdkCallback() != null && bean != null) {
								instance.getSdkCallback().fmListUpdate(bean, fmsInList, receiveType, 0, MusicType.YODAR);
							}
						}
					}
					break;
				case SEARCH_RADIO_START:
					if (instance != null) {
						if (instance.getSdkCallback() != null) {
							// The start and end of a radio search carry no data and report result
							// 0.
							instance.getSdkCallback().startSearchFm(0, MusicType.YODAR);
						}
					}
					break;
				case SEARCH_RADIO_END:
					if (instance != null) {
						if (instance.getSdkCallback() != null) {
							instance.getSdkCallback().stopSearchFm(0, MusicType.YODAR);
						}
					}
					break;

				default:
					break;
			}
		}
	}

	/**
	 * Dispatches HOPE replies. msg.obj must be a HopeJsonCmd or null, since it is cast before any
	 * check. The Bundle supplies the bean and RESULT_CODE.
	 */
	public static class HopeHandler extends Handler {
		private HopeHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			if (instance == null){
				return;
			}
			if (instance.getSdkCallback() == null) {
				return;
			}
			COMMAND.HopeJsonCmd command = (COMMAND.HopeJsonCmd) msg.obj;
			Bundle data = msg.getData();
			MusicBean bean = null;
			int resultCode = 0;
			if (data != null) {
				bean = (MusicBean) data.getSerializable("MUSICBEAN");
				resultCode = data.getInt("RESULT_CODE");
			}

			if (command == null) {
				return;
			}
			switch (command) {

				case FIND:
					if (instance != null) {
						instance.addDevice(null, MusicType.HOPE);
					}
				break;
				case CONTROL:
				case PROGRESS:
				case INFO:
					// Control, progress and info replies need a bean; heartbeats below go out even
					// without one.
					if (instance.getSdkCallback() != null && bean != null) {
						instance.getSdkCallback().musicDeviceUpdate(null, command, bean, resultCode, MusicType.HOPE);
					}
				break;
				case HEART_BEAT:
					Log.d("hope 搜索 ui刷新");
					if (instance.getSdkCallback() != null) {
						instance.getSdkCallback().musicDeviceUpdate(null, command, bean, resultCode, MusicType.HOPE);
					}
					break;
				case GET_SHEET_LIST:
					ArrayList sheetInList = (ArrayList) data.getSerializable("SONGLIST");
					if (data != null) {
						if (instance.getSdkCallback() != null) {
							if (bean != null && bean.getUdn() != null) {
								// Cached under "sheet" + udn when the bean has a udn, then
								// reported with total 0.
								instance.saveSheetListToLocal(bean.getUdn(), context, sheetInList);
							}
							instance.getSdkCallback().songSheetUpdate(bean, sheetInList, command, 0, resultCode, MusicType.HOPE);
						}
					}
					break;
				case GET_SONGS_IN_SHEET:
					if (data != null) {
						// TOTAL gives the song count, and the position is always 0.
						int total = data.getInt("TOTAL");
						data.getString("KEY");
						ArrayList songInList = (ArrayList) data.getSerializable("SONGLIST");
						if (instance.getSdkCallback() != null) {
							instance.getSdkCallback().songInfoUpdate(bean, songInList, 0, total, resultCode, MusicType.HOPE);
						}
					}
					break;
				case PLAY_SHEET:
				case NEW_SHEET:
				case DELETE_SHEET:
				case ADD_SONGS_TO_SHEET:
				case DELETE_SONGS_IN_SHEET:
					if (data != null) {
						if (instance.getSdkCallback() != null) {
							// Sheet edits report only the command and result, with no list.
							instance.getSdkCallback().songSheetUpdate(bean, null, command, 0, resultCode, MusicType.HOPE);
						}
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * YODAR only. hour, minutes, seconds, volume, loop and onoff go into setTimer together with
	 * the address byte.
	 */
	public void setTimer(String udn, int hour, int minutes, int seconds, int volume, boolean loop, boolean onoff, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int channel = Util.getChannelFromUdn(udn);
			MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction != null && yodarTransManager != null && host != null) {
				if (channel > -1) {
					byte mess = (byte) ((host.getTerminal() << 4 & 0xf0) | (channel & 0x0f));
					DataPacket pack = new DataPacket(musicAction.setTimer(onoff, hour, minutes, seconds, volume, loop, mess), host.getIp());
					yodarTransManager.addSendItem(pack);
				}
			}
		} else if (type == MusicType.BOSHENG) {

		} else if (type == MusicType.PELLEZA) {

		} else if (type == MusicType.HOPE) {

		}
	}

	/**
	 * volume is a byte. BOSHENG receives it with 0x00, and HOPE receives its decimal text, so 25
	 * becomes "25".
	 */
	public void setVolume(String udn, byte volume, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int channel = Util.getChannelFromUdn(udn);
			MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction != null && yodarTransManager != null && host != null) {
				if (channel > -1) {
					byte mess = (byte) ((host.getTerminal() << 4 & 0xf0) | (channel & 0x0f));
					DataPacket dp = new DataPacket(musicAction.setVolume(volume, mess), host.getIp());
					yodarTransManager.addSendItem(dp);
				}
			}
		} else if (type == MusicType.BOSHENG) {
			MusicBean bosheng = boShengList.get(udn);
			if (bosheng != null) {
				boShengTransManager.sentTcpData(new DataPacket(boShengAction.setVolume(udn, volume, 0x00), bosheng.getHostIp()));
			}
		} else if (type == MusicType.PELLEZA) {
			MusicBean mg = pellezaList.get(udn);
			if (mg != null) {
				pellezaTransManager.addSendItem(new DataPacket(pellezaAction.setVolume(udn, volume), mg.getHostIp()));
			}
		} else if (type == MusicType.HOPE) {
			MusicBean hope = hopeList.get(udn);
			if (hope != null) {
				hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null, null, String.valueOf(volume), null, null, 0, null), hope.getHostIp()));
			}
		}
	}

	/**
	 * Takes the locks, starts the transport, then marks YODAR as wanted so restart starts it again
	 * after a stop.
	 */
	public void startYodar() {
		if (yodarTransManager != null) {
			com.orhanobut.logger.Logger.d("背景音乐sdk-yodar-start");
			acquireMulticastLock();
			yodarTransManager.start();
			shouldDealwithMulticastLock = true;
			hasYodar = true;
		}
	}

	public void startBosheng() {
		if (boShengTransManager != null) {
			com.orhanobut.logger.Logger.d("music sdk version: %s", "4.3.2");
			com.orhanobut.logger.Logger.d("背景音乐sdk-bosheng-start");
			acquireMulticastLock();
			boShengTransManager.start();
			shouldDealwithMulticastLock = true;
			// Reloads the hosts stop() saved under boshenghosts and passes each one to
			// mockBoshengMusicHost. A saved object that is not a Map is ignored, and an absent one
			// leaves the current map unchanged. Needs the context set by init.
			Object boshengMap = Util.restoreObject(context, "boshenghosts");
			if (boshengMap != null) {
				if (boshengMap instanceof Map) {
					boShengHostList.clear();
					boShengHostList.putAll((Map) boshengMap);
					if (!boShengHostList.isEmpty()) {
						for (MusicHost host : boShengHostList.values()) {
							boShengTransManager.mockBoshengMusicHost(host);
						}
					}
				}
			}
			hasBs = true;
		}
	}

	public void startPelleza() {
		if (pellezaTransManager != null) {
			com.orhanobut.logger.Logger.d("背景音乐sdk-pelleza-start");
			acquireMulticastLock();
			pellezaTransManager.start();
			shouldDealwithMulticastLock = true;
			hasPelleza = true;
		}
	}

	public void startHope() {
		if (hopeTransManager != null) {
			com.orhanobut.logger.Logger.d("背景音乐sdk-hope-start");
			acquireMulticastLock();
			hopeTransManager.start();
			shouldDealwithMulticastLock = true;
			// The same restore as startBosheng, using the name hopehosts and mockHopeMusicHost.
			Object hopeMap = Util.restoreObject(context, "hopehosts");
			if (hopeMap != null) {
				if (hopeMap instanceof Map) {
					hopeHostList.clear();
					hopeHostList.putAll((Map) hopeMap);
					if (!hopeHostList.isEmpty()) {
						for (MusicHost host : hopeHostList.values()) {
							hopeTransManager.mockHopeMusicHost(host);
						}
					}
				}
			}
			hasHope = true;
		}
	}

	public void stopTalking(String udn, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.BOSHENG) {
			// Stops the capture first, then the BOSHENG audio resource. The capturer object is
			// kept for the next talk.
			if (audioCapture != null) {
				if (audioCapture.isCaptureStarted()) {
					audioCapture.stopCapture();
				}
			}
			if (boShengTransManager != null) {
				boShengTransManager.stopAudioResource();
			}
		}
	}

	public void startTalkingAndSendAudio(String udn, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.BOSHENG) {
			if (boShengTransManager != null) {
				// The audio resource starts before the bean lookup, so a udn with no bean leaves
				// it started without capture. stopTalking ends it.
				boShengTransManager.startAudioResource();
			}

			if (audioCapture == null) {
				audioCapture = new AudioCapturer();
			}
			final MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			// Each call sets a new listener bound to this call's bean and its host IP.
			audioCapture.setOnAudioFrameCapturedListener(new AudioCapturer.OnAudioFrameCapturedListener() {
				@Override
				public void onAudioFrameCaptured(short[] audioData) {
					Log.v("bosheng-抓捕到数据然后发送！！！！！！！！！size:"+audioData.length);
					// Each frame of shorts becomes bytes through Util.toByteArray and goes as a
					// UDP item to the host's IP on port 30090.
					boShengTransManager.addUdpSendItem(new DataPacket(Util.toByteArray(audioData), musicBean.getHostIp(), 30090, false));
				}
			});
			audioCapture.startCapture();
		}
	}

	public void startSystemUpdate(String udn, String filepath, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.BOSHENG) {
			MusicBean model = boShengList.get(udn);
			if (model != null) {
				MusicHost host = Util.getHost(model.getHostIp(), MusicType.BOSHENG);
				if (host != null) {
					// The update-start request is built from the host id, the file path and an
					// empty string.
					boShengTransManager.sentTcpData(new DataPacket(boShengAction.system_update_start(host.getId(), filepath, ""), model.getHostIp()));
				}
			}
		}
	}

	/**
	 * Tears down every family in the same order: drop queued messages, close the transport, then
	 * clear the maps. Non-empty BOSHENG and HOPE host maps are saved first, for the start methods
	 * to restore; YODAR and PELLEZA hosts are not kept. The has* flags stay set for restart, and
	 * the locks are released last.
	 */
	public synchronized void stop() {
		com.orhanobut.logger.Logger.d("背景音乐sdk-stop-all call stop");

		if (yodarHandler != null) {
			yodarHandler.removeCallbacksAndMessages(null);
		}
		if (yodarTransManager != null) {
			yodarTransManager.closeAll();
		}
		if (yodarHostList != null) {
			yodarHostList.clear();
		}
		if (yodarList != null) {
			yodarList.clear();
		}
		if (boshengHandler != null) {
			// Clearing boshengHandler also drops a pending BackgroundStopTask, because that task
			// is posted there.
			boshengHandler.removeCallbacksAndMessages(null);
		}
		if (boShengTransManager != null) {
			boShengTransManager.closeAll();
		}
		if (boShengHostList != null) {
			if (!boShengHostList.isEmpty()) {
				// An empty map is not written, so a set saved earlier stays in storage for the
				// next startBosheng.
				Util.persistentObject(context, "boshenghosts", boShengHostList);
				boShengHostList.clear();
			}
		}
		if (boShengList != null) {
			boShengList.clear();
		}
		if (pellezaHandler != null) {
			pellezaHandler.removeCallbacksAndMessages(null);
		}
		if (pellezaTransManager != null) {
			pellezaTransManager.closeAll();
		}
		if (pellezaHostList != null) {
			pellezaHostList.clear();
		}
		if (pellezaList != null) {
			pellezaList.clear();
		}
		if (hopeHandler != null) {
			hopeHandler.removeCallbacksAndMessages(null);
		}
		if (hopeTransManager != null) {
			hopeTransManager.closeAll();
		}
		if (hopeHostList != null) {
			if (!hopeHostList.isEmpty()) {
				Util.persistentObject(context, "hopehosts", hopeHostList);
				hopeHostList.clear();
			}
		}
		if (hopeList != null) {
			hopeList.clear();
		}
		shouldDealwithMulticastLock = false;
		// isStop tells restart to start the families again on the next activity start.
		isStop = true;
		releaseMulticastLock();
	}

	// Receives BoSheng device replies and forwards each one to the SDK callback.
	public static class BoShengHandler extends Handler {

		private BoShengHandler() {}

		@Override
		public void handleMessage(Message msg) {

			// Drops every message until both the instance and the callback exist.
			if (instance == null || instance.getSdkCallback() == null) {
				return;
			}
			Log.v("bosheng cmd:" + msg.obj);
			COMMAND.BoShengJsonCmd type = (COMMAND.BoShengJsonCmd) msg.obj;
			MusicBean musicBean = null;
			int i = 0;
			BgmInterface sdkCallback = null;
			Bundle data = msg.getData();
			if (data != null) {
				musicBean = (MusicBean) data.getSerializable("MUSICBEAN");
				i = data.getInt("RESULT_CODE");
				// A playtime update is forwarded as PROGRESS before the switch. It is reported
				// even when msg.obj is null, and the same message may be reported again by its own
				// case below.
				boolean isUpdatePlayTime = data.getBoolean("IS_UPDATE_PLAYTIME", false);
				if (isUpdatePlayTime && musicBean != null) {
					Log.v("isUpdatePlayTime-" + isUpdatePlayTime + "  type" + type + " second:" + musicBean.getCurPlaySecond() + " minitue:" + musicBean.getCurPlayMinute());
					sdkCallback = instance.getSdkCallback();
					sdkCallback.musicDeviceUpdate(null, COMMAND.BoShengJsonCmd.PROGRESS, musicBean, i, MusicType.BOSHENG);
				}
			}
			if (type == null) {
				return;
			}
			switch (type) {
			case GET_CHANNEL_LIST:
				// For BOSHENG, addDevice forwards this null host to the callback.
				instance.addDevice(null, MusicType.BOSHENG);
				break;
			case GET_PLAYING_INFO:
			case NOTIFY_PLAYING_INFO:
			case GET_CHANNEL_DETAIL:
			case GET_DEVICE_INFO:
			case SET_DEVICE_INFO:
			case NOTIFY_DEVICE_INFO:
			case GET_DEVICE_OPEN_STATE:
			case SET_DEVICE_OPEN_STATE:
			case NOTIFY_DEVICE_OPEN_STATE:
			case GET_VOLUME:
			case SET_VOLUME:
			case NOTIFY_VOLUME:
			case GET_SOUND_EFFECT:
			case SET_SOUND_EFFECT:
			case NOTIFY_SOUND_EFFECT:
			case GET_BASS:
			case SET_BASS:
			case NOTIFY_BASS:
			case GET_TREBLE:
			case SET_TREBLE:
			case NOTIFY_TREBLE:
			case GET_MUTE:
			case SET_MUTE:
			case NOTIFY_MUTE:
			case GET_PLAY_MODE:
			case SET_PLAY_MODE:
			case NOTIFY_PLAY_MODE:
			case PLAY_CMD:
			case SET_SOURCE:
			case SET_PLAY_PAUSE:
			case NOTIFY_PLAY_PAUSE://播放暂停状态
			case ADD_TO_FAVO:
			case NOTIFY_ADD_FAVO:
			case DEL_FROM_FAVO:
			case NOTIFY_DEL_FAVO:
			case DOWNLOAD_MUSIC_LIST:
			case NOTIFY_DOWNLOAD_MUSIC_LIST:
			case CONTAIN_IN_FAVO:
			case NOTIFY_MEDIA_TOTAL_TIME:
			case ADD_TO_CLOUD_MUSIC_LIST:
					
				// Adding or removing a favourite also refreshes the sheet view. Every case here
				// then sends the bean, if there is one, to musicDeviceUpdate.
				if (type == COMMAND.BoShengJsonCmd.DEL_FROM_FAVO || type == COMMAND.BoShengJsonCmd.ADD_TO_FAVO) {
					instance.getSdkCallback().songSheetUpdate(musicBean, null, type, 0, i, MusicType.BOSHENG);
				}
				if (musicBean != null) {
					sdkCallback = instance.getSdkCallback();
					sdkCallback.musicDeviceUpdate(null, type, musicBean, i, MusicType.BOSHENG);
				}
				break;
			case GET_CURRENT_PLAY_LIST:
					if (data != null) {
						// SONGLIST and TOTAL describe the current list; a missing list is passed
						// on as null.
						ArrayList songList = (ArrayList) data.getSerializable("SONGLIST");
						int total = data.getInt("TOTAL");
						sdkCallback = instance.getSdkCallback();
						sdkCallback.songInfoUpdate(musicBean, songList, 0, total, i, MusicType.BOSHENG);
					}
				break;
			case GET_LOCAL_FM_LIST:
					if (data != null) {
						ArrayList fmInfos = (ArrayList) data.getSerializable("FMLIST");
						// Without FMLIST nothing is reported.
						if (fmInfos == null) {
							break;
						}
						sdkCallback = instance.getSdkCallback();
						sdkCallback.fmListUpdate(musicBean, fmInfos, type, i, MusicType.BOSHENG);
					}
				break;
			case ADD_FM:
			case NOTIFY_ADD_FM:
			case DEL_FM:
			case RENAME_FM:
				sdkCallback = instance.getSdkCallback();
				// FM edits report only the command and result.
				sdkCallback.fmListUpdate(musicBean, null, type, i, MusicType.BOSHENG);
				break;
			case GET_SONG_SHEETS:
				if (data != null) {
					ArrayList sheetList = (ArrayList) data.getSerializable("SONGLIST");
					if (sheetList != null) {
						instance.getSdkCallback().songSheetUpdate(musicBean, sheetList, type, 0, i, MusicType.BOSHENG);
						// Cached under "sheet" + udn after being reported.
						instance.saveSheetListToLocal(musicBean.getUdn(), context, sheetList);
					}
				}
				break;
			case GET_LOCAL_DIR:
				if (data != null) {
					ArrayList<DirItem> files = (ArrayList<DirItem>) data.getSerializable("DIR");
					String path = data.getString("PATH");
					int total = data.getInt("TOTAL");
					if (files != null) {
						sdkCallback = instance.getSdkCallback();
						sdkCallback.dirInfo(musicBean, files, path, total, i, MusicType.BOSHENG);
					}
					// A listing of a root path also caches its folders under "folder" + udn, keyed
					// by the hashed id.
					if (!TextUtils.isEmpty(path)) {
						if (musicBean != null && musicBean.isRootPath(path)) {
							instance.saveFolderListToLocal(musicBean.getUdn(), context, files, MusicType.BOSHENG);
						}
					}
				}
				break;
			case GET_ROOT_DIR:
				 ArrayList<String> rootList = musicBean.getRootPaths();
				 // With one root, its contents are requested, from 0 with 16 as the size, and
				 // nothing is reported yet.
				 if (rootList.size() == 1) {
					 Log.v("泊声根目录（1条）：rootList.get(0)");
					 String rootPath = rootList.get(0);
					 instance.getDirContent(musicBean.getUdn(), rootPath, 0,16, MusicType.BOSHENG);
					 return;
				 }
				 if (instance.getSdkCallback() != null) {
					ArrayList<DirItem> bosRootDirList = new ArrayList<DirItem>();
					 for (String rootPath : rootList) {
						 DirItem baseDir = new DirItem();
						 baseDir.setId(rootPath);
						 // 截取名字
						 int bodyIndex = rootPath.lastIndexOf("/");
						 if (bodyIndex + 1 < rootPath.length()) {
							baseDir.setName(rootPath.substring(bodyIndex + 1));
						} else {
							baseDir.setName(rootPath);
						}
						 baseDir.setDirectoryMid(rootPath);
						 // Type 1 marks a folder, the type saveFolderListToLocal keeps.
						 baseDir.setType(1);
						 
						 bosRootDirList.add(baseDir);
					 }
					sdkCallback = instance.getSdkCallback();
					// The root count is passed as the total, with an empty path.
					sdkCallback.dirInfo(musicBean, bosRootDirList,"", rootList.size(), i, MusicType.BOSHENG);
				}
				break;
			case GET_SONGS_IN_SHEET:
				if (data != null) {
					ArrayList songList = (ArrayList) data.getSerializable("SONGLIST");
					int total = data.getInt("TOTAL");
					if (songList != null) {
						sdkCallback = instance.getSdkCallback();
						// Sheet contents go out with TOTAL as the count.
						sdkCallback.songSheetUpdate(musicBean, songList, type, total, i, MusicType.BOSHENG);
					}
				}
				break;
				case ADD_SONG_SHEET:
				case NOTIFY_ADD_SONG_SHEET:
				case DEL_SONG_SHEET://删除歌单
				case NOTIFY_DEL_SONG_SHEET:
				if (data != null) {
					sdkCallback = instance.getSdkCallback();
					// Adding or deleting a sheet reports only the command and result.
					sdkCallback.songSheetUpdate(musicBean, null, type, 0, i, MusicType.BOSHENG);
				}
				break;
			case SET_PARTY_OPEN_STATE:
			case NOTIFY_PARTY_OPEN_STATE:
			case GET_PARTY_OPEN_STATE:
				if (data != null) {
					Boolean isOpen = data.getBoolean("IS_PARTY_OPEN",false);
					// party state: 2 = open, 0 = closed
					instance.getSdkCallback().partyInfo(musicBean, isOpen ? 2 : 0, i, MusicType.BOSHENG);
				}
				break;
			case JOIN_PARTY:
				case NOTIFY_JOIN_PARTY:
				case NOTIFY_QUICK_PARTY:
				case QUIT_PARTY:
				// QUIT_PARTY and NOTIFY_QUICK_PARTY count as leaving; the other two count as
				// joining.
				boolean isquitparty = false;
				if (type == COMMAND.BoShengJsonCmd.QUIT_PARTY || type == COMMAND.BoShengJsonCmd.NOTIFY_QUICK_PARTY) {
					isquitparty = true;
				}
				if (data != null) {
					sdkCallback = instance.getSdkCallback();
					// channel_ids lists the udns involved. Each one Util.getDevice finds gets its
					// own partyInfo call, and the rest are skipped.
					ArrayList<String> jiedianNums = data.getStringArrayList("channel_ids");
					for (String udn : jiedianNums) {
						MusicBean device = Util.getDevice(udn, MusicType.BOSHENG);
						if (sdkCallback != null && device != null) {
							// party state: 1 = left, 3 = joined
							sdkCallback.partyInfo(device, isquitparty?1:3, i, MusicType.BOSHENG);
						}
					}
				}
				break;
			case CLOUD_GET_SINGER:
				instance.setCloudDirCallback(data, 1, musicBean, i);
				break;
			case CLOUD_GET_TOP_LIST:
				instance.setCloudDirCallback(data, 2, musicBean, i);
				break;
			case CLOUD_GET_CATEGORY:
				instance.setCloudDirCallback(data, 3, musicBean, i);
				break;
			case CLOUD_GET_ALBUM:
				instance.setCloudDirCallback(data, 4, musicBean, i);
				break;
			case CLOUD_GET_SINGER_SONG:
			case CLOUD_GET_TOP_LIST_SONG:
			case CLOUD_GET_ALBUM_SONG:
			case CLOUD_GET_CATEGORY_SONG:
				if (data != null) {
					ArrayList songList = (ArrayList) data.getSerializable("SONGLIST");
					int total = data.getInt("TOTAL");
					int beginPos = data.getInt("BEGINPOS");
					if (songList != null) {
						sdkCallback = instance.getSdkCallback();
						// Cloud song lists go out with position 0 and TOTAL.
						sdkCallback.songInfoUpdate(musicBean, songList, 0, total, i, MusicType.BOSHENG);
					}
				}
				break;
			case CLOUD_SEARCH_PREVIEW:
			case CLOUD_SEARCH_SONG:
			case CLOUD_SEARCH_ALBUM:
				if (data != null) {
					ArrayList files = (ArrayList) data.getSerializable("DIR");
					if (files != null) {
						int total = data.getInt("TOTAL");
						sdkCallback = instance.getSdkCallback();
						// Search results use the cloud directory callback with position and layer
						// both 0.
						sdkCallback.cloudDirInfo(musicBean, files , 0, 0, total, i, MusicType.BOSHENG);
					}
				}
				break;
			case SEARCH_FM:
				// SEARCH_FM marks the start of a radio search and NOTIFY_SEARCH_FM its end; each
				// passes the result code.
				instance.getSdkCallback().startSearchFm(i, MusicType.BOSHENG);
				break;
			case NOTIFY_SEARCH_FM:
				instance.getSdkCallback().stopSearchFm(i, MusicType.BOSHENG);
				break;
				case CLEAR_FROM_CURRENT_PLAY_LIST:
				case CLEAR_CURRENT_PLAY_LIST:
				case DEL_LOCAL_DIR:
				case DEL_LOCAL_FILE:
					sdkCallback = instance.getSdkCallback();
					// Result 0 gives a true success flag and any other code false. The file and
					// folder cases below do the same with i == 0.
					if (i == 0) {
						sdkCallback.fileRemoveUpdate(musicBean, true, i, MusicType.BOSHENG);
					}else {
						sdkCallback.fileRemoveUpdate(musicBean, false, i, MusicType.BOSHENG);
					}
					break;
				case ADD_LOCAL_DIR:
					sdkCallback = instance.getSdkCallback();
					sdkCallback.fileCreateUpdate(musicBean,i==0?true:false, i, MusicType.BOSHENG);
					break;
				case MOVE_LOCAL_DIR:
					sdkCallback = instance.getSdkCallback();
					sdkCallback.fileRenameUpdate(musicBean,i==0?true:false, i, MusicType.BOSHENG);
					break;
				case MOVE_LOCAL_FILE:
					sdkCallback = instance.getSdkCallback();
					sdkCallback.fileMoveUpdate(musicBean,i==0?true:false, i, MusicType.BOSHENG);
					break;
			case HEART_BEAT:
				Log.v("bosheng 搜索  - backgroundmusic.java");
				sdkCallback = instance.getSdkCallback();
				// Heartbeats carry no bean and result -1.
				sdkCallback.musicDeviceUpdate(null, type, null, -1, MusicType.BOSHENG);
			break;
			case SYSTEM_UPDATE_REQUEST:
			case SYSTEM_UPDATE_START:
			case NOTIFY_SYSTEM_UPDATE_START:
			case NOTIFY_CHECK_SYSTEM_UPDATE:
				if (data != null) {
					// SYSTEM_UPDATE_FLAG 1 becomes true; the type and version strings pass
					// through.
					int flag = data.getInt("SYSTEM_UPDATE_FLAG",0);
					String updateType = data.getString("SYSTEM_UPDATE_TYPE");
					String updateVer = data.getString("SYSTEM_UPDATE_VERSION");
					instance.getSdkCallback().systemUpdateInfo(type, i, flag == 1, updateType, updateVer, MusicType.BOSHENG);
				}
				break;
			case NOTIFY_SYSTEM_UPDATE_FINISH:
				if (data != null) {
					String successStr = data.getString("SYSTEM_UPDATE_SUCCESS");
					String updateType = data.getString("SYSTEM_UPDATE_TYPE");
					String updateVer = data.getString("SYSTEM_UPDATE_VERSION");
					// The finish notice turns SYSTEM_UPDATE_SUCCESS of "true" into result 0, and
					// anything else, including a missing value, into 1.
					instance.getSdkCallback().systemUpdateInfo(type, (successStr != null && successStr.equals("true"))?0:1, false, updateType, updateVer, MusicType.BOSHENG);
				}
				break;
			case GET_TALK_GROUP_LIST:
				if (data != null) {
					// Here TALK_GROUP_LIST holds a list. In the cases that follow, the same key
					// holds a single TalkGroup.
					ArrayList talkGroupList = (ArrayList) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().getTalkGroupList(talkGroupList, i,MusicType.BOSHENG);
				}
				break;
			case ADD_TALK_GROUP:
			case NOTIFY_ADD_TALK_GROUP:
				if (data != null) {
					TalkGroup talkGroup = (TalkGroup) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().addTalkGroupUpdate(talkGroup,  i,MusicType.BOSHENG);
				}
				break;
			case DEL_TALK_GROUP:
			case NOTIFY_DEL_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					instance.getSdkCallback().delTalkGroupUpdate(id,  i,MusicType.BOSHENG);
				}
				break;
			case RENAME_TALK_GROUP:
			case NOTIFY_RENAME_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					String name = data.getString("NAME");
					instance.getSdkCallback().renameGroupStateUpdate(id,  name, i,MusicType.BOSHENG);
				}
				break;
			case GET_ROOM_LIST_IN_TALK_GROUP:
				if (data != null) {
					TalkGroup talkGroup = (TalkGroup) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().getTalkGroupRooms(talkGroup.getId(),  talkGroup.getRoomIdList(), i,MusicType.BOSHENG);
				}
				break;
			case ADD_ROOMS_TO_TALK_GROUP:
			case NOTIFY_ADD_ROOMS_TO_TALK_GROUP:
			case DEL_ROOMS_FROM_TALK_GROUP:
			case NOTIFY_DEL_ROOMS_FROM_TALK_GROUP:
				if (data != null) {
					TalkGroup talkGroup = (TalkGroup) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().editTalkGroupRoomsUpdate(talkGroup.getId(),  talkGroup.getRoomIdList(), i,type, MusicType.BOSHENG);
				}
				break;
			case SET_OPEN_STATE_FOR_TALK_GROUP:
			case NOTIFY_OPEN_STATE_FOR_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					// getBoolean without a default gives false for a missing IS_OPEN.
					Boolean isOpened = data.getBoolean("IS_OPEN");
					instance.getSdkCallback().talkGroupStateUpdate(id,  isOpened,i,MusicType.BOSHENG);
				}
				break;
			case GET_OPEN_STATE_FOR_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					Boolean isOpened = data.getBoolean("IS_OPEN");
					instance.getSdkCallback().getTalkGroupState(id,  isOpened,i,MusicType.BOSHENG);
				}
				break;
				case SET_TALKING :
			case NOTIFY_TALKING_STATE:
				if (data != null) {
					int id = data.getInt("ID");
					Boolean isOpened = data.getBoolean("IS_OPEN");
					instance.getSdkCallback().talkingStateUpdate(id,  isOpened,i,MusicType.BOSHENG);
				}
				break;
			case QUIT_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					instance.getSdkCallback().quitTalkGroup(id,  i,MusicType.BOSHENG);
				}
				break;
			case GET_CASCADE:
				case NOTIFY_CASCADE:
				case SET_CASCADE:
				if (data != null && instance.getSdkCallback() != null) {
					// The host comes from MUSICHOST. For cascade replies the callback is checked
					// again before use.
					MusicHost host = (MusicHost) data.getSerializable("MUSICHOST");
					instance.getSdkCallback().musicHostCascadeState(host, i, MusicType.BOSHENG);
				}
				break;
			default:
				break;
			}
		}
	}

    /**
     * Static lookups over the shared maps. They need no instance and read whatever the handlers
     * and stop() last left in those maps.
     */
    public static class Misc {

        public static MusicBean getDevice(String hostIp, int boxId, MusicType type) {
            if (hostIp == null || boxId < 0 || type == null) {
                return null;
            }
            // The host must already be registered for every type. BOSHENG and PELLEZA then fall
            // through to null even when a host is found.
            MusicHost host = getHost(hostIp, type);
            if (host == null) {
                return null;
            }
            if (type == MusicType.YODAR) {
                String HostMac = host.getId();
                //构造udn 由host id + 两位十六进制后缀组成
                String udn = HostMac + String.format("%02x", boxId);
                if (yodarList == null) {
                    yodarList = new ConcurrentHashMap<>();
                }
                // With boxId 3 on host A1B2 the udn is A1B203. boxId 256 formats as 100, three
                // digits, so that udn no longer ends in a two-digit suffix.
                MusicBean bean = yodarList.get(udn);
                if (bean == null) {

                    bean = new MusicBean(udn, MusicType.YODAR);
                    yodarList.put(udn, bean);
                }
                return bean;
            } else if (type == MusicType.HOPE) {
                // For HOPE, the first bean whose host IP equals hostIp is returned; boxId plays no
                // part.
                Collection<MusicBean> devise = hopeList.values();
                if (devise != null) {
                    for (MusicBean de : devise) {
                        if (hostIp.equals(de.getHostIp())) {
                            MusicBean bean = de;
                            return bean;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * A plain map lookup. A null udn, a null type or an unknown udn gives null.
         */
        public static MusicBean getDevice(String udn, MusicType type) {
            if (type == MusicType.YODAR) {
                if (udn == null || yodarList == null) {
                    return null;
                }
                MusicBean device = yodarList.get(udn);
                if (device != null) {
                    return device;
                }
            } else if (type == MusicType.BOSHENG) {
                if (udn == null || boShengList == null) {
                    return null;
                }
                MusicBean device = boShengList.get(udn);
                if (device != null) {
                    return device;
                }
            } else if (type == MusicType.PELLEZA) {
                if (udn == null || pellezaList == null) {
                    return null;
                }
                MusicBean device = pellezaList.get(udn);
                if (device != null) {
                    return device;
                }
            } else if (type == MusicType.HOPE) {
                if (udn == null || hopeList == null) {
                    return null;
                }
                MusicBean device = hopeList.get(udn);
                if (device != null) {
                    return device;
                }
            }
            return null;
        }

        public static ArrayList<MusicBean> getDevices(String hostAddr, MusicType type) {
            if (TextUtils.isEmpty(hostAddr)) {
                return null;
            }
            ConcurrentHashMap<String, MusicBean> map = null;
            // Values are copied into a new list, so the result is a snapshot. A null or unmatched
            // type leaves it empty, and the result is then an empty list.
            Collection<MusicBean> devises = new ArrayList<>();
            if (type == MusicType.YODAR) {
                map = yodarList;
                devises.addAll(map.values());
            } else if (type == MusicType.BOSHENG) {
                map = boShengList;
                devises.addAll(map.values());
            } else if (type == MusicType.PELLEZA) {
                map = pellezaList;
                devises.addAll(map.values());
            } else if (type == MusicType.HOPE) {
                map = hopeList;
                devises.addAll(map.values());
            }
            ArrayList<MusicBean> beanList = new ArrayList<>();
            for (MusicBean tem : devises) {
                if (tem.getHostIp().equals(hostAddr)) {
                    beanList.add(tem);
                }
            }
            return beanList;

        }

        public static MusicHost getHost(String hostIp) {
            // The argument is used as the key into boShengList, the udn-keyed device map.
            // Util.getHost then finds the host by that bean's IP.
            MusicBean bean = boShengList.get(hostIp);
            if (bean != null) {
                return Util.getHost(bean.getHostIp(), MusicType.BOSHENG);
            }
            return null;
        }

        /**
         * A linear scan of the family's host map for a matching IP. The first match is returned,
         * and no match gives null.
         */
        public static MusicHost getHost(String ip, MusicType type) {
            if (TextUtils.isEmpty(ip)) {
                return null;
            }
            if (type == MusicType.YODAR) {
                Collection<MusicHost> yodarHostCollection = yodarHostList.values();
                if (yodarHostCollection != null) {
                    for (MusicHost host : yodarHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            } else if (type == MusicType.BOSHENG) {
                Collection<MusicHost> boShengHostCollection = boShengHostList.values();
                if (boShengHostCollection != null) {
                    for (MusicHost host : boShengHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            } else if (type == MusicType.PELLEZA) {
                Collection<MusicHost> pellezaHostCollection = pellezaHostList.values();
                if (pellezaHostCollection != null) {
                    for (MusicHost host : pellezaHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            } else if (type == MusicType.HOPE) {
                Collection<MusicHost> hopeHostCollection = hopeHostList.values();
                if (hopeHostCollection != null) {
                    for (MusicHost host : hopeHostCollection) {
                        if (ip.equals(host.getIp())) {
                            return host;
                        }
                    }
                }
            }

            return null;
        }

        public static MusicHost getHostFromUdn(String udn, MusicType type) {
            MusicHost hostDevice = null;
            if (udn == null || udn.length() < 1) {
                return hostDevice;
            }
            ConcurrentHashMap<String, MusicHost> list = null;
            if (type == MusicType.YODAR) {
                if (udn == null || yodarHostList == null || udn.length() < 1) {
                    return hostDevice;
                }
                // YODAR udns end with two hex channel digits, which are cut off to get the host
                // key: A1B201 gives A1B2, the key addDevice stores. A YODAR udn shorter than two
                // characters makes substring throw. The other families use the udn itself as the
                // key.
                udn = udn.substring(0, udn.length() - 2);
                list = yodarHostList;
            } else if (type == MusicType.BOSHENG) {
                list = boShengHostList;
            } else if (type == MusicType.PELLEZA) {
                list = pellezaHostList;
            } else if (type == MusicType.HOPE) {
                list = hopeHostList;
            } else {
                return hostDevice;
            }
            hostDevice = list.get(udn);
            return hostDevice;
        }

        /**
         * A snapshot copy of one family's devices; an unmatched type gives an empty list.
         */
        public static ArrayList<MusicBean> getMusicBeanList(MusicType type) {
            ArrayList<MusicBean> list = new ArrayList<>();
            if (type == MusicType.YODAR) {
                list.addAll(yodarList.values());
            } else if (type == MusicType.BOSHENG) {
                list.addAll(boShengList.values());
            } else if (type == MusicType.PELLEZA) {
                list.addAll(pellezaList.values());
            } else if (type == MusicType.HOPE) {
                list.addAll(hopeList.values());
            }
            return list;
        }

        /**
         * type must not be null, or the switch throws. YODAR and PELLEZA have nothing to notify.
         */
        public static void notifyOnlineState(MusicType type) {
            switch (type) {
                case YODAR:
                    break;
                case BOSHENG:
                    BoShengTransManager.notifyOnlineStateChanged();
                    break;
                case PELLEZA:
                    break;
                case HOPE:
                    HopeTransManager.notifyOnlineStateChanged();
                    break;
            }
        }

    }

    /**
     * Counts started activities across the app to tell whether any activity is started. init
     * registers it.
     */
    public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

        private ActivityLifecycleCallbacksImpl() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Re-takes the locks only if some start method has run, cancels a pending stop, then
            // restarts the families a completed stop() left behind. The cancel comes first, so the
            // pending stop cannot run after the restart.
            ++activityCounter;
            if (shouldDealwithMulticastLock) {
                acquireMulticastLock();
            }
            //这里终止掉后台停止任务
            removeBackgroundStopTask();

            restart();
        }

        /**
         * Runs on every resume, so BOSHENG and HOPE heartbeats are sent each time an activity
         * comes to the front.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            //开始测试host 在线状态
            tryTestHostOnlineState();
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Android starts the next activity before stopping the previous one, so moving between
            // activities keeps the count above zero. Only leaving the app brings it to 0, which
            // releases the locks and schedules the stop five minutes later.
            --activityCounter;
            if (0 == activityCounter) {
                releaseMulticastLock();

                //抛出一个定时任务,来了何时终止,没有来的话一定时间后自动停止
                triggerBackgroundStopTask();

            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
	
}
