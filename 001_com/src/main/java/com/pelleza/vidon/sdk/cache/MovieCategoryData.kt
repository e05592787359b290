package com.pelleza.vidon.sdk.cache

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity( tableName = "category"  )
public class MovieCategoryData  {
    companion object {
        var category_year = "year"
        var category_country = "country"
        var category_genre = "genre"
        var category_type = "type"
    }


    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo( name = "id")
    var key:Int? = null

    @NonNull
    @ColumnInfo( name = "libraryId")
    var libraryId:Int? = -1

    @NonNull
    @ColumnInfo( name = "playerId")
    var playerIdentify:String? = null

    @NonNull
    @ColumnInfo( name = "category")
    var category:String? = null

    /**
     * value has no ColumnInfo, so its column takes the property's own name.
     */
    var value:String? = null

    public constructor()
    {

    }

    public constructor(@NonNull playerIdentify: String, @NonNull libraryId: Int, @NonNull category: String, value: String?) : this() {
        this.playerIdentify = playerIdentify
        this.libraryId = libraryId
        this.category = category
        this.value = value
    }

}
