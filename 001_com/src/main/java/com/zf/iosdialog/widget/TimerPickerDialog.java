/*
 * Holds a three-wheel WheelDialog that onCreate builds. The public fields stay null until then.
 * onCreate does not show the dialog, so callers show dialog and read the picked positions from the
 * wheels themselves.
 */
package com.zf.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;

import com.peldetia.meitu.wheelviewdemo.view.LoopView;

import java.util.List;

/**
 * A three-wheel picker; onCreate builds it with the items and first positions of each wheel.
 */
public class TimerPickerDialog {
    public Dialog dialog;
    public LoopView lpFirst;
    public LoopView lpSecond;
    public LoopView lpThird;

    public TimerPickerDialog() {
    }

    public void onCreate(Context context, String title, List<String> first, List<String> second,
                         List<String> third, int indexFirst, int indexSecond, int indexThird) {
        WheelDialog sheet = new WheelDialog(context, title, 3);
        dialog = sheet.dialog;
        lpFirst = sheet.wheels[0];
        lpSecond = sheet.wheels[1];
        lpThird = sheet.wheels[2];
        lpFirst.setItems(first);
        lpSecond.setItems(second);
        lpThird.setItems(third);
        lpFirst.setInitPosition(indexFirst);
        lpSecond.setInitPosition(indexSecond);
        lpThird.setInitPosition(indexThird);
        // OK only dismisses; nothing here reports the selection.
        sheet.ok.setOnClickListener(v -> dialog.dismiss());
    }
}
