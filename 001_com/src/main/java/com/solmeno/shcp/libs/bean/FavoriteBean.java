/*
 * Models one favourite entry as a MainBean whose constructor sets mainType to FAVORITE. It adds
 * the favourite's own type, time, name, icon number and room name and id, each with a plain getter
 * and setter.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;

/**
 * 收藏：objItemId 为被收藏对象的ID，favoBeanType 为其主类型（设备、场景等）
 */
public class FavoriteBean extends MainBean implements Serializable, Cloneable {
    /**
     * A fixed value keeps serialized instances readable after the class changes compatibly.
     */
    public static final long serialVersionUID = 1L;

    public int favoBeanType;
    public String itemTime;
    public String itemName;
    public int itemIcon;
    public String roomName;
    public String roomId;

    /**
     * Every new instance is marked with the FAVORITE main type, so callers need not set it.
     */
    public FavoriteBean() {
        mainType = FAVORITE;
    }

    @Override
    public FavoriteBean clone() {
        // Narrows the result of MainBean's clone to FavoriteBean, so callers get a typed copy
        // without casting.
        return (FavoriteBean) super.clone();
    }

    public int getFavoBeanType() {
        return favoBeanType;
    }

    public void setFavoBeanType(int favoBeanType) {
        this.favoBeanType = favoBeanType;
    }

    public String getItemTime() {
        return itemTime;
    }

    public void setItemTime(String itemTime) {
        this.itemTime = itemTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
