/*
 * Backup record of room order, written to RoomSort.json as desc and sort entries under the key
 * room.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** 房间排序 */
public class Roomsort extends DataBase {
	
	private DataInfo[] room;
	
	public Roomsort(){
		super();
	}
	
	
	public Roomsort(DataInfo[] room){
		super();
		this.room = room;
	}
	
	@Override
	public String getFileName() {
		return DataBase.ORDER_ROOM_DATA;
	}
	
	public DataInfo[] getRoom() {
		return room;
	}

	public void setRoom(DataInfo[] room) {
		this.room = room;
	}
}
