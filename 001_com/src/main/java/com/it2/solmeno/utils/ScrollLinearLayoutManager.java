/*
 * RecyclerView linear layout manager whose vertical scrolling can be switched off at run time
 * through a public flag.
 */
package com.it2.solmeno.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    public boolean canVerticalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // When the flag is true, this defers to the normal orientation check, so a horizontal
        // layout still reports false.
        if (canVerticalScroll) {
            return super.canScrollVertically();
        } else {
            return false;
        }
    }

    public void setmCanVerticalScroll(boolean mCanVerticalScroll) {
        this.canVerticalScroll = mCanVerticalScroll;
    }
}
