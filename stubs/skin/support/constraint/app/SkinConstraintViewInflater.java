// Stand-in for skin-support-constraint-layout's
// skin.support.constraint.app.SkinConstraintViewInflater (the library is not served). The
// ConstraintLayout views are made as usual; SkinCompatManager sets the background of every
// inflated view again from the skin, so this link of the chain makes no view of its own.
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
