package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 * Per-room control frequencies, saved to RoomControlFreq.json.
 */
public class RoomControlFreqSort extends DataBase {

    public ControlFreqSortInfo[] info;

    public RoomControlFreqSort() {

    }

    public RoomControlFreqSort(ControlFreqSortInfo[] info) {
        this.info = info;
    }

    @Override
    public String getFileName() {
        return ORDER_ROOM_IN_DATA_FREQ;
    }

    /**
     * @return the info
     */
    public ControlFreqSortInfo[] getInfo() {
        return info;
    }

    /**
     * @param info the info to set
     */
    public void setInfo(ControlFreqSortInfo[] info) {
        this.info = info;
    }

    /**
     * Builds on DataId, not DataInfo, so entries carry desc, type and freq but have no sort field.
     */
    public static class ControlFreqSortInfo extends DataId {
        public int freq;

        public ControlFreqSortInfo() {

        }

        /**
         * @param desc
         * @param type
         * @param freq
         */
        public ControlFreqSortInfo(String desc, int type, int freq) {
            super(desc, type);
            this.freq = freq;
        }

        /**
         * @return the freq
         */
        public int getFreq() {
            return freq;
        }

        /**
         * @param freq the freq to set
         */
        public void setFreq(int freq) {
            this.freq = freq;
        }

    }


}
