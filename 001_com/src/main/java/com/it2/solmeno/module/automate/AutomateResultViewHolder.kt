/*
 * Result row holder that asks the activity's createItemModel for each row's model, passing the
 * position, the data and the binding inherited from SwipeViewHolder.
 */
package com.it2.solmeno.module.automate

import android.databinding.ViewDataBinding
import android.view.ViewGroup
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeViewHolder

class AutomateResultViewHolder(
        val adapter: AutomateResultAdapter,
        parent: ViewGroup,
        binding: ViewDataBinding
) : SwipeViewHolder(binding) {
    override fun initXmlModel(position: Int, data: Any?): BaseXmlModel? {
        return adapter.activity.createItemModel(position, data, binding)
    }
}
