/*
 * BrowseQueue that uses the source name "Pandora" when only a Service is given; otherwise the
 * caller's source is passed on.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class PandoraQueueBrowse extends BrowseQueue {

	public PandoraQueueBrowse(Service service){
		this(service, "Pandora");
	}
	
	public PandoraQueueBrowse(Service service,String source){
		super(service, source);
	}
}
