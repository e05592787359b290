// Stand-in for skin-support's skin.support.SkinCompatManager (the library is not served). It loads
// a skin package (an apk of resources) from the app's assets, skins/<name>, and points
// SkinCompatResources at it; an empty name goes back to the app's own resources. The choice is kept
// for the next start (loadSkin()). Each watched activity gets its inflated views, window background
// and status bar colour set again from the skin when the skin changes.
package skin.support;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.annotation.Skinable;
import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

/**
 * Unlike skin-support, which swaps the views a layout names for its own skin-aware widgets, the
 * factory here builds the usual views and keeps a background and text helper for each view that is
 * not skin-aware.
 */
public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    private static final String PREFS = "skin_support", KEY_NAME = "skin_name", KEY_STRATEGY = "skin_strategy";
    private static SkinCompatManager sInstance;

    private final Application mApplication;
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private final List<Context> mObservers = new ArrayList<>();
    /** Views made by the inflater chain that are not skin-aware themselves. */
    private final Map<View, SkinCompatSupportable> mInflatedViews = new WeakHashMap<>();
    private boolean mSkinAllActivityEnable;
    private boolean mSkinStatusBarColorEnable;
    private boolean mSkinWindowBackgroundEnable;
    private String mCurSkinName = "";

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /** One manager an app: a new app (a new process) gets its own, watching its own activities. */
    public static SkinCompatManager withoutActivity(Application application) {
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new SkinCompatManager(application);
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    private SkinCompatManager(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new ActivityWatcher());
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinAllActivityEnable(boolean enable) {
        mSkinAllActivityEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        mSkinStatusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        mSkinWindowBackgroundEnable = enable;
        return this;
    }

    /** "" while the app's own resources are in use. */
    public String getCurSkinName() {
        return mCurSkinName;
    }

    /** The pages that are skinned, each a Context: they are told of a new skin. */
    public List<Context> whoHasObservers() {
        return new ArrayList<>(mObservers);
    }

    /** Loads the skin chosen last time. */
    public void loadSkin() {
        SharedPreferences prefs = mApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        loadSkin(prefs.getString(KEY_NAME, ""), null, prefs.getInt(KEY_STRATEGY, SKIN_LOADER_STRATEGY_NONE));
    }

    public void loadSkin(String skinName, int strategy) {
        loadSkin(skinName, null, strategy);
    }

    public void loadSkin(String skinName, SkinLoaderListener listener) {
        loadSkin(skinName, listener, SKIN_LOADER_STRATEGY_ASSETS);
    }

    /**
     * The skin is read and applied on the calling thread before this returns, and the listener is
     * called from here; skin-support instead loads in a background task and calls onSuccess or
     * onFailed when that finishes.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        try {
            if (TextUtils.isEmpty(skinName) || strategy == SKIN_LOADER_STRATEGY_NONE) {
                skinName = "";
                strategy = SKIN_LOADER_STRATEGY_NONE;
                SkinCompatResources.setSkinResources(null, null);
            } else {
                loadFromAssets(skinName);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailed(skinName + ": " + e);
            }
            return;
        }
        mCurSkinName = skinName;
        mApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_NAME, skinName).putInt(KEY_STRATEGY, strategy).apply();
        for (Context observer : whoHasObservers()) {
            applySkin((Activity) observer);
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private void loadFromAssets(String skinName) throws Exception {
        File dir = new File(mApplication.getFilesDir(), "skins");
        dir.mkdirs();
        File file = new File(dir, skinName);
        try (InputStream in = mApplication.getAssets().open("skins/" + skinName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        PackageManager pm = mApplication.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), 0);
        if (info == null) {
            throw new IllegalArgumentException("not a skin package");
        }
        info.applicationInfo.sourceDir = file.getPath();
        info.applicationInfo.publicSourceDir = file.getPath();
        SkinCompatResources.setSkinResources(pm.getResourcesForApplication(info.applicationInfo), info.packageName);
    }

    private boolean isSkinnable(Activity activity) {
        return mSkinAllActivityEnable || activity.getClass().isAnnotationPresent(Skinable.class);
    }

    private void applySkin(Activity activity) {
        applyWindow(activity);
        applySkin(activity.getWindow().getDecorView());
    }

    private void applyWindow(Activity activity) {
        Window window = activity.getWindow();
        if (mSkinWindowBackgroundEnable) {
            int resId = themeResourceId(activity, android.R.attr.windowBackground);
            if (resId != 0) {
                window.setBackgroundDrawable(SkinCompatResources.getDrawableCompat(activity, resId));
            }
        }
        if (mSkinStatusBarColorEnable && Build.VERSION.SDK_INT >= 21) {
            int resId = themeResourceId(activity, android.support.v7.appcompat.R.attr.colorPrimaryDark);
            if (resId != 0) {
                window.setStatusBarColor(SkinCompatResources.getColor(activity, resId));
            }
        }
    }

    private static int themeResourceId(Activity activity, int attr) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{attr});
        int resId = a.getResourceId(0, 0);
        a.recycle();
        return resId;
    }

    private void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        } else if (mInflatedViews.containsKey(view)) {
            mInflatedViews.get(view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }

    /**
     * Asks the added inflaters first, then AppCompat, then makes the view as LayoutInflater would;
     * a view that is not skin-aware gets its background kept for the next skin.
     */
    @TargetApi(29)
    private class SkinFactory implements LayoutInflater.Factory2 {
        private final Activity mActivity;

        SkinFactory(Activity activity) {
            mActivity = activity;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            for (SkinLayoutInflater inflater : mInflaters) {
                view = inflater.createView(context, name, attrs);
                if (view != null) {
                    break;
                }
            }
            if (view == null && mActivity instanceof AppCompatActivity) {
                view = ((AppCompatActivity) mActivity).getDelegate().createView(parent, name, context, attrs);
            }
            if (view == null) {
                try {
                    String prefix = name.indexOf('.') >= 0 ? null
                            : "View".equals(name) || "ViewStub".equals(name) ? "android.view." : "android.widget.";
                    view = LayoutInflater.from(context).createView(context, name, prefix, attrs);
                } catch (Exception e) {
                    return null;
                }
            }
            if (!(view instanceof SkinCompatSupportable)) {
                final SkinCompatBackgroundHelper background = new SkinCompatBackgroundHelper(view);
                background.loadFromAttributes(attrs, 0);
                final SkinCompatTextHelper text = view instanceof TextView ? new SkinCompatTextHelper((TextView) view) : null;
                if (text != null) {
                    // a button's words take its style's colour (the theme's buttonStyle) before the theme's, as the library's SkinCompatButton does
                    text.loadFromAttributes(attrs, view instanceof Button && !(view instanceof CompoundButton) ? android.support.v7.appcompat.R.attr.buttonStyle : 0);
                }
                mInflatedViews.put(view, () -> {
                    background.applySkin();
                    if (text != null) {
                        text.applySkin();
                    }
                });
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }

    private class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
        /**
         * The platform calls onActivityPreCreated only from Android 10 (API 29), so on older
         * devices no factory is set here; skin-support installs its factory from onActivityCreated
         * instead.
         */
        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            LayoutInflater inflater = activity.getLayoutInflater();
            if (isSkinnable(activity) && inflater.getFactory() == null) {
                LayoutInflaterCompat.setFactory2(inflater, new SkinFactory(activity));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (isSkinnable(activity)) {
                mObservers.add(activity);
                if (!SkinCompatResources.isDefaultSkin()) {
                    applyWindow(activity);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mObservers.remove(activity);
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
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
