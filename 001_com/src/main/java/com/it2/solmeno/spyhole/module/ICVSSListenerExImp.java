/*
 * Implements each of the twelve ICVSSListenerEx callbacks here as an empty method: link state,
 * messages, peephole device changes, lock binding, video start and call events. A subclass
 * overrides just the events it handles, and an instance used as is drops them all.
 */
package com.it2.solmeno.spyhole.module;

import org.json.JSONObject;

/**
 * A listener of the peephole module that ignores every event: a page overrides only those it
 * needs.
 */
public class ICVSSListenerExImp implements ICVSSUserModule.ICVSSListenerEx {
    @Override
    public void onPingPong(int code) {
    }

    @Override
    public void onDisconnect(int reason) {
    }

    @Override
    public void onMeaasgeResponse(JSONObject msg) {
    }

    @Override
    public void onEyeHoleDeviceInfoChanged(ICVSSUserModule.EyeHoleDevice device) {
    }

    @Override
    public void onEyeHoleDeviceListChanged() {
    }

    @Override
    public void onEyeHoleDeviceRemoved(String bid) {
    }

    @Override
    public void onLockListChanged() {
    }

    @Override
    public void onEyeHoleVideoPlayingStart() {
    }

    @Override
    public void onLockUnbind(ICVSSUserModule.Lock lock) {
    }

    @Override
    public void onLockBind(ICVSSUserModule.Lock lock) {
    }

    @Override
    public void onCallStatusChanged(String uid, String state) {
    }

    @Override
    public void onCallPictureCaptured(String deviceUid, String fileName) {
    }
}
