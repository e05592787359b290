/*
 * Backup record written to RoomControlSelf.json, holding desc, type and sort entries each tagged
 * with the room they belong to.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** roomfolder普通控制 */
public class RoomControlSelfSort extends DataBase {
	
	private ControlSelfSortInfo[] info;
	
	public RoomControlSelfSort() {
		super();
	}
	
	public RoomControlSelfSort(ControlSelfSortInfo[] info) {
		super();
		this.info = info;
	}

	@Override
	public String getFileName() {
		return DataBase.ORDER_ROOM_IN_DATA_NORMAL;
	}
	
	public ControlSelfSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlSelfSortInfo[] info) {
		this.info = info;
	}
	
	/**
	 * Parallels FolderControlSelfSort.ControlSelfSortInfo but links to a room through roomdesc
	 * instead of a folderId; the constructor order is desc, type, sort, roomdesc.
	 */
	public static class ControlSelfSortInfo extends Favorite.FavoriteInfo {
		private String roomdesc;
		
		public ControlSelfSortInfo() {
			super();
		}
		
		public ControlSelfSortInfo(String desc, int type, int sort,
				String roomdesc) {
			super(desc, type,sort);
			this.roomdesc = roomdesc;
		}

		public String getRoomdesc() {
			return roomdesc;
		}

		public void setRoomdesc(String roomdesc) {
			this.roomdesc = roomdesc;
		}
	}
}
