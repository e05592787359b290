package com.draroro.superrecyclerview.helper;

/**
 * Told of the rows that SimpleItemTouchHelperCallback moves or dismisses.
 */
public interface ItemTouchHelperAdapter {
    /** True when the item was moved. */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
