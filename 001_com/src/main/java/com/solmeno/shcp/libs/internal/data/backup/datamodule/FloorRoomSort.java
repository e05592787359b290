package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 *
 * 楼层中房间排序
 *
 */
public class FloorRoomSort extends DataBase {
    /**
     * One entry per floor, each carrying the order of the rooms inside that floor. Written to
     * FloorRoomSort.json.
     */
    public FloorRoomSortInfo[] floor;

    @Override
    public String getFileName() {

        return ORDER_FLOOR_ROOM_DATA;
    }

    /**
     * @return the floor
     */
    public FloorRoomSortInfo[] getFloor() {
        return floor;
    }

    /**
     * @param floor the floor to set
     */
    public void setFloor(FloorRoomSortInfo[] floor) {
        this.floor = floor;
    }

    /**
     * Groups a floor id with its rooms' order. It has no version or timestamp of its own and only
     * the default constructor.
     */
    public static class FloorRoomSortInfo {
        public String floorId;
        public DataInfo[] room;

        /**
         * @return the floorId
         */
        public String getFloorId() {
            return floorId;
        }

        /**
         * @return the room
         */
        public DataInfo[] getRoom() {
            return room;
        }

        /**
         * @param floorId the floorId to set
         */
        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        /**
         * @param room the room to set
         */
        public void setRoom(DataInfo[] room) {
            this.room = room;
        }

    }

}
