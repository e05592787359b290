/*
 * Declares event subscriptions for three services of a device, each delivering events to an
 * IWiimuSubscriptionEventCallback.
 */
package com.bravevan.library.upnp;

import org.teleal.cling.model.meta.Device;

public interface IWiimuSubscriptionEvent {
	void subscriptEventAVTransport(Device device, IWiimuSubscriptionEventCallback callback);
	void subscriptEventRenderingControl(Device device, IWiimuSubscriptionEventCallback callback);
	void subscriptEventPlayQueue(Device device, IWiimuSubscriptionEventCallback callback);
}
