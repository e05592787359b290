/*
 * Base activity for screens with one RecyclerView: onCreate configures the list through subclass
 * hooks (layout manager, optional decoration, adapter), then scrolls an optional NestedScrollView
 * back to the top. The default adapter inflates getItemLayoutID with data binding and asks
 * initItemXmlModel for each item's model, and a skin change redraws every item.
 */
package com.it2.solmeno.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.it2.solmeno.BaseActivity
import com.draroro.superrecyclerview.WrapperAdapter
import qiu.niorgai.R

/**
 * activity 只初始化subView中有RecycleView 并且只有一个时，可以使用此活动
 */
abstract class BaseSingleRecyclerViewActivity<B : ViewDataBinding> : BaseActivity<B>() {


    abstract fun getRecyclerView(): RecyclerView?
    var baseAdapter: BaseAdapter? = null
        private set
    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call overwrites
     * it.
     */
    var viewHolder: BaseBindingViewHolder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getRecyclerView returns null, every list step is skipped but the adapter is still
        // created and stored.
        initRecycleView()
        val view = findViewById<View>(R.id.scrollView)
        //滚动View回到最顶部
        if (view != null && view is NestedScrollView) {
            // Posted so the scroll runs after messages already queued, such as the first layout
            // pass, and is not undone by it.
            view.post { view.scrollTo(0, 0) }
        }
    }

    abstract fun getItemLayoutID(): Int

    /**
     * 设置列表的layoutManager
     */
    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    /**
     * 自定义list item 分割线
     */
    open fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            getRecyclerView()?.addItemDecoration(itemDecoration)
        }
        baseAdapter = initBaseAdapter()
        // With nested scrolling off, the list moves with the enclosing scroll view instead of
        // scrolling on its own.
        getRecyclerView()?.isNestedScrollingEnabled = false
        // The list sees the WrapperAdapter, while baseAdapter keeps the unwrapped adapter that
        // applySkin notifies.
        getRecyclerView()?.adapter = WrapperAdapter(this, baseAdapter)
    }

    /**
     * 初始化adapter 可以用这个方法apply各种各样关系的adapter
     */
    open fun initBaseAdapter(): com.it2.solmeno.base.BaseAdapter? {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@BaseSingleRecyclerViewActivity),
                        getItemLayoutID(), parent, false)
                viewHolder = object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return this@BaseSingleRecyclerViewActivity.initItemXmlModel(position, any,
                                this.binding)
                    }

                    init {
                        // Runs during construction, before the holder is assigned to viewHolder,
                        // so subclasses set up views once per holder.
                        initViewHolderView(binding)
                    }
                }
                return viewHolder!!
            }


        }
    }


    abstract fun initItemXmlModel(position: Int, any: Any?, binding: ViewDataBinding): BaseXmlModel
    open fun initViewHolderView(binding: ViewDataBinding) {

    }

    override fun applySkin() {
        super.applySkin()
        baseAdapter?.notifyDataSetChanged()
    }
}
