/*
 * A callback whose body is empty, reached through its single companion instance.
 */
package com.it2.solmeno.module.scene

/**
 * 空操作回调
 */
class DoSelect4Action : () -> Unit {
    override fun invoke() {

    }

    companion object {
        val instance = DoSelect4Action()
    }
}
