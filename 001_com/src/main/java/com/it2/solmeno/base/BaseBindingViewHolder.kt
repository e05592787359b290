/*
 * Binds a row by building a model through initXmlModel and setting it as binding variable 1, then
 * executes pending bindings at once so a recycled row shows its new item immediately.
 */
package com.it2.solmeno.base

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

abstract class BaseBindingViewHolder (open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 初始化数据模型
     */
    abstract fun initXmlModel(position: Int, any: Any?): BaseXmlModel

    open fun bindViewHolder(position: Int, obj: Any?) {
        binding.setVariable(1, initXmlModel(position, obj))
        binding.executePendingBindings()
    }

    open fun bindViewHolder(position: Int, obj: Any?, payloads: MutableList<Any>?) {

    }
}
