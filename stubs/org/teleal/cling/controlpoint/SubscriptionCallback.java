// Stand-in for Cling 1.0 (UPnP library, customized build): subscribes to a service's events and reports how the subscription goes.
package org.teleal.cling.controlpoint;

import org.teleal.cling.model.gena.CancelReason;
import org.teleal.cling.model.gena.GENASubscription;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;

public abstract class SubscriptionCallback implements Runnable {
	public final Service service;
	public final int requestedDurationSeconds;
	public ControlPoint controlPoint;

	public SubscriptionCallback(Service service) {
		this(service, 1800);
	}

	public SubscriptionCallback(Service service, int requestedDurationSeconds) {
		this.service = service;
		this.requestedDurationSeconds = requestedDurationSeconds;
	}

	public Service getService() {
		return service;
	}

	public void setControlPoint(ControlPoint controlPoint) {
		this.controlPoint = controlPoint;
	}

	/**
	 * Subscribes. This stand-in has no UPnP network, so the subscription fails at once.
	 */
	@Override
	public void run() {
		failed(new GENASubscription(service, requestedDurationSeconds), null, new Exception(ControlPoint.NO_NETWORK), "Subscription failed: " + ControlPoint.NO_NETWORK);
	}

	public abstract void failed(GENASubscription subscription, UpnpResponse response, Exception exception, String defaultMsg);

	public abstract void established(GENASubscription subscription);

	public abstract void ended(GENASubscription subscription, CancelReason reason, UpnpResponse response);

	public abstract void eventReceived(GENASubscription subscription);

	public abstract void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);
}
