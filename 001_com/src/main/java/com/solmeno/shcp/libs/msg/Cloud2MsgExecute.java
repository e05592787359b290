/*
 * Converts cloud-link requests into framed byte packets and parses incoming JSON replies.
 * doMessage serializes a ProtocolBean's cloud bean to a JSON object whose keys depend on the
 * command number; a bean without cloud data goes to the delegate executor, which builds the
 * payload instead. Either payload is then prefixed with a 20-byte header: destination ID, source
 * ID, a type byte, a zero byte and a big-endian 16-bit total length. splitMessage reads JSON into
 * a CloudDataBean, or hands the raw bytes to the delegate when jsonFlag is false.
 */
package com.solmeno.shcp.libs.msg;

import android.util.Log;

import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.CloudDataBean;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.SerialNumCreater;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class Cloud2MsgExecute implements MsgExecte {
    /**
     * Executor for payloads that are not cloud JSON, used for sending when there is no cloud bean
     * and for parsing when jsonFlag is off.
     */
    public MsgExecte delegate;
    /**
     * Static, so switching it changes how every instance parses incoming data.
     */
    public static boolean jsonFlag = true;

    /**
     * Command numbers carried in the cmd field; doMessage serializes fields only for 1, 3, 5, 7,
     * 10, 11, 13 and 15, and other values produce an empty object.
     */
    public static final int cmd_1 = 1;//连接

    public static final int cmd_2 = 2;//线程结束命令

    public static final int cmd_3 = 3;//身份验证请求

    public static final int cmd_4 = 4;//身份验证回应

    public static final int cmd_5 = 5;//反身份验证请求

    public static final int cmd_6 = 6;//反身份验证回应

    public static final int cmd_7 = 7;//查找网关


    public static final int cmd_8 = 8;//网关监视

    public static final int cmd_9 = 9;//查询数据

    public static final int cmd_10 = 10;//成功应答（通过序列号匹配特定应答同步）

    public static final int cmd_11 = 11;//更新规则

    public static final int cmd_12 = 12;//取消云端会话

    public static final int cmd_13 = 13;//会话创建请求

    public static final int cmd_14 = 14;//会话创建回复

    public static final int cmd_15 = 15;//会话销毁请求

    public static final int cmd_16 = 16;//会话销毁回复

    public static final int cmd_17 = 17;//异步事件


    /**
     * Values that splitMessage reads into the bean's code field; this class does not branch on any
     * of them.
     */
    public static final int code_1001 = 1001;//网关ID错误

    public static final int code_1002 = 1002;//序号错误

    public static final int code_1003 = 1003;//云端ID错误

    public static final int code_1004 = 1004;//身份验证错误
    public static final int code_1005 = 1005;
    public static final int code_1006 = 1006;//json格式错误


    /**
     * JSON keys shared by the serializer and the parser.
     */
    public static final String json_cmd = "cmd";
    public static final String json_event = "event";
    public static final String json_code = "code";


    public static final String json_data = "data";
    public static final String json_seq = "seq";
    public static final String json_key1 = "key1";
    public static final String json_key2 = "key2";
    public static final String json_key3 = "key3";
    public static final String json_status = "status";
    public static final String json_rule = "rule";
    public static final String json_pwd = "pwd";
    public static final String json_src = "src";
    public static final String json_dst = "dst";
    public static final String json_id = "id";

    public Cloud2MsgExecute(MsgExecte localexcute) {
        delegate = localexcute;
    }

    @Override
    public byte[] doMessage(int protoType, int linkCode) {
        return doMessage(protoType, linkCode, new ArrayList<DataFieldBean>());
    }


    @Override
    public byte[] doMessage(int protoType, int linkCode, ArrayList<DataFieldBean> datafields) {
        // No cloud bean is set here, so doMessage(ProtocolBean) sends this bean down the delegate
        // path with type 0x80 and a fresh serial number.
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.setProtoType(protoType);
        protocolBean.setLinkCode(linkCode);
        protocolBean.setSerialNum(SerialNumCreater.createSerialNum());
        protocolBean.setDataField(datafields);
        return doMessage(protocolBean);
    }

    @Override
    public byte[] doMessage(ProtocolBean protocolBean) {

        // An empty array is the result when protocolBean is null or the payload comes back empty;
        // null is returned only when an ID is missing.
        byte[] data = {};
        // Stays all zero for cloud JSON packets, so header bytes 8 to 15 are zero unless the
        // delegate path replaces it.
        byte[] cloudSrcID = new byte[8];//报文交互的源地址
        byte[] cloudDestID;
        // Header type byte: 0 for cloud JSON, 0x80 for delegate payloads.
        int typeInt = 0;
        if (protocolBean != null) {


            CloudDataBean cloudDataBean = protocolBean.getCloudBean();
            byte[] tempData = {};
            if (cloudDataBean != null) {
                JSONStringer jsonStringer = new JSONStringer();

                try {
                    jsonStringer.object();
                    // Each case below writes cmd first and then the fields that command needs,
                    // e.g. command 7 yields {"cmd":7,"seq":n} with n taken from the bean.
                    int cmdInt = cloudDataBean.getCmd();

                    // 字段写入失败时仍发送已生成的内容
                    try {
                        switch (cmdInt) {
                            case cmd_1:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());

                                break;
                            case cmd_3:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());

                                jsonStringer.key(json_data);
                                jsonStringer.value(cloudDataBean.getData());

                                break;
                            case cmd_5:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());

                                jsonStringer.key(json_data);
                                jsonStringer.value(cloudDataBean.getData());
                                break;
                            case cmd_7:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_seq);
                                jsonStringer.value(cloudDataBean.getSeq());
                                break;
                            case cmd_10:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());

                                jsonStringer.key(json_seq);
                                jsonStringer.value(cloudDataBean.getSeq());

                                jsonStringer.key(json_status);
                                jsonStringer.value(cloudDataBean.getStatus());
                                break;
                            case cmd_11:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_id);
                                jsonStringer.value(cloudDataBean.getId());

                                jsonStringer.key(json_seq);
                                jsonStringer.value(cloudDataBean.getSeq());

                                jsonStringer.key(json_rule);
                                // rule is written as a nested object holding only pwd, not the
                                // bean's full rule string.
                                jsonStringer.object();

                                jsonStringer.key(json_pwd);
                                // The bean's own pwd wins when non-null; otherwise pwd is parsed
                                // out of the rule string, and a rule that is not valid JSON throws
                                // into the inner catch.
                                jsonStringer.value(cloudDataBean.getPwd() != null ? cloudDataBean.getPwd() : new JSONObject(cloudDataBean.getRule()).optString(json_pwd));

                                jsonStringer.endObject();
                                break;

                            case cmd_13:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_src);
                                jsonStringer.value(cloudDataBean.getSrc());

                                jsonStringer.key(json_dst);
                                jsonStringer.value(cloudDataBean.getDst());
                                break;
                            case cmd_15:
                                jsonStringer.key(json_cmd);
                                jsonStringer.value(cmdInt);

                                jsonStringer.key(json_src);
                                jsonStringer.value(cloudDataBean.getSrc());

                                jsonStringer.key(json_dst);
                                jsonStringer.value(cloudDataBean.getDst());
                                break;
                            // An unhandled command still yields a payload: the object closes
                            // empty, giving the 2-byte text {}, which is framed and sent.
                            default:
                                break;
                        }
                        jsonStringer.endObject();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The JSON text's bytes in the default charset become the payload.
                    tempData = jsonStringer.toString().getBytes();
                    Log.w("Cloud2MsgExecute", "send cmd "+cmdInt);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // Delegate packets carry the host ID as their source.
                cloudSrcID = SdkConfig.isCloudHostID;
                typeInt = 0x80;
                // The delegate produces the payload bytes from the same protocolBean.
                tempData = delegate.doMessage(protocolBean);
            }
            // Only a non-empty payload is framed; an empty or null one falls through and the empty
            // array is returned.
            if (tempData != null && tempData.length > 0) {
                // The total length counts the 20-byte header plus the payload, e.g. 300 payload
                // bytes give 320, stored as bytes 0x01 and 0x40; lengths above 65535 keep only
                // their low 16 bits.
                int allLen = tempData.length + 20;

                data = new byte[allLen];

                cloudDestID = SdkConfig.cloudID;
                // A null or empty cloudID, or a null source ID, leaves the packet without an
                // address, so null is returned.
                if (cloudDestID == null || cloudSrcID == null || cloudDestID.length == 0) {
                    return null;
                }
                // Exactly 8 bytes of cloudID are copied, so cloudID must be at least 8 bytes long.
                System.arraycopy(cloudDestID, 0, data, 0, 8);
                System.arraycopy(cloudSrcID, 0, data, 8, cloudSrcID.length);
                data[8+8] = (byte) typeInt;
                data[8+8+1] = (byte) 0;

                data[8+8+1+1] = (byte) (allLen >> 8);
                data[8+8+1+1+1] = (byte) (allLen & 0xff);
                // The payload starts at offset 20, right after the length bytes at offsets 18 and
                // 19.
                System.arraycopy(tempData, 0, data, 24-4, tempData.length);
                return data;
            }

            return data;
        } else {
            return data;
        }
    }

    @Override
    public ProtocolBean splitMessage(byte[] dataByte) {

        ProtocolBean protocolBean = new ProtocolBean();

        // Null input yields a bean with no cloud data rather than null.
        if (dataByte == null) {
            return protocolBean;
        }
        if (jsonFlag) {
            try {
                // The whole array is read as JSON text in the default charset, so it must hold
                // only the JSON body.
                JSONObject jsonObject = new JSONObject(new String(dataByte));
                int cmdInt = jsonObject.getInt(json_cmd);
                // For asynchronous events (command 17), the other fields are read from the nested
                // event object, while the bean's cmd stays 17.
                if (cmd_17 == cmdInt) {
                    jsonObject = jsonObject.getJSONObject(json_event);
                }
                // 报文中含有密钥，只记录命令号
                Logger.i("cloudlink:%s", cmdInt);

                // The opt getters fill absent keys with empty strings or 0, so a reply that lacks
                // a field is not an error.
                String idString = jsonObject.optString(json_id);
                int codeInt = jsonObject.optInt(json_code);
                String dataString = jsonObject.optString(json_data);
                int seqInt = jsonObject.optInt(json_seq);
                String key1String = jsonObject.optString(json_key1);
                String key2String = jsonObject.optString(json_key2);
                int statusInt = jsonObject.optInt(json_status);
                String ruleString = jsonObject.optString(json_rule);
                String pwdString = jsonObject.optString(json_pwd);
                String srcString = jsonObject.optString(json_src);
                String dstString = jsonObject.optString(json_dst);
                String key3String = jsonObject.optString(json_key3);


                CloudDataBean cloudDataBean = new CloudDataBean();
                cloudDataBean.setCmd(cmdInt);
                cloudDataBean.setCode(codeInt);
                cloudDataBean.setData(dataString);
                cloudDataBean.setDst(dstString);
                cloudDataBean.setId(idString);
                cloudDataBean.setKey1(key1String);
                cloudDataBean.setKey2(key2String);
                cloudDataBean.setKey3(key3String);
                cloudDataBean.setPwd(pwdString);
                cloudDataBean.setRule(ruleString);
                cloudDataBean.setSeq(seqInt);
                cloudDataBean.setSrc(srcString);
                cloudDataBean.setStatus(statusInt);

                protocolBean.setCloudBean(cloudDataBean);


            } catch (JSONException e) {
                // Malformed text, a missing cmd, or a command 17 reply without an event object
                // lands here, and the bean is returned without cloud data.
                e.printStackTrace();
            }
            return protocolBean;
        } else {
            // With jsonFlag off, parsing is left entirely to the delegate.
            return delegate.splitMessage(dataByte);
        }

    }
}
