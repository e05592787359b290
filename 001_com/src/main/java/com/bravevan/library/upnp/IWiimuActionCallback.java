package com.bravevan.library.upnp;

import com.bravevan.library.upnp.impl.WiimuActionFailureException;

import java.util.Map;

import org.teleal.cling.model.action.ActionArgumentValue;

/**
 * The outcome of an action on a device: its output arguments by name, or the failure.
 */
public interface IWiimuActionCallback {
	void success(Map<String, ActionArgumentValue> output);

	void failure(WiimuActionFailureException e);
}
