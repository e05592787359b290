/*
 * Builds a dialog with no window title, holding a rounded translucent black panel. The panel shows
 * a spinner, with white centred text under it. setTitle writes into that text view, because the
 * window's own title bar is removed.
 */
package com.it2.solmeno.views.buttomdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The screens' "please wait" dialog: a spinner above the title text. */
public class LoadingDialog extends Dialog {
	private final TextView titleView;

	public LoadingDialog(Context context) {
		super(context);
		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setGravity(Gravity.CENTER);
		int pad = (int) (20 * density);
		panel.setPadding(pad, pad, pad, pad);
		// The panel is at least 120 dp wide, so a short or empty title still gives a square-ish
		// box.
		panel.setMinimumWidth((int) (120 * density));
		GradientDrawable background = new GradientDrawable();
		// The panel is 80 percent opaque black.
		background.setColor(0xCC000000);
		background.setCornerRadius(10 * density);
		panel.setBackground(background);
		panel.addView(new ProgressBar(context));
		titleView = new TextView(context);
		titleView.setTextColor(0xFFFFFFFF);
		titleView.setGravity(Gravity.CENTER);
		titleView.setPadding(0, pad / 2, 0, 0);
		panel.addView(titleView);
		setContentView(panel);
		if (getWindow() != null) {
			// A transparent window background lets the panel's rounded corners show.
			getWindow().setBackgroundDrawable(new ColorDrawable(0));
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// The text goes into the panel, not the removed window title.
		titleView.setText(title);
	}
}
