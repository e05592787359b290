/*
 * Declares a pair of optional callbacks: ok with no arguments, and fail with a nullable message.
 */
package com.it2.solmeno.app

interface Noti {
    var ok: (() -> Unit)?
    var fail: ((msg: String?) -> Unit)?
}
