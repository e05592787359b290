/*
 * Wraps an Android Dialog in a chained builder that shows an optional title, an optional message
 * and up to two buttons. Callers construct it, call builder() to inflate the views and create the
 * dialog, chain the setters, and finish with show(). Each setter only fills its view and raises a
 * show flag while every view stays hidden. show() runs setLayout(), which reads the four flags to
 * choose which views appear, the message's top margin and each button's background. Button clicks
 * run the caller's listener and then dismiss the dialog.
 */
package com.zf.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zf.iosdialog.R;

/**
 * 仿iOS的AlertDialog
 */
public class AlertDialog {
    public Context context;
    public Dialog dialog;
    public LinearLayout lLayout_bg;
    public TextView txt_title;
    public TextView txt_msg;
    public Button btn_neg;
    public Button btn_pos;
    public ImageView img_line;
    public Display display;
    /**
     * The four show flags are written only by the setters and read only by setLayout(); they start
     * false, so any part never set stays hidden.
     */
    public boolean showTitle = false;
    public boolean showMsg = false;
    public boolean showPosBtn = false;
    public boolean showNegBtn = false;

    /**
     * Only caches the default display; builder() later uses its width to size the dialog card.
     */
    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any setter, show(), dismiss() or isShowing(), since they all use the views
     * and dialog created here. Calling it again builds fresh hidden views but keeps the flags as
     * they were.
     */
    public AlertDialog builder() {
        // 加载布局
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_alertdialog, null);

        // 加载控件
        lLayout_bg = (LinearLayout) view
                .findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        // Every part starts GONE so that setLayout() alone decides visibility from the flags.
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (ImageView) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the background layout is given 85% of the display width, with
        // its height wrapping the content; e.g. a 1080 px wide display gives (int) 918.0 = 918 px.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public void show() {
        // setLayout() runs before the dialog is shown, so visibility, margins and backgrounds are
        // final when the window first appears.
        setLayout();
        dialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 是否显示
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * 设置标题
     *
     * @param title
     *            标题
     */
    public AlertDialog setTitle(String title) {
        // An empty string turns the title off again and keeps the old text. Any other value goes
        // straight to setText, including null.
        showTitle = true;
        if ("".equals(title)) {
            showTitle = false;
        } else {
            txt_title.setText(title);
        }

        return this;
    }

    /**
     * 设置Dialog是否可以取消
     * @param isCancelable
     */
    public AlertDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * 点击非输入内容的区域，Dialog可以消失
     * @param isConTouchOutside
     */
    public AlertDialog setCanceledOnTouchOutside(boolean isConTouchOutside) {
        dialog.setCanceledOnTouchOutside(isConTouchOutside);
        return this;
    }

    /**
     * 设置中间提示信息
     */
    public AlertDialog setMsg(String msg) {
        // Unlike setTitle, an empty message still marks the message as shown, only with empty
        // text.
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("");
        } else {
            txt_msg.setText(msg);
        }

        return this;
    }

    /**
     * 设置负面按钮,show格式/setNegativeButton(“”,null)
     */
    public AlertDialog setNegativeButton(String negText, final View.OnClickListener listener) {

        // The listener may be null, which makes this a plain close button. Otherwise the listener
        // runs first and the dismiss follows.
        showNegBtn = true;
        if ("".equals(negText)) {
            btn_neg.setText("");
        } else {
            btn_neg.setText(negText);
        }

        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * 设置正面按钮,show格式/setPositiveButton(“”,null)
     */
    public AlertDialog setPositiveButton(String posText, final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(posText)) {
            btn_pos.setText("");
        } else {
            btn_pos.setText(posText);
        }

        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * Turns the show flags into final visibility. It runs on every show(), so flags set between
     * two shows take effect on the next one.
     */
    private void setLayout() {
        // With neither title nor message, the title view is shown with empty text, so a text row
        // still sits above the buttons.
        if (!showTitle && !showMsg) {
            txt_title.setText("");
            txt_title.setVisibility(View.VISIBLE);
        }

        // The message's params object is changed in place: 15 dp of top margin below a title, 30
        // dp without one, converted to pixels with the display metrics; e.g. at density 2.0 that
        // gives 30 px or 60 px.
        LinearLayout.LayoutParams msgParams = (LinearLayout.LayoutParams) txt_msg.getLayoutParams();
        if (showTitle) {
            msgParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            txt_title.setVisibility(View.VISIBLE);
        } else {
            msgParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        // With no button set, the positive button is shown alone, with empty text, the
        // single-button background and a click that only dismisses.
        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("");
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            btn_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // Both buttons: left and right backgrounds, plus the divider image between them.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            img_line.setVisibility(View.VISIBLE);
        }

        // One button only: it takes the single-button background and the divider stays hidden.
        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

    }
}
