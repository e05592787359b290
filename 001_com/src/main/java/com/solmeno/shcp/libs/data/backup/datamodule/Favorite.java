/*
 * Backup record for favorites ordering, written to Favorite.json by the inherited toFile as an
 * array under the key favorite, along with version and timestamp.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** 备份收藏排序文件 */
public class Favorite extends DataBase {
	
	private FavoriteInfo[] favorite;

	public Favorite() {
		super();
	}
	
	public Favorite(FavoriteInfo[] favorite) {
		super();
		this.favorite = favorite;
	}

	public FavoriteInfo[] getFavorite() {
		return favorite;
	}

	@Override
	public String getFileName() {
		return DataBase.ORDER_FAVORITE_DATA;
	}

	public void setFavorite(FavoriteInfo[] favorite) {
		this.favorite = favorite;
	}
	
	/**
	 * Adds an int type code to the desc and sort entry; the constructor takes type before sort.
	 */
	public static class FavoriteInfo extends DataBase.DataInfo {
		private int type;

		public FavoriteInfo() {
			super();
		}

		public FavoriteInfo(String desc, int type,int sort) {
			super(desc, sort);
			this.type = type;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}
	}
}
