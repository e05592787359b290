/*
 * Singleton function object that returns a new AirXmlModel on every invoke.
 */
package com.it2.solmeno.module.control.havc

import com.it2.solmeno.module.control.havc.xmlmodel.AirXmlModel

object AirXmlModelFactory : () -> AirXmlModel {
    override fun invoke(): AirXmlModel {
        return AirXmlModel()
    }
}
