/*
 * BrowseQueue that uses the source name "TotalQueue" when only a Service is given; otherwise the
 * caller's source is passed on.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class TotalQueueBrowse extends BrowseQueue {

	public TotalQueueBrowse(Service service){
		this(service, "TotalQueue");
	}
	
	public TotalQueueBrowse(Service service,String source){
		super(service, source);
	}
}
