/*
 * Folder entry on MainBean, tied to a room, tagged with a FolderType and stamped with a creation
 * time when built. Names are converted to pinyin unless other is 1, and setName refuses an empty
 * name. The string constants are fixed folder ids named for device categories, plus
 * EMPTY_FOLDER_ID.
 */
package com.solmeno.shcp.libs.bean;

import android.text.TextUtils;

import com.solmeno.shcp.libs.internal.util.PinYinUtils;
import com.solmeno.shcp.libs.internal.util.Utils;

public class FolderBean extends MainBean {

    public enum FolderType{
        Room,
        Scene,
        Favorite
    }

    public static final String EMPTY_FOLDER_ID            = "$$$";
    public static final String SCENE_FOLDER_ID            = "scene_folder_id";
    public static final String LIGHT_FOLDER_ID            = "light_folder_id";
    public static final String MOTO_FOLDER_ID             = "moto_folder_id";
    public static final String SECURITY_FOLDER_ID         = "security_folder_id";
    public static final String AVE_FOLDER_ID              = "ave_folder_id";
    public static final String APPLIANCE_FOLDER_ID        = "appliance_folder_id";
    public static final String PANEL_FOLDER_ID            = "panel_folder_id";
    public static final String SENSOR_FOLDER_ID           = "sensor_folder_id";

    public static final long serialVersionUID = -5045338353187337880L;
    public String roomId;
    public FolderType folderType = FolderType.Room;

    public FolderBean() {
        super();
        this.mainType = FOLDER;
        setCreateTime(Utils.getCurTimeString());
    }

    public FolderBean(String name, String roomId, int pic) {
        // this() sets mainType FOLDER and a creation time; the creation time is then set a second
        // time below.
        this();
        // Assigned directly, so this constructor skips setName's empty check and accepts a null or
        // empty name.
        this.name = name;
        setPinyin(PinYinUtils.toPinYinString(name));
        this.pic = pic;
        this.roomId = roomId;
        setCreateTime(Utils.getCurTimeString());
    }

    @Override
    public FolderBean clone() {
        return (FolderBean) super.clone();
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // Returns only the name, which is null if it was never set.
        return this.name;
    }

    @Override
    public void setName(String name) {
        // TextUtils.isEmpty is true for both null and "", so either one throws
        // IllegalArgumentException and leaves the old name in place.
        if(TextUtils.isEmpty(name)){
            throw new IllegalArgumentException("name is empty!");
        }
        this.name = name;
        if (other != 1) {
            setPinyin(PinYinUtils.toPinYinString(name));
        }
    }

    public FolderType getFolderType() {
        return folderType;
    }

    public void setFolderType(FolderType folderType) {
        this.folderType = folderType;
    }

}
