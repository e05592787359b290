/*
 * Base activity for scene lists whose rows can be swiped and sorted by dragging. Its adapter
 * inflates each row with data binding, using the layout the activity picks for the row's view
 * type. Each view holder asks the activity's initItemXmlModel to build its model. A drag swaps
 * entries directly in the adapter's data list.
 */
package com.it2.solmeno.module.scene

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.it2.solmeno.base.BaseSwipeSortRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeViewHolder
import java.util.Collections

abstract class SceneSwipeRecyclerViewActivity<B : ViewDataBinding> :
    BaseSwipeSortRecyclerViewActivity<B>() {
    override fun getItemLayoutID(): Int = 0

    override fun initSwipeAdapter(): SceneAdapter {
        return object : SceneAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewTypeItem: Int): SwipeViewHolder {
                // attachToParent is false because RecyclerView attaches the row view itself.
                var binding: ViewDataBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(this@SceneSwipeRecyclerViewActivity),
                        this@SceneSwipeRecyclerViewActivity.getItemLayoutID(viewTypeItem),
                        parent,
                        false
                    )
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(posi: Int, dataBeani: Any?): BaseXmlModel? {
                        // Passes the holder itself, so the model the activity builds can be tied
                        // to this row.
                        return this@SceneSwipeRecyclerViewActivity.initItemXmlModel(
                            posi,
                            dataBeani,
                            this
                        )
                    }
                }
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Both positions must be below itemCount, or nothing is swapped and false is returned.
        // Only those two entries trade places: a move from 0 to 3 swaps entries 0 and 3 and leaves
        // 1 and 2 where they were.
        if (fromPosition < baseAdapter.itemCount && toPosition < baseAdapter.itemCount) {
            Collections.swap(baseAdapter.getData(), fromPosition, toPosition)
            return true
        }
        return false
    }

    /**
     * Narrows the inherited adapter to SceneAdapter; the cast throws if the adapter is any other
     * type.
     */
    override val baseAdapter: SceneAdapter get() = super.baseAdapter as SceneAdapter

}
