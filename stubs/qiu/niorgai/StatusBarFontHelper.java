// Stand-in for StatusBarCompat's qiu.niorgai.StatusBarFontHelper (the library is not served): dark
// or light status bar icons.
package qiu.niorgai;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarFontHelper {
    /** The platform can't change the icon colour (before Android 6). */
    public static final int MODE_NONE = 0;
    /** The platform's light status bar flag was set or cleared. */
    public static final int MODE_ANDROID_M = 2;

    public static int setStatusBarMode(Activity activity, boolean isBlackFont) {
        if (Build.VERSION.SDK_INT < 23) {
            return MODE_NONE;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isBlackFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return MODE_ANDROID_M;
    }
}
