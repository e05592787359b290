/*
 * String-based message model: a type, link code, serial number and a list of typed string fields.
 * toString flattens these into one pipe-separated line.
 */
package com.solmeno.shcp.libs.internal;

import java.util.ArrayList;

public class MessageBean {
    public String linkCode;
    public String protoType;
    public int serialNum;
    public int dataLength;
    /**
     * Static, so the name is shared by every MessageBean, and getProtoName returns this shared
     * value.
     */
    public static String protoName = "moorgencp";
    // 标志位
    public String msgFlag = "#";
    // 协议码
    public String protoNum = "01";
    /**
     * dataLength is stored separately and does not follow changes to this list.
     */
    public ArrayList<MsgDataFieldBean> dataField = new ArrayList<MsgDataFieldBean>();

    public ArrayList<MsgDataFieldBean> getDataField() {
        return dataField;
    }

    public int getDataLength() {
        return dataLength;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public String getMsgFlag() {
        return msgFlag;
    }

    public String getProtoName() {
        return protoName;
    }

    public String getProtoNum() {
        return protoNum;
    }

    public String getProtoType() {
        return protoType;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setDataField(ArrayList<MsgDataFieldBean> dataField) {
        this.dataField = dataField;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public void setProtoType(String protoType) {
        this.protoType = protoType;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public String toString() {
        // Null fields print as "null". Example: type "A", link "B", serial 3 and one field of type
        // "t" with value "v" give A|B|3||t-v.
        StringBuffer ret = new StringBuffer();
        ret.append(this.protoType);
        ret.append("|");
        ret.append(this.linkCode);
        ret.append("|");
        ret.append(this.serialNum);
        // The bean created here is replaced on the first loop pass, so an empty list adds nothing
        // after the serial number.
        MsgDataFieldBean bean = new MsgDataFieldBean();
        for (int i = 0; i < this.dataField.size(); i++) {
            bean = this.dataField.get(i);
            ret.append("||");
            ret.append(bean.getDataType());
            ret.append("-");
            ret.append(bean.getDataValue());
        }
        return ret.toString();
    }


}
