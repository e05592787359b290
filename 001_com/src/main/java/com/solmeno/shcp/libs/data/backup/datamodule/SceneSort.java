/*
 * Backup record of scene order, written to SceneSort.json under the key scene.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

public class SceneSort extends DataBase {

	private SceneSortInfo[] scene;

	@Override
	public String getFileName() {
		return DataBase.ORDER_SCENE;
	}

	public SceneSortInfo[] getScene() {
		return scene;
	}

	public void setScene(SceneSortInfo[] scene) {
		this.scene = scene;
	}
	
	/**
	 * Adds no fields to FavoriteInfo, so each entry serializes as desc, type and sort.
	 */
	public static class SceneSortInfo extends Favorite.FavoriteInfo {
		public SceneSortInfo() {
			super();
		}

		public SceneSortInfo(String desc, int type, int sort) {
			super(desc, type, sort);
		}
	}
}
