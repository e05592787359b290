// Stand-in for the FogCloud mDNS SDK (not served by any registry here): it looks for the devices
// that EasyLink set up; a search finds the devices that joined the network through the EasyLink
// stand-in, by what they answer.
package io.fogcloud.fog_mdns.api;

import android.content.Context;

import org.json.JSONArray;

import io.fogcloud.easylink.api.EasyLink;
import io.fogcloud.fog_mdns.helper.SearchDeviceCallBack;

public class MDNS {

    public MDNS(Context context) {
    }

    public void startSearchDevices(String serviceType, SearchDeviceCallBack callBack) {
        callBack.onSuccess(0, "searching " + serviceType);
        if (!EasyLink.JOINED.isEmpty()) {
            callBack.onDevicesFind(0, new JSONArray(EasyLink.JOINED));
        }
    }

    public void stopSearchDevices(SearchDeviceCallBack callBack) {
        callBack.onSuccess(0, "stopped");
    }
}
