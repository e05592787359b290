/*
 * Adapter that places header and footer views around another RecyclerView adapter, shifting every
 * position by headerCount() in both directions. View types tell the kinds of rows apart: headers
 * take TYPE_HEADER plus their index and footers TYPE_FOOTER plus theirs. A zero-size placeholder
 * fills slot 0 when no header is added, and every other type comes from the wrapped adapter. An
 * observer registered in the constructor relays the wrapped adapter's events, and grid span sizes
 * are set when the adapter is attached.
 */
package com.draroro.superrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the header views, then the rows of the wrapped adapter, then the footer views. There is
 * always a header row at position 0 (an empty one until a header view is added), so a row's
 * adapter position is one past its index when one header is added or none. Headers and footers
 * take a whole line of a grid. Changes
 * that the wrapped adapter reports are passed on at the shifted positions. A drag step between two
 * rows goes to the ItemTouchHelperAdapter with the wrapped adapter's positions, and the move is
 * shown when it accepts it.
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    /**
     * The wrapped adapter's view types must stay out of the ranges starting here and at MIN_VALUE
     * / 2, or onCreateViewHolder would take its rows for headers or footers.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;
    /**
     * Sits one below the footer range, which only grows upward from TYPE_FOOTER, so it matches
     * neither headers nor footers.
     */
    private static final int TYPE_EMPTY_HEADER = TYPE_FOOTER - 1;

    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    /**
     * Null until setItemTouchHelperAdapter is called; while it is null, every drag move is refused
     * and dismisses are dropped.
     */
    private ItemTouchHelperAdapter mItemTouchHelperAdapter;

    public WrapperAdapter(Context context, RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // With no headers the offset is still 1 because of the placeholder, so a change at
                // wrapped position 3 is reported at 4.
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A block move becomes itemCount single moves: with from 2, to 5, count 2 and one
                // header, 3 goes to 6 and then 4 goes to 7.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + headerCount() + i, toPosition + headerCount() + i);
                }
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        // A full refresh is needed because every footer position shifts, and the first header
        // replaces the placeholder's view type.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooters.add(view);
        notifyDataSetChanged();
    }

    public void setItemTouchHelperAdapter(ItemTouchHelperAdapter itemTouchHelperAdapter) {
        mItemTouchHelperAdapter = itemTouchHelperAdapter;
    }

    private int headerCount() {
        // At least 1: with zero or one header the rows start at 1, and with three headers they
        // start at 3.
        return Math.max(1, mHeaders.size());
    }

    private boolean isRow(int position) {
        // Headers lie below this range, and footers lie at or above headerCount plus the wrapped
        // item count.
        return position >= headerCount() && position < headerCount() + mAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        // With no headers, 4 rows and 2 footers, the count is 1 + 4 + 2 = 7.
        return headerCount() + mAdapter.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return mHeaders.isEmpty() ? TYPE_EMPTY_HEADER : TYPE_HEADER + position;
        }
        if (!isRow(position)) {
            // The footer index is the position past the last row: with 1 header and 4 rows,
            // position 6 is footer 1 and gets TYPE_FOOTER + 1.
            return TYPE_FOOTER + position - headerCount() - mAdapter.getItemCount();
        }
        return mAdapter.getItemViewType(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY_HEADER) {
            View empty = new View(parent.getContext());
            // Zero-by-zero layout params keep the placeholder header from taking any space.
            empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return new FixedViewHolder(empty);
        }
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaders.size()) {
            // The holder wraps the added header view itself; no new view is inflated.
            return new FixedViewHolder(mHeaders.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooters.size()) {
            return new FixedViewHolder(mFooters.get(viewType - TYPE_FOOTER));
        }
        // Any type outside the fixed ranges is created by the wrapped adapter with the type it
        // returned from getItemViewType.
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fixed rows need no binding; rows are bound by the wrapped adapter at their own index.
        if (isRow(position)) {
            mAdapter.onBindViewHolder(holder, position - headerCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is installed only if the list already has a GridLayoutManager when this
        // adapter is attached.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Rows take one span each, while headers, footers and the placeholder take the
                    // full span count.
                    return isRow(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves that start or end on a header or footer are refused, so fixed rows never move.
        if (mItemTouchHelperAdapter == null || !isRow(fromPosition) || !isRow(toPosition)) {
            return false;
        }
        // Positions are shifted back: with one header, a drag from 3 to 4 asks the delegate for a
        // move from 2 to 3.
        boolean moved = mItemTouchHelperAdapter.onItemMove(fromPosition - headerCount(), toPosition - headerCount());
        if (moved) {
            // Once the delegate accepts, the wrapper reports the move itself at its own positions.
            notifyItemMoved(fromPosition, toPosition);
        }
        return moved;
    }

    @Override
    public void onItemDismiss(int position) {
        // Dismisses on fixed rows, or with no delegate set, do nothing.
        if (mItemTouchHelperAdapter != null && isRow(position)) {
            mItemTouchHelperAdapter.onItemDismiss(position - headerCount());
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
