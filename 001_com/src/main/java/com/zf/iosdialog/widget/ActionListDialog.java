/*
 * Builds a bottom-anchored dialog that lists strings, each with the same leading icon, and reports
 * the tapped position to a listener. The constructor only stores its inputs and the default
 * display. builder() inflates the layout and creates the Dialog, so it must run before setTitle,
 * setCancelable, setCanceledOnTouchOutside, show or dismiss, which all use the views or the dialog
 * it creates. Setters that return this can be chained.
 */
package com.zf.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zf.iosdialog.R;

import java.util.ArrayList;

/**
 * ActionListDialog是自定义的底部弹出的Dialog,效果与iOS上的类似，从屏幕底部弹出功能列表
 */
public class ActionListDialog {
    public Context context;
    public Dialog dialog;
    public TextView txt_title;
    public ListView listView;
    public boolean showTitle = false;
    public Display display;
    public OnSheetItemClickListener onSheetItemClickListener;
    public ArrayList<String> listString;
    /**
     * Drawable resource drawn at the start of every row.
     */
    public int iconRes;

    public ActionListDialog(Context context, ArrayList<String> listString, int iconRes) {
        this.context = context;
        this.listString = listString;
        this.iconRes = iconRes;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionListDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionlist, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // 获取自定义Dialog布局中的控件
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        listView = (ListView) view.findViewById(R.id.list);
        MyAdapter adapter = new MyAdapter(context, listString);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at tap time, so it may be set before or after builder();
                // with none set, taps are ignored.
                if (onSheetItemClickListener != null) {
                    onSheetItemClickListener.onClick(position);
                }
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // With LEFT|BOTTOM gravity, x and y are offsets from the bottom-left corner, so zero puts
        // the dialog flush against it. Together with a minimum width equal to the display width,
        // the dialog spans the bottom of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ActionListDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionListDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 点击条目的接口
     */
    public void setOnSheetItemClickListener(OnSheetItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

    public ActionListDialog setTitle(String title) {
        // showTitle is only set here; the title view becomes visible only once a title is given.
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Adapter over the same list passed to the constructor; getCount reads its size on each call,
     * so the list's current size decides the row count.
     */
    public class MyAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<String> list;
        public LayoutInflater mInflater;

        public MyAdapter(Context ctx, ArrayList<String> list) {
            this.list = list;
            this.context = ctx;
            mInflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // The icon is applied only when a row view is inflated; recycled views already carry
            // it.
            if (convertView == null) {
                textView = (TextView) mInflater.inflate(R.layout.view_actionlist_item, parent, false);
                textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                convertView = textView;
            } else {
                textView = (TextView) convertView;
            }
            String s = list.get(position);
            if (s != null) {
                textView.setText(s);
            }
            return convertView;
        }
    }
}
