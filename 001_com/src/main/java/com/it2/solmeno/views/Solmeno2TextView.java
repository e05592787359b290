/*
 * A skinnable text view that can draw its text fake-bold. The flag comes from the isBold attribute
 * in XML or from setBold, and font padding is removed whenever the flag is applied.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.solmeno.moogen.ui.R;

import skin.support.widget.SkinCompatTextView;

public class Solmeno2TextView extends SkinCompatTextView {

    public boolean isBold;

	public Solmeno2TextView(Context context) {
		super(context);
	}

	public Solmeno2TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.textAtt);
		isBold = ta.getBoolean(R.styleable.textAtt_isBold, false);
		ta.recycle();
		init();
	}

	/**
	 * Takes no attributes and does not run init, so text is drawn without fake bold and with the
	 * superclass font padding.
	 */
	public Solmeno2TextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    private void init(){
        setIncludeFontPadding(false);
        getPaint().setFakeBoldText(isBold);
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
        init();
        postInvalidate();
    }
}
