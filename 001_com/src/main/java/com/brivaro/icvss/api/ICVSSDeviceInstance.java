package com.brivaro.icvss.api;

/**
 * The SDK instance as a device (the peephole itself) holds it, from ICVSSInstanceCreator.
 */
public interface ICVSSDeviceInstance {
}
