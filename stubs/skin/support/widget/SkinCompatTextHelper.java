// Part of the skin-support stand-in (the library is not served): keeps a text view's
// android:textColor and android:textColorHint resource ids and sets them again from the current skin.
package skin.support.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatTextHelper extends SkinCompatHelper {
    private final TextView mView;
    private int mTextColorResId = INVALID_ID;
    private int mTextColorHintResId = INVALID_ID;

    public SkinCompatTextHelper(TextView view) {
        mView = view;
    }

    /**
     * Only textColor and textColorHint are read here, whereas skin-support's helper also follows
     * android:textAppearance and the compound drawable attributes.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textColor, android.R.attr.textColorHint}, defStyleAttr, 0);
        mTextColorResId = a.getResourceId(0, INVALID_ID);
        mTextColorHintResId = a.getResourceId(1, INVALID_ID);
        a.recycle();
        applySkin();
    }

    public void applySkin() {
        if (checkResourceId(mTextColorResId) != INVALID_ID) {
            ColorStateList color = SkinCompatResources.getColorStateList(mView.getContext(), mTextColorResId);
            if (color != null) mView.setTextColor(color);
        }
        if (checkResourceId(mTextColorHintResId) != INVALID_ID) {
            ColorStateList hint = SkinCompatResources.getColorStateList(mView.getContext(), mTextColorHintResId);
            if (hint != null) mView.setHintTextColor(hint);
        }
    }
}
