package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 *
 * 情景和房间关系
 *
 */
public class SceneRoom extends DataBase {

    /**
     * Scene-to-room assignments written to SceneRoom.json. SequenceRoom reuses the entry type
     * below.
     */
    public SceneRoomInfo[] scene;


    public SceneRoom() {

    }

    /**
     * @return the scene
     */
    public SceneRoomInfo[] getScene() {
        return scene;
    }

    @Override
    public String getFileName() {
        return DATA_SCENE_ROOM;
    }

    /**
     * @param scene the scene to set
     */
    public void setScene(SceneRoomInfo[] scene) {
        this.scene = scene;
    }


    /**
     * Pairs a desc with a roomdesc and has no sort or type. SequenceRoom uses it too, so a field
     * change here alters both files.
     */
    public static class SceneRoomInfo {
        public String desc;
        public String roomdesc;

        public SceneRoomInfo() {

        }

        /**
         * @param desc
         * @param roomdesc
         */
        public SceneRoomInfo(String desc, String roomdesc) {
            this.desc = desc;
            this.roomdesc = roomdesc;
        }

        /**
         * @return the desc
         */
        public String getDesc() {
            return desc;
        }

        /**
         * @return the roomdesc
         */
        public String getRoomdesc() {
            return roomdesc;
        }

        /**
         * @param desc the desc to set
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * @param roomdesc the roomdesc to set
         */
        public void setRoomdesc(String roomdesc) {
            this.roomdesc = roomdesc;
        }

    }

}
