/*
 * Holds one face record's data as public fields with matching getters and setters: creation,
 * update, effect and expiry times as long values, a list of URL strings and a remark. It extends
 * Info and is Serializable. No method checks or converts a value, so each getter returns exactly
 * what was last set, or the field's default.
 */
package com.cynonex.weiju.info.face;

import com.cynonex.weiju.info.Info;

import java.io.Serializable;
import java.util.List;

public class FaceInfo extends Info implements Serializable {
    public long create_time;
    public long update_time;
    public long effect_time;
    public long expired_time;
    public List<String> url_list;
    public String remark;

    public long getCreate_time() {
        return create_time;
    }

    public long getEffect_time() {
        return effect_time;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public String getRemark() {
        return remark;
    }

    public long getUpdate_time() {
        return update_time;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this object.
     * It is null until set.
     */
    public List<String> getUrl_list() {
        return url_list;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEffect_time(long effect_time) {
        this.effect_time = effect_time;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUrl_list(List<String> url_list) {
        this.url_list = url_list;
    }
}
