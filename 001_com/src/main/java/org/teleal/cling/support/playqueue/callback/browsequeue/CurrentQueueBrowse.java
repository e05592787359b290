/*
 * BrowseQueue whose one-argument constructor uses the source name "CurrentQueue"; the two-argument
 * constructor passes any source straight to BrowseQueue.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class CurrentQueueBrowse extends BrowseQueue {

	public CurrentQueueBrowse(Service service)
	{
		this(service, "CurrentQueue");
	}
	
	public CurrentQueueBrowse(Service service,String source){
		super(service, source);
	}
}
