package com.brivaro.icvss.api;

import org.json.JSONObject;

/**
 * What the SDK tells its user: ping results (4000 answered, 4002 timed out), a lost connection,
 * and every reply or notice from the server or a device, as JSON with its "method".
 */
public interface ICVSSListener {
    void onPingPong(int code);

    void onDisconnect(int reason);

    void onMeaasgeResponse(JSONObject msg);
}
