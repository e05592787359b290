/*
 * Shows a bubble-styled popup list of tappable rows, built from one inflated layout held in
 * baseView. The constructor reads the default display and calls builder(), which looks up the
 * content, title and volume views and wraps baseView in a BlurDialog that closes on an outside
 * touch. Callers fill rows with setSheetItems, then open the dialog with show() or with
 * showAtLocation(View), which pins it beside an anchor view. Tapping a row reports its item code
 * to the listener and dismisses the dialog. The volume views are only looked up here and handed
 * out through getters.
 */
package com.zf.iosdialog.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zf.iosdialog.OnSheetMyItemClickListner;
import com.zf.iosdialog.R;
import com.zf.iosdialog.bean.SheetItem;

import java.util.List;

public class BubbleDialog {

    /**
     * Each constant's name field holds a hex color string for Color.parseColor; Black is the
     * default row text color in setSheetItems.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), Black("#535353"), Gray("#CDCDC1");

        public String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * The value lives on the shared enum constant, so a change affects every later use of that
         * color in the process.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    ;

    public Activity context;
    public BlurDialog dialog;
    public TextView tvTitle;
    public ScrollView sLayout_content;
    public LinearLayout lLayout_content;
    public ImageView ivMute;
    public RelativeLayout rlVolume;
    public SeekBar seekBar;
    public TextView tvVolume;
    public Display display;
    public View baseView;
    public List<SheetItem> listSheetItems;

    public BubbleDialog(Activity context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        builder();
    }

    /**
     * Every other method reads dialog or a view found here, so this must run first; the
     * constructor already calls it.
     */
    public BubbleDialog builder() {
        baseView = LayoutInflater.from(context).inflate(R.layout.view_bubble_actionsheet, null);
        baseView.setPadding(0, 0, 0, 0);
        sLayout_content = (ScrollView) baseView.findViewById(R.id.sLayout_content);
        lLayout_content = (LinearLayout) baseView.findViewById(R.id.lLayout_content);
        ivMute = (ImageView) baseView.findViewById(R.id.iv_volume);
        tvVolume = (TextView) baseView.findViewById(R.id.tv_volume);
        seekBar = (SeekBar) baseView.findViewById(R.id.yodar_volume_seekbar);
        rlVolume = (RelativeLayout) baseView.findViewById(R.id.lay_volume);

        // 定义Dialog布局和参数
        dialog = new BlurDialog(context, R.style.AlertDialogStyle);
        // Placed after the dialog is created because it forwards to it.
        setCanceledOnTouchOutside(true);
        dialog.setContentView(baseView);
        tvTitle = (TextView) baseView.findViewById(R.id.title);
        return this;
    }

    public void close() {
        dialog.dismiss();
    }

    public ImageView getIvMute() {
        return ivMute;
    }

    public RelativeLayout getRlVolume() {
        return rlVolume;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public TextView getTvVolume() {
        return tvVolume;
    }

    public ScrollView getsLayout_content() {
        return sLayout_content;
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public BubbleDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BubbleDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The list is stored even when null or empty, in which case no row is added; rows are appended
     * to lLayout_content in list order.
     */
    public void setSheetItems(List<SheetItem> list, final OnSheetMyItemClickListner itemLisenner) {
        this.listSheetItems = list;
        if (list == null || list.size() <= 0) {
            return;
        }

        int size = this.listSheetItems.size();
        // From seven items up, the scroll view is fixed at half the screen height, e.g. 960 px on
        // a 1920 px display, so long lists scroll; shorter lists keep the layout's height.
        if (size >= 7) {
            // 高度设置为屏幕的一半
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            params.height = display.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }

        // 循环添加条目
        for (int i = 1; i <= size; i++) {
            final SheetItem sheetItem = listSheetItems.get(i - 1);
            String strItem = sheetItem.getStrItemName();
            TextView tvSheetItem = (TextView) LayoutInflater.from(context).inflate(R.layout.android_dialog_bubble_sheetitem, null);
            tvSheetItem.setText(strItem);
            // A zero resource id means no drawable: iconRes goes on the left, icGointo on the
            // right, and either may appear alone.
            if (sheetItem.getIcGointo() != 0 && sheetItem.getIconRes() != 0) {
                tvSheetItem.setCompoundDrawablesWithIntrinsicBounds(sheetItem.getIconRes(), 0, sheetItem.getIcGointo(), 0);
            } else if (sheetItem.getIcGointo() != 0) {
                tvSheetItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, sheetItem.getIcGointo(), 0);
            } else if (sheetItem.getIconRes() != 0) {
                tvSheetItem.setCompoundDrawablesWithIntrinsicBounds(sheetItem.getIconRes(), 0, 0, 0);
            }
            final int index = i;
            tvSheetItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is used without a null check, so callers must pass one whenever
                    // the list is not empty.
                    itemLisenner.onClickItem(sheetItem.getItemCode());
                    dialog.dismiss();
                }
            });

            if (sheetItem.getTextColor() != null) {
                tvSheetItem.setTextColor(sheetItem.getTextColor());
            } else {
                tvSheetItem.setTextColor(Color.parseColor(SheetItemColor.Black.getName()));
            }
            // 背景图片
            if (index == size) {
                // 最后一条使用无分割线的背景
                tvSheetItem.setBackgroundResource(R.drawable.actionsheet_bubble_with_no_line_selector);
            }
            lLayout_content.addView(tvSheetItem);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * Gravity TOP|RIGHT makes lp.x an offset from the right screen edge. For example, a screen
     * width of 1080 and an anchor at x 900 that is 100 wide give 1080 - (900 + 120) = 60, so the
     * bubble's right edge is at 1020, 20 px past the anchor's right edge at 1000. lp.y puts the
     * top at the anchor's vertical middle: y 200 and height 80 give 240.
     */
    public void showAtLocation(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        lp.x = display.getWidth() - (location[0] + v.getWidth() * 6 / 5);
        lp.y = location[1] + v.getHeight() / 2;
        dialogWindow.setAttributes(lp);
        show();
    }

}
