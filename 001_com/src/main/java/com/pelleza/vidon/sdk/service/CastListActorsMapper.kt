/*
 * Takes the actor array out of a parsed cast list and passes it, with the referenced player, to
 * DataUtils.reifiedImageUrl.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.Actor
import com.pelleza.vidon.sdk.data.VidonPlayer

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class CastListActorsMapper(
    private val vidonPlayer: Ref.ObjectRef<*>,
) : Function<CastList, Array<Actor>?> {
    override fun apply(it: CastList): Array<Actor>? {
        val castList = it.castList
        // A null cast list skips that call and comes back as null; the player is read from the
        // reference only when apply runs.
        castList?.let { actors ->
            DataUtils.reifiedImageUrl(vidonPlayer.element as VidonPlayer, actors)
        }
        return castList
    }
}
