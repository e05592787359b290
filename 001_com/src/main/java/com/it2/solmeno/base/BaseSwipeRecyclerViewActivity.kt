/*
 * Builds a swipe-row list during onCreate. initRecycleView applies the subclass's layout manager
 * and optional decoration and creates the SwipeAdapter. It wraps that adapter in a WrapperAdapter
 * for header and footer views, then connects refresh, load-more and a touch listener on the list.
 * Row holders inflate getItemLayoutID through data binding and get their model from
 * initItemXmlModel. The unwrapped adapter is kept so baseAdapter can return it and applySkin can
 * rebind the rows.
 */
package com.it2.solmeno.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.it2.solmeno.BaseActivity
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.OnMoreListener
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.WrapperAdapter

/**
 * Base for lists whose rows swipe open to show their buttons (delete, edit). The subclass supplies
 * the list view, the layout manager, the row layout and a model for each row.
 */
abstract class BaseSwipeRecyclerViewActivity<B : ViewDataBinding> : BaseActivity<B>() {
    /**
     * The unwrapped adapter; its positions exclude the WrapperAdapter's header offset.
     */
    private var swipeAdapter: SwipeAdapter? = null

    abstract fun getItemLayoutID(): Int

    abstract fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel

    /**
     * If this returns null, the list is never set up, and addHeaderView and addFooterView throw.
     */
    abstract fun getRecyclerView(): SuperRecyclerView?

    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs inside a subclass's super.onCreate call, before the rest of that subclass's
        // onCreate, so getRecyclerView and the isCan hooks must already work by then.
        initRecycleView()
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
     * The counts arrive as SuperRecyclerView reports them, including the WrapperAdapter's header
     * slot and footers.
     */
    open fun onLoadMore(numberOfItems: Int, numberBeforeMore: Int, currentItemPos: Int) {}

    open fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Throws until initRecycleView has assigned swipeAdapter.
     */
    open val baseAdapter: SwipeAdapter
        get() = swipeAdapter!!

    open fun initRecycleView() {
        getRecyclerView()?.setLayoutManager(initLayoutManager())
        initItemDecoration()?.let { getRecyclerView()?.addItemDecoration(it) }
        // Created before wrapping, because WrapperAdapter subscribes to its changes in its
        // constructor.
        swipeAdapter = initSwipeAdapter()
        // The !! cannot fail here, since the line above has just assigned swipeAdapter.
        getRecyclerView()?.setAdapter(WrapperAdapter(this@BaseSwipeRecyclerViewActivity, swipeAdapter!!))
        // isCanRefresh and isCanLoadMore are read only here, once for each onCreate.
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
        // A touch elsewhere in the list closes the row that is swiped open.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    open fun initSwipeAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                // attachToParent is false, because RecyclerView adds the row view itself.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@BaseSwipeRecyclerViewActivity),
                    getItemLayoutID(),
                    parent,
                    false
                )
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                        // The outer class's initItemXmlModel is named explicitly and receives this
                        // holder's own row binding.
                        return this@BaseSwipeRecyclerViewActivity.initItemXmlModel(position, any, binding)
                    }
                }
            }
        }
    }

    fun addHeaderView(headerView: View) {
        // The list's adapter is the WrapperAdapter set in initRecycleView; before that, or with no
        // list view, this throws.
        if (null == getRecyclerView()?.getAdapter()) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerView()?.getAdapter() as WrapperAdapter).addHeaderView(headerView)
    }

    fun addFooterView(footerView: View) {
        // Same check as for headers; footers come after every row of swipeAdapter.
        if (null == getRecyclerView()?.getAdapter()) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerView()?.getAdapter() as WrapperAdapter).addFooterView(footerView)
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinds every row so the bound views pick up the new skin.
        swipeAdapter?.notifyDataSetChanged()
    }
}
