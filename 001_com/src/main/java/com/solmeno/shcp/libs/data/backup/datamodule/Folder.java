/*
 * Backup record of folder definitions, written to Folder.json. Each FolderInfo names a folder,
 * ties it to a room through roomdesc, and lists its members as FolderDataInfo entries carrying
 * desc, type and sort.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

public class Folder extends DataBase {

	private FolderInfo[] folder;

	@Override
	public String getFileName() {
		return DATA_FOLDER;
	}

	public FolderInfo[] getFolder() {
		return folder;
	}

	public void setFolder(FolderInfo[] folder) {
		this.folder = folder;
	}
	
	/**
	 * Adds no fields to FavoriteInfo, so each member serializes as desc, type and sort.
	 */
	public static class FolderDataInfo extends Favorite.FavoriteInfo {
		public FolderDataInfo() {
			super();
		}

		public FolderDataInfo(String desc, int type, int sort) {
			super(desc, type, sort);
		}
	}

	public static class FolderInfo {
		private String desc;
		private String name;
		private String roomdesc;
		private FolderDataInfo[] info;

		public FolderInfo() {
			super();
		}

		/**
		 * The member list is not set here; info stays null until setInfo is called.
		 */
		public FolderInfo(String desc, String name, String roomdesc) {
			super();
			this.desc = desc;
			this.name = name;
			this.roomdesc = roomdesc;
		}

		public String getDesc() {
			return desc;
		}

		public FolderDataInfo[] getInfo() {
			return info;
		}

		public String getName() {
			return name;
		}

		public String getRoomdesc() {
			return roomdesc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setInfo(FolderDataInfo[] info) {
			this.info = info;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setRoomdesc(String roomdesc) {
			this.roomdesc = roomdesc;
		}
	}
}
