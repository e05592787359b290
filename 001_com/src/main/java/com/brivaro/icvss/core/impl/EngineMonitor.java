/*
 * Runs a background thread that wakes every 2 seconds. On every 31st pass it logs the engine
 * description, then asks the session manager to reset calls and stop the p2p session. start
 * launches the thread and may be called only once. stop interrupts it, which ends the loop at the
 * next check or during sleep.
 */
package com.brivaro.icvss.core.impl;

import com.brivaro.icvss.utils.ELog;

public class EngineMonitor {

    public Thread monitorThread;

    public ICVSSEngineImpl engine;

    public ICVSSInstanceImpl sessionManager;

    public final static int STATUS_LOG_INTERVAL = 30;

    public EngineMonitor(ICVSSInstanceImpl sessionManager, ICVSSEngineImpl engine) {

        this.engine = engine;
        this.sessionManager = sessionManager;
        monitorThread = new Thread(new Runnable() {

            @Override
            public void run() {

                int i = 0;

                while (!monitorThread.isInterrupted()) {

                    // after STATUS_LOG_INTERVAL ticks: log engine status, calls and transport sessions
                    if (i++ >= STATUS_LOG_INTERVAL) {
                        // Back to 0, so the next round comes 31 passes (about 62 seconds) later.
                        i = 0;
                        ELog.i("core", EngineMonitor.this.engine.describe());
                        EngineMonitor.this.sessionManager.resetCalls();
                        EngineMonitor.this.sessionManager.stopP2pSession();
                    }

                    try {

                        Thread.sleep(2000);
                    } catch (InterruptedException e) {

                        ELog.w("core", "monitor thread run(), interrupted!");
                        break;
                    }
                }

                ELog.d("core", "monitor thread end");
            }
        });
    }

    public void start() {
        monitorThread.start();
    }

    public void stop() {
        monitorThread.interrupt();
    }
}
