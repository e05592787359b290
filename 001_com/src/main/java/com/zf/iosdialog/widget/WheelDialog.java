/*
 * Builds the bottom sheet in code: a vertical layout with a bar of cancel, title and OK, above a
 * row of wheelCount equal-width LoopViews, all in a plain Dialog anchored at the bottom left. The
 * constructor neither shows the dialog nor gives OK a click action; each picker does both.
 */
package com.zf.iosdialog.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetia.meitu.wheelviewdemo.view.LoopView;

/**
 * The bottom sheet of the wheel pickers: cancel, the title and OK in a row above the wheels, side
 * by side. Cancel cancels the sheet; OK does what the picker sets.
 */
class WheelDialog {
    final Dialog dialog;
    final TextView title;
    final TextView ok;
    final LoopView[] wheels;

    WheelDialog(Context context, String titleText, int wheelCount) {
        // 16dp in pixels, used as padding on all four sides of each of the three bar texts.
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, context.getString(android.R.string.cancel), padding);
        title = text(context, titleText, padding);
        ok = text(context, context.getString(android.R.string.ok), padding);
        bar.addView(cancel);
        // Width 0 with weight 1 gives the title all the room between the two buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        wheels = new LoopView[wheelCount];
        for (int i = 0; i < wheelCount; i++) {
            wheels[i] = new LoopView(context);
            // Each wheel gets weight 1, so the wheels share the row width equally.
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        if (context instanceof Activity) {
            // Only an Activity context stretches the sheet to the display width; any other context
            // leaves the dialog at its own width.
            root.setMinimumWidth(((Activity) context).getWindowManager().getDefaultDisplay().getWidth());
        }
        dialog = new Dialog(context);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        // cancel() rather than dismiss() runs the dialog's cancel listener, which DoubleLoopDialog
        // uses to report OnCancle.
        cancel.setOnClickListener(v -> dialog.cancel());
    }

    private static TextView text(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static int dp(Context context, int dp) {
        // Converted with the display density and then truncated, so 16dp at density 1.33 gives
        // 21.28, cut to 21 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
