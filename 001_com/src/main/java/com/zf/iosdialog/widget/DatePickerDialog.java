package com.zf.iosdialog.widget;

import android.content.Context;
import android.view.Display;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间(yyyy-MM-dd)
 */
public class DatePickerDialog extends TimerPickerDialog {

    public Context context;
    public Display display;
    public int minute;
    public int hour;
    public List<String> mYear = new ArrayList<String>();
    public List<String> mMouth = new ArrayList<String>();
    public List<String> mDay = new ArrayList<String>();

    public DatePickerDialog(int startY, int startM, int stopY) {
        super();

    }

    /**
     * Lists are filled before onCreate: the years from startY to stopY (stopY left out), each month
     * and day; the wheels start at startY, month startM (1-12) and day 1.
     */
    public DatePickerDialog(Context context, int startY, int startM, int stopY) {
        // 年月日
        for (int i = startY; i < stopY; i++) {
            mYear.add(i + "");
        }
        for (int i = 1; i <= 12; i++) {
            mMouth.add(i < 10 ? "0" + i : i + "");
        }
        for (int i = 1; i <= 31; i++) {
            mDay.add(i < 10 ? "0" + i + "" : i + "");
        }
        super.onCreate(context, null, mYear, mMouth, mDay, 0, startM - 1, 0);

    }

}
