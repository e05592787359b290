/*
 * A security rule built on DeviceBean. It holds trigger conditions, result beans to run, an
 * optional time sensor and push settings for text, language and on/off. The constructor creates
 * conditionList and resultList once, and their setters copy into them, so neither list object is
 * replaced after construction except on the copy that clone makes. clone gives the copy a new
 * conditions list whose elements are shared, clones each result bean, and clones the time sensor
 * when one is set.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SecurityBean extends DeviceBean implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;
    public static enum LanguageType {
        English, Chinese
    };

    public boolean isRepeat;
    public String pushContent;
    public LanguageType pushLanguageType;
    public boolean onoff;
    public boolean pushOn;
    public int sensorCount;// 被安防的设备个数

    public ArrayList<Object> conditionList;// 觸發条件
    public ArrayList<MainBean> resultList;// 结果执行
    public SensorBean timeSensorBean;

    public SecurityBean() {
        // New rules repeat by default.
        isRepeat = true;
        conditionList = new ArrayList<Object>();
        resultList = new ArrayList<MainBean>();
        mainType = SECURITY;
    }

    @Override
    public SecurityBean clone() {
        SecurityBean bean = (SecurityBean) super.clone();
        ArrayList<Object> conditionList = bean.getConditionList();

        // Shallow copy: the clone gets its own list but the same condition objects, unlike
        // resultList below, whose items are cloned.
        bean.conditionList = (ArrayList<Object>) conditionList.clone();

        ArrayList<MainBean> resultList = bean.getResultList();
        ArrayList<MainBean> cloneresultList = new ArrayList<MainBean>();
        // Each result must be non-null, and each copy comes from that bean's own clone override.
        for (MainBean item : resultList) {
            cloneresultList.add(item.clone());
        }
        bean.resultList = cloneresultList;

        // Without this step the copy would share the sensor, and with it the sensor's value
        // arrays, with the original.
        if (bean.getTimeSensorBean() != null) {
            bean.setTimeSensorBean(bean.getTimeSensorBean().clone());
        }
        return bean;
    }

    public ArrayList<Object> getConditionList() {
        return conditionList;
    }

    @Override
    public int getMainType() {
        return this.mainType;
    }

    public String getPushContent() {
        return pushContent;
    }

    public LanguageType getPushLanguageType() {
        return pushLanguageType;
    }

    public ArrayList<MainBean> getResultList() {
        return resultList;
    }

    public int getSensorCount() {
        return sensorCount;
    }

    public SensorBean getTimeSensorBean() {
        return this.timeSensorBean;
    }

    public boolean isOnoff() {
        return onoff;
    }

    public boolean isPushOn() {
        return pushOn;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setConditionList(ArrayList<Object> conditionList) {
        // Guard needed: if the argument is this list, clear would empty it before addAll could
        // copy from it.
        if (conditionList == this.conditionList) {
            return;
        }
        // A null argument empties the list instead of setting it to null.
        this.conditionList.clear();
        if (conditionList != null)
            this.conditionList.addAll(conditionList);
    }

    public void setOnoff(boolean onoff) {
        this.onoff = onoff;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setPushLanguageType(LanguageType type) {
        pushLanguageType = type;
    }

    public void setPushOn(boolean pushOn) {
        this.pushOn = pushOn;
    }

    public void setRepeat(boolean isRepeat) {
        this.isRepeat = isRepeat;
    }

    public void setResultList(ArrayList<MainBean> resultList) {
        if (resultList == this.resultList) {
            return;
        }
        this.resultList.clear();
        if (resultList != null)
            this.resultList.addAll(resultList);
    }

    public void setSensorCount(int value) {
        sensorCount = value;
    }

    public void setTimeSensorBean(SensorBean timeSensorBean) {
        this.timeSensorBean = timeSensorBean;
    }
}
