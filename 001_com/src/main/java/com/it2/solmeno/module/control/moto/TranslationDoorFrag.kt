/*
 * Behaves exactly as TranslationWindowFrag; the onDestroyView override only delegates.
 */
package com.it2.solmeno.module.control.moto

class TranslationDoorFrag : TranslationWindowFrag() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
