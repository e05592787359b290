// Stand-in for the FogCloud mDNS SDK (not served by any registry here): the search callback, whose
// methods callers extend.
package io.fogcloud.fog_mdns.helper;

import org.json.JSONArray;

public class SearchDeviceCallBack {

    public void onSuccess(int code, String message) {
    }

    public void onFailure(int code, String message) {
    }

    public void onDevicesFind(int code, JSONArray deviceStatus) {
    }
}
