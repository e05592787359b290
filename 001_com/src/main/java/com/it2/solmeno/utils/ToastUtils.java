/*
 * Builds the app's Android toasts. The text-only overloads go straight to Toast.makeText. The icon
 * overloads first resolve a string resource where one is given, then go through the private show,
 * which builds a vertical layout in code and sets it as the toast's custom view. Every path uses
 * the application context rather than the caller's context.
 */
package com.it2.solmeno.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's toasts: a plain text toast, or a dark rounded panel with an icon (success, failure,
 * ...) above the text, placed by the given gravity. A null context shows nothing.
 */
public class ToastUtils {

	public static void showToast(Context context, String text) {
		showToast(context, text, Toast.LENGTH_SHORT);
	}

	public static void showToast(Context context, String text, int duration) {
		if (context != null) {
			Toast.makeText(context.getApplicationContext(), text, duration).show();
		}
	}

	/**
	 * The null check has to come before getString, because resolving the resource needs the
	 * context; the String overload below can leave the check to show.
	 */
	public static void showToast(Context context, int textRes, int iconRes, int gravity) {
		if (context != null) {
			show(context, context.getString(textRes), iconRes, gravity, Toast.LENGTH_SHORT);
		}
	}

	public static void showToast(Context context, String text, int iconRes, int gravity) {
		show(context, text, iconRes, gravity, Toast.LENGTH_SHORT);
	}

	public static void showLongToast(Context context, int textRes, int iconRes, int gravity) {
		if (context != null) {
			show(context, context.getString(textRes), iconRes, gravity, Toast.LENGTH_LONG);
		}
	}

	private static void show(Context context, String text, int iconRes, int gravity, int duration) {
		if (context == null) {
			return;
		}
		Context app = context.getApplicationContext();
		float density = app.getResources().getDisplayMetrics().density;
		LinearLayout panel = new LinearLayout(app);
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setGravity(Gravity.CENTER);
		// 16 dp of padding, for example 32 px on a screen of density 2; half of it also separates
		// the icon from the text below it.
		int pad = (int) (16 * density);
		panel.setPadding(pad, pad, pad, pad);
		GradientDrawable background = new GradientDrawable();
		background.setColor(0xCC000000);
		background.setCornerRadius(8 * density);
		panel.setBackground(background);
		// An iconRes of 0 means no icon, so the panel holds only the text, and the text then gets
		// no top padding either.
		if (iconRes != 0) {
			ImageView icon = new ImageView(app);
			icon.setImageResource(iconRes);
			panel.addView(icon);
		}
		TextView message = new TextView(app);
		message.setText(text);
		message.setTextColor(0xFFFFFFFF);
		message.setGravity(Gravity.CENTER);
		message.setPadding(0, iconRes != 0 ? pad / 2 : 0, 0, 0);
		panel.addView(message);
		Toast toast = new Toast(app);
		toast.setView(panel);
		toast.setDuration(duration);
		// A gravity of 0 falls back to the centre of the screen.
		toast.setGravity(gravity == 0 ? Gravity.CENTER : gravity, 0, 0);
		toast.show();
	}
}
