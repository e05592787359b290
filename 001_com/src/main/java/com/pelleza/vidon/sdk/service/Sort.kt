/*
 * A sort parameter whose defaults are method dateadded, order descending and ignorearticle false;
 * the companion constants list the method and order strings.
 */
package com.pelleza.vidon.sdk.service

class Sort : Param {

    //排序方式
    companion object {
        const val METHOD_DATEADDED = "dateadded"
        const val METHOD_TITLE = "title"
        const val METHOD_RATING = "rating"
        const val METHOD_YEAR = "year"

        /**
         * method and order are plain Strings, so this class accepts values outside these
         * constants.
         */
        const val ORDER_ASCENDING = "ascending"
        const val ORDER_DESCENDING = "descending"
    }

    /**
     * 排序方法
     * "dateadded"，"title","rating"，"year"
     */
    var method: String = METHOD_DATEADDED

    /**
     * 排列顺序, "ascending"， "descending"
     */
    var order: String = ORDER_DESCENDING


    /**
     * 是否忽略英文冠词（比如"A"),默认false
     */
    var ignorearticle: Boolean = false
}
