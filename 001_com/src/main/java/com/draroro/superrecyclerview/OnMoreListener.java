package com.draroro.superrecyclerview;

/**
 * Asked for more items when the list is scrolled near its end.
 */
public interface OnMoreListener {
    /**
     * @param overallItemsCount      the items in the list now
     * @param itemsBeforeMore        how many items before the end the request is made
     * @param maxLastVisiblePosition the last visible position
     */
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
