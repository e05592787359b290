/*
 * A callback whose body is empty, reached through its single companion instance.
 */
package com.it2.solmeno.module.scene

/**
 * 退出时不做任何操作
 */
class DoSelect8OnExit : () -> Unit {
    override fun invoke() {

    }

    companion object {
        val instance = DoSelect8OnExit()
    }
}
