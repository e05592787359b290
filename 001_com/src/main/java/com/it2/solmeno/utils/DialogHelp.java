/*
 * Builds a themed dialog whose layout and view fields depend on a DialogType chosen at
 * construction. The string and resource-id constructors all lead into the five-argument one, which
 * stores the title, content and hint, calls initView and then hooks activity lifecycle callbacks.
 * The View constructor instead sets CustomView and skips those callbacks. initView inflates the
 * layout for the type and looks up only that layout's views, leaving the rest null, so each later
 * setter works only for the types that created its view. A delayed Handler message closes the
 * dialog for show(int), and EDIT dialogs can add a byte-counting length limit on their input.
 */
package com.it2.solmeno.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmeno.moogen.ui.R;
import com.it2.solmeno.views.skin.utils.ResourceUtils;

import java.io.UnsupportedEncodingException;

import skin.support.SkinCompatManager;

/**
 * 自定义弹窗帮助类
 *
 */

public class DialogHelp extends Dialog implements View.OnClickListener {
	public TextView okButton, cancelButton;
	public EditText editText;
	public TextView titleView, contentView;
	public Context context;
	/**
	 * Every constructor replaces this default before initView reads it.
	 */
	public DialogType type = DialogType.SIGLE;
	public ProgressBar progressBar;
	public String title, content, hint;
	public TextView warningView, limitView,detailView;
	public View customView;
	/**
	 * Notified only by the timed close in handler, not by a plain dismiss() or a button click.
	 */
	public OnDismissListener dismissListener;

	public static enum DialogType {
		/**
		 * Decides which layout initView inflates and which fields it fills. SIGLE has only OK;
		 * TWO_BUTTON and EDIT add cancelButton; DOWNLODE and Tip get a title and content but no
		 * buttons; Execute gets only detailView and progressBar.
		 */
		SIGLE, TWO_BUTTON, DOWNLODE, EDIT, Tip,Execute,CustomView
	}

	public DialogHelp(Context context, DialogType type, int title, int content) {
		this(context, type, context.getResources().getString(title), context
				.getResources().getString(content));
	}

	/**
	 * Dialogs built this way register no lifecycle callbacks, so they stay open when their
	 * activity stops.
	 */
	public DialogHelp(Context context, View view) {
		super(context, R.style.custom_dialog);
		this.context = context;
		this.customView = view;
		this.type = DialogType.CustomView;
		// customView must be assigned before this call, because the CustomView branch inflates it
		// directly.
		initView();
	}

	public DialogHelp(Context context, DialogType type, int title, int content,
			int hint) {
		this(context, type, context.getResources().getString(title), context
				.getResources().getString(content), context.getResources()
				.getString(hint));
	}

	public DialogHelp(Context context, DialogType type, String title,
			String content) {
		this(context, type, title, content, null);
	}

	public DialogHelp(Context context, DialogType type, String title,
			String content, String hint) {
		super(context, R.style.custom_dialog);
		// A null content is turned into an empty string before the views read it.
		if (content == null) {
			content = "";
		}
		this.context = context;
		this.type = type;
		this.title = title;
		this.content = content;
		this.hint = hint;
		initView();
		registerLifecycleCallbacks();
	}

	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				dismiss();
				if (dismissListener != null) {
					dismissListener.onDismiss(DialogHelp.this);
				}

			}
		}

	};

	/**
	 * Used by SIGLE, TWO_BUTTON and EDIT, whose layouts must all contain bt_OK, tv_title and
	 * tv_content.
	 */
	public final void initCommonViews() {
		okButton = (TextView) findViewById(R.id.bt_OK);
		okButton.setOnClickListener(this);
		titleView = (TextView) findViewById(R.id.tv_title);
		contentView = (TextView) findViewById(R.id.tv_content);
		titleView.setText(title);
		contentView.setText(content);
	}

	public final void initView() {
		setCanceledOnTouchOutside(false);
		// This must come before setContentView, because Android rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		switch (type) {
		// 仅有确定按钮的窗口
		case SIGLE:
			setContentView(R.layout.dialog_sigle_new);
			initCommonViews();
			break;
		// 有确定和取消按钮的窗口
		case TWO_BUTTON:
			setContentView(R.layout.dialog_two_button_new);
			initCommonViews();
			cancelButton = (TextView) findViewById(R.id.bt_cancle);
			cancelButton.setOnClickListener(this);
			break;
		case DOWNLODE:
			setContentView(R.layout.dialog_progress);
			titleView = (TextView) findViewById(R.id.tv_title);
			contentView = (TextView) findViewById(R.id.tv_content);
			titleView.setText(title);
			// Progress dialogs start at 0% and ignore the stored content; later text arrives
			// through setContent or setMessage.
			contentView.setText("0%");
			break;
		case EDIT:

			setContentView(R.layout.dialog_edit_new);

			initCommonViews();
			editText = (EditText) findViewById(R.id.et_values);
			editText.setHint(hint);
			cancelButton = (TextView) findViewById(R.id.bt_cancle);
			cancelButton.setOnClickListener(this);
			limitView = (TextView) findViewById(R.id.tv_limit);
			warningView = (TextView) findViewById(R.id.tv_warning);
			break;
		case Tip:
			setContentView(R.layout.dialog_progress_new);
			titleView = (TextView)findViewById(R.id.tv_title);
			contentView = (TextView)findViewById(R.id.tv_content);
			titleView.setText(title);
			contentView.setText(content);
			break;
		case Execute:
			setContentView(R.layout.dialog_loading_new);
			detailView = (TextView)findViewById(R.id.detail_tv);
			progressBar = (ProgressBar)findViewById(R.id.progressBar1);
			break;
		case CustomView:
			setContentView(customView);
			break;
		default:
			break;
		}

		DialogUtils.INSTANCE.setDialogWindowAttribute(this);
		// The night skin gets a darker 0.7 dim behind the dialog, other skins 0.5. The skin is
		// read once at construction, so switching skins later does not change an existing dialog.
		if("night.skin".equals(SkinCompatManager.getInstance().getCurSkinName())){
			getWindow().setDimAmount(0.7f);
		}else{
			getWindow().setDimAmount(0.5f);//设置对话框背景透明度
		}

	}

	/**
	 * 监听生命周期，Activity停止或销毁时关闭窗口
	 */
	public final void registerLifecycleCallbacks() {
		// The callbacks are registered on the Application, so they fire for every activity; that
		// is why each handler compares the activity against context.
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.getApplication().registerActivityLifecycleCallbacks(
					new Application.ActivityLifecycleCallbacks() {
						@Override
						public void onActivityCreated(Activity activity,
								Bundle bundle) {
						}

						@Override
						public void onActivityStarted(Activity activity) {

						}

						@Override
						public void onActivityResumed(Activity activity) {

						}

						@Override
						public void onActivityPaused(Activity activity) {

						}

						@Override
						public void onActivityStopped(Activity activity) {
							dismissIfTarget(activity);
						}

						@Override
						public void onActivitySaveInstanceState(Activity activity,
								Bundle bundle) {

						}

						@Override
						public void onActivityDestroyed(Activity activity) {
							dismissIfTarget(activity);
							// Once the owning activity is destroyed, the callback removes itself,
							// so the Application stops holding it and, through it, this dialog.
							if (context == activity) {
								activity.getApplication()
										.unregisterActivityLifecycleCallbacks(this);
							}
						}

						public final void dismissIfTarget(Activity activity) {
							// The isShowing check skips a dialog that is already hidden, for
							// example when destroy follows stop.
							if (context == activity && DialogHelp.this.isShowing()) {
								DialogHelp.this.dismiss();
							}
						}
					});
		}
	}

	/**
	 * Only EDIT assigns editText, so every other type returns an empty string.
	 */
	public String getContent() {
		if (editText != null) {
			return editText.getText().toString();
		}
		return "";
	}

	@Override
	public void onClick(View v) {
		boolean isOK = false;
		// Clicks from any other view return early. Both buttons end in dismissWith, which
		// dismisses whatever the flag says.
		switch (v.getId()) {
		case R.id.bt_OK:
			isOK = true;
			break;
		case R.id.bt_cancle:
			isOK = false;
			break;
		default:
			return;
		}
		dismissWith(isOK);
	}

	public final void dismissWith(boolean isOK) {
		dismiss();
	}

	/**
	 * cancelButton exists only for TWO_BUTTON and EDIT, and okButton only for types that run
	 * initCommonViews, so the dialog's type must match. A null name leaves that label unchanged.
	 */
	public void setButtonString(String cancleName, String okName) {
		if (cancleName != null)
			cancelButton.setText(cancleName);
		if (okName != null)
			okButton.setText(okName);

	}

	public void setButtonTextBold(boolean cancleTextBold, boolean okTextBold) {
		if (cancleTextBold)
			cancelButton.getPaint().setFakeBoldText(true);
		if (okTextBold)
			okButton.getPaint().setFakeBoldText(true);

	}

	/**
	 * This replaces the dialog's own listener, so the cancel button no longer dismisses unless the
	 * given listener does.
	 */
	public void setCancleBtnOnClickListener(View.OnClickListener onClickListener) {
		cancelButton.setOnClickListener(onClickListener);
	}

	public void setContent(int strId) {
		setContent(context.getString(strId));
	}

	/**
	 * A null string is ignored and does not clear the text, unlike setMessage(String).
	 */
	public void setContent(String content) {

		if (contentView != null) {
			if (content == null)
				return;
			contentView.setText(content);
		}
	}

	public void setDetail(String content){
		if (detailView!=null){
			detailView.setText(content);
		}
	}

	/**
	 * 设置输入框输入字符长度限制
	 *
	 * @param length
	 */
	public void setEditInputLength(final int length) {
		// The counter shows 0 of length until the first edit.
		if (limitView != null)
			limitView.setText("0" + "/" + String.valueOf(length));
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Counts the trimmed text in bytes: characters in 0x4E00–0x9FBB add their UTF-8
				// size of three, and every other character adds one. With length 10, "abcd你好"
				// reaches exactly 10 and is kept. Typing "e" makes 11, so the loop stops with
				// realLength 7.
				int byteLength = 0;
				if (!TextUtils.isEmpty(editText.getText())) {
					String editable = editText.getText().toString().trim();
					char[] c = editable.toCharArray();
					int realLength = 0;
					for (int i = 0; i < c.length; i++) {
						realLength++;
						if (c[i] >= 0x4e00 && c[i] <= 0x9fbb) {
							String strLength = String.valueOf(c[i]);
							try {
								byteLength += strLength.getBytes("UTF-8").length;
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
							//汉字 3个字节
						} else {
							byteLength++;
						}
						if (byteLength > length) {
							break;
						}
					}
					// Deletes from the character that pushed the count past length to the end of
					// the trimmed text. lead offsets the deletion so leading spaces stay in place.
					// The deletion triggers this watcher again, and that pass shows the reduced
					// count.
					if (byteLength > length) {
						String str = editable.substring(0, realLength - 1);
						int lead = editText.getText().toString().indexOf(editable);
						s.delete(lead + str.length(), lead + editable.length());
					}
					// The counter is written only when the text is within the limit; the
					// over-limit pass leaves it to the pass triggered by the deletion.
					if (limitView != null && byteLength <= length) {
						limitView.setText(String.valueOf(byteLength) + "/"
								+ String.valueOf(length));
					}
					return;
				} else {
					// Empty input resets the counter to 0.
					if (limitView != null && length >= 0) {
						limitView.setText(String.valueOf(0) + "/"
								+ String.valueOf(length));
					}
				}
			}


		});


	}


	/**
	 * 设置输入框输入类型
	 *
	 * @param type 输入类型
	 */
	public void setEditInputType(int type) {
		// editText exists only for EDIT dialogs.
		editText.setInputType(type);
	}

	public void setEditText(int strId) {
		if (editText != null)
			editText.setText(strId);
	}

	public void setEditText(String content) {
		if (editText != null)
			editText.setText(content);
	}

	public void setMessage(int resId) {
		// Ids of zero or below are treated as no message.
		if (resId <= 0) {
			return;
		}

		if (contentView != null)
			contentView.setText(resId);
	}

	public void setMessage(String string) {
		if (contentView != null)
			contentView.setText(string);
	}

	public void setMsgBlackColor() {
		// Only Execute dialogs have detailView; other types are left unchanged.
		if (detailView != null)
			detailView.setTextColor(ResourceUtils.INSTANCE.getColor(context, com.zf.iosdialog.R.color.item_select));
	}

	/**
	 * This replaces the dialog's own listener, so OK no longer dismisses unless the given listener
	 * does.
	 */
	public void setOkBtnOnClickListener(View.OnClickListener onClickListener) {
		okButton.setOnClickListener(onClickListener);
	}

	public void setProgressBarImage(Drawable resId) {
		// progressBar exists only for Execute dialogs.
		progressBar.setIndeterminateDrawable(resId);
	}

	public void setTitleColor(int textColor) {
		// titleView is null for Execute and CustomView dialogs.
		titleView.setTextColor(ResourceUtils.INSTANCE.getColorStateList(context,textColor));
	}

	public void setWarning(String warining) {
		if(warningView!=null){
			warningView.setVisibility(View.VISIBLE);
			warningView.setText(warining);
		}

	}

	public void setWarningGone() {
		if(warningView!=null){
			warningView.setVisibility(View.GONE);
		}
	}

	/**
	 * time is in milliseconds. The queued message is not cancelled by an earlier dismiss, so it
	 * still fires after the delay.
	 */
	public void show(int time) {
		show();
		handler.sendEmptyMessageDelayed(1, time);

	}

	public void show(int time, OnDismissListener dismissListener) {
		show();
		// The listener is stored before the delay can elapse, so the handler sees it.
		this.dismissListener = dismissListener;
		handler.sendEmptyMessageDelayed(1, time);

	}

	public void showLimitTextView(boolean show) {
		if (limitView != null)
			limitView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	// 消失监听接口
	public interface OnDismissListener {
		/**
		 * Called only from the timed close in handler.
		 */
		void onDismiss(DialogHelp dialog);
	}

}
