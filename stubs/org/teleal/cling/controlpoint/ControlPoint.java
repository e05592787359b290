// Stand-in for Cling 1.0 (UPnP library, customized build): runs actions and subscriptions and searches for devices. The UPnP network is not rebuilt:
// a search finds nothing, and actions and subscriptions fail with NO_NETWORK, on the control
// point's own threads as with the library.
package org.teleal.cling.controlpoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.teleal.cling.model.message.header.UpnpHeader;
import org.teleal.cling.registry.Registry;

public class ControlPoint {
	public static final String NO_NETWORK = "No UPnP network behind this control point";

	public final Registry registry;
	public final ExecutorService executor = Executors.newCachedThreadPool();

	public ControlPoint(Registry registry) {
		this.registry = registry;
	}

	public Registry getRegistry() {
		return registry;
	}

	public void execute(ActionCallback callback) {
		callback.setControlPoint(this);
		executor.execute(callback);
	}

	public void execute(SubscriptionCallback callback) {
		callback.setControlPoint(this);
		executor.execute(callback);
	}

	/**
	 * Searches for every device.
	 */
	public void search() {
	}

	/**
	 * Searches with the search target the library used before its customization.
	 */
	public void searchOld() {
	}

	public void search(UpnpHeader searchType) {
	}
}
