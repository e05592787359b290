package com.it2.solmeno.module.camera.xmlmodel

import com.it2.solmeno.base.BaseXmlModel

/**
 * 消息  加载更多
 */
class EzMsgItem2XmlModel:BaseXmlModel() {

}
