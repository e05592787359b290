/*
 * BrowseQueue that uses the source name "Douban" when only a Service is given; otherwise the
 * caller's source is passed on.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.model.meta.Service;

public abstract class DoubanQueueBrowse extends BrowseQueue {

	public DoubanQueueBrowse(Service service){
		this(service, "Douban");
	}
	
	public DoubanQueueBrowse(Service service,String source){
		super(service, source);
	}
}
