/*
 * A singleton factory function that returns a new TimerEditXmlModel on each call, wherever a () ->
 * TimerEditXmlModel is expected.
 */
package com.it2.solmeno.module.service.timer

import com.it2.solmeno.module.service.timer.xmlmodel.TimerEditXmlModel

/**
 *  创建一个 TimerEditXmlModel 的简单工厂
 */
object TimerEditXmlModelProvider : () -> TimerEditXmlModel{
    override fun invoke(): TimerEditXmlModel {
        return TimerEditXmlModel()
    }
}
