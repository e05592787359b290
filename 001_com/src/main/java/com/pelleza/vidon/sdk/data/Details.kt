/*
 * Mutable holder for one title's details: ids, media source, file count, descriptive text, artwork
 * and path. Every field is nullable and starts null, so readers must handle absent values.
 */
package com.pelleza.vidon.sdk.data

class Details {
    var idMovie: Int? = null

    var idFile: Int? = null

    var idGroup: Int? = null

    var strMediaId: String? = null

    var strMediaSource: String? = null

    var showPath: String? = null

    var fileCount:Int? = null

    var title: String? = null

    var year: Int? = null

    var rating: String? = null

    var runtime: String? = null

    var genre: String? = null

    var country: String? =  null

    var director: String? = null

    var cast: String? = null

    var overview: String? = null

    var poster: String? = null

    var backdrop: String? = null

    var path: String? = null
}
