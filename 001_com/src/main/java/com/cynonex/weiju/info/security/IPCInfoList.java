/*
 * Wraps a list of IPCInfo entries under InfoList for serialization. The getter and setter pass the
 * list reference through unchanged.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.InfoList;

import java.io.Serializable;
import java.util.List;

public class IPCInfoList extends InfoList implements Serializable {

    public static final long serialVersionUID = 1L;

    public List<IPCInfo> list;

    public List<IPCInfo> getList() {
        return list;
    }

    public void setList(List<IPCInfo> list) {
        this.list = list;
    }

}
