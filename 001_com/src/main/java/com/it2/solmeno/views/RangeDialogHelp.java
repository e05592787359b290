/*
 * Dialog that shows a title, a line of text and a RangeSeekBar over minValue..maxValue. While the
 * thumbs are dragged it reports range changes to the caller's listener. The constructors store
 * their arguments and then build the window in initDialog, so every field that method reads must
 * be set first. The OK and Cancel buttons both end in endDialog, which records in result which
 * button was pressed and dismisses the dialog.
 */
package com.it2.solmeno.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;

import skin.support.SkinCompatManager;

@SuppressLint("HandlerLeak") public class RangeDialogHelp extends Dialog
        implements View.OnClickListener {

    public Button btOk; //确定   对话框右边按钮，手动，自动等，改变，删除
    public Button btCancle; //取消
    public TextView tvContent;
    public LinearLayout layRangeSeekbar;
    public TextView tvTitle;
    /**
     * These bounds are handed to the RangeSeekBar when it is built. Changing them later does not
     * affect the bar already shown.
     */
    public int maxValue;
    public int minValue;
    public Context context;
    public String titleName;
    public String content;
    public boolean result;
    public RangeSeekBar.OnRangeSeekBarChangeListener listener;

    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            throw new RuntimeException();
        };
    };

    /**
     * Both titleNameId and count are string resource ids; they are resolved here and passed on as
     * the title and the content.
     */
    public RangeDialogHelp(Context context, int titleNameId, int count,
                           int minValue, int maxValue, RangeSeekBar.OnRangeSeekBarChangeListener
                                   listener) {
        this(context, context.getResources().getString(titleNameId), context.getResources().getString(count), minValue, maxValue, listener);
    }

    public RangeDialogHelp(Context context, String titleName, String content, int minValue, int
            maxValue, RangeSeekBar.OnRangeSeekBarChangeListener listener) {
        super(context, R.style.custom_dialog);

        // A null content becomes empty text before it reaches tvContent.
        if (content == null) {
            content = "";
        }

        this.context = context;
        this.titleName = titleName;
        this.content = content;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.listener = listener;

        initDialog();
    }

    /**
     * end dialog
     */
    private void endDialog(boolean result) {
        // The flag is set before dismiss, so code that reacts to the dismissal can read whether OK
        // (true) or Cancel (false) closed the dialog.
        this.result = result;
        dismiss();
        // Dismissing detaches the window at once, which clears handler.
        if (handler != null) {
            Message m = handler.obtainMessage();
            handler.sendMessage(m);
        }
    }

    /**
     * 初始化对话框控件数据
     */
    private void initBaseDialog() {
        btOk = (Button) findViewById(R.id.bt_OK);
        btOk.setOnClickListener(this);
        btCancle = (Button) findViewById(R.id.bt_cancle);
        btCancle.setOnClickListener(this);
        tvTitle = (TextView) this.findViewById(R.id.tv_title);
        tvContent = (TextView) this.findViewById(R.id.tv_content);

        tvTitle.setText(titleName);
        tvContent.setText(content);

        layRangeSeekbar = (LinearLayout) findViewById(R.id.lay_range_seekbar);
        // The bar is created in code and appended to lay_range_seekbar. This runs once per dialog,
        // so each dialog holds a single bar.
        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<Integer>(minValue, maxValue, context);
        rangeSeekBar.setOnRangeSeekBarChangeListener(listener);

        rangeSeekBar.setNotifyWhileDragging(true);

        layRangeSeekbar.addView(rangeSeekBar);
    }

    private void initDialog() {
        this.setCanceledOnTouchOutside(false);
        Window win = getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        // 去除标题栏.如果在定义Application时已经去除,这里在就不用去除了.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The night skin dims the background more, 0.7 against 0.5 otherwise.
        if ("night.skin".equals(SkinCompatManager.getInstance().getCurSkinName())) {
            getWindow().setDimAmount(0.7f);
        } else {
            getWindow().setDimAmount(0.5f);
        }
        // Comes after the title feature request above, which the framework requires before any
        // content is added.
        setContentView(R.layout.view_dialog_range);
        initBaseDialog();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        // Stretches the dialog to the full display width in pixels; the height keeps the layout's
        // value.
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // OK and Cancel are told apart by view id, because this dialog is the click listener of
        // both buttons.
        if (id == R.id.bt_OK) {
            endDialog(true);// 退出
        } else if (id == R.id.bt_cancle) {
            endDialog(false);// 退出
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the handler is cleared here, a later endDialog skips sending its message.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * @param strCancel 取消按钮文字
     * @param strOK     确定按钮文字
     */
    public void setButtonString(String strCancel, String strOK) {
        // A null argument leaves that button's current text unchanged.
        if (strCancel != null) {
            btCancle.setText(strCancel);
        }

        if (strOK != null) {
            btOk.setText(strOK);
        }
    }

    public void setCancleBtnOnClickListener(View.OnClickListener listener) {
        // Replaces this dialog as the button's listener. Clicking the button then no longer calls
        // endDialog or dismisses the dialog unless the new listener does so.
        btCancle.setOnClickListener(listener);
    }

    public void setContent(int id) {
        setContent(context.getString(id));
    }

    /**
     * A null value is ignored here, whereas setMessage(String) passes it to the TextView
     * unchanged.
     */
    public void setContent(String value) {
        if (tvContent != null) {
            if (value != null) {
                tvContent.setText(value);
            }
        }
    }

    /**
     * 设置对话框内容
     *
     * @param resid
     */
    public void setMessage(int resid) {
        // Ids of zero or less are ignored rather than passed to setText.
        if (resid <= 0) { //资源ID <= 0，return
            return;
        }
        if (tvContent != null) {
            tvContent.setText(resid);
        }
    }

    /**
     * 设置对话框内容
     *
     * @param title
     */
    public void setMessage(String title) {
        if (tvContent != null) {
            tvContent.setText(title);
        }
    }

    public void setOkBtnOnClickListener(View.OnClickListener listener) {
        btOk.setOnClickListener(listener);
    }

    /**
     * 设置对话框标题
     *
     * @param resid
     */
    @Override
    public void setTitle(int resid) {
        // Overrides Dialog.setTitle so the text goes into the layout's own tv_title view, since
        // initDialog removed the window title bar.
        if (resid <= 0) { //资源ID <= 0，return
            return;
        }
        if (tvTitle != null) {
            tvTitle.setText(resid);
        }
    }

    /**
     * 设置对话框标题色值
     *
     * @param AarrgggbbColor
     */
    public void setTitleColor(int AarrgggbbColor) {
        tvTitle.setTextColor(AarrgggbbColor);
    }

    public void setTvTitle(String tvTitle) {
        if (this.tvTitle != null) {
            this.tvTitle.setText(tvTitle);
        }
    }
}
