package com.solmeno.shcp.libs.app;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.text.TextUtils;

import com.solmeno.shcp.libs.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.RoomConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.internal.util.security.AES;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.solmeno.shcp.libs.util.VersionUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.util.ArrayList;

public class PellezaSdk {
    public static Logger Log = LoggerManager.getLogger(PellezaSdk.class);
    public ShService mService = null;
    public Context mContext;
    public PellezaSdkInterface sdkCallback;
    public boolean isStarted = false;
    public ShConfig mConfig = null;
    public String curUsername, curPassword;
    public boolean isDemoMode = false;
    public boolean isScreenOn;
    public boolean isNeedReLogin;
    public boolean isPermitMotoConfig;
    public ArrayList<PushMsgBean> pushMsgList;
    public long lasttime;
    public Handler handler;
    public ActivityCountTracker activityLifecycleCallbacksImpl;
    public ServiceConnection mConnection;

    public void handleSystemException() {
        // System errors are not reported while the service is connecting.
        if (null == sdkCallback || ShService.connecting) return;
        sdkCallback.systemException(5, "系统异常");
    }

    public boolean hasBoshengMusic() {
        return SdkConfig.hasBoshengDevice;
    }

    public boolean hasFavorite(String objItemId, int ctlsubtype) {
        if (TextUtils.isEmpty(objItemId)) {
            return false;
        } else {
            // Favorites are keyed as "<objItemId>-<ctlsubtype>", for example "ab12" with subtype 3
            // gives "ab12-3".
            return DataSet.favoriteMaps.get(objItemId + "-" + ctlsubtype) != null;
        }
    }

    public boolean hasHopeMusic() {
        return SdkConfig.hasHopeMusicDevice;
    }

    public boolean hasPellezaMusic() {
        return SdkConfig.hasPellezaMusicDevice;
    }

    public boolean hasStarNetDevice() {
        return SdkConfig.hasStarNetDevice;
    }

    public boolean hasVidonDevice() {
        return SdkConfig.hasVidonDevice;
    }

    public boolean hasYodarMusic() {
        return SdkConfig.hasYodarDevice;
    }

    /**
     * 对sdk进行初始化，参数为跟应用绑定的全局变量context
     */
    public void init(Application mApplication) {
        if (null != mApplication) {
            // A null application registers nothing and leaves mContext unset.
            mApplication.registerActivityLifecycleCallbacks(activityLifecycleCallbacksImpl);
            this.mContext = mApplication.getApplicationContext();
        }
    }

    public boolean isActive() {
        if (mContext == null) {
            com.orhanobut.logger.Logger.t("LOGIN").w("调用isActive--mContext null isActive:false");
            return false;
        }
        if (mService == null) {
            com.orhanobut.logger.Logger.t("LOGIN").w("调用isActive--mService null isActive:false");
            return false;
        }
        // Demo mode counts as active whatever the service state, but a context and a service are
        // still required.
        return isDemoMode() ? true : mService.isActive();
    }

    public boolean isDemoMode() {
        return isDemoMode;
    }

    public boolean isLocalLogin() {
        return SdkConfig.isLocalLogin;
    }

    public boolean isLogining() {
        if (null != mService) {
            return mService.isLogining;
        } else {
            return false;
        }
    }

    public boolean isNewVersion(int type) {
        String otaNewVersion;
        otaNewVersion = mService.config.getOtaNewVersion();
        if (otaNewVersion == null) {
            return false;
        }

        String currentVersion;

        currentVersion = VersionUtil.version;
        if (currentVersion == null) {
            return false;
        }

        // The result is false when the versions are equal or when either version is missing.
        if (VersionUtil.parseVersionNo(currentVersion) < VersionUtil.parseVersionNo(otaNewVersion)) {
            return true; //有新版本
        } else {
            return false;
        }
    }

    public boolean isPermitMotoConfig() {
        return isPermitMotoConfig;
    }

    public boolean isPushState() {
        return DataSet.pushState;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public boolean isStarted() {
        // The result is false before init has stored a context, even if isStarted was set.
        if (mContext == null) {
            return false;
        } else {
            return this.isStarted;
        }
    }

    public void listUserConfigFile() {
        SdkHttpApiUtils.listUserConfigFile(this, mService);
    }

    public void lock_add_print(DeviceBean lockbean, byte userIndex, byte printIndex) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;

        // Payload order is user index first, then print index.
        byte[] datas = new byte[]{userIndex, printIndex};
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.ADD_PRINT.getCmd(), datas);
    }

    public void lock_check_psw(DeviceBean lockbean, String password) {
        if (lockbean == null || password == null || lockbean.getObjItemId() == null) return;

        // Open, check and set-password all send the host MAC string encrypted with a key derived
        // from the password, never the password itself.
        String hostmac = Utils.getHostMacStr(getHostMac());
        byte[] aesPsw = AES.getAesPsw(password);
        byte[] encrypt = AES.encrypt(hostmac.getBytes(), aesPsw);
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.CHECK_PSW.getCmd(), encrypt);
    }

    public void lock_close(DeviceBean lockbean) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.CLOSE.getCmd());
    }

    public void lock_del_print(DeviceBean lockbean, byte index) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.DEL_PRINT.getCmd(), index);
    }

    public void lock_open(DeviceBean lockbean, String password) {
        if (lockbean == null || password == null || lockbean.getObjItemId() == null) return;

        String hostmac = Utils.getHostMacStr(getHostMac());
        byte[] aesPsw = AES.getAesPsw(password);
        byte[] encrypt = AES.encrypt(hostmac.getBytes(), aesPsw);
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.OPEN.getCmd(), encrypt);
    }

    public void lock_reset_psw(DeviceBean lockbean) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.RESET_PASSWORD.getCmd());
    }

    public void lock_set_defence(DeviceBean lockbean, boolean isSetDefence) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        CmdTools.LockCmd cmd = isSetDefence ? CmdTools.LockCmd.SET_DEFENCE : CmdTools.LockCmd.CANCEL_DEFENCE;
        device_cmd_exe(lockbean.getObjItemId(), cmd.getCmd());
    }

    public void lock_set_psw(DeviceBean lockbean, String password) {

        if (lockbean == null || password == null || lockbean.getObjItemId() == null) return;

        String hostmac = Utils.getHostMacStr(getHostMac());
        byte[] aesPsw = AES.getAesPsw(password);
        byte[] encrypt = AES.encrypt(hostmac.getBytes(), aesPsw);
        device_cmd_exe(lockbean.getObjItemId(), CmdTools.LockCmd.SET_PSW.getCmd(), encrypt);
    }

    public void lock_set_push(DeviceBean lockbean, boolean isSetDefence) {
        if (lockbean == null || lockbean.getObjItemId() == null) return;
        String objItemId = lockbean.getObjItemId();
        // The push switch is sent as 1 for on and 0 for off.
        if (isSetDefence)
            device_cmd_exe(objItemId, CmdTools.LockCmd.PUSH_SET.getCmd(), 1);
        else
            device_cmd_exe(objItemId, CmdTools.LockCmd.PUSH_SET.getCmd(), 0);
    }

    public void login(String username, String password) {
        com.orhanobut.logger.Logger.t("LOGIN").i("调用login");
        if (TextUtils.isEmpty(username)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            return;
        }
        // The database is initialised before any state change, so the early returns above leave it
        // untouched.
        DataBaseManager.getIstance().init(mContext);
        this.curUsername = username;
        this.curPassword = password;
        initStaticParameter();

        if (mService != null) {
            isDemoMode = false;
            // The app callback is detached while the old connection is stopped. It is attached
            // again only after demo mode has been decided.
            mService.setSdkCallback(null);
            com.orhanobut.logger.Logger.t("LOGIN").i("stopConnect for(2) reset before login");
            mService.stopConnect();
            if (SdkConfig.isUiForIs) {
                // This branch compares case-sensitively; the other two ignore case.
                isDemoMode = username.equals("demo") && password.equals("130130");
            } else if (SdkConfig.UI_APPID.equals(mContext.getString(R.string.black_pelleza_fangzheng_id))) {
                isDemoMode = username.equalsIgnoreCase("globex") && password.equalsIgnoreCase("globex");
            } else {
                isDemoMode = username.equalsIgnoreCase("acmehome") && password.equalsIgnoreCase("acmehome");
            }
            // Demo mode marks the service connected without any network. A real login leaves it
            // unconnected until login_server runs.
            mService.setConnected(isDemoMode);
            mService.setSdkCallback(sdkCallback);

            if (isDemoMode) {
                com.orhanobut.logger.Logger.t("LOGIN").i("login demo");
                // Demo data is stored and queried under this fixed host key, as getAllSorts below
                // shows.
                SdkConfig.hostmac = "SDK_HOST";
                mConfig.setRemindUser(username);
                mConfig.setRemindPassword(password);
                mConfig.saveConfig();
                if (mService.currentUser == null) {
                    mService.currentUser = new UserBean();
                }
                mService.currentUser.setUserName(curUsername);
                mService.currentUser.setPassword(curPassword);
                mService.currentUser.setAuthRight(4);
                VersionUtil.version = "MR7012";
                initDemoData();
                if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                    // Folder classification runs off the main thread. The login results are posted
                    // back to the main thread only after it finishes.
                    runLongTask(new Runnable() {
                        @Override
                        public void run() {
                            mService.createDataClassifyFolder(false, true);
                            runMainThreadTask(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != sdkCallback) {
                                        // Results 2 and then 3 are both reported for a demo login,
                                        // while reLogin in demo mode reports only 3.
                                        sdkCallback.loginResult(true, 2, "登陆demo成功");
                                        sdkCallback.loginResult(true, 3, "登陆demo成功");
                                    }
                                }
                            });
                        }
                    });
                } else {
                    if (null != sdkCallback) {
                        sdkCallback.loginResult(true, 2, "登陆demo成功");
                        sdkCallback.loginResult(true, 3, "登陆demo成功");
                    }
                }
                CommandManager.getIstance().init(false);
                DataBaseManager.getIstance().getAllSorts(SdkConfig.hostmac);
            } else {
                isDemoMode = false;
                mConfig.setRemindUser(username);
                mConfig.setRemindPassword(password);
                mConfig.saveConfig();
                mService.setLoginInfo(username, password);
                mService.login_server(false);
            }
        } else {
            com.orhanobut.logger.Logger.t("LOGIN").w("reLogin but Service is null");
        }
    }

    public void netwaySet(String objItemId, String funNo, byte[] funData) {
        if (TextUtils.isEmpty(objItemId) || TextUtils.isEmpty(funNo)) {
            return;
        }
        if (mService != null) {
            byte[] bs = CommandManager.getIstance().getDeviceAction().netwaySet(objItemId, funNo, funData);
            mService.sendData(bs);
        }
    }

    /**
     * @param code 密钥
     */
    public boolean openMotoConfigPerssion(String code) {
        // Only an exact, case-sensitive match grants the permission. A wrong code leaves an
        // earlier grant in place.
        if (code != null && code.equals("acmehome")) {
            this.isPermitMotoConfig = true;
            return true;
        }
        return false;
    }

    /**
     * 新增推送消息
     */
    public void pushMessage_add(PushMsgBean addpushMsg) {
        // Bursts are batched by the gap to the previous call, not to the last flush, because
        // lasttime is updated on every call. With calls at 0, 300 and 600 ms after a long pause,
        // the first is stored at once and the other two are buffered. The first call also takes
        // this branch when lasttime is still 0.
        long curtime = System.currentTimeMillis();
        long timeslot = curtime - lasttime;
        lasttime = curtime;
        if (timeslot > 1000) {
            // Any buffered messages are flushed together with this one in one batch insert. The
            // batch is a copy, so clearing pushMsgList afterwards does not empty the list the
            // background insert holds.
            if (pushMsgList.size() > 0) {
                ArrayList<PushMsgBean> pushMsgAdds = new ArrayList<PushMsgBean>();
                pushMsgAdds.addAll(pushMsgList);
                pushMsgAdds.add(addpushMsg);
                pushMessage_add(pushMsgAdds);
                pushMsgList.clear();
            } else {
                final PushMsgBean pushMsg = addpushMsg;
                runLongTask(new Runnable() {
                    @Override
                    public void run() {
                        DataBaseManager.getIstance().getTablePushMsg().insert(SdkConfig.hostmac, pushMsg);
                    }
                });
                // The in-memory map is updated immediately; the database row is written later on
                // the background task, so a read from the table right after this call may not see
                // it yet.
                DataSet.pushMsgBeans.put(addpushMsg.getPushId(), addpushMsg);
            }
        } else {
            // Each buffered message pushes handler message 1 back, so it fires 5000 ms after the
            // latest message in the burst, not after the first.
            handler.removeMessages(1);
            pushMsgList.add(addpushMsg);
            handler.sendEmptyMessageDelayed(1, 5000);
        }

        // The app is notified once per message, whether it was stored or buffered.
        if (null != sdkCallback) {
            sdkCallback.pushMessageUpdated(addpushMsg);
        }
    }

    /**
     * 新增推送消息
     */
    public void pushMessage_add(ArrayList<PushMsgBean> pushMessageList) {

        // A null or empty list is ignored and fires no callback.
        if (pushMessageList == null || pushMessageList.isEmpty()) {
            return;
        }

        final ArrayList<PushMsgBean> pushMsgs = pushMessageList;
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().insert(SdkConfig.hostmac, pushMsgs);
            }
        });
        for (PushMsgBean pen : pushMsgs) {
            DataSet.pushMsgBeans.put(pen.getPushId(), pen);
        }
        // A null argument tells the callback that several messages changed at once.
        if (null != sdkCallback) {
            sdkCallback.pushMessageUpdated(null);
        }
    }

    /**
     * 删除推送消息
     */
    public void pushMessage_del(PushMsgBean pushMsg) {

        if (pushMsg == null) {
            return;
        }
        final PushMsgBean push = pushMsg;
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().delete(SdkConfig.hostmac, push.getPushId());
            }
        });
        // remove takes an Object, so this boxed Long key must equal the key type put into
        // pushMsgBeans by pushMessage_add.
        DataSet.pushMsgBeans.remove(Long.valueOf(pushMsg.getPushId()));
        if (null != sdkCallback) {
            sdkCallback.pushMessageDeleted(null);
        }
    }

    /**
     * 删除所有的推送消息
     */
    public void pushMessage_delAll() {
        runLongTask(new Runnable() {
            @Override
            public void run() {
                DataBaseManager.getIstance().getTablePushMsg().deleteAll(SdkConfig.hostmac);
            }
        });
        DataSet.pushMsgBeans.clear();
        if (null != sdkCallback) {
            sdkCallback.pushMessageDeleted(null);
        }
    }

    /**
     * 重新连接主机，使用最后一次使用的账号和密码登录
     */
    public void reLogin() {
        if (isDemoMode) {
            if (null != sdkCallback)
                sdkCallback.loginResult(true, 3, "登陆demo成功");
            return;
        }
        if (mService != null) {
            // The last in-memory credentials win; the saved remembered ones are the fallback.
            if (curPassword != null && curUsername != null) {
                login(curUsername, curPassword);
            } else if (mConfig != null) {
                login(mConfig.getRemindUser(), mConfig.getRemindPassword());
            }
        } else {

            com.orhanobut.logger.Logger.t("LOGIN").w("reLogin but Service is null");
            // When no service is bound yet, no login is attempted here. Only isNeedReLogin records
            // the request, and only if bindService succeeded.
            if (mService == null && !isStarted && mContext != null) {
                Intent mIntent = new Intent(mContext, ShService.class);
                boolean ret = mContext.getApplicationContext().bindService(mIntent, mConnection, Context.BIND_AUTO_CREATE);
                if (true == ret) {
                    com.orhanobut.logger.Logger.w("reLogin bindService Service success");
                    isNeedReLogin = true;
                }
            }
        }
    }

    public void removeDeviceRespTimeoutTrigger(String objItemId) {
        if (TextUtils.isEmpty(objItemId)) return;
        final String itemId = objItemId.toLowerCase();
        // Handler.removeMessages compares the object by identity. The trigger must therefore be
        // posted with the same interned, lower-cased id, or it will not be removed.
        handler.removeMessages(3, itemId.intern());
    }

    /**
     * 请求APP的最新版本号
     */
    public void requestApkNewVersion() {
        SdkHttpApiUtils.requestApkNewVersion(this, mService);
    }

    public void requestDeviceFirmwareUpdate(String objitemid, String url, String version) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) return;
        if (mService != null) {
            String objItemId_tmp;
            // An empty id is sent as sixteen '0' characters, so the request never carries an empty
            // id.
            if (TextUtils.isEmpty(objitemid)) objItemId_tmp = "0000000000000000";
            else objItemId_tmp = objitemid;
            byte[] ota = CommandManager.getIstance().getMainAction().request_Ota(objItemId_tmp, url, version);
            mService.sendData(ota);
            Log.i("requestDeviceFirmwareUpdate, %s", objItemId_tmp);
        }
    }

    /**
     * 请求主机的最新版本号
     */
    public void requestFirmwareNewVersion(int type, String model, String hostmac) {
        SdkHttpApiUtils.requestFirmwareLatestVersion(mService, type, model, hostmac);
    }

    /**
     * 请求主机当前时间
     */
    public void requestHostTime() {
        // Demo mode has no host, so host requests are skipped.
        if (mService != null && !isDemoMode()) {
            byte[] bs = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(7);
            mService.sendData(bs);
        }
    }

    /**
     * 请求主机时间和时区信息
     */
    public void requestHostTimeMode() {
        if (mService != null && !isDemoMode) {
            byte[] datas = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(33);
            mService.sendData(datas);
        }
    }

    public void requestHostlogUpdate() {
        if (mService != null && !isDemoMode()) {
            byte[] requpdataHostLog = CommandManager.getIstance().getMainAction().get_Byte_Data_Req(48);
            mService.sendData(requpdataHostLog);
            com.orhanobut.logger.Logger.i("requestHostlogUpdate send");
        }
    }

    public void requestIpInfo() {
        mService.requestIpInfo();
    }

    /**
     * 断开与主机的连接
     */
    public void requestLogout() {
        // Motor-config permission is cleared on logout. Within this class that is the only place
        // it is reset.
        isPermitMotoConfig = false;
        if (mService != null) {
            com.orhanobut.logger.Logger.t("LOGIN").i("requestLogout by user");
            mService.finishService();
        }
        // Clearing pending handler messages and saving user habits run on the background task,
        // after finishService has been called.
        runLongTask(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                DataBaseManager.getIstance().saveUserHabitSorts(SdkConfig.hostmac, getCurLoginUser().getUserName());
            }
        });
    }

    public byte requestPermission(int ctltype) {
        // 0 is returned when no service is bound.
        if (mService != null) return mService.requestPermission(ctltype);
        return 0;
    }

    /**
     * 请求开启推送功能
     */
    public void requestPushState() {
        if (null != mService) {
            mService.requestPushState();
        }
    }

    public void requestSceneDetail(String scenecode) {
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getSceneAction().requestSceneDetail(scenecode);
            mService.sendData(bs);
        }
    }

    public void requestSequenceDetail(String sequencecode) {
        if (TextUtils.isEmpty(sequencecode)) return;
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getSequenceAction().requestSequenceDetail(sequencecode);
            mService.sendData(bs);
        }
    }

    /**
     * 设置主机当前时间
     */
    public void requestSetHostime(int year, int month, int day, int hour, int minute) {
        // Every part after the year is zero-padded to two digits, and the seconds are always 00.
        // For example, month 3, day 5, hour 9 and minute 7 give "-03-05-09-07-00" after the year.
        // This request is sent in demo mode as well.
        StringBuffer utcTimeBuffer = new StringBuffer();
        utcTimeBuffer.append(year);
        if (month < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(month);
        if (day < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(day);
        if (hour < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(hour);
        if (minute < 10) utcTimeBuffer.append("-0");
        else utcTimeBuffer.append("-");
        utcTimeBuffer.append(minute);
        utcTimeBuffer.append("-00");
        if (mService != null) {
            byte[] bs = CommandManager.getIstance().getMainAction().get_Byte_SetHostTime_Req(utcTimeBuffer.toString());
            mService.sendData(bs);
        }
    }

    public void requestSystemLanguage() {
        if (null != mService) {
            mService.requestSystemLanguage();
        }
    }

    public void requestTimerDetails(String timercode) {
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getTimerAction().requestTimerDetail(timercode);
            mService.sendData(bs);
        }
    }

    /**
     * 请求用户的详细信息
     */
    public void requestUserDetail(String usercode) {
        if (mService != null && !isDemoMode) {
            byte[] bs = CommandManager.getIstance().getUserAction().requestUserDetail(usercode);
            mService.sendData(bs);
        }
    }

    public void room_add(RoomBean room) {
        // A room without a name is dropped silently.
        if (TextUtils.isEmpty(room.getName())) {
            return;
        }
        // In demo mode the room exists only in the local list, and the app is notified at once
        // without any traffic to the host.
        if (isDemoMode) {
            RoomBean tmpbean = new RoomBean();
            tmpbean.setObjItemId(room.getObjItemId());
            tmpbean.setName(room.getName());
            tmpbean.setPic(room.getPic());
            DataSet.roomlist.add(tmpbean);
            if (null != sdkCallback) {
                sdkCallback.roomCreated(tmpbean);
            }
        } else {
            String imgstr = room.getPic() + "";
            if (SdkConfig.isHostForSolmeno && room.getPic() < RoomConstant.imagename.length) {
                imgstr = RoomConstant.imagename[room.getPic()];
            } else if (SdkConfig.isHostForSolmeno) {
                imgstr = RoomConstant.imagename[0];
            }
            if (mService != null) {
                byte[] bs = CommandManager.getIstance().getRoomAction().room_add(room);
                mService.sendData(bs);
            }
        }
    }
}
