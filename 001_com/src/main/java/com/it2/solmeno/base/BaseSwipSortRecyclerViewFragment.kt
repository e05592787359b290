/*
 * Builds a drag-sortable RecyclerView screen whose rows can slide open to reveal hidden content,
 * with at most one row meant to stay open. Subclasses supply the RecyclerView, layout manager,
 * item layout and per-row model. initRecycleView runs from onViewCreated: it wraps the adapter in
 * WrapperAdapter and attaches an ItemTouchHelper that sends moves to onItemMove. Swipe listeners
 * and the binding code share lastSwipLayoutList, swipedViewHolder and swipedPosition to track
 * which rows are open.
 */
package com.it2.solmeno.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.draroro.superrecyclerview.swipe.SwipeLayout
import qiu.niorgai.R

abstract class BaseSwipSortRecyclerViewFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    /**
     * Stays null until initRecycleView runs, so onStartDrag has no effect before then.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    var baseAdapter: com.it2.solmeno.base.BaseAdapter? = null

    var viewHolder: com.it2.solmeno.base.BaseBindingViewHolder? = null

    /**
     * Holder of the row that most recently began opening; swipedPosition stores its adapter
     * position at that moment.
     */
    var swipedViewHolder:RecyclerView.ViewHolder?=null

    var swipedPosition:Int?=0

    /**
     * Swipe layouts added when they start opening and removed when they start closing. It is
     * cleared in onDestroyView so no views from the destroyed layout are kept.
     */
    var lastSwipLayoutList= ArrayList<SwipeLayout>()

    override fun applySkin() {
        super.applySkin()
        // A full rebind makes every visible row pick up the new skin.
        baseAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        val global=view.findViewById<View>(R.id.scrollView)
        if(global is NestedScrollView) {
            // Posting delays the reset to the top until the view has been laid out.
            global.post(ScrollToTopRunnable(global))
        }
    }

    private class ScrollToTopRunnable(val view:View): Runnable {
        override fun run() {
            view?.scrollTo(0,0);

        }
    }

    override fun onDestroyView() {
        lastSwipLayoutList.clear()
        swipedViewHolder = null
        super.onDestroyView()
    }

    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    open fun initItemDecoration(): RecyclerView.ItemDecoration? = null

    open fun initBaseAdapter(): com.it2.solmeno.base.BaseAdapter = object : com.it2.solmeno.base.BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): com.it2.solmeno.base.BaseBindingViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getItemLayoutID(),
                    parent, false)
            // Only the most recently created holder is kept in this field.
            viewHolder= object : com.it2.solmeno.base.BaseBindingViewHolder(binding) {
                init {
                    this@BaseSwipSortRecyclerViewFragment.initViewHolderView(binding)
                }

                override fun initXmlModel(position: Int, any: Any?): com.it2.solmeno.base.BaseXmlModel {

                    // The loop runs over a copy, so it stays valid even if listeners change the
                    // list while rows close. For example, at start swipedViewHolder is null and
                    // swipedPosition is 0, so null differs from 0 and any open row closes without
                    // animation.
                    for (swipe in ArrayList(lastSwipLayoutList)) {
                        if (swipe != null) {
                            // keep open items unless the last swiped holder has moved from its recorded position
                            if(swipedPosition!=swipedViewHolder?.adapterPosition)
                            {
                                if (swipe.isOpen) {
                                    swipe.close(false, true);
                                }

                            }

                        }
                    }
                    // If the item layout has no view with this id, the row gets no swipe tracking.
                    var swipe = this.itemView?.findViewById<SwipeLayout>(com.solmeno.moogen.ui.R.id.recyclerview_swipe)
                    if(swipe != null){
                        var holder = this
                        // A recycled holder is bound again, so old listeners are removed first to
                        // keep them from piling up.
                        swipe.removeAllSwipeListener()
                        swipe.addSwipeListener(object : SwipeLayout.SwipeListener {
                            override fun onOpen(layout: SwipeLayout?) {

                            }

                            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

                            }

                            // Closes the other open rows with animation, then records this row as
                            // the newest opened one.
                            override fun onStartOpen(layout: SwipeLayout?) {
                                //close other sliding items

                                for (swipe in ArrayList(lastSwipLayoutList)) {
                                    if (swipe != null) {
                                        swipe.close(true, true);
                                    }
                                }
                                swipedViewHolder=holder
                                swipedPosition=holder.adapterPosition
                                lastSwipLayoutList.add(swipe)
                            }

                            override fun onStartClose(layout: SwipeLayout?) {
                                lastSwipLayoutList.remove(swipe)
                            }

                            override fun onClose(layout: SwipeLayout?) {}
                            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}
                        })

                    }

                    // The subclass builds the row's model only after the swipe wiring is in place.
                    return this@BaseSwipSortRecyclerViewFragment.initItemXmlModel(position, any, this)
                }

            }
            // The holder was assigned just above, so the exception is not reached here.
            return viewHolder?: throw NullPointerException()
        }

    }

    abstract fun initItemXmlModel(position: Int, any: Any?, viewHolder: RecyclerView.ViewHolder?): com.it2.solmeno.base.BaseXmlModel

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun getItemLayoutID(): Int

    open fun initViewHolderView(binding: ViewDataBinding) {}

    /**
     * Each step guards against a null RecyclerView; the adapters are still created but are not
     * attached.
     */
    open fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()
        initItemDecoration()?.let { it1 -> getRecyclerView()?.addItemDecoration(it1) }
        baseAdapter = initBaseAdapter()
        // Turning off nested scrolling lets the surrounding NestedScrollView do the scrolling.
        getRecyclerView()?.isNestedScrollingEnabled=false
        val wrapperAdapter = WrapperAdapter(context, baseAdapter)
        getRecyclerView()?.adapter = wrapperAdapter
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(wrapperAdapter))
        itemTouchHelper?.attachToRecyclerView(getRecyclerView())
        // Moves are forwarded to onItemMove, while swipe-dismiss calls do nothing.
        wrapperAdapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@BaseSwipSortRecyclerViewFragment.onItemMove(fromPosition, toPosition)
            }

            override fun onItemDismiss(position: Int) {
            }
        })
    }

    /**
     * By default this returns false and reorders nothing; subclasses override it to reorder their
     * own data.
     */
    open fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false;
    }

    /**
     * 触发开始拖拽事件
     *
     * @param viewHolder viewHolder
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // This does nothing until initRecycleView has created the helper.
        if (itemTouchHelper != null) {
            itemTouchHelper?.startDrag(viewHolder);
        }
    }
}
