/*
 * Receives the course of one GENA event subscription: setup, each event, how many events were
 * missed, the end with its cancel reason, or failure with the device's response and exception.
 */
package com.bravevan.library.upnp;

import org.teleal.cling.model.gena.CancelReason;
import org.teleal.cling.model.gena.GENASubscription;
import org.teleal.cling.model.message.UpnpResponse;

/**
 * How a subscription to a device's events goes, and the events.
 */
public interface IWiimuSubscriptionEventCallback {
	void established(GENASubscription subscription);

	void ended(GENASubscription subscription, CancelReason reason, UpnpResponse response);

	void eventReceived(GENASubscription subscription);

	void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);

	void failed(GENASubscription subscription, UpnpResponse response, Exception exception, String defaultMsg);
}
