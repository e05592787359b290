/*
 * Resp subclass holding a nullable array of country name strings.
 */
package com.pelleza.vidon.sdk.service

class CountriesList : Resp() {

    var countries: Array<String>? = null


}
