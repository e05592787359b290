/*
 * Android service that hosts the native core. Its three libraries load when the class is first
 * initialized, which PPUserManager's static status calls can trigger before the service ever
 * starts. onStartCommand runs each command from PPUserManager on the main thread, while starting,
 * network changes and closing run on new threads. Status from the core and from Java-side file
 * checks goes out as a local UPDATE_STAT_NOTIFY broadcast, after JniStat2Java has translated it.
 * onCreate prepares storage and the AuthSysfile copy before any command arrives.
 */
package com.obtavex.libppuser;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obtavex.libppuser.storage.PPUserStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PPUserService extends Service {
    /**
     * The action and extra key that StatReceiver matches; the extra holds an already translated
     * PPUserStat code.
     */
    public static final String UPDATE_STAT_NOTIFY = "PPUserService.UPDATE_STAT_NOTIFY";
    public static final String UPDATE_STAT_NOTIFY_INFO = "PPUserService.UPDATE_STAT_NOTIFY.INFO";

    /**
     * 用于初始化穿透内核。
     */
    public static final String ACTION_JOIN = "PPUserService.ACTION_JOIN";
    /**
     * 设置账户信息
     */
    public static final String ACTION_UPDATE_ACCOUNT = "PPUserService.ACTION_UPDATE_ACCOUNT";
    /**
     * 清除缓存的账户信息和认证信息，
     * {@link PPUserManager#clearAccount(Context)}
     */
    public static final String ACTION_CLEAR_ACCOUNT = "PPUserService.ACTION_CLEAR_ACCOUNT";
    public static final String ACTION_CONNECT = "PPUserService.ACTION_CONNECT";
    /**
     * 退出登录
     */
    public static final String ACTION_DISCONNECT = "PPUserService.ACTION_DISCONNECT";
    /**
     * 当前网络变更
     */
    public static final String ACTION_UPDATE_NETWORK = "PPUserService.ACTION_UPDATE_NETWORK";
    /**
     * 用于sip 协议设置端口
     */
    public static final String ACTION_SET_SIP_PORT = "PPUserService.ACTION_SET_SIP_PORT";
    /**
     * Both names resolve inside the app's private files directory through getFileStreamPath.
     * ITET-AppSysfile is written by AuthDownloadTask, and AuthSysfile is copied from assets.
     */
    public static final String SYS_FILE = "ITET-AppSysfile";
    public static final String AUTH_SYS_FILE = "AuthSysfile";
    static {
        System.loadLibrary("obtavex");
        System.loadLibrary("ppuser");
        System.loadLibrary("api");
    }
    public static final int STATUS_ONLINE = 2;
    public static final int STATUS_OFFLINE = 3;
    public static final int STATUS_EXPIRED = 4;
    public static final int STATUS_CONNECTED = 6;
    public static final int STATUS_TALK = 7;

    public static native String getVersion();                 //穿透内核库版本号
    public static native String getAuthUrl();                 //认证地址
    public static native int getSipLocalPort();               //获取本地Sip服务使用端口号

    final native int startObtaVex(String sysfilePath,
                                 String srvToken,
                                 String userType,
                                 String packageName,
                                 String mid);
    final native void closeObtaVex();                                //关闭穿透内核

    private native void updateInfo(String mid,
                                   String packageName,
                                   String srvToken);                //设置用户信息。

    private native void setSipTargetPort(int port);
    final native void changeNetworkObtaVex();                        //通知穿透内核网络已变更

    private native void connectPPBox();                             //点播内核接入穿透内核
    private native void closePPBoxConn();                           //点播内核与穿透内核解耦合
    private native void clearInfo();

    public static native int getPPBoxUserStat();                    //获取接入状态
    public static native String getPPBoxUserToken();

    /**
     * Guarded by NetworkChangeTask, which sets it under its lock and clears it after the native
     * call.
     */
    public boolean netUpdating = false;
    /**
     * One shared instance, so every network-change thread locks the same task object.
     */
    public Runnable networkTask = new NetworkChangeTask(this);
    public PPUserStore storage;
    /**
     * Maps native codes to PPUserStat. 100..105 become UNINIT..COMMUNICATING, so 104 gives
     * CONNECTED (1003) and 103 gives USING_EXPIRED_AUTH (1014). -5..-11 become socket failures.
     * DESTROY_DONE, NOT_FIND_AUTH and ERROR_FORMAT_AUTH pass through unchanged, and any other value
     * is logged and becomes 0.
     */
    public static int JniStat2Java(int stat) {
        switch(stat) {
            // The three pass-through cases use the Java constants themselves (999, 1013, 1012), so
            // a status already set to one of them survives this call. Any other Java constant,
            // such as CONNECTED 1003, falls to the default and becomes 0. onStatusCB relies on
            // this, because its callers pass either raw native codes or these three.
            case PPUserStat.DESTROY_DONE: {
                stat = PPUserStat.DESTROY_DONE;
                break;
            }
            case PPUserStat.ERROR_FORMAT_AUTH: {
                stat = PPUserStat.ERROR_FORMAT_AUTH;
                break;
            }
            case PPUserStat.NOT_FIND_AUTH: {
                stat = PPUserStat.NOT_FIND_AUTH;
                break;
            }
            case -11: {
                stat = PPUserStat.HTTP_SERVER_SOCK_FAIL;
                break;
            }
            case -10: {
                stat = PPUserStat.TCP_SIP_SOCK_FAIL;
                break;
            }
            case -9: {
                stat = PPUserStat.UDP_VIDEO_RTCP_SOCK_FAIL;
                break;
            }
            case -8: {
                stat = PPUserStat.UDP_VIDEO_RTP_SOCK_FAIL;
                break;
            }
            case -7: {
                stat = PPUserStat.UDP_AUDIO_RTCP_SOCK_FAIL;
                break;
            }
            case -6: {
                stat = PPUserStat.UDP_AUDIO_RTP_SOCK_FAIL;
                break;
            }
            case -5: {
                stat = PPUserStat.UDP_SIP_SOCK_FAIL;
                break;
            }
            case 100: {
                stat = PPUserStat.UNINIT;
                break;
            }
            case 101: {
                stat = PPUserStat.JOINING;
                break;
            }
            case 102: {
                stat = PPUserStat.ONLINE;
                break;
            }
            case 103: {
                stat = PPUserStat.USING_EXPIRED_AUTH;
                break;
            }
            case 104: {
                stat = PPUserStat.CONNECTED;
                break;
            }
            case 105: {
                stat = PPUserStat.COMMUNICATING;
                break;
            }
            default: {
                Log.e(PPUserManager.APP_TAG, "[PPUser]Unknown status " + stat);
                stat = 0;
            }
        }
        return stat;
    }
    /**
     * Turns a startObtaVex return code into a broadcast. Example: 1 sends DESTROY_DONE, and -1
     * logs the ITET-AppSysfile size and sends ERROR_FORMAT_AUTH. -8 is logged and passed on raw,
     * so onStatusCB turns it into UDP_VIDEO_RTP_SOCK_FAIL (1008). Any other code, such as 0, sends
     * nothing.
     */
    void handleInitResult(int result) {
        String err;
        switch (result) {
            case 1: {
                Log.i(PPUserManager.APP_TAG, "[PPUser]Destroy finish");
                // Returns early, so a normal destroy is not logged as an error.
                result = PPUserStat.DESTROY_DONE;
                onStatusCB(result);
                return;
            }
            case -1: {
                err = "[PPUser]Cert format error. size:" + getFileStreamPath(SYS_FILE).length();
                result = PPUserStat.ERROR_FORMAT_AUTH;
                break;
            }
            case -11: {
                err = "[PPUser]Create http server sock fail.";
                break;
            }
            case -10: {
                err = "[PPUser]Create tcp sip sock fail.";
                break;
            }
            case -9: {
                err = "[PPUser]Create video rtcp sock fail.";
                break;
            }
            case -8: {
                err = "[PPUser]Create video rtp sock fail.";
                break;
            }
            case -7: {
                err = "[PPUser]Create audio rtcp sock fail.";
                break;
            }
            case -6: {
                err = "[PPUser]Create audio rtp sock fail.";
                break;
            }
            case -5: {
                err = "[PPUser]Create udp sip sock fail.";
                break;
            }
            default:
                return;
        }
        Log.e(PPUserManager.APP_TAG, err);
        onStatusCB(result);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; all work comes in through started intents.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // storage must be set before any command, because ObtaVexStarter and ACTION_UPDATE_ACCOUNT
        // use it. AuthSysfile is copied from assets only when absent, so an existing copy is kept.
        storage = PPUserStore.getInstance(this);
        ensureAuthFile(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing runs on a new thread, so onDestroy returns before closeObtaVex finishes.
        stopForeground(true);
        new Thread(new ObtaVexCloser(this)).start();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts the service; such an intent is
        // ignored here.
        if (intent != null) {
            // Every start intent must carry an action, because switching on a null String throws
            // NullPointerException. Unknown actions match no case and do nothing.
            switch (intent.getAction()) {
                case ACTION_DISCONNECT:
                    closePPBoxConn();
                    break;
                case ACTION_UPDATE_NETWORK:
                    // Checks only ITET-AppSysfile; when it is absent, this broadcasts
                    // NOT_FIND_AUTH instead of notifying the core.
                    if (!getFileStreamPath(SYS_FILE).exists()) {
                        onStatusCB(PPUserStat.NOT_FIND_AUTH);
                    } else {
                        new Thread(networkTask).start();
                    }
                    break;
                case ACTION_CONNECT:
                    if (!getFileStreamPath(SYS_FILE).exists()) {
                        onStatusCB(PPUserStat.NOT_FIND_AUTH);
                    } else {
                        connectPPBox();
                    }
                    break;
                case ACTION_JOIN:
                    new Thread(new ObtaVexStarter(this, intent)).start();
                    break;
                case ACTION_CLEAR_ACCOUNT:
                    // Removes the stored account, the auth pair and ITET-AppSysfile, then clears
                    // the core's user info. AuthSysfile is left in place.
                    storage.clearAccount();
                    storage.clearAuth();

                    getFileStreamPath(SYS_FILE).delete();
                    clearInfo();
                    break;
                case ACTION_SET_SIP_PORT:
                    // 5060 is used when the extra is missing; PPUserManager.setSipPort always puts
                    // the extra.
                    setSipTargetPort(intent.getIntExtra(PPUserManager.SIP_PORT, 5060));
                    break;
                case ACTION_UPDATE_ACCOUNT:
                    // The key must match the one that PPUserManager.saveAccount uses.
                    PPUserAccount acc = (PPUserAccount) intent.getSerializableExtra("Account");
                    storage.saveAccount(acc);
                    // Same mapping as ObtaVexStarter: the group goes in as mid, the account as
                    // packageName, then the token.
                    updateInfo(acc.getGroup(), acc.getAccount(), acc.getSRV_TOKEN());
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Translates the code with JniStat2Java before sending. LocalBroadcastManager delivers to
     * StatReceiver on the main thread, so worker threads such as ObtaVexStarter can call this
     * method.
     */
    public void onStatusCB(int stat) {
        Intent intent = new Intent(PPUserService.UPDATE_STAT_NOTIFY);
        intent.putExtra(PPUserService.UPDATE_STAT_NOTIFY_INFO,
                PPUserService.JniStat2Java(stat));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Any error is printed and swallowed, so onCreate continues either way.
     */
    private void ensureAuthFile(Context context) {
        try{
            File autheSysfile = context.getFileStreamPath(AUTH_SYS_FILE);
            if (!autheSysfile.exists()) {
                FileOutputStream outputStream = context.openFileOutput(AUTH_SYS_FILE, Context.MODE_PRIVATE);

                byte[] bytes = readAssetBytes(context,AUTH_SYS_FILE);
                outputStream.write(bytes);
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[] readAssetBytes(Context context,String AssetPath) throws IOException {

        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = assetManager.open(AssetPath);

        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        inputStream.close();

        return bytes;
    }
}
