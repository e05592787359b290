package com.it2.solmeno.utils;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.it2.solmeno.views.SwitchButton;

/**
 * Binding adapters of the app's layouts: a view enabled by a flag, a SwitchButton bound two ways
 * without its listener firing on the model's own writes, an image loaded from a URL or file path,
 * and the cursor of a bound EditText kept at the end of its text.
 */
public class BindingAdapterEx {

	@BindingAdapter("enableBinding")
	public static void enableBinding(View view, Boolean enabled) {
		boolean enable = enabled != null && enabled;
		view.setEnabled(enable);
		view.setAlpha(enable ? 1f : 0.5f);
	}

	@BindingAdapter("checkNoEvent")
	public static void checkNoEvent(SwitchButton button, boolean checked) {
		if (button.isChecked() != checked) {
			button.setCheckedNoEvent(checked);
		}
	}

	public static void checkNoEvent(SwitchButton button, ObservableBoolean checked) {
		checkNoEvent(button, checked != null && checked.get());
	}

	@InverseBindingAdapter(attribute = "checkNoEvent")
	public static boolean isCheckNoEvent(SwitchButton button) {
		return button.isChecked();
	}

	/** A user's change reaches the model through attrChanged, then the given listener. */
	@BindingAdapter(value = { "onCheckedChanged", "checkNoEventAttrChanged" }, requireAll = false)
	public static void setListeners(SwitchButton button, final CompoundButton.OnCheckedChangeListener listener,
			final InverseBindingListener attrChanged) {
		button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (attrChanged != null) {
					attrChanged.onChange();
				}
				if (listener != null) {
					listener.onCheckedChanged(buttonView, isChecked);
				}
			}
		});
	}

	/** Placeholder and error ids of 0 mean none; an empty url clears Glide's load, to the placeholder if any. */
	@BindingAdapter(value = { "imageUrl", "placeholder", "error" }, requireAll = false)
	public static void imageUrl(ImageView view, String url, int placeholder, int error) {
		if (TextUtils.isEmpty(url)) {
			// Glide's own load is cleared; an image the screen set itself (a QR code) stays.
			Glide.clear(view);
			if (placeholder != 0) {
				view.setImageResource(placeholder);
			}
			return;
		}
		DrawableTypeRequest<String> request = Glide.with(view.getContext()).load(url);
		if (placeholder != 0) {
			request.placeholder(placeholder);
		}
		if (error != 0) {
			request.error(error);
		}
		request.into(view);
	}

	@BindingAdapter("editTextSelection")
	public static void editTextSelection(EditText editText, String text) {
		editText.setSelection(editText.getText().length());
	}
}
