/*
 * A function object that returns a new YodarMusicXmlModel every time it is invoked.
 */
package com.it2.solmeno.module.control.music.bosheng

import com.it2.solmeno.module.control.music.xmlmodel.YodarMusicXmlModel

class YodarMusicXmlModelFactory : () -> YodarMusicXmlModel {

    override fun invoke(): YodarMusicXmlModel = YodarMusicXmlModel()
}
