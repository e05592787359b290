/*
 * Builds the request frames sent to the host. Each builder fills the shared field list with
 * type-value entries and passes it, with a protocol type and link code, to the MsgExecte given to
 * the constructor. It returns the encoded bytes, or null when an argument is empty. Builders that
 * use the shared list are synchronized on this object and clear it first. The heartbeat and logout
 * requests carry no fields and go through the list-free overload. The connect request also sets
 * the static protocol name on ProtocolBean.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;
import com.solmeno.shcp.libs.util.MD5Encrypt;
import com.solmeno.shcp.libs.util.StringUtil;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MainAction {

    public static String AES_KEY;
    /**
     * The encoder every builder delegates to; only get_push_state_Req checks it for null.
     */
    public MsgExecte msgAction;

    public MainAction(MsgExecte msg) {
        this.msgAction = msg;
    }

    public Logger logger = LoggerManager.getLogger(MainAction.class);

    // One field list for every request: the builders are synchronized (the data pull builds its requests on its own thread while the reader builds others; a mixed list lost the pull)
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();

    /**
     * 请求连接
     */
    public synchronized byte[] get_Dooyashcp1_Connect_Req_byte() {
        logger.d("发送请求连接");
        byte[] sendData = null;
        // Cleared even though nothing is added, so the connect frame has an empty field area.
        dataFieldList.clear();
        try {
            // Sets the static name on ProtocolBean. Its 9 bytes match the 9-byte read in
            // splitMessage and the 17-byte allowance in LocalMsgExcute. Any exception is printed
            // and null is returned.
            ProtocolBean.protoName = "dooyashcp".getBytes();
            sendData = msgAction.doMessage(1, 1, dataFieldList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendData;
    }

    /**
     * 发送登入
     *
     * @param userName 用户名
     * @param userPwd  密码
     */
    public synchronized byte[] get_Byte_Authentic_Req(String userName, String userPwd) {
        // Both credentials must be non-empty. Otherwise null is returned and the shared list is
        // left as it was.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPwd)) {
            dataFieldList.clear();
            try {
                DataFieldBean userNameField = new DataFieldBean();
                userNameField.setDataType(12);
                // Lengths set in this class are character counts. LocalMsgExcute takes each
                // field's wire length from the value array instead, so the two differ for
                // multi-byte UTF-8 text or trimmed input.
                userNameField.setDataLength(userName.length());
                userNameField.setDataValue(userName.trim().getBytes("UTF-8"));
                dataFieldList.add(userNameField);

                DataFieldBean userPwdField = new DataFieldBean();
                userPwdField.setDataType(13);
                // The hex MD5 string is what gets encrypted. With encryption on, field 13 carries
                // the AES output under SdkConfig.randomKey.
                String md5Pass = StringToByte16.toHexString1(MD5Encrypt.encrypt(userPwd));
                if (SdkConfig.isEncrypt) {
                    byte[] encryptPass = AesEncrypt.encrypt(SdkConfig.randomKey, md5Pass.getBytes());
                    userPwdField.setDataLength(encryptPass.length);
                    userPwdField.setDataValue(encryptPass);
                    logger.d("新的密钥：******");
                } else {
                    // With encryption off, field 13 carries the password's own bytes in the
                    // platform default charset.
                    userPwdField.setDataLength(userPwd.length());
                    userPwdField.setDataValue(userPwd.getBytes());
                }
                dataFieldList.add(userPwdField);

            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            // The frame is built even if UTF-8 encoding failed part way, using whatever fields
            // were added.
            return msgAction.doMessage(2, 4, dataFieldList);
        }
        return null;
    }

    /**
     * 请求数据
     *
     * @param type 数据类型
     */
    public synchronized byte[] get_Byte_Data_Req(int type) {
        dataFieldList.clear();
        DataFieldBean resultField = new DataFieldBean();
        resultField.setDataType(15);
        resultField.setDataLength(1);
        byte[] data = new byte[1];
        // Only the low 8 bits of type are sent, so 300 becomes 44.
        data[0] = (byte) type;
        resultField.setDataValue(data);
        dataFieldList.add(resultField);
        return msgAction.doMessage(3, 7, dataFieldList);
    }

    /**
     * 网关设置名称
     *
     * @param name 名称
     */
    public synchronized byte[] set_cloud_host_name(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        dataFieldList.clear();

        DataFieldBean dataFieldBean = new DataFieldBean();
        // Every type-4/link-9 request here opens with a type-16 field holding one byte. That byte
        // differs per request: 25 here, and 40, 15, 30, 27 and 28 in the others. The request's own
        // fields follow it.
        dataFieldBean.setDataType(16);
        dataFieldBean.setDataLength(1);
        byte[] data = new byte[1];
        data[0] = 25;
        dataFieldBean.setDataValue(data);
        dataFieldList.add(dataFieldBean);

        DataFieldBean hostNameField = new DataFieldBean();
        hostNameField.setDataType(116);
        hostNameField.setDataLength(1);
        // Name bytes use the platform default charset; the length of 1 set above does not reach
        // the wire through LocalMsgExcute.
        hostNameField.setDataValue(name.getBytes());
        dataFieldList.add(hostNameField);

        byte[] sendData = msgAction.doMessage(4, 9,
                dataFieldList);
        return sendData;
    }

    /**
     * 设置时间模式
     *
     * @param modeType 模式
     */
    public synchronized byte[] set_hosttime_mode(int modeType) {
        dataFieldList.clear();

        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(16);
        dataFieldBean.setDataLength(1);
        byte[] data = new byte[1];
        data[0] = 40;
        dataFieldBean.setDataValue(data);
        dataFieldList.add(dataFieldBean);

        DataFieldBean timeModeField = new DataFieldBean();
        timeModeField.setDataType(149);
        timeModeField.setDataLength(1);
        // modeType is cut to its low byte.
        timeModeField.setDataValue(new byte[]{(byte) modeType});
        dataFieldList.add(timeModeField);

        byte[] sendData = msgAction.doMessage(4, 9,
                dataFieldList);
        return sendData;
    }

    /**
     * 设置网关时区
     *
     * @param timezone 时区
     */
    public synchronized byte[] get_Byte_SetHostTime_Req(String timezone) {
        if (TextUtils.isEmpty(timezone))
            return null;
        dataFieldList.clear();
        DataFieldBean dataFieldBean = new DataFieldBean();
        dataFieldBean.setDataType(16);
        dataFieldBean.setDataLength(1);
        byte[] data = new byte[1];
        data[0] = 15;
        dataFieldBean.setDataValue(data);
        dataFieldList.add(dataFieldBean);

        DataFieldBean timezoneBean = new DataFieldBean();
        timezoneBean.setDataType(28);
        timezoneBean.setDataLength(1);
        // Default-charset bytes of the zone string.
        timezoneBean.setDataValue(timezone.getBytes());
        dataFieldList.add(timezoneBean);

        byte[] sendData = msgAction.doMessage(4, 9,
                dataFieldList);
        return sendData;
    }

    /**
     * 设置ip地址
     *
     * @param ipMode  ip模式
     * @param port    端口
     * @param ip      ip地址
     * @param gateWay 网关
     */
    public synchronized byte[] ipAddress_Set(String ipMode, int port, String ip, String gateWay) {
        if (TextUtils.isEmpty(ipMode) || TextUtils.isEmpty(ip)
                || TextUtils.isEmpty(gateWay))
            return null;

        dataFieldList.clear();
        try {
            DataFieldBean netSettingTypeField = new DataFieldBean();
            netSettingTypeField.setDataType(16);
            netSettingTypeField.setDataLength(1);
            byte[] dataValue = new byte[1];
            dataValue[0] = 30;
            netSettingTypeField.setDataValue(dataValue);
            dataFieldList.add(netSettingTypeField);

            DataFieldBean ipModeField = new DataFieldBean();
            ipModeField.setDataType(130);
            ipModeField.setDataLength(ipMode.length());
            // Trimmed before encoding, so the value can be shorter than the untrimmed length set
            // above.
            ipModeField.setDataValue(ipMode.trim().getBytes("UTF-8"));
            dataFieldList.add(ipModeField);

            DataFieldBean portField = new DataFieldBean();
            portField.setDataType(133);
            portField.setDataLength(2);
            byte[] temppData = new byte[2];
            // Port is sent low byte first and cut to 16 bits, so 8080 (0x1F90) becomes 0x90, 0x1F.
            temppData[0] = (byte) (port & 0xFF);
            temppData[1] = (byte) (port >> 8);
            portField.setDataValue(temppData);
            dataFieldList.add(portField);

            DataFieldBean ipadderField = new DataFieldBean();
            ipadderField.setDataType(131);
            ipadderField.setDataLength(ip.length());
            ipadderField.setDataValue(ip.trim().getBytes("UTF-8"));
            dataFieldList.add(ipadderField);

            DataFieldBean gateWayField = new DataFieldBean();
            gateWayField.setDataType(132);
            gateWayField.setDataLength(gateWay.length());
            gateWayField.setDataValue(gateWay.trim().getBytes("UTF-8"));
            dataFieldList.add(gateWayField);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Fields go on the wire in the order added: 16, 130, 133, 131, 132. The frame is built
        // even if encoding failed part way.
        byte[] sendData = msgAction.doMessage(4,
                9, dataFieldList);
        return sendData;
    }

    /**
     * 消息推送通道制定
     *
     * @param state 状态
     */
    public synchronized byte[] get_push_state_Req(String state) {
        if (TextUtils.isEmpty(state))
            return null;
        dataFieldList.clear();

        // A type-15 field with value 23. It is handed to DataFields.nextField with the list, not
        // added here.
        DataFieldBean field = new DataFieldBean();
        field.setDataType(15);
        field.setDataLength(1);

        byte[] data = new byte[1];
        data[0] = 23;
        field.setDataValue(data);

        DataFieldBean userNameField = DataFields.nextField(dataFieldList, field, 119);
        userNameField.setDataLength(state.length());
        userNameField.setDataValue(state.getBytes());
        dataFieldList.add(userNameField);

        // Checked only after the list is filled, so a null executor still leaves the list changed.
        if (msgAction == null) {
            return null;
        }

        // Same protocol type and link code as get_Byte_Data_Req.
        byte[] sendData = msgAction.doMessage(3,
                7, dataFieldList);
        return sendData;
    }

    /**
     * 远程升级
     *
     * @param host     主机
     * @param userPwd  第二个字段
     * @param userName 第三个字段
     */
    public synchronized byte[] request_Ota(String host, String userPwd, String userName) {
        byte[] sendData = null;
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(userPwd)
                || TextUtils.isEmpty(userName))
            return null;
        dataFieldList.clear();
        try {
            DataFieldBean hostField = new DataFieldBean();
            // No data lengths are set on these fields; LocalMsgExcute derives them from the
            // values.
            hostField.setDataType(4);
            hostField.setDataValue(StringUtil.fromHexString(host));
            dataFieldList.add(hostField);

            DataFieldBean userNameField = new DataFieldBean();
            userNameField.setDataType(128);
            // Field 128 carries the second argument and field 129 the third, whatever the local
            // variable names say.
            userNameField.setDataValue(userPwd.trim().getBytes("UTF-8"));
            dataFieldList.add(userNameField);

            DataFieldBean userPwdField = new DataFieldBean();
            userPwdField.setDataType(129);
            userPwdField.setDataValue(userName.trim().getBytes("UTF-8"));
            dataFieldList.add(userPwdField);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sendData = msgAction.doMessage(8,
                17, dataFieldList);
        return sendData;
    }

    /**
     * 发送心跳请求
     */
    public byte[] keepAlive_Req() {
        // Not synchronized: the two-argument overload supplies its own empty list, so the shared
        // list is not touched.
        byte[] sendData = msgAction.doMessage(6,
                13);
        return sendData;
    }

    /**
     * 心跳相应
     */
    public byte[] keepAlive_Rsp() {
        // Same frame as the request, except link code 14 instead of 13.
        byte[] sendData = msgAction.doMessage(6,
                14);
        return sendData;
    }

    /**
     * 退出登录
     */
    public byte[] logoutMaster() {
        // Carries no fields, like the heartbeat, so it needs no lock either.
        byte[] sendData = msgAction.doMessage(7,
                16);
        return sendData;
    }

    /**
     * 绑定app的id
     *
     * @param identifier 标识
     */
    public synchronized byte[] app_pushid_band(String identifier) {
        if (TextUtils.isEmpty(identifier))
            return null;

        // Also returns null when SdkConfig holds no app id.
        if (TextUtils.isEmpty(SdkConfig.appId))
            return null;

        dataFieldList.clear();
        try {
            DataFieldBean resultField = new DataFieldBean();
            resultField.setDataType(16);
            resultField.setDataLength(1);
            byte[] data = new byte[1];
            data[0] = 27;
            resultField.setDataValue(data);
            dataFieldList.add(resultField);

            DataFieldBean identifierField = new DataFieldBean();
            identifierField.setDataType(119);
            identifierField.setDataLength(identifier.length());
            // Identifier and app id are sent as UTF-8 bytes.
            identifierField.setDataValue(identifier.getBytes("UTF-8"));
            dataFieldList.add(identifierField);

            String appId = SdkConfig.appId;
            DataFieldBean appIdField = new DataFieldBean();
            appIdField.setDataType(137);
            appIdField.setDataLength(appId.length());
            appIdField.setDataValue(appId.getBytes("UTF-8"));
            dataFieldList.add(appIdField);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Built even after an encoding failure, with the fields added so far.
        byte[] sendData = msgAction.doMessage(4,
                9, dataFieldList);
        return sendData;
    }

    /**
     * 解绑app的id
     *
     * @param identifier 标识
     */
    public synchronized byte[] app_pushid_unband(String identifier) {
        if (TextUtils.isEmpty(identifier))
            return null;
        if (TextUtils.isEmpty(SdkConfig.appId))
            return null;
        dataFieldList.clear();
        try {
            DataFieldBean resultField = new DataFieldBean();
            resultField.setDataType(16);
            resultField.setDataLength(1);
            byte[] data = new byte[1];
            // Differs from app_pushid_band only in this byte: 28 instead of 27.
            data[0] = 28;
            resultField.setDataValue(data);
            dataFieldList.add(resultField);

            DataFieldBean identifierField = new DataFieldBean();
            identifierField.setDataType(119);
            identifierField.setDataLength(identifier.length());
            identifierField.setDataValue(identifier.getBytes("UTF-8"));
            dataFieldList.add(identifierField);

            String appId = SdkConfig.appId;
            DataFieldBean appIdField = new DataFieldBean();
            appIdField.setDataType(137);
            appIdField.setDataLength(appId.length());
            appIdField.setDataValue(appId.getBytes("UTF-8"));
            dataFieldList.add(appIdField);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] sendData = msgAction.doMessage(4, 9,
                dataFieldList);
        return sendData;
    }
}
