package com.solmeno.shcp.libs.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.getui.GeTuiPushCallback;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.logger.LogManager;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.Utils;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Facade over ShService. Nearly every command is dropped without a sign while mService is null,
 * and in demo mode the in-memory DataSet lists are changed and the callbacks fired locally instead
 * of sending to the host.
 */
public class PellezaSdk {
	public static PellezaSdk instance;
	public Context mContext;
	public GeTuiPushCallback pushCallback;
	public PellezaSdkInterface sdkCallback;
	public ShService mService = null;
	public boolean isStarted = false;
	public ShConfig mConfig = null;
	public boolean isDemoMode = false;
	public boolean isScreenOn;
	public int activityCounter;
	public ServiceConnection mConnection;
	public Handler handler;

	public void setScreenOn(boolean screenOn) {
		this.isScreenOn = screenOn;
	}

	public void setService(ShService service) {
		this.mService = service;
	}

	/**
	 * commit() writes the preference synchronously on the calling thread.
	 */
	public void setUserHabit(Context context, int habit) {
		context.getSharedPreferences("sdk_config", 0).edit().putInt("user_habit_tag", habit).commit();
	}

	public void startWifiConfig(final String ssid, final String pass,
								final int isnetwork, String cloudIp) {
		if (mService != null) {
			mService.startWifiConfig(ssid, pass, isnetwork, cloudIp);
		}
	}

	public void stopWifiConfig() {
		if (mService != null) {
			mService.stopEasyLinkAndMdns();
		}
	}

	/**
	 * The callback is stored even when no service is bound yet, and is handed to the service right
	 * away if it is.
	 */
	public void setSdkCallback(PellezaSdkInterface callback) {
		this.sdkCallback = callback;
		if (mService != null) {
			mService.setSdkCallback(sdkCallback);
		}
	}

	/**
	 * Throws NullPointerException on a null context. Does nothing in any process whose name
	 * differs from the package name, so extra app processes never init the logger, bind the
	 * service or open the database.
	 */
	public void startService(final Context packageContext) {
		if (packageContext == null) {
			throw new NullPointerException("packageContext is null");
		}
		String processName = Utils.getProcessName(
				packageContext.getApplicationContext(), Process.myPid());
		if (packageContext.getPackageName().equals(processName)) {
			LogManager.getInstance().init(packageContext);
			mContext = packageContext.getApplicationContext();
			init();
			Intent intent = new Intent(packageContext, ShService.class);
			Logger.t("LOGIN").i("Service-startService-bindService！！");
			if (true == packageContext.getApplicationContext().bindService(
					intent, mConnection, Context.BIND_AUTO_CREATE)) {
				// The config and database are set up only after bindService returned true; on a
				// failed bind both stay untouched.
				if (mConfig == null) {
					mConfig = ShConfig.getSharedInstance(mContext);
				}

				DataBaseManager.getIstance().init(packageContext);
				Logger.t("LOGIN").i("startService ok");
			} else {
				Logger.t("LOGIN").w("service--bind error");
			}
		}
	}

	/**
	 * removeRoom true takes the basic-info path, which still falls back to the full update on
	 * hosts without basic-info editing.
	 */
	public void sequence_update(SequenceBean tempMainBean,boolean removeRoom) {
		if (removeRoom) {
			sequence_basic_update(tempMainBean);
		} else {
			sequence_update(tempMainBean);
		}
	}

	public void sequence_basic_update(SequenceBean tempMainBean) {
		if (null == tempMainBean) {
			return;
		}
		if (isDemoMode) {
			sequenceEditInDemo(tempMainBean);
		} else {
			if (null != mService) {
				byte[] sequenceActive;
				if (VersionUtil.isSupportSceneBasicInfoEdit()) {
					sequenceActive = CommandManager
							.getIstance()
							.getSequenceAction()
							.sequence_exe_basic_info_update(tempMainBean);
				} else {
					sequenceActive = CommandManager.getIstance()
							.getSequenceAction()
							.sequence_exe_update(tempMainBean);
				}
				mService.sendData(sequenceActive);
				doSequenceRoomEditLocal(tempMainBean);
			}
		}
	}

	public void sequence_update(SequenceBean tempMainBean) {
		if (null == tempMainBean) {
			return;
		}
		if (isDemoMode) {
			sequenceEditInDemo(tempMainBean);
		} else {
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction()
						.sequence_exe_update(tempMainBean);
				mService.sendData(sequenceActive);
				doSequenceRoomEditLocal(tempMainBean);
			}
		}
	}

	public void sequence_add(SequenceBean tempMainBean) {
		if (null == tempMainBean) {
			return;
		}
		if (isDemoMode) {
			// Demo ids are the current time in milliseconds, so two adds within the same
			// millisecond get the same id.
			tempMainBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
			DataSet.sequenceList.add(tempMainBean);
			if (sdkCallback != null) {
				sdkCallback.sequenceCreated(tempMainBean);// 是否要在这里调用，还是回执再处理？
			}
		} else {
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction().sequence_exe_add(tempMainBean);
				mService.sendData(sequenceActive);
				// Outside demo mode the bean is only sent and parked in DataSet.tempMainBean; no
				// callback fires here.
				DataSet.tempMainBean = tempMainBean;
			}
		}
	}

	public void timer_add(TimerBean tempBean) {
		if (null == tempBean) {
			return;
		}
		if (isDemoMode) {
			tempBean.setObjItemId(String.valueOf(System.currentTimeMillis()));
			DataSet.timerList.add(tempBean);
			if (sdkCallback != null) {
				sdkCallback.timerCreated(tempBean);
			}
		} else {
			// isRepeat ends true if any weekday flag is set, and false for an empty array.
			boolean isRepeat = false;
			boolean[] repeat = tempBean.getRepeat();
			for (int i = 0, len = repeat.length; i < len; i++) {
				isRepeat = repeat[i];
				if (isRepeat) {
					break;
				}
			}
			tempBean.setRepeat(isRepeat);
			tempBean.setOn(true);

			String mTimeHost = null;
			String tempTime = DataSet.timeHost;
			String[] parts = null;
			if (null != tempTime) {
				parts = tempTime.split("-");
				// Hour and minute are overwritten only when the host time splits into exactly six
				// "-" fields.
				if ((null != parts) && (parts.length == 6)) {
					parts[3] = String.format("%02d", tempBean.getHour());
					parts[4] = String.format("%02d", tempBean.getMinute());
				}
			}
			if (null == parts) {
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH);// 当前月份
				int day = c.get(Calendar.DATE);
				parts = new String[6];
				parts[0] = String.valueOf(year);
				parts[1] = String.format("%02d", month);
				parts[2] = String.format("%02d", day);
				parts[3] = String.format("%02d", tempBean.getHour());
				parts[4] = String.format("%02d", tempBean.getMinute());
				parts[5] = "00";
			}
			// six date/time fields followed by seven weekday flags ("-0n" when set, "-00" otherwise)
			StringBuilder builder = new StringBuilder();
			// Example: six date/time fields ending in "-08-30-00", with flags set for the first
			// and third weekday, append "-01-00-03-00-00-00-00".
			for (int i = 0; i < 13; i++) {
				if (i < 6) {
					if (i != 0) {
						builder.append("-");
					}
					builder.append(parts[i]);
				} else {
					if (tempBean.getRepeat()[i - 6]) {
						builder.append("-0");
						builder.append(i - 5);
					} else {
						builder.append("-00");
					}
				}
			}
			mTimeHost = builder.toString();
			tempBean.setTimerbegin(mTimeHost);

			// Media commands are converted before the timer is encoded, so the encoded bytes carry
			// the converted form.
			if (VersionUtil.isTimerSupportMultiExecuteTarget()) {
				convertMediaCmdInTimerBean(tempBean);
			}

			if (null != mService) {
				byte[] timerActive = CommandManager.getIstance()
						.getTimerAction().timer_add(tempBean);
				mService.sendData(timerActive);
			}
		}
	}

	public void timer_edit(TimerBean tempBean) {
		timer_edit(tempBean, true);
	}

	public void timer_del(TimerBean tempBean) {
		if (null == tempBean) {
			return;
		}
		if (isDemoMode) {
			// Demo lookup relies on TimerBean.equals; an unmatched bean is ignored and no callback
			// fires.
			int index = DataSet.timerList.indexOf(tempBean);
			if (index >= 0) {
				DataSet.timerList.remove(index);
				if (sdkCallback != null) {
					sdkCallback.timerDeleted(tempBean);// 是否要在这里调用，还是回执再处理？
				}
			}
		} else {
			if (null != mService) {
				byte[] timerActive = CommandManager.getIstance()
						.getTimerAction()
						.timer_del(tempBean.getObjItemId());
				mService.sendData(timerActive);
			}
		}
	}

	/**
	 * This overload ignores demo mode and needs a bound service. The click count is raised and
	 * stored for SdkConfig.hostmac only when fromFavor is true and the bean is found in
	 * sequenceList.
	 */
	public void sequence_exe(MainBean mainBean, boolean fromFavor) {
		if (null == mainBean) {
			return;
		}
		if (null != mService) {
			modifyUseData(mainBean);
			byte[] sequenceActive = CommandManager.getIstance()
					.getSequenceAction()
					.sequence_exe(mainBean.getObjItemId());
			mService.sendData(sequenceActive);
			if (fromFavor) {
				int pos = DataSet.sequenceList.indexOf(mainBean);
				if (pos > -1) {
					SequenceBean sequence = DataSet.sequenceList
							.get(pos);
					sequence.setClickNum(sequence.getClickNum() + 1);
					DataBaseManager
							.getIstance()
							.getTableScene()
							.updataSceneOrSequence(sequence,
									SdkConfig.hostmac);
				}
			}
		}
	}

	public void sequence_exe(String itemId) {
		if (TextUtils.isEmpty(itemId)) {
			return;
		}
		// In demo mode executing by id does nothing.
		if (isDemoMode) {
		} else {
			modifyUseData(itemId, 4);
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction().sequence_exe(itemId);
				mService.sendData(sequenceActive);
			}
		}
	}

	public void sequence_del(String itemId) {
		if (TextUtils.isEmpty(itemId)) {
			return;
		}
		if (isDemoMode) {
			for (SequenceBean sequence : DataSet.sequenceList) {
				if (itemId.equals(sequence.getObjItemId())) {
					// Breaking right after remove is what keeps the for-each from throwing
					// ConcurrentModificationException on its next step.
					DataSet.sequenceList.remove(sequence);
					if (sdkCallback != null) {
						sdkCallback.sequenceDeleted(sequence);// 是否要在这里调用，还是回执再处理？
					}
					break;
				}
			}
		} else {
			if (null != mService) {
				byte[] sequenceActive = CommandManager.getIstance()
						.getSequenceAction().sequence_del(itemId);
				mService.sendData(sequenceActive);
			}
		}
	}

	public void set_hostime(String hostTime) {
		if (null != mService) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.get_Byte_SetHostTime_Req(hostTime);
			mService.sendData(mainActive);
		}
	}

	public void setCloudHostName(String name) {
		if (TextUtils.isEmpty(name)) {
			return;
		}
		if (mService != null) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.set_cloud_host_name(name);
			mService.sendData(mainActive);
		}
	}

	public void setGetuiPushCallback(GeTuiPushCallback callback) {
		this.pushCallback = callback;
	}

	/**
	 * Does nothing until a cloud id is known; the id is sent as a hex string.
	 */
	public void unbandAppid() {
		byte[] cid = SdkConfig.cloudID;
		if (cid != null && mService != null) {
			String cloudID = StringToByte16.toHexString(cid);
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.app_pushid_unband(cloudID);
			mService.sendData(mainActive);
		}
	}

	public void setHostTimeMode(int type) {
		if (null != mService) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.set_hosttime_mode(type);
			mService.sendData(mainActive);
		}
	}

	/**
	 * Only empty strings are rejected; prefixLen is passed on unchecked.
	 */
	public void setHostNetwork(String ipaddr, int prefixLen, String gateway, String dns) {
		if (TextUtils.isEmpty(ipaddr) || TextUtils.isEmpty(gateway) || TextUtils.isEmpty(dns)) {
			return;
		}
		if (null != mService) {
			byte[] mainActive = CommandManager.getIstance().getMainAction()
					.ipAddress_Set(ipaddr, prefixLen, gateway, dns);
			mService.sendData(mainActive);
		}
	}

	public void user_add(String username, String password,
						 int authorityValue, ArrayList<MainBean> beans) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		// In demo mode these overloads report creation with a null user.
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userCreated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_add(username, password, authorityValue, beans);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_add(String username, String password, int authorityValue) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userCreated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_add(username, password, authorityValue);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_add(UserBean tempUser) {
		if (null == tempUser || TextUtils.isEmpty(tempUser.getUserName())
				|| TextUtils.isEmpty(tempUser.getPassword())) {
			return;
		}
		if (isDemoMode) {
			// Demo add is an upsert: an equal user is replaced in place, a new one goes to the
			// front of the list.
			int index = DataSet.userList.indexOf(tempUser);
			if (index >= 0) {
				DataSet.userList.set(index, tempUser);
			} else {
				DataSet.userList.add(0, tempUser);
			}
			if (sdkCallback != null) {
				sdkCallback.userCreated(tempUser);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_add(tempUser.getUserName(),
								tempUser.getPassword(),
								tempUser.getAuthRight());
				mService.sendData(mainActive);
			}
		}
	}

	public void user_edit(String username, String password,
						  int authorityValue, ArrayList<MainBean> beans) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userUpdated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_edit(username, password, authorityValue, beans);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_edit(String username, String password, int authorityValue) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
			return;
		}
		if (isDemoMode) {
			if (sdkCallback != null) {
				sdkCallback.userUpdated(null);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_edit(username, password, authorityValue);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_edit(UserBean tempUser) {
		if (null == tempUser || TextUtils.isEmpty(tempUser.getUserName())
				|| TextUtils.isEmpty(tempUser.getPassword())) {
			return;
		}
		if (isDemoMode) {
			// Demo edit replaces only an existing equal user, but userUpdated fires even when none
			// matched.
			int index = DataSet.userList.indexOf(tempUser);
			if (index >= 0) {
				DataSet.userList.set(index, tempUser);
			}
			if (sdkCallback != null) {
				sdkCallback.userUpdated(tempUser);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_edit(tempUser.getUserName(),
								tempUser.getPassword(),
								tempUser.getAuthRight());
				mService.sendData(mainActive);
			}
		}
	}

	public void user_password_edit(String username, String newpassword,
								   int authorityValue) {
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(newpassword)) {
			return;
		}
		if (isDemoMode) {
			UserBean mNewUser = new UserBean();
			mNewUser.setPassword(newpassword);
			mNewUser.setUserName(username);
			mNewUser.setAuthRight(authorityValue);
			// The match depends on UserBean.equals finding the user from name, password and right
			// alone.
			int index = DataSet.userList.indexOf(mNewUser);
			if (index >= 0) {
				DataSet.userList.set(index, mNewUser);
			}
			if (sdkCallback != null) {
				sdkCallback.userUpdated(mNewUser);
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_psw_edit(username, newpassword, authorityValue);
				mService.sendData(mainActive);
			}
		}
	}

	public void user_del(String username) {
		if (TextUtils.isEmpty(username)) {
			return;
		}
		if (isDemoMode) {
			for (UserBean user : DataSet.userList) {
				if (user.getUserName().equals(username)) {
					// Same rule as sequence deletion: break directly after remove, or the loop
					// throws.
					DataSet.userList.remove(user);
					if (sdkCallback != null) {
						sdkCallback.userDeleted(user);
					}
					break;
				}
			}
		} else {
			if (null != mService) {
				byte[] mainActive = CommandManager.getIstance().getUserAction()
						.user_del(username);
				mService.sendData(mainActive);
			}
		}
	}

	public boolean updateIpCamera(IpCameraBean camera) {
		if (camera == null) {
			return false;
		}
		// The database row is written first and the backup taken afterwards; the backup runs
		// whatever update returned.
		String userId = getCurLoginUser().getObjItemId();
		boolean flag = DataBaseManager
				.getIstance()
				.getTalbeIpCamera()
				.update(camera, SdkConfig.hostmac, userId);
		BackupUtils.saveUserIpCameraInfo(mContext, SdkConfig.hostmac,
				getCurLoginUser().getUserName());
		return flag;
	}

	public void updateHearting(String confrid, String hearting1, byte[] data,
							   byte[] newData) {
		if (TextUtils.isEmpty(confrid)) {
			return;
		}
		if (null != mService) {
			byte[] active = CommandManager.getIstance().getDeviceAction()
					.updateHearting(confrid, hearting1, data, newData);
			mService.sendData(active);
		}
	}

	public void timer_switch(TimerBean bean) {
		if (null == bean) {
			return;
		}
		if (isDemoMode) {
			int index = DataSet.timerList.indexOf(bean);
			if (index >= 0) {
				DataSet.timerList.set(index, bean);
			} else {
				DataSet.timerList.add(0, bean);
			}
			if (sdkCallback != null) {
				sdkCallback.timerUpdated(bean);
			}
		} else {
			if (null != mService) {
				if (VersionUtil.isTimerAndTriggerSupportSwitchCmd()) {
					byte[] timerActive = CommandManager.getIstance()
							.getTimerAction().timer_switch(bean);
					mService.sendData(timerActive);
				} else {
					timer_edit(bean, bean.isOn());
				}
			}
		}
	}

	public void stopLogin() {
		stopConnection();
		// The cancel result, code 5, is reported only when a login was in progress.
		if (isLogining() && sdkCallback != null) {
			sdkCallback.loginResult(false, 5, "主动取消");
		}
	}

	public void stopService() {
		if ((mService != null) && isStarted) {
			Logger.t("LOGIN").w("stopConnection for call stopService");
			stopConnection();
		}
	}

	/**
	 * hostmac is cleared first and all pending handler messages are dropped, including a scheduled
	 * delayed stop.
	 */
	public void stopConnection() {
		SdkConfig.hostmac = null;
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		try {
			if (mService != null) {
				Logger.t("LOGIN").w(
						"stopConnect for(1) call stopConnection");
				// Any exception from stopConnect is swallowed, and connectionActive stays
				// unchanged in that case.
				mService.stopConnect();
				ShService.connectionActive = false;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Counts started-but-not-stopped activities to notice when the app leaves the foreground.
	 */
	public class ActivityCountTracker implements Application.ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		}

		@Override
		public void onActivityStarted(Activity activity) {
			if (handler != null) {
				// A returning activity cancels a pending delayed stop before it can fire.
				handler.removeMessages(2);
			}
			activityCounter ++;
		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
			activityCounter --;
			if (activityCounter == 0) {
				// no activity visible any more: schedule the stop after five minutes
				if (handler != null && isActive()) {
					// The delay is 5 * 60 * 1000 = 300000 ms, and it is scheduled only while the
					// connection is active.
					handler.sendEmptyMessageDelayed(2, 5 * 60 * 1000);
				}
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity,
												Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}

	public void upLoadLogFile() {
		SdkHttpApiUtils.upLoadLogFile(this, mService);
	}

	public void upLoadLogFileToAliOSS() {
		SdkHttpApiUtils.upLoadLogFileToAliOSS(this, mService);
	}

	public void uploadUserConfigFile(String migrator) {
		SdkHttpApiUtils.uploadUserConfigFile(this, mService, migrator);
	}
}
