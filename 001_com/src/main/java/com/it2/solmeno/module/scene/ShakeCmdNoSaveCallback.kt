/*
 * A callback with an empty body and one shared companion instance; ShakeCmdChangeFunction passes
 * it as the inert action of its warning dialog.
 */
package com.it2.solmeno.module.scene

/**
 * 空操作回调
 */
class ShakeCmdNoSaveCallback : () -> Unit {
    override fun invoke() {

    }

    companion object {
        val instance: ShakeCmdNoSaveCallback = ShakeCmdNoSaveCallback()
    }
}
