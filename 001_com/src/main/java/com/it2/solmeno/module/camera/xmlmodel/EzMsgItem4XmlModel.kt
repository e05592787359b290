/*
 * Adds no members of its own to BaseXmlModel.
 */
package com.it2.solmeno.module.camera.xmlmodel

import com.it2.solmeno.base.BaseXmlModel

class EzMsgItem4XmlModel:BaseXmlModel() {

}
