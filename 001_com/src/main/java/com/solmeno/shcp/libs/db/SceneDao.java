/*
 * Keeps scenes and sequences together in the sceneAndSequence table, told apart by the isScene
 * column (1 for a scene, 0 for a sequence) and scoped by hostMac. The delete and query methods
 * pick one kind, or both, through that flag. insertSceneOrSequence and updataSceneOrSequence
 * choose the flag from the bean's runtime class. Methods return -1 or an empty list when
 * DataBaseManager.checkNull() reports true, and all but deleteSequence do the same for a null
 * hostMac.
 */
package com.solmeno.shcp.libs.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SequenceBean;

import java.util.ArrayList;

/**
 * 场景、连控数据操作dao
 */
public class SceneDao {
    public SceneDao() {
    }

    public int deleteAllScence(String hostMac){
        if(null == hostMac){
            return -1;
        }
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        // Removes only the host's scene rows; sequences stored in the same table stay.
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac =? and isScene = 1", new String[]{hostMac});
    }

    public int deleteAllSequence(String hostMac){
        if(null == hostMac){
            return -1;
        }
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        // Removes only the host's sequence rows; scenes stay.
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac =? and isScene = 0", new String[]{hostMac});
    }

    public int deleteAllSceneAndSequence(String hostMac){
        if(null == hostMac){
            return -1;
        }
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        // Clears both kinds for the host, since the where clause has no isScene filter.
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac =?", new String[]{hostMac});
    }

    /**
     * Removes the scene with this id. A sequence with the same id is not touched because of the
     * isScene filter.
     */
    public int deleteScence(String hostMac, String sceneId) {
        if(null == hostMac){
            return -1;
        }
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac =? and isScene = 1 and id=?",
                new String[]{hostMac, String.valueOf(sceneId)});
    }

    /**
     * This method has no null check on hostMac. String.valueOf turns a null into the text "null",
     * which only matches rows stored under that host text.
     */
    public int deleteSequence(String hostMac, String sequenceId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac =? and isScene = 0 and id=?",
                new String[]{String.valueOf(hostMac), String.valueOf(sequenceId)});
    }

    /**
     * Returns this host's scenes, one SceneBean per row with other set to 1, in the order SQLite
     * returns them.
     */
    public ArrayList<SceneBean> getAllScenes(String hostMac) {
        ArrayList<SceneBean> list = new ArrayList<SceneBean>();
        if (DataBaseManager.checkNull()) {
            return list;
        }
        if(null == hostMac){
            return list;
        }
        String queryString = " where hostMac =? and isScene = 1";
        Cursor cursor = DataBaseManager.db.rawQuery("select * from sceneAndSequence" + queryString, new String[]{hostMac});
        if (cursor.moveToFirst()) {
            do {
                SceneBean s = new SceneBean();
                s.setOther(1);
                s.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                s.setName(cursor.getString(cursor.getColumnIndex("name")));
                s.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
                s.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
                s.setClickNum(cursor.getInt(cursor.getColumnIndex("clickNumber")));
                s.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                s.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                s.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                list.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Same mapping as getAllScenes, but for rows with isScene = 0, producing SequenceBean objects.
     */
    public ArrayList<SequenceBean> getAllSequences(String hostMac) {
        ArrayList<SequenceBean> list = new ArrayList<SequenceBean>();
        if (DataBaseManager.checkNull()) {
            return list;
        }
        if(null == hostMac){
            return list;
        }
        String queryString = " where hostMac =? and isScene = 0";
        Cursor cursor = DataBaseManager.db.rawQuery("select * from sceneAndSequence" + queryString, new String[]{hostMac});
        if (cursor.moveToFirst()) {
            do {
                SequenceBean s = new SequenceBean();
                s.setOther(1);
                s.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                s.setName(cursor.getString(cursor.getColumnIndex("name")));
                s.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
                s.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
                s.setClickNum(cursor.getInt(cursor.getColumnIndex("clickNumber")));
                s.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                s.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                s.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                list.add(s);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * The bean must be a SceneBean or a SequenceBean. Any other MainBean reaches the SequenceBean
     * cast and fails with ClassCastException.
     */
    public long insertSceneOrSequence(MainBean bean, String hostMac) {
        if (null == hostMac) {
            return -1;
        }
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("hostMac", hostMac);
        values.put("id", bean.getObjItemId());
        values.put("name", bean.getName());
        values.put("pinyin", bean.getPinyin());
        values.put("picture", bean.getPic());
        values.put("sortId", bean.getSortId());
        values.put("clickNumber", bean.getClickNum());
        if (bean instanceof SceneBean) {
            values.put("roomId", ((SceneBean) bean).getRoomId());
            // ContentValues stores a Boolean in SQLite as 1 or 0, which is what the isScene = 1
            // and isScene = 0 filters match.
            values.put("isScene", true);
        } else {
            values.put("roomId", ((SequenceBean) bean).getRoomId());
            values.put("isScene", false);
        }
        values.put("createTime",bean.getCreateTime());
        return DataBaseManager.db.insert("sceneAndSequence", null, values);
    }

    /**
     * Updates the row matching id, host and kind, and returns the number of rows changed. id and
     * createTime are not in the values, so both keep their stored values.
     */
    public long updataSceneOrSequence(MainBean bean, String hostMac) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        if (null == hostMac) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("hostMac", hostMac);
        values.put("name", bean.getName());
        values.put("pinyin", bean.getPinyin());
        values.put("picture", bean.getPic());
        values.put("sortId", bean.getSortId());
        values.put("clickNumber", bean.getClickNum());
        int isScene = 0;
        if (bean instanceof SceneBean) {
            values.put("roomId", ((SceneBean) bean).getRoomId());
            values.put("isScene", true);
            isScene = 1;
        } else {
            values.put("roomId", ((SequenceBean) bean).getRoomId());
            values.put("isScene", false);
        }
        // isScene is in the where clause so that updating scene 5 never overwrites sequence 5 of
        // the same host.
        String s = "id=? and hostMac =? and isScene ="+isScene;
        return DataBaseManager.db.update("sceneAndSequence",values,s,new String[]{String.valueOf(bean.getObjItemId()), hostMac});
    }
}
