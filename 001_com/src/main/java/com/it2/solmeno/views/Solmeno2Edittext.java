package com.it2.solmeno.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** The app's input field: an edit text without font padding. */
public class Solmeno2Edittext extends AppCompatEditText {
	public Solmeno2Edittext(Context context) {
		this(context, null);
	}

	public Solmeno2Edittext(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIncludeFontPadding(false);
	}
}
