package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 *
 * room中设备常用排序
 *
 */
public class RoomControlSelfSort extends DataBase {

    /**
     * Per-room device order, saved to RoomControlSelf.json. Entries for all rooms sit in one
     * array, each tagged with roomdesc.
     */
    public ControlSelfSortInfo[] info;

    public RoomControlSelfSort() {

    }

    public RoomControlSelfSort(ControlSelfSortInfo[] info) {
        this.info = info;
    }

    @Override
    public String getFileName() {
        return ORDER_ROOM_IN_DATA_NORMAL;
    }

    /**
     * @return the info
     */
    public ControlSelfSortInfo[] getInfo() {
        return info;
    }

    /**
     * @param info the info to set
     */
    public void setInfo(ControlSelfSortInfo[] info) {
        this.info = info;
    }


    /**
     * Shares its simple name with FolderControlSelfSort.ControlSelfSortInfo. The two differ only
     * in roomdesc versus folderId.
     */
    public static class ControlSelfSortInfo extends Favorite.FavoriteInfo {
        public String roomdesc;

        public ControlSelfSortInfo() {
        }

        /**
         * @param desc
         * @param type
         * @param sort
         * @param parId
         */
        public ControlSelfSortInfo(String desc, int type, int sort,
                                   String parId) {
            super(desc, type, sort);
            // The fourth constructor argument is stored as roomdesc.
            this.roomdesc = parId;
        }

        /**
         * @return the roomdesc
         */
        public String getRoomdesc() {
            return roomdesc;
        }

        /**
         * @param roomdesc the roomdesc to set
         */
        public void setRoomdesc(String roomdesc) {
            this.roomdesc = roomdesc;
        }

    }

}
