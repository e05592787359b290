/*
 * A scene: a MainBean with a room id, a scene number, flags for how it runs, a delay and a list of
 * member beans. On a Solmeno host the icon index pic and the image name imagePath are kept in step
 * through SceneConstant.msceneMaskArr, as RoomBean does with its own table. clone copies deeply,
 * so each member bean is cloned and edits to the copy's members leave the original alone.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.constants.SceneConstant;
import com.solmeno.shcp.libs.constants.SdkConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class SceneBean extends MainBean implements Serializable, Cloneable {
    public static final long serialVersionUID = 1L;
    public static final int SceneTypeNum = 9;
    public String roomId;
    public int Scene_id;
    public boolean isAllDeviceMode = false;
    public boolean isSingleExec = false;
    /**
     * Stored on its own; setBeanList does not recompute it from the list size.
     */
    public int deviceCount;
    public ArrayList<MainBean> deviceList;
    public int delay;

    public SceneBean() {
        deviceList = new ArrayList<MainBean>();
        // A new scene belongs to PUBLIC_ROOM_ID until setRoomId is called.
        roomId = "PUBLIC_ROOM_ID";
        deviceCount = 0;
        mainType = SCENE;
    }

    @Override
    public SceneBean clone() {
        SceneBean bean = (SceneBean) super.clone();
        final ArrayList<MainBean> oldList = bean.getBeanList();
        final ArrayList<MainBean> newList = new ArrayList<MainBean>();
        // Entries must not be null, since each is cloned; a SecurityBean entry comes back as a
        // SecurityBean with its own lists copied.
        for (Object model : oldList) {
            if (model instanceof SecurityBean) {
                SecurityBean cloneModel = ((SecurityBean) model).clone();
                newList.add(cloneModel);
            } else {
                MainBean cloneModel = ((MainBean) model).clone();
                newList.add(cloneModel);
            }
        }
        bean.deviceList = newList;
        bean.setRoomId(this.roomId);
        return bean;
    }

    public ArrayList<MainBean> getBeanList() {
        return deviceList;
    }

    public int getDelay() {
        return delay;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    @Override
    public int getMainType() {
        return mainType;
    }

    @Override
    public int getPic() {
        if (SdkConfig.isHostForSolmeno && imagePath != null) {
            // Linear search where the first match wins; a name that is not in the table leaves pic
            // as it was.
            for (int i = 0; i < SceneConstant.msceneMaskArr.length; i++) {
                if (imagePath.equals(SceneConstant.msceneMaskArr[i])) {
                    pic = i;
                    break;
                }
            }
        }
        return pic;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getScene_id() {
        return Scene_id;
    }

    public boolean isAllDeviceMode() {
        return isAllDeviceMode;
    }

    public boolean isSingleExec() {
        return isSingleExec;
    }

    public void setAllDeviceMode(boolean isAllDeviceMode) {
        this.isAllDeviceMode = isAllDeviceMode;
    }

    public void setBeanList(ArrayList<MainBean> list) {
        // This guard matters: if the argument is the list itself, clear would empty it before
        // addAll could copy from it.
        if (list == deviceList) {
            return;
        }
        // Copies into the existing list, so a list obtained earlier from getBeanList stays in use;
        // a null argument leaves it empty.
        deviceList.clear();
        if (list != null)
            deviceList.addAll(list);
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    @Override
    public void setPic(int pic) {
        this.pic = pic;
        if (SdkConfig.isHostForSolmeno) {
            // An index at or past the table length falls back to entry 0, and pic must not be
            // negative or the lookup throws.
            imagePath = SceneConstant.msceneMaskArr[pic >= SceneConstant.msceneMaskArr.length ? 0 : pic];
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setScene_id(int scene_id) {
        this.Scene_id = scene_id;
    }

    public void setSingleExec(boolean isSingleExec) {
        this.isSingleExec = isSingleExec;
    }

}
