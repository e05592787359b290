/*
 * Builds a bottom sheet dialog that lists clickable rows, made from SheetItem objects, under an
 * optional title bar. The constructor caches the default display and calls builder() itself.
 * builder() inflates the layout, makes it as wide as the display and places the dialog window at
 * the bottom-left corner with zero offset. setSheetItems then inflates one TextView per item into
 * the content layout; a row click reports that item's code to the listener and dismisses the
 * dialog. The title setters reveal the title bar, whose back icon closes the dialog.
 */
package com.zf.iosdialog.widget;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.zf.iosdialog.OnSheetMyItemClickListner;
import com.zf.iosdialog.R;
import com.zf.iosdialog.bean.SheetItem;

import java.util.List;

/**
 * 底部弹出的ActionSheetDialog，可带标题
 */
public class AndroidDialog {

    /**
     * Each constant holds a color string for Color.parseColor; in this file only Black is read, as
     * the default row color. The name field is public and settable, and enum constants are shared,
     * so changing it affects every later use.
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

        public void setName(String name) {
            this.name = name;
        }
    }

    public Activity context;
    public Dialog dialog;
    public TextView txt_title;
    public TextView txt_cancel;
    public LinearLayout lLayout_content;
    public ScrollView sLayout_content;
    public boolean showTitle = false;
    public List<SheetItem> listSheetItems;
    public Display display;

    public interface OnSheetItemClickListener {
        void onClick(int currentTag);
    }

    public View layTitle;
    public ImageView ivBack;
    public TextView tvSure;

    /**
     * builder() already runs here, so callers need not call it. Calling it again creates a second
     * dialog with new views.
     */
    public AndroidDialog(Activity context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        builder();
    }

    public AndroidDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_actionsheet, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setPadding(0, 0, 0, 0);
        // Zero padding plus a minimum width equal to the display width lets the sheet span the
        // screen.
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        sLayout_content = (ScrollView) view
                .findViewById(R.id.sLayout_content);

        lLayout_content = (LinearLayout) view
                .findViewById(R.id.lLayout_content);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        // The cancel row stays hidden until setBottomVisible(); its click only dismisses.
        txt_cancel.setVisibility(View.GONE);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        layTitle = view.findViewById(R.id.layTitle);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvSure = (TextView) view.findViewById(R.id.txt_sure);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Called only after the dialog exists, because the setter uses it; by default a touch
        // outside the sheet cancels it.
        setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y set to 0 puts the window flush against the bottom edge
        // of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 关闭对话框
     */
    public void close() {
        dialog.dismiss();
    }

    /**
     * 是否显示
     */
    public boolean isShow() {
        return dialog.isShowing();
    }

    public AndroidDialog setBottomVisible() {
        txt_cancel.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置Dialog是否可以取消
     * @param isCancelable
     */
    public AndroidDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * 点击非输入内容的区域，Dialog可以消失
     * @param isConTouchOutside
     */
    public AndroidDialog setCanceledOnTouchOutside(boolean isConTouchOutside) {
        dialog.setCanceledOnTouchOutside(isConTouchOutside);
        return this;
    }

    /**
     * @param sheetItems
     *            所有条目
     * @param itemListener
     *            条目点击回调
     */
    public void setSheetItems(List<SheetItem> sheetItems,
                              final OnSheetMyItemClickListner itemListener) {
        // The list is stored as given. A null or empty list returns before any row is added.
        listSheetItems = sheetItems;
        if (listSheetItems == null || listSheetItems.size() <= 0) {
            return;
        }

        int size = listSheetItems.size();
        // 添加条目过多的时候控制高度
        if (size >= 9) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content
                    .getLayoutParams();
            params.height = display.getHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }

        // Item项
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every row shares this one params object, with a fixed height taken from a dimension
        // resource.
        itemParams.height = context.getResources().getDimensionPixelSize(R.dimen.dialog_item_Height);

        // Rows are appended to the content layout, so a second call adds more rows rather than
        // replacing the first ones.
        for (int i = 0; i < size; i++) {
            final SheetItem sheetItem = listSheetItems.get(i);
            final String strItemName = sheetItem.getStrItemName();
            // 循环添加条目
            TextView textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.android_dialog_sheetitem, null);
            textView.setText(strItemName);
            int iconRes = sheetItem.getIconRes();
            // A nonzero icon resource is drawn to the left of the text; 0 means no icon.
            if (sheetItem.getIconRes() != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            }

            // 背景图片,最后一项使用的背景不同
            if (i == size - 1) {
                textView.setBackgroundResource(R.drawable.bg_item_white_selector);
            } else {
                textView.setBackgroundResource(R.drawable.bg_item_selector);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // 点击条目的事件
                    itemListener.onClickItem(sheetItem.getItemCode());
                    dialog.dismiss();
                }
            });

            // Rows with no color of their own use the Black constant's color.
            if (sheetItem.getTextColor() != null) {
                textView.setTextColor(sheetItem.getTextColor());
            } else {
                textView.setTextColor(Color.parseColor(SheetItemColor.Black.getName()));
            }

            lLayout_content.addView(textView, itemParams);
        }
    }

    /**
     * Same as setTitle, and in addition makes the confirm text visible.
     */
    public AndroidDialog setSureTitle(String title) {
        showTitle = true;
        layTitle.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        tvSure.setVisibility(View.VISIBLE);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return this;
    }

    /**
     * Shows the title bar with the given text and wires the back icon to close(); showTitle is set
     * to true.
     */
    public AndroidDialog setTitle(String title) {
        showTitle = true;
        layTitle.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        return this;
    }

}
