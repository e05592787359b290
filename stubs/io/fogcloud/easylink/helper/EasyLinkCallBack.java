// Stand-in for the FogCloud EasyLink SDK (not served by any registry here): its result callback.
package io.fogcloud.easylink.helper;

public interface EasyLinkCallBack {
    void onSuccess(int code, String message);

    void onFailure(int code, String message);
}
