package com.it2.solmeno.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/** The app's key button (remote-control keys, panel keys): a button without font padding. */
public class Solmeno2Button extends AppCompatButton {
	public Solmeno2Button(Context context) {
		this(context, null);
	}

	public Solmeno2Button(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIncludeFontPadding(false);
	}
}
