package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 *
 * 文件夹中设备常用排序
 *
 */
public class FolderControlSelfSort extends DataBase {

    /**
     * Per-folder device order, written to FolderControlSelf.json. Entries from all folders share
     * one flat array and are told apart by folderId.
     */
    public ControlSelfSortInfo[] info;

    @Override
    public String getFileName() {
        return ORDER_FOLDER_IN_DATA_NORMAL;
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
     * Shares its simple name with RoomControlSelfSort.ControlSelfSortInfo, so qualify it when both
     * are in use. folderId is the last constructor argument.
     */
    public static class ControlSelfSortInfo extends Favorite.FavoriteInfo {
        public String folderId;

        public ControlSelfSortInfo() {
        }

        /**
         * @param desc
         * @param type
         * @param sort
         * @param folderId
         */
        public ControlSelfSortInfo(String desc, int type, int sort,
                                   String folderId) {
            super(desc, type, sort);
            this.folderId = folderId;
        }

        /**
         * @return the folderId
         */
        public String getFolderId() {
            return folderId;
        }

        /**
         * @param folderId the folderId to set
         */
        public void setFolderId(String folderId) {
            this.folderId = folderId;
        }

    }

}
