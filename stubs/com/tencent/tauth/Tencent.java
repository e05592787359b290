// Stand-in for the QQ Open SDK's com.tencent.tauth.Tencent (the SDK is not served): a share is handed
// to the installed QQ (QQ, QQ Lite or TIM, the first installed) as the app's own QQ shares start it:
// its JumpActivity, given the share's parameters, started for a result. That result answers the
// share's listener through onActivityResultData. With no QQ installed the share is answered at once
// with an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_QQ_NOT_AVAILABLE = -6;
    /** The request code of a share's QQ activity, as the app's screens check it. */
    public static final int REQUEST_QQ_SHARE = 10100;
    private static final String[] QQ_PACKAGES = {"com.tencent.mobileqq", "com.tencent.qqlite", "com.tencent.tim"};
    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(final Activity activity, Bundle params, IUiListener listener) {
        for (String qq : QQ_PACKAGES) {
            try {
                activity.getPackageManager().getPackageInfo(qq, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            final Intent intent = new Intent(Intent.ACTION_SEND).putExtras(params)
                    .setComponent(new ComponentName(qq, "com.tencent.mobileqq.activity.JumpActivity"));
            activity.runOnUiThread(() -> activity.startActivityForResult(intent, REQUEST_QQ_SHARE));
            return;
        }
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "QQ is not available", "app id " + mAppId));
        }
    }

    /** Answers the listener from the result of a share's QQ activity: done, cancelled, or else an error with QQ's result code. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(resultCode, "QQ share failed", null));
        }
        return true;
    }

    /** A share's result is answered by onActivityResultData alone: nothing is left to answer here. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
