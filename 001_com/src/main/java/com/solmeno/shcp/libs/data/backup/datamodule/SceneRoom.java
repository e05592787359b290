/*
 * Backup record written to SceneRoom.json that pairs each scene's desc with the roomdesc of its
 * room.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

public class SceneRoom extends DataBase {

	private SceneRoomInfo[] scene;

	@Override
	public String getFileName() {
		return DATA_SCENE_ROOM;
	}

	public SceneRoomInfo[] getScene() {
		return scene;
	}

	public void setScene(SceneRoomInfo[] scene) {
		this.scene = scene;
	}

	/**
	 * Plain desc and roomdesc pair with no sort or type; SequenceRoom reuses this class for
	 * sequences.
	 */
	public static class SceneRoomInfo {
		private String desc;
		private String roomdesc;

		public SceneRoomInfo() {
			super();
		}

		public SceneRoomInfo(String desc, String roomdesc) {
			super();
			this.desc = desc;
			this.roomdesc = roomdesc;
		}

		public String getDesc() {
			return desc;
		}

		public String getRoomdesc() {
			return roomdesc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setRoomdesc(String roomdesc) {
			this.roomdesc = roomdesc;
		}
	}
}
