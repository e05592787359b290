/*
 * Singleton supplier that returns a new YodarMusicXmlModel on every call, never a shared instance.
 */
package com.it2.solmeno.module.control.music.yodar

import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel

object YodarMusicXmlModelFactory : () -> YodarMusicXmlModel {
    override fun invoke(): YodarMusicXmlModel {
        return YodarMusicXmlModel()
    }
}
