/*
 * Function object that creates a new MainXmlModel on each call.
 */
package com.it2.solmeno.module.home

import com.it2.solmeno.module.home.xmlmodel.MainXmlModel

class MainXmlModelFactory : () -> MainXmlModel {

    override operator fun invoke() = MainXmlModel()
}
