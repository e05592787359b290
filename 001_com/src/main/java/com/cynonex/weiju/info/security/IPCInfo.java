/*
 * Describes one IPC entry by community id, area, id and VoIP user name. It has public fields with
 * matching getters and setters, extends Info and is Serializable.
 */
package com.cynonex.weiju.info.security;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;

public class IPCInfo extends Info implements Serializable {

    /**
     * Fixed at 1 so serialized forms stay compatible while this value is unchanged. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    /**
     * 小区id
     */
    public int community_id;
    /**
     * 区域
     */
    public String area;
    /**
     * ipcid
     */
    public int id;

    /**
     * VoIP用户名
     */
    public String voip_username;

    /**
     * @return 获取小区id
     */
    public int getCommunity_id() {
        return community_id;
    }

    /**
     * @return 获取区域
     */
    public String getArea() {
        return area;
    }

    /**
     * @return 获取VoIP用户名
     */
    public String getVoip_username() {
        return voip_username;
    }

    /**
     * @return 获取ipcid
     */
    public int getId() {
        return id;
    }

    /**
     * @param community_id 设置小区id
     */
    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    /**
     * @param area 设置区域
     */
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * @param voip_username 设置VoIP用户名
     */
    public void setVoip_username(String voip_username) {
        this.voip_username = voip_username;
    }

    /**
     * @param id 设置ipcid
     */
    public void setId(int id) {
        this.id = id;
    }
}
