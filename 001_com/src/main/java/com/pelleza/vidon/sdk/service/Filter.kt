/*
 * Request parameter holding an optional array of And conditions, initially null.
 */
package com.pelleza.vidon.sdk.service

class Filter(
) : Param {
    var and: Array<And>? = null
}
