/*
 * A search parameter holding the match pattern and an idlibrary that starts at 1.
 */
package com.pelleza.vidon.sdk.service

/**
 * 查询模型
 */
class SearchMovies(condition: String) : Param {

    /**
     * 模糊查询条件
     */
    var pattern: String? = condition

    /**
     * 查询范围
     */
    var limits: Limits? = null

    /**
     * 加载id index 默认从1开始
     */
    var idlibrary: Int = 1

    /**
     * limits is set only by this constructor; with the one-argument constructor it stays null.
     */
    constructor(condition: String, start: Int, end: Int) : this(condition) {
        this.limits = Limits(start, end)
    }
}
