/*
 * Creates the result list's row holders from the same activity item layout that the condition list
 * uses, ignoring viewType.
 */
package com.it2.solmeno.module.automate

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.base.SwipeViewHolder

class AutomateResultAdapter(val activity: AutomateEditActivity) : SwipeAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
        // Passing false leaves attaching the row to the list, and parent only shapes its layout
        // params.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), activity.getItemLayoutID(), parent, false)
        return AutomateResultViewHolder(this, parent, binding)
    }
}
