/*
 * A response that extends Resp with a nullable array of Type entries.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Type

class TypesList : Resp() {

    /**
     * 类型列表
     */
    var type: Array<Type>? = null
}
