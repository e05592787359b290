package com.brivaro.icvss.core.module.transport;

/**
 * The transport negotiator of one call, as TransportManager.createSessionHolder hands it out.
 */
public class TransportSessionHolder extends TransportNegotiator {
}
