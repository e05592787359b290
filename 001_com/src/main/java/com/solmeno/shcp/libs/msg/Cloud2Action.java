/*
 * Builds the outgoing cloud-link requests. Each method fills a new CloudDataBean with a command
 * number and its fields and places it in the shared protocolBean. It then passes that bean to
 * Cloud2MsgExecute, which turns it into a framed JSON packet; every command number used here has a
 * matching case in that serializer. The random string from antiAuthReq and the serial from
 * linkSearchReq are also kept in static fields.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.CloudDataBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.SerialNumCreater;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;

import org.json.JSONException;
import org.json.JSONObject;

public class Cloud2Action {
    public static String antiAuthNum;
    public static int linkSeq;
    public MsgExecte msgAction;
    /**
     * One bean serves all requests; each call swaps in a fresh cloud bean before serializing, so
     * the cloud fields of a previous request do not carry over.
     */
    public ProtocolBean protocolBean = new ProtocolBean();

    public Cloud2Action(LocalMsgExcute localexcute) {
        // Wraps the local executor as the delegate that Cloud2MsgExecute uses for packets that
        // carry no cloud bean.
        msgAction = new Cloud2MsgExecute(localexcute);
    }



    //连接
    public byte[] connReq() {
        CloudDataBean cloudDataBean = new CloudDataBean();
        cloudDataBean.setCmd(1);
        cloudDataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }


    //反身份验证请求信息
    public byte[] antiAuthReq() {
        CloudDataBean cloudDataBean = new CloudDataBean();
        cloudDataBean.setCmd(5);
        cloudDataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
        // A fresh 16-character random string on each call, kept in antiAuthNum after it returns;
        // its bytes are encrypted under cloudK1 and sent as hex.
        antiAuthNum = Utils.generateRandomString(16);
        byte[] key1Byte = SdkConfig.cloudK1;
        byte[] aesdata = AesEncrypt.encrypt(key1Byte, antiAuthNum.getBytes());
        cloudDataBean.setData(StringToByte16.toHexString(aesdata));
        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }


    //身份验证请求
    public byte[] authReq(String data) {
        // An empty or null reply string leaves nothing to answer, so no packet is built.
        if(TextUtils.isEmpty(data)) {
            return null;
        }
        CloudDataBean cloudDataBean = new CloudDataBean();
        cloudDataBean.setCmd(3);
        cloudDataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
        // The hex data is decoded, decrypted with cloudK1, then re-encrypted with cloudK2 and sent
        // back as hex.
        byte[] inputData = StringToByte16.HexStringtoBytes(data);
        byte[] outputData = AesEncrypt.decrypt(SdkConfig.cloudK1, inputData);
        byte[] outputData2 = AesEncrypt.encrypt(SdkConfig.cloudK2, outputData);
        cloudDataBean.setData(StringToByte16.toHexString(outputData2));
        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }


    //身份验证检查
    public byte[] authCheckReq(int seq) {
        CloudDataBean cloudDataBean = new CloudDataBean();
        cloudDataBean.setCmd(10);
        cloudDataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
        // Echoes the given sequence number with status 0.
        cloudDataBean.setSeq(seq);
        cloudDataBean.setStatus(0);
        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }


    //查找网关
    public byte[] linkSearchReq() {
        CloudDataBean cloudDataBean = new CloudDataBean();
        cloudDataBean.setCmd(7);
        // The serial number is stored in linkSeq as well as sent, so it stays available after this
        // call.
        linkSeq = SerialNumCreater.createSerialNum();
        cloudDataBean.setSeq(linkSeq);
        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }

    //会话创建请求
    public byte[] sessionCreateReq() {
        CloudDataBean cloudDataBean = new CloudDataBean();
        cloudDataBean.setCmd(13);
        cloudDataBean.setSrc(StringToByte16.toHexString(SdkConfig.cloudID));
        cloudDataBean.setDst(StringToByte16.toHexString(SdkConfig.isCloudHostID));
        // The pwd is set, but the serializer's case for command 13 writes only cmd, src and dst.
        cloudDataBean.setPwd("");
        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }


    //会话销毁请求
    public byte[] sessionDestoryReq() {
        CloudDataBean cloudDataBean = new CloudDataBean();
        cloudDataBean.setCmd(15);
        cloudDataBean.setSrc(StringToByte16.toHexString(SdkConfig.cloudID));
        cloudDataBean.setDst(StringToByte16.toHexString(SdkConfig.isCloudHostID));
        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }

    public byte[] ruleUpdateReq(){
        CloudDataBean cloudDataBean = new CloudDataBean();
        try {
            cloudDataBean.setCmd(11);
            cloudDataBean.setId(StringToByte16.toHexString(SdkConfig.cloudID));
            cloudDataBean.setSeq(SerialNumCreater.createSerialNum());
            JSONObject obj=new JSONObject();
            byte[] aesdata = AesEncrypt.encrypt(SdkConfig.cloudK1, SdkConfig.cloudK3);
            byte[] aesdata2 = AesEncrypt.encrypt(SdkConfig.cloudK2, SdkConfig.cloudK3);
            // The rule is a JSON object whose pwd is cloudK3 encrypted with cloudK2, as hex; the
            // serializer reads pwd back from this rule when the bean's own pwd is null.
            obj.put("pwd",StringToByte16.toHexString(aesdata2));
            cloudDataBean.setRule(obj.toString());
        } catch (JSONException e) {
            // If building the rule fails, the bean is still sent with the fields set before the
            // failure.
            e.printStackTrace();
        }

        protocolBean.setCloudBean(cloudDataBean);
        return msgAction.doMessage(protocolBean);
    }




}
