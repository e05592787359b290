// Stand-in for the FogCloud EasyLink SDK (not served by any registry here). EasyLink sends Wi-Fi
// settings over the air to a device that listens for them. A device is not rebuilt here: a test or
// a walk gives the stand-in a device as waiting on the network (waiting()); a start hands each
// waiting device the settings, it joins the network (and its gateway, as it does when it is set up)
// and mDNS (MDNS) then finds it by what it answers. With no device waiting a start fails.
package io.fogcloud.easylink.api;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.fogcloud.easylink.helper.EasyLinkCallBack;
import io.fogcloud.easylink.helper.EasyLinkParams;

public class EasyLink {

    /** A device waiting for Wi-Fi settings: it joins with them and returns what it answers on mDNS. */
    public interface Device {
        JSONObject join(EasyLinkParams settings) throws Exception;
    }

    private static final List<Device> WAITING = new CopyOnWriteArrayList<>();
    /** What the devices that joined answer on mDNS. */
    public static final List<JSONObject> JOINED = new CopyOnWriteArrayList<>();

    public static void waiting(Device device) {
        WAITING.add(device);
    }

    public EasyLink(Context context) {
    }

    public void startEasyLink(EasyLinkParams params, EasyLinkCallBack callBack) {
        if (WAITING.isEmpty()) {
            callBack.onFailure(-1, "no device took the settings");
            return;
        }
        for (Device device : WAITING) {
            try {
                JOINED.add(device.join(params));
                WAITING.remove(device);
            } catch (Exception e) {
                callBack.onFailure(-1, e.toString());
                return;
            }
        }
        callBack.onSuccess(0, "sent");
    }

    public void stopEasyLink(EasyLinkCallBack callBack) {
        callBack.onSuccess(0, "stopped");
    }
}
