/*
 * Implements the rendering-control operations of IWiimuRenderingControl by building one library
 * action callback per call against the device's RenderingControl service and handing it to
 * WiimuUpnpActionCaller.execute. Every action failure is wrapped by
 * WiimuActionFailureException.makeActionException and passed to the caller's failure method, and
 * every success passes a map of results to the caller's success method; both are skipped when the
 * caller supplied no callback. getChannel alone converts its reply, turning the numeric
 * CurrentChannel into a WiimuBoxChannel. The equalizer, preset and multiPlaySlaveMask methods send
 * nothing and always throw instead.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.upnp.IWiimuActionCallback;
import com.bravevan.library.upnp.IWiimuRenderingControl;

import java.util.HashMap;
import java.util.Map;

import org.teleal.cling.model.action.ActionArgumentValue;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.alarm.DeleteAlarmQueue;
import org.teleal.cling.support.renderingcontrol.callback.alarm.GetAlarmQueue;
import org.teleal.cling.support.renderingcontrol.callback.alarm.SetAlarmQueue;
import org.teleal.cling.support.renderingcontrol.callback.GetChannel;
import org.teleal.cling.support.renderingcontrol.callback.GetControlDeviceInfo;
import org.teleal.cling.support.renderingcontrol.callback.GetMute;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;
import org.teleal.cling.support.renderingcontrol.callback.SetChannel;
import org.teleal.cling.support.renderingcontrol.callback.SetMute;
import org.teleal.cling.support.renderingcontrol.callback.SetVolume;

public class WiimuRenderingControlImpl implements IWiimuRenderingControl {

	@Override
	public void deleteAlarmQueue(String desiredDeleteAlarmQueue,
			Device device, final IWiimuActionCallback callback) {
		// The service is resolved afresh from the given Device on each call; nothing is cached
		// between calls.
		final Service service =WiimuServiceScanner.findRenderingControlService(device);
		 
		// The queue string goes into the action as given; nothing here checks its content.
		DeleteAlarmQueue callback2 = new DeleteAlarmQueue(service,desiredDeleteAlarmQueue) {
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				// A null callback does not stop the action: it is still sent, and its outcome is
				// dropped.
				if(callback !=null){
					// The failure reaches the caller as an exception object handed to its
					// callback, not as an exception thrown from deleteAlarmQueue.
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
			}
			
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					// The output map is handed over as is, keyed by the action's output argument
					// names with ActionArgumentValue values.
					callback.success(invocation.getOutputMap());
				}
			}
		};
		// If WiimuUpnpApplication.upnpservice is not set, this throws WiimuUpnpArgumentException
		// to the caller and neither callback method runs.
		WiimuUpnpActionCaller.execute(callback2);	
		
	}
	@Override
	public void getAlarmQueue(String desiredGetAlarmQueue, Device device,
			final IWiimuActionCallback callback) {
		
		
		final Service service =WiimuServiceScanner.findRenderingControlService(device);
		// Same pattern as deleteAlarmQueue: the request string is passed in as given and the reply
		// reaches the caller as the raw output map.
		GetAlarmQueue actionCallback=new GetAlarmQueue(service,desiredGetAlarmQueue) {
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
	
			}
			
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}
			}
		};
		WiimuUpnpActionCaller.execute(actionCallback);
	}
	@Override
	public void getChannel(Device device, final IWiimuActionCallback callback) {
		 final Service service =WiimuServiceScanner.findRenderingControlService(device);
		GetChannel actionCallback=new GetChannel(service) {
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
			}

			// Left empty; the channel is reported through success below, which reads it from the
			// output map itself.
			@Override
			public void received(ActionInvocation invocation, int channel) {
				
				
			}

			@Override
			public void success(ActionInvocation invocation) {
					// The base GetChannel handling runs before the conversion below; if it throws,
					// the caller's callback is not reached.
					super.success(invocation);
					if(callback != null){
						Map<String, ActionArgumentValue> output = invocation.getOutputMap();
						String desiredStatus ="CurrentChannel";
						// A reply without CurrentChannel makes this lookup return null, and the
						// next line then throws NullPointerException inside this callback.
						ActionArgumentValue valueArgument = output.get(desiredStatus);
						Object value = valueArgument.getValue();
						// The value's text is parsed as a decimal int, so a reply value of "2"
						// gives 2; text that is not a number throws NumberFormatException.
						Integer type = Integer.parseInt(value.toString());
						// The number is used as an enum ordinal: 2 selects the third constant
						// declared in WiimuBoxChannel. setChannel sends ordinal() the same way, so
						// both directions depend on the declared order of those constants; a
						// number at or above values().length throws
						// ArrayIndexOutOfBoundsException.
						WiimuBoxChannel wiimuChannelType = WiimuBoxChannel.values()[type];
						Map<String,Object> impl = new HashMap<String, Object>();
						impl.put(desiredStatus, wiimuChannelType);
						// The raw cast lets this Map<String, Object> go where the other methods
						// pass invocation.getOutputMap(), so getChannel callers find a
						// WiimuBoxChannel under CurrentChannel instead of an ActionArgumentValue.
						callback.success((Map)impl);
					}
				}
		};
		WiimuUpnpActionCaller.execute(actionCallback);  
	}
	@Override
	public void getControlDeviceInfo(Device device,
			final IWiimuActionCallback callback) {
		 final Service service =WiimuServiceScanner.findRenderingControlService(device);
		
		// The device info is not parsed here; the caller receives every output argument of the
		// action in the raw map.
		GetControlDeviceInfo actionCallback=new GetControlDeviceInfo(service) {
			@Override
			public void failure(ActionInvocation invocation,
					UpnpResponse operation, String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
				
			}
			
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}
			}
		};
		WiimuUpnpActionCaller.execute(actionCallback);    
	}

	@Override
	public void getEqualizer(Device device,
			IWiimuActionCallback callback)
			throws WiimuActionFailureException {
		 // Sends no action and always throws the exception from makeNoActionException, so callers
		 // must handle WiimuActionFailureException here.
		 WiimuServiceScanner.findRenderingControlService(device);
		 throw WiimuActionFailureException.makeNoActionException(" getEqualizer  ", "");
	}
	@Override
	public void getMute(Device device,
			final IWiimuActionCallback callback) {
		 final Service service =WiimuServiceScanner.findRenderingControlService(device);
		GetMute actionCallback=new GetMute(service) {
			
			// Left empty; the mute state reaches the caller only inside the output map passed by
			// success.
			@Override
			public void received(ActionInvocation invocation, String currentMute) {
	
			}
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}			
			}
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}
			}
		};
		WiimuUpnpActionCaller.execute(actionCallback);  
		
	}
	@Override
	public void getVolume(Device device,
			final IWiimuActionCallback callback) {
		 final Service service =WiimuServiceScanner.findRenderingControlService(device);
		 
		 GetVolume actionCallback=new GetVolume(service) {
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
				
			}
			
			// Left empty; callers read the volume from the output map in success, under the
			// action's output argument name.
			@Override
			public void received(ActionInvocation invocation, int currentVolume) { 
			}
 
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}	
			}
		};
		WiimuUpnpActionCaller.execute(actionCallback);   
	}
	@Override
	public void listPresets(Device device,
			IWiimuActionCallback callback) throws WiimuActionFailureException {
		 WiimuServiceScanner.findRenderingControlService(device);
		 // Like getEqualizer, always throws instead of sending an action.
		 throw WiimuActionFailureException.makeNoActionException(" listPresets  ", "");
		
	}

	@Override
	public void multiPlaySlaveMask(Device device,
			IWiimuActionCallback callback) throws WiimuActionFailureException {
		 WiimuServiceScanner.findRenderingControlService(device);
		 // Always throws; no action is sent.
		 throw WiimuActionFailureException.makeNoActionException(" multiPlaySlaveMask  ", "");
		
	}

	@Override
	public void selectPreset(Device device,
			IWiimuActionCallback callback) throws WiimuActionFailureException {
		 WiimuServiceScanner.findRenderingControlService(device);
		 
		 // Always throws; no action is sent.
		 throw WiimuActionFailureException.makeNoActionException(" selectPreset  ", "");
	
	}

	@Override
	public void setAlarmQueue(String desiredAlarmQueue, Device device,
			final IWiimuActionCallback callback) {
		final Service service =WiimuServiceScanner.findRenderingControlService(device);

		SetAlarmQueue callback2 = new SetAlarmQueue(service,desiredAlarmQueue) {
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
				
			}
			
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}
			}
		};
		WiimuUpnpActionCaller.execute(callback2);	
		
	}
	@Override
	public void setChannel(WiimuBoxChannel desiredChannel, Device device,
			final IWiimuActionCallback callback) {
		 final Service service =WiimuServiceScanner.findRenderingControlService(device);
		
		 // The ordinal is the value sent: the first declared WiimuBoxChannel sends 0, and
		 // getChannel maps replies back with values()[n]. A null desiredChannel throws
		 // NullPointerException here, before any action is built.
		 int ordinal = desiredChannel.ordinal();
		 SetChannel callback2 = new SetChannel(service, ordinal) {
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
				
			}
			
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}
			}
		};
		WiimuUpnpActionCaller.execute(callback2); 
		
		
	}
	@Override
	public void setEqualizer(String desiredEqualizer, Device device,
			IWiimuActionCallback callback) throws WiimuActionFailureException {
		 WiimuServiceScanner.findRenderingControlService(device);
		
		 // Always throws; desiredEqualizer is never sent to the device.
		 throw WiimuActionFailureException.makeNoActionException(" setEqualizer "," desiredEqualizer");
		
	}
	@Override
	public void setMute(boolean desiredMute, Device device,
			final IWiimuActionCallback callback) {
		final Service service =WiimuServiceScanner.findRenderingControlService(device);

		SetMute actionCallback=new SetMute(service,desiredMute) {
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
				
			}
			
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}
			}
		};
		WiimuUpnpActionCaller.execute(actionCallback);   
	}
	@Override
	public void setVolume(int desiredVolume, Device device,
			final IWiimuActionCallback callback) {
		final Service service =WiimuServiceScanner.findRenderingControlService(device);
		// desiredVolume goes to SetVolume as given; this method enforces no range.
		SetVolume actionCallback = new SetVolume(service, desiredVolume) {
			
			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation,
					String defaultMsg) {
				if(callback !=null){
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
				
			}
			@Override
			public void success(ActionInvocation invocation) {
				if(callback != null){
					callback.success(invocation.getOutputMap());
				}
			}
		};
		WiimuUpnpActionCaller.execute(actionCallback);  
		
	}

}
