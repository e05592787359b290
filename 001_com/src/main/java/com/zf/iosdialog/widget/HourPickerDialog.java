package com.zf.iosdialog.widget;

import android.content.Context;

import com.peldetia.meitu.wheelviewdemo.view.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an hour (0-23) and minute wheel as soon as it is made, starting at the given time; OK
 * closes it and hands the picked time to onClickOk.
 */
public abstract class HourPickerDialog {
    public final LoopView lpHour;
    public final LoopView lpMinute;

    public HourPickerDialog(Context context, String title, int hour, int minute) {
        WheelDialog sheet = new WheelDialog(context, title, 2);
        lpHour = sheet.wheels[0];
        lpMinute = sheet.wheels[1];
        lpHour.setItems(numbers(24));
        lpMinute.setItems(numbers(60));
        lpHour.setInitPosition(hour);
        lpMinute.setInitPosition(minute);
        sheet.ok.setOnClickListener(v -> {
            sheet.dialog.dismiss();
            onClickOk(lpHour.getSelectedItem(), lpMinute.getSelectedItem());
        });
        sheet.dialog.show();
    }

    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    public abstract void onClickOk(int hour, int minute);
}
