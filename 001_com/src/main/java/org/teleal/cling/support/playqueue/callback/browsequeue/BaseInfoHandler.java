/*
 * SAX DefaultHandler base that keeps the queue name given at construction next to a public info
 * item, null here, which subclasses create and fill.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.SourceItemBase;
import org.xml.sax.helpers.DefaultHandler;

public abstract class BaseInfoHandler extends DefaultHandler {

	public SourceItemBase info  = null;
	public String queueName;
	
	public BaseInfoHandler(String queueName) {
		this.queueName = queueName;
	}
	
	public abstract SourceItemBase createInfo();
}
