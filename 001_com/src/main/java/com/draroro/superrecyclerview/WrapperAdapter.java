package com.draroro.superrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.draroro.superrecyclerview.helper.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the header views, then the rows of the wrapped adapter, then the footer views. Changes
 * that the wrapped adapter reports are passed on at the shifted positions. A drag step between two
 * rows goes to the ItemTouchHelperAdapter with the wrapped adapter's positions, and the move is
 * shown when it accepts it.
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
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
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + mHeaders.size() + i, toPosition + mHeaders.size() + i);
                }
            }
        });
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooters.add(view);
        notifyDataSetChanged();
    }

    public void setItemTouchHelperAdapter(ItemTouchHelperAdapter itemTouchHelperAdapter) {
        mItemTouchHelperAdapter = itemTouchHelperAdapter;
    }

    private boolean isRow(int position) {
        return position >= mHeaders.size() && position < mHeaders.size() + mAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER + position;
        }
        if (!isRow(position)) {
            return TYPE_FOOTER + position - mHeaders.size() - mAdapter.getItemCount();
        }
        return mAdapter.getItemViewType(position - mHeaders.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaders.size()) {
            return new FixedViewHolder(mHeaders.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooters.size()) {
            return new FixedViewHolder(mFooters.get(viewType - TYPE_FOOTER));
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isRow(position)) {
            mAdapter.onBindViewHolder(holder, position - mHeaders.size());
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (mItemTouchHelperAdapter == null || !isRow(fromPosition) || !isRow(toPosition)) {
            return false;
        }
        boolean moved = mItemTouchHelperAdapter.onItemMove(fromPosition - mHeaders.size(), toPosition - mHeaders.size());
        if (moved) {
            notifyItemMoved(fromPosition, toPosition);
        }
        return moved;
    }

    @Override
    public void onItemDismiss(int position) {
        if (mItemTouchHelperAdapter != null && isRow(position)) {
            mItemTouchHelperAdapter.onItemDismiss(position - mHeaders.size());
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
