/*
 * Stacks a SwipeRefreshLayout holding the RecyclerView and a bottom-centred ProgressBar inside
 * this FrameLayout. The usual adapter, layout-manager, decoration and listener calls are passed
 * straight to the inner list. Every scroll event runs askForMore, which finds the last visible
 * position from a linear or staggered layout manager. When that position is near the end,
 * askForMore shows the bar, sets mLoadingMore and calls the OnMoreListener.
 */
package com.draroro.superrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A RecyclerView inside a pull-to-refresh layout, with a progress wheel at the bottom while more
 * items load. Pull-to-refresh works once a refresh listener is set; the
 * "more" listener is asked when the list is scrolled to within ITEM_LEFT_TO_LOAD_MORE items of its
 * end, and not again until hideMoreProgress.
 */
public class SuperRecyclerView extends FrameLayout {
    /**
     * A worked case: with 50 items and the last visible position at 40, 50 - 40 = 10 is within the
     * threshold and more are asked for; at position 39 the gap is 11 and nothing happens.
     */
    public static final int ITEM_LEFT_TO_LOAD_MORE = 10;

    private final RecyclerView mRecyclerView;
    private final SwipeRefreshLayout mSwipeToRefresh;
    private final ProgressBar mMoreProgress;
    private OnMoreListener mOnMoreListener;
    /**
     * Keeps askForMore from firing on every scroll event while a page loads; only hideMoreProgress
     * clears it.
     */
    private boolean mLoadingMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSwipeToRefresh = new SwipeRefreshLayout(context);
        mSwipeToRefresh.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        // Lets rows scroll under any padding a caller sets on the list instead of being cut off at
        // it.
        mRecyclerView.setClipToPadding(false);
        mSwipeToRefresh.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMoreProgress = new ProgressBar(context);
        mMoreProgress.setVisibility(View.GONE);
        // Added after the refresh layout, so the FrameLayout draws it on top of the list, pinned
        // to the bottom centre.
        addView(mMoreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        // Each scroll event, of any size or direction, re-checks whether more items are needed.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                askForMore();
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mSwipeToRefresh;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecyclerView.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        mRecyclerView.addOnItemTouchListener(listener);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.removeOnScrollListener(listener);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeToRefresh.setEnabled(true);
        mSwipeToRefresh.setOnRefreshListener(listener);
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        mOnMoreListener = onMoreListener;
    }

    /** Ends the pull-to-refresh wheel. */
    public void hideProgress() {
        mSwipeToRefresh.setRefreshing(false);
    }

    public void hideMoreProgress() {
        mMoreProgress.setVisibility(View.GONE);
        // Clearing the flag re-arms askForMore, so the next scroll near the end asks again even if
        // the last page added no items.
        mLoadingMore = false;
    }

    private void askForMore() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // Nothing happens until a listener, a layout manager and an adapter are all set, or while
        // a load is running.
        if (mOnMoreListener == null || mLoadingMore || manager == null || adapter == null) {
            return;
        }
        int lastVisible;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
        if (manager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible position, -1 for a span showing none; the
            // largest is kept, so lastVisible stays -1 only when no item shows.
            int[] last = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            lastVisible = -1;
            for (int position : last) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            // Any other layout manager type never triggers load-more.
            return;
        }
        int total = adapter.getItemCount();
        // lastVisible >= 0 rules out the case where no item is visible: with an empty adapter, 0 -
        // (-1) = 1 would otherwise pass the test.
        if (total - lastVisible <= ITEM_LEFT_TO_LOAD_MORE && lastVisible >= 0) {
            // The flag is set before the listener call, so any scroll reported while the listener
            // runs returns early.
            mLoadingMore = true;
            mMoreProgress.setVisibility(View.VISIBLE);
            mOnMoreListener.onMoreAsked(total, ITEM_LEFT_TO_LOAD_MORE, lastVisible);
        }
    }
}
