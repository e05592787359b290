// Stand-in for the EZVIZ open SDK's (com.videogo) answer to a camera look-up by serial number.
package com.videogo.openapi.bean;

public class EZProbeDeviceInfoResult {
    private final String deviceSerial;
    private final String deviceType;

    public EZProbeDeviceInfoResult(String deviceSerial, String deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "EZProbeDeviceInfoResult{deviceSerial=" + deviceSerial + ", deviceType=" + deviceType + "}";
    }
}
