/*
 * Turns one delete result into an (id, flag) pair for each requested id, and removes those movies
 * from the local cache.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.cache.CacheManager

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class DeleteMoviesMapper(private val sdk: VidonSdk, private val deviceIdentity: String, private val ids: Ref.ObjectRef<List<Number>>) : Function<MovieDeleted, List<Pair<Int, Boolean>>> {
    override fun apply(it: MovieDeleted): List<Pair<Int, Boolean>> {
        sdk.app?.also { context ->
            GlobalScope.launch {
                CacheManager.getInstance(context)?.deleteMovies(deviceIdentity, ids.element)
            }
        }
        // Every id gets the same single delete flag, and ids are narrowed with toInt, so 7L
        // becomes 7.
        return ids.element.map { id -> Pair(id.toInt(), it.delete) }
    }
}
