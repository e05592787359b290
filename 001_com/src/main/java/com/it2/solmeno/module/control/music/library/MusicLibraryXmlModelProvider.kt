/*
 * A function object that creates a new, separate CurrentListXmlModel every time it is invoked.
 */
package com.it2.solmeno.module.control.music.library

import com.it2.solmeno.module.control.music.xmlmodel.CurrentListXmlModel

class MusicLibraryXmlModelProvider : () -> CurrentListXmlModel {
    override fun invoke(): CurrentListXmlModel {
        return CurrentListXmlModel()
    }

}
