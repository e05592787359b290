/*
 * Base RecyclerView adapter whose view holder type must extend BaseSwipeableViewHolder, which adds
 * nothing to RecyclerView.ViewHolder.
 */
package com.draroro.superrecyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * An adapter whose rows may hold a SwipeLayout.
 */
public abstract class BaseSwipeAdapter<VH extends BaseSwipeAdapter.BaseSwipeableViewHolder> extends RecyclerView.Adapter<VH> {

    public static class BaseSwipeableViewHolder extends RecyclerView.ViewHolder {
        public BaseSwipeableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
