/*
 * Wraps a Context to fetch colors through ResourceUtils and dimensions rounded to whole pixels.
 */
package com.it2.solmeno.utils.cropiwa.util;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

import com.it2.solmeno.views.skin.utils.ResourceUtils;

/**
 * Simplify getting resources
 */
public class ResUtil {
    public Context context;

    public ResUtil(Context context) {
        this.context = context;
    }

    @ColorInt public int color(@ColorRes int colorRes) {
        return ResourceUtils.INSTANCE.getColor(context,colorRes);
    }

    public int dimen(@DimenRes int dimenRes) {
        // getDimension returns pixels as a float. Math.round turns 10.5 into 11 and 10.4 into 10.
        return Math.round(context.getResources().getDimension(dimenRes));
    }
}
