/*
 * Condition row holder whose model comes from the activity's initItemXmlModel, which is given the
 * activity's binding rather than the row's. That binding must be set before rows bind, or the !!
 * throws.
 */
package com.it2.solmeno.module.automate

import android.databinding.ViewDataBinding
import android.view.ViewGroup
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeViewHolder

class AutomateConditionViewHolder(
        val adapter: AutomateConditionAdapter,
        parent: ViewGroup,
        binding: ViewDataBinding
) : SwipeViewHolder(binding) {
    override fun initXmlModel(position: Int, data: Any?): BaseXmlModel? {
        return adapter.activity.initItemXmlModel(position, data, adapter.activity.binding!!)
    }
}
