/*
 * Pulls the nullable library array out of a parsed libraries result, passing null through
 * unchanged.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.MovieLibrary

import io.reactivex.functions.Function

internal object LibrariesMapper : Function<MovieLibraries, Array<MovieLibrary>?> {
    override fun apply(it: MovieLibraries): Array<MovieLibrary>? {
        return it.libraries
    }
}
