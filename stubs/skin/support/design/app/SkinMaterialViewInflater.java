// Stand-in for skin-support-design's skin.support.design.app.SkinMaterialViewInflater (the library
// is not served). The design library views are made as usual; SkinCompatManager sets the
// background of every inflated view again from the skin, so this link of the chain makes no view
// of its own.
package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
