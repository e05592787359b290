/*
 * Builds the byte messages for managing host users: adding, editing, changing a password,
 * deleting, and asking for one user's detail. The four edit kinds all go through buildUserMessage,
 * which refills the shared dataFieldList with an action code and the user fields and passes it to
 * msgAction.doMessage. requestUserDetail fills the same list in its own way. Every build clears
 * and refills that one list, so builds on the same instance must not overlap.
 */
package com.solmeno.shcp.libs.msg;

import android.text.TextUtils;

import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.encrypt.AesEncrypt;
import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.data.MsgDataRecode;
import com.solmeno.shcp.libs.internal.util.StringToByte16;
import com.solmeno.shcp.libs.util.MD5Encrypt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 用户消息。字段与主机上报用户时相同：12 用户名、13 密码（加密时为会话密钥加密的 MD5，与登录相同）、
 * 14 权限，可用资源为 48 房间、82 安防、2 场景、138 序列、20 定时器
 */
public class UserAction {

    /**
     * Action codes that buildUserMessage puts in field 16 of each message it builds.
     */
    public static final byte USER_ADD = 13;
    public static final byte USER_EDIT = 14;
    public static final byte USER_PSW_EDIT = 26;
    public static final byte USER_DEL = 29;
    /** 请求单个用户详情的数据类型：比回应类型小一（同场景 19→20、序列 29→30），回应 38 由 ShService 交给 userUpdated */
    public static final byte DATA_USER_DETAIL = 37;

    public MsgExecte msgAction;
    /**
     * Every build reuses this list and clears it first, so it holds only the fields of the latest
     * message.
     */
    public ArrayList<DataFieldBean> dataFieldList = new ArrayList<DataFieldBean>();

    public UserAction(MsgExecte msgAction) {
        this.msgAction = msgAction;
    }

    /**
     * The password is encrypted only when encryption is on and the session key is exactly 16
     * bytes. The MD5 digest is turned into hex text, and the bytes of that text are AES-encrypted
     * with the key.
     */
    private byte[] passwordBytes(String password) {
        if (SdkConfig.isEncrypt && SdkConfig.randomKey != null && SdkConfig.randomKey.length == 16) {
            String md5Pass = StringToByte16.toHexString1(MD5Encrypt.encrypt(password));
            return AesEncrypt.encrypt(SdkConfig.randomKey, md5Pass.getBytes());
        }
        // Otherwise the raw password goes out in the platform default charset, unlike the name,
        // which is sent as UTF-8.
        return password.getBytes();
    }

    private byte[] buildUserMessage(byte messageType, String userName, String password, int authority,
                                    ArrayList<MainBean> resources) {
        // A null or empty name yields null before the list is touched, so the previous fields stay
        // in it.
        if (TextUtils.isEmpty(userName)) {
            return null;
        }
        dataFieldList.clear();
        dataFieldList.add(new DataFieldBean(16, new byte[]{messageType}));
        dataFieldList.add(new DataFieldBean(12, userName.trim().getBytes(StandardCharsets.UTF_8)));
        // A null or empty password leaves field 13 out, so the message carries no password field
        // at all.
        if (!TextUtils.isEmpty(password)) {
            dataFieldList.add(new DataFieldBean(13, passwordBytes(password)));
        }
        // A negative authority leaves field 14 out, as user_del does with -1. Larger values are
        // cut to one byte, so 300 goes out as 44.
        if (authority >= 0) {
            dataFieldList.add(new DataFieldBean(14, new byte[]{(byte) authority}));
        }
        if (resources != null) {
            for (MainBean bean : resources) {
                // Null resources and those without an id are skipped, as are beans of any other
                // type. Each kept resource adds its own field in list order, so a tag can repeat.
                if (bean == null || TextUtils.isEmpty(bean.getObjItemId())) {
                    continue;
                }
                if (bean instanceof RoomBean) {
                    // Only rooms go through MsgDataRecode; the other kinds turn the id into bytes
                    // with StringToByte16.HexStringtoBytes.
                    dataFieldList.add(new DataFieldBean(48, MsgDataRecode.toRoomDspBytes(bean.getObjItemId())));
                } else if (bean instanceof SecurityBean) {
                    dataFieldList.add(new DataFieldBean(82, StringToByte16.HexStringtoBytes(bean.getObjItemId())));
                } else if (bean instanceof SceneBean) {
                    dataFieldList.add(new DataFieldBean(2, StringToByte16.HexStringtoBytes(bean.getObjItemId())));
                } else if (bean instanceof SequenceBean) {
                    dataFieldList.add(new DataFieldBean(138, StringToByte16.HexStringtoBytes(bean.getObjItemId())));
                } else if (bean instanceof TimerBean) {
                    dataFieldList.add(new DataFieldBean(20, StringToByte16.HexStringtoBytes(bean.getObjItemId())));
                }
            }
        }
        return msgAction.doMessage(4, 9, dataFieldList);
    }

    public byte[] user_add(String userName, String password, int authority, ArrayList<MainBean> resources) {
        return buildUserMessage(USER_ADD, userName, password, authority, resources);
    }

    public byte[] user_add(String userName, String password, int authority) {
        return buildUserMessage(USER_ADD, userName, password, authority, null);
    }

    public byte[] user_edit(String userName, String password, int authority, ArrayList<MainBean> resources) {
        return buildUserMessage(USER_EDIT, userName, password, authority, resources);
    }

    public byte[] user_edit(String userName, String password, int authority) {
        return buildUserMessage(USER_EDIT, userName, password, authority, null);
    }

    /**
     * Same fields as an edit without resources, under action code 26.
     */
    public byte[] user_psw_edit(String userName, String newPassword, int authority) {
        return buildUserMessage(USER_PSW_EDIT, userName, newPassword, authority, null);
    }

    public byte[] user_del(String userName) {
        return buildUserMessage(USER_DEL, userName, null, -1, null);
    }

    /**
     * Unlike buildUserMessage, the name is not trimmed, the code goes in field 15 rather than 16,
     * and doMessage gets 3 and 7 instead of 4 and 9. An empty name yields null.
     */
    public byte[] requestUserDetail(String userName) {
        if (TextUtils.isEmpty(userName)) {
            return null;
        }
        dataFieldList.clear();
        dataFieldList.add(new DataFieldBean(15, new byte[]{DATA_USER_DETAIL}));
        dataFieldList.add(new DataFieldBean(12, userName.getBytes(StandardCharsets.UTF_8)));
        return msgAction.doMessage(3, 7, dataFieldList);
    }
}
