package com.solmeno.shcp.libs.msg;

import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;

import java.util.ArrayList;

public interface MsgExecte {

    /**
     * 生成消息内容
     *
     * @param prototype_presence 协议类型
     * @param linkMsgCode        协议码
     * @param userInfo           数据域
     */
    public byte[] doMessage(int prototype_presence, int linkMsgCode,
                            ArrayList<DataFieldBean> userInfo);

    /**
     * 生成消息内容
     *
     * @param prototype_presence 协议类型
     * @param linkMsgCode        协议码
     */
    public byte[] doMessage(int prototype_presence, int linkMsgCode);

    /**
     * 生成消息内容
     */
    public byte[] doMessage(ProtocolBean data);


    /**
     * 解析消息内容
     */
    public ProtocolBean splitMessage(byte[] data);
}
