/*
 * Builds a list of DataFieldBean step by step while the caller holds the field currently being
 * filled. That field is in the list only after it is passed to nextField or added by the caller,
 * so the final field must be added by hand.
 */
package com.solmeno.shcp.libs.msg;

import com.solmeno.shcp.libs.internal.DataFieldBean;

import java.util.ArrayList;

/**
 * 数据域列表的拼装：firstField 清空列表并开始第一个字段，nextField 把上一个字段放入列表后开始下一个，
 * newField 只新建字段（由调用方放入列表）
 */
public class DataFields {

    public static DataFieldBean firstField(ArrayList<DataFieldBean> fields, int dataType) {
        fields.clear();
        return new DataFieldBean(dataType);
    }

    public static DataFieldBean nextField(ArrayList<DataFieldBean> fields, DataFieldBean last, int dataType) {
        fields.add(last);
        return new DataFieldBean(dataType);
    }

    public static DataFieldBean newField(int dataType) {
        return new DataFieldBean(dataType);
    }
}
