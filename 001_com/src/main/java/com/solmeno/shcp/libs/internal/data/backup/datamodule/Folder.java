package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 * Folder definitions saved to Folder.json. Unlike the sort files, it holds each folder's member
 * entries, not only an order.
 */
public class Folder extends DataBase {

    public Folder() {

    }

    /**
     * @return the folder
     */
    public FolderInfo[] getFolder() {
        return folder;
    }

    public FolderInfo[] folder;

    @Override
    public String getFileName() {
        return DATA_FOLDER;
    }

    /**
     * @param folder the folder to set
     */
    public void setFolder(FolderInfo[] folder) {
        this.folder = folder;
    }

    /**
     * Entry inside a folder. It adds nothing to FavoriteInfo, so it serializes as desc, type and
     * sort.
     */
    public static class FolderDataInfo extends Favorite.FavoriteInfo {

        public FolderDataInfo() {
        }

        /**
         * @param desc
         * @param type
         * @param sort
         */
        public FolderDataInfo(String desc, int type, int sort) {
            super(desc, type, sort);
        }

    }

    /**
     * One folder with its member entries in info. The three-string constructor leaves info null,
     * so members must be set through setInfo.
     */
    public static class FolderInfo {
        public FolderDataInfo[] info;
        public String desc;
        public String name;
        public String roomdesc;

        public FolderInfo() {

        }

        /**
         * @param desc
         * @param name
         * @param roomdesc
         */
        public FolderInfo(String desc, String name, String roomdesc) {
            // Calls Object's constructor and has no further effect.
            super();
            this.desc = desc;
            this.name = name;
            this.roomdesc = roomdesc;
        }

        /**
         * @return the info
         */
        public FolderDataInfo[] getInfo() {
            return info;
        }

        /**
         * @return the desc
         */
        public String getDesc() {
            return desc;
        }


        /**
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * @return the roomdesc
         */
        public String getRoomdesc() {
            return roomdesc;
        }


        /**
         * @param info the info to set
         */
        public void setInfo(FolderDataInfo[] info) {
            this.info = info;
        }

        /**
         * @param desc the desc to set
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * @param name the name to set
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @param roomdesc the roomdesc to set
         */
        public void setRoomdesc(String roomdesc) {
            this.roomdesc = roomdesc;
        }

    }

}
