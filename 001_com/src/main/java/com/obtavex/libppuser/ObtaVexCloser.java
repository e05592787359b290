package com.obtavex.libppuser;

/**
 * Runs closeObtaVex off the main thread, from PPUserService.onDestroy.
 */
public class ObtaVexCloser implements Runnable {

    public final PPUserService service;

    public ObtaVexCloser(PPUserService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.closeObtaVex();
    }
}
