/*
 * Keeps favorite songs per DLNA player in the DlnaPlayerFavorite table, one row per song, tagged
 * with the player's UDN. insert and delete each run inside a transaction on the shared
 * DataBaseManager.db, while queryAll and isSongFavoriteExist read without one. delete and
 * isSongFavoriteExist identify a favorite by UDN, song ID, artist and album. They build the where
 * clause with match and its arguments with matchArgs, which must produce placeholders and values
 * in the same order. Exceptions from the database calls are logged, and the caller sees false or
 * null instead.
 */
package com.solmeno.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solmeno.shcp.libs.dlna.music.SongInfo;
import com.solmeno.shcp.libs.dlna.music.SongListInfo;
import com.noveogroup.android.log.Log;

import java.util.ArrayList;

public class DlnaSongFavDao {

	/**
	 * @param udn
	 *            dlna player udn
	 * @param songInfo
	 * @return true if successfully insert
	 */
	public boolean insert(final String udn, final SongInfo songInfo) {
		// Returns false without touching the database when the song, the UDN or the database is
		// missing. insert does not look for an existing row first; isSongFavoriteExist performs
		// that lookup.
		if (songInfo == null || TextUtils.isEmpty(udn)
				|| DataBaseManager.db == null) {
			return false;
		}

		final ContentValues cv = new ContentValues();
		cv.put(DbColumnName.DLAN_SONG.PLAYER_UDN, udn);
		cv.put(DbColumnName.DLAN_SONG.SONG_ID, songInfo.songID);
		cv.put(DbColumnName.DLAN_SONG.SONG_TITLE, songInfo.title);
		cv.put(DbColumnName.DLAN_SONG.SONG_ALBUM_ID, songInfo.albumId);
		cv.put(DbColumnName.DLAN_SONG.SONG_ALBUM, songInfo.album);
		cv.put(DbColumnName.DLAN_SONG.SONG_ARTIST, songInfo.creator);
		cv.put(DbColumnName.DLAN_SONG.SONG_DURATION, songInfo.duration);
		cv.put(DbColumnName.DLAN_SONG.SONG_SOURCE, songInfo.source);
		cv.put(DbColumnName.DLAN_SONG.SONG_URL, songInfo.url);
		cv.put(DbColumnName.DLAN_SONG.SONG_ALBUM_PIC_URL, songInfo.albumArtURI);


		boolean returned = false;
		try {
			// setTransactionSuccessful runs only if insert did not throw; otherwise endTransaction
			// in the finally block rolls the transaction back. SQLiteDatabase.insert reports most
			// errors by returning -1 rather than throwing, hence the rowID check.
			DataBaseManager.db.beginTransaction();
			final long rowID = DataBaseManager.db.insert(DbColumnName.DLAN_SONG.TABLE_NAME, null, cv);
			DataBaseManager.db.setTransactionSuccessful();
			returned = rowID != -1;
		} catch (final Exception e) {
			Log.w("insert,error:%s", e.toString());
		} finally {
			DataBaseManager.db.endTransaction();
		}

		return returned;
	}

	/**
	 * Query all Dlna favorites in db by UDN of a specific Dlna player.
	 * 
	 * 
	 * @param udn
	 * @return null if error occurs
	 */
	public SongListInfo queryAll(final String udn) {
		if (TextUtils.isEmpty(udn)){
			return null;
		}

		final String sql = "select * from " + DbColumnName.DLAN_SONG.TABLE_NAME + " where "
				+ DbColumnName.DLAN_SONG.PLAYER_UDN + "=? order by songid";

		// An empty SongListInfo, not null, comes back when the player has no favorites; null is
		// returned only for an empty UDN or an error.
		SongListInfo songList = null;
		Cursor cursor = null;
		try {
			songList = new SongListInfo();
			songList.isFavorited = true; // this db is only for favorite songs, so it has to be true
			// A null DataBaseManager.db makes this call throw inside the try; the exception is
			// logged and the method returns null, as for any other read error.
			cursor = DataBaseManager.db.rawQuery(sql, new String[] { udn });
			if (cursor.moveToFirst()) {
				do {
					final SongInfo songBean = new SongInfo();

					songBean.songID = cursor.getInt(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ID));
					songBean.title = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_TITLE));
					songBean.album = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ALBUM));
					songBean.albumId = cursor.getInt(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ALBUM_ID));
					songBean.albumArtURI = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ALBUM_PIC_URL));
					songBean.creator = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_ARTIST));
					songBean.duration = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_DURATION));
					songBean.source = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_SOURCE));
					songBean.url = cursor.getString(cursor.getColumnIndex(DbColumnName.DLAN_SONG.SONG_URL));
					songList.addSongInfo(songBean);
				} while (cursor.moveToNext());
			}
		} catch (final Exception e) {
			Log.w("queryAll,error:%s", e.toString());
			songList = null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return songList;
	}

	/**
	 * @param udn
	 *            dlna player udn
	 * @param songInfo
	 * @return true if successfully deleted
	 */
	public boolean delete(final String udn, final SongInfo songInfo) {
		// udn is not checked for emptiness here. String.valueOf turns a null udn into the text
		// "null"; a null creator or album matches a NULL column.
		if (DataBaseManager.db == null || songInfo == null) {
			return false;
		}

		boolean returned = false;
		try {
			DataBaseManager.db.beginTransaction();

			// The song ID is concatenated into the SQL as a number, while UDN, artist and album go
			// through placeholders. For example, a song with ID 5, a null creator and album "X"
			// builds "udn=? and songid=5 and singer is null and album=?" with the arguments [udn,
			// "X"]. Every matching row is removed, and the result is true if at least one was.
			final int affectedRows = DataBaseManager.db.delete(DbColumnName.DLAN_SONG.TABLE_NAME,
					DbColumnName.DLAN_SONG.PLAYER_UDN + "=?"
							+ " and " + DbColumnName.DLAN_SONG.SONG_ID + "="
							+ songInfo.songID + " and " + match(DbColumnName.DLAN_SONG.SONG_ARTIST, songInfo.creator)
							+ "  and " + " "
							+ match(DbColumnName.DLAN_SONG.SONG_ALBUM, songInfo.album),
					matchArgs(String.valueOf(udn), songInfo));

			DataBaseManager.db.setTransactionSuccessful();

			returned = affectedRows > 0;
		} catch (final Exception e) {
			Log.w("delete,error:%s", e.toString());
		} finally {
			DataBaseManager.db.endTransaction();
		}

		return returned;
	}
	
	/**
	 * judge song is favorite
	 * @return true if exist
	 */
	public boolean isSongFavoriteExist(final String udn, final SongInfo songInfo) {
		if (TextUtils.isEmpty(udn) || songInfo == null) {
			return false;
		}

		// Builds the same four-part condition as delete, so a song counts as a favorite only when
		// UDN, ID, artist and album all match, with null values matching NULL columns.
		final String sql = new StringBuilder()
						.append("select * from ")
						.append(DbColumnName.DLAN_SONG.TABLE_NAME)
						.append(" where ")
						.append(DbColumnName.DLAN_SONG.PLAYER_UDN)
						.append("=?")
						.append(" and ")
						.append(DbColumnName.DLAN_SONG.SONG_ID)
						.append("=")
						.append(songInfo.songID)
						.append(" and ")
						.append(match(DbColumnName.DLAN_SONG.SONG_ARTIST, songInfo.creator))
						.append(" and ")
						.append(match(DbColumnName.DLAN_SONG.SONG_ALBUM, songInfo.album))
						.toString();

		boolean returned = false;

		Cursor cursor = null;
		try {
			// A null DataBaseManager.db throws here; the exception is caught, and the song is
			// reported as not existing.
			cursor = DataBaseManager.db.rawQuery(sql, matchArgs(udn, songInfo));
			returned = cursor.moveToFirst();// exists when there is at least one record
		} catch (final Exception e) {
			Log.w("isSongFavoriteExist,error:%s", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return returned;
	}

	// insert stores a null creator or album as NULL, which "=?" never matches.
	private static String match(final String column, final String value) {
		return value == null ? column + " is null" : column + "=?";
	}

	/**
	 * Produces the placeholder values in the order the where clauses use them: UDN first, then
	 * creator, then album. Creator and album are added only when non-null, because match emits "is
	 * null" with no placeholder for a null value. A new condition needs its argument added at the
	 * matching position here.
	 */
	private static String[] matchArgs(final String udn, final SongInfo songInfo) {
		final ArrayList<String> args = new ArrayList<String>();
		args.add(udn);
		if (songInfo.creator != null)
			args.add(songInfo.creator);
		if (songInfo.album != null)
			args.add(songInfo.album);
		return args.toArray(new String[args.size()]);
	}

}
