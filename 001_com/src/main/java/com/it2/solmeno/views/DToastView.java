package com.it2.solmeno.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A device message (an alarm, a notice) shown near the top of the screen for the given number of
 * milliseconds: a bold title line above the message.
 */
public class DToastView {
	private final Toast toast;
	private final int duration;

	private DToastView(Context context, String title, String content, int duration) {
		Context app = context.getApplicationContext();
		float density = app.getResources().getDisplayMetrics().density;
		LinearLayout panel = new LinearLayout(app);
		panel.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (14 * density);
		panel.setPadding(pad, pad, pad, pad);
		GradientDrawable background = new GradientDrawable();
		background.setColor(0xE6333333);
		background.setCornerRadius(8 * density);
		panel.setBackground(background);
		TextView titleView = new TextView(app);
		titleView.setText(title);
		titleView.setTextColor(0xFFFFFFFF);
		titleView.getPaint().setFakeBoldText(true);
		panel.addView(titleView);
		TextView contentView = new TextView(app);
		contentView.setText(content);
		contentView.setTextColor(0xFFDDDDDD);
		panel.addView(contentView);
		toast = new Toast(app);
		toast.setView(panel);
		toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, (int) (56 * density));
		toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		this.duration = duration;
	}

	public static DToastView makeText(Context context, String title, String content, int duration) {
		return new DToastView(context, title, content, duration);
	}

	/** Shows the message and takes it away once its time is up. */
	public void show() {
		toast.show();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				toast.cancel();
			}
		}, duration);
	}
}
