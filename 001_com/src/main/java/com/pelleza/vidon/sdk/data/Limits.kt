/*
 * Holds start and end from the constructor, plus a total that starts null.
 */
package com.pelleza.vidon.sdk.data

class Limits(var start: Int? = null, var end: Int? = null) {
    var total: Int? = null
}
