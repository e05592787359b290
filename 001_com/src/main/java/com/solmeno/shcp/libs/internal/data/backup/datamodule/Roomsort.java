/*
 * Holds the room ordering as an array of desc/sort entries. The inherited toFile writes it, with
 * its version and timestamp, to RoomSort.json.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 *
 * 房间排序
 *
 */
public class Roomsort extends DataBase {

    public DataInfo[] room;

    public Roomsort() {

    }

    public Roomsort(DataInfo[] room) {
        this.room = room;
    }

    @Override
    public String getFileName() {
        return ORDER_ROOM_DATA;
    }


    /**
     * @return the room
     */
    public DataInfo[] getRoom() {
        return room;
    }

    /**
     * @param room the room to set
     */
    public void setRoom(DataInfo[] room) {
        this.room = room;
    }

}
