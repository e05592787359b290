/*
 * Singleton factory function that builds a new NameXmlModel on every call.
 */
package com.it2.solmeno.module.common

import com.it2.solmeno.module.common.xmlmodel.NameXmlModel

object NameXmlModelFactory:() -> NameXmlModel {
    override fun invoke(): NameXmlModel = NameXmlModel()
}
