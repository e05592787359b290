/*
 * Resp subclass holding an array of Actor entries, null until set.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Actor

class CastList : Resp() {

    var castList: Array<Actor>? = null

}
