/*
 * Tells the native core that the network changed, one run at a time; a run that finds another in
 * progress returns at once instead of waiting.
 */
package com.obtavex.libppuser;

public class NetworkChangeTask implements Runnable {
    public final PPUserService service;

    public NetworkChangeTask(PPUserService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The lock is this task object, so it serialises only the runs of one shared instance,
        // such as PPUserService.networkTask.
        synchronized (this) {
            if (service.netUpdating) {
                return;
            }
            service.netUpdating = true;
        }
        service.changeNetworkObtaVex();
        service.netUpdating = false;
    }
}
