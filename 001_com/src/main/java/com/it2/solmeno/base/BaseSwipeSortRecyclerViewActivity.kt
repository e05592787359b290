/*
 * Base activity that sets up a SuperRecyclerView whose rows can be swiped and drag-sorted, with
 * each row bound through data binding. During onCreate, initRecycleView sets the layout manager
 * and optional decoration and builds the SwipeAdapter. It wraps that adapter in a WrapperAdapter
 * and attaches the refresh and load-more listeners only if they are enabled. Subclasses supply the
 * row layout and a per-row model through initItemXmlModel, and drag moves come back through
 * onItemMove. Header, footer, drag and skin calls all depend on initRecycleView having run.
 */
package com.it2.solmeno.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.it2.solmeno.BaseActivity
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.OnMoreListener
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.WrapperAdapter
import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter
import com.draroro.superrecyclerview.helper.SimpleItemTouchHelperCallback

abstract class BaseSwipeSortRecyclerViewActivity<B : ViewDataBinding> : BaseActivity<B>() {
    /**
     * Stays null until initRecycleView assigns it, so reading baseAdapter before then throws a
     * NullPointerException.
     */
    private var swipeAdapter: SwipeAdapter? = null
    /**
     * Stays null before initRecycleView, which makes onStartDrag a silent no-op until setup is
     * done.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * The default initSwipeAdapter inflates this layout for every row, whatever the view type.
     */
    abstract fun getItemLayoutID(): Int

    /**
     * The default adapter never calls this overload, so using several row layouts means overriding
     * initSwipeAdapter as well.
     */
    open fun getItemLayoutID(viewType: Int): Int {
        return 0
    }

    /**
     * Called on every bind with the row's own SwipeViewHolder, and the returned model becomes
     * binding variable 1 of that row.
     */
    abstract fun initItemXmlModel(position: Int, item: Any?, holder: RecyclerView.ViewHolder?): BaseXmlModel

    abstract fun getRecyclerView(): SuperRecyclerView?

    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so getRecyclerView must already return the view here;
        // if it returns null, each safe call is skipped and nothing is wired.
        initRecycleView()
    }

    //是否可以刷新
    open fun isCanRefresh(): Boolean {
        // Read only once, inside initRecycleView, so changing the answer after onCreate has no
        // effect.
        return false
    }

    /**
     * Called only if isCanRefresh returned true during setup.
     */
    open fun onRefresh() {}

    //是否可以加在更多
    open fun isCanLoadMore(): Boolean {
        return false
    }

    /**
     * Gets the three counts from SuperRecyclerView's OnMoreListener unchanged.
     */
    open fun onLoadMore(numberOfItems: Int, numberBeforeMore: Int, currentItemPos: Int) {}

    open fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open val baseAdapter: SwipeAdapter
        get() = swipeAdapter!!

    open fun initRecycleView() {
        getRecyclerView()?.setLayoutManager(initLayoutManager())
        val itemDecoration = initItemDecoration()
        if (itemDecoration != null) {
            getRecyclerView()?.addItemDecoration(itemDecoration)
        }
        // The adapter is assigned before it is wrapped, so baseAdapter and the wrapper share the
        // same instance.
        swipeAdapter = initSwipeAdapter()
        val wrapperAdapter =
            WrapperAdapter(this@BaseSwipeSortRecyclerViewActivity, swipeAdapter!!)
        // After this the view's adapter is the WrapperAdapter, which addHeaderView and
        // addFooterView cast to.
        getRecyclerView()?.setAdapter(wrapperAdapter)
        if (isCanRefresh()) {
            getRecyclerView()?.setRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    this@BaseSwipeSortRecyclerViewActivity.onRefresh()
                }
            })
        }
        if (isCanLoadMore()) {
            getRecyclerView()?.setOnMoreListener(object : OnMoreListener {
                override fun onMoreAsked(
                    numberOfItems: Int,
                    numberBeforeMore: Int,
                    currentItemPos: Int
                ) {
                    onLoadMore(
                        numberOfItems,
                        numberBeforeMore,
                        currentItemPos
                    )
                }
            })
        }
        // Only moves reach the subclass; onItemDismiss is empty, so a dismiss gesture changes no
        // data.
        wrapperAdapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@BaseSwipeSortRecyclerViewActivity.onItemMove(fromPosition, toPosition)
            }

            override fun onItemDismiss(position: Int) {}
        })
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(wrapperAdapter))
        // The helper attaches to the inner RecyclerView of the SuperRecyclerView, not to the
        // wrapper view itself.
        itemTouchHelper?.attachToRecyclerView(getRecyclerView()?.getRecyclerView())
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }


    open fun initSwipeAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                // attachToParent is false because the RecyclerView adds the row view itself.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@BaseSwipeSortRecyclerViewActivity),
                    getItemLayoutID(),
                    parent,
                    false
                )
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                        return this@BaseSwipeSortRecyclerViewActivity.initItemXmlModel(
                            position,
                            any,
                            this
                        )
                    }
                }
            }
        }
    }

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        if (itemTouchHelper != null) {
            itemTouchHelper?.startDrag(viewHolder)
        }
    }

    /**
     * Whatever this returns is what the WrapperAdapter's ItemTouchHelperAdapter reports for each
     * move; the default is false.
     */
    open fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    fun addHeaderView(headerView: View) {
        // Throws if initRecycleView has not set the adapter yet, or if getRecyclerView returns
        // null.
        if (null == getRecyclerView()?.getAdapter()) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerView()?.getAdapter() as WrapperAdapter).addHeaderView(headerView)
    }

    fun addFooterView(footerView: View) {
        if (null == getRecyclerView()?.getAdapter()) {
            throw NullPointerException("setAdapter must be called first!")
        }
        (getRecyclerView()?.getAdapter() as WrapperAdapter).addFooterView(footerView)
    }

    override fun applySkin() {
        super.applySkin()
        // Reading baseAdapter requires initRecycleView to have run; the full refresh rebinds every
        // row after the skin changes.
        val adapter: RecyclerView.Adapter<*>? = baseAdapter
        adapter?.notifyDataSetChanged()
    }
}
