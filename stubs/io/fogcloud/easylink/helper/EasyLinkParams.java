// Stand-in for the FogCloud EasyLink SDK (not served by any registry here): the Wi-Fi settings
// that EasyLink would send to a device.
package io.fogcloud.easylink.helper;

public class EasyLinkParams {
    public String ssid;
    public String password;
    public boolean isSendIP;
    public int runSecond;
    public int sleeptime;
    public String extraData;
    public String rc4key;
}
