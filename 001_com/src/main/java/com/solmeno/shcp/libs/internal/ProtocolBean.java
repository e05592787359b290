/*
 * Binary-side message header: type, flag byte, number, link code, serial number, lengths, a list
 * of DataFieldBean entries and an optional CloudDataBean. Both lengths are plain stored values and
 * are not computed from the field list.
 */
package com.solmeno.shcp.libs.internal;

import com.solmeno.shcp.libs.internal.util.StringToByte16;

import java.io.Serializable;
import java.util.ArrayList;

public class ProtocolBean implements Serializable {
    public static final long serialVersionUID = 1L;
    /**
     * 消息类型
     */
    public int protoType;
    /**
     * 标志
     */
    public byte msgFlag = (byte) 0x23;
    /**
     * 消息编码
     */
    public int protoNum = 0x01;
    /**
     * 通信码
     */
    public int linkCode;

    /**
     * 序列号
     */
    public int serialNum;
    /**
     * 消息长度
     */
    public int msgLength;
    /**
     * 协议名称
     */
    public static byte[] protoName = {'d', 'o', 'o', 'y', 'a', 's', 'h', 'c', 'p'};
    /**
     * 数据长度
     */
    public int dataLength;
    public ArrayList<DataFieldBean> dataField = new ArrayList<DataFieldBean>();
    public CloudDataBean cloudBean;

    public CloudDataBean getCloudBean() {
        return cloudBean;
    }

    public ArrayList<DataFieldBean> getDataField() {
        return dataField;
    }

    public int getDataLength() {
        return dataLength;
    }

    public int getLinkCode() {
        return linkCode;
    }

    public byte getMsgFlag() {
        return msgFlag;
    }

    public int getMsgLength() {
        return msgLength;
    }

    public byte[] getProtoName() {
        // Returns the shared static array itself. Changing its bytes changes the name seen by
        // every instance.
        return protoName;
    }

    public int getProtoNum() {
        return protoNum;
    }

    public int getProtoType() {
        return protoType;
    }

    public int getSerialNum() {

        return serialNum;
    }

    public void setCloudBean(CloudDataBean cloudBean) {
        this.cloudBean = cloudBean;
    }

    public void setDataField(ArrayList<DataFieldBean> dataField) {
        this.dataField = dataField;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setLinkCode(int linkCode) {
        this.linkCode = linkCode;
    }

    public void setMsgFlag(byte msgFlag) {
        this.msgFlag = msgFlag;
    }

    public void setMsgLength(int msgLength) {
        this.msgLength = msgLength;
    }

    public void setProtoName(byte[] protoName) {
        // This instance setter replaces the static array, so the new name applies to all
        // ProtocolBean objects, including ones created earlier.
        ProtocolBean.protoName = protoName;
    }

    public void setProtoNum(byte protoNum) {
        // The byte is widened with its sign, so (byte) 0x80 is stored as -128.
        this.protoNum = protoNum;
    }

    public void setProtoType(int protoType) {
        this.protoType = protoType;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public String toString() {
        // Only four values are printed, with the name given as text from StringToByte16. protoNum,
        // the flag, serialNum, dataLength, the field list and cloudBean are left out.
        return String.format("protoType=%d linkCode=%d protoName=%s msgLength=%d ", protoType, linkCode, StringToByte16.toHexString(protoName), msgLength);
    }
}
