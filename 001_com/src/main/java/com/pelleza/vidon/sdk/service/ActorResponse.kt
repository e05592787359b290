package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Actor

/**
 * Result of VLibrary.GetMovieActors: the actors of one movie.
 */
class ActorResponse : Resp() {
    var actor: Array<Actor> = arrayOf()
}
