// Stand-in for skin-support's skin.support.widget.SkinCompatHelper (the library is not served).
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /**
     * An id with no package byte (0 included) names no resource: it gives INVALID_ID.
     */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0 ? INVALID_ID : resId;
    }
}
