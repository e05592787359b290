/*
 * Reads and writes a user's favorites in the FavoriteInfo table and mirrors them into the shared
 * DataSet.favoriteMaps. The insert overloads act as upserts: an update matched on itemUser,
 * itemDesc and itemType runs first, and a row is inserted only when that update touched nothing.
 * saveAllFavorite writes the map back by deleting the user's rows and re-inserting each map entry
 * inside one transaction. queryAll does the reverse, clearing the map and refilling it from the
 * table, newest first. Each public method first calls DataBaseManager.checkNull() and returns
 * early (-1, false or nothing) when it reports true.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDao {

    /**
     * Removes every FavoriteInfo row whose itemUser equals userId and returns the deleted row
     * count. String.valueOf turns a null userId into the text "null", so the bound argument itself
     * is never null.
     */
    public int deleteAll(String userId) {
        if (DataBaseManager.checkNull())
            return -1;
        StringBuilder debugBuilder = new StringBuilder();
        debugBuilder.append("delete all favorite info from ");
        debugBuilder.append(userId);
        Logger.v("DB-Operate", debugBuilder.toString());

        StringBuilder whereBuidler = new StringBuilder();
        whereBuidler.append("itemUser=?");
        String where = whereBuidler.toString();
        return DataBaseManager.db.delete("FavoriteInfo", where, new String[]{String.valueOf(userId)});
    }

    /**
     * A null or empty itemDesc leaves out the itemDesc filter, so the call then removes all of
     * that user's rows, the same as deleteAll. Example: delete("u1", "") binds only ["u1"], while
     * delete("u1", "lamp7") binds ["u1", "lamp7"] and adds " and itemDesc=?".
     */
    public int delete(String userId, String itemDesc) {
        if (DataBaseManager.checkNull())
            return -1;
        StringBuilder debugBuilder = new StringBuilder();
        debugBuilder.append("delete favorite info start which itemDesc=");
        debugBuilder.append(itemDesc);
        Logger.v("DB-Operate", debugBuilder.toString());

        StringBuilder whereBuidler = new StringBuilder();
        List<String> whereArgs = new ArrayList<>();
        whereBuidler.append("itemUser=?");
        whereArgs.add(String.valueOf(userId));
        String where;
        if (itemDesc != null && !itemDesc.equals("")) {
            whereBuidler.append(" and itemDesc=?");
            whereArgs.add(itemDesc);
        }
        where = whereBuidler.toString();
        return DataBaseManager.db.delete("FavoriteInfo", where, whereArgs.toArray(new String[0]));
    }

    /**
     * Upserts one bean for userId and ignores a null bean. itemDesc is stored from the bean's
     * object item id, and itemTime from its create time.
     */
    public void insert(String userId, FavoriteBean favoriteBean) {
        if (DataBaseManager.checkNull() || favoriteBean == null) {
            return;
        }
        ContentValues kv = new ContentValues();
        kv.put("itemUser", userId);
        kv.put("itemDesc", favoriteBean.getObjItemId());
        kv.put("itemType", favoriteBean.getFavoBeanType());
        kv.put("itemTime", favoriteBean.getCreateTime());
        kv.put("itemName", favoriteBean.getItemName());

        kv.put("itemIcon", favoriteBean.getItemIcon());

        kv.put("roomName", favoriteBean.getRoomName());
        // The match is on itemUser, itemDesc and itemType, so only this user's row for this item
        // and type is rewritten.
        String where = "itemUser =? and itemDesc =? and itemType = cast(? as integer)";
        // Bound arguments are always strings, so cast(? as integer) turns the type back into an
        // integer before it is compared with itemType.
        long i = DataBaseManager.db.update("FavoriteInfo", kv, where,
                new String[]{String.valueOf(userId), String.valueOf(favoriteBean.getObjItemId()),
                        String.valueOf(favoriteBean.getFavoBeanType())});
        // Insert only when no existing row was updated
        if (i == 0) {
            // The nullColumnHack "id" only applies to an empty ContentValues, and kv here always
            // carries its seven keys.
            DataBaseManager.db.insert("FavoriteInfo", "id", kv);
        }
    }

    /**
     * Returns the number of rows changed. The match is on itemDesc alone, and itemTime is not put,
     * so the stored favorite time of the matched rows is kept.
     */
    public long update(String userId, String itemDesc, int itemType, String itemName, int itemIcon, String houseName) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        ContentValues kv = new ContentValues();
        kv.put("itemUser", userId);
        kv.put("itemDesc", itemDesc);
        kv.put("itemType", itemType);
        kv.put("itemName", itemName);

        kv.put("itemIcon", itemIcon);
        kv.put("roomName", houseName);
        String where = "itemDesc =?";
        return DataBaseManager.db.update("FavoriteInfo", kv, where, new String[]{String.valueOf(itemDesc)});
    }

    /**
     * Field-by-field form of the upsert that stores createTime as itemTime.
     */
    public void insert(String userId, String itemDesc, int itemType, String itemName, int itemIcon, String houseName, String createTime) {
        if (DataBaseManager.checkNull()) {
            return;
        }
        ContentValues kv = new ContentValues();
        kv.put("itemUser", userId);
        kv.put("itemDesc", itemDesc);
        kv.put("itemType", itemType);
        kv.put("itemTime", createTime);
        kv.put("itemName", itemName);

        kv.put("itemIcon", itemIcon);

        kv.put("roomName", houseName);
        // This is the same update-then-insert as the bean overload. This user's row with this
        // itemDesc and itemType is rewritten, or a new row is added when none exists.
        String where = "itemUser =? and itemDesc =? and itemType = cast(? as integer)";
        long i = DataBaseManager.db.update("FavoriteInfo", kv, where,
                new String[]{String.valueOf(userId), String.valueOf(itemDesc), String.valueOf(itemType)});
        // Insert only when no existing row was updated
        if (i == 0) {
            DataBaseManager.db.insert("FavoriteInfo", "id", kv);
        }
    }

    /**
     * Replaces the user's stored favorites with the current contents of DataSet.favoriteMaps, and
     * an empty map leaves the user with no rows. The delete and all inserts run in one
     * transaction, which is marked successful before endTransaction.
     */
    public void saveAllFavorite(String userId) {
        if (DataBaseManager.checkNull())
            return;
        StringBuilder debugBuilder = new StringBuilder();
        debugBuilder.append("save all favorite info from ");
        debugBuilder.append(userId);
        Logger.v("DB-Operate", debugBuilder.toString());

        DataBaseManager.db.beginTransaction();
        // Clearing first drops rows for items that are no longer in the map, which the upsert
        // alone would keep.
        deleteAll(userId);
        // insert matches on itemUser, itemDesc and itemType, so beans with the same item id but
        // different types each keep their own row.
        for (FavoriteBean favoriteBean : DataSet.favoriteMaps.values()) {
            insert(userId, favoriteBean);
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Type 0 and a null itemDesc switch off those two filters, so every favorite of userId is
     * loaded.
     */
    public void queryAll(String userId) {
        queryAll(userId,0,null);
    }

    /**
     * The where clause starts as " where 1=1" so that each optional filter can be added as " and
     * ..." whichever others are present. A null userId or itemDesc, or a type of 0, drops that
     * filter. Example: ("u1", 2, null) gives " where 1=1 and itemUser=? and itemType='2'" with
     * args ["u1"].
     */
    public void queryAll(String userId, int favoriteBeanType, String itemDesc) {
        if (DataBaseManager.checkNull())
            return;
        // The map is cleared before the query, so an exception from rawQuery leaves it empty; only
        // the checkNull early return leaves it untouched.
        DataSet.favoriteMaps.clear();
        DataBaseManager.db.beginTransaction();
        StringBuilder whereBuilder = new StringBuilder();
        List<String> whereArgs = new ArrayList<>();
        whereBuilder.append(" where 1=1");
        if (userId != null) {
            whereBuilder.append(" and itemUser=?");
            whereArgs.add(userId);
        }
        if (favoriteBeanType != 0) {
            whereBuilder.append(" and itemType='");
            whereBuilder.append(favoriteBeanType);
            whereBuilder.append("'");
        }
        if (itemDesc != null) {
            whereBuilder.append(" and itemDesc=?");
            whereArgs.add(itemDesc);
        }
        StringBuilder sql = new StringBuilder();
        sql.append("select * from FavoriteInfo");
        sql.append(whereBuilder.toString());
        // Rows come newest first and put replaces an earlier value with the same key, so when two
        // rows share an id-type key the older row is the one kept.
        sql.append(" order by itemTime desc");
        Cursor cursor = null;
        try {
            cursor = DataBaseManager.db.rawQuery(sql.toString(), whereArgs.toArray(new String[0]));
            Logger.v(new StringBuilder()
                    .append("database 读出收藏数量：")
                    .append(cursor.getCount())
                    .toString());
            if (cursor.moveToFirst()) {
                do {
                    FavoriteBean bean = new FavoriteBean();
                    bean.setOther(1);
                    bean.setObjItemId(cursor.getString(cursor
                            .getColumnIndex("itemDesc")));
                    bean.setFavoBeanType(cursor.getInt(cursor.getColumnIndex("itemType")));
                    bean.setItemTime(cursor.getString(cursor.getColumnIndex("itemTime")));
                    bean.setItemName(cursor.getString(cursor.getColumnIndex("itemName")));
                    bean.setItemIcon(cursor.getInt(cursor.getColumnIndex("itemIcon")));
                    bean.setRoomName(cursor.getString(cursor.getColumnIndex("roomName")));
                    // Keyed by item id and favorite type
                    DataSet.favoriteMaps.put(bean.getObjItemId()+"-"+bean.getFavoBeanType(), bean);
                } while (cursor.moveToNext());
            }
            // The commit mark is reached only after every row was read, and the finally block
            // always closes the cursor and ends the transaction.
            DataBaseManager.db.setTransactionSuccessful();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            DataBaseManager.db.endTransaction();
        }
    }

    /**
     * Uses the same kind of optional filters as queryAll, where a null user or item or a type of 0
     * drops that filter. It reports whether any row matches and leaves the map untouched.
     */
    public boolean hasAdded(String userId, String itemDesc, int itemType) {
        if (DataBaseManager.checkNull())
            return false;

        StringBuilder whereBuilder = new StringBuilder();
        List<String> whereArgs = new ArrayList<>();
        whereBuilder.append(" where 1=1");
        if (userId != null) {
            whereBuilder.append(" and itemUser=?");
            whereArgs.add(userId);
        }
        if (itemType != 0) {
            whereBuilder.append(" and itemType=");
            whereBuilder.append(itemType);
        }
        if (itemDesc != null) {
            whereBuilder.append(" and itemDesc=?");
            whereArgs.add(itemDesc);
        }

        StringBuilder sql = new StringBuilder();
        sql.append("select * from FavoriteInfo");
        sql.append(whereBuilder.toString());

        Cursor cursor = DataBaseManager.db.rawQuery(sql.toString(), whereArgs.toArray(new String[0]));
        // moveToFirst returns false on an empty result, so no row count is needed.
        boolean hasAdded = cursor.moveToFirst();
        cursor.close();
        if (hasAdded) {
            return true;
        } else {
            return false;
        }
    }
}
