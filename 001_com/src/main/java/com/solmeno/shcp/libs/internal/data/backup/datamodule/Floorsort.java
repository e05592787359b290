/*
 * Holds the floor ordering as an array of desc/sort entries. The inherited toFile writes it, with
 * its version and timestamp, to FloorSort.json.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 * 楼层排序
 *
 */
public class Floorsort extends DataBase {

    public DataInfo[] floor;

    public Floorsort() {

    }

    public Floorsort(DataInfo[] floor) {
        this.floor = floor;
    }

    @Override
    public String getFileName() {
        return ORDER_FLOOR_DATA;
    }

    /**
     * @return the floor
     */
    public DataInfo[] getFloor() {
        return floor;
    }

    /**
     * @param floor the floor to set
     */
    public void setFloor(DataInfo[] floor) {
        this.floor = floor;
    }

}
