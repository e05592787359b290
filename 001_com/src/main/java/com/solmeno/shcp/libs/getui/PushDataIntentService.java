/*
 * Handles callbacks from the Getui push SDK. For each pass-through message it sends a feedback
 * receipt, then posts the raw payload text to the handler, which passes it to the callback
 * registered on PellezaSdk. When no callback is registered, the service parses the JSON payload
 * into a PushMsgBean and posts it, and the handler adds it to the SDK's message list. The received
 * client id is stored in SdkConfig. The static fields count and lasttime are shared by every
 * instance.
 */
package com.solmeno.shcp.libs.getui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class PushDataIntentService extends GTIntentService {
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this service, so
     * both callback delivery and list insertion run on that thread, not on the caller of
     * onReceiveMessageData.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                final String messageResult = (String) msg.obj;
                GeTuiPushCallback getuiPushCallback = PellezaSdk.getSharedInstance().getGetuiPushCallback();
                if (getuiPushCallback != null) {
                    getuiPushCallback.messageReceived(messageResult);
                }
            } else {
                // A message with a null obj is ignored, so only a built PushMsgBean reaches
                // pushMessage_add.
                if (msg.obj != null) {
                    PellezaSdk.getSharedInstance().pushMessage_add((PushMsgBean) msg.obj);
                }
            }
        }
    };

    /**
     * These are static, so the burst timing is shared across all instances of the service.
     * lasttime starts at 0, so the first message always sees a gap far above 1000 ms and resets
     * count to 0.
     */
    public static int count = 0;
    public static long lasttime = 0;

    /**
     * 处理透传消息: 先把原始数据交给回调, 没有回调时解析成 PushMsgBean 加入消息列表
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Logger.v("推送-PushDataIntentService-第三方回执接口调用" + (result ? "成功" : "失败"));
        PellezaSdk sdkManager = PellezaSdk.getSharedInstance();
        if (payload != null) {
            // The bytes are decoded with the platform default charset.
            String data = new String(payload);
            Logger.d("推送-PushDataIntentService-receiver payload:" + data);
            // The raw string is posted before the callback check, so a registered callback
            // receives every non-null payload whether or not parsing follows.
            Message.obtain(handler, 10, data).sendToTarget();
            // Parsing into a PushMsgBean happens only when no callback is registered when this
            // line runs.
            if (PellezaSdk.getSharedInstance().getGetuiPushCallback() != null) return;


            long currentTimeMillis = System.currentTimeMillis();
            long timeBetween = currentTimeMillis - lasttime;
            lasttime = currentTimeMillis;

            // Example: messages at 0 ms, 500 ms and 2000 ms give count 0, then 1, then 0 again,
            // because the last gap is 1500 ms.
            if (timeBetween > 1000) {
                //此处默认超过1秒未收到消息，计数归0
                count = 0;
            } else {
                count++;
            }

            JSONObject obj;
            try {
                obj = new JSONObject(data);
                String alertMsg = null;
                if (obj.has("alertMsg")) {
                    alertMsg = (String) obj.get("alertMsg");
                }
                String transmsg = null;
                if (obj.has("transmissionMsg")) {
                    transmsg = (String) obj.get("transmissionMsg");
                }

                Logger.v("推送-PushDataIntentService-transmsg:" + transmsg);
                Logger.v("推送-PushDataIntentService-alertMsg::" + alertMsg);
                // Without an alertMsg key nothing is queued, even when transmissionMsg is present.
                if (sdkManager != null && alertMsg != null) {
                    PushMsgBean info = new PushMsgBean();
                    // The pushId is the current time in milliseconds, taken when the message is
                    // parsed.
                    info.setPushId(System.currentTimeMillis());
                    info.setPushMsg(alertMsg);

                    if (transmsg != null) {
                        // transmissionMsg must itself be JSON object text. If it is not, the
                        // JSONException skips queuing of the whole message.
                        JSONObject infoObj = new JSONObject(transmsg);
                        if (infoObj.has("msgType")) {
                            int msgType = infoObj.getInt("msgType");
                            info.setMsgType(msgType);
                        }

                        // This check runs after msgType, so when both keys are present the value
                        // under msgTpye wins.
                        if (infoObj.has("msgTpye")) {//兼容拼写为msgTpye的字段
                            int msgType = infoObj.getInt("msgTpye");
                            info.setMsgType(msgType);
                        }

                        if (infoObj.has("msgId")) {
                            String msgId = infoObj.getString("msgId");
                            info.setMsgId(msgId);
                        }

                        if (infoObj.has("msgLang")) {
                            int msgLang = infoObj.getInt("msgLang");
                            info.setMsgLang(msgLang);
                        }
                        if (infoObj.has("infoType")) {
                            int infoType = infoObj.getInt("infoType");
                            info.setInfoType(infoType);
                        }
                        if (infoObj.has("msgContent")) {
                            String msgContent = infoObj.getString("msgContent");
                            info.setMsgContent(msgContent);
                        } else {
                            info.setMsgContent(transmsg);
                        }
                    }
                    // obtainMessage leaves what at 0, so this message takes the handler's
                    // PushMsgBean branch.
                    Message sendMsg = handler.obtainMessage();
                    sendMsg.obj = info;
                    handler.sendMessage(sendMsg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public enum NotifyType {
        WARN,
        UNKNOW
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The static clientId is overwritten on every callback, so it always holds the latest cid.
        SdkConfig.clientId = clientid;
        Logger.i("推送--PushDataIntentService-获取clientid  =" + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.i("推送-PushDataIntentService-OnlineState = %b", online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage msg) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.i("GetuiSdk,ServicePid = %s", pid);
    }

}
