/*
 * Builds a full-screen blurred popup from the popup_window layout in one of two modes. The
 * constructors store the title, mode, list and selection before calling initPopupWindow. That
 * method inflates the layout, caches each child view in a public field, sets the title and lets
 * initType adjust the views for the mode before wrapping everything in a BlurPopWindow. In Moto
 * mode the icon grid stays visible and the close icon dismisses the popup; in List mode the grid
 * is hidden and a drag-sort list shows popList through PopViewAdapter, with one row ticked at
 * selectPos. Callers attach click handlers through the setters, choose icons with setLandMode or
 * setVerticalModel, and open or close the popup with showPopwindow and closePopwindow.
 */
package com.it2.solmeno.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.mobeta.android.dslv.DragSortListView;
import com.zf.iosdialog.widget.BlurPopWindow;

import java.util.ArrayList;

public class PopWindow implements AbsListView.OnScrollListener {
    /* 0:摩托杆 1:列表 */
    public enum PopType {
        /**
         * Moto shows the icon grid and the close icon. List shows the list, the complete text and
         * a back icon.
         */
        Moto, List
    }

    public Context popcontext;
    public ImageView ivSet, ivClose;
    public ImageView ivTopLeft, ivTopCenter, ivTopRight, ivCenterLeft, ivCenter, ivCenterRight, ivBottomLeft, ivBottomCenter, ivBottomRight, ivBottomReverse;
    public Button btDelete;
    public PopupWindow window;
    public TextView tvTitle;
    public String title;
    public View popView;
    public DragSortListView lvPop;
    public PopViewAdapter popAdapter;
    /**
     * PopViewAdapter reads this field through the outer instance on every call. Replacing the
     * reference and then notifying the adapter is therefore enough to show a new list.
     */
    public ArrayList<String> popList = new ArrayList<String>();
    public PopType popType = PopType.Moto; // 0:摩托杆 1:列表
    /**
     * Row index shown as selected in List mode. The default 1 ticks the second row, and a value
     * that matches no row ticks none.
     */
    public int selectPos = 1;
    public TextView tvComplete;
    public View motoLayout;

    /**
     * Creates no layout and no window, so the view fields stay null; the null checks in the
     * listener setters tolerate this.
     */
    public PopWindow() {

    }

    public PopWindow(Context context, String title) {
        this.popcontext = context;
        this.title = title;
        initPopupWindow(context);
    }

    /**
     * popList is stored as given, not copied, so later changes by the caller appear once the
     * adapter is notified.
     */
    public PopWindow(Context context, String title, PopType popType, ArrayList<String> popList, int selectPos) {
        this.popcontext = context;
        this.title = title;
        this.popType = popType;
        this.popList = popList;
        this.selectPos = selectPos;
        initPopupWindow(context);
    }

    @SuppressWarnings("deprecation")
    private void initPopupWindow(Context context) {
        // Inflated with no parent, since the PopupWindow created below becomes its container.
        popView = LayoutInflater.from(context).inflate(R.layout.popup_window, null);

        ivSet = (ImageView) popView.findViewById(R.id.iv_set);
        tvTitle = (TextView) popView.findViewById(R.id.tv_title);
        ivClose = (ImageView) popView.findViewById(R.id.iv_close);
        ivTopLeft = (ImageView) popView.findViewById(R.id.top_left);
        ivTopCenter = (ImageView) popView.findViewById(R.id.top_center);
        ivTopRight = (ImageView) popView.findViewById(R.id.top_right);
        ivCenterLeft = (ImageView) popView.findViewById(R.id.center_left);
        ivCenter = (ImageView) popView.findViewById(R.id.center);
        ivCenterRight = (ImageView) popView.findViewById(R.id.center_right);
        ivBottomLeft = (ImageView) popView.findViewById(R.id.bottom_left);
        ivBottomCenter = (ImageView) popView.findViewById(R.id.bottom_center);
        ivBottomRight = (ImageView) popView.findViewById(R.id.bottom_right);
        ivBottomReverse = (ImageView) popView.findViewById(R.id.bottom_reverse);
        btDelete = (Button) popView.findViewById(R.id.bt_delete);
        lvPop = (DragSortListView) popView.findViewById(R.id.lv_pop);
        tvComplete = (TextView) popView.findViewById(R.id.tv_complete);
        motoLayout = (View) popView.findViewById(R.id.motoLayout);

        // Relies on the constructor having assigned title before this method runs.
        tvTitle.setText(title);

        // Must follow the lookups above, because initType changes the visibility of motoLayout,
        // lvPop, ivClose and tvComplete.
        initType();

        // MATCH_PARENT in both directions makes the popup cover the screen. Focus and outside
        // touches are turned off, so it is closed through its own controls or closePopwindow.
        window = new BlurPopWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        window.setOutsideTouchable(false);
        window.setFocusable(false);
    }


    private void initType() {
        if (popType == PopType.Moto) {
            // Only Moto mode wires the close icon. List mode hides that icon and uses ivSet as a
            // back button instead.
            setIvCloseListener();
        } else if (popType == PopType.List) {
            // 列表
            popView.setBackgroundResource(R.color.white);
            motoLayout.setVisibility(View.GONE);
            lvPop.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
            tvComplete.setVisibility(View.VISIBLE);
            ivSet.setImageResource(R.drawable.ic_back);

            setSetListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePopwindow();
                }
            });

            // The adapter exists only in List mode, so in Moto mode setPopList and
            // setSelectPosition only store their values.
            popAdapter = new PopViewAdapter();
            lvPop.setAdapter(popAdapter);
        }
    }

    /**
     * 关闭弹出框
     */
    public void closePopwindow() {
        // The isShowing guard makes repeated calls harmless.
        if (isShowing()) {
            window.dismiss();
        }
    }

    public Button getBtDelete() {
        return btDelete;
    }

    public ImageView getIvBottomCenter() {
        return ivBottomCenter;
    }

    public ImageView getIvBottomLeft() {
        return ivBottomLeft;
    }

    public ImageView getIvBottomReverse() {
        return ivBottomReverse;
    }

    public ImageView getIvBottomRight() {
        return ivBottomRight;
    }

    public ImageView getIvCenter() {
        return ivCenter;
    }

    public ImageView getIvCenterLeft() {
        return ivCenterLeft;
    }

    public ImageView getIvCenterRight() {
        return ivCenterRight;
    }

    public ImageView getIvClose() {
        return ivClose;
    }

    public ImageView getIvSet() {
        return ivSet;
    }

    public ImageView getIvTopCenter() {
        return ivTopCenter;
    }

    public ImageView getIvTopLeft() {
        return ivTopLeft;
    }

    public ImageView getIvTopRight() {
        return ivTopRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void setBottomCenterListener(View.OnClickListener onClickListener) {
        if (ivBottomCenter != null) {
            ivBottomCenter.setOnClickListener(onClickListener);
        }
    }

    public void setBottomLeftListener(View.OnClickListener onClickListener) {
        if (ivBottomLeft != null) {
            ivBottomLeft.setOnClickListener(onClickListener);
        }
    }

    public void setBottomRightListener(View.OnClickListener onClickListener) {
        if (ivBottomRight != null) {
            ivBottomRight.setOnClickListener(onClickListener);
        }
    }

    public void setCenterLeftListener(View.OnClickListener onClickListener) {
        if (ivCenterLeft != null) {
            ivCenterLeft.setOnClickListener(onClickListener);
        }
    }

    public void setCenterListener(View.OnClickListener onClickListener) {
        if (ivCenter != null) {
            ivCenter.setOnClickListener(onClickListener);
        }
    }

    public void setCenterRightListener(View.OnClickListener onClickListener) {
        if (ivCenterRight != null) {
            ivCenterRight.setOnClickListener(onClickListener);
        }
    }

    public void setCompleteListener(View.OnClickListener onClickListener) {
        if (tvComplete != null) {
            tvComplete.setOnClickListener(onClickListener);
        }
    }

    public void setDeleteListener(View.OnClickListener onClickListener) {
        if (btDelete != null) {
            btDelete.setOnClickListener(onClickListener);
        }
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        ListView lvPop = this.lvPop;
        if (lvPop != null) {
            lvPop.setOnItemClickListener(listener);
        }
    }

    /**
     * Public, so calling it again just reinstalls the same close action on ivClose.
     */
    public void setIvCloseListener() {
        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePopwindow();
                }
            });
        }
    }

    public void setLandMode() {
        // Only turns icons on and sets their drawables; nothing is hidden. Icons that
        // setVerticalModel made visible, such as ivTopCenter and ivBottomCenter, stay visible
        // after this call.
        ivTopLeft.setVisibility(View.VISIBLE);
        ivTopLeft.setImageResource(R.drawable.land_close_point_selector);
        ivTopRight.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.drawable.land_open_point_selector);
        ivCenterLeft.setVisibility(View.VISIBLE);
        ivCenterLeft.setImageResource(R.drawable.land_close_selector);
        ivCenterRight.setVisibility(View.VISIBLE);
        ivCenterRight.setImageResource(R.drawable.land_open_selector);
        ivBottomLeft.setVisibility(View.VISIBLE);
        ivBottomLeft.setImageResource(R.drawable.ic_save_selector);
        ivBottomRight.setVisibility(View.VISIBLE);
        ivBottomRight.setImageResource(R.drawable.ic_save_selector);
    }

    public void setPopList(ArrayList<String> popList) {
        this.popList = popList;
        if (popAdapter != null) {
            popAdapter.notifyDataSetChanged();
        }
    }

    public void setReverseListener(View.OnClickListener onClickListener) {
        if (ivBottomReverse != null) {
            ivBottomReverse.setOnClickListener(onClickListener);
        }
    }

    public void setSelectPosition(int selectPos) {
        // notifyDataSetChanged makes the visible rows rebind, which moves the tick to the new
        // position.
        this.selectPos = selectPos;

        if (popAdapter != null) {
            popAdapter.notifyDataSetChanged();
        }
    }

    /**
     * In List mode this replaces the close-on-click handler that initType installed on ivSet.
     */
    public void setSetListener(View.OnClickListener onClickListener) {
        if (ivSet != null) {
            ivSet.setOnClickListener(onClickListener);
        }
    }

    public void setTopCenterListener(View.OnClickListener onClickListener) {
        if (ivTopCenter != null) {
            ivTopCenter.setOnClickListener(onClickListener);
        }
    }

    public void setTopLeftListener(View.OnClickListener onClickListener) {
        if (ivTopLeft != null) {
            ivTopLeft.setOnClickListener(onClickListener);

        }
    }

    public void setTopRightListener(View.OnClickListener onClickListener) {
        if (ivTopRight != null) {
            ivTopRight.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置弹出框模式
     */
    public void setVerticalModel() {
        // Like setLandMode, this makes six icons visible and assigns their drawables without
        // hiding the rest. ivCenterLeft and ivCenterRight keep whatever state they already had.
        ivTopLeft.setVisibility(View.VISIBLE);
        ivTopLeft.setImageResource(R.drawable.vertical_up_point_selector);
        ivTopCenter.setVisibility(View.VISIBLE);
        ivTopCenter.setImageResource(R.drawable.vertical_up_selector);
        ivTopRight.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.drawable.ic_save_selector);
        ivBottomLeft.setVisibility(View.VISIBLE);
        ivBottomLeft.setImageResource(R.drawable.vertical_down_point_selector);
        ivBottomCenter.setVisibility(View.VISIBLE);
        ivBottomCenter.setImageResource(R.drawable.vertical_down_selector);
        ivBottomRight.setVisibility(View.VISIBLE);
        ivBottomRight.setImageResource(R.drawable.ic_save_selector);
    }

    public void showPopwindow() {
        if (!isShowing()) {
            // The isShowing guard stops a second call from showing the same window again.
            window.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Rows come straight from the outer popList and selectPos fields, and each item id is the row
     * position.
     */
    public class PopViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return popList.size();
        }

        @Override
        public Object getItem(int position) {
            return popList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Rows are inflated only when no recycled view is offered. The holder caches the
                // child lookups on the row's tag, so reused rows skip findViewById.
                convertView = LayoutInflater.from(popcontext).inflate(R.layout.item_popview, parent, false);

                holder = new ViewHolder();

                holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.ivTrue = (ImageView) convertView.findViewById(R.id.iv_true);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvName.setText(popList.get(position));

            // Both branches set the visibility and the drawable, because a recycled row may arrive
            // showing the tick state of another position.
            if (selectPos == position) {
                holder.ivTrue.setVisibility(View.VISIBLE);
                holder.ivTrue.setImageResource(R.drawable.ic_select);
            } else {
                holder.ivTrue.setVisibility(View.GONE);
                holder.ivTrue.setImageResource(R.drawable.ic_no_select);
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView ivIcon;
            public TextView tvName;
            public ImageView ivTrue;

            private ViewHolder() {
            }
        }
    }
}
