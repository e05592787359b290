/*
 * Outside single mode, each data item fills two rows: type 0 at even positions and type 1 at odd
 * ones, both bound to the item at position / 2.
 */
package com.it2.solmeno.module.scene

import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.base.SwipeViewHolder

abstract class SceneAdapter : SwipeAdapter() {
    override fun onBindViewHolder(viewHolder: SwipeViewHolder, position: Int) {
        viewHolder.bindViewHolder(position, getItem(if(isSingleMode)position else position / 2))
    }

    /**
     * For example, with single mode off, position 5 is type 1 and binds item 2; position 4 is type
     * 0 and binds item 2 too.
     */
    override fun getItemViewType(position: Int): Int = if (isSingleMode || position % 2 != 0) 1 else 0

    override fun getItemCount(): Int {
        var list = data
        // Outside single mode each item takes two rows
        return if(isSingleMode){list?.size?:0} else {(list?.size?:0) * 2}
    }

    var isSingleMode = false
}
