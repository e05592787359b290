/*
 * Holds the timer ordering as an array of desc/sort entries. The inherited toFile writes it, with
 * its version and timestamp, to TimerSort.json.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 *
 * 定时排序
 *
 */
public class Timersort extends DataBase {

    public DataInfo[] timer;

    public Timersort() {

    }

    public Timersort(DataInfo[] timer) {
        this.timer = timer;
    }

    @Override
    public String getFileName() {
        return ORDER_TIMER_DATA;
    }

    /**
     * @return the timer
     */
    public DataInfo[] getTimer() {
        return timer;
    }

    /**
     * @param timer the timer to set
     */
    public void setTimer(DataInfo[] timer) {
        this.timer = timer;
    }

}
