// Stand-in for the Hikvision Wi-Fi set-up listener that comes with the EZVIZ open SDK: it hears of
// a camera found on, or lost from, the network being set up.
package com.hikvision.wifi.configuration;

public interface DeviceDiscoveryListener {
    void onDeviceFound(DeviceInfo deviceInfo);

    void onDeviceLost(DeviceInfo deviceInfo);

    void onError(String error, int errorCode);
}
