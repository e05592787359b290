/*
 * Builds list rows by handing layout choice, view setup and per-position model creation to the
 * fragment, so the adapter keeps no row logic of its own.
 */
package com.it2.solmeno.module.control.music.yodar

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.it2.solmeno.base.BaseAdapter
import com.it2.solmeno.base.BaseBindingViewHolder
import com.it2.solmeno.base.BaseXmlModel

class YodarMusicAdapter(val frag: YodarMusicFrag) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(frag.context), frag.getItemLayoutID(), parent, false)
        // Each new holder overwrites frag.viewHolder, so the fragment only references the most
        // recently created row.
        frag.viewHolder = object : BaseBindingViewHolder(binding) {
            init {
                frag.initViewHolderView(binding)
            }

            override fun initXmlModel(position: Int, objModel: Any?): BaseXmlModel {
                return frag.initItemXmlModel(position, objModel, binding)
            }
        }
        return frag.viewHolder!!
    }
}
