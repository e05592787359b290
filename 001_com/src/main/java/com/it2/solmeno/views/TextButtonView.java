/*
 * Button whose height is derived from its width and the aspect ratio of its background.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自定义控件
 */
public class TextButtonView extends Button {
    public TextButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private int width;
    private int height;

    private TextView textView;
    private ImageView imageViewbutton;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Uses only the width spec's size, ignoring its mode and the height spec, and needs a
        // background with positive intrinsic width. Example: a 300 by 100 background at width 600
        // gives height 200.
        height = (width*getBackground().getIntrinsicHeight())/getBackground().getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
