/*
 * Process-wide entry point for the app. Commands that change the native core go to PPUserService
 * as Intents with an action, while status, address and token queries call the service's static
 * natives directly. Status updates come back as local broadcasts, which a StatReceiver registered
 * by init fans out to the PPUserStatListeners, and auth results go to the PPUserAuthListeners.
 * Broadcast status reaches listeners only after init, and the receiver drops itself after
 * DESTROY_DONE.
 */
package com.obtavex.libppuser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obtavex.libppuser.storage.PPUserStore;

import java.io.File;
import java.util.ArrayList;

public class PPUserManager {
    /**
     * volatile, so the double-checked locking in getInstance does not publish a partly constructed
     * instance.
     */
    public static volatile PPUserManager instance;

    /**
     * Non-null while a receiver is registered; StatReceiver resets it to null after DESTROY_DONE,
     * so the next init registers a fresh receiver.
     */
    public BroadcastReceiver statReceiver = null;
    /**
     * Plain ArrayLists: add does not check for duplicates, so a listener added twice is notified
     * twice, and remove drops only its first occurrence.
     */
    public ArrayList<PPUserStatListener> statListeners = null;
    public ArrayList<PPUserAuthListener> authListeners = null;

    public static final String APP_TAG = "PPUser";
    /**
     * Static, so the last seen connectivity is shared by all callers. It starts false, so the
     * first connected report sends ACTION_UPDATE_NETWORK.
     */
    public static boolean networkConnected;

    public static final String USE_TLV_REGISTER = "USE_TLV_REGISTER";
    public static final String SIP_PORT = "SIP_PORT";

    public PPUserManager() {
        statListeners = new ArrayList<>();
        authListeners = new ArrayList<>();
    }

    /**
     * Listeners are called in registration order on the caller's thread. A listener must not add
     * or remove listeners inside the callback, or the loop throws ConcurrentModificationException.
     */
    void notifyAuthListeners(int stat) {
        for (PPUserAuthListener listener : authListeners) {
            listener.onAuthStateUpdated(stat);
        }
    }

    /**
     * Does nothing while a receiver is registered, so repeated init calls do not stack receivers.
     */
    private void registerStatReceiver(Context context) {
        if (statReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PPUserService.UPDATE_STAT_NOTIFY);
        statReceiver = new StatReceiver(this);
        // A local registration receives only broadcasts sent inside this process, which is how
        // PPUserService.onStatusCB sends them.
        LocalBroadcastManager.getInstance(context).registerReceiver(statReceiver, intentFilter);
    }

    final void notifyStatListeners(int stat) {
        for (PPUserStatListener listener : statListeners) {
            listener.onStateUpdated(stat);
        }
    }

    /**
     * 获取接口单例
     * @return PPUserManager 实例
     */
    public static PPUserManager getInstance() {
        if (instance == null) {
            synchronized (PPUserManager.class) {
                if (instance == null) {
                    instance = new PPUserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 接口版本查询。
     * @return 版本信息
     */
    public String Version() {
        return PPUserService.getVersion();
    }

    /**
     * 注册授权监听，可以同时注册多个监听
     * @param listener 监听者
     */
    public void addAuthListenr(PPUserAuthListener listener) {
        authListeners.add(listener);
    }

    /**
     * 注册穿透监听件，可以同时注册多个监听
     * @param listener 监听者
     */
    public void addListener(PPUserStatListener listener) {
        statListeners.add(listener);
    }

    /**
     * 退出登陆
     * @param context 上下文
     */
    public void clearAccount(Context context) {
        // Three steps run in this order. First the service wipes the stored account and auth,
        // deletes ITET-AppSysfile and clears the native info. Then it detaches through
        // closePPBoxConn. Last, destroy stops the service, whose onDestroy closes the core on a
        // new thread.
        Intent intent = new Intent(context, PPUserService.class)
                .setAction(PPUserService.ACTION_CLEAR_ACCOUNT);
        context.startService(intent);
        //退出时销毁连接。
        intent = new Intent(context, PPUserService.class)
                .setAction(PPUserService.ACTION_DISCONNECT);
        context.startService(intent);
        destroy(context);
    }

    /**
     * 网络状态变更时调用。
     * @param context 上下文
     * @param connMgr 网络连接管理
     */
    public void connectivityChanged(Context context, ConnectivityManager connMgr) {
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo(); //判断是否连接上互联网。
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        // Example: with the flag false, a connected call sends one ACTION_UPDATE_NETWORK and sets
        // the flag. Later connected calls send nothing until a disconnected call clears the flag.
        if (isConnected) { //网络已连接。
            if (!networkConnected) { //随后连上网络。
                Intent intent = new Intent(context, PPUserService.class)
                        .setAction(PPUserService.ACTION_UPDATE_NETWORK);
                context.startService(intent);
                networkConnected = true; //更新网络状态
            }
        } else { //无网络
            networkConnected = false; //更新网络状态。
            // isObtaVexJoined is true for every state except JOINING and USING_EXPIRED_AUTH.
            // Losing the network is then reported to the listeners as JOINING directly, not
            // through the service broadcast.
            if (isObtaVexJoined()) { //穿透内核已经接入。
                notifyStatListeners(PPUserStat.JOINING);
            }
        }
    }

    /**
     * 不再使用，销毁穿透服务
     * @param context 上下文
     */
    public void destroy(Context context) {
        Intent intent = new Intent(context, PPUserService.class);
        context.stopService(intent);
    }

    /**
     * 获取本地转发地址
     * @return 本地转发地址
     */
    public String getDomainOfForwardingICM() {
        // The ports are fixed loopback ports. The ICM address is returned for every state except
        // UNINIT; the intercom address only while COMMUNICATING.
        return isInstanciated() ? "127.0.0.1:5050" : null;
    }

    /**
     * 获取点播的对讲转发地址
     * @return 本地转发地址
     */
    public String getDomainOfForwardingIntercomm() {
        return isCommunicated() ? "127.0.0.1:6050" : null;
    }

    /**
     * 获取点播的对讲SIP转发地址，这里的端口是穿透内核分配。
     * @return 本地转发地址
     */
    public String getDomainOfLocalSip() {
        return isInstanciated() ? "127.0.0.1:" + PPUserService.getSipLocalPort() : null;
    }

    /**
     * 获取 token
     * @param context 上下文
     * @return token
     */
    public String getMyToken(Context context) {
        return PPUserService.getPPBoxUserToken();
    }

    public int getPPUserStat() {
        // Unknown native codes become 0 here, which isInstanciated counts as initialised because
        // it excludes only UNINIT.
        int stat = PPUserService.JniStat2Java(PPUserService.getPPBoxUserStat());
        return stat;
    }

    /**
     * 初始化穿透内核，并注册状态广播接收。
     * @param context 上下文
     * @param useTlvRegister true 使用 AuthSysfile 认证文件，否则使用 ITET-AppSysfile
     */
    public void init(Context context, boolean useTlvRegister) {
        // In ObtaVexStarter the flag picks AuthSysfile (true) or ITET-AppSysfile (false).
        Intent intent = new Intent(context, PPUserService.class)
                .setAction(PPUserService.ACTION_JOIN)
                .putExtra(USE_TLV_REGISTER, useTlvRegister);
        context.startService(intent);
        registerStatReceiver(context);
    }

    /**
     * 认证文件是否存在。
     * @param context 上下文
     * @return true 通过认证；否则失败。
     */
    public boolean isAuthed(Context context) {
        // Checks only ITET-AppSysfile, whatever flag init was given, so a device that has only
        // AuthSysfile reports false.
        File sysfile = context.getFileStreamPath(PPUserService.SYS_FILE);
        return sysfile.exists();
    }

    /**
     * 通信建立。
     * @return 点播穿透内核，可对讲，视频。
     */
    public boolean isCommunicated() {
        return (getPPUserStat() == PPUserStat.COMMUNICATING);
    }

    /**
     * 初始化PhPPBox完成
     * @return true 成功
     */
    public boolean isInstanciated() {
        return getPPUserStat() != PPUserStat.UNINIT;
    }

    /**
     * 接入穿透网络。建立连接。
     * @return true 跟点播建立连接
     */
    public boolean isObtaVexJoined() {
        // Example: native 101 maps to JOINING (1001) and gives false; native 104 maps to CONNECTED
        // (1003) and gives true.
        return !(getPPUserStat() == PPUserStat.JOINING
                || getPPUserStat() == PPUserStat.USING_EXPIRED_AUTH);
    }

    /**
     * 是否已连接或正在通信。
     */
    public boolean isObtaVexServiceConnected() {
        return (getPPUserStat() == PPUserStat.CONNECTED
                || getPPUserStat() == PPUserStat.COMMUNICATING);
    }

    /**
     * 通过saveAccount() 保存到storage 中，本函数实际为提取该信息
     * @param context 上下文
     * @return PPUserAccount 用户信息实体
     */
    public PPUserAccount loadAccount(Context context) {
        PPUserStore storage = PPUserStore.getInstance(context);
        return storage.loadAccount();
    }

    /**
     * 在通过requestAuth() 认证后保存到storage 中，本函数实际为提取该信息
     * @param context 上下文
     * @return PPUserAuth 授权信息实体
     */
    public PPUserAuth loadAuth(Context context) {
        PPUserStore storage = PPUserStore.getInstance(context);
        return storage.loadAuth();
    }

    /**
     * 反注册授权监听。
     * @param listener 监听者
     */
    public void removeAuthListener(PPUserAuthListener listener) {
        authListeners.remove(listener);
    }

    /**
     * 反注册某一个穿透监听者。
     * @param listener 监听者
     */
    public void removeListener(PPUserStatListener listener) {
        statListeners.remove(listener);
    }

    /**
     * 请求认证。
     * 若authKey 或prodNum 为null 或长度为0则立即在listener 中返回AUTH_FAIL；
     * 若与已保存的认证信息相同则返回AUTH_SUCC；
     * 否则将通过authKey 和prodNum 进行服务器认证。
     * @param context   上下文
     * @param authKey   认证码
     * @param prodNum   库存号
     */
    public void requestAuth(Context context, String authKey, String prodNum) {
        // Empty input is rejected synchronously, before the store is read.
        if (authKey == null || prodNum == null || authKey.length() == 0 || prodNum.length() == 0) {
            notifyAuthListeners(PPUserStat.AUTH_FAIL);
            return;
        }
        PPUserAuth auth = loadAuth(context);
        // A match with the saved pair reports AUTH_SUCC on the caller's thread, without
        // downloading again or checking that the sysfile still exists.
        if (auth.getAuthKey().equals(authKey) && auth.getProdNum().equals(prodNum)) {
            Log.i(APP_TAG, "Auth exists");
            notifyAuthListeners(PPUserStat.AUTH_SUCC);
            return;
        }
        // Otherwise the download result arrives later, through ManagerAuthCallback into
        // notifyAuthListeners.
        SysfileLoader.loadSysfileForProduct(context, authKey, prodNum, new ManagerAuthCallback(this));
    }

    /**
     * 保存账户信息
     * @param context 上下文
     * @param account 用户信息实体
     */
    public void saveAccount(Context context, PPUserAccount account) {
        // The account travels as a Serializable extra under "Account", the key that onStartCommand
        // reads for ACTION_UPDATE_ACCOUNT.
        Bundle acc = new Bundle();
        acc.putSerializable("Account", account);
        Intent intent = new Intent(context, PPUserService.class)
                .setAction(PPUserService.ACTION_UPDATE_ACCOUNT)
                .putExtras(acc);
        context.startService(intent);
    }

    /**
     * 如果使用sip 协议中转则启用。
     * @param context  上下文
     * @param sipPort  SIP协议服务端口号
     */
    public void setSipPort(Context context, String sipPort) {
        // sipPort must be a decimal integer such as "5060"; otherwise Integer.valueOf throws
        // NumberFormatException before any intent is sent.
        Intent intent = new Intent(context, PPUserService.class)
                .setAction(PPUserService.ACTION_SET_SIP_PORT)
                .putExtra(SIP_PORT, Integer.valueOf(sipPort));
        context.startService(intent);
    }

    /**
     *
     * @param context   上下文
     * @param prodNum   库存号
     * @param listener  监听体
     */
    public void setSysfile(Context context, String prodNum, PPUserSetSysfileListener listener) {
        SysfileLoader.loadSysfile(context, prodNum, listener);
    }
}
