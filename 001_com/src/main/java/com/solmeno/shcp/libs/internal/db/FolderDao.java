/*
 * Persists folders in the folders table, where each row is tagged with a hostId and a user column,
 * and loads them into the shared DataSet folder maps. The find methods build new FolderBean lists
 * for the current user from UserIdHelper. loadFolders repopulates DataSet.folderMaps1 through
 * DataSet.updateFolder, and saveAllFolder writes that nested map back by deleting the host's rows
 * and re-inserting every bean inside one transaction. folderType is stored as the enum constant's
 * name and read back with FolderType.valueOf.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Map;

public class FolderDao {

    /**
     * Lists the current user's folders for one host and room. Unlike the other readers it never
     * reads the folderType column, so the beans it returns have no type set by this method.
     */
    public ArrayList<FolderBean> findAllInRoom(String hostId, String roomId) {
        ArrayList<FolderBean> resultList = new ArrayList<FolderBean>();
        if (DataBaseManager.checkNull())
            return resultList;
        String user = UserIdHelper.getCurrentUserId();
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select * from folders where ");
        sBuilder.append("hostId=?");

        sBuilder.append(" and roomId=?");

        sBuilder.append(" and user=?");

        String query = sBuilder.toString();

        Cursor cursor = DataBaseManager.db.rawQuery(
                query, new String[]{String.valueOf(hostId), String.valueOf(roomId), String.valueOf(user)});

        if (cursor.moveToFirst()) {
            do {
                FolderBean folderBean = new FolderBean();
                folderBean
                        .setObjItemId(cursor.getString(cursor
                                .getColumnIndex("folderId")));
                folderBean.setName(cursor.getString(cursor
                        .getColumnIndex("name")));

                folderBean.setPinyin(cursor.getString(cursor
                        .getColumnIndex("pinyin")));
                folderBean.setCreateTime(cursor.getString(cursor
                        .getColumnIndex("createTime")));
                folderBean.setRoomId(cursor.getString(cursor
                        .getColumnIndex("roomId")));

                int c = cursor.getColumnIndex("picNo");
                folderBean.setPic(cursor.getInt(c));
                resultList.add(folderBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return resultList;
    }

    /**
     * Lists the current user's folders of one host with the given type, matched on the enum name
     * as insert stores it. Any exception is logged and the rows read so far are returned. This
     * covers a null folderType failing at name(), which gives an empty list, and a stored type
     * text with no matching constant.
     */
    public ArrayList<FolderBean> findAllByFolderType(String hostId,
                                                     FolderBean.FolderType folderType) {
        ArrayList<FolderBean> resultList = new ArrayList<FolderBean>();
        if (DataBaseManager.checkNull())
            return resultList;
        String query = "";
        String user = UserIdHelper.getCurrentUserId();
        Cursor cursor = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("select * from folders where ");
            sb.append("folderType=? ");
            sb.append("and hostId=?");
            sb.append(" and user=?");
            query = sb.toString();
            // The arguments must follow the placeholder order: type, then host, then user.
            String[] queryArgs = new String[]{folderType.name(), String.valueOf(hostId), String.valueOf(user)};

            cursor = DataBaseManager.db.rawQuery(
                    query, queryArgs);

            if (cursor.moveToFirst()) {
                do {
                    FolderBean folderBean = new FolderBean();
                    folderBean
                            .setObjItemId(cursor.getString(cursor
                                    .getColumnIndex("folderId")));
                    folderBean.setFolderType(FolderBean.FolderType.valueOf(cursor.getString(cursor
                            .getColumnIndex("folderType"))));
                    folderBean.setName(cursor.getString(cursor
                            .getColumnIndex("name")));

                    folderBean.setPinyin(cursor.getString(cursor
                            .getColumnIndex("pinyin")));
                    folderBean.setCreateTime(cursor.getString(cursor
                            .getColumnIndex("createTime")));
                    folderBean.setRoomId(cursor.getString(cursor
                            .getColumnIndex("roomId")));

                    int c = cursor.getColumnIndex("picNo");
                    folderBean.setPic(cursor.getInt(c));
                    resultList.add(folderBean);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.w("findAllByFolderType", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return resultList;
    }

    /**
     * Beans are added through DataSet.updateFolder with false rather than by putting them into the
     * map directly.
     */
    public void loadFolders(String hostId) {
        if (DataBaseManager.checkNull())
            return;
        String user = UserIdHelper.getCurrentUserId();
        Cursor cursor = null;
        StringBuilder sb = new StringBuilder();
        sb.append("select * from folders where ");
        sb.append("hostId=?");
        sb.append(" or user=?");
        String query = sb.toString();
        try {
            // Both placeholders get hostId, so the SQL returns rows of this host plus rows whose
            // user equals the host id. The user check in the loop narrows this to (hostId matches
            // and user is current) or user equals hostId.
            cursor = DataBaseManager.db.rawQuery(query,
                    new String[]{String.valueOf(hostId), String.valueOf(hostId)});
            StringBuilder debugBuilder = new StringBuilder();
            debugBuilder.append("database 读出的文件夹数量：");
            debugBuilder.append(cursor.getCount());
            Logger.v(debugBuilder.toString());
            // The map is cleared only after rawQuery has returned, so a failing query leaves the
            // old contents in place.
            DataSet.folderMaps1.clear();

            if (cursor.moveToFirst()) {
                do {
                    // Only rows owned by the current user or by the host itself are loaded
                    String column1 = cursor.getString(cursor.getColumnIndex("user"));
                    // continue inside a do-while jumps to the moveToNext condition, so skipped
                    // rows still advance the cursor.
                    if(column1==null){
                        continue;
                    }
                    if(!column1.equals(user) && !column1.equals(hostId)
                            )
                        continue;
                    FolderBean folderBean = new FolderBean();
                    folderBean.setOther(1);
                    String column2 = cursor.getString(cursor
                            .getColumnIndex("folderId"));
                    folderBean.setObjItemId(column2);
                    // valueOf throws on an unknown or null name. The catch below then ends the
                    // whole load, and the beans added so far stay in the map.
                    FolderBean.FolderType column3 = FolderBean.FolderType.valueOf(cursor.getString(cursor
                            .getColumnIndex("folderType")));
                    folderBean.setFolderType(column3);

                    String column4 = cursor.getString(cursor
                            .getColumnIndex("name"));
                    folderBean.setName(column4);

                    String column5 = cursor.getString(cursor
                            .getColumnIndex("pinyin"));
                    folderBean.setPinyin(column5);

                    String column6 = cursor.getString(cursor
                            .getColumnIndex("createTime"));
                    folderBean.setCreateTime(column6);

                    String column7 = cursor.getString(cursor
                            .getColumnIndex("roomId"));
                    folderBean.setRoomId(column7);

                    int c = cursor.getColumnIndex("picNo");
                    int i = cursor.getInt(c);
                    folderBean.setPic(i);

                    if (folderBean.getFolderType() != null)
                        DataSet.updateFolder(folderBean, false);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.w("findAllByFolderType", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Adds one folder row owned by the current user and returns the new row id, or -1. folderType
     * must be set, because its name() is taken.
     */
    public long insert(String hostId, FolderBean folderBean) {
        if (DataBaseManager.checkNull())
            return -1;
        String user = UserIdHelper.getCurrentUserId();
        ContentValues kv = new ContentValues();
        kv.put("folderId", folderBean.getObjItemId());
        FolderBean.FolderType folderType = folderBean.getFolderType();
        kv.put("folderType", folderType.name());
        kv.put("name", folderBean.getName());
        kv.put("pinyin", folderBean.getPinyin());
        kv.put("createTime", folderBean.getCreateTime());
        kv.put("picNo", folderBean.getPic());
        kv.put("roomId", folderBean.getRoomId());
        kv.put("user", user);
        kv.put("hostId", hostId);

        return DataBaseManager.db.insert("folders", null, kv);
    }

    /**
     * Rewrites every row with this folderId, which also moves it to the current user and the given
     * hostId. createTime is not put and keeps its value. Returns the count of rows changed.
     */
    public int update(String hostId, FolderBean folderBean) {
        if (DataBaseManager.checkNull())
            return -1;
        String user = UserIdHelper.getCurrentUserId();
        ContentValues kv = new ContentValues();
        kv.put("folderId", folderBean.getObjItemId());

        kv.put("name", folderBean.getName());
        kv.put("picNo", folderBean.getPic());
        kv.put("pinyin", folderBean.getPinyin());
        kv.put("folderType", folderBean.getFolderType().name());
        kv.put("roomId", folderBean.getRoomId());
        kv.put("user", user);
        kv.put("hostId", hostId);

        String where = " folderId = ?";
        return DataBaseManager.db.update("folders", kv, where,
                new String[]{String.valueOf(folderBean.getObjItemId())});
    }

    /**
     * SQL AND binds tighter than OR, so this deletes rows with this hostId and the current user,
     * plus any row whose user equals hostId. That is the same set of rows loadFolders keeps.
     */
    public void deleteAll(String hostId) {
        if (DataBaseManager.checkNull())
            return;
        String user = UserIdHelper.getCurrentUserId();
        DataBaseManager.db.delete("folders",
                "hostId=? and user=? or user=?",
                new String[]{String.valueOf(hostId), String.valueOf(user), String.valueOf(hostId)});
    }

    /**
     * Removes one folder of one host whatever its user column holds. execSQL returns nothing, so
     * no row count is available.
     */
    public void delete(String hostId, String folderId) {
        if (DataBaseManager.checkNull())
            return;
        DataBaseManager.db.execSQL("delete from folders where folderId=? and hostId=?",
                new Object[]{String.valueOf(folderId), String.valueOf(hostId)});
    }

    /**
     * Writes DataSet.folderMaps1 back: deleteAll clears the rows that loadFolders would read, then
     * each non-null bean in the nested maps is inserted. setTransactionSuccessful is reached only
     * if no insert throws, and endTransaction in finally then commits the work or rolls it back.
     */
    public void saveAllFolder(String hostId) {
        if (DataBaseManager.checkNull())
            return;
        DataBaseManager.db.beginTransaction();
        try {
            deleteAll(hostId);
            for (Map<String, FolderBean> folderBeans : DataSet.folderMaps1
                    .values()) {

                for (FolderBean folderBean : folderBeans.values()) {
                    if (folderBean != null)
                        insert(hostId, folderBean);
                }
            }
            DataBaseManager.db.setTransactionSuccessful();
        } finally {
            DataBaseManager.db.endTransaction();
        }

    }
}
