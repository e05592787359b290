/*
 * A DeviceBean holding up to three comparisons: equal, larger and smaller. Each is a flag saying
 * whether it applies plus a byte array holding the value to compare against. All flags start false
 * and every value starts as a one-byte array, and clone gives the copy its own three arrays.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;

public class SensorBean extends DeviceBean implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;
    public static final int[] typeImage = new int[] {};
    public boolean valueEqual;// 相等
    public boolean valueLarger;// 大于
    public boolean valueSmaller;// 小于
    public byte[] equalValue;
    public byte[] largerValue;
    public byte[] smallerValue;

    public SensorBean() {
        super();
        valueEqual = false;
        equalValue = new byte[] { 0 };
        valueLarger = false;
        largerValue = new byte[] { 0 };
        valueSmaller = false;
        smallerValue = new byte[] { 0 };

    }

    @Override
    public SensorBean clone() {
        SensorBean bean = (SensorBean) super.clone();
        // The three arrays must be non-null here, though the setters accept null. Copying them
        // means byte edits on the clone do not reach the original.
        bean.setSmallerValue(this.smallerValue.clone());
        bean.setLargerValue(this.largerValue.clone());
        bean.setEqualValue(this.equalValue.clone());
        return bean;
    }

    public byte[] getEqualValue() {
        return equalValue;
    }

    public byte[] getLargerValue() {
        return largerValue;
    }

    public byte[] getSmallerValue() {
        return smallerValue;
    }

    public boolean isValueEqual() {
        return valueEqual;
    }

    public boolean isValueLarger() {
        return valueLarger;
    }

    public boolean isValueSmaller() {
        return valueSmaller;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes the caller makes to it show
     * through.
     */
    public void setEqualValue(byte[] equalValue) {
        this.equalValue = equalValue;
    }

    public void setLargerValue(byte[] largerValue) {
        this.largerValue = largerValue;
    }

    public void setSmallerValue(byte[] smallerValue) {
        this.smallerValue = smallerValue;
    }

    public void setValueEqual(boolean valueEqual) {
        this.valueEqual = valueEqual;
    }

    public void setValueLarger(boolean valueLarger) {
        this.valueLarger = valueLarger;
    }

    public void setValueSmaller(boolean valueSmaller) {
        this.valueSmaller = valueSmaller;
    }
}
