/*
 * Holds movies with their limits and a total count; the array and its entries may be null.
 */
package com.pelleza.vidon.sdk.data

class MovieList {
    var limits:Limits?=null
    var movieList:Array<Movie?>?=null
    var movieTotal:Int?=null
}
