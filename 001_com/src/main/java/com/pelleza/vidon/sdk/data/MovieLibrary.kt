/*
 * Pairs a nullable Library number with a nullable name.
 */
package com.pelleza.vidon.sdk.data

class MovieLibrary {
    var Library:Int?=null
    var name:String?=null
}
