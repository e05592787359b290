/*
 * Backup record written to RoomControlRecent.json, storing a timestamp string per item instead of
 * a sort position.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** roomfolder最近控制 */
public class RoomControlRecentSort extends DataBase {
	
	private ControlRecentSortInfo[] info;
	
	public RoomControlRecentSort() {
		super();
	}
	
	public RoomControlRecentSort(ControlRecentSortInfo[] info) {
		super();
		this.info = info;
	}

	@Override
	public String getFileName() {
		return DataBase.ORDER_ROOM_IN_DATA_RECENT;
	}
	
	public ControlRecentSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlRecentSortInfo[] info) {
		this.info = info;
	}
	
	/**
	 * Entries carry desc, type and their own timestamp string. That field is separate from the
	 * record-level timestamp inherited from DataBase, and the two appear at different levels of
	 * the JSON.
	 */
	public static class ControlRecentSortInfo extends DataId {
		// 设备打开时间
		private String timestamp;
		
		public ControlRecentSortInfo() {
			super();
		}
		
		public ControlRecentSortInfo(String desc, int type, String timestamp) {
			super(desc, type);
			this.timestamp = timestamp;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}
	}
}
