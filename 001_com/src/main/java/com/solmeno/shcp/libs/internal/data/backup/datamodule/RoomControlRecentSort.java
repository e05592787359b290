/*
 * Records recently controlled items as entries, each with a desc, a type and its own timestamp.
 * DataBase.toFile serializes the array together with the inherited version and timestamp into
 * RoomControlRecent.json, the name that getFileName returns.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

public class RoomControlRecentSort extends DataBase {

    public ControlRecentSortInfo[] info;

    public RoomControlRecentSort() {

    }

    public RoomControlRecentSort(ControlRecentSortInfo[] info) {
        this.info = info;
    }

    @Override
    public String getFileName() {
        return ORDER_ROOM_IN_DATA_RECENT;
    }

    /**
     * @return the info
     */
    public ControlRecentSortInfo[] getInfo() {
        return info;
    }

    /**
     * @param info the info to set
     */
    public void setInfo(ControlRecentSortInfo[] info) {
        this.info = info;
    }

    /**
     * Each entry carries its own timestamp string, separate from the file-level timestamp
     * inherited from DataBase. The code imposes no format on it and stores whatever string the
     * caller passes.
     */
    public static class ControlRecentSortInfo extends DataId {

        public String timestamp;

        public ControlRecentSortInfo() {
            super();
        }

        /**
         * @param desc
         * @param type
         * @param timestamp
         */
        public ControlRecentSortInfo(String desc, int type, String timestamp) {
            super(desc, type);
            this.timestamp = timestamp;
        }

        /**
         * @return the timestamp
         */
        public String getTimestamp() {
            return timestamp;
        }

        /**
         * @param timestamp the timestamp to set
         */
        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

    }


}
