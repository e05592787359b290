/*
 * Request parameter with optional Limits from start and end, idlibrary defaulting to 1.
 */
package com.pelleza.vidon.sdk.service

 class GetFavoritesMovies : Param {
  var limits: Limits? = null
  var idlibrary: Int = 1

  constructor() {}

  constructor(start: Int, end: Int) {
    limits = Limits(start, end)
  }
 }
