// Stand-in for the Hikvision Wi-Fi set-up's record of a camera heard during set-up: its serial
// number and how far it got (WIFI: joined the network, PLAT: reached the platform).
package com.hikvision.wifi.configuration;

public class DeviceInfo {
    public enum DeviceState {
        WIFI, PLAT
    }

    public String serialNo;
    public DeviceState state;

    @Override
    public String toString() {
        return "DeviceInfo{serialNo=" + serialNo + ", state=" + state + "}";
    }
}
