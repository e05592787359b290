/*
 * Tests DataBaseManager's SQLite file under Robolectric: a version 6 file is upgraded on init, and
 * saving favorites for one home leaves another home's rows alone. closeDatabase runs before and
 * after each test. It closes the manager, clears the static db and openHelper and empties
 * DataSet.favoriteMaps, so each init opens the file afresh and nothing carries over between tests.
 */
package com.solmeno.shcp.libs.internal.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solmeno.shcp.libs.bean.FavoriteBean;
import com.solmeno.shcp.libs.internal.data.DataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DataBaseManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void closeDatabase() {
        DataBaseManager.getIstance().close();
        DataBaseManager.db = null;
        DataBaseManager.openHelper = null;
        DataSet.favoriteMaps.clear();
    }

    /** A phone that still holds a version 6 database opens it: the upgrade builds every table. */
    @Test
    public void aVersion6DatabaseIsUpgradedAndOpens() {
        // Written to the path that init opens, before init runs, with only a users table and
        // version 6, so opening it must take the upgrade path.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DataBaseManager.DB_NAME), null);
        old.execSQL("create table users (id integer primary key autoincrement, name, password)");
        old.execSQL("insert into users (name) values ('owner')");
        old.setVersion(6);
        old.close();

        DataBaseManager.getIstance().init(app);

        assertEquals(DataBaseManager.DB_VERSION, DataBaseManager.db.getVersion());
        // rawQuery throws SQLiteException if the device table or any of these four columns is
        // missing.
        Cursor device = DataBaseManager.db.rawQuery("select fatherId, createTime, version, pinyin from device", null);
        assertEquals(4, device.getColumnCount());
        device.close();
    }

    /** Saving one home's favorites keeps another home's row for the same item, and one item may be a favorite of two types. */
    @Test
    public void savingFavoritesKeepsOtherHomesAndOtherTypes() {
        DataBaseManager.getIstance().init(app);
        FavoriteDao dao = DataBaseManager.getIstance().getTableFavorite();
        // A home-b row for item 5 is stored before home-a's favorites are saved.
        dao.insert("home-b", "5", 1, "Lamp", 0, "Hall", "1");
        for (int type = 1; type <= 2; type++) {
            FavoriteBean bean = new FavoriteBean();
            bean.setObjItemId("5");
            bean.setFavoBeanType(type);
            DataSet.favoriteMaps.put("5-" + type, bean);
        }
        dao.saveAllFavorite("home-a");

        // queryAll fills DataSet.favoriteMaps. After the second call only 5-1 remains, so each
        // call replaces the map's contents rather than adding to them.
        dao.queryAll("home-a");
        // The TreeSet sorts the keys, so the string comparison does not depend on hash order.
        assertEquals("[5-1, 5-2]", new TreeSet<>(DataSet.favoriteMaps.keySet()).toString());
        dao.queryAll("home-b");
        assertEquals("[5-1]", new TreeSet<>(DataSet.favoriteMaps.keySet()).toString());
    }
}
