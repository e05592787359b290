/*
 * A skinnable tab label that can draw fake-bold text and shortens whatever text it receives to fit
 * the maxLenght limit. The limit comes from the txt_max_length attribute, falling back to the
 * tab_item_max_length integer resource. setText applies it through TextTools using the current
 * paint.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.utils.TextTools;

import skin.support.widget.SkinCompatTextView;

public class SolmenoTabTextView extends SkinCompatTextView {

    public boolean isBold;
    /**
     * Stays 0 unless the two-argument constructor reads the attribute.
     */
    public int maxLenght = 0;
    public SolmenoTabTextView(Context context) {
        super(context);
    }

    public SolmenoTabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.textAtt);
        isBold = ta.getBoolean(R.styleable.textAtt_isBold, false);
        maxLenght = ta.getInt(R.styleable.textAtt_txt_max_length,context.getResources().getInteger(R.integer.tab_item_max_length));
        ta.recycle();
        init();
    }

    public SolmenoTabTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void init(){
        setIncludeFontPadding(false);
        getPaint().setFakeBoldText(isBold);
    }

    public boolean isBold() {
        return isBold;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
        init();
        postInvalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null becomes an empty string so the toString call below has an object to work on.
        if (text==null){
            text = "";
        }
        // Shorten the text so that it fits within maxLenght when drawn
        text = TextTools.getAwailableDrawText(text.toString(),getPaint(),maxLenght);
        // The superclass stores and shows the shortened text, not the caller's.
        super.setText(text, type);
    }
}
