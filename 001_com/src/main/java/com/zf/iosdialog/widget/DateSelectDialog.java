/*
 * Shows four wheels, read by id as month, am/pm, hour and minute, in a full-width sheet at the
 * bottom of the screen. The full constructor stores the suffix texts, builds the view, enables
 * closing on an outside touch, loads the item lists and sets the start positions. onCreate runs
 * the same build, load and position steps for an instance made with the no-arg constructor,
 * without storing suffixes or changing the outside-touch setting. Neither path shows the dialog,
 * so callers must call show(). Results are read as selected indexes through the get...Select
 * methods or through listeners, and the done button does nothing until setOnCompletListener gives
 * it a listener.
 */
package com.zf.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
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

import java.util.List;

public class DateSelectDialog {

    public Context context;
    public Dialog dialog;
    public LoopView lpMonth;
    public LoopView lpApm;
    public LoopView lpHour;
    public LoopView lpMinute;

    public TextView txt_title;
    public TextView txt_ok;
    public TextView txt_cancel;
    public Display display;
    public String withMonth = "";
    public String withApm = "";
    public String withHour = "";
    /**
     * Suffix texts handed to each wheel's setWithText; builderForYear reads them, so they must be
     * set before it runs.
     */
    public String withMinute = "";

    public DateSelectDialog() {
    }

    public DateSelectDialog(Context context, String title,
                            List<String> mMouth, List<String> mApm,
                            List<String> mHour, List<String> mMinute, int indexMonth,
                            int indexApm, int indexHour, int indexMinute, String withMonth,
                            String withApm, String withHour, String withMinute) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.withMonth = withMonth;
        this.withHour = withHour;
        this.withApm = withApm;
        this.withMinute = withMinute;
        builderForYear(title);
        setCanceledOnTouchOutside(true);
        setDataForYear(mMouth, mApm, mHour, mMinute);
        setPositionForYear(indexMonth, indexApm, indexHour, indexMinute);
    }

    private DateSelectDialog builderForYear(String title) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_date_select_dialog, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        lpMonth = (LoopView) view.findViewById(R.id.lp_month);
        lpApm = (LoopView) view.findViewById(R.id.lp_am);
        lpHour = (LoopView) view.findViewById(R.id.lp_hour);
        lpMinute = (LoopView) view.findViewById(R.id.lp_minute);
        lpMonth.setWithText(withMonth);
        lpApm.setWithText(withApm);
        lpHour.setWithText(withHour);
        lpMinute.setWithText(withMinute);
        // The am/pm wheel never loops, whether or not setNotLoop() is called.
        lpApm.setNotLoop();

        txt_title = (TextView) view.findViewById(R.id.title);
        txt_ok = (TextView) view.findViewById(R.id.complete);
        txt_cancel = (TextView) view.findViewById(R.id.back);
        // Back only dismisses and reports no result.
        txt_cancel.setOnClickListener( v -> dialog.dismiss());

        if (title != null) {
            txt_title.setText(title);
        }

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

    public void dimiss() {
        dialog.dismiss();
    }

    public LoopView getApmLoop() {
        return lpApm;
    }

    /**
     * Returns the selected index, not the text; map it through the list given to setDataForYear.
     */
    public int getApmSelect() {
        return lpApm.getSelectedItem();
    }

    public LoopView getHourLoop() {
        return lpHour;
    }

    public int getHourSelect() {
        return lpHour.getSelectedItem();
    }

    public LoopView getMinuteLoop() {
        return lpMinute;
    }

    public int getMinuteSelect() {
        return lpMinute.getSelectedItem();
    }

    public LoopView getMonthLoop() {
        return lpMonth;
    }

    public int getMonthSelect() {
        return lpMonth.getSelectedItem();
    }

    /**
     * Leaves the with* suffixes at their current values, which are empty strings after the no-arg
     * constructor.
     */
    public void onCreate(Context context, String title,
                         List<String> mMouth, List<String> mApm,
                         List<String> mHour, List<String> mMinute, int indexMonth,
                         int indexApm, int indexHour, int indexMinute) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        builderForYear(title);
        setDataForYear(mMouth, mApm, mHour, mMinute);
        setPositionForYear(indexMonth, indexApm, indexHour, indexMinute);
    }

    public DateSelectDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public DateSelectDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setDataForYear(List<String> mMonth, List<String> mApm,
                               List<String> mHour, List<String> mMinute) {
        lpMonth.setItems(mMonth);
        lpApm.setItems(mApm);
        lpHour.setItems(mHour);
        lpMinute.setItems(mMinute);
    }

    public void setNotLoop() {
        lpMonth.setNotLoop();
        lpApm.setNotLoop();
        lpHour.setNotLoop();
        lpMinute.setNotLoop();
    }

    /**
     * This class does not dismiss on done, so the listener must call dimiss() if the sheet should
     * close.
     */
    public void setOnCompletListener(View.OnClickListener onClickListener) {
        txt_ok.setOnClickListener(onClickListener);
    }


    /**
     * Listeners bind by position to the month, am/pm, hour and minute wheels in that order,
     * whatever the parameter names say.
     */
    public void setOnSelectedListener(OnItemSelectedListener listenerYear,
                                      OnItemSelectedListener listenerMonth, OnItemSelectedListener daySelected,
                                      OnItemSelectedListener hourSelected) {
        lpMonth.setListener(listenerYear);
        lpApm.setListener(listenerMonth);
        lpHour.setListener(daySelected);
        lpMinute.setListener(hourSelected);
    }

    /**
     * Month and am/pm indexes are 0-based, while hour and minute are 1-based: indexHour 1 selects
     * the first item, at position 0.
     */
    public void setPositionForYear(int indexMonth, int indexApm, int indexHour, int indexMinute) {
        lpMonth.setInitPosition(indexMonth);
        lpApm.setInitPosition(indexApm);
        lpHour.setInitPosition(indexHour - 1);
        lpMinute.setInitPosition(indexMinute - 1);
    }

    public void show() {
        dialog.show();
    }
}
