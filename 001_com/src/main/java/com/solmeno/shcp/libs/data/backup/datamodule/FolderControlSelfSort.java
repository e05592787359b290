/*
 * Backup record written to FolderControlSelf.json, holding desc, type and sort entries each tagged
 * with the folder they belong to.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

public class FolderControlSelfSort extends DataBase {

	private ControlSelfSortInfo[] info;

	@Override
	public String getFileName() {
		return DataBase.ORDER_FOLDER_IN_DATA_NORMAL;
	}

	public ControlSelfSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlSelfSortInfo[] info) {
		this.info = info;
	}
	
	/**
	 * Shares its simple name with RoomControlSelfSort.ControlSelfSortInfo, so refer to it through
	 * the outer class; folderId ties each entry to a folder.
	 */
	public static class ControlSelfSortInfo extends Favorite.FavoriteInfo {
		private String folderId;

		public ControlSelfSortInfo() {
			super();
		}

		public ControlSelfSortInfo(String desc, int type, int sort, String folderId) {
			super(desc, type, sort);
			this.folderId = folderId;
		}

		public String getFolderId() {
			return folderId;
		}

		public void setFolderId(String folderId) {
			this.folderId = folderId;
		}
	}
}
