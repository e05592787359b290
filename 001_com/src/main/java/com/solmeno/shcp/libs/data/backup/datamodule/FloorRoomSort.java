/*
 * Backup record of room order within each floor, written to FloorRoomSort.json as an array of
 * per-floor groups.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** 楼层中的房间备份和恢复 */
public class FloorRoomSort extends DataBase {
	
	private FloorRoomSortInfo[] floor;
	
	@Override
	public String getFileName() {
		return DataBase.ORDER_FLOOR_ROOM_DATA;
	}
	
	public FloorRoomSortInfo[] getFloor() {
		return floor;
	}

	public void setFloor(FloorRoomSortInfo[] floor) {
		this.floor = floor;
	}
	
	/**
	 * One floor group: floorId names the floor and room holds desc and sort entries, keeping room
	 * order per floor.
	 */
	public static class FloorRoomSortInfo {
		private String floorId;
		private DataInfo[] room;
		
		public String getFloorId() {
			return floorId;
		}

		public DataInfo[] getRoom() {
			return room;
		}

		public void setFloorId(String floorId) {
			this.floorId = floorId;
		}

		public void setRoom(DataInfo[] room) {
			this.room = room;
		}
	}
}
