/*
 * Shows a list of text rows as a bubble-style popup Dialog placed next to an anchor view. A
 * constructor stores the rows, the icon source and the per-row flag arrays, and reads the real
 * screen size. builder() then inflates the layout, creates MyAdapter from those values and creates
 * the Dialog, so it must run before any show, title or cancel call. One of the show methods then
 * sets the window gravity and x/y offsets from the anchor's screen position. Row clicks go to
 * OnSheetItemClickListener, while switch toggles and load-more requests go to PopWindowInterface;
 * in loading style a footer row starts each load and setProgressGone ends it.
 */
package com.zf.iosdialog.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zf.iosdialog.R;

import java.util.ArrayList;

/**
 * Acts as its own scroll listener, but builder() does not register it: only setProgressGone(false)
 * attaches it to the list, and setProgressGone(true) detaches it again.
 */
public class BubbleListDialog implements AbsListView.OnScrollListener {
    public Context context;
    public Dialog dialog;
    public TextView txt_title;
    public TextView textView;
    public ListView listView;
    public ImageView ivTop;
    public ImageView ivBottom;
    public LinearLayout loadingLayout;
    public boolean isLoading;
    /**
     * Rows to show; its size sets the length of the default isArrow arrays, and more than 5
     * entries cap the list height in builder().
     */
    public ArrayList<String> listString;
    /**
     * Per-row flags indexed by list position (this one and the two below); the adapter treats a
     * null array, or a position past the array's end, as false, so an array may be shorter than
     * the list.
     */
    public boolean[] isArrow;
    public boolean[] switchIndex;
    public boolean[] switchOpen;
    /**
     * Per-row icons; when present and long enough, they take priority over iconResource and
     * iconRes in the adapter.
     */
    public TypedArray iconList;//图标列表
    public boolean showTitle = false;
    /**
     * Fallback left icon for rows with no per-row icon, and the default icon in loading style.
     */
    public int iconRes;
    /**
     * Used only in loading style: a nonzero value replaces the icon of row 0 (secondIconRes and
     * thirdIconRes do the same for rows 1 and 2).
     */
    public int headIconRes;
    public int secondIconRes;
    public int thirdIconRes;
    public MyAdapter adapter;
    public OnSheetItemClickListener onSheetItemClickListener;
    /**
     * Full display size in pixels, used by the show methods to turn anchor coordinates into
     * offsets from the right or bottom screen edge.
     */
    public DisplayMetrics metric;
    public boolean isLoadingStyle;
    public ProgressBar progressBar;
    /**
     * Set in onScroll and read in onScrollStateChanged to decide whether the list has reached its
     * end.
     */
    public View lastVisibleItemView;
    /**
     * Since no position equals -1, no row gets the check mark.
     */
    public int select = -1;//被选中的条目（如果不想改变系统需求 默认参数是-1即可）
    public PopWindowInterface popWindowInterface;
    /**
     * Starts as an empty list, so constructors that take no icon list make the adapter's size
     * checks fall through to iconRes.
     */
    public ArrayList<Integer> iconResource = new ArrayList<>();//图标列表
    public boolean fromEz = false;//是否从ez摄像机来
    public boolean haveEzMsg = false;//ez摄像机是否有消息
    public boolean haveSelectIcon = true;//是否有被选中的图标

    /**
     * Every row uses iconRes; isArrow, switchIndex and switchOpen stay null, so rows show neither
     * an arrow nor a switch, and loading style is off.
     */
    public BubbleListDialog(Context context, ArrayList<String> list, int iconRes) {
        this.context = context;
        listString = list;
        this.iconRes = iconRes;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        // getRealMetrics counts the whole display, including system bars, so heightPixels is the
        // full height used when offsets are measured up from the bottom.
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    public BubbleListDialog(Context context, ArrayList<String> list, TypedArray iconList, boolean[] switchIndex, boolean[] switchOpen, boolean[] isArrow) {
        this.context = context;
        listString = list;
        this.iconList = iconList;
        this.isLoadingStyle = false;
        this.select = -1;
        this.switchIndex = switchIndex;
        this.switchOpen = switchOpen;
        this.isArrow = isArrow;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * isArrow defaults to true for every row, so each row without a switch shows an arrow.
     */
    public BubbleListDialog(Context context, ArrayList<String> list, TypedArray iconList, boolean[] switchIndex, boolean[] switchOpen) {
        this.context = context;
        listString = list;
        this.iconList = iconList;
        this.isLoadingStyle = false;
        this.select = -1;
        this.switchIndex = switchIndex;
        this.switchOpen = switchOpen;
        this.isArrow = new boolean[listString.size()];
        for (int i = 0; i < isArrow.length; i++) {
            this.isArrow[i] = true;
        }
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * switchOpen and isArrow stay null: switch rows start unchecked, and no row shows an arrow.
     */
    public BubbleListDialog(Context context, ArrayList<String> list, TypedArray iconList, boolean[] switchIndex) {
        this.context = context;
        listString = list;
        this.iconList = iconList;
        this.isLoadingStyle = false;
        this.select = -1;
        this.switchIndex = switchIndex;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    public BubbleListDialog(Context context, ArrayList<String> list, ArrayList<Integer> iconResource, boolean[] switchIndex, boolean[] switchOpen, boolean[] isArrow) {
        this.context = context;
        listString = list;
        this.iconResource = iconResource;
        this.isLoadingStyle = false;
        this.select = -1;
        this.switchIndex = switchIndex;
        this.switchOpen = switchOpen;
        this.isArrow = isArrow;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * Same defaulting as the TypedArray variant: an arrow on every row that has no switch.
     */
    public BubbleListDialog(Context context, ArrayList<String> list, ArrayList<Integer> iconResource, boolean[] switchIndex, boolean[] switchOpen) {
        this.context = context;
        listString = list;
        this.iconResource = iconResource;
        this.isLoadingStyle = false;
        this.select = -1;
        this.switchIndex = switchIndex;
        this.switchOpen = switchOpen;
        this.isArrow = new boolean[listString.size()];
        for (int i = 0; i < isArrow.length; i++) {
            this.isArrow[i] = true;
        }
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * The only constructor that sets fromEz; with fromEz true the adapter reads each row's icon
     * from iconResource by position, with no bounds check, so the list needs at least as many
     * entries as there are rows.
     */
    public BubbleListDialog(Context context, ArrayList<String> list, ArrayList<Integer> iconResource, boolean fromEz, boolean haveEzMsg) {
        this.context = context;
        listString = list;
        this.iconResource = iconResource;
        this.isLoadingStyle = false;
        this.select = -1;
        this.fromEz = fromEz;
        this.haveEzMsg = haveEzMsg;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * All arrows off; isLoadingStyle true makes builder() add the load-more footer, and select
     * marks one row with the check mark.
     */
    public BubbleListDialog(Context context, ArrayList<String> list, ArrayList<Integer> iconResource, boolean isLoadingStyle, int select) {
        this.context = context;
        listString = list;
        this.iconResource = iconResource;
        this.isLoadingStyle = isLoadingStyle;
        this.select = select;
        this.isArrow = new boolean[listString.size()];
        for (int i = 0; i < isArrow.length; i++) {
            this.isArrow[i] = false;
        }

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    public BubbleListDialog(Context context, ArrayList<String> list, int iconRes, boolean isLoadingStyle,
                            int select) {
        this.context = context;
        listString = list;
        this.iconRes = iconRes;
        this.isLoadingStyle = isLoadingStyle;
        this.select = select;
        this.isArrow = new boolean[listString.size()];
        for (int i = 0; i < isArrow.length; i++) {
            this.isArrow[i] = false;
        }

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * isLoadingStyle keeps its default false, so no footer is added.
     */
    public BubbleListDialog(Context context, ArrayList<String> list, TypedArray iconList, int select) {
        this.context = context;
        listString = list;
        this.iconList = iconList;
        this.select = select;
        this.isArrow = new boolean[listString.size()];
        for (int i = 0; i < isArrow.length; i++) {
            this.isArrow[i] = false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    public BubbleListDialog(Context context, ArrayList<String> list, TypedArray iconList, boolean isLoadingStyle,
                            int select) {
        this.context = context;
        listString = list;
        this.iconList = iconList;
        this.isLoadingStyle = isLoadingStyle;
        this.select = select;
        this.isArrow = new boolean[listString.size()];
        for (int i = 0; i < isArrow.length; i++) {
            this.isArrow[i] = false;
        }

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        metric = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metric);
    }

    /**
     * Builds the footer in its idle state (text shown, spinner hidden) and makes a tap on it call
     * loadingMore. It runs from builder() after listView is set.
     */
    private void addFootView() {
        loadingLayout = (LinearLayout) LinearLayout.inflate(context, R.layout.dslv_footview, null);
        loadingLayout.setBackgroundResource(R.drawable.actionsheet_bubble_with_line_selector);
        progressBar = (ProgressBar) loadingLayout.findViewById(R.id.progressbar);
        textView = (TextView) loadingLayout.findViewById(R.id.tv_loading);
        textView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        textView.setText(context.getResources().getString(
                R.string.load_more));
        addListener(loadingLayout);
        listView.addFooterView(loadingLayout);
    }

    private void addListener(LinearLayout loadingLayout2) {
        loadingLayout2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                loadingMore();
            }
        });
    }

    /**
     * Switches the footer to its busy look on every call, but calls load() only once per cycle:
     * isLoading stays true until setProgressGone or setIsLoading(false) clears it, so repeated
     * taps or scroll stops during a load send no new request. With no callback set, isLoading
     * still becomes true.
     */
    private void loadingMore() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(context.getResources().getString(R.string.loading));
        if (!isLoading) {
            if (popWindowInterface != null) {
                popWindowInterface.load();
            }
            isLoading = true;
        }
    }

    /**
     * Forwards a user switch toggle; it is dropped when no callback is set.
     */
    private void onCheckChanged(int index, boolean isChecked) {
        if (popWindowInterface != null) {
            popWindowInterface.onCheckChanged(index, isChecked);
        }
    }

    /**
     * Call once after construction. The adapter receives the select value and flag arrays as they
     * are now; later changes go through the setters below, which reach the adapter only once it
     * exists.
     */
    public BubbleListDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_bubble_actionlist, null);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        listView = (ListView) view.findViewById(R.id.list);
        ivTop = (ImageView) view.findViewById(R.id.iv_top);
        ivBottom = (ImageView) view.findViewById(R.id.iv_bottom);
        adapter = new MyAdapter(context, listString);
        adapter.setSelect(select);
        adapter.setSwitchIndex(switchIndex);
        adapter.setSwitchOpen(switchOpen);
        adapter.setArrow(isArrow);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, which, id) -> {
            if (onSheetItemClickListener != null) {
                onSheetItemClickListener.onClick(which);
            }
        });
        // 高度控制，若子View的数量超过5个，则可滚动
        if (listString.size() > 5) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listView
                    .getLayoutParams();
            params.height = (int) context.getResources().getDimension(R.dimen.list_bubble_max_height);
            listView.setLayoutParams(params);
        }

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Touching outside cancels by default; setCanceledOnTouchOutside can change this after
        // builder().
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // The footer exists only in loading style, so progressBar, textView and loadingLayout stay
        // null otherwise.
        if (isLoadingStyle) {
            addFootView();
        }
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Redraws from the adapter's own copy of the rows, made when builder() ran, so items added to
     * listString afterwards do not appear; only changed flags, selection and icons show.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Records the child at index totalItemCount - firstVisibleItem - 1 among the currently
     * attached children. Example: 10 items with first visible 4 gives child index 5; getChildAt
     * returns null when fewer children are attached, and onScrollStateChanged checks for that
     * null.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItemView = listView.getChildAt(totalItemCount
                - firstVisibleItem - 1);
    }

    /**
     * When scrolling stops and the recorded view's bottom equals the list's height, so it sits
     * flush with the list's lower edge, a load is requested; loadingMore itself blocks a second
     * request while one is pending.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (lastVisibleItemView != null
                    && lastVisibleItemView.getBottom() == view.getHeight()) {
                loadingMore();
            }

        }
    }

    /**
     * Can be called before builder(); the stored array is then handed to the adapter there.
     */
    public void setArrow(boolean[] a) {
        this.isArrow = a;
        if (adapter != null) {
            adapter.setArrow(this.isArrow);
        }
    }

    /**
     * A null callback is rejected with IllegalArgumentException, so once set the callback can only
     * be replaced, not cleared.
     */
    public void setCallback(PopWindowInterface popWindowInterface) {
        if (popWindowInterface == null) {
            throw new IllegalArgumentException("para callBack is null");
        }
        this.popWindowInterface = popWindowInterface;
    }

    /**
     * Needs builder() first, since dialog is created there.
     */
    public BubbleListDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BubbleListDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * When false, getView skips the whole icon and check-mark step, leaving the drawable the row
     * view already has (iconRes on a freshly inflated row). The adapter is not notified, so the
     * change shows on the next redraw.
     */
    public void setHaveSelectIcon(boolean haveSelectIcon) {
        this.haveSelectIcon = haveSelectIcon;
    }

    /**
     * Read only in loading style, for row 0; 0 keeps iconRes. Not pushed to the adapter, so it
     * takes effect on the next redraw.
     */
    public void setHeadIconRes(int iconRes) {
        headIconRes = iconRes;
    }

    /**
     * Setting true makes loadingMore skip load(); setting false allows the next one, without
     * changing the footer's look.
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;

    }

    public void setOnSheetItemClickListener(OnSheetItemClickListener onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
    }

    /**
     * Does nothing before builder(); when true, only the last row shows its dot.
     */
    public void setPointVis(boolean isVis) {
        if (adapter != null) {
            adapter.setPointVis(isVis);
        }
    }

    /**
     * Ends a load: clears isLoading so the next loadingMore can call load() again, and restores
     * the idle footer text. Outside loading style progressBar is null, so only the flag changes.
     */
    public void setProgressGone() {
        isLoading = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if (textView != null) {
                textView.setText(context.getResources().getString(
                        R.string.load_more));
            }
        }
    }

    /**
     * lastPage true shows has_all_data and removes both the footer click and the scroll listener,
     * so no further load starts until setProgressGone(false) is called. False restores both
     * listeners and is the only place where this object becomes the list's scroll listener.
     */
    public void setProgressGone(boolean lastPage) {
        isLoading = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if (textView != null) {
                if (lastPage) {
                    textView.setText(context.getResources().getString(
                            R.string.has_all_data));
                    loadingLayout.setOnClickListener(null);
                    listView.setOnScrollListener(null);
                } else {
                    textView.setText(context.getResources().getString(
                            R.string.load_more));
                    listView.setOnScrollListener(this);
                    addListener(loadingLayout);
                }
            }
        }
    }

    public void setSecondIconRes(int iconRes) {
        secondIconRes = iconRes;
    }

    /**
     * Pushing to the adapter redraws at once; -1 clears the check mark.
     */
    public void setSelect(int select) {
        this.select = select;
        if (adapter != null) {
            adapter.setSelect(this.select);
        }
    }

    public void setSwitchIndex(boolean[] i) {
        this.switchIndex = i;
        if (adapter != null) {
            adapter.setSwitchIndex(this.switchIndex);
        }
    }

    public void setSwitchOpen(boolean[] o) {
        this.switchOpen = o;
        if (adapter != null) {
            adapter.setSwitchOpen(this.switchOpen);
        }
    }

    public void setThirdIconRes(int iconRes) {
        thirdIconRes = iconRes;
    }

    /**
     * Needs builder() first, because txt_title is looked up there.
     */
    public BubbleListDialog setTitle(String title) {
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * bottom takes priority over isLeft. Only the bottom case swaps the bubble images; the other
     * two keep whatever images ivTop and ivBottom currently hold.
     */
    public void showAtLocation(View v, boolean isLeft, boolean bottom) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (bottom) {
            ivTop.setImageResource(R.drawable.air_bubble_top_normal);
            ivBottom.setImageResource(R.drawable.air_bubble_bottom_arrow);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // y is measured up from the screen bottom: heightPixels - anchorTop + 0.174 *
            // anchorHeight. Example: screen 1920 high, anchor top 1700, height 100 gives 1920 -
            // 1700 + 17 = 237.
            params.y = metric.heightPixels - location[1]
                    + (int) (v.getHeight() * 0.174f);
        } else if (!isLeft) {
            window.setGravity(Gravity.RIGHT | Gravity.TOP);
            // Right gravity measures x from the right edge. Example: width 1080, anchor left 900,
            // width 100 gives 1080 - (900 + 120) = 60; y is the anchor's vertical middle.
            params.x = metric.widthPixels - (location[0] + v.getWidth() * 6 / 5);
            params.y = location[1] + v.getHeight() / 2;
        } else {
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            // Left gravity measures x from the left edge; the value is derived from the screen
            // width minus the anchor's left and 4.5 anchor widths, and y uses the same bottom-up
            // formula as the bottom case.
            params.x = metric.widthPixels - location[0]
                    - (int) (v.getWidth() * 4.5f);
            params.y = metric.heightPixels - location[1]
                    + (int) (v.getHeight() * 0.174f);
        }
        window.setAttributes(params);
        show();
    }

    public void showAtLocationAuto(View v) {
        int[] ints = new int[2];
        v.getLocationOnScreen(ints);
        // The quadrant comes from the anchor's top-left point: upper half when top <= heightPixels
        // / 2 (inclusive), right half when left > widthPixels / 2 (exclusive). Each case pairs
        // gravity, bubble images and window animation.
        boolean isUp = metric.heightPixels / 2 >= ints[1];
        boolean isRight = ints[0] > metric.widthPixels / 2;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (isUp && isRight) {
            ivTop.setImageResource(R.drawable.pop_list_top);
            ivBottom.setImageResource(R.drawable.pop_list_bottom);
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            int halfWith = v.getWidth();
            // With right gravity, x = widthPixels - left - width / 2 - 111 puts the window's right
            // edge 111 px right of the anchor's center. Example: 1080 - 900 - 50 - 111 = 19.
            params.x = metric.widthPixels - ints[0] - halfWith / 2 - 111;
            // y is the anchor's bottom, so the bubble opens below the anchor.
            params.y = ints[1] + v.getHeight();
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BubbleDialogAnimationTR);
        } else if (isUp && !isRight) {
            ivTop.setImageResource(R.drawable.pop_list_top_left_top);
            ivBottom.setImageResource(R.drawable.pop_list_top_left_bottom);
            window.setGravity(Gravity.TOP | Gravity.LEFT);
            int halfWith = v.getWidth();
            // The window's left edge sits at the anchor's center minus 0.07777778 of the screen
            // width. Example: left 100, width 80, screen 1000 gives 140 - 77.77778, cast to 62.
            params.x = (int) (ints[0] + halfWith / 2 - metric.widthPixels * 0.07777778f);
            params.y = ints[1] + v.getHeight();
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BubbleDialogAnimationTL);
        } else if (!isUp && isRight) {
            ivTop.setImageResource(R.drawable.pop_bottom_left_top);
            ivBottom.setImageResource(R.drawable.pop_list_bottom_right_bottom);
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            int halfWith = v.getWidth();
            params.x = metric.widthPixels - ints[0] - halfWith / 2 - 111;
            // Bottom gravity measures y up from the screen bottom, so heightPixels - anchorTop
            // puts the window's lower edge at the anchor's top.
            params.y = metric.heightPixels - ints[1];
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BubbleDialogAnimationBR);
        } else if (isUp || isRight) {
            ivTop.setImageResource(R.drawable.pop_list_top_top);
            ivBottom.setImageResource(R.drawable.pop_list_top_bottom);
            window.setGravity(Gravity.CENTER);
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        } else {
            ivTop.setImageResource(R.drawable.pop_bottom_left_top);
            ivBottom.setImageResource(R.drawable.pop_bottom_left_bottom);
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            int halfWith = v.getWidth();
            params.x = (int) (ints[0] + halfWith / 2 - metric.widthPixels * 0.07777778f);
            params.y = metric.heightPixels - ints[1];
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BubbleDialogAnimationBL);
        }
        show();
    }

    /**
     * Always uses the top-left bubble with the same x formula as the upper-left case of
     * showAtLocationAuto, but y is the anchor's top rather than its bottom, so the window starts
     * level with the anchor and overlaps it.
     */
    public void showInSearch(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        ivTop.setImageResource(R.drawable.pop_list_top_left_top);
        ivBottom.setImageResource(R.drawable.pop_list_top_left_bottom);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        int halfWith = v.getWidth();
        params.x = (int) (location[0] + halfWith / 2 - metric.widthPixels * 0.07777778f);
        params.y = location[1];
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BubbleDialogAnimationTL);
        show();
    }

    /**
     * Being an inner class, it reads the dialog's icon sources, fromEz, haveEzMsg, haveSelectIcon,
     * isLoadingStyle and the head, second and third icons directly. select and the three flag
     * arrays are its own fields, filled by its setters.
     */
    public class MyAdapter extends BaseAdapter {
        public ArrayList<String> list = new ArrayList<>();
        public LayoutInflater mInflater;
        public int select = -1;
        public boolean[] switchIndex;
        public boolean[] switchOpen;
        public boolean isPointVis;
        public Context context;
        public boolean[] isArrow;

        /**
         * Copies the rows into its own list; a null list gives zero rows.
         */
        public MyAdapter(Context ctx, ArrayList<String> list) {
            if (list != null) {
                this.list.addAll(list);
            }
            context = ctx;
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Private, but still callable from the enclosing dialog because this is an inner class.
         */
        private void setSelect(int select) {
            this.select = select;
            notifyDataSetChanged();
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

        @SuppressLint("NewApi")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // The ViewHolder stored as the view's tag spares recycled rows the findViewById
                // lookups.
                convertView = LayoutInflater.from(context).inflate(R.layout.view_actionlist_item, null);
                if (position == getCount() - 1) {
                    convertView.setBackgroundResource(R.drawable.pop_item_back_noline_selector);
                } else {
                    convertView.setBackgroundResource(R.drawable.bg_item_selector);
                }
                holder = new ViewHolder();
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                holder.switchButton = (SwitchCompat) convertView.findViewById(R.id.switchButton);
                holder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
                holder.ivPoint = (ImageView) convertView.findViewById(R.id.iv_point);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Applied on every bind, not only on inflate, because a recycled view can move between
            // the last and other positions; only the last row gets the no-line variant.
            if (position == list.size() - 1) {
                convertView.setBackgroundResource(R.drawable.actionsheet_bubble_with_no_line_selector);
            } else {
                convertView.setBackgroundResource(R.drawable.actionsheet_bubble_with_line_selector);
            }
            String strItem = list.get(position);
            // A null or empty string shows the literal text "null".
            if (!TextUtils.isEmpty(strItem)) {
                holder.tvTitle.setText(strItem);
            } else {
                holder.tvTitle.setText("null");
            }
            if (haveSelectIcon) {
                if (!fromEz) {
                    if (select == position) {
                        // The left icon comes from the iconList entry, then the iconResource
                        // entry, then iconRes; the right-side check mark marks the selected row,
                        // whose text view also takes focus.
                        if (iconList != null && iconList.length() > 0 && position < iconList.length()) {
                            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconList.getResourceId(position, 0), 0, R.drawable.ic_select, 0);
                        } else if (iconResource != null && iconResource.size() > 0 && position < iconResource.size()) {
                            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconResource.get(position), 0, R.drawable.ic_select, 0);
                        } else {
                            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.ic_select, 0);
                        }
                        holder.tvTitle.setFocusable(true);
                        holder.tvTitle.setFocusableInTouchMode(true);
                        holder.tvTitle.requestFocus();
                        holder.tvTitle.requestFocusFromTouch();
                    } else {
                        if (iconList != null && iconList.length() > 0 && position < iconList.length()) {
                            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconList.getResourceId(position, 0), 0, 0, 0);
                        } else if (iconResource != null && iconResource.size() > 0 && position < iconResource.size()) {
                            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconResource.get(position), 0, 0, 0);
                        } else {
                            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                        }
                        holder.tvTitle.setFocusable(false);
                        holder.tvTitle.setFocusableInTouchMode(false);
                    }
                } else {
                    // In this mode there is no check mark; row 1 gets a right-side message badge
                    // when haveEzMsg is true.
                    if (haveEzMsg && position == 1) {
                        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconResource.get(position), 0, R.drawable.ezcamera_msg, 0);
                    } else {
                        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconResource.get(position), 0, 0, 0);
                    }
                    holder.tvTitle.setFocusable(false);
                    holder.tvTitle.setFocusableInTouchMode(false);
                }
            }

            // A switch and an arrow never show together: a switch row hides its arrow, and any
            // other row shows an arrow only if isArrow is true for it.
            if (switchIndex != null && position < switchIndex.length && switchIndex[position]) {
                holder.switchButton.setVisibility(View.VISIBLE);
                holder.ivArrow.setVisibility(View.GONE);
            } else {
                holder.switchButton.setVisibility(View.GONE);
                if (isArrow != null && position < isArrow.length && isArrow[position]) {
                    holder.ivArrow.setVisibility(View.VISIBLE);
                } else {
                    holder.ivArrow.setVisibility(View.GONE);
                }
            }
            // The checked state is set before this bind's listener is attached, so on a recycled
            // view it can reach the previous binding's listener; the isPressed guard below drops
            // that change.
            if (switchOpen != null && position < switchOpen.length && switchOpen[position]) {
                holder.switchButton.setChecked(true);
            } else {
                holder.switchButton.setChecked(false);
            }

            if (isLoadingStyle) {
                if (position == 0 && headIconRes != 0) {
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(headIconRes, 0, 0, 0);
                } else if (position == 1 && secondIconRes != 0) {
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(secondIconRes, 0, 0, 0);
                } else if (position == 2 && thirdIconRes != 0) {
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(thirdIconRes, 0, 0, 0);
                } else {
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                }
            }
            // The dot appears only on the last row.
            if (isPointVis && position == getCount() - 1) {
                holder.ivPoint.setVisibility(View.VISIBLE);
            } else {
                holder.ivPoint.setVisibility(View.GONE);
            }

            //switch开关监听
            holder.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only touch-driven toggles leave the button pressed, so changes made by
                    // setChecked during binding are not reported.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    onCheckChanged(position, isChecked);
                }
            });
            return convertView;
        }

        /**
         * Each setter below stores its value and redraws the list at once.
         */
        public void setArrow(boolean[] a) {
            isArrow = a;
            notifyDataSetChanged();
        }

        public void setPointVis(boolean isShow) {
            isPointVis = isShow;
            notifyDataSetChanged();
        }

        public void setSwitchIndex(boolean[] i) {
            switchIndex = i;
            notifyDataSetChanged();
        }

        public void setSwitchOpen(boolean[] o) {
            switchOpen = o;
            notifyDataSetChanged();
        }

        public class ViewHolder {
            public ImageView ivPoint;
            public TextView tvTitle;
            public SwitchCompat switchButton;
            public ImageView ivArrow;
        }
    }

    /**
     * which is the position that ListView passes to its item click listener.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * load() is requested once per load cycle by loadingMore; the implementer ends the cycle
     * through setProgressGone so that the next request can fire. onCheckChanged gets the row
     * position and new state after a user toggle.
     */
    public interface PopWindowInterface {
        void load();

        void onCheckChanged(int position, boolean isChecked);

    }
}
