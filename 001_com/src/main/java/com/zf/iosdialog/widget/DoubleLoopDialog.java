package com.zf.iosdialog.widget;

import android.content.Context;

import com.peldetia.meitu.wheelviewdemo.view.LoopView;

import java.util.List;

/**
 * A picker of up to three wheels, left, center and right (a caller may hide one). setItems puts
 * the lists given at construction on the wheels; OK reports the position of each wheel, cancel
 * reports the cancel.
 */
public class DoubleLoopDialog {
    public interface DoubleCompleteLister {
        void OnCancle();

        void OnCompleteList(int left, int center, int right);
    }

    private final WheelDialog sheet;
    private final List<String> leftItems;
    private final List<String> centerItems;
    private final List<String> rightItems;
    private DoubleCompleteLister listener;

    /**
     * moreItems is not shown: the three wheels hold the first three lists.
     */
    public DoubleLoopDialog(Context context, List<String> leftItems, List<String> centerItems,
                            List<String> rightItems, List<String> moreItems) {
        sheet = new WheelDialog(context, "", 3);
        this.leftItems = leftItems;
        this.centerItems = centerItems;
        this.rightItems = rightItems;
        sheet.ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnCompleteList(getLeftLoopView().getSelectedItem(),
                        getCenterLoopView().getSelectedItem(), getRightLoopView().getSelectedItem());
            }
        });
        sheet.dialog.setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.OnCancle();
            }
        });
    }

    public LoopView getLeftLoopView() {
        return sheet.wheels[0];
    }

    public LoopView getCenterLoopView() {
        return sheet.wheels[1];
    }

    public LoopView getRightLoopView() {
        return sheet.wheels[2];
    }

    public void setOnCompleteListener(DoubleCompleteLister listener) {
        this.listener = listener;
    }

    public void setItems() {
        getLeftLoopView().setItems(leftItems);
        getCenterLoopView().setItems(centerItems);
        getRightLoopView().setItems(rightItems);
    }

    public void setTitle(String title) {
        sheet.title.setText(title);
    }

    public void setLeftSelectPosition(int position) {
        getLeftLoopView().setInitPosition(position);
    }

    public void setRightSelectPosition(int position) {
        getRightLoopView().setInitPosition(position);
    }

    public void show() {
        sheet.dialog.show();
    }

    public void dimiss() {
        sheet.dialog.dismiss();
    }
}
