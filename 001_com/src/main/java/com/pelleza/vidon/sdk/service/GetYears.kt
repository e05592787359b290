/*
 * Year-list request parameters for a library; type defaults to "movie".
 */
package com.pelleza.vidon.sdk.service

class GetYears(var idlibrary: Int) : Param {
  var type: String? = "movie"
}
