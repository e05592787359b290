/*
 * Builds the list each time the fragment's view is created. initRecycleView sets the subclass's
 * layout manager and optional decoration, creates the row adapter and wraps it in a WrapperAdapter
 * for headers and footers. It also connects refresh and load-more to the overridable hooks when
 * they are enabled. Each row holder inflates getItemLayoutID with data binding and gets its model
 * from initItemXmlModel together with that row's binding. addHeaderView and addFooterView reach
 * the WrapperAdapter through the list view, so they work only after onViewCreated.
 */
package com.it2.solmeno.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draroro.superrecyclerview.OnMoreListener
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.WrapperAdapter

/**
 * Fragment whose list is a SuperRecyclerView (pull to refresh, load more). The subclass supplies
 * the list view, the layout manager, the row layout and a model for each row.
 * <p/>
 * @param B 你的 Binding 布局类型
 */
abstract class BaseRecyclerViewFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    /**
     * The unwrapped row adapter; the list's own adapter is the WrapperAdapter around it, so
     * positions here carry no header offset.
     */
    var baseAdapter: BaseAdapter? = null
        private set
    /**
     * Overwritten by each holder created, so it refers to the most recently created row, not to
     * any given position.
     */
    var viewHolder: BaseBindingViewHolder? = null

    /**
     * If this returns null, addHeaderView and addFooterView throw NullPointerException.
     */
    abstract fun getRecyclerView(): SuperRecyclerView?

    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    @LayoutRes
    abstract fun getItemLayoutID(): Int

    /**
     * Called by each row holder, with binding being that holder's own inflated row binding.
     */
    abstract fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel

    open fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    //是否可以刷新
    open fun isCanRefresh(): Boolean {
        return false
    }

    open fun onRefresh() {}

    //是否可以加载更多
    open fun isCanLoadMore(): Boolean {
        return false
    }

    /**
     * The total includes the WrapperAdapter's header slot and footers, exactly as
     * SuperRecyclerView counted them.
     */
    open fun onLoadMore(numberOfItems: Int, numberBeforeMore: Int, currentItemPos: Int) {}

    fun addHeaderView(headerView: View) {
        // Only valid after initRecycleView has set the WrapperAdapter.
        if (getRecyclerView()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerView()?.adapter as WrapperAdapter).addHeaderView(headerView)
    }

    fun addFooterView(footerView: View) {
        if (getRecyclerView()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerView()?.adapter as WrapperAdapter).addFooterView(footerView)
    }

    open fun initRecycleView() {
        getRecyclerView()?.setLayoutManager(initLayoutManager())
        initItemDecoration()?.let { getRecyclerView()?.addItemDecoration(it) }
        // Created before wrapping, because WrapperAdapter registers its observer on it in the
        // constructor.
        baseAdapter = initBaseAdapter()
        // Rows live in baseAdapter; the view gets the wrapper that holds the headers and footers.
        getRecyclerView()?.adapter = WrapperAdapter(context, baseAdapter)
        // The hooks are read only here, so overriding isCanRefresh or isCanLoadMore takes effect
        // only for lists built after the override.
        if (isCanRefresh()) {
            getRecyclerView()?.setRefreshListener(SwipeRefreshLayout.OnRefreshListener { onRefresh() })
        }
        if (isCanLoadMore()) {
            getRecyclerView()?.setOnMoreListener(object : OnMoreListener {
                override fun onMoreAsked(numberOfItems: Int, numberBeforeMore: Int, currentItemPos: Int) {
                    onLoadMore(numberOfItems, numberBeforeMore, currentItemPos)
                }
            })
        }
    }

    /**
     * Runs from the holder's init block, once for each created holder, before any item is bound.
     */
    open fun initViewHolderView(binding: ViewDataBinding) {

    }

    open fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // Inflated with attachToParent false, because RecyclerView attaches the row view
                // itself.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                        getItemLayoutID(), parent, false)
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, binding)
                    }
                }
                // Returns the holder just stored, so the !! cannot fail.
                return viewHolder!!
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a fresh adapter and fresh
        // listeners.
        initRecycleView()
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinds the rows so they pick up the new skin.
        baseAdapter?.notifyDataSetChanged()
    }
}
