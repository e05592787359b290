package com.solmeno.shcp.libs.internal.data;

import common.util.log.text.LogTextBuilder;

import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.internal.util.security.AesEncrypt;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MsgDataRecode {


    /**
     * Builds one user from a flat field list in which the name field opens a record and every
     * later field applies to the most recently opened user. It returns the last user opened, or
     * null when no name field arrived.
     */
    public static Object parseUserDetails(ShService shcpApp, ProtocolBean protocolBean) {
        MsgDataRecode.log("拉数据-收到用户数据(DATA_RSP_USER_DETAILS)");
        ArrayList<DataFieldBean> list = protocolBean.getDataField();
        UserBean user = null;
        for (int i = 0; i < list.size(); i++) {
            DataFieldBean field = list.get(i);
            int fieldType = field.getDataType();
            byte[] data = field.getDataValue();
            // only fields that set a message are logged
            String logConsole = null;
            if (data == null || data.length <= 0) {
                continue;
            }

            switch (fieldType) {
                case 12: // user name
                    // A name field always starts a fresh UserBean, so when several names arrive,
                    // only the last one is returned. Each user is still passed to
                    // DataSet.updateUser before the next name replaces it.
                    user = new UserBean();
                    try {
                        user.setUserName(new String(data, "UTF-8"));
                        user.setId(data);
                        DataSet.updateUser(user, 3);
                        logConsole = "字段-用户名(DATATYPE_USER_NAME):" + user.getUserName();
                    } catch (UnsupportedEncodingException e) {
                        logConsole = "字段-异常";
                        e.printStackTrace();
                    }
                    break;
                case 13: // user password, AES encrypted with the session key
                    // The password is decrypted only when encryption is on and the session key is
                    // exactly 16 bytes. Otherwise the received bytes are used as they are.
                    if (SdkConfig.isEncrypt) {
                        byte[] key = SdkConfig.randomKey;
                        if (key != null && key.length == 16) {
                            data = AesEncrypt.decrypt(key, data);
                        }
                    }
                    if (user != null) {
                        // new String without a charset decodes with the platform default, unlike
                        // the UTF-8 used for the name. The password is masked in the log.
                        user.setPassword(new String(data));
                        logConsole = "字段-用户密码(DATATYPE_USER_PSW):" + "******";
                    }
                    break;
                case 148: // end of user data
                    logConsole = "拉数据-请求用户数据请求结束";
                    break;
                case 14: // auth right
                    if (user != null)
                        user.setAuthRight(data[0]);
                    // Keeps the logged-in user's auth right in step when the received user has the
                    // same name.
                    if (shcpApp.getCurLoginUser().getUserName().equals(user.getUserName())) {
                        shcpApp.getCurLoginUser().setAuthRight(user.getAuthRight());
                    }
                    break;
                case 48: // room resource
                    if (user != null) {
                        // Room ids go through getRoomDsp, while the other resource kinds store
                        // their bytes as a hex string.
                        MainBean resource = new RoomBean();
                        resource.setObjItemId(MsgDataRecode.getRoomDsp(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-房间:" + resource.getObjItemId();
                    }
                    break;
                case 82: // security zone resource
                    if (user != null) {
                        MainBean resource = new SecurityBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-安防:" + resource.getObjItemId();
                    }
                    break;
                case 2: // scene resource
                    if (user != null) {
                        MainBean resource = new SceneBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-场景:" + resource.getObjItemId();
                    }
                    break;
                case 138: // sequence resource
                    if (user != null) {
                        MainBean resource = new SequenceBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-序列:" + resource.getObjItemId();
                    }
                    break;
                case 20: // timer resource
                    if (user != null) {
                        MainBean resource = new TimerBean();
                        resource.setObjItemId(StringToByte16.toHexString(data));
                        user.addResource(resource);
                        logConsole = "字段-用户资源-定时器:" + resource.getObjItemId();
                    }
                    break;
            }
            if (logConsole != null) {
                MsgDataRecode.log(logConsole);
            }
        }
        if (user != null) {
            return user;
        } else {
            return null;
        }
    }


    /**
     * Updates DataSet.language from field 146. With no such field, the current value is returned
     * unchanged.
     */
    public static Object parseLanguage(ProtocolBean protocolBean) {
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean field = protocolBean.getDataField().get(i);
            byte[] data = field.getDataValue();
            if (data != null && data.length > 0) {
                switch (field.getDataType()) {
                    case 146: // current host language
                        // The mask reads the byte as unsigned, so a byte of -2 becomes 254 before
                        // matching.
                        DataSet.language = SdkUtils.matchHostSystemLanguage(data[0] & 0xff);
                        MsgDataRecode.log(LogTextBuilder.start("收到推送状态更新:").append(DataSet.language).toString());
                        break;
                }
            }
        }
        return DataSet.language;
    }

    /**
     * Reads field 120 into DataSet.pushState. The reply always mirrors the stored state, including
     * the previous one when the field is absent.
     */
    public static Object parsePushState(ProtocolBean protocolBean) {
        MsgDataRecode.log("收到推送状态更新");
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean field = protocolBean.getDataField().get(i);
            byte[] data = field.getDataValue();
            if (data == null || data.length <= 0) {
                continue;
            }
            String logCosole = null;
            switch (field.getDataType()) {
                case 120: // app push state
                    // Only an exact zero clears the state. Any other first byte sets it.
                    if (data[0] == 0x00) {
                        DataSet.pushState = false;
                    } else {
                        DataSet.pushState = true;
                    }
                    logCosole = LogTextBuilder.start("字段-推送状态(DATATYPE_APP_PUSHID_STATE):").append(DataSet.pushState).toString();
                    break;
            }
            if (logCosole != null) {
                MsgDataRecode.log(logCosole);
            }
        }
        if (DataSet.pushState) {
            return new byte[]{0x01};
        } else {
            return new byte[]{0x00};
        }
    }


    /**
     * Uses the same field layout as parseUserDetails but handles only the name, password and auth
     * fields. Users are passed to DataSet.updateUser with mode 2 rather than 3, and nothing is
     * returned.
     */
    public static void parseUser(ShService shcpApp, ProtocolBean protocolBean) {
        MsgDataRecode.log("拉数据-收到用户数据(DATA_RSP_USER)");
        ArrayList<DataFieldBean> list = protocolBean.getDataField();
        UserBean user = null;
        for (int i = 0; i < list.size(); i++) {
            DataFieldBean field = list.get(i);
            int fieldType = field.getDataType();
            byte[] data = field.getDataValue();
            if (data == null || data.length <= 0) {
                continue;
            }
            // only fields that set a message are logged
            String logConsole = null;

            switch (fieldType) {
                case 12: // user name
                    user = new UserBean();
                    try {
                        user.setUserName(new String(data, "UTF-8"));
                        user.setId(data);
                        DataSet.updateUser(user, 2);
                        logConsole = "字段-用户名(DATATYPE_USER_NAME):" + user.getUserName();
                    } catch (UnsupportedEncodingException e) {
                        logConsole = "字段-异常";
                        e.printStackTrace();
                    }
                    break;
                case 13: // user password, AES encrypted with the session key
                    if (SdkConfig.isEncrypt) {
                        byte[] key = SdkConfig.randomKey;
                        if (key != null && key.length == 16) {
                            data = AesEncrypt.decrypt(key, data);
                        }
                    }
                    if (user != null) {
                        user.setPassword(new String(data));
                        logConsole = "字段-用户密码(DATATYPE_USER_PSW):" + "******";
                    }
                    break;
                case 148: // end of user data
                    logConsole = "拉数据-请求用户数据请求结束";
                    break;
                case 14: // auth right
                    if (user != null)
                        user.setAuthRight(data[0]);
                    if (shcpApp.getCurLoginUser().getUserName().equals(user.getUserName())) {
                        shcpApp.getCurLoginUser().setAuthRight(user.getAuthRight());
                    }
                    logConsole = LogTextBuilder.start("字段-用户密码(DATATYPE_Auth_Info):")
                            .append(" 是否有远程权限").append(user.hasRemoteAuth()).toString();
                    break;
            }
            if (logConsole != null) {
                MsgDataRecode.log(logConsole);
            }
        }
    }

    /**
     * Returns the value of the first non-empty field of type 249. When there is none, it returns
     * an empty array rather than null, so callers can read the length directly.
     */
    public static Object parseRawValue(ProtocolBean protocolBean) {
        byte[] rawValue = null;
        for (int i = 0; i < protocolBean.getDataField().size(); i++) {
            DataFieldBean field = protocolBean.getDataField().get(i);
            byte[] data = field.getDataValue();
            if (data != null && data.length > 0) {
                switch (field.getDataType()) {
                    case 249: // raw value
                        rawValue = data;
                        return rawValue;
                }
            }
        }
        return new byte[0];
    }


}
