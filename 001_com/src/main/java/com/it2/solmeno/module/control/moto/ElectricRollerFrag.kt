/*
 * A roller screen that adds nothing to RollerBaseFrag; its view teardown only calls the parent.
 */
package com.it2.solmeno.module.control.moto

class ElectricRollerFrag : RollerBaseFrag() {
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
