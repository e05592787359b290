// Stand-in for the QQ Open SDK's com.tencent.tauth.Tencent (the SDK is not served): QQ's share
// service is an outside app and service that this build does not have, so a share is answered at
// once with an error, and there is never a pending QQ result to hand back.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_QQ_NOT_AVAILABLE = -6;
    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "QQ is not available", "app id " + mAppId));
        }
    }

    /** True when the result belonged to a QQ request; no QQ request is ever started here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
