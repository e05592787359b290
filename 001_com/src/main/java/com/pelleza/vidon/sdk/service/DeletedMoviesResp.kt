package com.pelleza.vidon.sdk.service

/**
 * Result of VLibrary.DeleteFewMovies: one flag per requested id, in request order.
 */
class DeletedMoviesResp : Resp() {
    var delete: Array<Boolean?> = arrayOf()
}
