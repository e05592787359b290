/*
 * Stores and reads favorite songs for each device identifier (udn) in the DlnaPlayerFavorite
 * table, through the shared static DataBaseManager.db handle. delete and isSongFavoriteExist pick
 * a row by udn, songid, singer and album. They build the WHERE clause with match and the bound
 * values with matchArgs, and the two must produce placeholders and arguments in the same order.
 * insert writes every SongInfo field as one row, and queryAll reads a device's rows back into a
 * SongListInfo flagged as favorites. Database errors are logged, and the caller gets false or
 * null.
 */
package com.solmeno.shcp.libs.dlna.music;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;

import com.solmeno.shcp.libs.db.DataBaseManager;
import com.noveogroup.android.log.Log;

public class DlnaSongFavDao{
	
	/**
	 * Returns true only when at least one row was removed; a missing db or song, or any exception,
	 * gives false. String.valueOf turns a null udn into the text "null", which is then bound as a
	 * value.
	 */
	public boolean delete(String udn,SongInfo song)
	{
		if(DataBaseManager.db != null  && song != null)
		{
			boolean status = false;
			DataBaseManager.db.beginTransaction();
			try
			{
				// songid is joined into the SQL as a number, while the text values are bound. For
				// example, songID 5, creator "A" and album null give "udn=? and songid=5 and
				// singer=? and album is null" with args {udn, "A"}.
				int id = DataBaseManager.db.delete("DlnaPlayerFavorite",
												   "udn=? and songid=" + song.songID + 
												   " and " + match("singer", song.creator) + " and " + match("album", song.album), 
												   matchArgs(String.valueOf(udn), song));
				// The transaction is committed even when nothing matched; only the row count
				// decides the return value.
				DataBaseManager.db.setTransactionSuccessful();
				if(id > 0)
					status = true;
			}catch (Exception e) {
				Log.w("delete,error:%s", e.toString());
				status = false;
			}finally{
				DataBaseManager.db.endTransaction();
			}
			return status;
		}else {
			return false;
		}
	}
	
	/**
	 * Needs a non-empty udn, a non-null song and an open db. SQLiteDatabase.insert returns -1 on
	 * failure, so any other id means the row was written.
	 */
	public boolean insert(String udn,SongInfo song)
	{
		if(song != null && !TextUtils.isEmpty(udn) && DataBaseManager.db != null)
		{
			boolean status = false;
			ContentValues values = new ContentValues();
			values.put("udn", udn);
			values.put("songid", song.songID);
			values.put("title", song.title);
			values.put("albumid", song.albumId);
			values.put("album", song.album);
			values.put("singer", song.creator);
			values.put("duration",song.duration);
			values.put("source", song.source);
			values.put("url",song.url);
			values.put("albumArtURI",song.albumArtURI);
			try{
				DataBaseManager.db.beginTransaction();
				long id = DataBaseManager.db.insert("DlnaPlayerFavorite", null, values);
				DataBaseManager.db.setTransactionSuccessful();
				if(id != -1)
					status = true;
			}catch (Exception e) {
				Log.w("insert,error:%s", e.toString());
				status = false;
			}finally{
				DataBaseManager.db.endTransaction();
			}
			return status;
		}else {
			return false;
		}
	}
	
	/**
	 * Uses the same clause and arguments as delete, and is true as soon as the cursor has a first
	 * row.
	 */
	public boolean isSongFavoriteExist(String udn,SongInfo song)
	{
		boolean status = false;
		if(TextUtils.isEmpty(udn) || song == null){
			return false;
		}
		String singer = song.creator;
		String album = song.album;
		int songid  = song.songID;
		String sql = "select * from DlnaPlayerFavorite where udn=?" +
				     " and songid=" + songid +
				     " and " + match("singer", singer) + " and " + match("album", album);
		Cursor cursor = null;
		try{
			cursor = DataBaseManager.db.rawQuery(sql, matchArgs(udn, song));
			if(cursor.moveToFirst()){
				status = true;
			}
		}catch (Exception e) {
			Log.w("isSongFavoriteExist,error:%s", e.toString());
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
		return status;
	}
	
	/**
	 * SQL "=" never matches NULL, so a null value becomes "is null" and adds no placeholder.
	 */
	private static String match(String column, String value)
	{
		return value == null ? column + " is null" : column + "=?";
	}
	
	/**
	 * Arguments follow the clause order udn, singer, album, and null values are skipped just as
	 * match emits no "?" for them. Adding a matched column means changing both helpers together.
	 */
	private static String[] matchArgs(String udn, SongInfo song)
	{
		ArrayList<String> args = new ArrayList<String>();
		args.add(udn);
		if(song.creator != null)
			args.add(song.creator);
		if(song.album != null)
			args.add(song.album);
		return args.toArray(new String[args.size()]);
	}
	
	/**
	 * Returns null for an empty udn or on any exception, and otherwise a list that may be empty,
	 * sorted by songid.
	 */
	public SongListInfo queryAll(String udn)
	{
		if(TextUtils.isEmpty(udn)){
			return null;
		}
		String sql = "select * from DlnaPlayerFavorite where udn=?" +
			         " order by songid";
		Cursor cursor = null;
		try{
			SongListInfo list = new SongListInfo();
			// Set before the query, so even a device with no rows gets a list marked as favorites.
			list.isFavorited=true;
			cursor = DataBaseManager.db.rawQuery(sql, new String[]{udn});
			if(cursor.moveToFirst()){
				do
				{
					SongInfo song = new SongInfo();
					// Columns are looked up by name, so table column order does not matter; the
					// singer column maps to SongInfo.creator.
					song.songID = cursor.getInt(cursor.getColumnIndex("songid"));
					song.title = cursor.getString(cursor.getColumnIndex("title"));
					song.album = cursor.getString(cursor.getColumnIndex("album"));
					song.albumId = cursor.getInt(cursor.getColumnIndex("albumid"));
					song.albumArtURI = cursor.getString(cursor.getColumnIndex("albumArtURI"));
					song.creator = cursor.getString(cursor.getColumnIndex("singer"));
					song.duration = cursor.getString(cursor.getColumnIndex("duration"));
					song.source = cursor.getString(cursor.getColumnIndex("source"));
					song.url=cursor.getString(cursor.getColumnIndex("url"));
					list.addSongInfo(song);
				}while(cursor.moveToNext());
			}
			
			return list;
		}catch(Exception e){
			Log.w("queryAll,error:%s", e.toString());
			return null;
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}
	}
}
