/*
 * Sets up a fragment's RecyclerView once its view exists, using a SwipeAdapter for the items.
 * Subclasses supply the RecyclerView, layout manager, item layout and per-item model, and
 * onViewCreated joins them through initRecycleView. The adapter from initSwipeAdapter is kept in
 * baseAdapter and wrapped in a WrapperAdapter that becomes the RecyclerView's adapter. Header and
 * footer views can therefore only be added after onViewCreated has run.
 */
package com.it2.solmeno.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draroro.superrecyclerview.WrapperAdapter
import qiu.niorgai.R

/**
 * 自动处理recyclerview基础逻辑的fragment  少每次最复杂的地方
 * <p/>
 * @param B 你的 Binding 布局类型
 */
abstract class BaseSwipRecyclerViewFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    /**
     * The unwrapped SwipeAdapter. Only initRecycleView assigns it, and applySkin uses it to
     * refresh rows.
     */
    var baseAdapter: SwipeAdapter? = null
        private set
    var viewHolder: BaseBindingViewHolder? = null

    fun addHeaderView(headerView: View) {
        // The adapter is only set in initRecycleView. Calling this earlier, or when
        // getRecyclerView returns null, throws. The cast expects the adapter to still be the
        // WrapperAdapter set there.
        if (getRecyclerView()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        } else {
            (getRecyclerView()?.adapter as WrapperAdapter).addHeaderView(headerView)
        }
    }

    fun addFooterView(footerView: View) {
        // Same precondition and cast as addHeaderView.
        if (getRecyclerView()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        } else {
            (getRecyclerView()?.adapter as WrapperAdapter).addFooterView(footerView)
        }
    }

    /**
     * 需要处理的RecyclerView
     */
    abstract fun getRecyclerView(): RecyclerView?

    /**
     * 每行显示的 管理类
     */
    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    /**
     * 子项布局
     */
    @LayoutRes
    abstract fun getItemLayoutID(): Int

    /**
     * 子项数据设置
     */
    abstract fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel

    /**
     * 分割线
     */
    open fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * The layout manager and decoration are applied first. baseAdapter is then built, so it is
     * non-null when wrapped. If getRecyclerView returns null, only baseAdapter is assigned.
     */
    open fun initRecycleView() {
        getRecyclerView()?.apply {
            layoutManager = initLayoutManager()
        }
        initItemDecoration()?.apply { getRecyclerView()?.addItemDecoration(this) }
        this.baseAdapter = initSwipeAdapter()
        getRecyclerView()?.apply {
            // Disables nested scrolling on the list, which matters inside the NestedScrollView
            // looked up in onViewCreated.
            isNestedScrollingEnabled = false
        }
        getRecyclerView()?.apply { adapter = WrapperAdapter(this@BaseSwipRecyclerViewFragment.context, baseAdapter) }
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinds the items so rows reflect the new skin.
        baseAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        val scrollView = view.findViewById<View>(
                R.id.scrollView)
        // Layouts without a NestedScrollView with id scrollView skip this. Posting waits for
        // layout before scrolling to the top.
        if (scrollView != null && scrollView is NestedScrollView) {
            scrollView.post { scrollView.scrollTo(0, 0) }
        }
    }

    /**
     * 处理子项BaseBindingViewHolder 中到view
     */
    open fun initViewHolderView(binding: ViewDataBinding) {

    }

    open fun initSwipeAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                // initViewHolderView runs on the fresh binding before the holder is built, once
                // per created holder.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                        getItemLayoutID(), parent, false)
                // This holder is not stored in viewHolder.
                initViewHolderView(binding)
                return object : SwipeViewHolder(binding) {
                    // Passes the holder's own binding to initItemXmlModel. The result type here is
                    // nullable.
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel? {
                        return initItemXmlModel(position, item, binding)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
