/*
 * Static entry point that starts action and subscription callbacks on the control point of the
 * AndroidUpnpService held in WiimuUpnpApplication.upnpservice. It also gives access to the caller
 * objects for the AVTransport, PlayQueue, RenderingControl and subscription helpers. That field
 * must be set before any execute call. Each getter and setter goes through the matching caller
 * class's getInstance.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.app.WiimuUpnpApplication;
import com.bravevan.library.upnp.IWiimuAVTransport;
import com.bravevan.library.upnp.IWiimuPlayQueue;
import com.bravevan.library.upnp.IWiimuRenderingControl;
import com.bravevan.library.upnp.IWiimuSubscriptionEvent;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.SubscriptionCallback;

public class WiimuUpnpActionCaller {

	public static void execute(ActionCallback actionCallback) {

		AndroidUpnpService upnpservice = WiimuUpnpApplication.upnpservice;
		// The service is checked before the callback, so a missing service is the error reported
		// even when the callback is also null.
		if (upnpservice == null) {
			throw new WiimuUpnpArgumentException(
					"AndroidUpnpService  is null , please make sure it initialized");
		}
		if (actionCallback == null) {
			throw new WiimuUpnpArgumentException(
					"ActionCallback is null,please input the correct ActionCallback");
		}
		// The control point runs the action and reports back through the callback's success or
		// failure methods.
		upnpservice.getControlPoint().execute(actionCallback);
	}
	public static void execute(SubscriptionCallback subscriptionCallback) {
		AndroidUpnpService upnpservice = WiimuUpnpApplication.upnpservice;
		if (upnpservice == null) {
			throw new WiimuUpnpArgumentException(
					"AndroidUpnpService  is null , please make sure it initialized");
		}
		if (subscriptionCallback == null) {
			throw new WiimuUpnpArgumentException(
					"SubscriptionCallback is null,please input the correct SubscriptionCallback");
		}
		upnpservice.getControlPoint().execute(subscriptionCallback);
	}
	/**
	 * Returns the caller object, which delegates to whichever helper was last set, not the helper
	 * itself.
	 */
	public static IWiimuAVTransport getAVTransportHelper() {
		return WiimuUpnpAVTransportActionCaller.getInstance();
	}
	public static IWiimuPlayQueue getPlayQueueHelper(){
		return WiimuUpnpPlayQueueActionCaller.getInstance();
	}
	public static IWiimuRenderingControl getRenderingControlHelper() {
		return WiimuUpnpRenderingControlActionCaller.getInstance();
	}
	public static IWiimuSubscriptionEvent getSubscriptEventHelper(){
		return WiimuUpnpSubscritionCaller.getInstance();
	}
	public static void setAVTransportHelper(IWiimuAVTransport avtransport) {
		WiimuUpnpAVTransportActionCaller.getInstance().setAVTransportHelper(
				avtransport);
	}
	public static void setPlayQueueHelper(IWiimuPlayQueue queue){
		 WiimuUpnpPlayQueueActionCaller.getInstance().setPlayQueueHelper(queue);
	}
	public static void setRenderingControlHelper(
			IWiimuRenderingControl renderingControl) {

		WiimuUpnpRenderingControlActionCaller.getInstance()
				.setRenderingControlHelper(renderingControl);
	}
	public static void setSubscriptEventHelper(IWiimuSubscriptionEvent iwiimuSubscriptionEvent) {
		WiimuUpnpSubscritionCaller.getInstance().setSubscriptionEventHelper(iwiimuSubscriptionEvent);
	}
}
