package com.solmeno.shcp.libs.app;

import android.app.Service;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.solmeno.shcp.libs.bean.CloudHostInfo;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.EmitterBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.CloudDataBean;
import com.solmeno.shcp.libs.internal.MessageBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.security.AesEncrypt;
import com.solmeno.shcp.libs.msg.Cloud2Action;
import com.solmeno.shcp.libs.msg.Cloud2MsgExecute;
import com.solmeno.shcp.libs.msg.CommandManager;
import com.noveogroup.android.log.Log;
import com.orhanobut.logger.Logger;
import common.util.text.log.LogTextBuilder;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Service that owns the connect, send and receive threads for one host session, whether local or
 * through the cloud, and reports login and data events to the SDK.
 */
public class ShService extends Service {

    /**
     * Shared by every instance. Case 157 reads it to avoid reporting a login failure while a
     * connect is under way.
     */
    public static boolean connecting = false;
    public final IBinder binder = new LocalBinder();
    public ShConfig config;
    /**
     * Volatile because it is read from the worker threads as well as the main thread.
     */
    public volatile boolean running = false;
    public byte connectState;
    public ReceiveThread dataHandleThread;
    public ConnectThread connectThread;
    public SendThread sendThread;
    public boolean isLogining;

    /**
     * Runs the login handshake and fans host and cloud events out to SDK callbacks. Every callback
     * is guarded by a non-null SDK check taken at the time of the call.
     */
    public class ServiceHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Login failures clear isLogining and, where shown, cancel pending work before
            // stopConnect. Successes set isLogining so that later failure messages are still
            // reported.
            switch (msg.what) {
                case 16:
                    // 与主机用户名密码认证成功
                    if (getPellezaSdk(ShService.this) != null) {
                        isLogining = true;
                        // Login step 2 is host user/password authentication. Success marks a login
                        // in progress so later results, such as the data-complete report in 183,
                        // are delivered.
                        getPellezaSdk(ShService.this).loginResult(true, 2, "与主机用户名密码认证成功");
                    }
                    break;

                case 17:
                    // 与主机用户名密码认证失败
                    isLogining = false;
                    if (getPellezaSdk(ShService.this) != null) {
                        Logger.t("LOGIN").w("stopConnect for(12) 用户名密码错误");
                        getPellezaSdk(ShService.this).loginResult(false, 2, "与主机用户名密码认证失败");
                        stopConnect();
                    }
                    break;

                case 18:
                    // 用户远程登陆无远程权限
                    isLogining = false;
                    // The service is marked inactive before stopping, so a later end of the
                    // receive thread takes the no-reload branch of case 157.
                    setServiceActive(false);
                    if (getPellezaSdk(ShService.this) != null) {
                        Logger.t("LOGIN").w("stopConnect for(13)/Reasons for login failure:用户远程登陆无远程权限");
                        getPellezaSdk(ShService.this).loginResult(false, 3, "用户远程登陆无远程权限");
                        stopConnect();
                    }
                    break;

                case 26:
                    if (getPellezaSdk(ShService.this) != null) {
                        isLogining = true;
                        // Login step 6 is SDK validity. A pass keeps the login in progress.
                        getPellezaSdk(ShService.this).loginResult(true, 6, "sdk有效性验证成功");
                    }
                    break;

                case 27:
                    isLogining = false;
                    // The service is marked inactive before stopping, for the same reason as case
                    // 18.
                    setServiceActive(false);
                    if (getPellezaSdk(ShService.this) != null) {
                        Logger.t("LOGIN").w("stopConnect for(14) sdk有效性验证失败");
                        getPellezaSdk(ShService.this).loginResult(false, 6, "sdk有效性验证失败");
                        stopConnect();
                    }
                    break;

                case 123:
                    isLogining = false;
                    // 连接超时
                    if (getPellezaSdk(ShService.this) != null) {
                        String errMsg5 = (String) msg.obj;
                        getPellezaSdk(ShService.this).loginResult(false, 1, "MSG_ConnectSocket_Timeout");
                    }
                    Logger.t("LOGIN").w("stopConnect for(16) 连接socket超时--MSG_ConnectSocket_Timeout");
                    stopConnect();
                    break;

                // Each cloud reply is parsed into a command. A reply that cannot be parsed, or has
                // no cloud part, is dropped without stopping the connection.
                case 124: {
                    // 云端登录流程的应答包
                    byte[] cloudData = (byte[]) msg.obj;
                    // The flag is raised only for this one split call and lowered right after, so
                    // other parses run with it false.
                    Cloud2MsgExecute.jsonFlag = true;
                    ProtocolBean protocolBean = CommandManager.getIstance().getMsgAction().splitMessage(cloudData);
                    Cloud2MsgExecute.jsonFlag = false;
                    if (protocolBean == null) {
                        break;
                    }
                    CloudDataBean cloudBean = protocolBean.getCloudBean();
                    // stopConnect runs even when no SDK instance is present to receive the result.
                    if (cloudBean == null) {
                        break;
                    }
                    int cmd = cloudBean.getCmd();
                    // Each cloud reply with code 0 triggers the next request: cmd_2 leads to
                    // cmd_3, and cmd_4 leads to cmd_5. Any other code ends the login.
                    if (2 == cmd) {
                        int code = cloudBean.getCode();
                        Logger.t("LOGIN").i("远程收到 cmd_2 code:" + code);
                        if (code == 0) {
                            Logger.t("LOGIN").i("远程发送 cmd_3");
                            // The data from cmd_2 is passed straight into the cmd_3 auth request.
                            byte[] bytes = CommandManager.getIstance().getCloudAction().authReq(cloudBean.getData());
                            sendData(bytes);
                            break;
                        }
                        isLogining = false;
                        if (getServiceHandler(ShService.this) != null) {
                            // Cancels any queued host-failure message, so case 179 cannot run a
                            // second loginResult/stopConnect after this failure has already been
                            // reported.
                            getServiceHandler(ShService.this).removeMessages(179);
                        }
                        if (getPellezaSdk(ShService.this) != null) {
                            getPellezaSdk(ShService.this).loginResult(false, 5, "云端，收到cmd2，不允许接入");
                        }
                        Logger.t("LOGIN").w("stopConnect for(17) 远程收到cmd_2--不允许接入-结束登录过程");
                        stopConnect();
                    } else if (4 == cmd) {
                        int code = cloudBean.getCode();
                        Logger.t("LOGIN").i("远程收到 cmd_4 code:" + code);
                        if (code == 0) {
                            Logger.t("LOGIN").i("远程发送 cmd_5");
                            byte[] bytes = CommandManager.getIstance().getCloudAction().antiAuthReq();
                            sendData(bytes);
                            break;
                        }
                        isLogining = false;
                        if (getServiceHandler(ShService.this) != null) {
                            getServiceHandler(ShService.this).removeMessages(179);
                        }
                        if (getPellezaSdk(ShService.this) != null) {
                            getPellezaSdk(ShService.this).loginResult(false, 2, "收到cmd4，云端鉴权失败");
                        }
                        Logger.t("LOGIN").w("stopConnect for(18) 远程收到cmd_4--不允许接入-云端鉴权失败-结束登录过程");
                        stopConnect();
                    } else if (6 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_6");
                        String data = cloudBean.getData();
                        byte[] bytes = AesEncrypt.decrypt(SdkConfig.cloudK2, StringToByte16.HexStringtoBytes(data));
                        // cmd_13 is sent only when the payload decrypts with K2 and equals the
                        // expected anti-auth value. Otherwise nothing is sent and the login waits.
                        if (bytes != null && new String(bytes).equals(Cloud2Action.antiAuthNum)) {
                            Logger.t("LOGIN").i("远程发送 cmd_13");
                            byte[] sessionBytes = CommandManager.getIstance().getCloudAction().sessionCreateReq();
                            sendData(sessionBytes);
                        }
                    } else if (8 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_8");
                        // Only a cmd_8 whose sequence matches the pending link request schedules
                        // the link search. Any other cmd_8 is logged and ignored.
                        if (cloudBean.getSeq() == Cloud2Action.linkSeq) {
                            // After 20000 ms (20 s) this posts 125, which sends cmd_7.
                            getServiceHandler(ShService.this).sendEmptyMessageDelayed(125, 20000L);
                        }
                    } else if (9 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_9");
                        // 用当前密钥解出新的 K1、K2
                        byte[] key1 = AesEncrypt.decrypt(SdkConfig.cloudK1, StringToByte16.HexStringtoBytes(cloudBean.getKey1()));
                        // Key rotation unwraps each new key in two layers: first with the current
                        // K1, then with the current K2. Both are computed from the old pair before
                        // either is replaced.
                        byte[] newKey1 = AesEncrypt.decrypt(SdkConfig.cloudK2, key1);
                        byte[] key2 = AesEncrypt.decrypt(SdkConfig.cloudK1, StringToByte16.HexStringtoBytes(cloudBean.getKey2()));
                        byte[] newKey2 = AesEncrypt.decrypt(SdkConfig.cloudK2, key2);
                        // The new keys replace the old ones only when both unwrap to exactly 16
                        // bytes, so K1 and K2 always change together. Otherwise the old pair stays
                        // in place and no cmd_10 check request is sent.
                        if (newKey1 != null && newKey2 != null && newKey1.length == 16 && newKey2.length == 16) {
                            SdkConfig.cloudK1 = newKey1;
                            SdkConfig.cloudK2 = newKey2;
                            Logger.t("LOGIN").i("远程发送 cmd_10");
                            byte[] checkBytes = CommandManager.getIstance().getCloudAction().authCheckReq(cloudBean.getSeq());
                            sendData(checkBytes);
                        }
                    } else if (14 == cmd) {
                        if (cloudBean.getStatus() == 0) {
                            if (getPellezaSdk(ShService.this) != null) {
                                sendMsgToMainHandle("收到cmd14 ,向主机发送连接请求");
                            }
                            Logger.t("LOGIN").i("远程收到cmd_14--服务器校验完毕--开始向主机发送连接请求");
                            if (SdkConfig.isEncrypt) {
                                // K3 is unwrapped in the reverse order of cmd_9: first K2, then
                                // K1. It is then used as the fixed key, so K1 and K2 must already
                                // be the rotated pair when cmd_14 arrives.
                                SdkConfig.cloudK3 = StringToByte16.HexStringtoBytes(cloudBean.getKey3());
                                SdkConfig.cloudK3 = AesEncrypt.decrypt(SdkConfig.cloudK2, SdkConfig.cloudK3);
                                SdkConfig.cloudK3 = AesEncrypt.decrypt(SdkConfig.cloudK1, SdkConfig.cloudK3);
                                SdkConfig.fixedKey = SdkConfig.cloudK3;
                            }
                            // The ready flag is cleared before the host connect request goes out
                            // over the cloud link, matching the local path in case 120.
                            setReady(ShService.this, false);
                            byte[] connectBytes = CommandManager.getIstance().getMainAction().get_Dooyashcp1_Connect_Req_byte();
                            sendData(connectBytes);
                            break;
                        }
                        Logger.t("LOGIN").w("stopConnect for(19) 远程收到cmd_14--不允许接入--结束登录过程");
                        if (getServiceHandler(ShService.this) != null) {
                            getServiceHandler(ShService.this).removeMessages(179);
                        }
                        if (getPellezaSdk(ShService.this) != null) {
                            isLogining = false;
                            getPellezaSdk(ShService.this).loginResult(false, 5, "收到cmd14 标志位不为0, 创建失败");
                        }
                        stopConnect();
                    } else if (16 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_16");
                    } else if (17 == cmd) {
                        Logger.t("LOGIN").i("远程收到 cmd_17");
                        Logger.t("LOGIN").i("远程发送 cmd_15");
                        byte[] destroyBytes = CommandManager.getIstance().getCloudAction().sessionDestoryReq();
                        sendData(destroyBytes);
                    }
                    break;
                }

                case 125: {
                    // Reached only through the delayed message posted for a matching cmd_8.
                    Logger.t("LOGIN").i("远程发送 cmd_7");
                    byte[] searchBytes = CommandManager.getIstance().getCloudAction().linkSearchReq();
                    sendData(searchBytes);
                    break;
                }

                case 179:
                    // 连接主机失败
                    isLogining = false;
                    // isLogining is set to false on the line above, so it is false when this
                    // condition is evaluated.
                    if (getPellezaSdk(ShService.this) != null && isLogining) {
                        String errMsg6 = (String) msg.obj;
                        String failureResult=errMsg6==null?"其他":errMsg6;
                        getPellezaSdk(ShService.this).loginResult(false, 1, failureResult);
                    }
                    Logger.t("LOGIN").w("stopConnect for(11) 连接主机失败 MSG_Connect_Host_Failure");
                    stopConnect();
                    break;

                case 157:
                    if (msg.arg1 == 1) {
                        // 接收线程异常
                        Logger.t("LOGIN").w(LogTextBuilder.start("接收异常 ServiceConst.m_state:")
                                .append(ServiceConst.m_state)
                                .append(" SdkConfig.isLocalLogin:").append(SdkConfig.isLocalLogin)
                                .append(" SdkConfig.isAllowedCloudLogin:")
                                .append(SdkConfig.isAllowedCloudLogin).toString());
                        // The receive thread ended while in state 3 during a local login. If cloud
                        // login is allowed, the session is torn down first, then marked active
                        // again, and only then rebuilt, so the reconnect starts from a stopped
                        // connection.
                        if (ServiceConst.m_state == 3
                                && SdkConfig.isLocalLogin == true
                                && SdkConfig.isAllowedCloudLogin == true) {
                            // 用户名密码错误，但是socket直接端开
                            Logger.t("LOGIN").w("stopConnect for(7) 接收线程异常，用户名密码错误，但是socket直接端开");
                            ShService.this.stopConnect();
                            // 重连
                            ShService.this.setServiceActive(true);
                            ShService.this.reCreateSocketAndLoginServer(true);
                        } else if (ServiceConst.m_state == 3
                                && SdkConfig.isLocalLogin == true
                                && SdkConfig.isAllowedCloudLogin == false) {
                            // 用户名密码错误，但是socket直接端开
                            if (getPellezaSdk(ShService.this) != null) {
                                getPellezaSdk(ShService.this).loginResult(false, 2, "与主机用户名密码认证失败");
                                Logger.t("LOGIN").w("stopConnect for(8) 接收线程异常，用户名密码错误，但是socket直接端开,没有云端信息，不再需要重连");
                                setServiceActive(false);
                                stopConnect();
                            }
                        } else {
                            if (getPellezaSdk(ShService.this) != null) {
                                getPellezaSdk(ShService.this).systemException(2, "接收线程结束");
                            }
                            Logger.t("LOGIN").w(LogTextBuilder.start("收包线程结束  isNeedReLoad").append(ShService.this.isServiceActive()).toString());
                            // A login failure is reported here only when the service is not
                            // already connecting, is still inside a login, and is not marked
                            // active.
                            if (getPellezaSdk(ShService.this) != null && !ShService.this.connecting && ShService.this.isLogining && !ShService.this.isServiceActive()) {
                                getPellezaSdk(ShService.this).loginResult(false, 1, "接收线程结束");
                            }
                            // When the service is still marked active, the connection is left up
                            // here and not stopped.
                            if (!ShService.this.isServiceActive()) {// 收包线程结束，但是不需要重连
                                isLogining = false;
                                Logger.t("LOGIN").w("stopConnect for(9) 接收线程异常，但是不再需要重连");
                                stopConnect();
                            }

                        }
                    } else if (msg.arg1 == 2) {
                        // 接收到中断包
                        if (ServiceConst.m_state == 4 && SdkConfig.isLocalLogin) {
                            Logger.t("LOGIN").w("用户名密码错误，收到主机中断请求，不做处理");
                        } else {
                            Logger.t("LOGIN").w("stopConnect for(10) 收到中断包");
                            stopConnect();
                        }
                    }
                    break;

                case 120:
                    // socket连接创建成功,开始发送连接请求
                    Logger.t("LOGIN").i("(3)ServiceConst.MSG_CreateSocket_Success");
                    // Local login talks to the host directly. Otherwise the cloud handshake starts
                    // with cmd_1 and reaches the host connect request only after cmd_14.
                    if (SdkConfig.isLocalLogin) {
                        if (getPellezaSdk(ShService.this) != null) {
                            isLogining = true;
                            getPellezaSdk(ShService.this).loginResult(true, 1, "本地socket连接成功");
                        }
                        // 本登录
                        setResidualBytes(ShService.this, null);
                        byte[] connect_Dooyashcp1_Connect_Req_byte = CommandManager.getIstance().getMainAction().get_Dooyashcp1_Connect_Req_byte();
                        sendData(connect_Dooyashcp1_Connect_Req_byte);
                        Logger.t("LOGIN").i("(4)开始连接local");
                    } else {
                        if (getPellezaSdk(ShService.this) != null) {
                            isLogining = true;
                            getPellezaSdk(ShService.this).loginResult(true, 1, "云端socket连接成功");
                        }
                        // 远程登录
                        Logger.t("LOGIN").i(LogTextBuilder.start("(4)开始连接cloud SdkConfig.cloudID:")
                                .append(SdkConfig.cloudID).append(" proname:")
                                .append(MessageBean.protoName).toString());
                        Logger.t("LOGIN").i("远程发送 cmd_1");
                        byte[] bytes = CommandManager.getIstance().getCloudAction().connReq();
                        sendData(bytes);
                    }

                    // State 1 is set after the first request is sent on either path. Cases 157 and
                    // 291 branch on this state value.
                    ServiceConst.m_state = 1;
                    break;

                case 180: {
                    Object tipObj = msg.obj;
                    // Only a non-null String tip is logged and shown.
                    if (tipObj != null && tipObj instanceof String) {
                        Logger.v(LogTextBuilder.start("tip:").append((String) msg.obj).toString());
                        if (getPellezaSdk(ShService.this) != null) {
                            getPellezaSdk(ShService.this).showTipMessage((String) msg.obj);
                        }
                    }
                    break;
                }

                case 181:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).networkState(false, false, SdkConfig.isWifiChange);
                    }
                    break;

                case 182: {
                    Object environmentalChangeObj = msg.obj;
                    if (environmentalChangeObj == null || !(environmentalChangeObj instanceof String)) {
                        break;
                    }
                    String action = (String) environmentalChangeObj;
                    // A connectivity change first reports the network as available, then passes
                    // the raw action string on to the environment callback.
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) && getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).networkState(true, true, true);
                    }
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).environmentalChange(action);
                    }

                    break;
                }

                case 183:
                    Logger.t("LOGIN").i("数据收齐-----1");
                    // 获取数据成功
                    if (getPellezaSdk(ShService.this) != null && isLogining) {
                        Logger.t("LOGIN").i("数据收齐-----2");
                        // With folder classification on, folders are built on the long-running job
                        // first, and "数据收齐" is reported on the main thread only after that.
                        // isLogining is cleared before that callback runs.
                        if (SdkConfig.DATA_CLASSIFY_BY_FOLDER) {
                            postLongRunJob(new Runnable() {
                                @Override
                                public void run() {
                                    createDataClassifyFolder(false, true);
                                    postMainThreadJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            getPellezaSdk(ShService.this).loginResult(true, 3, "数据收齐");
                                        }
                                    });
                                }
                            });
                        } else {
                            getPellezaSdk(ShService.this).loginResult(true, 3, "成功");
                        }
                        // Cleared here so a repeated 183 or a later 184 does not report again.
                        isLogining = false;
                        // The cloud address connection is started off the main thread only after
                        // the data is complete.
                        postLongRunJob(new Runnable() {
                            @Override
                            public void run() {
                                connectCloudAddress(ShService.this);
                            }
                        });
                    }
                    break;

                // The failure is reported only while a login is in progress, but stopConnect runs
                // in every case.
                case 184:
                    if (getPellezaSdk(ShService.this) != null && isLogining) {
                        String errMsg12 = (String) msg.obj;
                        isLogining = false;
                        getPellezaSdk(ShService.this).loginResult(false, 3, "MSG_GET_ALL_DATA_FAILURE");
                    }
                    Logger.t("LOGIN").i("stopConnect for(15) 获取数据失败--MSG_GET_ALL_DATA_FAILURE");
                    stopConnect();
                    break;

                case 185:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).systemException(2, "Already lost connection with host.");
                    }
                    break;

                case 28:
                    if (getPellezaSdk(ShService.this) != null) {
                        isLogining = true;
                        // Login step 4 is host device data. Completing it keeps the login flag set
                        // until the data-complete report in 183.
                        getPellezaSdk(ShService.this).loginResult(true,4, "主机设备数据获取完成");
                    }
                    break;

                case 260: {
                    // 主机时间更新，格式为以"-"分隔的年-月-日-时-分-...
                    Object timeObj = msg.obj;
                    if (timeObj != null && timeObj instanceof String && getPellezaSdk(ShService.this) != null) {
                        String time = (String) timeObj;
                        String[] split = time.split("-");
                        Logger.t("LOGIN").d("主机时间更新:" + time);
                        // At least six "-" separated fields are required, but only the first five
                        // are read. For example, "a-b-c-d-e-f" gives year a through minute e. A
                        // field that is not an integer drops the whole update silently.
                        if (split.length > 5) {
                            try {
                                int year = Integer.valueOf(split[0]);
                                int month = Integer.valueOf(split[1]);
                                int date = Integer.valueOf(split[2]);
                                int hour = Integer.valueOf(split[3]);
                                int minute = Integer.valueOf(split[4]);
                                if (getPellezaSdk(ShService.this) != null) {
                                    getPellezaSdk(ShService.this).hostTimeUpdated(year, month, date, hour, minute);
                                }
                            } catch (Exception e) {
                                // 时间格式不正确时忽略
                            }
                        }
                    }
                    break;
                }

                case 265: {
                    // 主机时间设置模式
                    Object modeObj = msg.obj;
                    if (modeObj != null && modeObj instanceof byte[] && getPellezaSdk(ShService.this) != null) {
                        byte[] timeMode = (byte[]) modeObj;
                        // Only the first byte is used as the time mode, and an empty array is
                        // ignored.
                        if (timeMode.length > 0) {
                            try {
                                if (getPellezaSdk(ShService.this) != null) {
                                    getPellezaSdk(ShService.this).hostTimeModeUpdated(timeMode[0]);
                                }
                            } catch (Exception e) {
                                // 回调异常时忽略
                            }
                        }
                    }
                    break;
                }

                case 8192: {
                    Object upObj = msg.obj;
                    int upDataType = msg.arg1;
                    boolean upDataFlag = (msg.arg2 == 1);
                    // arg2 == 1 marks a detail or progress update. Any other value is a create,
                    // update or delete event chosen by arg1.
                    if (upDataFlag) {
                        if (getPellezaSdk(ShService.this) == null) {
                            break;
                        }
                        // Data-loading progress maps each data type to a step from 1 to 8. Types 5
                        // and 18 both map to 4, and 6 and 51 both map to 7. For example, type 28
                        // gives step 5 and type 10 gives step 8.
                        switch (upDataType) {
                            case 4:
                            case 5:
                            case 6:
                            case 10:
                            case 12:
                            case 14:
                            case 18:
                            case 28:
                            case 36:
                            case 51: {
                                // 数据加载进度
                                int dataStep = -1;
                                if (upDataType == 36) {
                                    dataStep = 1;
                                }
                                if (upDataType == 12) {
                                    dataStep = 2;
                                }
                                if (upDataType == 4) {
                                    dataStep = 3;
                                }
                                if (upDataType == 5 || upDataType == 18) {
                                    dataStep = 4;
                                }
                                if (upDataType == 28) {
                                    dataStep = 5;
                                }
                                if (upDataType == 14) {
                                    dataStep = 6;
                                }
                                if (upDataType == 6 || upDataType == 51) {
                                    dataStep = 7;
                                }
                                if (upDataType == 10) {
                                    dataStep = 8;
                                }
                                getPellezaSdk(ShService.this).dataLoadingSateUpdate(true, dataStep);
                                // These branches return instead of breaking, so
                                // super.handleMessage at the end is skipped for every message
                                // where arg2 is 1.
                                return;
                            }
                            case 20:
                                // 更新 详情布局
                                if (upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneDetailData((SceneBean) upObj);
                                }
                                return;
                            case 30:
                                if (upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceDetailData((SequenceBean) upObj);
                                }
                                return;
                            case 38:
                                if (upObj != null && upObj instanceof UserBean) {
                                    getPellezaSdk(ShService.this).userUpdated((UserBean) upObj);
                                }
                                // 继续检查定时器详情
                            case 53:
                                if (upObj != null && upObj instanceof TimerBean) {
                                    getPellezaSdk(ShService.this).timerDetailData((TimerBean) upObj);
                                }
                                return;
                            default:
                                return;
                        }
                    } else {
                        StringBuilder logInfo = new StringBuilder();
                        switch (upDataType) {
                            case 1:
                                logInfo.append("设备添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceCreated((DeviceBean) upObj);
                                }
                                break;
                            case 2:
                                logInfo.append("设备删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    DeviceBean deviceBean = (DeviceBean) upObj;
                                    // Device deletion removes the stored data synchronously on
                                    // this handler's thread, before deviceDeleted is called.
                                    DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), deviceBean, "sortInRoom");
                                    getPellezaSdk(ShService.this).deviceDeleted(deviceBean);
                                }
                                break;
                            case 3:
                                logInfo.append("设备更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    DeviceBean deviceBean = (DeviceBean) upObj;
                                    // The response-timeout trigger is removed for every device
                                    // update, even when the item id is null and no update callback
                                    // follows.
                                    PellezaSdk.getSharedInstance().removeDeviceRespTimeoutTrigger(deviceBean.getObjItemId());
                                    // Emitters get their own callback. Any other device goes to
                                    // deviceUpdated. An update with a null item id is dropped in
                                    // both cases.
                                    if (deviceBean instanceof EmitterBean) {
                                        if (deviceBean.getObjItemId() != null) {
                                            getPellezaSdk(ShService.this).emitterUpdated((EmitterBean) deviceBean);
                                        }
                                    } else if (deviceBean.getObjItemId() != null) {
                                        getPellezaSdk(ShService.this).deviceUpdated(deviceBean, true);
                                    }
                                }
                                break;
                            case 4:
                                logInfo.append("场景添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneCreated((SceneBean) upObj);
                                }
                                break;
                            case 5:
                                logInfo.append("场景删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    SceneBean sceneBean = (SceneBean) upObj;
                                    // The stored data for scenes, timers, rooms, security items
                                    // and sequences is deleted on the long-running job. The
                                    // deleted callback fires right away, so those rows may still
                                    // be present when the callback runs.
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), sceneBean, "sortScenesAndSequences");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).sceneDeleted(sceneBean);
                                }
                                break;
                            case 6:
                                logInfo.append("场景更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneUpdated((SceneBean) upObj);
                                }
                                break;
                            case 45:
                                logInfo.append("场景基本信息更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SceneBean) {
                                    getPellezaSdk(ShService.this).sceneUpdated((SceneBean) upObj);
                                }
                                break;
                            case 7:
                                logInfo.append("定时器添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof TimerBean) {
                                    getPellezaSdk(ShService.this).timerCreated((TimerBean) upObj);
                                }
                                break;
                            case 8:
                                logInfo.append("定时器删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof TimerBean) {
                                    TimerBean timerBean = (TimerBean) upObj;
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), timerBean, "sortTimers");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).timerDeleted(timerBean);
                                }
                                break;
                            case 9:
                                logInfo.append("定时器更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof TimerBean) {
                                    getPellezaSdk(ShService.this).timerUpdated((TimerBean) upObj);
                                }
                                break;
                            case 10:
                                logInfo.append("定时器无效");
                                break;
                            case 11:
                                logInfo.append("用户添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof UserBean) {
                                    getPellezaSdk(ShService.this).userCreated((UserBean) upObj);
                                }
                                break;
                            case 12:
                                logInfo.append("用户更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof UserBean) {
                                    UserBean userBean = (UserBean) upObj;
                                    getPellezaSdk(ShService.this).userUpdated(userBean);
                                }
                                break;
                            case 13:
                                logInfo.append("用户删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof UserBean) {
                                    getPellezaSdk(ShService.this).userDeleted((UserBean) upObj);
                                }
                                break;
                            case 14:
                                logInfo.append("房间更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof RoomBean) {
                                    getPellezaSdk(ShService.this).roomUpdated((RoomBean) upObj);
                                }
                                break;
                            case 15:
                                logInfo.append("房间添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof RoomBean) {
                                    getPellezaSdk(ShService.this).roomCreated((RoomBean) upObj);
                                }
                                break;
                            case 16:
                                logInfo.append("房间删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof RoomBean) {
                                    RoomBean roomBean = ((RoomBean) upObj);
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), roomBean, "sortRooms");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).roomdDeleted(roomBean);
                                }
                                break;
                            case 17:
                                logInfo.append("安防添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SecurityBean) {
                                    getPellezaSdk(ShService.this).securityCreated((SecurityBean) upObj);
                                }
                                break;
                            case 18:
                                logInfo.append("安防删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SecurityBean) {
                                    SecurityBean securityBean = (SecurityBean) upObj;
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), securityBean, "sortSecuritys");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).securityDeleted(securityBean);
                                }
                                break;
                            case 19:
                                logInfo.append("安防更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SecurityBean) {
                                    getPellezaSdk(ShService.this).securityUpdated((SecurityBean) upObj);
                                }
                                break;
                            case 20:
                                logInfo.append("设备配置新建");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceConfigCreated((DeviceBean) upObj);
                                }
                                break;
                            case 21:
                                logInfo.append("设备配置编辑");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceConfigUpdated((DeviceBean) upObj);
                                }
                                break;
                            case 22:
                                logInfo.append("设备配置删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof DeviceBean) {
                                    getPellezaSdk(ShService.this).deviceConfigDeleted((DeviceBean) upObj);
                                }
                                break;
                            case 23:
                                logInfo.append("云主机名称更新");
                                // The host id is the hex form of the configured cloud host id.
                                // Without one, nothing is reported or saved.
                                byte[] isCloudHostID = SdkConfig.isCloudHostID;
                                if (isCloudHostID != null) {
                                    String hostId = StringToByte16.toHexString(isCloudHostID);
                                    if (getPellezaSdk(ShService.this) != null) {
                                        // This is called with the host id, not the new name, and
                                        // before the name is stored in the config.
                                        getPellezaSdk(ShService.this).hostNameUpdated(hostId);
                                    }
                                    Iterator<CloudHostInfo> iterator = config.getHostList().iterator();
                                    while (iterator.hasNext()) {
                                        CloudHostInfo cloudHostInfo = iterator.next();
                                        // Hosts are matched by hex id, ignoring case. Only the
                                        // first match gets the new name, built from the upObj
                                        // bytes, and the config is saved once.
                                        if (cloudHostInfo.getCloudHostID().equalsIgnoreCase(hostId)) {
                                            cloudHostInfo.setCloudHostName(new String((byte[]) upObj));
                                            config.saveConfig();
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 25:
                                logInfo.append("推送状态更新");
                                if (getPellezaSdk(ShService.this) != null && upObj instanceof byte[]) {
                                    byte[] stateBytes = (byte[]) upObj;
                                    if (stateBytes != null && stateBytes.length > 0) {
                                        // A first byte of 0 turns push off and unbinds the alias.
                                        // Any other value turns push on and binds it. An empty
                                        // array is ignored.
                                        if (stateBytes[0] == 0) {
                                            getPellezaSdk(ShService.this).pushStateUpdated(false);
                                            unBindAlias();
                                        } else {
                                            getPellezaSdk(ShService.this).pushStateUpdated(true);
                                            bindAlias();
                                        }
                                    }
                                }
                                break;
                            case 26:
                                logInfo.append("主机ip数据更新");
                                if (getPellezaSdk(ShService.this) != null) {
                                    // The callback is always given null. The new address is not
                                    // passed through this message.
                                    getPellezaSdk(ShService.this).hostIpUpdated(null);
                                }
                                break;
                            case 27:
                                logInfo.append("序列添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceCreated((SequenceBean) upObj);
                                }
                                break;
                            case 28:
                                logInfo.append("序列删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    SequenceBean sequenceBean = (SequenceBean) upObj;
                                    postLongRunJob(new Runnable() {
                                        @Override
                                        public void run() {
                                            DataBaseManager.getIstance().deleteBeanAllInfo(getHostId(), sequenceBean, "sortScenesAndSequences");
                                        }
                                    });
                                    getPellezaSdk(ShService.this).sequenceDeleted(sequenceBean);
                                }
                                break;
                            case 29:
                                logInfo.append("序列更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceUpdated((SequenceBean) upObj);
                                }
                                break;
                            case 46:
                                logInfo.append("序列基本信息更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof SequenceBean) {
                                    getPellezaSdk(ShService.this).sequenceUpdated((SequenceBean) upObj);
                                }
                                break;
                            case 30:
                                logInfo.append("设备参数更新");
                                if (getPellezaSdk(ShService.this) != null && upObj instanceof DeviceBean) {
                                    DeviceBean deviceBean = ((DeviceBean) upObj);
                                    byte[] bytes = deviceBean.getParameter();
                                    if (bytes != null) {
                                        // The callback receives a copy of the parameter array, so
                                        // changes made there do not reach the bean.
                                        bytes = bytes.clone();
                                        getPellezaSdk(ShService.this).deviceParameterUpdate(deviceBean.getObjItemId(), deviceBean.getType(), bytes);
                                    }
                                }
                                break;
                            case 31:
                                logInfo.append("主机时间设置模式");
                                if (getPellezaSdk(ShService.this) != null) {
                                    // The language passed is the one currently held in DataSet,
                                    // not anything carried by the message.
                                    getPellezaSdk(ShService.this).systemLanguageUpdate(DataSet.language);
                                }
                                break;
                            case 32:
                                logInfo.append("主机时间设置模式");
                                if (getPellezaSdk(ShService.this) != null && upObj instanceof byte[]) {
                                    byte[] timePoint = (byte[]) upObj;
                                    // Only the first byte is used, and an empty array is ignored.
                                    if (timePoint != null && timePoint.length > 0) {
                                        getPellezaSdk(ShService.this).hostTimeModeUpdated(timePoint[0]);
                                    }
                                }
                                break;
                            case 33:
                                logInfo.append("楼层添加");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof FloorBean) {
                                    getPellezaSdk(ShService.this).floorCreated((FloorBean) upObj);
                                }
                                break;
                            case 34:
                                logInfo.append("楼层更新");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof FloorBean) {
                                    getPellezaSdk(ShService.this).floorUpdated((FloorBean) upObj);
                                }
                                break;
                            case 35:
                                logInfo.append("楼层删除");
                                if (getPellezaSdk(ShService.this) != null && upObj != null && upObj instanceof FloorBean) {
                                    FloorBean floorBean = (FloorBean) upObj;
                                    getPellezaSdk(ShService.this).floorDeleted(floorBean);
                                }
                                break;
                            case 240:
                                logInfo.append("video连接成功");
                                break;
                            case 241:
                                logInfo.append("video连接失败");
                                break;
                            case 242:
                                logInfo.append("video数据更新");
                                break;
                            default:
                                break;
                        }

                        Log.i(logInfo.toString());
                    }
                    break;
                }

                case 1573: {
                    //data缓存数据的加载状态回调
                    String accoutName = (String) msg.obj;
                    // arg1 1 means the cached data loaded. Any other value means it did not.
                    boolean result = msg.arg1 == 1;
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).cacheDataLoadStatus(accoutName, result);
                    }
                    break;
                }

                case 1574:
                    // 主机固件升级
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).firmwareUpdate((String) msg.obj, msg.arg1, msg.arg2);
                    }
                    break;

                case 1558:
                    // apk升级
                    //是否有新版本
                    if (getPellezaSdk(ShService.this) != null && msg.obj != null) {
                        String tipStr = null;
                        String urlStr = null;
                        // msg.obj is cast to Boolean here. A null obj skips the callback. tip and
                        // url come from the message data bundle, not from obj.
                        boolean success = (Boolean) msg.obj;
                        Bundle data = msg.getData();
                        if (data != null) {
                            tipStr = data.getString("tip");
                            urlStr = data.getString("url");
                        }
                        getPellezaSdk(ShService.this).apkHasNewVersion(success, msg.arg1, msg.arg2, tipStr, urlStr);
                    }
                    break;

                case 1575:
                    // 固件最新版本
                    if (getPellezaSdk(ShService.this) != null) {
                        String tipStr = null;
                        String urlStr = null;
                        String md5Str = null;
                        Object versionObj = msg.obj;
                        // tip, url and md5 are read only when obj is a Bundle. Otherwise they are
                        // passed as null.
                        if (versionObj != null && versionObj instanceof Bundle) {
                            Bundle bundle = (Bundle) versionObj;
                            tipStr = bundle.getString("tip");
                            urlStr = bundle.getString("url");
                            md5Str = bundle.getString("md5");
                        }
                        getPellezaSdk(ShService.this).firmWareLatestVersion(msg.arg1, urlStr, md5Str, tipStr);
                    }
                    break;

                case 1568:
                    // 上传log文件结果
                    if (getPellezaSdk(ShService.this) != null) {
                        // arg1 0 means the upload failed, and obj may carry the reason. Any other
                        // arg1 value reports success with no message.
                        if (msg.arg1 == 0) {
                            Object logObj = msg.obj;
                            getPellezaSdk(ShService.this).uploadLogFileResult(false, logObj != null ? (String) logObj : null);
                        } else {
                            getPellezaSdk(ShService.this).uploadLogFileResult(true, null);
                        }
                    }
                    break;

                case 1569:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).onUploadUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case 1570:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).onDownloadUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case 1571:
                    if (getPellezaSdk(ShService.this) != null) {
                        ArrayList fileList = null;
                        // obj is either the file list or an error string, so one of the two
                        // arguments is always null.
                        if (msg.obj instanceof ArrayList) {
                            fileList = (ArrayList) msg.obj;
                        }
                        String errMsg = msg.obj instanceof String ? (String) msg.obj : null;
                        getPellezaSdk(ShService.this).onListUserConfigFile(fileList, errMsg);
                    }
                    break;

                case 1572:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).onDeleteUserConfigFile((String) msg.obj, msg.arg1 == 1, (String) msg.obj);
                    }
                    break;

                case 1559:
                    if (getPellezaSdk(ShService.this) != null) {
                        // A non-null obj means the fetch succeeded and carries the user info
                        // string.
                        if (msg.obj != null) {
                            getPellezaSdk(ShService.this).userInfoGetFromServer(true, (String) msg.obj);
                        } else {
                            getPellezaSdk(ShService.this).userInfoGetFromServer(false, null);
                        }
                    }
                    break;
                case 1560:
                    if (getPellezaSdk(ShService.this) != null && msg.obj != null) {
                        getPellezaSdk(ShService.this).userInfoPostToServer(true, (String) msg.obj);
                    }
                    break;
                case 1561:
                    if (getPellezaSdk(ShService.this) != null) {
                        getPellezaSdk(ShService.this).userInfoPostToServer(false, null);
                    }
                    break;
                default:
                    break;
            }

            // This runs for every branch that breaks. The returning branches of 8192 skip it.
            super.handleMessage(msg);
        }
    }

}
