/*
 * A sequence: a MainBean with an ordered list of item beans, a delay, a scene number and a room id
 * that starts as PUBLIC_ROOM_ID. Unlike the room and scene beans, it keeps pic and imagePath in
 * step on every host: setPic writes the number as text and getPic parses it back.
 */
package com.solmeno.shcp.libs.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SequenceBean extends MainBean implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;
    public ArrayList<MainBean> itemList;
    public int delay;
    public int sceneNumber;
    public String roomId;

    public SequenceBean() {
        roomId = "PUBLIC_ROOM_ID";
        itemList = new ArrayList<MainBean>();
        mainType = SEQUENCE;
    }

    @Override
    public SequenceBean clone() {
        SequenceBean bean = (SequenceBean) super.clone();
        // Shallow: the copy gets a new list, but its items are the same objects as the original's,
        // unlike SceneBean, which clones each member.
        bean.setItemList((ArrayList<MainBean>) itemList.clone());
        bean.setRoomId(roomId);
        return bean;
    }

    public int getDelay() {
        return delay;
    }

    public ArrayList<MainBean> getItemList() {
        return itemList;
    }

    @Override
    public int getMainType() {
        return mainType;
    }

    @Override
    public int getPic() {
        // An imagePath of "7" sets pic to 7, while null or text such as "a" leaves pic unchanged.
        if (imagePath != null) {
            try {
                Integer result = Integer.valueOf(imagePath);
                if (result != null)
                    pic = result;
            } catch (Exception e) {
            }
        }
        return pic;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSceneNumber() {
        return sceneNumber;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setItemList(ArrayList<MainBean> itemList) {
        // Keeps the caller's list object itself, unlike the copying list setters in SceneBean and
        // SecurityBean.
        this.itemList = itemList;
    }

    @Override
    public void setPic(int pic) {
        this.pic = pic;
        this.imagePath = String.valueOf(pic);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSceneNumber(int number) {
        sceneNumber = number;
    }
}
