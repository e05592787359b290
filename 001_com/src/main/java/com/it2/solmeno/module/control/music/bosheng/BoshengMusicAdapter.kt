/*
 * Creates row holders for the list by calling back into BoshengMusicFrag. The adapter inflates
 * frag.itemLayoutID and lets the fragment set up the holder's views when the holder is built. Each
 * row's model is built by frag.initItemXmlModel.
 */
package com.it2.solmeno.module.control.music.bosheng

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseXmlModel

class BoshengMusicAdapter(private val frag: BoshengMusicFrag) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(frag.context), frag.itemLayoutID, parent, false)
        // Every creation overwrites frag.viewHolder, so the fragment keeps only the holder that
        // was created last.
        frag.viewHolder = object : BaseBindingViewHolder(binding) {
            init {
                frag.initViewHolderView(this.binding)
            }

            override fun initXmlModel(position: Int, any: Any?): BaseXmlModel =
                    frag.initItemXmlModel(position, any, this.binding)
        }
        return frag.viewHolder!!
    }
}
