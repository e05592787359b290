/*
 * Radio button that can draw its label in fake bold and passes every label through
 * TextTools.getAwailableDrawText with its paint and maxLenght. Both settings come from the textAtt
 * styleable, and only the two-argument constructor reads it.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.utils.TextTools;

import skin.support.widget.SkinCompatRadioButton;

public class MgRadioButton extends SkinCompatRadioButton {

    public boolean isBold;  //是否加粗显示Title
    public int maxLenght = 0;
    public MgRadioButton(Context context) {
        super(context);
    }

    public MgRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The attributes are read by position. Index 0 is the bold flag (default false), and index
        // 1 is the length limit, which defaults to the tab_item_max_length integer resource.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.textAtt);
        isBold = ta.getBoolean(0, false);
        maxLenght = ta.getInt(1, context.getResources().getInteger(R.integer.tab_item_max_length));
        ta.recycle();
        // The one- and three-argument constructors skip this step, so they keep isBold false and
        // maxLenght 0 and never clear the font padding.
        init();
    }

    private void init() {
        setIncludeFontPadding(false);
        getPaint().setFakeBoldText(isBold);
    }

    public MgRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isBold() {
        return isBold;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 设置是否加粗
     * @param isBold
     */
    public void setBold(boolean isBold) {
        this.isBold = isBold;
        // Running init again pushes the new flag into the paint. postInvalidate then redraws the
        // view and may be called off the UI thread.
        init();
        postInvalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (text == null) {
            // A null label becomes empty text, so toString below never runs on null.
            text = "";
        }
        text = TextTools.getAwailableDrawText(text.toString(), getPaint(), maxLenght);
        super.setText(text, type);
    }
}
