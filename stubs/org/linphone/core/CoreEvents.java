// Part of the liblinphone stand-ins (old API and the org.linphone.mg fork): the events a core
// queues for its listeners, delivered from iterate() as the library does.
package org.linphone.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class CoreEvents {
	public final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<Runnable>();

	/**
	 * Queues an event for the next iterate().
	 */
	public void post(Runnable event) {
		pending.add(event);
	}

	/**
	 * Delivers the events queued since the last call, in order, on the calling thread.
	 */
	public void iterate() {
		Runnable event;
		while ((event = pending.poll()) != null) {
			event.run();
		}
	}

	/**
	 * A destination as a SIP URI: "user", "user@domain" or a URI; a bare user takes the default
	 * domain when there is one.
	 */
	public static String sipUri(String destination, String defaultDomain) {
		String d = destination == null ? "" : destination.trim();
		if (!d.contains("@") && defaultDomain != null) {
			d = d + "@" + defaultDomain;
		}
		return d.startsWith("sip:") || d.contains("<") ? d : "sip:" + d;
	}
}
