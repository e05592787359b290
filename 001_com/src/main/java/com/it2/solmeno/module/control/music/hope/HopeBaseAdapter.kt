/*
 * Creates each list row for the fragment: it inflates the fragment's item layout through data
 * binding without attaching it to the parent, and wraps it in a holder that hands view setup and
 * per-item model creation back to the fragment. It stores that holder on the fragment before
 * returning it.
 */
package com.it2.solmeno.module.control.music.hope

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseXmlModel

/**
 * MusicAdapter
 */

class HopeBaseAdapter(private val frag: HopeMusicFrag) : BaseAdapter() {
    /**
     * 用于创建ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(frag.context), frag.getItemLayoutID(), parent, false)
        // Each call overwrites frag.viewHolder, so the fragment holds only the most recently
        // created holder, not the one for a given row.
        frag.viewHolder = object : BaseBindingViewHolder(binding) {
            init {
                frag.initViewHolderView(this.binding)
            }
            override fun initXmlModel(position: Int, data: Any?): BaseXmlModel {
                return frag.initItemXmlModel(position,data,this.binding)
            }
        }
        return frag.viewHolder!!
    }
}
