/*
 * Keeps movies, category filter values and player records for each player identity in memory maps
 * and mirrors them into the app database. Reads are answered only from memory. Writes change
 * memory first, where they change it at all, and then persist through the DAO in a GlobalScope
 * coroutine, so callers never wait on disk. restoreAllCachedData or restoreAllMovieList must run
 * before reads can return anything stored earlier. Paired delete-then-insert writes for movie
 * lists and category values run under one shared mutex.
 */
package com.pelleza.vidon.sdk.cache

import android.content.Context
import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.MovieList
import com.pelleza.vidon.sdk.data.Type
import com.pelleza.vidon.sdk.data.VidonPlayer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * The context from whichever getInstance call first creates the instance is held for the life of
 * the process.
 */
class CacheManager private constructor(private var appContext: Context) {
    /**
     * Outer key is the player identity; the inner LinkedHashMap is keyed by Movie.hashCode(), so
     * it keeps insertion order and a movie with an already present hash replaces that entry in its
     * old position.
     */
    private var movieCache = ConcurrentHashMap<String, LinkedHashMap<Int, Movie>>()
    /**
     * Each player maps to a flat list of rows, and each row holds one value for a (libraryId,
     * category) pair.
     */
    private var categoryCache =
        ConcurrentHashMap<String, ArrayList<MovieCategoryData>>()

    /**
     * Keyed by deviceIdentifier; a player without one is never held here.
     */
    private var vidonPlayers = ConcurrentHashMap<String, VidonPlayer>()

    /**
     * Makes the delete and the following insert in saveMovieList and saveCategoryData run as one
     * unit, so two overlapping saves cannot interleave their deletes and inserts. The other
     * database writes do not take it.
     */
    private val movieListDbMutex = Mutex()

    companion object {
        @Volatile
        private var INSTANCE: CacheManager? = null

        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second null check inside synchronized stops two threads from each creating one.
        fun getInstance(context: Context): CacheManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CacheManager(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * INSTANCE is not reset, so later getInstance calls return this same object with empty maps
     * until data is restored again.
     */
    fun closeCacheDatabase() {
        movieCache.clear()
        categoryCache.clear()
        vidonPlayers.clear()

        AppDataBase.getInstance(appContext).close()
    }

    /**
     * Only the database row changes; the copy in movieCache stays as it was until it is refilled.
     */
    fun updateMovie(movie: Movie) {
        GlobalScope.launch {
            AppDataBase.getInstance(appContext).appDao().updateMovie(movie)
        }
    }

    /**
     * Unlike saveMovieList, the memory merge here also runs inside the coroutine, so the cache may
     * not show the new movies yet when this returns. Existing entries are merged into, not
     * cleared.
     */
    fun updateMovieList(movieList: MovieList) {
        val movies = movieList.movieList
        if (movies != null) {
            GlobalScope.launch {
                val list = movies.filterNotNull()
                fillCacheList(list)
                AppDataBase.getInstance(appContext).appDao().updateMovieList(list)
            }
        }
    }


    fun getVidonPlayer(identify: String?): VidonPlayer? {
        if (identify != null) {
            return vidonPlayers[identify]
        }
        return null
    }

    /**
     * The database insert happens even when deviceIdentifier is null, but such a player is then
     * only on disk.
     */
    fun saveVidonPlayer(player: VidonPlayer?) {
        if (player != null) {
            player.deviceIdentifier?.let {
                vidonPlayers.set(it, player)
            }

            GlobalScope.launch {
                AppDataBase.getInstance(appContext).appDao().insertVidonPlayer(player)
            }
        }
    }

    /**
     * Loads movies, then categories, then players, one after another in a single coroutine and
     * merges them into the current maps. The method returns before any of this completes.
     */
    fun restoreAllCachedData() {
        GlobalScope.launch {
            val list = AppDataBase.getInstance(appContext).appDao().getMovies()
            fillCacheList(list)

            val clist = AppDataBase.getInstance(appContext).appDao().getCategories()
            fillCacheCategoryList(clist)

            val vlist = AppDataBase.getInstance(appContext).appDao().getVidonPlayers()
            vlist?.forEach {
                if (it.deviceIdentifier != null) {
                    vidonPlayers[it.deviceIdentifier!!] = it
                }
            }
        }
    }

    /**
     * Asynchronously merges the stored movies of one player into memory; a null identity does
     * nothing.
     */
    fun restoreAllMovieList(vidonIdentity: String?) {
        if (vidonIdentity != null) {
            GlobalScope.launch {
                val list =
                    AppDataBase.getInstance(appContext).appDao().getMoviesByPlayerIdentity(vidonIdentity)
                fillCacheList(list)
            }
        }
    }

    /**
     * isFav selects which category is replaced: true clears only that player's "fav" movies and
     * keeps its "normal" ones. Memory is swapped before returning; the database follows under the
     * mutex. Each movie is stored under its own playerIdentify, not under vidonIdentity.
     */
    fun saveMovieList(vidonIdentity: String?, isFav: Boolean, movieList: MovieList) {
        if (vidonIdentity != null) {
            val category = if (isFav) "fav" else "normal"
            delCacheMovies(vidonIdentity, category)
            val list = movieList.movieList?.filterNotNull()
            fillCacheList(list)

            GlobalScope.launch {
                movieListDbMutex.withLock {
                    AppDataBase.getInstance(appContext).appDao()
                        .deleteMoviesByCategory(vidonIdentity, category)
                    if (list != null) {
                        AppDataBase.getInstance(appContext).appDao().insertMovieList(list)
                    }
                }
            }
        }
    }

    /**
     * Returns the "normal" movies in insertion order; null when the player has no bucket, an empty
     * list when it has one without matches. Synchronized because the inner LinkedHashMap is not
     * thread-safe and is changed by the synchronized fill and delete methods.
     */
    @Synchronized
    fun getMovieList(vidonIdentity: String?): List<Movie>? {
        return if (vidonIdentity != null) {
            movieCache[vidonIdentity]?.filter {
                it.value.category == "normal"
            }?.map { it.value }
        } else {
            null
        }
    }

    @Synchronized
    fun getFavMovieList(vidonIdentity: String?): List<Movie>? {
        return if (vidonIdentity != null) {
            movieCache[vidonIdentity]?.filter {
                it.value.category == "fav"
            }?.map { it.value }
        } else {
            null
        }
    }

    /**
     * Only "normal" movies are searched, and when several share an idFile the earliest inserted
     * one is returned.
     */
    @Synchronized
    fun getMovie(vidonIdentity: String?, idFile: Int): Movie? {
        if (vidonIdentity == null) {
            return null
        }
        val list = movieCache[vidonIdentity]?.values?.filter {
            it.category == "normal" && it.idFile == idFile
        }
        return list?.getOrNull(0)
    }


    /**
     * A null path matches movies whose path is also null.
     */
    @Synchronized
    fun getMovie(vidonIdentity: String?, path: String?): Movie? {
        if (vidonIdentity == null) {
            return null
        }
        val list = movieCache[vidonIdentity]?.values?.filter {
            it.category == "normal" && it.path == path
        }
        return list?.getOrNull(0)
    }

    /**
     * Null ids are dropped. Each id is removed from the "normal" category in memory at once and
     * gets its own database coroutine, so the disk deletes may finish in any order.
     */
    fun deleteMovies(vidonIdentity: String?, idFiles: List<Int?>?) {
        val list = idFiles?.filterNotNull()

        if (vidonIdentity != null) {
            if (list != null) {
                for (f in list) {
                    delCacheMovie(vidonIdentity, f, "normal")

                    GlobalScope.launch {
                        AppDataBase.getInstance(appContext).appDao()
                            .deleteMovieByFileId(vidonIdentity, f)
                    }
                }
            }
        }
    }

    fun deleteMovie(
        vidonIdentity: String?,
        idFile: Int?,
        category: String = "normal"
    ) {
        // Both the identity and the idFile must be non-null, or nothing is deleted from memory or
        // disk.
        if (vidonIdentity != null && idFile != null) {
            delCacheMovie(vidonIdentity, idFile, category)

            GlobalScope.launch {
                AppDataBase.getInstance(appContext).appDao()
                    .deleteMovieByFileId(vidonIdentity, idFile, category)
            }
        }
    }

    //========================================
    // category data
    //========================================

    @Synchronized
    private fun delCacheMovies(vidonIdentity: String?, category: String? = "normal") {
        // Removal goes through the iterator so entries can be dropped while walking the map
        // without a ConcurrentModificationException.
        if (vidonIdentity != null) {
            val map = movieCache[vidonIdentity]
            val iter = map?.iterator()
            while (iter != null && iter.hasNext()) {
                val entry = iter.next()
                val value = entry.value
                if (value.category == category) {
                    iter.remove()
                }
            }
        }
    }

    /**
     * Removes every entry matching both idFile and category, not just the first one.
     */
    @Synchronized
    private fun delCacheMovie(vidonIdentity: String?, idFile: Int?, category: String? = "normal") {
        if (vidonIdentity != null) {
            val map = movieCache[vidonIdentity]
            val iter = map?.iterator()
            while (iter != null && iter.hasNext()) {
                val entry = iter.next()
                val value = entry.value
                if (value.idFile == idFile && value.category == category) {
                    iter.remove()
                }
            }
        }
    }

    @Synchronized
    private fun delCacheCategoryList(vidonIdentity: String?, libraryId: Int, category: String?) {
        if (vidonIdentity != null) {
            val list = categoryCache[vidonIdentity]
            val iter = list?.iterator()
            while (iter != null && iter.hasNext()) {
                val data = iter.next()
                // Rows with a null libraryId never match, so they are never removed here.
                if (data.libraryId != null && data.libraryId == libraryId
                    && data.category == category
                ) {
                    iter.remove()
                }
            }
        }
    }

    /**
     * Rows are appended, not merged, and each player's list is created on its first row.
     */
    @Synchronized
    private fun fillCacheCategoryList(args: List<MovieCategoryData>?) {
        args?.forEach {
            if (it.playerIdentify != null) {
                var list = categoryCache[it.playerIdentify!!]
                if (list == null) {
                    list = arrayListOf()
                    categoryCache[it.playerIdentify!!] = list
                }
                list.add(it)
            }
        }
    }

    /**
     * Public and synchronized because coroutines in this class call it as well as callers. Movies
     * with a null playerIdentify are skipped.
     */
    @Synchronized
    fun fillCacheList(args: List<Movie>?) {
        args?.forEach {
            if (it.playerIdentify != null) {
                var list = movieCache[it.playerIdentify!!]
                if (list == null) {
                    list = linkedMapOf()
                    movieCache[it.playerIdentify!!] = list
                }
                list.put(it.hashCode(), it)
            }
        }
    }

    @Synchronized
    private fun getCategoryData(
        vidonIdentity: String?,
        libraryId: Int,
        category: String?
    ): Array<String>? {
        return if (vidonIdentity != null) {
            // Example: rows (year, 3, "2001"), (year, 3, "2005") and (genre, 3, "Drama") with
            // category year and libraryId 3 give ["2001", "2005"]. Rows with a null value are
            // dropped; the result is null with no bucket and an empty array when nothing matches.
            categoryCache[vidonIdentity]?.filter {
                it.category == category && it.libraryId == libraryId
            }?.mapNotNull {
                it.value
            }?.toTypedArray()
        } else {
            null
        }
    }

    private fun saveCategoryData(
        vidonIdentity: String?,
        libraryId: Int,
        category: String,
        args: Array<String>?
    ) {
        // Null args clear this (libraryId, category) in memory and on disk and insert nothing.
        if (vidonIdentity != null) {
            delCacheCategoryList(vidonIdentity, libraryId, category)
            val list = args?.map {
                MovieCategoryData(vidonIdentity, libraryId, category, it)
            }?.toList()

            fillCacheCategoryList(list)

            GlobalScope.launch {
                movieListDbMutex.withLock {
                    AppDataBase.getInstance(appContext).appDao().deleteCategory(
                        vidonIdentity,
                        libraryId,
                        category
                    )
                    if (list != null) {
                        AppDataBase.getInstance(appContext).appDao().insertCategoryList(list)
                    }
                }
            }
        }
    }

    fun getYeas(vidonIdentify: String?, libraryId: Int): Array<String>? {
        return getCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_year)
    }

    fun saveYears(vidonIdentify: String?, libraryId: Int, args: Array<String>?) {
        saveCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_year, args)
    }

    fun getCountries(vidonIdentify: String?, libraryId: Int): Array<String>? {
        return getCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_country)
    }

    fun saveCountries(vidonIdentify: String?, libraryId: Int, args: Array<String>?) {
        saveCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_country, args)
    }

    fun getGenres(vidonIdentify: String?, libraryId: Int): Array<String>? {
        return getCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_genre)
    }

    fun saveGenres(vidonIdentify: String?, libraryId: Int, args: Array<String>?) {
        saveCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_genre, args)
    }

    /**
     * mapNotNull drops any stored string for which Type.fromString returns null.
     */
    fun getTypes(vidonIdentify: String?, libraryId: Int): Array<Type>? {
        return getCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_type)?.mapNotNull {
            Type.fromString(it)
        }?.toTypedArray()
    }

    fun saveTypes(vidonIdentify: String?, libraryId: Int, args: Array<Type>?) {
        // Unlike the other save methods, null args leave the stored types untouched instead of
        // clearing them.
        if (args != null) {
            val list = args.map { it.toString() }.toTypedArray()
            saveCategoryData(vidonIdentify, libraryId, MovieCategoryData.category_type, list)
        }
    }

}
