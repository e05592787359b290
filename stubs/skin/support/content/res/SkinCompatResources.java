// Stand-in for skin-support's skin.support.content.res.SkinCompatResources (the library is not
// served): while a skin is loaded, a colour or drawable of the app is answered by the resource of
// the same type and name in the skin package, if it has one; otherwise by the app's own.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;

public class SkinCompatResources {
    private static Resources sSkinResources;
    private static String sSkinPackageName;

    /** Called by SkinCompatManager: null resources go back to the app's own. */
    public static void setSkinResources(Resources resources, String packageName) {
        sSkinResources = resources;
        sSkinPackageName = packageName;
    }

    public static boolean isDefaultSkin() {
        return sSkinResources == null;
    }

    private static int getSkinId(Context context, int resId) {
        if (sSkinResources == null) {
            return 0;
        }
        Resources appResources = context.getResources();
        try {
            return sSkinResources.getIdentifier(appResources.getResourceEntryName(resId),
                    appResources.getResourceTypeName(resId), sSkinPackageName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public static int getColor(Context context, int resId) {
        int skinId = getSkinId(context, resId);
        return skinId != 0 ? ResourcesCompat.getColor(sSkinResources, skinId, null) : ContextCompat.getColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        int skinId = getSkinId(context, resId);
        return skinId != 0 ? ResourcesCompat.getColorStateList(sSkinResources, skinId, null) : ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        int skinId = getSkinId(context, resId);
        return skinId != 0 ? ResourcesCompat.getDrawable(sSkinResources, skinId, null) : ContextCompat.getDrawable(context, resId);
    }
}
