// Stand-in for Cling 1.0 (UPnP library, customized build): a subscription to a service's events, with the last values the service sent.
package org.teleal.cling.model.gena;

import java.util.LinkedHashMap;
import java.util.Map;

import org.teleal.cling.model.meta.Service;

public class GENASubscription {
	public final Service service;
	public final int requestedDurationSeconds;
	public final Map<String, Object> currentValues = new LinkedHashMap<String, Object>();

	public GENASubscription(Service service, int requestedDurationSeconds) {
		this.service = service;
		this.requestedDurationSeconds = requestedDurationSeconds;
	}

	public Service getService() {
		return service;
	}

	public Map<String, Object> getCurrentValues() {
		return currentValues;
	}
}
