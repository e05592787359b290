/*
 * Typed string field for MessageBean. dataLength is a separate stored value and is not computed
 * from dataValue.
 */
package com.solmeno.shcp.libs.internal;

public class MsgDataFieldBean {
    public int dataLength;
    public String dataType;
    public String dataValue;

    public int getDataLength() {
        return dataLength;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }
}
