package com.solmeno.shcp.libs.internal.data.backup.datamodule;

/**
 * Favorites saved to Favorite.json. Each entry adds a type code to the desc and sort of DataInfo.
 */
public class Favorite extends DataBase {

    public FavoriteInfo[] favorite;

    public Favorite() {

    }

    public Favorite(FavoriteInfo[] favorite) {
        this.favorite = favorite;
    }

    /**
     * @return the favorite
     */
    public FavoriteInfo[] getFavorite() {
        return favorite;
    }

    @Override
    public String getFileName() {
        return ORDER_FAVORITE_DATA;
    }

    /**
     * @param favorite the favorite to set
     */
    public void setFavorite(FavoriteInfo[] favorite) {
        this.favorite = favorite;
    }

    /**
     * Base for the entry types needing desc, type and sort together. Constructor order is desc,
     * type, sort, unlike DataInfo's desc, sort.
     */
    public static class FavoriteInfo extends DataInfo {

        public int type;

        public FavoriteInfo() {
        }

        /**
         * @param desc
         * @param type
         * @param sort
         */
        public FavoriteInfo(String desc, int type, int sort) {
            super(desc, sort);
            this.type = type;
        }

        /**
         * @return the type
         */
        public int getType() {
            return type;
        }

        /**
         * @param type the type to set
         */
        public void setType(int type) {
            this.type = type;
        }

    }
}
