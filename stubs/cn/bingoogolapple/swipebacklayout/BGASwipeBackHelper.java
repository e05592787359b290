// Stand-in for bga-swipebacklayout's cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper (the
// library is not served): the app-wide set-up and the page callbacks of a "swipe from the edge to go
// back" helper. This plain stand-in tracks no gesture: a page goes back through swipeBackward().
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {
    protected final Activity mActivity;
    protected final Delegate mDelegate;
    protected boolean mIsOnlyTrackingLeftEdge = true;

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    /** Views listed here are left out of the gesture; this stand-in tracks none. */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
        mIsOnlyTrackingLeftEdge = isOnlyTrackingLeftEdge;
        return this;
    }

    /** Closes the page, as a finished swipe does. */
    public void swipeBackward() {
        mActivity.finish();
    }
}
