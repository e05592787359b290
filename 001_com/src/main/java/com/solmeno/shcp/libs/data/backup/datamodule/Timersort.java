/*
 * Backup record of timer order, written to TimerSort.json as desc and sort entries under the key
 * timer.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

public class Timersort extends DataBase {

	private DataInfo[] timer;

	public Timersort() {
		super();
	}

	public Timersort(DataInfo[] timer) {
		super();
		this.timer = timer;
	}

	@Override
	public String getFileName() {
		return DataBase.ORDER_TIMER_DATA;
	}

	public DataInfo[] getTimer() {
		return timer;
	}

	public void setTimer(DataInfo[] timer) {
		this.timer = timer;
	}
}
