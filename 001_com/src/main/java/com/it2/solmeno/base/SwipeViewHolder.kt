/*
 * Row holder that sets its row's model as a binding variable and flushes the binding at once.
 * SwipeAdapter calls the position overload.
 */
package com.it2.solmeno.base

import android.databinding.ViewDataBinding

import com.draroro.superrecyclerview.swipe.BaseSwipeAdapter

abstract class SwipeViewHolder(val binding: ViewDataBinding) :
    BaseSwipeAdapter.BaseSwipeableViewHolder(binding.root) {
    // 1 is the binding variable id of the item model
    open fun bindViewHolder(position: Int, obj: Any?) {
        binding.setVariable(1, initXmlModel(position, obj))
        // Applies the binding immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    open fun bindViewHolder(obj: Any?) {
        binding.setVariable(1, initXmlModel(obj))
        binding.executePendingBindings()
    }

    open fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
        // Without an override, variable 1 is set to null.
        return null
    }

    open fun initXmlModel(any: Any?): BaseXmlModel? {
        return null
    }
}
