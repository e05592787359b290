/*
 * Parses text with ExtendedTotalQueueParseHandler and casts the result to ExtendedTotalQueue;
 * beyond the choice of handler, nothing here is specific to one source.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.pandora;

import org.teleal.cling.support.playqueue.callback.browsequeue.ExtendedTotalQueueParseHandler;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.ExtendedTotalQueue;

public final class PandoraParser {
	public static ExtendedTotalQueue parse(String que){
		ExtendedTotalQueueParseHandler handler=new ExtendedTotalQueueParseHandler(que);
		return (ExtendedTotalQueue) handler.createInfo();
	}
}
