/*
 * Room entity for the "movie" table whose rows are keyed by id, playerId and category together.
 * Many getters fall back to an unstored Details object when their own field is null. equals and
 * hashCode compare the same four values through those getters. A Movie built only from details
 * therefore matches the stored row it produced.
 */
package com.pelleza.vidon.sdk.data

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.support.annotation.NonNull

/**
 * The key is composite, so one movie id can appear in several rows that differ by playerId or by
 * category, such as a normal copy and a fav copy.
 */
@Entity(tableName = "movie",primaryKeys = arrayOf("id","playerId","category"))
class Movie{
    companion object {
        const val category_normal="normal"
        const val category_fav="fav"
    }

    // Getters with a body fall back to the value in details when the own field is unset.
    @ColumnInfo(name = "id")
    @NonNull
    var idMovie: Int? = null
        get() {
            // A null own id with details.idMovie of 5 returns 5. This lets a key column take its
            // value from details.
            return field ?: details?.idMovie
        }
    @ColumnInfo(name = "playerId")
    @NonNull
    var playerIdentify: String? = null

    @ColumnInfo(name = "fileId")
    var idFile: Int? = null
        get() {
            return field ?: details?.idFile
        }


    @Ignore
    var details: Details? = null

    var meta: Meta? = null
    var originalFileId:Int?=null
    @ColumnInfo(name = "category")
    @NonNull
    var category:String?=category_normal
    var metaTags:String?=null

    var fileCount: Int? = null
        get() {
            return field ?: details?.fileCount
        }
    var backdrop: String? = null
        get() {
            return field ?: details?.backdrop
        }
    var cast: String? = null
        get() {
            return field ?: details?.cast
        }
    var country: String? = null
        get() {
            return field ?: details?.country
        }
    var director: String? = null
        get() {
            return field ?: details?.director
        }
    var genre: String? = null
        get() {
            return field ?: details?.genre
        }

    var idGroup: Int? = null
        get() {
            return field ?: details?.idGroup
        }
    var overview: String? = null
        get() {
            return field ?: details?.overview
        }
    var path: String? = null
        get() {
            return field ?: details?.path
        }
    var poster: String? = null
        get() {
            return field ?: details?.poster
        }
    var showPath: String? = null
        get() {
            return field ?: details?.showPath
        }
    var rating: String? = null
        get() {
            return field ?: details?.rating
        }
    var runtime: String? = null
        get() {
            return field ?: details?.runtime
        }

    var title: String? = null
        get() {
            return field ?: details?.title
        }
    var strMediaId: String? = null
        get() {
            return field ?: details?.strMediaId
        }
    var strMediaSource: String? = null
        get() {
            return field ?: details?.strMediaSource
        }

    var year: Int? = null
        get() {
            return field ?: details?.year
        }

    /**
     * Values are read through the getters, so two movies with null own ids but equal details ids
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this===other){
            return true
        }
        // The exact class must match, so a subclass instance is never equal to a Movie.
        if(Movie::class.java!=other?.javaClass){
            return false
        }
        val another=other as Movie
        if(this.idMovie != another.idMovie){
            return false
        }
        if(playerIdentify!=another.playerIdentify){
            return false
        }
        if(idFile!=another.idFile){
            return false
        }
        if(category!=another.category){
            return false
        }
        return true
    }

    /**
     * Uses the same four values as equals, so equal movies hash alike, and a null adds 0. For
     * example, id 3 with the rest null gives 3·31·31·31 = 89373.
     */
    override fun hashCode(): Int {
        var result = idMovie ?: 0
        result=31*result+(playerIdentify?.hashCode()?:0)
        result=31*result+(idFile?:0)
        result=31*result+(category?.hashCode()?:0)
        return result
    }


}
