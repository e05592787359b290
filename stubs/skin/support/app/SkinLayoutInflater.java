// Stand-in for skin-support's skin.support.app.SkinLayoutInflater (the library is not served): one
// link of the chain that SkinCompatManager asks first for each view a layout names; null passes on.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
