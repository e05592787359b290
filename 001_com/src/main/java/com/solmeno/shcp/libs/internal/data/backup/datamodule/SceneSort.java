/*
 * Holds the scene ordering, where each entry has a desc, a type and a sort position.
 * DataBase.toFile serializes this array, together with the inherited version and timestamp, into
 * SceneSort.json.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

public class SceneSort extends DataBase {

    public SceneSortInfo[] scene;

    public SceneSort() {

    }

    @Override
    public String getFileName() {

        return ORDER_SCENE;
    }

    /**
     * @return the scene
     */
    public SceneSortInfo[] getScene() {
        return scene;
    }

    /**
     * @param scene the scene to set
     */
    public void setScene(SceneSortInfo[] scene) {
        this.scene = scene;
    }

    /**
     * Entries inherit desc, sort and type from FavoriteInfo and add no fields of their own.
     */
    public static class SceneSortInfo extends Favorite.FavoriteInfo {

        public SceneSortInfo() {
            super();
        }

        /**
         * @param desc
         * @param type
         * @param sort
         */
        public SceneSortInfo(String desc, int type, int sort) {
            super(desc, type, sort);
        }

    }


}
