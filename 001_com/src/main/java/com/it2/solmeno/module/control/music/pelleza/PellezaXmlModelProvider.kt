/*
 * A function object that builds and returns a new YodarMusicXmlModel on each invocation.
 */
package com.it2.solmeno.module.control.music.pelleza

import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel

class PellezaXmlModelProvider : () -> YodarMusicXmlModel {
    override fun invoke(): YodarMusicXmlModel {
        return YodarMusicXmlModel()
    }
}
