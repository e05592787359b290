// Stand-in for Aliyun's hot-fix SDK com.taobao.sophix.SophixManager (not served): the patch
// service is not reached, so a query finds no patch and nothing is loaded.
package com.taobao.sophix;

import android.os.Process;

import java.util.List;

public class SophixManager {
    private static final SophixManager sInstance = new SophixManager();

    public static SophixManager getInstance() {
        return sInstance;
    }

    /** The tags pick which patches apply to this app. */
    public void setTags(List<String> tags) {
    }

    public void queryAndLoadNewPatch() {
    }

    /** Ends this process, so that a loaded patch takes effect at the next start. */
    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}
