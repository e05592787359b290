// Stand-in for skin-support's skin.support.widget.SkinCompatImageView (the library is not
// served): an ImageView whose background and image follow the skin.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import skin.support.content.res.SkinCompatResources;

/**
 * Only android:src is kept and reskinned here; skin-support's image helper also reads
 * app:srcCompat and tint, so an image set by srcCompat keeps the app's drawable across skins.
 */
public class SkinCompatImageView extends AppCompatImageView implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper mBackgroundTintHelper;
    private int mSrcResId = SkinCompatHelper.INVALID_ID;

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyleAttr, 0);
        mSrcResId = a.getResourceId(0, SkinCompatHelper.INVALID_ID);
        a.recycle();
        applySrc();
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setImageResource(int resId) {
        mSrcResId = resId;
        if (SkinCompatHelper.checkResourceId(resId) == SkinCompatHelper.INVALID_ID) {
            super.setImageResource(resId);
        } else {
            applySrc();
        }
    }

    private void applySrc() {
        if (SkinCompatHelper.checkResourceId(mSrcResId) != SkinCompatHelper.INVALID_ID) {
            setImageDrawable(SkinCompatResources.getDrawableCompat(getContext(), mSrcResId));
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
        applySrc();
    }
}
