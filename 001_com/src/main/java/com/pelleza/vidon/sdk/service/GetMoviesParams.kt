/*
 * Movie-list request parameters; the two-int constructor also fills limits from its start and end.
 */
package com.pelleza.vidon.sdk.service

class GetMoviesParams() : Param {
  var filter: Filter? = null
  var idlibrary: Int = 1
  var limits: Limits? = null
  var newDownload: Boolean? = null
  var sort: Sort? = null

  constructor(start: Int, end: Int) : this() {
    limits = Limits(start, end)
  }
}
