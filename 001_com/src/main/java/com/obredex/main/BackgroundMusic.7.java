package com.obredex.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND;
import com.obredex.data.BoShengAction;
import com.obredex.data.DataPacket;
import com.obredex.data.HopeAction;
import com.obredex.data.PellezaAction;
import com.obredex.data.MusicAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.util.AudioCapturer;
import com.obredex.util.Util;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("all")
public class BackgroundMusic {
	public static final Logger Log = LoggerManager.getLogger(BackgroundMusic.class);

	public static BackgroundMusic instance;
	public static Context context;
	public static BoShengAction boShengAction = new BoShengAction();
	public static MusicAction musicAction = new MusicAction();
	public static PellezaAction pellezaAction = new PellezaAction();
	public static HopeAction hopeAction = new HopeAction();
	public static YodarTransManager yodarTransManager = YodarTransManager.getInstance();
	public static BoShengTransManager boShengTransManager = BoShengTransManager.getInstance();
	public static PellezaTransManager pellezaTransManager = PellezaTransManager.getInstance();
	public static HopeTransManager hopeTransManager = HopeTransManager.getInstance();
	//数据缓存
	public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<>();
	public static ConcurrentHashMap<String, MusicBean> yodarList = new ConcurrentHashMap<>();
	public static ConcurrentHashMap<String, MusicHost> boShengHostList = new ConcurrentHashMap<>();
	public static ConcurrentHashMap<String, MusicBean> boShengList = new ConcurrentHashMap<>();
	public static ConcurrentHashMap<String, MusicHost> pellezaHostList = new ConcurrentHashMap<>();
	public static ConcurrentHashMap<String, MusicBean> pellezaList = new ConcurrentHashMap<>();
	public static ConcurrentHashMap<String, MusicHost> hopeHostList = new ConcurrentHashMap<>();
	public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<>();
	//消息转发
	public static Handler yodarHandler = new YodarHandler();
	public static Handler pellezaHandler = new PellezaHandler();
	public static Handler boshengHandler = new BoShengHandler();
	public static Handler hopeHandler = new HopeHandler();
	//是否启动过
	public static volatile boolean hasBs = false;
	public static volatile boolean hasYodar = false;
	public static volatile boolean hasHope = false;
	public static volatile boolean hasPelleza = false;
	public static volatile boolean isStop = false;
	//音频对讲类
	public AudioCapturer audioCapture;
	// UI 回调接口
	public BgmInterface sdkCallback;
	/**
	 * Boxed, so it stays null until any start or stop method has run.
	 */
	public Boolean shouldDealwithMulticastLock;

	/**
	 * Selects which brand's caches, actions and transport manager a call uses.
	 */
	public enum MusicType {
		YODAR,
		BOSHENG,
		PELLEZA,
		HOPE
	}

	/**
	 * The private constructor means only the static field creates this handler. It forwards Yodar
	 * updates to the SDK callback and drops them when there is no instance or callback.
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
						instance.getSdkCallback().musicDeviceUpdate(receiveType, null, tmpBean.clone(), 0, MusicType.YODAR);
					}
					break;
				// Heartbeats carry no bean. They are reported with a null bean and result code -1.
				case HEART_BEAT:
					if (instance.getSdkCallback() != null) {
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
							// A LOCAL source with no root paths yet triggers a listing of "/" with
							// arguments 0 and 20. This repeats on every SOUND message until root
							// paths are filled in.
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
					// msg.obj must be an ArrayList here. The list is forwarded only when the
					// bundle holds a MUSICBEAN.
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
			// msg.obj must be a HopeJsonCmd or null. Any other type throws here, before the null
			// check below.
			COMMAND.HopeJsonCmd command = (COMMAND.HopeJsonCmd) msg.obj;
			Bundle data = msg.getData();
			MusicBean bean = null;
			// Stays 0 when the message carries no bundle.
			int resultCode = 0;
			if (data != null) {
				bean = (MusicBean) data.getSerializable("MUSICBEAN");
				resultCode = data.getInt("RESULT_CODE");
			}

			if (command == null) {
				return;
			}
			switch (command) {

				// Hope discovery passes no host object to addDevice.
				case FIND:
					if (instance != null) {
						instance.addDevice(null, MusicType.HOPE);
					}
				break;
				case CONTROL:
				case PROGRESS:
				case INFO:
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
								instance.saveSheetListToLocal(bean.getUdn(), context, sheetInList);
							}
							instance.getSdkCallback().songSheetUpdate(bean, sheetInList, command, 0, resultCode, MusicType.HOPE);
						}
					}
					break;
				case GET_SONGS_IN_SHEET:
					if (data != null) {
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
	 * Every Pelleza message whose obj is a PellezaJsonCmd goes to handlePellezaCallBack.
	 */
	public static class PellezaHandler extends Handler {
		private PellezaHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			if (instance == null){
				return;
			}
			if (instance.getSdkCallback() == null) {
				return;
			}

			Object pellezaJsonObj = msg.obj;
			if (pellezaJsonObj == null) {
				return;
			}
			if (!(pellezaJsonObj instanceof COMMAND.PellezaJsonCmd)) {
				return;
			}
			COMMAND.PellezaJsonCmd command = (COMMAND.PellezaJsonCmd) pellezaJsonObj;
			if (instance != null) {
				instance.handlePellezaCallBack(command, msg);
			}
		}
	}

	/**
	 * An empty udn is ignored for every type.
	 */
	public void setTimer(String udn, int hour, int minutes, int seconds, int volume, boolean loop, boolean onoff, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		// Only YODAR sends a timer command. The other types do nothing.
		if (type == MusicType.YODAR) {
			int channel = Util.getChannelFromUdn(udn);
			MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction != null && yodarTransManager != null && host != null) {
				if (channel > -1) {
					// Packs the host's terminal number into the high nibble and the channel into
					// the low nibble. For example, terminal 2 and channel 3 give 0x23. Values
					// above 15 are cut to their low four bits.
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

	public void setVolume(String udn, byte volume, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int channel = Util.getChannelFromUdn(udn);
			MusicHost host = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction != null && yodarTransManager != null && host != null) {
				if (channel > -1) {
					// Same terminal and channel byte as in setTimer. A negative channel from the
					// udn means no packet is queued.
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
				// Hope takes the volume as a decimal string in the third argument of control.
				hopeTransManager.addSendItem(new DataPacket(hopeAction.control(null, null, String.valueOf(volume), null, null, 0, null), hope.getHostIp()));
			}
		}
	}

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
			// Restores the hosts saved by stop() and hands each one to the transport manager. This
			// lets known hosts be used before discovery finds them again. Anything that is not a
			// Map is ignored and leaves the cache untouched.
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
			// Same restore as for BoSheng, read from the "hopehosts" key that stop() writes.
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
			// Capture stops before the audio resource is released, so no frame is queued after the
			// resource is gone.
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
				// The BoSheng audio resource is started before capture begins, so the first
				// captured frames have somewhere to go.
				boShengTransManager.startAudioResource();
			}

			if (audioCapture == null) {
				audioCapture = new AudioCapturer();
			}
			final MusicBean musicBean = boShengList.get(udn);
			// Each call replaces the listener. Frames go to the host of the bean looked up at this
			// call.
			audioCapture.setOnAudioFrameCapturedListener(new AudioCapturer.OnAudioFrameCapturedListener() {
				@Override
				public void onAudioFrameCaptured(short[] audioData) {
					Log.v("bosheng-抓捕到数据然后发送！！！！！！！！！size:"+audioData.length);
					// Every captured frame is converted to bytes and sent over UDP to port 30090
					// on the speaker's host.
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
				// The BoSheng host is looked up by the bean's host IP. Without it no update
				// command is sent.
				MusicHost host = Util.getHost(model.getHostIp(), MusicType.BOSHENG);
				if (host != null) {
					boShengTransManager.sentTcpData(new DataPacket(boShengAction.system_update_start(host.getId(), filepath, ""), model.getHostIp()));
				}
			}
		}
	}

	/**
	 * Synchronized so two overlapping stop calls do not interleave the persist and clear steps on
	 * the host maps.
	 */
	public synchronized void stop() {
		com.orhanobut.logger.Logger.d("背景音乐sdk-stop-all call stop");

		// Each brand first drops queued messages so no stale update reaches the callback. It then
		// closes the transport and clears the caches.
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
			boshengHandler.removeCallbacksAndMessages(null);
		}
		if (boShengTransManager != null) {
			boShengTransManager.closeAll();
		}
		if (boShengHostList != null) {
			// The list is saved only when it is not empty, so stopping with an empty cache keeps
			// the list saved earlier. The key must stay "boshenghosts" to match startBosheng.
			if (!boShengHostList.isEmpty()) {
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
				// The key must stay "hopehosts" to match startHope. An empty cache never
				// overwrites the saved hosts.
				Util.persistentObject(context, "hopehosts", hopeHostList);
				hopeHostList.clear();
			}
		}
		if (hopeList != null) {
			hopeList.clear();
		}
		shouldDealwithMulticastLock = false;
		// Releasing the multicast lock comes last, after every transport is closed. The has* flags
		// are not reset here.
		isStop = true;
		releaseMulticastLock();
	}


}
