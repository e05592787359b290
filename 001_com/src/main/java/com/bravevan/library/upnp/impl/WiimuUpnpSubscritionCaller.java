/*
 * Routes UPnP event subscriptions for rendering control, AV transport and the play queue to an
 * IWiimuSubscriptionEvent helper, which starts as a WiimuSubscriptionEventImpl. Notifications come
 * back through the IWiimuSubscriptionEventCallback passed with each request.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.upnp.IWiimuSubscriptionEvent;
import com.bravevan.library.upnp.IWiimuSubscriptionEventCallback;

import org.teleal.cling.model.meta.Device;

/**
 * The holder creates a single caller when it is first loaded, and getInstance always returns that
 * same object. A helper set on it therefore applies to every user, as with the action callers.
 */
public class WiimuUpnpSubscritionCaller implements IWiimuSubscriptionEvent {

	public static class WiimuUpnpSubscritionBinder {

		/**
		 * This field is public, static and not final, so assigning it replaces the object that
		 * getInstance returns from then on.
		 */
		public static WiimuUpnpSubscritionCaller caller = new WiimuUpnpSubscritionCaller();
	}

	public static WiimuUpnpSubscritionCaller getInstance() {

		return WiimuUpnpSubscritionBinder.caller;
	}

	/**
	 * This helper may be set to null. Each subscribe method checks for that case.
	 */
	public IWiimuSubscriptionEvent subscriptionEventHelper = new WiimuSubscriptionEventImpl();

	public WiimuUpnpSubscritionCaller() {
		super();
	}

	public IWiimuSubscriptionEvent getSubscriptionEventHelper() {
		return subscriptionEventHelper;
	}

	public void setSubscriptionEventHelper(
			IWiimuSubscriptionEvent subscriptionEventHelper) {
		this.subscriptionEventHelper = subscriptionEventHelper;
	}

	@Override
	public void subscriptEventRenderingControl(Device device, IWiimuSubscriptionEventCallback callback) {
		// With a null helper the request is silently dropped, and the callback is never invoked.
		if (subscriptionEventHelper != null) {
			subscriptionEventHelper.subscriptEventRenderingControl(device,callback);
		}
	}

	@Override
	public void subscriptEventAVTransport(Device device, IWiimuSubscriptionEventCallback callback) {
		if (subscriptionEventHelper != null) {
			subscriptionEventHelper.subscriptEventAVTransport(device,callback);
		}

	}

	@Override
	public void subscriptEventPlayQueue(Device device, IWiimuSubscriptionEventCallback callback) {
		if (subscriptionEventHelper != null) {
			subscriptionEventHelper.subscriptEventPlayQueue(device,callback);
		}

	}
}
