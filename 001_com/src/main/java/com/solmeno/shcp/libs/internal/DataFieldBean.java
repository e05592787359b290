/*
 * Serializable typed byte field: a numeric type, a byte array value and a stored length that is
 * set only by the two-argument constructor or setDataLength.
 */
package com.solmeno.shcp.libs.internal;

import java.io.Serializable;

public class DataFieldBean
        implements Serializable
{
    public static final long serialVersionUID = 1L;
    public int dataLength;
    public int dataType;
    public byte[] dataValue;

    public DataFieldBean() {}

    /**
     * Leaves dataValue null and dataLength 0.
     */
    public DataFieldBean(int dataType)
    {
        this.dataType = dataType;
    }

    public DataFieldBean(int dataType, byte[] dataValue)
    {
        this.dataType = dataType;
        // The length is derived once, here. A null array gives 0 and a 4-byte array gives 4.
        this.dataLength = dataValue == null ? 0 : dataValue.length;
        this.dataValue = dataValue;
    }

    public int getDataLength()
    {
        return this.dataLength;
    }

    public int getDataType()
    {
        return this.dataType;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it show up in this bean.
     */
    public byte[] getDataValue()
    {
        return this.dataValue;
    }

    public void setDataLength(int dataLength)
    {
        this.dataLength = dataLength;
    }

    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }

    /**
     * dataLength is not updated here, so after this call it can disagree with the array length
     * until setDataLength is called.
     */
    public void setDataValue(byte[] dataValue)
    {
        this.dataValue = dataValue;
    }
}
