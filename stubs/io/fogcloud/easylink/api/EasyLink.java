// Stand-in for the FogCloud EasyLink SDK (not served by any registry here). EasyLink sends Wi-Fi
// settings over the air to a device that listens for them; a device is not rebuilt here, so a
// start always reports failure and a stop succeeds.
package io.fogcloud.easylink.api;

import android.content.Context;

import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.easylink.helper.EasyLinkParams;

public class EasyLink {

    public EasyLink(Context context) {
    }

    public void startEasyLink(EasyLinkParams params, EasyLinkCallBack callBack) {
        callBack.onFailure(-1, "EasyLink is not available");
    }

    public void stopEasyLink(EasyLinkCallBack callBack) {
        callBack.onSuccess(0, "stopped");
    }
}
