package com.draroro.superrecyclerview.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Starts dragging a row, for example from its drag handle.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
