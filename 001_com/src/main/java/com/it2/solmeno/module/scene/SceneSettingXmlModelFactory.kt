/*
 * A singleton function object that returns a new SceneSettingXmlModel each time it is called.
 */
package com.it2.solmeno.module.scene

import com.it2.solmeno.module.scene.xmlmodel.SceneSettingXmlModel

object SceneSettingXmlModelFactory : () -> SceneSettingXmlModel {
    override fun invoke(): SceneSettingXmlModel {
        return SceneSettingXmlModel()
    }
}
