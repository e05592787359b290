/*
 * Response type carrying years as a nullable array of strings.
 */
package com.pelleza.vidon.sdk.service

class YearsList: Resp() {
    var years: Array<String>? = null
}
