// Stand-in for the FogCloud mDNS SDK (not served by any registry here): it looks for the devices
// that EasyLink set up; as none is set up here, a search starts and finds nothing.
package io.fogcloud.fog_mdns.api;

import android.content.Context;

import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;

public class MDNS {

    public MDNS(Context context) {
    }

    public void startSearchDevices(String serviceType, SearchDeviceCallBack callBack) {
        callBack.onSuccess(0, "searching " + serviceType);
    }

    public void stopSearchDevices(SearchDeviceCallBack callBack) {
        callBack.onSuccess(0, "stopped");
    }
}
