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

/**
 *  背景音乐sdk管理类
 *  负责操作广播，搜索，创建连接，发送命令。  负责把连接返回消息给ui回调。
 */

public class BackgroundMusic {

		/**
		 * Cancelled on boshengHandler in removeBackgroundStopTask. It has to be posted on that
		 * same handler, or the cancel has no effect.
		 */
		public class BackgroundStopTask implements Runnable{

			private BackgroundStopTask() {}

			@Override
			public void run() {
			    com.orhanobut.logger.Logger.i("app goes into background exceeding  5 minutes, so stop by hand");
				BackgroundMusic.this.stop();
			}
			
		}

		/**
		 * Only YODAR and BOSHENG are handled by addDevice.
		 */
		public enum MusicType {
			YODAR,
			BOSHENG,
			PELLEZA,
			HOPE
		}
		
		/**
		 * Runs only when context is set and a WifiManager is returned. isAlreadyMulticastAcquired
		 * makes repeat calls return early until releaseMulticastLock clears it.
		 */
		private void acquireMulticastLock() {

			if (context != null){
				WifiManager wm = 
						(WifiManager)context.getSystemService(Context.WIFI_SERVICE); 
				if (wm != null){	
					synchronized(multicastMonitor) {
						
						if (isAlreadyMulticastAcquired) {
							return;
						}
						
						if (multicastLock == null) {
							multicastLock = wm.createMulticastLock(wifiMulticastLockTag);
							// Not reference counted, so one release() frees the lock however many
							// times it was acquired.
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
						
						isAlreadyMulticastAcquired = true;
					} 
				}
			 }
		}
	
		/**
		 * The locks are dropped after release, so the next acquire builds new ones. The flag is
		 * cleared under the same monitor as acquire.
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
			
				MusicHost oldHost = yodarHostList.get(musicHost.getId());
				// A host id already in the map keeps its beans, but the callback below still fires
				// for it.
				if(oldHost == null){								
					yodarHostList.put(musicHost.getId(), musicHost);
					for (int i=0; i< musicHost.getChannel(); ++i){
						// Channel ids are the host id plus the channel index as two lowercase hex
						// digits. A host with 3 channels gives id+"00", id+"01" and id+"02", and
						// channel 10 gives id+"0a". A host with 0 channels gets no beans.
						String udn = musicHost.getId() + String.format("%02x", i);
						instance.getInfo(udn, type);
						MusicBean mBean = yodarList.get(udn);
						if (mBean == null){
							mBean = new MusicBean(udn,type);
							mBean.setHostIp(musicHost.getIp());
							yodarList.put(udn, mBean);
						}
					}				
				}
				
				if (sdkCallback == null)
					return;					
				
				sdkCallback.addDevice(musicHost, type);
			}else if(type == MusicType.BOSHENG){
				if (sdkCallback == null)
					return;					
				
				sdkCallback.addDevice(musicHost, type);
			}
		}
		
		/**
		 * Does nothing when the handler is null or the task is not pending.
		 */
		private void removeBackgroundStopTask(){
			
			Handler h = boshengHandler;
			if (null != h ){
				h.removeCallbacks(backgroundStopTask);
			}
		}
		
		/**
		 * The bean comes from the "MUSICBEAN" entry and may be null. Each case decides whether a
		 * null bean still reaches the callback.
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
					if(sdkCallback == null)
						break;
					
					sdkCallback.musicDeviceUpdate(COMMAND.ReceiveType.JSON_TYPE, cmd, mBean, 0, type);
					break;

			case PLAYER_INFO:
				/*获取播放器信息*/
			case PLAYER_LIKE:
			case PLAYER_UNLIKE:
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
					
					// msg.arg1 is passed through unchanged as the result value for all five list
					// operations.
					sdkCallback.songSheetUpdate(mBean, null, cmd, 0, msg.arg1, type);
	
					break;
	
				/** 创建音乐文件 */
			case CREEATE_FILE:
					if(sdkCallback == null)
						break;
					
					// For the file operations, arg1 == 0 means success, and arg1 is also passed as
					// the code.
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
					if (bundle != null) {
						ArrayList dataList = (ArrayList) bundle.getSerializable("DIR");
						int pos = bundle.getInt("BEGINPOS");
						// This case pages by begin position. ALBUM_LIST below pages by ID.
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
					// This return ends the method just as break would, since nothing follows the
					// switch.
					if (sdkCallback == null || mBean == null)
						return;
					
					sdkCallback.musicDeviceUpdate(COMMAND.ReceiveType.JSON_TYPE, cmd, mBean, downloadcmd, type);
					break;
					
				/* 目录文件 */
				case DIRNODE_LIST:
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

						// With "/" and exactly one root path, the contents of that root are
						// requested instead of the root list being reported. This follows the
						// Chinese note below.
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
							// A listing below the root is reported with a null bean.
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
						if (sdkCallback == null || datamediaList == null ||
								mBean == null) {
							return;
						}
						// msg.arg1 is passed as the list position.
						sdkCallback.songInfoUpdate(mBean,datamediaList, msg.arg1,
								total, 0, type);
					break;
				case LIST_SEARCH:
						
						// These variables were declared in the MEDIA_LIST case and share the
						// switch scope. Jumping straight to this case skips their initializers, so
						// they must be assigned again before use.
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
						// "ALBUM" stays only when there is no bundle, and that case returns early.
						// A bundle without an ID gives null, which skips saving.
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
							saveSheetListToLocal(lastOperator,context,datasheetList);
						}
						
						sdkCallback.songSheetUpdate(null, datasheetList, cmd, sheetListTotal, 0, type);

						break;
						
				case ALBUM_NODELIST:
						// These reuse the variables declared under ALBUM_LIST, so they are reset
						// here for the same reason.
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
									
						sdkCallback.partyInfo(mBean, msg.arg1, 0, type);

						break;

				/* 定时器列表 */
				case TIMER_LIST:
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
		 * All bundle entries are read up front. A missing entry leaves null or 0, so a missing
		 * RESULT_CODE reads as success in the file cases.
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
				timerDataList = (ArrayList) bundle.getSerializable("TIMERLIST");
				resultCode = bundle.getInt("RESULT_CODE");
			}
			
			switch (cmd) {
			// Every status and control reply falls through to one musicDeviceUpdate call with a
			// null receive type.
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

			case GET_ALL_STATE:
					if (sdkCallback == null)
						break;	
					sdkCallback.musicDeviceUpdate(null, cmd, mBean, resultCode,type);					
				break;
	
			// 当前播放列表
			case GET_CUR_LIST:
					if (sdkCallback == null)
						break;	
					sdkCallback.songInfoUpdate(mBean,datamediaList, 0,total, resultCode,type);								
				break;
			// 获取目录列表
			case GET_FOLDER_LIST:
				if (sdkCallback == null)
					break;			
				// Folder and file listings are read from the "TIMERLIST" entry, not "SONGLIST".
				sdkCallback.dirInfo(mBean, timerDataList, "", total,resultCode,type);
				instance.saveFolderListToLocal(mBean.getUdn(), context, timerDataList, type);				
				break;

			// 获取文件列表
			case GET_FILE_LIST:
				if (sdkCallback == null) 
					break;
				sdkCallback.dirInfo(mBean, timerDataList, "", total,resultCode,type);			
				break;
	
			// 添加文件夹
			case NEW_FOLDER:
					if (sdkCallback == null)
						break;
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
						instance.getInfo(mBean.getUdn(), type);
					}
				break;
	
			case HEART_BEAT:
					// The callback is read through getSdkCallback() here, unlike the other cases.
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
		 * 5 * 60 * 1000 = 300000 ms.
		 */
		public static final int SDK_BACKGOUND_ALIVE_TIME = 5 * 60 * 1000; //如果5分钟内未返回应用，则放弃音箱连接

	    // Application Context
		public static Context context;
		
		public static BackgroundMusic instance;

		public final static String wifiLockTag = "wifilock.tag";
		public final static String wifiMulticastLockTag = "multicast.tag";
		
		public static final Logger Log = LoggerManager.getLogger(BackgroundMusic.class);
		
		public static BoShengAction boShengAction = new BoShengAction();
		public static MusicAction musicAction = new MusicAction();
		public static PellezaAction pellezaAction = new PellezaAction();
		public static HopeAction hopeAction = new HopeAction();

		public static YodarTransManager yodarTransManager = YodarTransManager.getInstance();
		public static BoShengTransManager boShengTransManager = BoShengTransManager.getInstance();
		public static PellezaTransManager pellezaTransManager = PellezaTransManager.getInstance();
		public static HopeTransManager hopeTransManager = HopeTransManager.getInstance();
		
		/**
		 * Host maps are keyed by host id, and bean maps by channel udn.
		 */
		public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> yodarList = new ConcurrentHashMap<>();

		public static ConcurrentHashMap<String, MusicHost> boShengHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> boShengList = new ConcurrentHashMap<>();
		
		public static ConcurrentHashMap<String, MusicHost> pellezaHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> pellezaList = new ConcurrentHashMap<>();	
		
		public static ConcurrentHashMap<String, MusicHost> hopeHostList = new ConcurrentHashMap<>();
		public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<>();

	    /**
	     * These handlers are built without a Looper argument. They bind to the thread that first
	     * loads this class, and that thread must have a Looper.
	     */
	    public static Handler yodarHandler = new YodarHandler();	
	    public static Handler pellezaHandler = new PellezaHandler();
	    public static Handler boshengHandler = new BoShengHandler();	
	    public static Handler hopeHandler = new HopeHandler();

		/**
		 * Volatile so that writes are seen across the handler and caller threads.
		 */
		public static volatile boolean hasBs = false;		
		public static volatile boolean hasYodar = false;
		public static volatile boolean hasHope = false;
		public static volatile boolean hasPelleza = false;
		public static volatile boolean isStop = false;

		public AudioCapturer audioCapture;
	    
		public WifiManager.MulticastLock multicastLock;
		
		/*背景音乐处理器*/
		public BgmInterface sdkCallback;
		
		public WifiManager.WifiLock wifiLock;
		
		public Boolean shouldDealwithMulticastLock;
		
		public int activityCounter;
		public Object multicastMonitor;
		public ActivityLifecycleCallbacksImpl activityLifecycleCallbacks;
		public BackgroundStopTask backgroundStopTask;
		
		public Boolean isAlreadyMulticastAcquired;
				
		public BackgroundMusic(){
			 shouldDealwithMulticastLock = false;
			 
			 activityCounter = 0;
			 multicastMonitor = new Object();
			 
			 activityLifecycleCallbacks = new ActivityLifecycleCallbacksImpl();
			 
			 backgroundStopTask = new BackgroundStopTask();				
			 
			 isAlreadyMulticastAcquired = false;
			 // isStop is static, so building an instance resets it for every user.
			 isStop = false;
			 com.orhanobut.logger.Logger.d("music sdk version1:%s", "4.3.2");
		}
		
		/**
		 * Creates the instance lazily, and only once, under the class lock.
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
	
}
