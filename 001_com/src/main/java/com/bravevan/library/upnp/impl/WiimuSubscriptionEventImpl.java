/*
 * Subscribes to GENA events of a device's AVTransport, PlayQueue or RenderingControl service and
 * relays them to a caller-supplied callback. The three public methods differ only in which
 * WiimuServiceScanner lookup they use. Each then calls subscriptionEvent, which rejects a missing
 * service, wraps the callback in a SubscriptionCallback and starts it with
 * WiimuUpnpActionCaller.execute.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.upnp.IWiimuSubscriptionEvent;
import com.bravevan.library.upnp.IWiimuSubscriptionEventCallback;

import org.teleal.cling.controlpoint.SubscriptionCallback;
import org.teleal.cling.model.gena.CancelReason;
import org.teleal.cling.model.gena.GENASubscription;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;

public class WiimuSubscriptionEventImpl implements IWiimuSubscriptionEvent {

	
	@SuppressWarnings("rawtypes")
	private void subscriptionEvent(Service<Device,Service> service,final IWiimuSubscriptionEventCallback eventCallback){
		
		// A device without the service yields null here; throwing WiimuUpnpArgumentException stops
		// before any subscription is attempted.
		if(service == null){
			throw new WiimuUpnpArgumentException(
					"this service subscription  is not supported ");
		}
		SubscriptionCallback   mgenaSubscription= new SubscriptionCallback(service) {
			
			@Override
			public void ended(GENASubscription subscription, CancelReason reason,
					UpnpResponse response) {
				
				// Each override forwards its arguments unchanged when eventCallback is non-null;
				// with a null callback the subscription still runs, but events go nowhere.
				if(eventCallback != null){
					eventCallback.ended(subscription, reason, response);
				}
			}
			
			@Override
			public void established(GENASubscription subscription) {
				if(eventCallback != null){
					eventCallback.established(subscription);
				}
				
			}
			
			@Override
			public void eventReceived(GENASubscription subscription) {
				
				if(eventCallback != null){
					
					eventCallback.eventReceived(subscription);
				}
				 
			}
			
			@Override
			public void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
				if(eventCallback != null){
					eventCallback.eventsMissed(subscription,numberOfMissedEvents);
				}
				
			}
			
			@Override
			public void failed(GENASubscription subscription,
					UpnpResponse arg1,
					Exception exception,
					String defaultMsg) {
				if(eventCallback != null){
					eventCallback.failed(subscription,arg1,exception,defaultMsg);
				}
				if(subscription != null){
					subscription.getCurrentValues();
				}
			}
			};
			
			// Also throws WiimuUpnpArgumentException if WiimuUpnpApplication.upnpservice has not
			// been set, so no subscription starts then.
			WiimuUpnpActionCaller.execute(mgenaSubscription);
	}

	
	@Override
	public void subscriptEventAVTransport(Device device,
			final IWiimuSubscriptionEventCallback eventCallback) {
		@SuppressWarnings("rawtypes") 
		Service service = WiimuServiceScanner.findAVTranportService(device);
		subscriptionEvent(service,eventCallback);
	}


	@Override
	public void subscriptEventPlayQueue(Device device,
			final IWiimuSubscriptionEventCallback eventCallback) {
	
		@SuppressWarnings("rawtypes") 
		Service service = WiimuServiceScanner.findPlayQueueService(device);
		subscriptionEvent(service,eventCallback);
		
	}

	@Override
	public void subscriptEventRenderingControl(Device device,
			final IWiimuSubscriptionEventCallback eventCallback) {
		@SuppressWarnings("rawtypes") 
		Service service = WiimuServiceScanner.findRenderingControlService(device);
		subscriptionEvent(service,eventCallback);

		
	}

}
