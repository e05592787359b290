/*
 * Function object that returns a new FavoriteFragmentXmlModel on each invoke call.
 */
package com.it2.solmeno.module.home

import com.it2.solmeno.module.home.xmlmodel.FavoriteFragmentXmlModel

class FavoriteFragmentXmlModelFactory : () -> FavoriteFragmentXmlModel {
    override operator fun invoke() = FavoriteFragmentXmlModel()
}
