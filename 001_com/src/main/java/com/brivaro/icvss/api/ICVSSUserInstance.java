package com.brivaro.icvss.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import com.brivaro.icvss.core.module.user.Buddy;

import java.net.URL;

/**
 *控制端操作接口
 */
public interface ICVSSUserInstance {
	/**
	 * 通过Bid获取相应的Buddy对象
	 *
	 * @param deviceId
	 *            设备Id
	 * @return 此Bid相应的Buddy对象
	 */
	Buddy getBuddyByUid(String deviceId);

	/**
	 * 初始化实例.建立基础参数
	 *
	 * @param server
	 *            : 设置服务器对象
	 * @param listener
	 *            接口回调监听器
	 */
	void open(ServerUrls server, ICVSSListener listener);

	/**
	 * 获取登录设备信息
	 */
	void getDeviceInfo(String uid);

	/**
	 * 用户登陆
	 *
	 * @param context
	 *           : 上下文对象
	 * @param uid
	 *            : 用户Id
	 * @param uToken
	 *            : 用户Token
	 * @param Key
	 *            :AppKey 与其他厂商交互的第三方AppKey,若无可以添加为""
	 */
	void brivaroLogin(Context context, String uid, String uToken, String Key);
	/**
	 * 判断是否已经登录
	 * @return
	 */
	boolean brivaroIsLogin();
	/**
	 * 退出登陆
	 */
	void brivaroUserLogOut();

	/**
	 * 用户手动唤醒
	 * 
	 * @param uid
	 *            d433绑定的设备id
	 */
	void brivaroWakeUp(String uid);

	/**
	 *打开实时播放
	 *
	 * @param sp_uid
	 *            : 访客密码
	 * @param surface
	 * @param width
	 *            : 渲染宽度
	 * @param height
	 *            : 渲染高度
	 * @param needAudio
	 *            : 是否渲染声音
	 * @param currentQuality
	 *            : 播放视频质量
	 * @param isSendVideo
	 *            : 是否发送视频包
	 * @param audioOnly
	 *            : 是否只发送音频包
	 */
	String brivaroOpenCall(String sp_uid, Surface surface, int width, int height,
			boolean needAudio, int currentQuality, boolean isSendVideo,
			boolean audioOnly);

	/**
	 *关闭实时播放
	 *
	 * @param uid
	 *            : 设备Id
	 */
	void brivaroCloseCall(String uid);

	/**
	 * 开关音频播放
	 */
	void brivaroAudioPlayEnable(boolean enable, String uid);

	/**
	 * 开关音频录制
	 */
	void brivaroAudioRecordEnable(boolean enable, String uid);

	/**
	 * 获取设备当前SDK版本号
	 *
	 * @return 成功返回当前sdk版本号.失败会返回0
	 */
	String getBrivaroSdkVersion();

	/**
	 * 设置当前音量
	 *
	 * @param uVolume 大于0处于通话状态.0是静音
	 */
	void brivaroChangeSound(int uVolume);

	/**
	 * 摄像头切换
	 *
	 * @param uid
	 *            :设备Id
	 */
	void brivaroCameraSwitch(String uid);

	/**
	 * 添加网关设备返回的信息
	 *
	 * @param uid
	 *            :网关Id
	 * @param acked
	 *            网关返回添加的标记返回标记 HK_DEVICE_ACCEPT(1) 接受 HK_DEVICE_REJECT(0) 拒绝
	 */
	void brivaroAckAddResponse(String uid, int acked);

	/**
	 * 停止当前通话并且发送挂断信号给控制端
	 */
	void brivaroVoiceReply(String bid, int reason);

	/**
	 * 设备截屏发送
	 *
	 * @param sp_uid
	 *            :访客密码
	 * @param width
	 *            :frame.width
	 * @param height
	 *            frame.height
	 */
	void brivaroSnapCapture(int arg1, String sp_uid, int width, int height);

	/**
	 * 删除设备
	 *
	 * @param uid
	 *            设备id
	 */
	void brivaroDelDevice(String uid);
	/**
	 * 远程重启设备
	 *
	 * @param uid
	 *            需要重启的设备ID
	 */
	void brivaroRestartDevice(String uid);
	/**
	 * 创建二维码
	 *
	 * @param ssid
	 *            wifi名字
	 * @param pwd
	 *            wifi密码
	 * @param width
	 *            二维码的宽
	 * @param height
	 *            二维码的高
	 * @param uid
	 *            手机唯一标志(如果没有配置手机绑定，可以留空)
	 * @param domain
	 *            特殊域名(不需要可以留空)
	 * @return 成功创建的bitmap二维码
	 */
	Bitmap brivaroCreateQrcode(String ssid, String pwd, String uid,String domain,int width, int height);
	/**
	 * 创建二维码
	 *
	 * @param ssid
	 *            wifi名字
	 * @param pwd
	 *            wifi密码
	 * @param width
	 *            二维码的宽
	 * @param height
	 *            二维码的高
	 * @param domain
	 *            特殊域名(不需要可以留空)
	 * @return 成功创建的bitmap二维码
	 */
	Bitmap brivaroCreateQrcode(String ssid, String pwd, String domain,
			int width, int height, String uid);

	/**
	 * 创建临时密码
	 */
	void brivaroCreateTemporaryPwd(String uid, String pwd);

	/**
	 * 修改WIFI
	 */
	void brivaroChangeWifi(String uid, String ssid, String pwd);

	/**
	 * 切换门铃铃声
	 */
	void brivaroSetDoorbellRingtone(String uid, int ringtone);

	/**
	 * 获取设备列表
	 */
	void brivaroGetDeviceList();

	/**
	 * 获取设备信息
	 * 
	 * @param uid
	 *            设备id
	 */
	void brivaroGetDeviceInfo(String uid);
	/**
	 * 升级设备
	 * 
	 * @param uid
	 *            设备id
	 */
	void brivaroUpgradeDevice(String uid);
	/**
	 * 获取设备日志上传
	 */
	void brivaroDeviceLogUpload(String uid);

	/**
	 * 通知设备升级
	 */
	void brivaroNotifyDevUpgrade(String uid);

	/**
	 * 通知设备恢复
	 */
	void brivaroNotifyDevRestore(String uid);

	/**
	 * 获取设备PIR信息
	 * 
	 * @param uid
	 *            设备id
	 */
	void brivaroGetDevicePirInfo(String uid);
	/**
	 * PIR 开关
	 *
	 * @param enable 0关闭1开启
	 */
	void setPirEnable(String uid, int enable);

	/**
	 * 修改设备名字
	 *
	 * @param name
	 *            修改的设备名字
	 */
	void brivaroSetDeviceNick(String uid, String name);

	/**
	 * 设置设备PIR信息
	 */
	void brivaroSetDevicePirInfo(String uid, int enable, int startTime,
			int endTime, int startTime1,
			int endTime1,
							   int sensitivity, int confirm);

	/**
	 * 设置DoorBell提示声音
	 *
	 * @param vol
	 *            门铃声音音量
	 */
	void brivaroSetDoorbellVol(String uid, int vol);

	/**
	 * 重置设备
	 */
	void brivaroDelDev(String uid);
	/**
	 * 远程重启设备
	 */
	void brivaroRemoteRestartDev(String uid);
	/**
	 * 清除报警信息
	 *
	 * @param types
	 *            报警信息类型 0 PIR,1 清除全部
	 */
	void brivaroDelAlarmMessage(String uid, String[] ssids, int types);
	/**
	 * 清楚录音记录
	 *
	 * @param ssids
	 *            id数组
	 * @param types
	 * 4096 选择性删除 8192 删除指定
	 */
	void brivaroDelRingRecord(String uid, String[] ssids, int types);
	/**
	 * 获取报警消息
	 *
	 * @param endid
	 *            尾id
	 * @param stime
	 *            开始时间
	 * @param etime
	 *            结束时间
	 */
	void brivaroGetAlarmMessageList(String uid, long stime, long etime, int endid);

	/**
	 * 获取录音记录
	 *
	 * @param stime
	 *            开始时间
	 * @param etime
	 *            结束时间
	 * @param size
	 *            每页大小
	 */
	void brivaroGetRingRecordList(String uid, long stime, long etime, int size);

	/**
	 * 获取报警图片地址
	 *
	 * @param url
	 *            图片ID
	 * @return bucket ID
	 */
	URL brivaroGetAlarmfileUrl(String url, String bks);

	/**
	 * 获取录音图片路径
	 *
	 * @param name
	 *            图片名
	 * @param bk
	 *            bucket Id
	 * @return 路径
	 */
	URL brivaroGetRingPictureUrl(String name, String bk);

	/**
	 * 获取录音图片缩略图
	 *
	 * @param name
	 *            图片名
	 * @param bk
	 *            bucket
	 * @return 路径
	 */
	URL brivaroGetThumbUrl(String name, String bk);

	/**
	 * 根据Bid移除Buddy对象
	 *
	 * @param bid
	 *            Id
	 */
	void removeBuddiesByBid(String bid);

	/**
	 * 切换手机URI
	 */
	void brivaroSwitchPhone(String uid,int key);
	/**
	 * 删除门锁报警消息
	 *
	 */
	void euqesDelLockAlarm(String uid, String appuid, int i, String[] idarry);
	/**
	 * 删除门锁消息
	 *
	 */
	void brivaroDelLockMsg(String puid, String appuid, int type, String[] idarry);

	/**
	 * Returns the delete request address as a String, while brivaroDelLockMsg sends the delete
	 * itself.
	 */
	String brivaroDelLockMsgUrl();

	String brivaroDelLockAlarmUrl();
	/**
	 * 获取门锁消息
	 */
	void brivaroGetLockMsgList(String uid, String appuid, long stime, long etime,
							 int offset, int limit);
	/**
	 * Same query as the six-argument overload but without a limit.
	 */
	void brivaroGetLockMsgList(String uid, String appuid, long stime, long etime,
							 int offset);

	/**
	 * Takes a lock id instead of uid and appuid, with the same time and paging arguments.
	 */
	String brivaroGetLockMsgListUrl(String lockId, long stime, long etime,
							 int offset, int limit);

	/**
	 * Alarm counterpart of brivaroGetLockMsgList, with the same argument order.
	 */
	void brivaroGetLockAlarmList(String uid, String appuid, long stime,
			long etime, int offset, int limit);
	/**
	 * Same query as the six-argument overload but without a limit.
	 */
	void brivaroGetLockAlarmList(String uid, String appuid, long stime,
							   long etime, int offset);

	/**
	 * Takes a lock id instead of uid and appuid, with the same time and paging arguments.
	 */
	String brivaroGetLockAlarmListUrl(String lockId, long stime, long etime,
							   int offset, int limit);
	/**
	 * 开门
	 */
	void brivaroOpenLock(String puid1, String appuid, String tim);

	/**
	 * Requests the lock list for one device id. The result comes back through the listener, not a
	 * return value.
	 */
	void brivaroGetLockList(String uid);

	/**
	 * The light value is a plain int. This interface does not fix its range.
	 */
	void brivaroSetDoorbellLight(String appuid, int light);

	void brivaroSetDoorbellSleepMode(String appuid, int mode);

	/**
	 * Returns the state details request address for appuid and performs no request itself.
	 */
	String brivaroGetDevStateDetailsUrl(String appuid);

	/**
	 * lastUpdate is a boxed Long, so it may be null.
	 */
	String brivaroGetDevSettingDetailsUrl(String appuid, Long lastUpdate);

	/**
	 * Returns the settings update request address for appuid. The settings body is not part of
	 * this call.
	 */
	String brivaroUpdateDevSettingsUrl(String appuid);

	/**
	 * Takes appuid and an int mode, while setPirEnable takes uid and an enable flag of 0 or 1.
	 */
	void brivaroSetPirEnable(String appuid, int mode);

	/**
	 * Two ids are needed: appuid for the device and doorUid for the door.
	 */
	void brivaroOpenEDevLock(String appuid, String doorUid);

	/**
	 * 修改铃声
	 */
	void setDoorRingTone(String uid, int ringToneType);

	/**
	 * 开关门是否播报
	 */
	void setBellLight(String uid, int light);

	/**
	 * 是否通知
	 */
	void setAutoAlarmTime(String uid, int autoAlarmTime);

	/**
	 * Sets bell volume by device uid. No range is given here, unlike the stay warning volume of 50
	 * to 100.
	 */
	void setBellVol(String uid, int bellVol);
	/**
	 * 初始化配置
	 * isSendVideo 是否调整分辨率
	 * whichResol : 1 高清 2标清
	 */
	void setCameraResol(String appuid, int whichResol);

	/**
	 * 获取设置门锁是否发出提示音的请求地址
	 * @param remind
	 */
	String brivaroSetUnLockRemindUrl(String bid,int remind);
	/**
	 * 发舒展时查看提示音类型
	 * @param type    0:默认提示音 1:高级提示音 2:拨号音
	 */
	void setStayWarningTone(String  bid,int type);
	/**
	 * 发舒展时查看提示音间隔时间
	 * @param time  25秒-3分钟
	 */
	void setStayWarningTime(String  uid,int time);
	/**
	 * 发舒展时查看提示音持续音量
	 * @param vol   50-100
	 */
	void setStayWarningToneVol(String  uid,int vol);

	/**
	 * The int carries the alarm mode value even though the parameter is named checkWifi.
	 */
	void setAlarmMode(String  uid,int checkWifi);
	/**
	 * The int carries the sensitivity value even though the parameter is named checkWifi.
	 */
	void setAlarmSensitivity(String  uid,int checkWifi);
	/**
	 * 设置屏幕在不操作多长时间后变暗
	 * screenTimeout   15s/30s/1min/5min
	 */
	void setScreenTimeout(String  bid,int screenTimeout);
	/**
	 * 设置屏幕亮度
	 * Luminance   0-100
	 */
	void setScreenLuminance(String  bid,int Luminance);


}
