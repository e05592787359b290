/*
 * Supplies a new AutoEditXmlModel on each invoke call, through one shared instance that holds no
 * state.
 */
package com.it2.solmeno.module.automate

import com.it2.solmeno.module.automate.xmlmodel.AutoEditXmlModel

class AutoEditXmlModelFactory : Function0<AutoEditXmlModel> {
    override fun invoke(): AutoEditXmlModel {
        return AutoEditXmlModel()
    }

    companion object {
        val FACTORY = AutoEditXmlModelFactory()
    }
}
