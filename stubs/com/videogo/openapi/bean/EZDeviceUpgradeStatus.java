// Stand-in for the EZVIZ open SDK's (com.videogo) firmware upgrade state: status (0 upgrading,
// 1 upgraded, 2 done) and progress in percent.
package com.videogo.openapi.bean;

public class EZDeviceUpgradeStatus {
    private final int upgradeStatus;
    private final int upgradeProgress;

    public EZDeviceUpgradeStatus(int upgradeStatus, int upgradeProgress) {
        this.upgradeStatus = upgradeStatus;
        this.upgradeProgress = upgradeProgress;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public int getUpgradeProgress() {
        return upgradeProgress;
    }
}
