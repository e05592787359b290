/*
 * Maps three kinds of records (movies, movie categories and player devices) to and from the movie,
 * category and vidon_players tables of one RoomDatabase. The constructor builds a reusable insert,
 * update or delete helper for each write. The write methods run these helpers inside a
 * begin/mark-success/end transaction, so a thrown exception leaves the tables unchanged. The read
 * methods fill a pooled RoomSQLiteQuery, walk the Cursor row by row and copy each column into a
 * new object through its setters, keeping SQL NULL as Java null for boxed fields. The meta column
 * passes through a shared Converters instance: metaToJson on write and jsonToMeta on read.
 */
package com.pelleza.vidon.sdk.cache;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.pelleza.vidon.sdk.data.Movie;
import com.pelleza.vidon.sdk.data.VidonPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AppDao on top of a single RoomDatabase. Each adapter and statement field is created
 * once in the constructor and shared by all calls, so the statements they hold are reused instead
 * of being compiled on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDao_Impl implements AppDao {
  // Database that every adapter, statement and query below is bound to; it also owns the
  // transactions that the write methods open and close.
  public final RoomDatabase __db;

  // Writes Movie objects with INSERT OR REPLACE; its compiled statement is kept and reused across
  // calls.
  public final EntityInsertionAdapter __insertionAdapterOfMovie;

  // Same insert-or-replace role for MovieCategoryData rows in the category table; only
  // insertCategoryList uses it.
  public final EntityInsertionAdapter __insertionAdapterOfMovieCategoryData;

  // Insert-or-replace helper for VidonPlayer rows; only insertVidonPlayer uses it, and it passes a
  // single device.
  public final EntityInsertionAdapter __insertionAdapterOfVidonPlayer;

  // Updates a movie row found by that movie's own id, playerId and category values; updateMovie
  // and updateMovieList both use it.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfMovie;

  // Updates a vidon_players row found by its deviceIdentifier; only updateVidonPlayer uses it.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfVidonPlayer;

  // Reusable DELETE that matches playerId, fileId and category together. The caller must acquire
  // it, bind all three arguments and release it afterwards.
  public final SharedSQLiteStatement __preparedStmtOfDeleteMovieByFileId;

  // Reusable DELETE for every movie of one player in one category; it takes two arguments.
  public final SharedSQLiteStatement __preparedStmtOfDeleteMoviesByCategory;

  // Reusable DELETE with no arguments that empties the movie table.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMovies;

  // Reusable DELETE on the category table that matches player, library and category.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  // Builds every write helper against the given database. Nothing runs here: each helper only
  // supplies its SQL text and binding rules, and its statement is compiled later, on first use.
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT text and the parameter order in bind must agree. Placeholder
    // 1 is id, 2 is playerId, and so on up to 24, which is category.
    this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        // Lists 24 columns against 24 placeholders. With OR REPLACE, a row that clashes with an
        // existing key or unique value replaces the stored row instead of raising a constraint
        // error, so inserting a known movie again overwrites it.
        return "INSERT OR REPLACE INTO `movie`(`id`,`playerId`,`backdrop`,`cast`,`director`,`genre`,`country`,`overview`,`path`,`poster`,`rating`,`runtime`,`title`,`year`,`strMediaSource`,`strMediaId`,`fileId`,`idGroup`,`fileCount`,`showPath`,`metaTags`,`originalFileId`,`meta`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        if (value.getIdMovie() == null) {
          stmt.bindNull(1);
        } else {
          // Integer fields are stored with bindLong. Because the value comes from an Integer, it
          // always fits the getInt used when the row is read back.
          stmt.bindLong(1, value.getIdMovie());
        }
        if (value.getPlayerIdentify() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayerIdentify());
        }
        if (value.getBackdrop() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackdrop());
        }
        if (value.getCast() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDirector());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenre());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOverview());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPoster());
        }
        if (value.getRating() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRating());
        }
        if (value.getRuntime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRuntime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getYear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getYear());
        }
        if (value.getStrMediaSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStrMediaSource());
        }
        if (value.getStrMediaId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStrMediaId());
        }
        if (value.getIdFile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIdFile());
        }
        if (value.getIdGroup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIdGroup());
        }
        if (value.getFileCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFileCount());
        }
        if (value.getShowPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShowPath());
        }
        if (value.getMetaTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMetaTags());
        }
        if (value.getOriginalFileId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOriginalFileId());
        }
        // The meta object is not a plain column type, so Converters turns it into text before
        // binding. A null result from the converter becomes SQL NULL at position 23.
        final String _tmp;
        _tmp = __converters.metaToJson(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp);
        }
        if (value.getCategory() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCategory());
        }
      }
    };
    // Binds the five category columns in this order: id, playerId, libraryId, category, value.
    this.__insertionAdapterOfMovieCategoryData = new EntityInsertionAdapter<MovieCategoryData>(__db) {
      @Override
      public String createQuery() {
        // Five columns against five placeholders. As with movies, a conflict is resolved by
        // replacing the stored row.
        return "INSERT OR REPLACE INTO `category`(`id`,`playerId`,`libraryId`,`category`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovieCategoryData value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getKey());
        }
        if (value.getPlayerIdentify() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayerIdentify());
        }
        if (value.getLibraryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLibraryId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
      }
    };
    // Binds the eleven vidon_players columns; the positions follow the column list in createQuery.
    this.__insertionAdapterOfVidonPlayer = new EntityInsertionAdapter<VidonPlayer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vidon_players`(`ip`,`deviceIdentifier`,`peer`,`type`,`max_age`,`primaryProxy`,`proxies`,`manufacturer`,`model`,`driver`,`config_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VidonPlayer value) {
        if (value.getIp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIp());
        }
        if (value.getDeviceIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceIdentifier());
        }
        // peer has no null branch. It is bound directly and read back into an int, so it never
        // takes the SQL NULL path that the other fields use.
        stmt.bindLong(3, value.getPeer());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getMax_age() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMax_age());
        }
        if (value.getPrimaryProxy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryProxy());
        }
        if (value.getProxies() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProxies());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModel());
        }
        if (value.getDriver() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDriver());
        }
        if (value.getConfig_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConfig_url());
        }
      }
    };
    // Each update binds 27 parameters: the 24 new column values, then the three key values used in
    // the WHERE clause.
    this.__updateAdapterOfMovie = new EntityDeletionOrUpdateAdapter<Movie>(__db) {
      @Override
      public String createQuery() {
        // Sets all 24 columns and matches the row by id, playerId and category. The WHERE values
        // come from the same object as the SET values, so the key columns are written back
        // unchanged. A conflict raised by any other column is resolved by replacing the clashing
        // row.
        return "UPDATE OR REPLACE `movie` SET `id` = ?,`playerId` = ?,`backdrop` = ?,`cast` = ?,`director` = ?,`genre` = ?,`country` = ?,`overview` = ?,`path` = ?,`poster` = ?,`rating` = ?,`runtime` = ?,`title` = ?,`year` = ?,`strMediaSource` = ?,`strMediaId` = ?,`fileId` = ?,`idGroup` = ?,`fileCount` = ?,`showPath` = ?,`metaTags` = ?,`originalFileId` = ?,`meta` = ?,`category` = ? WHERE `id` = ? AND `playerId` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Movie value) {
        if (value.getIdMovie() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdMovie());
        }
        if (value.getPlayerIdentify() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlayerIdentify());
        }
        if (value.getBackdrop() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackdrop());
        }
        if (value.getCast() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDirector());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenre());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOverview());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPoster());
        }
        if (value.getRating() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRating());
        }
        if (value.getRuntime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRuntime());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getYear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getYear());
        }
        if (value.getStrMediaSource() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStrMediaSource());
        }
        if (value.getStrMediaId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStrMediaId());
        }
        if (value.getIdFile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIdFile());
        }
        if (value.getIdGroup() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIdGroup());
        }
        if (value.getFileCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFileCount());
        }
        if (value.getShowPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShowPath());
        }
        if (value.getMetaTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMetaTags());
        }
        if (value.getOriginalFileId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOriginalFileId());
        }
        final String _tmp;
        _tmp = __converters.metaToJson(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp);
        }
        if (value.getCategory() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCategory());
        }
        // Placeholders 25 to 27 repeat id, playerId and category for the WHERE clause. For a Movie
        // with id 7, playerId "p1" and category "c", only the row with id = 7 AND playerId = 'p1'
        // AND category = 'c' changes. A null in any of the three binds NULL, and because = NULL is
        // never true in SQL, such an update touches no row.
        if (value.getIdMovie() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getIdMovie());
        }
        if (value.getPlayerIdentify() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPlayerIdentify());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCategory());
        }
      }
    };
    // Binds 12 parameters: the 11 column values, then deviceIdentifier again for the WHERE clause.
    this.__updateAdapterOfVidonPlayer = new EntityDeletionOrUpdateAdapter<VidonPlayer>(__db) {
      @Override
      public String createQuery() {
        // The row is found by deviceIdentifier alone. Every other column, including ip, is
        // overwritten with the object's current values.
        return "UPDATE OR REPLACE `vidon_players` SET `ip` = ?,`deviceIdentifier` = ?,`peer` = ?,`type` = ?,`max_age` = ?,`primaryProxy` = ?,`proxies` = ?,`manufacturer` = ?,`model` = ?,`driver` = ?,`config_url` = ? WHERE `deviceIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VidonPlayer value) {
        if (value.getIp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIp());
        }
        if (value.getDeviceIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceIdentifier());
        }
        stmt.bindLong(3, value.getPeer());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getMax_age() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMax_age());
        }
        if (value.getPrimaryProxy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrimaryProxy());
        }
        if (value.getProxies() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProxies());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModel());
        }
        if (value.getDriver() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDriver());
        }
        if (value.getConfig_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConfig_url());
        }
        // Position 12 is the WHERE value, so a null deviceIdentifier matches no row and the update
        // does nothing.
        if (value.getDeviceIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeviceIdentifier());
        }
      }
    };
    // Takes three arguments in order: player, file id, category. All three must match for a row to
    // be deleted, so the same fileId under another player or category is kept.
    this.__preparedStmtOfDeleteMovieByFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM movie WHERE playerId = ? and fileId = ? and category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMoviesByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every movie of one player in one category; that player's other categories stay.
        String _query = "DELETE FROM movie WHERE playerId = ?  and category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMovies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no arguments and removes the movie rows of every player.
        String _query = "DELETE FROM movie";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes category rows for one player, library and category; the three arguments are
        // bound in that order.
        String _query = "DELETE FROM category WHERE playerId = ?  and libraryId = ? and category = ?";
        return _query;
      }
    };
  }

  // Instance field initializers run before the constructor body, so this field is already set when
  // the adapters above are built. Their bind methods reach it through the enclosing instance when
  // a write runs.
  public final Converters __converters = new Converters();

  @Override
  public void insertMovieList(List<Movie> list) {
    // If the caller already holds a transaction, this one nests inside it, and a failure here also
    // makes the outer transaction roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovie.insert(list);
      // Success is marked only after the whole insert loop finishes; without this line
      // endTransaction would roll back every call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an exception is thrown, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  @Override
  public void updateMovie(Movie movie) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMovie.handle(movie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVidonPlayer(VidonPlayer player) {
    __db.beginTransaction();
    try {
      __updateAdapterOfVidonPlayer.handle(player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMovieList(List<Movie> list) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMovie.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMovieByFileId(String playerIdentify, int idFile, String category) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMovieByFileId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null player or category binds SQL NULL, which never matches with =, so such a call
      // deletes nothing.
      if (playerIdentify == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, playerIdentify);
      }
      _argIndex = 2;
      // Here idFile is bound to the fileId column, while getMovieById binds its parameter of the
      // same name to the id column.
      _stmt.bindLong(_argIndex, idFile);
      _argIndex = 3;
      if (category == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, category);
      }
      // Returns the number of deleted rows, which this method ignores; matching zero rows is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Giving the statement back after endTransaction lets the shared helper hand the same
      // compiled statement to the next caller instead of building a new one.
      __preparedStmtOfDeleteMovieByFileId.release(_stmt);
    }
  }

  @Override
  public void deleteMoviesByCategory(String playerIdentify, String category) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoviesByCategory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (playerIdentify == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, playerIdentify);
      }
      _argIndex = 2;
      if (category == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, category);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoviesByCategory.release(_stmt);
    }
  }

  @Override
  public void deleteAllMovies() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMovies.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMovies.release(_stmt);
    }
  }

  @Override
  public void deleteCategory(String playerIdentify, int libraryId, String category) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (playerIdentify == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, playerIdentify);
      }
      _argIndex = 2;
      // libraryId arrives as a primitive int, so it has no null branch; 0 is bound as an ordinary
      // value.
      _stmt.bindLong(_argIndex, libraryId);
      _argIndex = 3;
      if (category == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, category);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public List<Movie> getMovies() {
    final String _sql = "SELECT * FROM movie ";
    // The second argument is the number of bind arguments the query needs; it is zero here because
    // the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query directly, without the transaction that the write methods open.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is missing, so a table without one of these 24
      // columns fails here rather than on each row.
      final int _cursorIndexOfIdMovie = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlayerIdentify = _cursor.getColumnIndexOrThrow("playerId");
      final int _cursorIndexOfBackdrop = _cursor.getColumnIndexOrThrow("backdrop");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfPoster = _cursor.getColumnIndexOrThrow("poster");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfStrMediaSource = _cursor.getColumnIndexOrThrow("strMediaSource");
      final int _cursorIndexOfStrMediaId = _cursor.getColumnIndexOrThrow("strMediaId");
      final int _cursorIndexOfIdFile = _cursor.getColumnIndexOrThrow("fileId");
      final int _cursorIndexOfIdGroup = _cursor.getColumnIndexOrThrow("idGroup");
      final int _cursorIndexOfFileCount = _cursor.getColumnIndexOrThrow("fileCount");
      final int _cursorIndexOfShowPath = _cursor.getColumnIndexOrThrow("showPath");
      final int _cursorIndexOfMetaTags = _cursor.getColumnIndexOrThrow("metaTags");
      final int _cursorIndexOfOriginalFileId = _cursor.getColumnIndexOrThrow("originalFileId");
      final int _cursorIndexOfMeta = _cursor.getColumnIndexOrThrow("meta");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      // Sizes the list to the row count, so adding every row needs no regrowth.
      final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Movie _item;
        _item = new Movie();
        final Integer _tmpIdMovie;
        // isNull is checked for Integer fields so that a NULL stays null instead of reading back
        // as 0. For example, a row with no year gives setYear(null), while a stored 0 gives 0.
        if (_cursor.isNull(_cursorIndexOfIdMovie)) {
          _tmpIdMovie = null;
        } else {
          _tmpIdMovie = _cursor.getInt(_cursorIndexOfIdMovie);
        }
        _item.setIdMovie(_tmpIdMovie);
        final String _tmpPlayerIdentify;
        // String columns need no null check because getString returns null for a NULL column.
        _tmpPlayerIdentify = _cursor.getString(_cursorIndexOfPlayerIdentify);
        _item.setPlayerIdentify(_tmpPlayerIdentify);
        final String _tmpBackdrop;
        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
        _item.setBackdrop(_tmpBackdrop);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _item.setGenre(_tmpGenre);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpOverview;
        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        _item.setOverview(_tmpOverview);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpPoster;
        _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        _item.setPoster(_tmpPoster);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _item.setRuntime(_tmpRuntime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpStrMediaSource;
        _tmpStrMediaSource = _cursor.getString(_cursorIndexOfStrMediaSource);
        _item.setStrMediaSource(_tmpStrMediaSource);
        final String _tmpStrMediaId;
        _tmpStrMediaId = _cursor.getString(_cursorIndexOfStrMediaId);
        _item.setStrMediaId(_tmpStrMediaId);
        final Integer _tmpIdFile;
        if (_cursor.isNull(_cursorIndexOfIdFile)) {
          _tmpIdFile = null;
        } else {
          _tmpIdFile = _cursor.getInt(_cursorIndexOfIdFile);
        }
        _item.setIdFile(_tmpIdFile);
        final Integer _tmpIdGroup;
        if (_cursor.isNull(_cursorIndexOfIdGroup)) {
          _tmpIdGroup = null;
        } else {
          _tmpIdGroup = _cursor.getInt(_cursorIndexOfIdGroup);
        }
        _item.setIdGroup(_tmpIdGroup);
        final Integer _tmpFileCount;
        if (_cursor.isNull(_cursorIndexOfFileCount)) {
          _tmpFileCount = null;
        } else {
          _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
        }
        _item.setFileCount(_tmpFileCount);
        final String _tmpShowPath;
        _tmpShowPath = _cursor.getString(_cursorIndexOfShowPath);
        _item.setShowPath(_tmpShowPath);
        final String _tmpMetaTags;
        _tmpMetaTags = _cursor.getString(_cursorIndexOfMetaTags);
        _item.setMetaTags(_tmpMetaTags);
        final Integer _tmpOriginalFileId;
        if (_cursor.isNull(_cursorIndexOfOriginalFileId)) {
          _tmpOriginalFileId = null;
        } else {
          _tmpOriginalFileId = _cursor.getInt(_cursorIndexOfOriginalFileId);
        }
        _item.setOriginalFileId(_tmpOriginalFileId);
        final String _tmp;
        // The stored text, which may be null, goes back through Converters.jsonToMeta, the reverse
        // of the conversion used on insert and update.
        _tmp = _cursor.getString(_cursorIndexOfMeta);
        _item.setMeta(__converters.jsonToMeta(_tmp));
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is returned, both in a finally block, so each
      // happens even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Movie> getMoviesByPlayerIdentity(String playerIdentify) {
    final String _sql = "SELECT * FROM movie WHERE playerId = ? ";
    // Reserves one argument slot for the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playerIdentify == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerIdentify);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdMovie = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlayerIdentify = _cursor.getColumnIndexOrThrow("playerId");
      final int _cursorIndexOfBackdrop = _cursor.getColumnIndexOrThrow("backdrop");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfPoster = _cursor.getColumnIndexOrThrow("poster");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfStrMediaSource = _cursor.getColumnIndexOrThrow("strMediaSource");
      final int _cursorIndexOfStrMediaId = _cursor.getColumnIndexOrThrow("strMediaId");
      final int _cursorIndexOfIdFile = _cursor.getColumnIndexOrThrow("fileId");
      final int _cursorIndexOfIdGroup = _cursor.getColumnIndexOrThrow("idGroup");
      final int _cursorIndexOfFileCount = _cursor.getColumnIndexOrThrow("fileCount");
      final int _cursorIndexOfShowPath = _cursor.getColumnIndexOrThrow("showPath");
      final int _cursorIndexOfMetaTags = _cursor.getColumnIndexOrThrow("metaTags");
      final int _cursorIndexOfOriginalFileId = _cursor.getColumnIndexOrThrow("originalFileId");
      final int _cursorIndexOfMeta = _cursor.getColumnIndexOrThrow("meta");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Movie _item;
        _item = new Movie();
        final Integer _tmpIdMovie;
        if (_cursor.isNull(_cursorIndexOfIdMovie)) {
          _tmpIdMovie = null;
        } else {
          _tmpIdMovie = _cursor.getInt(_cursorIndexOfIdMovie);
        }
        _item.setIdMovie(_tmpIdMovie);
        final String _tmpPlayerIdentify;
        _tmpPlayerIdentify = _cursor.getString(_cursorIndexOfPlayerIdentify);
        _item.setPlayerIdentify(_tmpPlayerIdentify);
        final String _tmpBackdrop;
        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
        _item.setBackdrop(_tmpBackdrop);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _item.setGenre(_tmpGenre);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpOverview;
        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        _item.setOverview(_tmpOverview);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpPoster;
        _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        _item.setPoster(_tmpPoster);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _item.setRuntime(_tmpRuntime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpStrMediaSource;
        _tmpStrMediaSource = _cursor.getString(_cursorIndexOfStrMediaSource);
        _item.setStrMediaSource(_tmpStrMediaSource);
        final String _tmpStrMediaId;
        _tmpStrMediaId = _cursor.getString(_cursorIndexOfStrMediaId);
        _item.setStrMediaId(_tmpStrMediaId);
        final Integer _tmpIdFile;
        if (_cursor.isNull(_cursorIndexOfIdFile)) {
          _tmpIdFile = null;
        } else {
          _tmpIdFile = _cursor.getInt(_cursorIndexOfIdFile);
        }
        _item.setIdFile(_tmpIdFile);
        final Integer _tmpIdGroup;
        if (_cursor.isNull(_cursorIndexOfIdGroup)) {
          _tmpIdGroup = null;
        } else {
          _tmpIdGroup = _cursor.getInt(_cursorIndexOfIdGroup);
        }
        _item.setIdGroup(_tmpIdGroup);
        final Integer _tmpFileCount;
        if (_cursor.isNull(_cursorIndexOfFileCount)) {
          _tmpFileCount = null;
        } else {
          _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
        }
        _item.setFileCount(_tmpFileCount);
        final String _tmpShowPath;
        _tmpShowPath = _cursor.getString(_cursorIndexOfShowPath);
        _item.setShowPath(_tmpShowPath);
        final String _tmpMetaTags;
        _tmpMetaTags = _cursor.getString(_cursorIndexOfMetaTags);
        _item.setMetaTags(_tmpMetaTags);
        final Integer _tmpOriginalFileId;
        if (_cursor.isNull(_cursorIndexOfOriginalFileId)) {
          _tmpOriginalFileId = null;
        } else {
          _tmpOriginalFileId = _cursor.getInt(_cursorIndexOfOriginalFileId);
        }
        _item.setOriginalFileId(_tmpOriginalFileId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMeta);
        _item.setMeta(__converters.jsonToMeta(_tmp));
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Movie getMovieById(String playerIdentify, int idFile, String category) {
    final String _sql = "SELECT * FROM movie WHERE playerId = ? and id = ? and category = ?";
    // Reserves three argument slots, one for each placeholder, filled in order as player, id,
    // category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (playerIdentify == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playerIdentify);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idFile);
    _argIndex = 3;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdMovie = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlayerIdentify = _cursor.getColumnIndexOrThrow("playerId");
      final int _cursorIndexOfBackdrop = _cursor.getColumnIndexOrThrow("backdrop");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("cast");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("director");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfPoster = _cursor.getColumnIndexOrThrow("poster");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfStrMediaSource = _cursor.getColumnIndexOrThrow("strMediaSource");
      final int _cursorIndexOfStrMediaId = _cursor.getColumnIndexOrThrow("strMediaId");
      final int _cursorIndexOfIdFile = _cursor.getColumnIndexOrThrow("fileId");
      final int _cursorIndexOfIdGroup = _cursor.getColumnIndexOrThrow("idGroup");
      final int _cursorIndexOfFileCount = _cursor.getColumnIndexOrThrow("fileCount");
      final int _cursorIndexOfShowPath = _cursor.getColumnIndexOrThrow("showPath");
      final int _cursorIndexOfMetaTags = _cursor.getColumnIndexOrThrow("metaTags");
      final int _cursorIndexOfOriginalFileId = _cursor.getColumnIndexOrThrow("originalFileId");
      final int _cursorIndexOfMeta = _cursor.getColumnIndexOrThrow("meta");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final Movie _result;
      // moveToFirst returns false on an empty result, which leads to the null return. If several
      // rows match, only the first is copied and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Movie();
        final Integer _tmpIdMovie;
        if (_cursor.isNull(_cursorIndexOfIdMovie)) {
          _tmpIdMovie = null;
        } else {
          _tmpIdMovie = _cursor.getInt(_cursorIndexOfIdMovie);
        }
        _result.setIdMovie(_tmpIdMovie);
        final String _tmpPlayerIdentify;
        _tmpPlayerIdentify = _cursor.getString(_cursorIndexOfPlayerIdentify);
        _result.setPlayerIdentify(_tmpPlayerIdentify);
        final String _tmpBackdrop;
        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
        _result.setBackdrop(_tmpBackdrop);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _result.setCast(_tmpCast);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _result.setDirector(_tmpDirector);
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        _result.setGenre(_tmpGenre);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpOverview;
        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        _result.setOverview(_tmpOverview);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
        final String _tmpPoster;
        _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        _result.setPoster(_tmpPoster);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _result.setRuntime(_tmpRuntime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpStrMediaSource;
        _tmpStrMediaSource = _cursor.getString(_cursorIndexOfStrMediaSource);
        _result.setStrMediaSource(_tmpStrMediaSource);
        final String _tmpStrMediaId;
        _tmpStrMediaId = _cursor.getString(_cursorIndexOfStrMediaId);
        _result.setStrMediaId(_tmpStrMediaId);
        final Integer _tmpIdFile;
        if (_cursor.isNull(_cursorIndexOfIdFile)) {
          _tmpIdFile = null;
        } else {
          _tmpIdFile = _cursor.getInt(_cursorIndexOfIdFile);
        }
        _result.setIdFile(_tmpIdFile);
        final Integer _tmpIdGroup;
        if (_cursor.isNull(_cursorIndexOfIdGroup)) {
          _tmpIdGroup = null;
        } else {
          _tmpIdGroup = _cursor.getInt(_cursorIndexOfIdGroup);
        }
        _result.setIdGroup(_tmpIdGroup);
        final Integer _tmpFileCount;
        if (_cursor.isNull(_cursorIndexOfFileCount)) {
          _tmpFileCount = null;
        } else {
          _tmpFileCount = _cursor.getInt(_cursorIndexOfFileCount);
        }
        _result.setFileCount(_tmpFileCount);
        final String _tmpShowPath;
        _tmpShowPath = _cursor.getString(_cursorIndexOfShowPath);
        _result.setShowPath(_tmpShowPath);
        final String _tmpMetaTags;
        _tmpMetaTags = _cursor.getString(_cursorIndexOfMetaTags);
        _result.setMetaTags(_tmpMetaTags);
        final Integer _tmpOriginalFileId;
        if (_cursor.isNull(_cursorIndexOfOriginalFileId)) {
          _tmpOriginalFileId = null;
        } else {
          _tmpOriginalFileId = _cursor.getInt(_cursorIndexOfOriginalFileId);
        }
        _result.setOriginalFileId(_tmpOriginalFileId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMeta);
        _result.setMeta(__converters.jsonToMeta(_tmp));
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertCategoryList(List<MovieCategoryData> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovieCategoryData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MovieCategoryData> getCategories() {
    final String _sql = "SELECT * FROM category ";
    // Has no arguments; it follows the same pool-and-release pattern as getMovies.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlayerIdentify = _cursor.getColumnIndexOrThrow("playerId");
      final int _cursorIndexOfLibraryId = _cursor.getColumnIndexOrThrow("libraryId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final List<MovieCategoryData> _result = new ArrayList<MovieCategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieCategoryData _item;
        _item = new MovieCategoryData();
        final Integer _tmpKey;
        // id and libraryId are Integer fields, so a NULL stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpPlayerIdentify;
        _tmpPlayerIdentify = _cursor.getString(_cursorIndexOfPlayerIdentify);
        _item.setPlayerIdentify(_tmpPlayerIdentify);
        final Integer _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getInt(_cursorIndexOfLibraryId);
        }
        _item.setLibraryId(_tmpLibraryId);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to the shared pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public void insertVidonPlayer(VidonPlayer device) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVidonPlayer.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VidonPlayer> getVidonPlayers() {
    final String _sql = "SELECT * FROM vidon_players";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIp = _cursor.getColumnIndexOrThrow("ip");
      final int _cursorIndexOfDeviceIdentifier = _cursor.getColumnIndexOrThrow("deviceIdentifier");
      final int _cursorIndexOfPeer = _cursor.getColumnIndexOrThrow("peer");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMaxAge = _cursor.getColumnIndexOrThrow("max_age");
      final int _cursorIndexOfPrimaryProxy = _cursor.getColumnIndexOrThrow("primaryProxy");
      final int _cursorIndexOfProxies = _cursor.getColumnIndexOrThrow("proxies");
      final int _cursorIndexOfManufacturer = _cursor.getColumnIndexOrThrow("manufacturer");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfDriver = _cursor.getColumnIndexOrThrow("driver");
      final int _cursorIndexOfConfigUrl = _cursor.getColumnIndexOrThrow("config_url");
      final List<VidonPlayer> _result = new ArrayList<VidonPlayer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VidonPlayer _item;
        _item = new VidonPlayer();
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _item.setIp(_tmpIp);
        final String _tmpDeviceIdentifier;
        _tmpDeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
        _item.setDeviceIdentifier(_tmpDeviceIdentifier);
        final int _tmpPeer;
        // peer is read into a primitive int with no isNull check, matching the way it is bound
        // without one.
        _tmpPeer = _cursor.getInt(_cursorIndexOfPeer);
        _item.setPeer(_tmpPeer);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Integer _tmpMax_age;
        // max_age is the only Integer field read for a device, so it alone gets the isNull check;
        // the other fields are Strings or the primitive peer.
        if (_cursor.isNull(_cursorIndexOfMaxAge)) {
          _tmpMax_age = null;
        } else {
          _tmpMax_age = _cursor.getInt(_cursorIndexOfMaxAge);
        }
        _item.setMax_age(_tmpMax_age);
        final String _tmpPrimaryProxy;
        _tmpPrimaryProxy = _cursor.getString(_cursorIndexOfPrimaryProxy);
        _item.setPrimaryProxy(_tmpPrimaryProxy);
        final String _tmpProxies;
        _tmpProxies = _cursor.getString(_cursorIndexOfProxies);
        _item.setProxies(_tmpProxies);
        final String _tmpManufacturer;
        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _item.setManufacturer(_tmpManufacturer);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpDriver;
        _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
        _item.setDriver(_tmpDriver);
        final String _tmpConfig_url;
        _tmpConfig_url = _cursor.getString(_cursorIndexOfConfigUrl);
        _item.setConfig_url(_tmpConfig_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VidonPlayer queryVidonPlayer(String deviceIdentifier) {
    final String _sql = "SELECT * FROM vidon_players where deviceIdentifier =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceIdentifier);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIp = _cursor.getColumnIndexOrThrow("ip");
      final int _cursorIndexOfDeviceIdentifier = _cursor.getColumnIndexOrThrow("deviceIdentifier");
      final int _cursorIndexOfPeer = _cursor.getColumnIndexOrThrow("peer");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMaxAge = _cursor.getColumnIndexOrThrow("max_age");
      final int _cursorIndexOfPrimaryProxy = _cursor.getColumnIndexOrThrow("primaryProxy");
      final int _cursorIndexOfProxies = _cursor.getColumnIndexOrThrow("proxies");
      final int _cursorIndexOfManufacturer = _cursor.getColumnIndexOrThrow("manufacturer");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfDriver = _cursor.getColumnIndexOrThrow("driver");
      final int _cursorIndexOfConfigUrl = _cursor.getColumnIndexOrThrow("config_url");
      final VidonPlayer _result;
      // Only the first matching row is used; if several rows share the identifier, the others are
      // not returned.
      if(_cursor.moveToFirst()) {
        _result = new VidonPlayer();
        final String _tmpIp;
        _tmpIp = _cursor.getString(_cursorIndexOfIp);
        _result.setIp(_tmpIp);
        final String _tmpDeviceIdentifier;
        _tmpDeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
        _result.setDeviceIdentifier(_tmpDeviceIdentifier);
        final int _tmpPeer;
        _tmpPeer = _cursor.getInt(_cursorIndexOfPeer);
        _result.setPeer(_tmpPeer);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final Integer _tmpMax_age;
        if (_cursor.isNull(_cursorIndexOfMaxAge)) {
          _tmpMax_age = null;
        } else {
          _tmpMax_age = _cursor.getInt(_cursorIndexOfMaxAge);
        }
        _result.setMax_age(_tmpMax_age);
        final String _tmpPrimaryProxy;
        _tmpPrimaryProxy = _cursor.getString(_cursorIndexOfPrimaryProxy);
        _result.setPrimaryProxy(_tmpPrimaryProxy);
        final String _tmpProxies;
        _tmpProxies = _cursor.getString(_cursorIndexOfProxies);
        _result.setProxies(_tmpProxies);
        final String _tmpManufacturer;
        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _result.setManufacturer(_tmpManufacturer);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _result.setModel(_tmpModel);
        final String _tmpDriver;
        _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
        _result.setDriver(_tmpDriver);
        final String _tmpConfig_url;
        _tmpConfig_url = _cursor.getString(_cursorIndexOfConfigUrl);
        _result.setConfig_url(_tmpConfig_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
