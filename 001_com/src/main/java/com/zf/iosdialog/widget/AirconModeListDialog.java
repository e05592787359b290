/*
 * Shows a bubble-styled list dialog of strings with per-row icons, placed next to a reference view
 * and optionally ending in a "load more" footer. builder() inflates the layout, wires the adapter
 * and item clicks, and creates the Dialog. It also fixes the list height for four or more rows and
 * adds the footer when loading style is on, and it must run before the show, dismiss and title
 * methods. Loading more starts from a footer tap, or from the list coming to rest at its bottom
 * once setProgressGone(false) has registered this object as scroll listener. It calls
 * PopWindowInterface.load once until the caller clears the loading flag through setIsLoading or
 * setProgressGone.
 */
package com.zf.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zf.iosdialog.R;

import java.util.ArrayList;

/**
 * 气泡样式的空调模式列表Dialog，可显示在参考view附近，支持底部加载更多
 */
public class AirconModeListDialog implements AbsListView.OnScrollListener {
    public Context context;
    public Dialog dialog;
    public TextView txt_title;
    public ListView listView;
    public LinearLayout loadingLayout;
    public ProgressBar progressBar;
    public TextView textView;
    public boolean showTitle = false;
    public DisplayMetrics metric;
    public OnSheetItemClickListener onSheetItemClickListener;
    public ArrayList<String> listString;
    /**
     * Icon resource per row, read by position in getView, so it needs at least as many entries as
     * listString.
     */
    public ArrayList<Integer> listIcons;
    /**
     * Row shown as selected; it defaults to 0, so the first row is selected until setSelectPostion
     * is called.
     */
    public int selectPos;
    public MyAdapter adapter;

    // 默认图标
    public int headIconRes;
    public int secondIconRes;
    public int thirdIconRes;

    // 气泡布局及上下箭头
    public View view;
    public ImageView ivTop;
    public ImageView ivBottom;

    /**
     * Guards load(): it is set when a load is requested and cleared only by setIsLoading or
     * setProgressGone, so repeated taps or scrolls do not request again.
     */
    public boolean isLoading;
    public boolean isLoadingStyle;
    // 是否为最后一条的可视Item
    public View lastVisibleItemView;
    /**
     * Defaults to true; only the constructor that takes it as its second argument can turn off the
     * fixed list height.
     */
    public boolean isFixedHeight = true;

    public AirconModeListDialog(Context context, ArrayList<String> listString, ArrayList<Integer> listIcons) {
        this.context = context;
        this.listString = listString;
        this.listIcons = listIcons;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics gives the full display size including system bars; the show methods use
        // it to turn screen positions into offsets from the right or bottom edge.
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * Same as the first constructor, plus the choice of whether builder() adds the load-more
     * footer.
     */
    public AirconModeListDialog(Context context, ArrayList<String> listString, ArrayList<Integer> listIcons, boolean isLoadingStyle) {
        this.context = context;
        this.listString = listString;
        this.listIcons = listIcons;
        this.isLoadingStyle = isLoadingStyle;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    public AirconModeListDialog(Context context, boolean isFixedHeight, ArrayList<String> listString, ArrayList<Integer> listIcons) {
        this.context = context;
        this.listString = listString;
        this.listIcons = listIcons;
        this.isFixedHeight = isFixedHeight;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    private void addFootView() {
        // The footer starts idle, with its text shown and the spinner hidden. Because it is added
        // as a footer, ListView counts it in totalItemCount.
        loadingLayout = (LinearLayout) LinearLayout.inflate(context, R.layout.dslv_footview, null);
        loadingLayout.setBackgroundResource(R.drawable.actionsheet_bubble_with_line_selector);
        progressBar = (ProgressBar) loadingLayout.findViewById(R.id.progressbar);
        textView = (TextView) loadingLayout.findViewById(R.id.tv_loading);

        textView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        textView.setText(context.getResources().getString(R.string.load_more));
        addListener(loadingLayout);
        listView.addFooterView(loadingLayout);
    }

    private void addListener(LinearLayout loadingLayout) {
        loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingMore();
            }
        });
    }

    /**
     * The spinner and loading text appear on every trigger, but load() runs only when no load is
     * in progress. With no callback set the flag is still raised, so later triggers only show the
     * spinner until it is cleared.
     */
    private void loadingMore() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(context.getResources().getString(R.string.loading));
        if (!isLoading) {
            if (null != popWindowInterface) {
                popWindowInterface.load();
            }
            isLoading = true;
        }
    }

    public AirconModeListDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(R.layout.view_bubble_actionlist_aircon, null);

        // 获取自定义Dialog布局中的控件
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        listView = (ListView) view.findViewById(R.id.list);
        ivTop = (ImageView) view.findViewById(R.id.iv_top);
        ivBottom = (ImageView) view.findViewById(R.id.iv_bottom);

        // 设置默认上下拉图标
        ivTop.setImageResource(R.drawable.air_bubble_top_normal);
        ivBottom.setImageResource(R.drawable.air_bubble_bottom_arrow);

        txt_title.setBackgroundResource(R.drawable.aircon_item_no_line);
        adapter = new MyAdapter(context, listString);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSheetItemClickListener != null) {
                    onSheetItemClickListener.onClick(position);
                }
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        // 条目较多时固定列表高度
        if (listString.size() >= 4 && isFixedHeight) {
            // The cast requires the list to sit in a LinearLayout. With four or more rows and
            // fixed height on, the list takes the dimension's height and scrolls within it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.list_bubble_max_height1);
            listView.setLayoutParams(layoutParams);
        }

        // 添加footLoading
        if (isLoadingStyle) {
            // Needs listView already inflated, since the footer is attached to it.
            addFootView();
        }
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    // 记录列表最后一个子项，用于判断是否滚动到底部
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount - firstVisibleItem - 1 is the child index of the last row, footer
        // included. With 10 rows and row 6 first on screen it is child 3, and getChildAt returns
        // null when that row is not on screen.
        lastVisibleItemView = listView.getChildAt(totalItemCount - firstVisibleItem - 1);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only when scrolling stops: if the last row is on screen and its bottom meets the
        // list's bottom edge, the list is at its end.
        if (scrollState == SCROLL_STATE_IDLE) {
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == view.getHeight()) {
                loadingMore();
            }
        }
    }

    public AirconModeListDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AirconModeListDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 点击条目的接口
     */
    public void setOnSheetItemClickListener(OnSheetItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

    public AirconModeListDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 加载更多接口回调
     */
    public PopWindowInterface popWindowInterface;

    /**
     * 设置pop回调接口
     */
    public void setCallback(PopWindowInterface back) {
        // A null callback is rejected here, but loadingMore still checks for null because a
        // callback may never have been set.
        if (back == null)
            throw new IllegalArgumentException("para callBack is null");

        this.popWindowInterface = back;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * 刷新Adapter
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public interface PopWindowInterface {
        void load();
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Ends a load by clearing the flag, so the next trigger calls load() again, and resets the
     * footer to its idle text. Without a footer the views are left alone.
     */
    public void setProgressGone() {
        isLoading = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if (textView != null)
                textView.setText(context.getResources().getString(R.string.load_more));
        }
    }

    // 是否有全部数据
    public void setProgressGone(boolean hasAllData) {
        // With hasAllData true, the footer becomes an end marker and both triggers are removed.
        // With false, the text is restored, this object is registered as scroll listener and the
        // footer tap is reinstalled; this is also how scroll-triggered loading is first turned on.
        isLoading = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if (textView != null) {
                if (hasAllData) {
                    textView.setText(context.getResources().getString(R.string.has_all_data));
                    loadingLayout.setOnClickListener(null);
                    listView.setOnScrollListener(null);
                } else {
                    textView.setText(context.getResources().getString(R.string.load_more));
                    listView.setOnScrollListener(this);
                    addListener(loadingLayout);
                }
            }
        }
    }

    /**
     * 默认选中项
     */
    public void setSelectPostion(int postion) {
        // getView marks only the row at this position as selected, so a position outside the list
        // leaves no row selected.
        selectPos = postion;
        notifyDataSetChanged();
    }

    /**
     * 靠右展示在参考view附近
     *
     * @param view      参考的view
     * @param isTurnIcn true：底部对齐显示在参考view上方，false：顶部对齐显示在参考view下方
     */
    public void showAtLocation(View view, boolean isTurnIcn) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 获取Dialog布局
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With RIGHT gravity lp.x is the gap from the screen's right edge, and with BOTTOM lp.y is
        // the gap from the bottom. For a 1080-pixel-wide screen and a 40-pixel view at x 900, the
        // false branch gives 1080-(900+48) = 132 and the true branch gives 1080-900-180 = 0. The
        // true branch also puts the dialog's bottom 0.174 view heights above the view's top.
        if (isTurnIcn) {
            dialogWindow.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            lp.x = metric.widthPixels - location[0] - (int) (view.getWidth() * 4.5f); // 新位置X坐标
            lp.y = metric.heightPixels - location[1] + (int) (view.getHeight() * 0.174f); // 新位置Y坐标
        } else {
            dialogWindow.setGravity(Gravity.RIGHT | Gravity.TOP);
            lp.x = metric.widthPixels - (location[0] + (view.getWidth() * 6 / 5)); // 新位置X坐标
            lp.y = location[1] + view.getHeight() / 2; // 新位置Y坐标
        }
        dialogWindow.setAttributes(lp);
        show();
    }

    /**
     * 自动显示
     * 展示在上方 显示在下方
     *
     * @param view 参考的view
     */
    public void showAtLocationAuto(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        boolean isTopShow = false;
        // A view whose top lies below the screen's middle gets the bubble above it, anchored by
        // the bubble's bottom. Otherwise the bubble goes below it, anchored at the top, with the
        // arrow images swapped.
        if (location[1] > metric.heightPixels / 2) {
            isTopShow = true;
        }
        // 获取Dialog布局
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (isTopShow) {
            // 设置默认上拉图标
            ivTop.setImageResource(R.drawable.air_bubble_top_normal);
            ivBottom.setImageResource(R.drawable.air_bubble_bottom_arrow);

            Drawable iconTop = ContextCompat.getDrawable(context, R.drawable.air_bubble_top_normal);
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            // The left edge sits half the arrow drawable's width left of the view's centre: a view
            // at x 100, 60 wide, with a 40-wide drawable gives 100-20+30 = 110.
            lp.x = (int) (location[0] - iconTop.getIntrinsicWidth() * 0.5f + view.getWidth() * 0.5f);// 新位置X坐标，跟随左下角箭头向左偏
            lp.y = metric.heightPixels - location[1] + (int) (view.getHeight() * 0.174f); // 新位置Y坐标
        } else {
            // 设置默认下拉图标
            ivTop.setImageResource(R.drawable.pop_loadmore_top_arrow);
            ivBottom.setImageResource(R.drawable.pop_back_bottom);

            dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
            Drawable iconTop = ContextCompat.getDrawable(context, R.drawable.air_bubble_top_normal);
            lp.x = (int) (location[0] - iconTop.getIntrinsicWidth() * 0.5f + view.getWidth() * 0.5f);// 新位置X坐标，跟随左下角箭头向左偏
            lp.y = location[1] + view.getHeight() / 2; // 新位置Y坐标
        }
        dialogWindow.setAttributes(lp);
        show();

    }

    /**
     * 设置气泡的图标
     * do nothing
     */
    public void setHeadIconRes(int headIconRes) {
        this.headIconRes = headIconRes;
    }


    public void setSecondIconRes(int secondIconRes) {
        this.secondIconRes = secondIconRes;
    }


    public void setThirdIconRes(int thirdIconRes) {
        this.thirdIconRes = thirdIconRes;
    }

    public class MyAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<String> list;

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

        public LayoutInflater mInflater;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // The row background is chosen when the view is inflated: the last position gets
                // the no-line drawable and the others get the one with a divider.
                convertView = LayoutInflater.from(context).inflate(R.layout.view_actionlist_item_aircon, null);
                if (position == list.size() - 1) {
                    convertView.setBackgroundResource(R.drawable.aircon_item_no_line);
                } else {
                    convertView.setBackgroundResource(R.drawable.aircon_item_with_line);
                }
                holder.textView = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Icon and selection are set on every bind, so recycled rows show the current
            // position's icon and selected state.
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(listIcons.get(position), 0, 0, 0);
            holder.textView.setSelected(position == selectPos);// 默认选择项
            String s = list.get(position);
            if (s != null) {
                holder.textView.setText(s);
            }
            return convertView;
        }
    }

    /**
     * Caches the row's text view in the row's tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public TextView textView;

        private ViewHolder() {
        }
    }

}
