/*
 * Sends UPnP AVTransport actions to a device, through the AVTransport service that
 * WiimuServiceScanner finds on it. Each supported action goes through execute. It fixes InstanceID
 * at 0, adds the caller's inputs in pairs and hands an ActionCallback to WiimuUpnpActionCaller. On
 * success the output map goes to the callback. On failure the invocation, the response and the
 * message are wrapped into a WiimuActionFailureException. Three query methods throw instead of
 * contacting the device.
 */
package com.bravevan.library.upnp.impl;

import com.bravevan.library.upnp.IWiimuAVTransport;
import com.bravevan.library.upnp.IWiimuActionCallback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * AVTransport actions of instance 0 of a device's AVTransport service; each result goes to the
 * callback, if one is given.
 */
public class WiimuAVTransportImpl implements IWiimuAVTransport {
	/**
	 * Runs action with InstanceID 0 and the given (name, value) inputs.
	 */
	public void execute(Device device, String action, final IWiimuActionCallback callback, Object... inputs) {
		// The service is looked up on each call from the device given, and the class keeps no
		// state between actions.
		final Service service = WiimuServiceScanner.findAVTranportService(device);
		ActionInvocation invocation = new ActionInvocation(service.getAction(action));
		invocation.setInput("InstanceID", new UnsignedIntegerFourBytes(0));
		// Inputs are read as name, value pairs, and i + 1 < length drops an unpaired last element:
		// five inputs give two pairs and the fifth is ignored.
		for (int i = 0; i + 1 < inputs.length; i += 2) {
			invocation.setInput((String) inputs[i], inputs[i + 1]);
		}
		// execute returns nothing, so results reach the caller only through callback.
		WiimuUpnpActionCaller.execute(new ActionCallback(invocation) {
			@Override
			public void success(ActionInvocation invocation) {
				// A null callback is allowed, and the output is then dropped.
				if (callback != null) {
					callback.success(invocation.getOutputMap());
				}
			}

			@Override
			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				if (callback != null) {
					// makeActionException puts the action's name, the response details if there is
					// a response, and defaultMsg into one message.
					callback.failure(WiimuActionFailureException.makeActionException(invocation, operation, defaultMsg));
				}
			}
		});
	}

	@Override
	public void play(Device device, IWiimuActionCallback actionCallback) {
		// Play requires a Speed input, and "1" is normal speed.
		execute(device, "Play", actionCallback, "Speed", "1");
	}

	@Override
	public void pause(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "Pause", actionCallback);
	}

	@Override
	public void stop(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "Stop", actionCallback);
	}

	/**
	 * To the position as H:MM:SS, e.g. 3725 seconds as 1:02:05.
	 */
	@Override
	public void seek(int seconds, Device device, IWiimuActionCallback actionCallback) {
		// Hours are not wrapped and the other fields are two digits: 90000 seconds gives 25:00:00,
		// and 65 gives 0:01:05.
		String target = String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
		// REL_TIME makes Target a time measured from the start of the current track.
		execute(device, "Seek", actionCallback, "Unit", "REL_TIME", "Target", target);
	}

	@Override
	public void next(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "Next", actionCallback);
	}

	@Override
	public void previous(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "Previous", actionCallback);
	}

	@Override
	public void setAVTransportURI(String CurrentURIMetaData, String CurrentURI, Device device, IWiimuActionCallback actionCallback) {
		// The parameter order differs from the input order: the metadata comes first in the
		// signature, and the URI comes first in the inputs.
		execute(device, "SetAVTransportURI", actionCallback, "CurrentURI", CurrentURI, "CurrentURIMetaData", CurrentURIMetaData);
	}

	@Override
	public void getPositionInfo(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "GetPositionInfo", actionCallback);
	}

	@Override
	public void getTransportInfo(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "GetTransportInfo", actionCallback);
	}

	@Override
	public void getMediaInfo(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "GetMediaInfo", actionCallback);
	}

	@Override
	public void getTransportSettings(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "GetTransportSettings", actionCallback);
	}

	@Override
	public void getInfoEx(Device device, IWiimuActionCallback actionCallback) {
		execute(device, "GetInfoEx", actionCallback);
	}

	/**
	 * As the rendering control's unoffered actions, these three are not offered.
	 */
	@Override
	public void getPlayType(Device device, IWiimuActionCallback actionCallback) throws WiimuActionFailureException {
		// This throws to the caller at once. The callback is not called and nothing is sent to the
		// device.
		throw WiimuActionFailureException.makeNoActionException(" getPlayType ", "");
	}

	@Override
	public void getCurrentTranportActions(Device device, IWiimuActionCallback actionCallback) throws WiimuActionFailureException {
		throw WiimuActionFailureException.makeNoActionException(" getCurrentTranportActions ", "");
	}

	@Override
	public void getDeviceCapabilities(Device device, IWiimuActionCallback actionCallback) throws WiimuActionFailureException {
		throw WiimuActionFailureException.makeNoActionException(" getDeviceCapabilities ", "");
	}
}
