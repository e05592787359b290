/*
 * Declares the Room queries over the movie, category and vidon_players tables; Room generates the
 * implementation, which AppDataBase hands out through appDao(). Movie and category rows carry the
 * owning player's identity in their playerId column, so rows from several players share one table
 * and most queries filter on it. Every insert and update here replaces on conflict, so writing a
 * row whose primary key already exists overwrites that row.
 */
package com.pelleza.vidon.sdk.cache

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.VidonPlayer

@Dao
public interface AppDao {

    @Query("SELECT * FROM movie ")
    fun getMovies(): List<Movie>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMovieList(movieList: List<Movie>?)

    /**
     * The "normal" default only applies when a Kotlin caller leaves the category out; the result
     * is null when no row matches all three columns.
     */
    @Query( "SELECT * FROM movie WHERE playerId = :playerIdentity and id = :movieId and category = :category" )
    fun getMovieById(playerIdentity:String, movieId: Int, category: String = "normal"): Movie?

    @Query( "DELETE FROM movie WHERE playerId = :playerIdentity and fileId = :fileId and category = :category" )
    fun deleteMovieByFileId(playerIdentity:String, fileId: Int, category: String = "normal")


    @Query("SELECT * FROM movie WHERE playerId = :playerIdentity ")
    fun getMoviesByPlayerIdentity(playerIdentity: String): List<Movie>

    /**
     * Removes every row of one category for one player, for example all "normal" rows when the
     * category is left out, while rows of other players stay.
     */
    @Query("DELETE FROM movie WHERE playerId = :playerIdentity  and category = :category")
    fun deleteMoviesByCategory(playerIdentity: String, category: String = "normal")

    @Query("DELETE FROM movie")
    fun deleteAllMovies()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMovie(movie: Movie?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMovieList(movieList: List<Movie>?)



    /*************** category ********************/

    @Query("SELECT * FROM category ")
    fun getCategories(): List<MovieCategoryData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoryList(movieList: List<MovieCategoryData>?)

    /**
     * A row is deleted only when all three columns match; a row holding null in any of them is
     * never removed, since SQL equality with null is not true.
     */
    @Query("DELETE FROM category WHERE playerId = :playerIdentity  and libraryId = :libraryId and category = :category")
    fun deleteCategory(playerIdentity: String, libraryId: Int, category: String)


    /*************** player ********************/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVidonPlayer(player: VidonPlayer)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateVidonPlayer(player: VidonPlayer)

    @Query("SELECT * FROM vidon_players where deviceIdentifier =:deviceIdentifier")
    fun queryVidonPlayer(deviceIdentifier: String): VidonPlayer?

    @Query("SELECT * FROM vidon_players")
    fun getVidonPlayers(): List<VidonPlayer>

}
