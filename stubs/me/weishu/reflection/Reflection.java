// Stand-in for FreeReflection's me.weishu.reflection.Reflection (the library is not served): it
// lifts the platform's limits on hidden APIs. Nothing in this build reaches hidden APIs, so it has
// nothing to lift and reports success (0).
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
