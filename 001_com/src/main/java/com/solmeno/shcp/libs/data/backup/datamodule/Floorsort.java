/*
 * Backup record of floor order, written to FloorSort.json as desc and sort entries under the key
 * floor.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** 楼层排序 */
public class Floorsort extends DataBase {

	private DataInfo[] floor;
	
	public Floorsort(){
		super();
	}
	
	public Floorsort(DataInfo[] floor){
		super();
		this.floor = floor;
	}
	
	@Override
	public String getFileName() {
		return DataBase.ORDER_FLOOR_DATA;
	}
	
	public DataInfo[] getFloor() {
		return floor;
	}

	public void setFloor(DataInfo[] floor) {
		this.floor = floor;
	}
}
