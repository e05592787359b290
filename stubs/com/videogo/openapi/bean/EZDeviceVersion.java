// Stand-in for the EZVIZ open SDK's (com.videogo) firmware version of a device: current and
// newest version, and whether an upgrade is due (non-zero).
package com.videogo.openapi.bean;

public class EZDeviceVersion {
    private final String currentVersion;
    private final String newestVersion;

    public EZDeviceVersion(String currentVersion, String newestVersion) {
        this.currentVersion = currentVersion;
        this.newestVersion = newestVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getNewestVersion() {
        return newestVersion;
    }

    public int getIsNeedUpgrade() {
        return newestVersion != null && !newestVersion.equals(currentVersion) ? 1 : 0;
    }
}
