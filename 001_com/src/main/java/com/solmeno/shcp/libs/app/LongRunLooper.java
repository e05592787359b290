/*
 * Runs a named background thread with its own message loop and, when getMainHandler2 returns null,
 * registers a Handler on that loop through setUiHandler.
 */
package com.solmeno.shcp.libs.app;

import android.os.Handler;
import android.os.Looper;

public class LongRunLooper implements Runnable{
    public LongRunLooper(ShService service){
    }
    @Override
    public void run() {
        Thread.currentThread().setName("longRunThread");
        Looper.prepare();
        // 仅在尚未创建时设置该线程的 Handler
        if (ShService.getMainHandler2() == null)
        {
            ShService.setUiHandler(new Handler(Looper.myLooper()));
        }
        // Blocks this thread, handling posted messages until the looper quits.
        Looper.loop();
    }
}
