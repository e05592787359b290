/*
 * Picks a duration as minutes and seconds, with an optional hundred-millisecond column, in a
 * full-width sheet at the bottom of the screen. Each constructor sets isThreeColumn, and the
 * titled ones also set titlename, before calling builder(), because builder reads both to pick the
 * layout and set the title. The constructor then presets the wheels and shows the dialog at once.
 * Wheel listeners keep minu, sec and msec in step with the selection, and the OK and Cancel
 * buttons pass those three values to onClickOk or onClickCancel before dismissing. Both hooks are
 * empty here, so overriding them is how a caller gets the result.
 */
package com.zf.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetia.meitu.wheelviewdemo.view.LoopView;
import com.peldetia.meitu.wheelviewdemo.view.OnItemSelectedListener;
import com.zf.iosdialog.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 计时器选择框：分，秒，可选毫秒列
 **/
public class CalculagraphPickerDialog {

    public Context context;
    public Dialog dialog;

    public LoopView lpMinute;
    public LoopView lpSec;
    public LoopView lpMsec;

    public List<String> mMinute = new ArrayList<String>();
    public List<String> mSec = new ArrayList<String>();
    public List<String> mMsec = new ArrayList<String>();

    public TextView txt_title;
    public TextView txt_ok;
    public TextView txt_cancel;
    public boolean isThreeColumn;
    public Display display;
    public String titlename;
    /**
     * Current minute and second; the wheels list 0 to 59, so a wheel index equals its value.
     */
    public int minu;
    public int sec;
    /**
     * Milliseconds in steps of 100, from 0 to 900; the two-column constructors set it to -1 and
     * hide the msec wheel.
     */
    public int msec;

    public CalculagraphPickerDialog(Context context, int minute, int second) {
        this.context = context;
        this.isThreeColumn = false;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        msec = -1;

        builder();
        setCanceledOnTouchOutside(true);
        // 初始化数据
        initPickerPosition(minute, second, -1);
        // Shown from the constructor, so callers need no separate show() call.
        show();
    }

    public CalculagraphPickerDialog(Context context, int minute, int second, int msec) {
        this.context = context;
        this.isThreeColumn = true;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        builder();
        setCanceledOnTouchOutside(true);
        // 初始化数据
        initPickerPosition(minute, second, msec);
        show();
    }

    public CalculagraphPickerDialog(Context context, String titlename, int minute, int second) {
        this.context = context;
        this.titlename = titlename;
        this.isThreeColumn = false;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        msec = -1;
        builder();
        setCanceledOnTouchOutside(true);
        // 初始化数据
        initPickerPosition(minute, second, -1);
        show();
    }

    public CalculagraphPickerDialog(Context context, String titlename, int minute, int second, int msec) {
        this.context = context;
        this.titlename = titlename;
        this.isThreeColumn = true;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        builder();
        setCanceledOnTouchOutside(true);
        // 初始化数据
        initPickerPosition(minute, second, msec);
        show();
    }

    /**
     * 添加监听
     */
    private void addTimerPickListener() {
        lpMinute.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Items are decimal strings, so parsing yields the value: index 7 gives 7, and on
                // the msec wheel index 0 ("000") gives 0 and index 3 gives 300.
                minu = Integer.parseInt(mMinute.get(index));
            }
        });
        lpSec.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                sec = Integer.parseInt(mSec.get(index));
            }
        });
        lpMsec.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                msec = Integer.parseInt(mMsec.get(index));
            }
        });
    }

    private CalculagraphPickerDialog builder() {
        View view = null;
        // Both layouts must contain an lp_msec view, because initTimerPickView uses it in either
        // mode.
        if (isThreeColumn) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.view_calculagraphpicker_dialog, null);
        } else {
            view = LayoutInflater.from(context).inflate(
                    R.layout.view_calculagraphpicker_dialog_2, null);
        }
        // 初始化控件
        initTimerPickView(view);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        txt_ok = (TextView) view.findViewById(R.id.tv_ok);
        txt_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        txt_title = (TextView) view.findViewById(R.id.txt_title);

        // Set only when a title was given and the layout has a txt_title view.
        if (titlename != null && txt_title != null) {
            txt_title.setText(titlename);
        }

        txt_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel also reports the current selection, not the values passed to the
                // constructor.
                onClickCancel(minu, sec, msec);
                dialog.dismiss();
            }
        });

        txt_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickOk(minu, sec, msec);
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new BlurDialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * 初始化控件值
     */
    private void initPickerPosition(int minute, int second, int msec) {
        minu = minute;
        sec = second;
        this.msec = msec;
        // setInitPosition takes an index. Minute and second map directly, and msec / 100 turns
        // milliseconds into the msec wheel's index, e.g. 700 gives 7. In the two-column form, -1 /
        // 100 is 0 under Java integer division, so the hidden wheel starts at its first item.
        lpMinute.setInitPosition(minute);
        lpSec.setInitPosition(second);
        lpMsec.setInitPosition(msec / 100);
    }

    /**
     * 初始化pick控件
     */
    private void initTimerPickView(View view) {
        lpMinute = (LoopView) view.findViewById(R.id.lp_minute);
        lpSec = (LoopView) view.findViewById(R.id.lp_second);
        lpMsec = (LoopView) view.findViewById(R.id.lp_msec);
        if (!isThreeColumn) {
            lpMsec.setVisibility(View.GONE);
        }
        // 分,秒和毫秒
        for (int i = 0; i < 60; i++) {
            mMinute.add(i + "");
        }
        for (int i = 0; i < 60; i++) {
            mSec.add(i + "");
        }
        for (int i = 0; i < 10; i++) {
            // Index 0 is written "000" and the rest as i * 100, giving "000", "100" up to "900".
            mMsec.add(i == 0 ? "000" : i * 100 + "");
        }

        float density = context.getResources().getDisplayMetrics().density;

        // 设置原始数据
        lpMinute.setItems(mMinute);
        lpMinute.setItemsVisible(9);
        lpSec.setItems(mSec);
        lpSec.setItemsVisible(9);
        lpMsec.setItems(mMsec);
        lpMsec.setItemsVisible(9);

        // Listeners are attached here, before initPickerPosition sets the start positions.
        addTimerPickListener();
    }

    public void dimiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    /**
     * Empty hook, meant to be overridden; it receives the values current at the tap.
     */
    public void onClickCancel(int minute, int second, int msec) {
    }

    ;

    public void onClickOk(int minute, int second, int msec) {
    }

    ;

    public CalculagraphPickerDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CalculagraphPickerDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    // 设置消失事件的监听
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }

    public void show() {
        dialog.show();
    }
}
